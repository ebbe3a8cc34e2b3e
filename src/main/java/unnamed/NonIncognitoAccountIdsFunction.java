/*
 * Turns a List of AccountInfo into a HashSet of account ids, skipping entries whose account data
 * type equals incognito; duplicate ids collapse in the set, and a null type throws
 * NullPointerException.
 */
package unnamed;

import com.google.common.base.Function;
import java.util.HashSet;
import java.util.List;

public final class NonIncognitoAccountIdsFunction implements Function {
  @Override
  public final Object apply(Object o) {
    List syncTagsAccountInfo = (List) o;
    HashSet accountIds = new HashSet<>();
    for (AccountInfo accountSyncInfo : (List<AccountInfo>) syncTagsAccountInfo) {
      if (!accountSyncInfo.getAccountData().type.equals("incognito")) {
        accountIds.add(accountSyncInfo.getAccountId());
      }
    }
    return accountIds;
  }
}
