package unnamed;

/**
 * The account removal listener factory the activity graph binds (in an InstanceProvider) for the
 * account lifecycle: it holds the AccountRemovalListenerFactory whose providers the listeners are built from.
 */
public final class AccountRemovalListenerFactoryImpl {
  public final AccountRemovalListenerFactory delegateFactory;

  public AccountRemovalListenerFactoryImpl(AccountRemovalListenerFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
