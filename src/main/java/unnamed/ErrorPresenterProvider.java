package unnamed;

public final class ErrorPresenterProvider implements bugp {
   private final bugu dependencyProvider;
   private final bugu overlayProvider;

   public ErrorPresenterProvider(bugu overlayProvider, bugu dependencyProvider) {
      this.overlayProvider = overlayProvider;
      this.dependencyProvider = dependencyProvider;
   }

   @Override
   public final Object get() {
      PlayerErrorOverlay overlay = (PlayerErrorOverlay)this.overlayProvider.get();
      // dependencyProvider must be a bugn with its delegate set; otherwise IllegalStateException,
      // or ClassCastException for another type. The overlay is fetched first.
      bugu delegate = ((bugn)this.dependencyProvider).a;
      if (delegate == null) {
         throw new IllegalStateException();
      }

      ListBuilder dataSource = (ListBuilder)delegate.get();
      return new PlayerErrorPresenter(overlay, dataSource);
   }
}
