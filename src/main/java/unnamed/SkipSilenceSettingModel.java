/*
 * Immutable skip-silence flag with value equality, defaulting to off.
 */
package unnamed;

/** Settings model for skip silence setting. */
public final class SkipSilenceSettingModel implements SettingModel, SettingState {

  public final boolean enabled;

  public static final SkipSilenceSettingModel DEFAULT =
      new SkipSilenceSettingModel(false);

  public SkipSilenceSettingModel(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object obj) {
    return this == obj
        || (obj instanceof SkipSilenceSettingModel
            && enabled == ((SkipSilenceSettingModel) obj).enabled);
  }

  @Override
  public int hashCode() {
    // These are the same values Boolean.hashCode gives, so the hash matches
    // Boolean.valueOf(enabled).hashCode().
    return enabled ? 1231 : 1237;
  }

  @Override
  public String toString() {
    return "SkipSilenceSettingModel(enabled=" + enabled + ")";
  }
}
