package unnamed;

/** Maps {@link PlayerPreferences} to ensure {@code enabled} is set. */
public final class EnableFlagMapper implements Mapper {

  @Override
  public Object apply(Object preferences) {
    PlayerPreferences playerPrefs = (PlayerPreferences) preferences;
    // Bit 2 of the flags records that {@code enabled} has been set.
    if ((playerPrefs.flags & 2) == 0) {
      // Runs only when the flag bit is clear: an unset value becomes true, while an explicit false
      // with the bit set is kept.
      PlayerPreferencesBuilder builder = (PlayerPreferencesBuilder) playerPrefs.toBuilder();
      builder.copyOnWrite();
      PlayerPreferences built = (PlayerPreferences) builder.instance;
      int setFlags = built.flags | 2;
      built.flags = setFlags;
      built.enabled = true;
      return (PlayerPreferences) builder.build();
    }
    else {
		return playerPrefs;
	}
  }

  public EnableFlagMapper() {}
}
