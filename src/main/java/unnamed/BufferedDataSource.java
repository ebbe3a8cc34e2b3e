/*
 * Puts a fixed-size byte buffer in front of an upstream DataSource so that small reads are served
 * from one larger upstream read. read refills the buffer only once it is drained, and open
 * discards any leftover bytes from the previous request.
 */
package unnamed;

import java.io.IOException;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

public class BufferedDataSource extends DataSourceWrapper {
    private final byte[] buffer;
    public int bufferLimit;
    public int bufferPosition;

    public BufferedDataSource(DataSource dataSource2, int i) {
        super(dataSource2);
        this.buffer = new byte[i];
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.bufferPosition;
        int i4 = this.bufferLimit;
        // bufferPosition must never pass bufferLimit; both fields are public, so writes from
        // outside can trip this check.
        if (i3 > i4) {
            throw new IllegalStateException();
        }
        if (i3 == i4) {
            byte[] bArr2 = this.buffer;
            int length = bArr2.length;
            // Reads at least as large as the buffer bypass it.
            if (i2 >= length) {
                return this.upstream.read(bArr, i, i2);
            }
            int read = this.upstream.read(bArr2, 0, length);
            if (read < 0) {
                return -1;
            }
            this.bufferLimit = read;
            this.bufferPosition = 0;
        }
        // Returns only what is already buffered, without topping up: with 3000 bytes buffered and
        // 100 already used, a request for 5000 gets 2900.
        int min = Math.min(i2, this.bufferLimit - this.bufferPosition);
        System.arraycopy(this.buffer, this.bufferPosition, bArr, i, min);
        this.bufferPosition += min;
        return min;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.bufferLimit = 0;
        this.bufferPosition = 0;
        return this.upstream.open(dataSpec);
    }
}
