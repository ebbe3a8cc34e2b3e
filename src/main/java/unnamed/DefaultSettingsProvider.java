package unnamed;

public final class DefaultSettingsProvider implements bugp {
   private final bugu settings;

   public DefaultSettingsProvider(bugu settings) {
      this.settings = settings;
   }

   /**
    * Requires settings to be a SettingsFactory, and each call reads it anew.
    */
   @Override
   public final Object get() {
      return ((SettingsFactory)this.settings).get().forContainer(VisualElementContainer.DEFAULT);
   }
}
