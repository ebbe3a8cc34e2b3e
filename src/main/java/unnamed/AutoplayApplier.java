package unnamed;

/**
 * Hands the item to the playback tracker as its active player when the experiment flag is on;
 * otherwise the tracker is given {@code null}.
 */
public final class AutoplayApplier implements Runnable {

  public final MediaFetchManager session;
  public final StreamController item;

  public AutoplayApplier(MediaFetchManager session, StreamController item) {
    this.session = session;
    this.item = item;
  }

  @Override
  public void run() {
    MediaFetchManager mgr = session;
    FlagValues flags = mgr.sessionConfig.flags;
    if (flags.startOffset + 462 >= 0) {
      boolean enabled = Flags.state.enabled;
    }
    boolean enabled = Flags.state.enabled;
    ConfigSource provider = flags.snapshot;
    // Stays false when there is no provider, the flag is absent, or its type is not 1.
    boolean useNewTrackAsSource = false;
    if (provider != null) {
      ExperimentConfig experiments = provider.getConfig().experimentConfig;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45830798L);
      // Flag type 1 carries a Boolean value.
      if (experimentFlag != null && experimentFlag.valueCase == 1) {
        useNewTrackAsSource = (Boolean) experimentFlag.value;
      }
    }
    StreamController newTrack = item;
    // The call happens in both cases, so with the flag off the tracker is explicitly given null
    // rather than left as it was.
    mgr.playbackTracker.setActivePlayer(useNewTrackAsSource ? newTrack : null);
  }

}
