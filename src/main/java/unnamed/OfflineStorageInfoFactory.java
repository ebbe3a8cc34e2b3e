package unnamed;

import android.content.SharedPreferences;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

/**
 * Builds OfflineStorageInfo. Each delegate is checked in turn, and the first unset one throws
 * IllegalStateException.
 */
public final class OfflineStorageInfoFactory implements bugp {
   private final bugu configProvider;
   private final bugu preferencesProvider;
   private final bugu cacheSupplierProvider;
   private final bugu identityHolderProvider;
   private final bugu settingsProvider;
   private final bugu executorProvider;

   public OfflineStorageInfoFactory(bugu configProvider, bugu preferencesProvider, bugu cacheSupplierProvider, bugu identityHolderProvider, bugu settingsProvider, bugu executorProvider) {
      this.configProvider = configProvider;
      this.preferencesProvider = preferencesProvider;
      this.cacheSupplierProvider = cacheSupplierProvider;
      this.identityHolderProvider = identityHolderProvider;
      this.settingsProvider = settingsProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final OfflineStorageInfo get() {
      FileSystemStats stats = (FileSystemStats)this.configProvider.get();
      SharedPreferences preferences = (SharedPreferences)this.preferencesProvider.get();
      bugu delegate = ((bugn)this.cacheSupplierProvider).a;
      if (delegate != null) {
         StorageHelper helper = (StorageHelper)delegate.get();
         delegate = ((bugn)((IdentityProviderSupplier)this.identityHolderProvider).wrapperProvider).a;
         if (delegate != null) {
            ((IdentityProvider)delegate.get()).getClass();
            // Passed unresolved, so OfflineStorageInfo looks up the sessions on each query rather
            // than at construction. It expects a bugn here.
            bugu sessionsProvider = this.settingsProvider;
            delegate = ((bugn)this.executorProvider).a;
            if (delegate != null) {
               Executor executor = (Executor)delegate.get();
               return new OfflineStorageInfo(preferences, helper, sessionsProvider);
            } else {
               throw new IllegalStateException();
            }
         } else {
            throw new IllegalStateException();
         }
      } else {
         throw new IllegalStateException();
      }
   }
}
