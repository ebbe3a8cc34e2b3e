/*
 * Resolves a size in pixels from a double-valued experiment flag given in dp. It falls back to a
 * dimension resource when the flag is missing, is not a double, or is zero.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DimensionUtil {
  /**
   * Flag 45374966 is used only when its value case is 4, which holds a Double. The dp value is
   * multiplied by the display density, so 4.0 dp at density 2.0 gives 8.0 px. A zero or absent
   * value means the resource size is returned instead.
   */
  public static float resolveDimension(Context context, FlagValues spec) {
    int index = spec.startOffset;
    if (index >= 0) {
      boolean loaded = Flags.state.loaded;
    }
    FlagLoadState state = Flags.state;
    boolean loaded = state.loaded;
    ConfigSource config = spec.snapshot;
    double dpValue = 0.0;
    if (config != null) {
      ClientConfig appConfig = config.getConfig();
      ExperimentConfig expConfig = (appConfig.experimentConfig == null) ? ExperimentConfig.DEFAULT_INSTANCE : appConfig.experimentConfig;
      ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45374966L);
      dpValue = (flag != null && flag.valueCase == 4 ? (Double) flag.value : 0.0);
    }
    if (dpValue != 0) {
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      if (index >= 0) {
        boolean stillLoaded = state.loaded;
      }
      boolean stillLoaded = state.loaded;
      if (config != null) {
        ClientConfig appConfig = config.getConfig();
        ExperimentConfig expConfig = (appConfig.experimentConfig == null) ? ExperimentConfig.DEFAULT_INSTANCE : appConfig.experimentConfig;
        ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45374966L);
        dpValue = (flag != null && flag.valueCase == 4 ? (Double) flag.value : 0.0);
      }
      int densityFlag = StartupConstants.VALUE;
      float dp = (float) dpValue;
      return dp * metrics.density;
    }
    return (float) context.getResources().getDimensionPixelSize(2131168011);
  }

  /**
   * Returns eight floats: the resolved size in the first four slots and zero in the last four.
   */
  public static float[] resolveDimensions(Context context, FlagValues spec) {
    float dim = resolveDimension(context, spec);
    return new float[] {dim, dim, dim, dim, 0.0f, 0.0f, 0.0f, 0.0f};
  }
}
