package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the account sync: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class AccountSyncFactory extends UnboundFactory {
  public final InjectProvider requestJournal;
  public final InjectProvider globalTracker;
  public final InjectProvider bindingValidator;

  public AccountSyncFactory(InjectProvider requestJournal, InjectProvider globalTracker, InjectProvider bindingValidator) {
    this.requestJournal = requestJournal;
    this.globalTracker = globalTracker;
    this.bindingValidator = bindingValidator;
  }
}
