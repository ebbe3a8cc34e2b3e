/*
 * Runs MdxContinueWatchingMigration.migrate on the default state. MigrationParams wraps the "mdx"
 * SharedPreferences file and, optionally, a set of allowed keys. With a null set all four prefs
 * are read. With a set, each of the four keys must be in it, or migrate throws
 * IllegalArgumentException with a message ending in the missing key. Robolectric gives each test
 * fresh preferences, so values written by one test are absent from the others.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J84, MdxContinueWatchingMigration: the four continue-watching-on-TV prefs move into the stored
 * state, an absent route id stays unset, and a key outside the migration's allowed keys fails it.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: SharedPreferences need nothing the app's own Application sets up.
@Config(application = Application.class)
public class MdxContinueWatchingMigrationTest {
    /**
     * Every call opens the same named file, so values committed by a test are seen by the
     * migration.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mdx", Context.MODE_PRIVATE);
    }

    @Test
    public void thePrefsMoveIntoTheState() {
        // commit writes synchronously, so all four values are in the file before migrate runs.
        prefs().edit().putBoolean("mdx.disabled_by_user", true).putBoolean("mdx.continue_watching_visible", true)
                .putLong("mdx.continue_watching_last_shown", 1234L).putString("mdx.continue_watching_route_id", "route-1").commit();
        // A null second argument means no key restriction; the third argument is not exercised by
        // these tests.
        MdxContinueWatchingState state = (MdxContinueWatchingState) new MdxContinueWatchingMigration()
                .migrate(new MigrationParams(prefs(), null, null), MdxContinueWatchingState.DEFAULT_INSTANCE);
        assertTrue(state.disabledByUser);
        assertTrue(state.continueWatchingVisible);
        assertEquals(1234L, state.continueWatchingLastShown);
        assertEquals("route-1", state.continueWatchingRouteId);
    }

    @Test
    public void anAbsentRouteIdStaysUnsetAndOnlyTheAllowedKeysAreRead() {
        Set<String> keys = new HashSet<>(Arrays.asList("mdx.disabled_by_user", "mdx.continue_watching_visible",
                "mdx.continue_watching_last_shown", "mdx.continue_watching_route_id"));
        // No prefs were written here, so the state holds only the values migrate gives keys absent
        // from the file.
        MdxContinueWatchingState state = (MdxContinueWatchingState) new MdxContinueWatchingMigration()
                .migrate(new MigrationParams(prefs(), keys, null), MdxContinueWatchingState.DEFAULT_INSTANCE);
        assertFalse(state.disabledByUser);
        // The route id keeps the default instance's empty string when no value is stored.
        assertEquals("", state.continueWatchingRouteId);
        // Bits 8, 4 and 2 mark the other three fields set; bit 1, the route id, stays clear.
        assertEquals(8 | 4 | 2, state.bitField0);

        // Dropping the route id from the set makes migrate throw even though that pref is absent
        // from the file, so the check is on the set itself.
        keys.remove("mdx.continue_watching_route_id");
        assertThrows(IllegalArgumentException.class, () -> new MdxContinueWatchingMigration().migrate(
                new MigrationParams(prefs(), keys, null), MdxContinueWatchingState.DEFAULT_INSTANCE));
    }

    @Test
    public void leavingOutAnyOneOfTheFourKeysFailsTheMigration() {
        List<String> all = Arrays.asList("mdx.disabled_by_user", "mdx.continue_watching_visible",
                "mdx.continue_watching_last_shown", "mdx.continue_watching_route_id");
        for (String missing : all) {
            // A fresh set per pass, so only one key is missing each time.
            Set<String> keys = new HashSet<>(all);
            keys.remove(missing);
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                    () -> new MdxContinueWatchingMigration().migrate(new MigrationParams(prefs(), keys, null),
                            MdxContinueWatchingState.DEFAULT_INSTANCE));
            // Passing the message first makes a failing case print the message it actually got.
            assertTrue(e.getMessage(), e.getMessage().endsWith(missing));
        }
    }
}
