/*
 * Supplies getSetting() of the ElementsSettings that the injected provider returns, asking the
 * provider again on every get().
 */
package unnamed;

public final class ElementsSettingSupplier implements Provider2 {
   private final InjectProvider platformProvider;

   public ElementsSettingSupplier(InjectProvider platformProvider) {
      this.platformProvider = platformProvider;
   }

   @Override
   public final Object get() {
      // A provider that yields any other type throws ClassCastException here.
      ElementsSettings settings = (ElementsSettings)this.platformProvider.get();
      int _pos = ThemeSupport.VERSION;
      return settings.getSetting();
   }
}
