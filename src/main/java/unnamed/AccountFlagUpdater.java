package unnamed;

import com.google.common.base.Function;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Sets the enabled flag for one account in the offline settings. Other accounts and fields are
 * copied unchanged.
 */
public final class AccountFlagUpdater implements Function {
   public final String accountId;
   public final boolean enabled;

   public AccountFlagUpdater(String accountId, boolean enabled) {
      this.accountId = accountId;
      this.enabled = enabled;
   }

   @Override
   public final Object apply(Object input) {
      OfflineSettingsProtoBuilder settingsBuilder = (OfflineSettingsProtoBuilder)((OfflineSettingsProto)input).toBuilder();
      String accountId = this.accountId;
      GeneratedMessageLite account = AccountSettingsProto.DEFAULT_INSTANCE;
      // Throws NullPointerException on a null account id before the map lookup.
      accountId.getClass();
      account = (AccountSettingsProto)((OfflineSettingsProto)input).accounts.get(accountId);
      // An account with no entry starts from the default instance, so the update creates the
      // entry.
      if (account == null) {
         account = AccountSettingsProto.DEFAULT_INSTANCE;
      }

      boolean enabled = this.enabled;
      AccountSettingsProtoBuilder accountBuilder = (AccountSettingsProtoBuilder)account.toBuilder();
      accountBuilder.copyOnWrite();
      AccountSettingsProto accountInstance = (AccountSettingsProto)accountBuilder.instance;
      // Marks the field as set in the presence bits before its value is written.
      accountInstance.bits |= 2;
      accountInstance.enabled = enabled;
      AccountSettingsProto updatedAccount = (AccountSettingsProto)accountBuilder.build();
      accountId.getClass();
      updatedAccount.getClass();
      settingsBuilder.copyOnWrite();
      OfflineSettingsProto settings = (OfflineSettingsProto)settingsBuilder.instance;
      // Copy the map before writing if it is immutable.
      if (!settings.accounts.b) {
         bdir accounts;
         if (settings.accounts.isEmpty()) {
            accounts = new bdir();
         } else {
            accounts = new bdir(settings.accounts);
         }

         settings.accounts = accounts;
      }

      // Replaces any existing entry for this account id.
      settings.accounts.put(accountId, updatedAccount);
      return (OfflineSettingsProto)settingsBuilder.build();
   }
}
