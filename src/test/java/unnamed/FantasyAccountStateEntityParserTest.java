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
 * J31, the fantasy account-state codec: the entity's key is not on the wire, so a stored entity reads back under the
 * key it was stored under (filled from the lookup key); corrupt bytes are rejected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FantasyAccountStateEntityParserTest {
    private final EntityCodec codec = (EntityCodec) new EntityParserSupplier().get();

    @Test
    public void aStoredEntityReadsBackUnderItsLookupKeyAndCorruptBytesAreRejected() {
        UnpluggedFantasyAccountStateEntityModel entity = new UnpluggedFantasyAccountStateEntityModel(
                (UnpluggedFantasyAccountStateEntity) new UnpluggedFantasyAccountStateBuilder().setC("acct1").build());
        assertEquals(entity, codec.decode("acct1", entity.toBytes()).build(null));

        IllegalArgumentException corrupt = assertThrows(IllegalArgumentException.class,
                () -> codec.decode("acct1", new byte[] {0x0A, 0x05, 0x61}));
        assertTrue(corrupt.getCause() instanceof InvalidProtocolBufferException);
    }
}
