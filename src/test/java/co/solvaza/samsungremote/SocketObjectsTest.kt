package co.solvaza.samsungremote

import co.solvaza.samsungremote.management.remoteControl.socketObjects.RemoteControlInfo
import co.solvaza.samsungremote.management.remoteControl.socketObjects.RemoteControlParams
import co.solvaza.samsungremote.management.remoteControl.socketObjects.SocketConnectionInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The websocket payloads the TV reads and sends. */
class SocketObjectsTest {
    private val gson = Gson()

    @Test
    fun keyPressCarriesTheTvDefaults() {
        val json = gson.toJson(RemoteControlInfo(params = RemoteControlParams(DataOfCmd = "KEY_VOLUP")))
        assertEquals(
            "{\"method\":\"ms.remote.control\",\"params\":{\"Cmd\":\"Click\",\"DataOfCmd\":\"KEY_VOLUP\"," +
                "\"TypeOfRemote\":\"SendRemoteKey\",\"Option\":false}}",
            json
        )
    }

    @Test
    fun pairingReplyGivesTheTokenOrNull() {
        val paired = gson.fromJson(
            "{\"event\":\"ms.channel.connect\",\"data\":{\"token\":\"42\"}}", SocketConnectionInfo::class.java
        )
        assertEquals("42", paired.connectionToken)
        val refused = gson.fromJson("{\"event\":\"ms.channel.unauthorized\"}", SocketConnectionInfo::class.java)
        assertNull(refused.connectionToken)
    }
}
