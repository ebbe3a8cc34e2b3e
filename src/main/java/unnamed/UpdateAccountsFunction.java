/*
 * Function that passes its input, cast to a Set, to the manager's updateAccounts and always
 * returns null.
 */
package unnamed;

import com.google.common.base.Function;
import java.util.Set;

public final class UpdateAccountsFunction implements Function {
  public final SyncManager manager;

  public UpdateAccountsFunction(SyncManager manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object accountIds) {
    manager.updateAccounts((Set) accountIds);
    return null;
  }
}
