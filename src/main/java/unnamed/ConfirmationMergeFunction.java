/*
 * Folds a preferences snapshot into a settings builder one entry at a time. Each key with the
 * adult-confirmation prefix is put into the builder's adult confirmation map as a boolean. Every
 * other key is put into the confirmation timestamp map as a long. The loop walks the snapshot's
 * backing table by index until the position reaches the end, then returns the same builder it was
 * given.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.text.TextUtils;

import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Copies the entries of a preferences snapshot into the settings builder: adult confirmations go to
 * the boolean map, every other entry to the timestamp map.
 */
public final class ConfirmationMergeFunction implements ClientPolicy {
        @Override
        public final Object apply(Object obj, Object obj2) {
            ImmutableMap preferences = ((PreferencesSnapshot) obj).preferences;
            bapn map = (bapn) preferences;
            int size = map.e;
            Object[] table = map.d;
            PlayabilitySettingsBuilder builder = (PlayabilitySettingsBuilder) obj2;
            // The iterator covers positions 0 to size−1 of the snapshot's table.
            bare iterator = new bapk(preferences, table, 0, size).k_3();
            while (true) {
                badx indexed = (badx) iterator;
                int position = indexed.b;
                int end = indexed.a;
                // Once the position reaches the end, every entry has been copied and the builder
                // is returned; an empty snapshot returns the builder untouched.
                if (position >= end) {
                    return builder;
                }
                if (position >= end) {
                    break;
                }
                // The position advances before the entry is read, so the next pass takes the
                // following entry.
                indexed.b = position + 1;
                Map.Entry entry = (Map.Entry) ((bain) iterator).c.get(position);
                String str = (String) entry.getKey();
                if (!TextUtils.isEmpty(str) && str.startsWith("playability_adult_confirmations:")) {
                    // A null value is stored as false rather than skipped, so the key still
                    // appears in the map.
                    boolean z = entry.getValue() == null ? false : ((Boolean) entry.getValue()).booleanValue();
                    String str2 = (String) entry.getKey();
                    // getClass() throws NullPointerException on a null key before the builder is
                    // changed.
                    str2.getClass();
                    builder.copyOnWrite();
                    PlayabilitySettings settings = (PlayabilitySettings) builder.instance;
                    PlayabilitySettings defaults = PlayabilitySettings.DEFAULT_INSTANCE;
                    bdir confirmations = settings.adultConfirmations;
                    if (!confirmations.b) {
                        settings.adultConfirmations = confirmations.isEmpty() ? new bdir() : new bdir(confirmations);
                    }
                    settings.adultConfirmations.put(str2, z);
                    continue;
                }
                // Any key without the confirmation prefix is treated as a timestamp: a null value
                // becomes 0, and a value that is not a Long fails the cast.
                long longValue = entry.getValue() == null ? 0L : ((Long) entry.getValue()).longValue();
                String str3 = (String) entry.getKey();
                str3.getClass();
                builder.copyOnWrite();
                PlayabilitySettings settings2 = (PlayabilitySettings) builder.instance;
                PlayabilitySettings defaults2 = PlayabilitySettings.DEFAULT_INSTANCE;
                bdir timestamps = settings2.confirmationTimestamps;
                if (!timestamps.b) {
                    settings2.confirmationTimestamps = timestamps.isEmpty() ? new bdir() : new bdir(timestamps);
                }
                settings2.confirmationTimestamps.put(str3, longValue);
            }
            throw new NoSuchElementException();
        }
    }
