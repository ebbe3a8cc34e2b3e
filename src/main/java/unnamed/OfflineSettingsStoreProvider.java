/*
 * Builds the offline settings store. It takes the config, executor, preferences and holder
 * providers out of a StoreProviders instance and gives them to a StoreFactory. It then creates the
 * store with an OfflineSettingsReader bound to the current IdentityProvider, an
 * OfflineSettingsWriter and the default settings proto.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class OfflineSettingsStoreProvider implements Provider2 {
   private final InjectProvider settingsHolderProvider;
   private final InjectProvider daggerProvider;

   public OfflineSettingsStoreProvider(InjectProvider settingsHolderProvider, InjectProvider daggerProvider) {
      this.settingsHolderProvider = settingsHolderProvider;
      this.daggerProvider = daggerProvider;
   }

   @Override
   public final Object get() {
      // The injected provider is cast instead of being called, so StoreFactory receives the
      // component providers themselves and not resolved values.
      StoreProviders providers = (StoreProviders)this.settingsHolderProvider;
      InjectProvider configProvider = providers.configProvider;
      InjectProvider executorProvider = providers.executorProvider;
      InjectProvider preferencesProvider = providers.preferencesProvider;
      InjectProvider holderProvider = providers.holderProvider;
      StoreFactory factory = new StoreFactory(configProvider, executorProvider, preferencesProvider, holderProvider);
      IdentityProviderSupplier supplier = (IdentityProviderSupplier)this.daggerProvider;
      InjectProvider identityDelegate = ((DelegatingProvider)supplier.wrapperProvider).delegate;
      // The identity provider must already be bound in its DelegatingProvider; otherwise get
      // throws IllegalStateException.
      if (identityDelegate != null) {
         IdentityProvider identityProvider = (IdentityProvider)identityDelegate.get();
         identityProvider.getClass();
         return factory.create(new OfflineSettingsReader(identityProvider), new OfflineSettingsWriter(), OfflineSettingsProto.DEFAULT_INSTANCE);
      } else {
         throw new IllegalStateException();
      }
   }
}
