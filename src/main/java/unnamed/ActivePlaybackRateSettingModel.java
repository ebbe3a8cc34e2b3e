/*
 * Holds the playback rate currently in effect together with the rate model that was requested, as
 * an immutable value. Both constructors store the two fields directly, and the no-argument one
 * gives the same values as DEFAULT.
 */
package unnamed;

/** Settings model for the playback rate for the video. */
public final class ActivePlaybackRateSettingModel implements SettingState {

  public final float activeRate;
  public final PlaybackRateSettingModel requestedRateModel;

  public static final ActivePlaybackRateSettingModel DEFAULT =
      new ActivePlaybackRateSettingModel(1.0f, PlaybackRateSettingModel.DEFAULT);

  public ActivePlaybackRateSettingModel() {
    PlaybackRateSettingModel defaultRateModel = PlaybackRateSettingModel.DEFAULT;
    this.activeRate = 1.0f;
    this.requestedRateModel = defaultRateModel;
  }

  public ActivePlaybackRateSettingModel(float activeRate,
      PlaybackRateSettingModel requestedRateModel) {
    this.activeRate = activeRate;
    this.requestedRateModel = requestedRateModel;
  }

  @Override
  public boolean equals(Object obj) {
    return this == obj
        || (obj instanceof ActivePlaybackRateSettingModel
            && Float.compare(activeRate, ((ActivePlaybackRateSettingModel) obj).activeRate) == 0
            && requestedRateModel.equals(((ActivePlaybackRateSettingModel) obj).requestedRateModel));
  }

  /**
   * The hash is activeRate's bits times 31, plus requestedRateModel.rate's bits times 31, plus the
   * scalar's hash, or 0 for a null scalar. It reads the nested fields directly rather than calling
   * the nested hashCode. Float bits stay consistent with the Float.compare used in equals, so NaN
   * matches NaN while 0.0 and -0.0 differ.
   */
  @Override
  public int hashCode() {
    int result = Float.floatToIntBits(activeRate) * 31;
    int rateHash = Float.floatToIntBits(requestedRateModel.rate) * 31;
    Float scalar = requestedRateModel.scalar;
    return result + (rateHash + (scalar == null ? 0 : scalar.hashCode()));
  }

  @Override
  public String toString() {
    return "ActivePlaybackRateSettingModel(activeRate=" + activeRate + ", requestedRateModel=" + requestedRateModel + ")";
  }
}
