package unnamed;

public final class ElementsSettingSupplier implements Provider2 {
   private final ValueSource platformProvider;

   public ElementsSettingSupplier(ValueSource platformProvider) {
      this.platformProvider = platformProvider;
   }

   @Override
   public final Object get() {
      // The provider must yield ElementsSettings. Its setting is returned as is.
      ElementsSettings settings = (ElementsSettings)this.platformProvider.get();
      int _pos = ThemeSupport.VERSION;
      return settings.getSetting();
   }
}
