package unnamed;

/**
 * The account configs the activity graph hands the account manager: DEFAULT is the default
 * AccountConfig message.
 */
public final class AccountConfigs {
  public static final AccountConfig DEFAULT = AccountConfig.DEFAULT_INSTANCE;

  private AccountConfigs() {
  }
}
