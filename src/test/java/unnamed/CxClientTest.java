package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.protobuf.ByteString;
import com.google.protobuf.MapFieldLite;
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
    private static CxClient client(ExperimentFlag flag) {
        ExperimentConfig experiments = (ExperimentConfig) ExperimentConfig.DEFAULT_INSTANCE.newBuilderForType().build();
        experiments.flags = MapFieldLite.<Long, ExperimentFlag>emptyMapField().mutableCopy();
        if (flag != null) {
            experiments.flags.put(45359536L, flag);
        }
        ClientConfig config = (ClientConfig) new ClientConfigBuilder().build();
        config.experimentConfig = experiments;
        return new CxClient(new ConfigSource() { @Override public ClientConfig getConfig() { return config; } }, null);
    }

    private static ExperimentFlag flag(int valueCase, Object value) {
        ExperimentFlag flag = (ExperimentFlag) ExperimentFlag.DEFAULT_INSTANCE.newBuilderForType().build();
        flag.valueCase = valueCase;
        flag.value = value;
        return flag;
    }

    @Test
    public void flagBytesAreParsedIntoTheList() {
        ByteString bytes = ByteString.copyFrom(new byte[] {0x08, 3, 0x08, 7});
        assertEquals(Arrays.asList(3, 7), client(flag(5, bytes)).parseFlagValue().b);
    }

    @Test
    public void missingWrongOrBrokenFlagGivesTheEmptyMessage() {
        assertTrue(new CxClient(null, null).parseFlagValue().b.isEmpty());
        assertTrue(client(null).parseFlagValue().b.isEmpty());
        assertTrue(client(flag(1, true)).parseFlagValue().b.isEmpty());
        assertTrue(client(flag(5, ByteString.copyFrom(new byte[] {0x08}))).parseFlagValue().b.isEmpty());
    }
}
