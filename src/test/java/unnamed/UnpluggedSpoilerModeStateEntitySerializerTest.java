/*
 * Gets the spoiler-mode EntityCodec from its supplier and decodes bytes against a lookup key.
 * Decoding returns a builder whose build(null) yields the entity model. The tests cover a round
 * trip through toBytes, a stored key that differs, bytes with no key, and bytes that protobuf
 * can't parse.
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
 * J32, the spoiler-mode state codec: stored bytes decode back to the same entity under its own key; a stored key that
 * differs from the lookup key is rejected, a missing one is filled from the lookup key, corrupt bytes are rejected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class UnpluggedSpoilerModeStateEntitySerializerTest {
    /**
     * A fresh codec per test instance, cast from the supplier's result.
     */
    private final EntityCodec codec = (EntityCodec) new UnpluggedSpoilerModeStateEntitySupplier().get();

    @Test
    public void storedBytesDecodeBackToTheSameEntity() {
        UnpluggedSpoilerModeStateEntityModel entity = new UnpluggedSpoilerModeStateEntityModel(
                (UnpluggedSpoilerModeStateProto) new UnpluggedSpoilerModeStateBuilder().setC("game1").setD(2).build());
        // The rebuilt model must equal the original, so key and state both survive encoding.
        assertEquals(entity, codec.decode("game1", entity.toBytes()).build(null));
    }

    @Test
    public void theStoredKeyMustMatchAndAMissingOneIsTakenFromTheLookupKey() {
        // Raw proto bytes with key game1 and state 2.
        byte[] keyed = new UnpluggedSpoilerModeStateBuilder().setC("game1").setD(2).build().toByteArray();
        IllegalArgumentException mismatch = assertThrows(IllegalArgumentException.class, () -> codec.decode("game2", keyed));
        // The message names the lookup key as expected and the stored key as got.
        assertTrue(mismatch.getMessage(), mismatch.getMessage().contains("expected: game2, got: game1"));

        // setC is skipped, so the bytes carry only the state.
        byte[] keyless = new UnpluggedSpoilerModeStateBuilder().setD(2).build().toByteArray();
        UnpluggedSpoilerModeStateEntityModel filled =
                (UnpluggedSpoilerModeStateEntityModel) codec.decode("game2", keyless).build(null);
        // The missing key is filled from the lookup key, and state 2 still reads as ON.
        assertEquals("game2", filled.getKey());
        assertEquals(UnpluggedSpoilerModeState.UNPLUGGED_SPOILER_MODE_STATE_ON, filled.getState());

        IllegalArgumentException corrupt = assertThrows(IllegalArgumentException.class,
                () -> codec.decode("game1", new byte[] {0x0A, 0x05, 0x61}));
        // The parse failure is wrapped as the cause of the IllegalArgumentException.
        assertTrue(corrupt.getCause() instanceof InvalidProtocolBufferException);
    }
}
