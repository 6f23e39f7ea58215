package co.solvaza.samsungremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import tv.TvStandIn;
import unnamed.DeviceService;

/** The stand-in TV answers the remote channel, the device-info request and an SSDP search on 127.0.0.1. */
public class TvStandInTest {
  @Test(timeout = 30000)
  public void answersOnLoopback() throws Exception {
    TvStandIn tv = TvStandIn.start();
    try {
      BlockingQueue<String> received = new LinkedBlockingQueue<>();
      WebSocketClient ws = new WebSocketClient(URI.create("ws://127.0.0.1:8001/api/v2/channels/samsung.remote.control?name=x")) {
        @Override public void onOpen(ServerHandshake handshake) {}
        @Override public void onMessage(String message) { received.add(message); }
        @Override public void onClose(int code, String reason, boolean remote) {}
        @Override public void onError(Exception e) {}
      };
      assertTrue(ws.connectBlocking(5, TimeUnit.SECONDS));
      JsonObject connect = JsonParser.parseString(received.poll(5, TimeUnit.SECONDS)).getAsJsonObject();
      assertEquals("ms.channel.connect", connect.get("event").getAsString());
      assertFalse(connect.getAsJsonObject("data").get("token").getAsString().isEmpty());
      ws.send("{\"method\":\"ms.channel.emit\",\"params\":{\"event\":\"ed.installedApp.get\",\"to\":\"host\"}}");
      JsonObject apps = JsonParser.parseString(received.poll(5, TimeUnit.SECONDS)).getAsJsonObject();
      assertEquals("ed.installedApp.get", apps.get("event").getAsString());
      assertTrue(apps.getAsJsonObject("data").getAsJsonArray("data").size() > 0);
      ws.closeBlocking();

      assertEquals(tv.name, DeviceService.getByURI(DeviceService.deviceInfoUri("127.0.0.1", 8001), 5000).name);

      try (DatagramSocket udp = new DatagramSocket(new InetSocketAddress("127.0.0.1", 0))) {
        udp.setSoTimeout(5000);
        byte[] search = "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\nST: ssdp:all\r\n\r\n"
            .getBytes(StandardCharsets.ISO_8859_1);
        udp.send(new DatagramPacket(search, search.length, new InetSocketAddress("127.0.0.1", 1900)));
        DatagramPacket reply = new DatagramPacket(new byte[2048], 2048);
        udp.receive(reply);
        assertTrue(new String(reply.getData(), 0, reply.getLength(), StandardCharsets.ISO_8859_1).contains("LOCATION: http://127.0.0.1:"));
      }
    } finally {
      tv.stop();
    }
  }
}
