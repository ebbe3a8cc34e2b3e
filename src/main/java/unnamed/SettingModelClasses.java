package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Helpers for determining concrete setting model classes from specific setting instances. */
public final class SettingModelClasses {
  /**
   * Every VideoQualityModel maps to the interface's key, not to its own class. A null or unknown
   * model gets -2 and throws NoWhenBranchMatchedException.
   */
  public static final KClass modelClassOf(SettingModel model) {
    int ordinal = SettingModelTypes.typeIndexOf(model);
    KClass result;
    switch (ordinal) {
      case 0: {
        result = Reflection.getOrCreateKotlinClass(SkipSilenceSettingModel.class);
        break;
      }
      case 1: {
        result = Reflection.getOrCreateKotlinClass(VideoQualityModel.class);
        break;
      }
      case 2: {
        result = Reflection.getOrCreateKotlinClass(PlaybackRateSettingModel.class);
        break;
      }
      case 3: {
        result = Reflection.getOrCreateKotlinClass(AudioSettingModel.class);
        break;
      }
      default:
        throw new NoWhenBranchMatchedException();
    }
    return result;
  }
}
