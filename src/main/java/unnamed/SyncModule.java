package unnamed;

/**
 * The sync module that SyncComponentProvider receives as its context provider: it holds the
 * clock and executor providers that the sync monitor dispatcher is built from.
 */
public abstract class SyncModule implements InjectProvider {
  public InjectProvider clockProvider;
  public InjectProvider executorProvider;
}
