/*
 * Immutable muted flag for audio, compared by value, with DEFAULT unmuted.
 */
package unnamed;

/** Settings model for user's muted preference. */
public final class AudioSettingModel implements SettingModel, SettingState {

  public final boolean muted;

  public static final AudioSettingModel DEFAULT =
      new AudioSettingModel(false);

  public AudioSettingModel(boolean muted) {
    this.muted = muted;
  }

  @Override
  public boolean equals(Object obj) {
    return this == obj
        || (obj instanceof AudioSettingModel
            && muted == ((AudioSettingModel) obj).muted);
  }

  @Override
  public int hashCode() {
    // These are the values Boolean.hashCode returns for true and false.
    return muted ? 1231 : 1237;
  }

  @Override
  public String toString() {
    return "AudioSettingModel(muted=" + muted + ")";
  }
}
