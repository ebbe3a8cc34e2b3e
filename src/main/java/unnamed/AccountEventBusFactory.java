package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the account event bus; it takes no inputs, so one INSTANCE
 * serves. Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class AccountEventBusFactory extends UnboundFactory {
  public static final AccountEventBusFactory INSTANCE = new AccountEventBusFactory();
}
