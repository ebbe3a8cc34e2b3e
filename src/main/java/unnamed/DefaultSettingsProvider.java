/*
 * Returns the settings for the DEFAULT visual-element container; the injected provider must be a
 * SettingsFactory, or the cast throws.
 */
package unnamed;

public final class DefaultSettingsProvider implements Provider2 {
   private final InjectProvider settings;

   public DefaultSettingsProvider(InjectProvider settings) {
      this.settings = settings;
   }

   @Override
   public final Object get() {
      return ((SettingsFactory)this.settings).get().forContainer(VisualElementContainer.DEFAULT);
   }
}
