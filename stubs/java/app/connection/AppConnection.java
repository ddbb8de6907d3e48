// Stand-in for the NFC reader library's AppConnection (the library is not served here): the link
// to the SAM server that turns a payon card's data into its keys and one-time code. It opens the
// TCP connection to the server it is given, as the library does; the exchange over it is the
// vendor's protocol, which is not here, so the server's check of the app's hash never passes and
// no key comes back: the card thread reports that the app is not valid or the link failed, and no
// card is read. A server that cannot be reached refuses the connection ("cannot connect").
package app.connection;

import app.nfc.reader.command.CommandApdu;
import app.nfc.reader.command.HashRequest;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class AppConnection {
    private final Socket socket = new Socket();

    public AppConnection(String host, int port, int connectTimeout, int ioTimeout, boolean secure) throws IOException {
        try {
            socket.connect(new InetSocketAddress(host, port), connectTimeout);
            socket.setSoTimeout(ioTimeout);
        } catch (IOException e) {
            socket.close();
            throw e;
        }
    }

    public boolean verifyResponse(HashRequest request) {
        return false;
    }

    public byte[] transmitCommand(CommandApdu command) {
        return null;
    }

    public byte[] transmitAuth(byte[] issAndCcode) {
        return null;
    }

    public byte[] transmitBlock(byte[] encodedBlock) {
        return null;
    }

    public void close() throws IOException {
        socket.close();
    }
}
