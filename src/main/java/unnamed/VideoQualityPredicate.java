package unnamed;

/**
 * Lets a QualitySettings emission through unless its matched, other and audio qualities all equal
 * the controller's current ones (the copy useVolatileState selects), so PlaybackConfigConsumer
 * runs only for a change. Unknown numbers read as UNKNOWN.
 */
public final class VideoQualityPredicate implements Predicate2 {
  public final QualityController controller;

  public VideoQualityPredicate(QualityController controller) {
    this.controller = controller;
  }

  @Override
  public final boolean test(Object obj) {
    QualitySettings settings = (QualitySettings) obj;
    QualityController controller = this.controller;
    boolean useVolatile = controller.useVolatileState;
    PlaybackVideoQuality matched = PlaybackVideoQuality.forNumber(settings.matchedVideoQuality);
    if (matched == null) {
      matched = PlaybackVideoQuality.VIDEO_QUALITY_SETTING_UNKNOWN;
    }
    if (matched != (useVolatile ? controller.volatileMatchedVideoQuality : controller.matchedVideoQuality)) {
      return true;
    }
    PlaybackVideoQuality other = PlaybackVideoQuality.forNumber(settings.otherVideoQuality);
    if (other == null) {
      other = PlaybackVideoQuality.VIDEO_QUALITY_SETTING_UNKNOWN;
    }
    if (other != (useVolatile ? controller.volatileOtherVideoQuality : controller.otherVideoQuality)) {
      return true;
    }
    AudioQualitySetting audio;
    switch (settings.audioQuality) {
      case 1:
        audio = AudioQualitySetting.AUDIO_QUALITY_SETTING_HIGHER_QUALITY;
        break;
      case 2:
        audio = AudioQualitySetting.AUDIO_QUALITY_SETTING_NORMAL_QUALITY;
        break;
      default:
        audio = AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN;
        break;
    }
    return audio != (useVolatile ? controller.volatileAudioQuality : controller.audioQuality);
  }
}
