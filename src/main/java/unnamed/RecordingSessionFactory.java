package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the recording session: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class RecordingSessionFactory extends UnboundFactory {
  public final InjectProvider keyHolder;
  public final InjectProvider activeAccount;
  public final InjectProvider hostDelegate;
  public final InjectProvider activityContext;
  public final InjectProvider recorderOptions;

  public RecordingSessionFactory(InjectProvider keyHolder, InjectProvider activeAccount, InjectProvider hostDelegate, InjectProvider activityContext, InjectProvider recorderOptions) {
    this.keyHolder = keyHolder;
    this.activeAccount = activeAccount;
    this.hostDelegate = hostDelegate;
    this.activityContext = activityContext;
    this.recorderOptions = recorderOptions;
  }
}
