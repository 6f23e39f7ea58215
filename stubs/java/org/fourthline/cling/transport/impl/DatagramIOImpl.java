// Stand-in for cling's org.fourthline.cling.transport.impl.DatagramIOImpl (cling is not a dependency of this build): jupnp's datagram I/O, sending SSDP searches unicast to the hosts a setting names.
package org.fourthline.cling.transport.impl;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.jupnp.model.Constants;
import org.jupnp.model.message.OutgoingDatagramMessage;
import org.jupnp.transport.impl.DatagramIOConfigurationImpl;

/**
 * Sends and receives UDP datagrams on one bound address. A datagram meant for the SSDP multicast
 * group (an M-SEARCH) is sent instead to each host of the system property cling.ssdp.hosts (comma
 * separated "host" or "host:port", port 1900 by default; default 127.0.0.1), which answer to the
 * sending socket as they would to a multicast search. Other datagrams go where they are addressed.
 */
public class DatagramIOImpl extends org.jupnp.transport.impl.DatagramIOImpl {

    public static final String SSDP_HOSTS_PROPERTY = "cling.ssdp.hosts";

    public DatagramIOImpl(DatagramIOConfigurationImpl configuration) {
        super(configuration);
    }

    @Override
    public synchronized void send(OutgoingDatagramMessage message) {
        if (!message.getDestinationAddress().isMulticastAddress()) {
            super.send(message);
            return;
        }
        DatagramPacket packet = datagramProcessor.write(message);
        for (String entry : ssdpHosts()) {
            try {
                int colon = entry.lastIndexOf(':');
                String host = colon < 0 ? entry : entry.substring(0, colon);
                int port = colon < 0 ? Constants.UPNP_MULTICAST_PORT : Integer.parseInt(entry.substring(colon + 1));
                send(new DatagramPacket(packet.getData(), packet.getOffset(), packet.getLength(), InetAddress.getByName(host), port));
            } catch (Exception ex) {
                // A bad or unknown entry is skipped; the others are still searched.
            }
        }
    }

    static List<String> ssdpHosts() {
        List<String> hosts = new ArrayList<>();
        for (String entry : System.getProperty(SSDP_HOSTS_PROPERTY, "127.0.0.1").split(",")) {
            if (!entry.trim().isEmpty()) {
                hosts.add(entry.trim());
            }
        }
        return hosts;
    }
}
