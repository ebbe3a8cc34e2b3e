/*
 * Builds TapTracker over an in-memory preferences store and checks which source getSeekDuration
 * uses: a skip stored in the double-tap settings, the injected Optional default, or ten seconds
 * when neither exists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.common.base.Optional;
import j$.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Double-tap seek amount: the user's skip (seconds) from the player preferences when set, else the
 * injected default duration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TapTrackerTest {
    private static Duration seek(PlayerPreferences prefs) {
        // Each call gets a fresh store holding only the given preferences, so no state carries
        // over between assertions.
        SharedNotificationPrefsTest.MemoryStore store = new SharedNotificationPrefsTest.MemoryStore();
        store.data = prefs;
        return new TapTracker(RuntimeEnvironment.getApplication(), store, Optional.of(Duration.ofSeconds(15L)))
                .getSeekDuration();
    }

    @Test
    public void theStoredSkipWinsOverTheInjectedDefault() {
        DoubleTapSettingsBuilder skip = (DoubleTapSettingsBuilder) DoubleTapSettings.DEFAULT_INSTANCE.newBuilderForType();
        // The skip is given in whole seconds, and 30 here comes back as a 30-second Duration.
        skip.setSkipDuration(30L);
        PlayerPreferences set = (PlayerPreferences) new PlayerPreferencesBuilder()
                .setDoubleTapSettings((DoubleTapSettings) skip.build()).build();
        assertEquals(Duration.ofSeconds(30L), seek(set));

        // Preferences with another field set but no double-tap settings still fall back to the
        // injected 15 seconds, so only the skip field itself overrides the default.
        PlayerPreferences onlyNerdStats = (PlayerPreferences) new PlayerPreferencesBuilder().setNerdStatsEnabled(true).build();
        assertEquals(Duration.ofSeconds(15L), seek(onlyNerdStats));
    }

    @Test
    public void withNoSkipAndNoInjectedDefaultTheSeekIsTenSeconds() {
        SharedNotificationPrefsTest.MemoryStore store = new SharedNotificationPrefsTest.MemoryStore();
        store.data = PlayerPreferences.DEFAULT_INSTANCE;
        assertEquals(Duration.ofSeconds(10L),
                new TapTracker(RuntimeEnvironment.getApplication(), store, Optional.absent()).getSeekDuration());
    }
}
