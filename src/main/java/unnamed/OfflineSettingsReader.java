/*
 * Builds an offline settings proto from SharedPreferences for the current identity. It reads that
 * account's auto offline time under a key formed from the account id and puts it into the accounts
 * map. OfflineSettingsWriter maps the proto back to preferences with the same key format.
 */
package unnamed;

import com.google.common.base.Function;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class OfflineSettingsReader implements Function {
   public final IdentityProvider identityProvider;

   public OfflineSettingsReader(IdentityProvider identityProvider) {
      this.identityProvider = identityProvider;
   }

   @Override
   public final Object apply(Object input) {
      SharedPreferences preferences = (SharedPreferences)input;
      OfflineSettingsStoreProtoBuilder settingsBuilder = (OfflineSettingsStoreProtoBuilder)OfflineSettingsStoreProto.DEFAULT_INSTANCE.createBuilder();
      String accountId = this.identityProvider.getIdentity().getId();
      // TextUtils.isEmpty is true for both null and empty ids, and either case yields a settings
      // proto with no accounts, because no per-account key can be formed.
      if (!TextUtils.isEmpty(accountId)) {
         String key = StringFormatter.format("offline_auto_offline_time_%s", accountId);
         AccountSettingsProtoBuilder accountBuilder = (AccountSettingsProtoBuilder)AccountSettingsProto.DEFAULT_INSTANCE.createBuilder();
         // A missing preference reads as 0L, and that value is still stored in the account entry.
         long autoOfflineTime = preferences.getLong(key, 0L);
         accountBuilder.copyOnWrite();
         AccountSettingsProto accountInstance = (AccountSettingsProto)accountBuilder.instance;
         accountInstance.bits |= 1;
         accountInstance.autoOfflineTime = autoOfflineTime;
         AccountSettingsProto account = (AccountSettingsProto)accountBuilder.build();
         accountId.getClass();
         account.getClass();
         settingsBuilder.putAccounts(accountId, account);
      }

      return (OfflineSettingsStoreProto)settingsBuilder.build();
   }
}
