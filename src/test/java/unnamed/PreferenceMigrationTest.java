/*
 * Runs a preference migration against Robolectric's SharedPreferences and reads the resulting
 * PlayerPreferences message. The first test stores all three legacy keys and passes them as the
 * key set. The second test passes no key set and injects custom defaults. The presence bits show
 * which fields were set: the skip duration contributes 1, and the two switches together contribute
 * 6.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.common.collect.ImmutableSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J38, J39: moving the legacy player preferences (autonav switch, stats-for-nerds switch, double-tap
 * skip) into the player preferences store: each stored key lands in its field with its presence bit,
 * and a key outside the migration throws.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceMigrationTest {

  @Test
  public void legacyPlayerKeysMoveIntoTheirFields() {
    // commit() writes synchronously, so the values are readable before migrate runs.
    SharedPreferences prefs =
        RuntimeEnvironment.getApplication().getSharedPreferences("player", Context.MODE_PRIVATE);
    // The skip duration is stored as the string "10" and comes out as the long 10.
    prefs.edit().putString("double_tap_skip_duration", "10").putBoolean("nerd_stats_enabled", true)
        .putBoolean("autonav", false).commit();
    ImmutableSet<String> keys = ImmutableSet.of("double_tap_skip_duration", "nerd_stats_enabled", "autonav");
    // The default instance serves both as the injected defaults and as the message being migrated.
    PreferenceMigration migration = new PreferenceMigration(PlayerPreferences.DEFAULT_INSTANCE);

    PlayerPreferences migrated = (PlayerPreferences) migration.migrate(
        new MigrationParams(prefs, keys, null), PlayerPreferences.DEFAULT_INSTANCE);

    assertEquals(10L, migrated.doubleTapSettings.skipDuration);
    assertTrue(migrated.nerdStatsEnabled);
    assertFalse(migrated.autonavEnabled);
    // 1 | 2 | 4 is 7, one bit for each migrated field.
    assertEquals(1 | 2 | 4, migrated.presenceBits);
    // autonav is still stored but is missing from this key set, and migrate rejects the mismatch
    // with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> migration.migrate(
        new MigrationParams(prefs, ImmutableSet.of("double_tap_skip_duration", "nerd_stats_enabled"), null),
        PlayerPreferences.DEFAULT_INSTANCE));
  }

  @Test
  public void withNoKeyLimitOnlyStoredKeysOverrideTheInjectedDefaults() {
    SharedPreferences prefs =
        RuntimeEnvironment.getApplication().getSharedPreferences("player_partial", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("autonav", false).commit();
    // Defaults with nerd stats switched on and nothing else set.
    PlayerPreferences defaults =
        (PlayerPreferences) new PlayerPreferencesBuilder().setNerdStatsEnabled(true).build();

    // A null key set lets every stored key take part.
    PlayerPreferences migrated = (PlayerPreferences) new PreferenceMigration(defaults).migrate(
        new MigrationParams(prefs, null, null), PlayerPreferences.DEFAULT_INSTANCE);

    // nerd_stats_enabled is absent from this file, so the true value must come from the injected
    // defaults rather than from the base message.
    assertTrue("kept from the defaults", migrated.nerdStatsEnabled);
    assertFalse(migrated.autonavEnabled);
    // No duration key is stored, so the double-tap message stays unset.
    assertEquals(null, migrated.doubleTapSettings);
    // 2 | 4 is 6: bits for the two switches, without the skip-duration bit 1.
    assertEquals(2 | 4, migrated.presenceBits);
  }
}
