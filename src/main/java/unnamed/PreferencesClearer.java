/*
 * Removes from SharedPreferences every key that PreferencesMigrator recorded in migratedValues,
 * commits synchronously, and then resets migratedValues to an empty map.
 * PreferencesMigrator.cleanUp submits it to its executor only when migratedValues is not empty.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import com.google.common.collect.ImmutableMap;

public final class PreferencesClearer implements Callable {
	public final PreferencesMigrator migrator;

	public PreferencesClearer(PreferencesMigrator preferencesMigrator) {
		this.migrator = preferencesMigrator;
	}

	@Override
	public final Object call() throws IOException {
		final PreferencesMigrator preferencesMigrator = this.migrator;
		SharedPreferences.Editor editor = ((SharedPreferences) preferencesMigrator.preferences.get()).edit();
		ImmutableMap values = preferencesMigrator.migratedValues;
		// Requires migratedValues to be an ArrayImmutableMap, because the key list is built from
		// its alternating key/value array and size.
		ArrayImmutableMap arrayMap = (ArrayImmutableMap) values;
		int size = arrayMap.size;
		Object[] keysAndValues = arrayMap.alternatingKeysAndValues;
		ImmutableMapView view = new ImmutableMapView(keysAndValues, 0, size);
		ReadOnlyListIterator iterator = new KeyList(values, view).keys.listIterator(0);
		// Removes every migrated key from the preferences.
		while (true) {
			IndexedIterator indexedIterator = (IndexedIterator) iterator;
			int position = indexedIterator.position;
			int count = indexedIterator.size;
			if (position >= count) {
				break;
			}
			if (position >= count) {
				throw new NoSuchElementException();
			}
			indexedIterator.position = position + 1;
			editor.remove((String) ((ListViewIterator) iterator).list.get(position));
		}
		// commit() writes synchronously and returns false on failure. Throwing here leaves
		// migratedValues unchanged, so a later cleanUp call submits the clearing again.
		if (!editor.commit()) {
			throw new IOException("Failed to clear the keys from SharedPreferences.");
		}
		// Resetting only after a successful commit makes later cleanUp calls return at once.
		preferencesMigrator.migratedValues = ImmutableMap.of();
		return null;
	}
}
