/*
 * Writes legacy values into Robolectric SharedPreferences, then runs
 * AdSignalsPreferenceMigrator.migrate with a MigrationParams naming the allowed keys and an
 * existing AdSignalsState. The assertions read the migrated fields and the bitField presence mask.
 * Each test uses its own preferences file name, so values written in one test never reach another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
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
 * Moving the legacy ad signal preferences into the ads store: each present key lands in its field
 * with its presence bit, an absent key keeps the stored value, and a key outside the migration throws.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSignalsPreferenceMigratorTest {

  @Test
  public void presentKeysMoveIntoTheirFieldsAndAbsentOnesKeepTheStoredValue() {
    SharedPreferences prefs =
        RuntimeEnvironment.getApplication().getSharedPreferences("ads", Context.MODE_PRIVATE);
    // commit() writes synchronously, so the values are in place before migrate reads them.
    prefs.edit().putLong("last_ad_time", 5L).putString("last_ad_signals_adid", "ad-1")
        .putBoolean("last_ad_signals_lat", true).putLong("last_ad_signals_timestamp", 9L).commit();
    // The stored state already has identity "kept". The preferences hold no identity key, so this
    // value must survive.
    AdSignalsState stored =
        (AdSignalsState) ((AdSignalsStateBuilder) AdSignalsState.DEFAULT_INSTANCE.toBuilder())
            .setIdentity("kept").build();
    // All five legacy keys are allowed, including the identity key that is absent from the
    // preferences.
    ImmutableSet<String> keys = ImmutableSet.of("last_ad_time", "last_ad_signals_adid",
        "last_ad_signals_lat", "last_ad_signals_identity", "last_ad_signals_timestamp");

    AdSignalsState migrated = (AdSignalsState) new AdSignalsPreferenceMigrator()
        .migrate(new MigrationParams(prefs, keys, null), stored);

    assertEquals(5L, migrated.lastAdTime);
    assertEquals("ad-1", migrated.adId);
    assertTrue(migrated.limitAdTracking);
    assertEquals(9L, migrated.timestamp);
    assertEquals("kept", migrated.identity);
    // One presence bit per field gives 1|2|4|8|16 = 31. Bit 8 comes from the kept identity.
    assertEquals(1 | 2 | 4 | 8 | 16, migrated.bitField);
    // Allowing only last_ad_time, while the migrator handles the other keys too, throws.
    assertThrows(IllegalArgumentException.class, () -> new AdSignalsPreferenceMigrator()
        .migrate(new MigrationParams(prefs, ImmutableSet.of("last_ad_time"), null), stored));
  }

  @Test
  public void withNoAllowedKeysEveryKeyIsReadAndTheIdentityMovesIntoItsField() {
    SharedPreferences prefs =
        RuntimeEnvironment.getApplication().getSharedPreferences("ads-open", Context.MODE_PRIVATE);
    prefs.edit().putString("last_ad_signals_identity", "id-1").commit();

    AdSignalsState migrated = (AdSignalsState) new AdSignalsPreferenceMigrator()
        .migrate(new MigrationParams(prefs, null, null), AdSignalsState.DEFAULT_INSTANCE);

    assertEquals("id-1", migrated.identity);
    assertEquals(8, migrated.bitField);
  }

  @Test
  public void aKeyOutsideTheMigrationThrowsEvenWhenItIsAbsent() {
    SharedPreferences empty =
        RuntimeEnvironment.getApplication().getSharedPreferences("ads-empty", Context.MODE_PRIVATE);
    ImmutableSet<String> all = ImmutableSet.of("last_ad_time", "last_ad_signals_adid",
        "last_ad_signals_lat", "last_ad_signals_identity", "last_ad_signals_timestamp");
    // Leaving out each of the five keys in turn shows every one of them must be in the allowed
    // set, even with an empty preferences file.
    for (String missing : all) {
      java.util.Set<String> keys = new java.util.HashSet<>(all);
      keys.remove(missing);
      IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
          () -> new AdSignalsPreferenceMigrator()
              .migrate(new MigrationParams(empty, keys, null), AdSignalsState.DEFAULT_INSTANCE));
      // The message ends with the name of the key that was left out.
      assertTrue(e.getMessage().endsWith(missing));
    }
  }
}
