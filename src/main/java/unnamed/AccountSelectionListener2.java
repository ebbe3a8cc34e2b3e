package unnamed;

/** Observer for changes in an {@link AccountSelectionModel}. */
public class AccountSelectionListener2 {

  /** Callback when the account list changes. */
  public void onAccountsChanged(bair accounts) {}

  /** Callback when the model is loaded. */
  public void onLoaded() {}

  /** Callback with the selected account. */
  public void onSelectedAccountChanged(Object newselectedAccount) {}
}
