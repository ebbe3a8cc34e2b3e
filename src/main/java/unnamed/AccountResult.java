package unnamed;

import android.accounts.Account;

/**
 * A result that carries one Android account (what AccountMapper and GoogleAccountMapper map).
 */
public interface AccountResult {
  Account getAccount();
}
