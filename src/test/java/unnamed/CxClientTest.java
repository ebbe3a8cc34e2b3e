package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.protobuf.ByteString;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The proto-typed flag reader of this flag group: the flag's bytes are parsed into the int-list
 * message; no snapshot, no flag, a flag of another type or bytes that do not parse all give the
 * empty message rather than an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CxClientTest {
    private static CxClient client(Object... kindAndValue) {
        return new CxClient(kindAndValue.length == 0 ? ConfigSources.withFlags()
                : ConfigSources.withFlags(45359536L, kindAndValue[0], kindAndValue[1]), null);
    }

    @Test
    public void flagBytesAreParsedIntoTheList() {
        ByteString bytes = ByteString.copyFrom(new byte[] {0x08, 3, 0x08, 7});
        assertEquals(Arrays.asList(3, 7), client(5, bytes).parseFlagValue().b);
    }

    @Test
    public void missingWrongOrBrokenFlagGivesTheEmptyMessage() {
        assertTrue(new CxClient(null, null).parseFlagValue().b.isEmpty());
        assertTrue(client().parseFlagValue().b.isEmpty());
        assertTrue(client(1, true).parseFlagValue().b.isEmpty());
        assertTrue(client(5, ByteString.copyFrom(new byte[] {0x08})).parseFlagValue().b.isEmpty());
    }
}
