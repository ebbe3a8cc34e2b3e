/*
 * Gets the video download-state EntityCodec from its supplier and decodes stored bytes against a
 * lookup key, building each result with build(null). The state bytes are appended by hand to a
 * key-only encoding, so each test fixes the raw state number. States 5 and 4 read as DOWNLOADED
 * and DOWNLOADING.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.protobuf.InvalidProtocolBufferException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J44, the video download-state codec: a stored key must equal the lookup key, a missing key is filled from it (the
 * stored state kept), and corrupt bytes are rejected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class UnpluggedVideoDownloadStateEntitySerializerTest {
    /**
     * A fresh codec per test instance, cast from the supplier's result.
     */
    private final EntityCodec codec = (EntityCodec) new UnpluggedVideoDownloadStateSupplier().get();

    /**
     * Appends a tag byte and the state to the encoded entity. Because the state is cast to one
     * byte, only 0 to 127 encode as a single-byte varint. Appending to empty bytes gives a message
     * with the state alone.
     */
    private static byte[] withState(byte[] entity, int state) {
        // field 2 (the download state), varint
        byte[] bytes = java.util.Arrays.copyOf(entity, entity.length + 2);
        bytes[entity.length] = 0x10;
        bytes[entity.length + 1] = (byte) state;
        return bytes;
    }

    @Test
    public void storedBytesDecodeBackUnderTheirOwnKey() {
        // Key vid1 with raw state 5.
        byte[] stored = withState(new UnpluggedVideoDownloadStateBuilder().setC("vid1").build().toByteArray(), 5);
        UnpluggedVideoDownloadStateEntityModel entity =
                (UnpluggedVideoDownloadStateEntityModel) codec.decode("vid1", stored).build(null);
        assertEquals("vid1", entity.getKey());
        assertEquals(DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_DOWNLOADED, entity.getState());
        // Re-encoding through toBytes and decoding again gives an equal model.
        assertEquals(entity, codec.decode("vid1", entity.toBytes()).build(null));
    }

    @Test
    public void theStoredKeyMustMatchAndAMissingOneIsTakenFromTheLookupKey() {
        byte[] keyed = withState(new UnpluggedVideoDownloadStateBuilder().setC("vid1").build().toByteArray(), 5);
        // The lookup key vid2 differs from the stored vid1, so decoding is refused.
        IllegalArgumentException mismatch = assertThrows(IllegalArgumentException.class, () -> codec.decode("vid2", keyed));
        assertTrue(mismatch.getMessage(), mismatch.getMessage().contains("expected: vid2, got: vid1"));

        UnpluggedVideoDownloadStateEntityModel filled =
                (UnpluggedVideoDownloadStateEntityModel) codec.decode("vid2", withState(new byte[0], 4)).build(null);
        assertEquals("vid2", filled.getKey());
        assertEquals(DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_DOWNLOADING, filled.getState());

        IllegalArgumentException corrupt = assertThrows(IllegalArgumentException.class,
                () -> codec.decode("vid1", new byte[] {0x0A, 0x05, 0x61}));
        // The parse failure is wrapped as the cause of the IllegalArgumentException.
        assertTrue(corrupt.getCause() instanceof InvalidProtocolBufferException);
    }
}
