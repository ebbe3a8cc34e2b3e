package unnamed;

/** Helpers for determining concrete setting model classes from specific setting instances. */
public final class SettingModelClasses {
  /**
   * Every VideoQualityModel maps to the interface's key, not to its own class. A null or unknown
   * model gets -2 and throws UnknownStateException.
   */
  public static final ClassKey modelClassOf(SettingModel model) {
    int ordinal = SettingModelTypes.typeIndexOf(model);
    ClassKey result;
    switch (ordinal) {
      case 0: {
        int factoryMode = ClassKeyFactory.mode;
        result = new TypeClassKey(SkipSilenceSettingModel.class);
        break;
      }
      case 1: {
        int factoryMode = ClassKeyFactory.mode;
        result = new TypeClassKey(VideoQualityModel.class);
        break;
      }
      case 2: {
        int factoryMode = ClassKeyFactory.mode;
        result = new TypeClassKey(PlaybackRateSettingModel.class);
        break;
      }
      case 3: {
        int factoryMode = ClassKeyFactory.mode;
        result = new TypeClassKey(AudioSettingModel.class);
        break;
      }
      default:
        throw new UnknownStateException();
    }
    return result;
  }
}
