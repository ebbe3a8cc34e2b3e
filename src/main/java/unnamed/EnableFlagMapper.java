package unnamed;

/** Maps {@link PlayerPreferences} to ensure {@code nerdStatsEnabled} is set. */
public final class EnableFlagMapper implements Mapper {

  @Override
  public Object apply(Object preferences) {
    PlayerPreferences playerPrefs = (PlayerPreferences) preferences;
    // Bit 2 of the presence bits records that {@code nerdStatsEnabled} has been set.
    if ((playerPrefs.presenceBits & 2) == 0) {
      // Runs only when the flag bit is clear: an unset value becomes true, while an explicit false
      // with the bit set is kept.
      PlayerPreferencesBuilder builder = (PlayerPreferencesBuilder) playerPrefs.toBuilder();
      builder.setNerdStatsEnabled(true);
      return (PlayerPreferences) builder.build();
    }
    else {
		return playerPrefs;
	}
  }

  public EnableFlagMapper() {}
}
