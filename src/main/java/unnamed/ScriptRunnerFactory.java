package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the script runner: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ScriptRunnerFactory extends UnboundFactory {
  public final InjectProvider inputTracker;
  public final InjectProvider inputQueue;
  public final InjectProvider lazyKeyDecoder;
  public final InjectProvider lazyKeyEncoder;
  public final InjectProvider backgroundHandler;

  public ScriptRunnerFactory(InjectProvider inputTracker, InjectProvider inputQueue, InjectProvider lazyKeyDecoder, InjectProvider lazyKeyEncoder, InjectProvider backgroundHandler) {
    this.inputTracker = inputTracker;
    this.inputQueue = inputQueue;
    this.lazyKeyDecoder = lazyKeyDecoder;
    this.lazyKeyEncoder = lazyKeyEncoder;
    this.backgroundHandler = backgroundHandler;
  }
}
