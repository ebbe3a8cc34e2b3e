package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.MapFieldLite;
import java.util.Map;
import org.junit.Test;

/**
 * J111, switching between dark and light: ThemeSettingsConsumer takes a settings message only when
 * it carries its key (bit 2) and at least one theme path; any other message leaves the bytes cached
 * so far, and so what setTheme writes back, untouched.
 */
public class ThemeSettingsConsumerTest {
    private final RecordingDataStore store = new RecordingDataStore();
    private final Map<String, byte[]> stored = store.stored;
    private final Map<String, byte[]> written = store.written;

    private static ThemeSettingsMessage message(int bits, String darkPath) {
        ThemeSettingsMessage message = (ThemeSettingsMessage) ThemeSettingsMessage.DEFAULT_INSTANCE.newBuilderForType().build();
        message.bitField = bits;
        message.key = "player-theme";
        message.paths = MapFieldLite.<String, String>emptyMapField().mutableCopy();
        if (darkPath != null) {
            message.paths.put("USER_INTERFACE_THEME_DARK", darkPath);
        }
        return message;
    }

    @Test
    public void aMessageWithoutItsKeyBitOrWithoutPathsLeavesTheCachedBytesAlone() {
        stored.put("dark/path", new byte[] {2});
        ThemeSettingsManager manager = new ThemeSettingsManager(store, null);
        ThemeSettingsConsumer consumer = new ThemeSettingsConsumer(manager);

        consumer.accept(message(0, "dark/path"));
        assertTrue(manager.bytesByKey.isEmpty());

        consumer.accept(message(2, "dark/path"));
        consumer.accept(message(2, null));
        manager.setTheme(ThemeRequest.USER_INTERFACE_THEME_DARK);
        assertEquals(1, written.size());
        assertArrayEquals(new byte[] {2}, written.get("player-theme"));
    }
}
