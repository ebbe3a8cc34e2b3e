/*
 * Registers each account name at most once: an unseen name is appended to the order list and
 * mapped to a new builder holding that name.
 */
package unnamed;

import java.util.List;
import java.util.Map;

final class AccountListHelper {
  public static final void addAccount(String str, List list, Map map) {
    boolean containsKey = map.containsKey(str);
    if (!containsKey) {
      list.add(str);
      AccountBuilder accountBuilder = OneGoogleOwner.builder();
      if (str == null) {
        throw new NullPointerException("Null accountName");
      }
      ((AccountBuilderImpl) accountBuilder).accountName = str;
      map.put(str, accountBuilder);
    }
  }
}
