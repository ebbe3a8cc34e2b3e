package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.common.base.Optional;
import com.google.protobuf.MapFieldLite;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/**
 * J111, switching between dark and light: ThemeSettingsConsumer loads, for a watched settings
 * entry, the stored bytes of each theme it names a path for (an absent value left out), and
 * ThemeSettingsManager.setTheme copies the chosen theme's bytes back under that entry's key,
 * leaving it alone when the entry has none for that theme.
 */
public class ThemeSettingsManagerTest {
    /** A store holding bytes by key, read as the stored entry's lookup; writes are recorded. */
    private final Map<String, byte[]> stored = new HashMap<>();
    private final Map<String, byte[]> written = new HashMap<>();
    private final DataStore store = new DataStore() {
        @Override
        public bvkj get(String key) {
            bvkj entry = observer -> {
                ((bvkk) observer).c(EmptyDisposable.INSTANCE);
                ((bvkk) observer).b(Optional.fromNullable(stored.get(key)));
                ((bvkk) observer).fb();
            };
            return new bwaq(entry, value -> value);
        }

        @Override
        public void put(String key, byte[] value) {
            written.put(key, value);
        }

        @Override
        public void remove(String key) {}
    };

    @Test
    public void theChosenThemesBytesAreWrittenBackUnderTheEntrysKey() {
        stored.put("dark/path", new byte[] {2});
        ThemeSettingsManager manager = new ThemeSettingsManager(store, null);
        ThemeSettingsMessage message = (ThemeSettingsMessage) ThemeSettingsMessage.DEFAULT_INSTANCE.newBuilderForType().build();
        message.bitField = 2;
        message.key = "player-theme";
        message.paths = MapFieldLite.<String, String>emptyMapField().mutableCopy();
        message.paths.put("USER_INTERFACE_THEME_DARK", "dark/path");
        message.paths.put("USER_INTERFACE_THEME_LIGHT", "light/path");
        new ThemeSettingsConsumer(manager).accept(message);

        manager.setTheme(ThemeRequest.USER_INTERFACE_THEME_LIGHT);
        assertEquals(0, written.size());
        manager.setTheme(ThemeRequest.USER_INTERFACE_THEME_DARK);
        assertEquals(1, written.size());
        assertArrayEquals(new byte[] {2}, written.get("player-theme"));
    }
}
