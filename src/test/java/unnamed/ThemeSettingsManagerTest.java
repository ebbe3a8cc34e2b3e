/*
 * Covers two scenarios. In the first, a settings message goes through ThemeSettingsConsumer, and
 * the test checks what setTheme writes to a recording store. In the second, a counting DataStore
 * tallies the subscriptions it hands out, showing that a repeated start adds none while a watch is
 * active, that stop disposes the current one, and that a later start subscribes afresh.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Optional;
import com.google.protobuf.MapFieldLite;
import java.util.Map;
import org.junit.Test;

/**
 * J111, switching between dark and light: ThemeSettingsConsumer loads, for a watched settings
 * entry, the stored bytes of each theme it names a path for (an absent value left out), and
 * ThemeSettingsManager.setTheme copies the chosen theme's bytes back under that entry's key,
 * leaving it alone when the entry has none for that theme.
 */
public class ThemeSettingsManagerTest {
    /**
     * The test fills stored with values for the consumer to load and reads written to see what
     * setTheme puts back.
     */
    private final RecordingDataStore store = new RecordingDataStore();
    private final Map<String, byte[]> stored = store.stored;
    private final Map<String, byte[]> written = store.written;

    @Test
    public void theChosenThemesBytesAreWrittenBackUnderTheEntrysKey() {
        stored.put("dark/path", new byte[] {2});
        ThemeSettingsManager manager = new ThemeSettingsManager(store, null);
        ThemeSettingsMessage message = (ThemeSettingsMessage) ThemeSettingsMessage.DEFAULT_INSTANCE.newBuilderForType().build();
        // Bit 2 marks the key as present; ThemeSettingsConsumerTest shows that a message without
        // it is ignored.
        message.bitField = 2;
        message.key = "player-theme";
        message.paths = MapFieldLite.<String, String>emptyMapField().mutableCopy();
        message.paths.put("USER_INTERFACE_THEME_DARK", "dark/path");
        // The light path has no stored bytes, so the light theme ends up with nothing to write
        // back.
        message.paths.put("USER_INTERFACE_THEME_LIGHT", "light/path");
        new ThemeSettingsConsumer(manager).accept(message);

        manager.setTheme(ThemeRequest.USER_INTERFACE_THEME_LIGHT);
        assertEquals(0, written.size());
        manager.setTheme(ThemeRequest.USER_INTERFACE_THEME_DARK);
        assertEquals(1, written.size());
        assertArrayEquals(new byte[] {2}, written.get("player-theme"));
    }

    @Test
    public void startWatchesTheSettingsOnceAndStopEndsThatWatchSoStartCanWatchAgain() {
        // Each subscription adds one flag array that its Disposable sets on dispose. The list
        // length therefore counts subscriptions, and each entry shows whether that subscription
        // was ended.
        java.util.List<boolean[]> subscriptions = new java.util.ArrayList<>();
        DataStore counting = new DataStore() {
            @Override
            public bvkj get(String key) {
                bvkj entry = observer -> {
                    boolean[] disposed = {false};
                    subscriptions.add(disposed);
                    ((ObservableObserver) observer).c(new Disposable() {
                        @Override
                        public void dispose() {
                            disposed[0] = true;
                        }

                        @Override
                        public boolean isDisposed() {
                            return disposed[0];
                        }
                    });
                    ((ObservableObserver) observer).b(Optional.absent());
                };
                return new bwaq(entry, value -> value);
            }

            @Override
            public void put(String key, byte[] value) {}

            @Override
            public void remove(String key) {}
        };
        // Runnable::run executes submitted work at once on the calling thread, so each start has
        // finished subscribing before the next line runs.
        ThemeSettingsManager manager = new ThemeSettingsManager(counting, new ExecutorScheduler(Runnable::run));
        // Stopping before any start must be harmless: it throws nothing and adds no subscription.
        manager.stop();
        manager.start();
        manager.start();
        assertEquals(1, subscriptions.size());
        manager.stop();
        assertTrue(subscriptions.get(0)[0]);
        manager.start();
        assertEquals(2, subscriptions.size());
        manager.stop();
    }
}
