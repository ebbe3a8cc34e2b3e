/*
 * Decides whether a codec needs a workaround by combining a mode from the renderer's cold config
 * with a codec-name and device check. Missing config layers fall back to their default instances.
 * The mode forces true or false, or defers to the device check, which forceDisabled can override
 * with true. The device result is computed once and cached in forceEnabledCache and
 * forceEnabledValue.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class CodecCapabilityChecker {

  boolean forceDisabled;

  boolean forceEnabledCache;

  boolean forceEnabledValue;

  public final boolean needsWorkaround(RendererContext rendererContext, String codecName) {
    ColdConfigWrapper coldConfig = rendererContext.configSource.getConfig().coldConfig;
    if (coldConfig == null) {
      coldConfig = ColdConfigWrapper.DEFAULT_INSTANCE;
    }
    WorkaroundConfig workaroundConfig = coldConfig.workaroundConfig;
    if (workaroundConfig == null) {
      workaroundConfig = WorkaroundConfig.DEFAULT_INSTANCE;
    }
    int mode = WorkaroundModes.fromNumber(workaroundConfig.mode);
    // A mode of 0 is treated as 1, which then takes the default branch.
    if (mode == 0) {
      mode = 1;
    }
    switch (mode) {
      case 3:
        return true;
      case 4:
        return false;
      case 5:
        return forceDisabled || isWorkaroundCodec(codecName);
      default:
        return isWorkaroundCodec(codecName);
    }
  }

  private boolean isWorkaroundCodec(String codecName) {
    if (!codecName.startsWith("OMX.google")) {
      // The device lookup runs only on the first non-OMX.google call, so forceEnabledValue is
      // fixed for the life of this object.
      if (!forceEnabledCache) {
        forceEnabledValue = false;
        // Devices are checked only on SDK 28 or lower; newer SDKs always give false.
        if (Util.SDK_INT <= 28) {
          switch (Util.DEVICE) {
            case "dangal", "dangalFHD", "dangalUHD", "oneday", "magnolia", "once", "machuca" ->
                    forceEnabledValue = true;
          }
        }
        forceEnabledCache = true;
      }
      return forceEnabledValue;
    }
    return false;
  }
}
