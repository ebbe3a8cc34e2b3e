/*
 * Reads base-128 varints (seven data bits per byte, high bit meaning more follows) from the first
 * limit bytes of a byte array, advancing position as it goes. The constructor reads the leading
 * flag count right away. skipPendingField then uses pendingType to step over one field's payload.
 * Any malformed or truncated input sets corrupted before throwing, and skipPendingField refuses to
 * run once that flag is set.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class DeltaVarintReader {
    public final byte[] buffer;
    public final int limit;
    public final int numFlags;
    public byte pendingType;
    public int pendingInt;
    public long pendingLong;
    /**
     * Index of the next unread byte; always starts at 0, since no offset is supported.
     */
    public int position;
    public boolean hasPendingFlag;
    public boolean corrupted;

    public DeltaVarintReader(byte[] bArr, int i) throws IOException {
        this.buffer = bArr;
        this.position = 0;
        this.limit = i;
        // Only the length is checked, because the read window always begins at index 0.
        if (i > bArr.length) {
            throw new IndexOutOfBoundsException("Invalid offset 0 or length " + i + " for byte array of size " + bArr.length);
        }
        int rv = readVarint32();
        this.numFlags = rv;
        // A five-byte varint can set bit 31, which surfaces here as a negative count and is
        // rejected.
        if (rv < 0) {
            this.corrupted = true;
            throw new IOException("Malformed negative num_flags: " + rv);
        }
    }

    /**
     * Example: bytes 0xAC 0x02. The first byte is negative as a signed byte, so it is masked to
     * 44. The next byte, 2, is shifted left 7 and ORed in, giving 300; its high bit is clear, so
     * 300 is returned.
     */
    public final int readVarint32() throws IOException {
        int pos = this.position;
        if (pos >= this.limit) {
            this.corrupted = true;
            throw new EOFException("Unexpected EOF reading varint32");
        }
        byte[] bArr = this.buffer;
        int i = bArr[pos];
        this.position = pos + 1;
        // A non-negative signed byte has its continuation bit clear, so a single-byte value
        // returns at once without entering the loop.
        if (!(i >= 0)) {
            i &= 127;
            int shift = 7;
            while (shift < 32) {
                int posi = this.position;
                int b;
                if (posi >= this.limit) {
                    b = -1;
                } else {
                    this.position = posi + 1;
                    b = bArr[posi] & 255;
                }
                if (b == -1) {
                    this.corrupted = true;
                    throw new EOFException("Unexpected EOF reading varint32");
                }
                // At the fifth byte only its low four bits still fit in 32 bits, so any of bits 4
                // to 6 set would overflow.
                if (shift == 28 && (b & 112) != 0) {
                    this.corrupted = true;
                    throw new IOException("Malformed varint32: overflow at 5th byte (0x" + Integer.toHexString(b) + ")");
                }
                i |= (b & 127) << shift;
                if (!((b & 128) != 0)) {
                    return i;
                }
                shift += 7;
            }
            this.corrupted = true;
            throw new IOException("Malformed varint32: exceeds 5 bytes");
        }
        return i;
    }

    /**
     * Same decoding as readVarint32 but accumulates into a long from the first byte, allowing up
     * to ten bytes.
     */
    public final long readVarint64() throws IOException {
        long result = 0;
        int shift = 0;
        while (shift < 64) {
            int posi = this.position;
            int b;
            if (posi >= this.limit) {
                b = -1;
            } else {
                this.position = posi + 1;
                b = this.buffer[posi] & 255;
            }
            if (b == -1) {
                this.corrupted = true;
                throw new EOFException("Unexpected EOF reading varint64");
            }
            // At the tenth byte only bit 0 still fits in 64 bits; bits 1 to 6 set would overflow.
            if (shift == 63 && (b & 126) != 0) {
                this.corrupted = true;
                throw new IOException("Malformed varint64: overflow at 10th byte (0x" + Integer.toHexString(b) + ")");
            }
            result |= ((long) (b & 127)) << shift;
            if (!((b & 128) != 0)) {
                return result;
            }
            shift += 7;
        }
        this.corrupted = true;
        throw new IOException("Malformed varint64: exceeds 10 bytes");
    }

    public final void skipBytes(long n) throws EOFException {
        // Compares in long arithmetic, so a large n is not truncated before the bounds test.
        if (((long) (this.limit - this.position)) < n) {
            this.corrupted = true;
            throw new EOFException("Unexpected EOF skipping bytes");
        }
        this.position += (int) n;
    }

    /**
     * Types 0 and 1 carry no payload. Type 2 is a varint, type 3 is eight fixed bytes, and any
     * other type is a varint length of at most 65536 followed by that many bytes.
     */
    public final void skipPendingField() throws IOException {
        if (this.corrupted) {
            throw new IOException("DeltaVarintReader is in a corrupted terminal state");
        }
        if (!this.hasPendingFlag) {
            throw new IllegalStateException("No pending flag to skip");
        }
        byte b = this.pendingType;
        if (b != 0 && b != 1) {
            if (b == 2) {
                int i = this.position;
                int i2 = this.limit;
                byte[] bArr = this.buffer;
                // Scans for the terminating byte without decoding the value, stopping after ten
                // bytes at most.
                for (int j = 0; j < 10; j++) {
                    if (i >= i2) {
                        // Position is saved before throwing, so it reflects the bytes already
                        // consumed.
                        this.position = i;
                        this.corrupted = true;
                        throw new EOFException("Unexpected EOF reading varint64");
                    }
                    int i3 = i + 1;
                    if (bArr[i] >= 0) {
                        this.position = i3;
                        this.hasPendingFlag = false;
                        return;
                    }
                    i = i3;
                }
                this.position = i;
                this.corrupted = true;
                throw new IOException("Malformed varint64: exceeds 10 bytes");
            }
            if (b == 3) {
                skipBytes(8);
            } else {
                int i4 = readVarint32();
                if (i4 < 0) {
                    this.corrupted = true;
                    throw new IOException("Malformed payload length: " + i4);
                }
                // Caps the length before skipping, so a huge declared length fails as a format
                // error rather than as an EOF.
                if (i4 > 65536) {
                    this.corrupted = true;
                    throw new IOException("Payload length exceeds wire safety limit: " + i4 + " > 65536");
                }
                if (i4 > 0) {
                    skipBytes(i4);
                }
            }
        }
        // Reached only when the skip succeeds; every error path leaves hasPendingFlag set along
        // with corrupted.
        this.hasPendingFlag = false;
    }
}
