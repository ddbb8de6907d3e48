// Stand-in for the MIFARE reader library's MifareReader (the library is not served here): reads
// the data blocks of a MIFARE Classic card with the keys it is given.
package app.mifare;

import android.nfc.Tag;
import android.nfc.tech.MifareClassic;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class MifareReader {
    private final Tag tag;
    private final MifareClassic card;

    public MifareReader(Tag tag) {
        this.tag = tag;
        this.card = tag == null ? null : MifareClassic.get(tag);
    }

    public byte[] getTagId() {
        return tag == null ? null : tag.getId();
    }

    public void connect() throws IOException {
        if (card == null) {
            throw new IOException("not a MIFARE Classic card");
        }
        card.connect();
    }

    /** The data blocks of sector 0 (ISS and CCODE), read with key A; null if they cannot be read. */
    public byte[] readSectorData(byte[] key) {
        return readSectors(key, 0, 0);
    }

    /** The data blocks of sectors 1 and 2 (the encoded block), read with key A; null if not read. */
    public byte[] readSectorKeyBlock(byte[] key) {
        return readSectors(key, 1, 2);
    }

    private byte[] readSectors(byte[] key, int first, int last) {
        if (card == null || key == null || key.length != 6) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (int sector = first; sector <= last; sector++) {
                if (!card.authenticateSectorWithKeyA(sector, key)) {
                    return null;
                }
                int start = card.sectorToBlock(sector);
                // the last block of a sector is its trailer (keys and access bits), not data
                for (int i = 0; i < card.getBlockCountInSector(sector) - 1; i++) {
                    out.write(card.readBlock(start + i));
                }
            }
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }

    public void close() throws IOException {
        if (card != null) {
            card.close();
        }
    }
}
