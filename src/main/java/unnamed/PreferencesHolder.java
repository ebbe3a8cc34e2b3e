/*
 * Carries the copied preference values to the migrator function in PreferencesMigrator.migrate.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class PreferencesHolder {
	public final ImmutableMap values;

	public PreferencesHolder(ImmutableMap values) {
		this.values = values;
	}
}
