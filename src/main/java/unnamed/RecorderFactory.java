package unnamed;

/**
 * The activity graph's factory of recorders, which take assisted inputs at creation: it holds the
 * providers ActivityBindings gives it; AssistedRecorderFactory hands it out.
 */
public final class RecorderFactory {
  public final InjectProvider playbackController;
  public final InjectProvider globalQueue;
  public final InjectProvider commandContext;
  public final InjectProvider globalTracker;
  public final InjectProvider requestJournal;
  public final RecordingDefaults recordingDefaults;
  public final InjectProvider playerConfig;
  public final InjectProvider bindingObserver;

  public RecorderFactory(InjectProvider playbackController, InjectProvider globalQueue, InjectProvider commandContext, InjectProvider globalTracker, InjectProvider requestJournal, RecordingDefaults recordingDefaults, InjectProvider playerConfig, InjectProvider bindingObserver) {
    this.playbackController = playbackController;
    this.globalQueue = globalQueue;
    this.commandContext = commandContext;
    this.globalTracker = globalTracker;
    this.requestJournal = requestJournal;
    this.recordingDefaults = recordingDefaults;
    this.playerConfig = playerConfig;
    this.bindingObserver = bindingObserver;
  }
}
