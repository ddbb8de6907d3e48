// Stand-in for the NFC reader library's AppConnection (the library is not served here): the link
// to the SAM server that turns a payon card's data into its keys and one-time code. Its protocol
// is the vendor's and is not here, so opening a connection always fails, which the card thread
// reports as "cannot connect to the server" and no card is read.
package app.connection;

import app.nfc.reader.command.CommandApdu;
import app.nfc.reader.command.HashRequest;

import java.io.IOException;

public class AppConnection {

    public AppConnection(String host, int port, int connectTimeout, int ioTimeout, boolean secure) throws IOException {
        throw new IOException("The SAM server protocol is not available: " + host + ":" + port);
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
    }
}
