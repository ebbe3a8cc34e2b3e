package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the record command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class RecordCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider commandContext;
  public final InjectProvider globalTracker;
  public final InjectProvider requestJournal;
  public final InjectProvider signInCoordinator;
  public final InjectProvider bindingRegistry;
  public final InjectProvider recordingSession;
  public final InjectProvider recorderFactoryInstance;

  public RecordCommandHandlerFactory(InjectProvider commandContext, InjectProvider globalTracker, InjectProvider requestJournal, InjectProvider signInCoordinator, InjectProvider bindingRegistry, InjectProvider recordingSession, InjectProvider recorderFactoryInstance) {
    this.commandContext = commandContext;
    this.globalTracker = globalTracker;
    this.requestJournal = requestJournal;
    this.signInCoordinator = signInCoordinator;
    this.bindingRegistry = bindingRegistry;
    this.recordingSession = recordingSession;
    this.recorderFactoryInstance = recorderFactoryInstance;
  }
}
