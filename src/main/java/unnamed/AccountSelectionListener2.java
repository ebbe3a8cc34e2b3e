package unnamed;

import com.google.common.collect.ImmutableList;

/** Observer for changes in an {@link AccountSelectionModel}. */
public class AccountSelectionListener2 {

  /** Callback when the account list changes. */
  public void onAccountsChanged(ImmutableList accounts) {}

  /** Callback when the model is loaded. */
  public void onLoaded() {}

  /** Callback with the selected account. */
  public void onSelectedAccountChanged(Object newselectedAccount) {}
}
