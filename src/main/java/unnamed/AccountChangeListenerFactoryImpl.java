package unnamed;

/**
 * The account change listener factory the activity graph binds (in an InstanceProvider) for the
 * account lifecycle: it holds the AccountChangeListenerFactory whose providers the listeners are built from.
 */
public final class AccountChangeListenerFactoryImpl {
  public final AccountChangeListenerFactory delegateFactory;

  public AccountChangeListenerFactoryImpl(AccountChangeListenerFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
