/*
 * Each get call asks both providers for a SettingsStore, in order, and wraps the store from the
 * settings provider in a new OfflineSettingsHolder.
 */
package unnamed;

public final class OfflineSettingsHolderFactory implements Provider2 {
   private final InjectProvider settingsProvider;
   private final InjectProvider secondaryProvider;

   public OfflineSettingsHolderFactory(InjectProvider settingsProvider, InjectProvider secondaryProvider) {
      this.settingsProvider = settingsProvider;
      this.secondaryProvider = secondaryProvider;
   }

   @Override
   public final Object get() {
      SettingsStore settings = (SettingsStore)this.settingsProvider.get();
      SettingsStore secondary = (SettingsStore)this.secondaryProvider.get();
      return new OfflineSettingsHolder(settings);
   }
}
