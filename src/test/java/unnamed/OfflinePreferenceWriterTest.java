package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

/**
 * J48, the preference-writing command: the state a command carries is stored in the data store under
 * the key the command names, only through the two-argument handle; a command without the badge info
 * is refused and nothing is stored.
 */
public class OfflinePreferenceWriterTest {
    final List<String> keys = new ArrayList<>();

    static Command command(String key) throws Exception {
        byte[] utf8 = key.getBytes("UTF-8");
        byte[] proto = new byte[4 + utf8.length];
        proto[0] = 0x10; // field 2, enabled
        proto[1] = 1;
        proto[2] = 0x1A; // field 3, key
        proto[3] = (byte) utf8.length;
        System.arraycopy(utf8, 0, proto, 4, utf8.length);
        Object info = BadgeInfo.DEFAULT_INSTANCE.getParserForType().parseFrom(proto);
        return (Command) new CommandBuilder().setExtension(BadgeInfoExtensions.badgeInfoExtension, info).build();
    }

    @Test
    public void theBadgeStateIsStoredUnderTheCommandsKeyAndACommandWithoutItIsRefused() throws Exception {
        DataStore store = new DataStore() {
            public bvkj get(String key) { return null; }
            public void put(String key, byte[] value) { keys.add(key); }
            public void remove(String key) {}
        };
        OfflinePreferenceWriter writer = (OfflinePreferenceWriter) new OfflinePreferenceWriterProvider(() -> store).get();

        writer.handleWith(command("pref-key"), new HashMap<>());
        writer.handle(command("other"));
        assertEquals(List.of("pref-key"), keys);
        assertThrows(IllegalArgumentException.class, () -> writer.handleWith(Command.defaultInstance, new HashMap<>()));
        assertEquals(1, keys.size());
    }
}
