/*
 * Builds an OfflineStorageInfo from SharedPreferences, a StorageHelper and the sessions provider.
 * Before construction it resolves each injected dependency in a fixed order. It throws
 * IllegalStateException as soon as any DelegatingProvider along the way has no delegate.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class OfflineStorageInfoFactory implements Provider2 {
   private final InjectProvider configProvider;
   private final InjectProvider preferencesProvider;
   private final InjectProvider cacheSupplierProvider;
   private final InjectProvider identityHolderProvider;
   private final InjectProvider settingsProvider;
   private final InjectProvider executorProvider;

   public OfflineStorageInfoFactory(InjectProvider configProvider, InjectProvider preferencesProvider, InjectProvider cacheSupplierProvider, InjectProvider identityHolderProvider, InjectProvider settingsProvider, InjectProvider executorProvider) {
      this.configProvider = configProvider;
      this.preferencesProvider = preferencesProvider;
      this.cacheSupplierProvider = cacheSupplierProvider;
      this.identityHolderProvider = identityHolderProvider;
      this.settingsProvider = settingsProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final OfflineStorageInfo get() {
      StorageSpace stats = (StorageSpace)this.configProvider.get();
      SharedPreferences preferences = (SharedPreferences)this.preferencesProvider.get();
      // The StorageHelper comes through a DelegatingProvider; if the delegate is not set, get
      // throws IllegalStateException.
      InjectProvider delegate = ((DelegatingProvider)this.cacheSupplierProvider).delegate;
      if (delegate != null) {
         StorageHelper helper = (StorageHelper)delegate.get();
         // The identity provider is reached through the DelegatingProvider that
         // IdentityProviderSupplier wraps, and getClass throws NullPointerException if it yields
         // null.
         delegate = ((DelegatingProvider)((IdentityProviderSupplier)this.identityHolderProvider).wrapperProvider).delegate;
         if (delegate != null) {
            ((IdentityProvider)delegate.get()).getClass();
            // The settings provider is passed on unresolved; OfflineStorageInfo casts it to
            // DelegatingProvider and reads OfflineSessions through it on each query.
            InjectProvider sessionsProvider = this.settingsProvider;
            // The executor delegate must also be set before an OfflineStorageInfo is returned.
            delegate = ((DelegatingProvider)this.executorProvider).delegate;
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
