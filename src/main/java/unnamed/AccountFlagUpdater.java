/*
 * Returns a copy of the offline settings proto in which one account's entry has its enabled flag
 * set to the given value. The entry is looked up by account id in the accounts map, and a missing
 * entry starts from the default account proto. The rebuilt entry is written back under the same id
 * with putAccounts.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.protobuf.GeneratedMessageLite;

public final class AccountFlagUpdater implements Function {
   public final String accountId;
   public final boolean enabled;

   public AccountFlagUpdater(String accountId, boolean enabled) {
      this.accountId = accountId;
      this.enabled = enabled;
   }

   @Override
   public final Object apply(Object input) {
      OfflineSettingsStoreProtoBuilder settingsBuilder = (OfflineSettingsStoreProtoBuilder)((OfflineSettingsStoreProto)input).toBuilder();
      String accountId = this.accountId;
      GeneratedMessageLite account = AccountSettingsProto.DEFAULT_INSTANCE;
      // getClass() throws NullPointerException when accountId is null, before the map is queried.
      accountId.getClass();
      account = (AccountSettingsProto)((OfflineSettingsStoreProto)input).accounts.get(accountId);
      if (account == null) {
         account = AccountSettingsProto.DEFAULT_INSTANCE;
      }

      boolean enabled = this.enabled;
      AccountSettingsProtoBuilder accountBuilder = (AccountSettingsProtoBuilder)account.toBuilder();
      accountBuilder.setEnabled(enabled);
      AccountSettingsProto updatedAccount = (AccountSettingsProto)accountBuilder.build();
      accountId.getClass();
      updatedAccount.getClass();
      settingsBuilder.putAccounts(accountId, updatedAccount);
      return (OfflineSettingsStoreProto)settingsBuilder.build();
   }
}
