/*
 * Builds a new PlayerErrorPresenter on each get, from the injected overlay and a ValueListMapper
 * reached through a DelegatingProvider's delegate.
 */
package unnamed;

public final class ErrorPresenterProvider implements Provider2 {
   private final InjectProvider dependencyProvider;
   private final InjectProvider overlayProvider;

   public ErrorPresenterProvider(InjectProvider overlayProvider, InjectProvider dependencyProvider) {
      this.overlayProvider = overlayProvider;
      this.dependencyProvider = dependencyProvider;
   }

   @Override
   public final Object get() {
      PlayerErrorOverlay overlay = (PlayerErrorOverlay)this.overlayProvider.get();
      InjectProvider delegate = ((DelegatingProvider)this.dependencyProvider).delegate;
      // An unset delegate makes get fail with IllegalStateException after the overlay is fetched
      // but before any presenter is built.
      if (delegate == null) {
         throw new IllegalStateException();
      }

      ValueListMapper dataSource = (ValueListMapper)delegate.get();
      return new PlayerErrorPresenter(overlay, dataSource);
   }
}
