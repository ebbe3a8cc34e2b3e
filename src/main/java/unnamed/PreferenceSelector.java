/*
 * Maps preferences to their nerdStatsEnabled flag, boxed as a Boolean.
 */
package unnamed;

public final class PreferenceSelector implements Scheduler3 {
	@Override
	public final Object apply(Object preferences) {
		return ((PlayerPreferences)preferences).nerdStatsEnabled;
	}
}
