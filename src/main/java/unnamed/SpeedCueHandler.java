/*
 * Changes the requested playback rate for type-4 cue actions while an experiment flag is on.
 * Entering a cue that holds the position scales the payload's offset from 1.0 by the current rate.
 * Leaving one on an end-cue dispatch sets the payload value directly. Both callbacks read the rate
 * from the host's player controller and write a new PlaybackRateSettingModel.
 */
package unnamed;

/** CueHandler that adjusts the playback rate when a speed cue is entered or exited. */
public final class SpeedCueHandler implements CueHandler {
  private final PlayerHost playerProvider;
  private final PlayerFlagValues settingsRepo;

  public SpeedCueHandler(PlayerHost playerProvider, PlayerFlagValues flagValues) {
    this.playerProvider = playerProvider;
    this.settingsRepo = flagValues;
  }

  @Override
  public final void onCueEnter(CueAction action, PlaybackCue segment, long position) {
    PlaybackRateSettingModel newModel;
    // Any action type other than 4 throws IllegalArgumentException, so this handler must be mapped
    // only to that type.
    if (action.type != 4) {
      throw new IllegalArgumentException();
    }
    FlagValues flags = settingsRepo;
    if (flags.checkCount + 209 >= 0) {
      boolean ignored = FlagState.state.snapshot;
    }
    boolean snapshot = FlagState.state.snapshot;
    ConfigSource source = flags.source;
    if (source != null) {
      ExperimentConfig experiments = source.current().proto;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45696146L);
      if (flag != null
          && flag.valueCase == 1
          && (Boolean) flag.value
          && segment.containsPosition(position)) {
        PlayerHost host = playerProvider;
        float speed =
            ((PlaybackRateState) host.playerController().rateSettings.current())
                .requestedRateModel
                .rate;
        NumberPayload payload =
            action.type == 4 ? (NumberPayload) action.value : NumberPayload.DEFAULT;
        // Example: payload 2.0 at current rate 1.5 gives (2.0 - 1.0) / 1.5 ≈ 0.667, so the model
        // is built from 1.5 and about 1.667.
        float scale = (payload.value + -1.0f) / speed;
        newModel = new PlaybackRateSettingModel(speed, scale + 1.0f);
        host.playerController().rateSettings.set(newModel);
      }
    }
  }

  @Override
  public final void onCueExit(
      CueAction action, PlaybackCue segment, long position, boolean isEnter) {
    PlaybackRateSettingModel newModel;
    if (action.type != 4) {
      throw new IllegalArgumentException();
    }
    FlagValues flags = settingsRepo;
    if (flags.checkCount + 209 >= 0) {
      boolean ignored = FlagState.state.snapshot;
    }
    boolean snapshot = FlagState.state.snapshot;
    ConfigSource source = flags.source;
    if (source != null) {
      ExperimentConfig experiments = source.current().proto;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45696146L);
      // Acts only when the position has left the segment and isEnter is true, which ServerCueRange
      // passes when dispatching end cues.
      if (flag != null
          && flag.valueCase == 1
          && (Boolean) flag.value
          && !segment.containsPosition(position)
          && isEnter) {
        PlayerHost host = playerProvider;
        float currentRate =
            ((PlaybackRateState) host.playerController().rateSettings.current())
                .requestedRateModel
                .rate;
        NumberPayload payload =
            action.type == 4 ? (NumberPayload) action.value : NumberPayload.DEFAULT;
        // Unlike entry, the payload value is used unscaled: payload 2.0 gives 2.0 whatever the
        // current rate.
        newModel = new PlaybackRateSettingModel(currentRate, payload.value);
        host.playerController().rateSettings.set(newModel);
      }
    }
  }
}
