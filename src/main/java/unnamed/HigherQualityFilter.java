/*
 * Guava predicate over TrackFormatBase candidates that accepts only formats QualityComparator
 * ranks above a target and, normally, under 720 lines high. When the quality mode is the
 * higher-quality setting, it reads player flags from the settings' config holder, blocking on the
 * config future when no config is present. A set higherQualityDisabled flag then lifts the height
 * cap. Nothing is stored between calls, so each apply in that mode repeats the lookup.
 */
package unnamed;

import com.google.common.base.Predicate;

/** filter for media formats of higher qualities */
public final class HigherQualityFilter implements Predicate {
  public final QualitySettings settings;
  public final TrackFormatBase target;

  public HigherQualityFilter(QualitySettings qualitySettings, TrackFormatBase trackFormatBase) {
    this.settings = qualitySettings;
    this.target = trackFormatBase;
  }

  @Override
  public final boolean apply(Object object) {
    TrackFormatBase trackFormatBase = (TrackFormatBase) object;
    boolean accepted = false;
    // Formats that do not compare above the target skip everything below and return false.
    if (QualityComparator.compare(trackFormatBase, target) > 0) {
      QualitySettings qualitySettings = settings;
      if (qualitySettings.qualityMode.equals(PlaybackVideoQuality.VIDEO_QUALITY_SETTING_HIGHER_QUALITY)) {
        ConfigHolder configHolder = qualitySettings.source.configHolder;
        PlayerResponse playerResponse;
        PlayerFlags playerFlags;
        // With no config present, subscribe a result holder to the loader and wait for its value.
        if (configHolder.config == null) {
          bvkf configLoader = configHolder.configFuture;
          PlayerResponse emptyResponse = PlayerResponse.EMPTY;
          BlockingObserver resultHolder = new FirstValueObserver();
          try {
            SubscribeHook extensionRegistry = ErrorReporter6.registry;
            configLoader.e(resultHolder);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            ErrorReporter6.onError(throwable);
            // Non-fatal failures are reported, then rethrown as a NullPointerException with the
            // original as cause; fatal ones leave through throwIfFatal first.
            NullPointerException nullPointerException = new NullPointerException(
                "Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(throwable);
            throw nullPointerException;
          }
          Object result = resultHolder.blockingGet();
          // A null result falls back to PlayerResponse.EMPTY.
          if (result == null) {
            result = emptyResponse;
          }
          playerResponse = (PlayerResponse) result;
        } else {
          playerResponse = configHolder.config;
        }
        if (playerResponse != null) {
          MediaConfig mediaConfig = playerResponse.config;
          // A missing media config or flag set falls back to its DEFAULT instance, as does a null
          // response.
          if (mediaConfig == null) {
            mediaConfig = MediaConfig.DEFAULT;
          }
          PlayerFlags flags = mediaConfig.flags;
          if (flags == null) {
            flags = PlayerFlags.DEFAULT;
          }
          playerFlags = flags;
        } else {
          playerFlags = PlayerFlags.DEFAULT;
        }
        // With the flag set, the height cap is skipped and any higher-ranked format is accepted.
        if (playerFlags.higherQualityDisabled) {
          return true;
        }
      }
      // Example: against a 480 target, a 1080-high candidate ranked above it is rejected here,
      // while a 540-high one is accepted.
      if (trackFormatBase.getHeight() < 720) {
        accepted = true;
      }
    }
    return accepted;
  }
}
