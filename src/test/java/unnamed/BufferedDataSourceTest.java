package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J20, media reads: small reads are served from a buffer refilled from upstream, reads at least the
 * buffer's size bypass it, the end of input is -1 however often it is read, and a new open drops what
 * was buffered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BufferedDataSourceTest {
    private static final Uri SEGMENT = Uri.parse("https://cdn.test/seg");

    @Test
    public void smallReadsComeFromTheBufferAndLargeOnesBypassIt() throws Exception {
        BufferedDataSource source = new BufferedDataSource(new ByteArrayDataSource(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}), 4);
        byte[] out = new byte[8];

        assertEquals(10, source.open(new DataSpec(SEGMENT)));
        assertEquals(3, source.read(out, 0, 3));
        assertEquals(1, source.read(out, 3, 3));
        assertEquals(4, source.read(out, 4, 4));
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4, 5, 6, 7}, out);
        assertEquals(2, source.read(out, 0, 3));
        assertEquals(-1, source.read(out, 0, 3));
        assertEquals(-1, source.read(out, 0, 3));

        source.close();
        source.open(new DataSpec(SEGMENT));
        assertEquals(1, source.read(out, 0, 1));
        source.close();
        source.open(new DataSpec.Builder().setUri(SEGMENT).setPosition(6).build());
        assertEquals(2, source.read(out, 0, 2));
        assertArrayEquals(new byte[] {6, 7}, Arrays.copyOf(out, 2));
    }
}
