/*
 * Passes each loading event's true or false straight to the controller view's setLoading; nothing
 * else on the controller changes.
 */
package unnamed;

public final class VisibilityUpdater implements ValueConsumer {
   public final InterstitialController controller;

   public VisibilityUpdater(InterstitialController controller) {
      this.controller = controller;
   }

   @Override
   public final void accept(Object obj) {
      boolean loading = ((LoadingStateEvent)obj).isLoading();
      InterstitialController controller = this.controller;
      controller.playerView.setLoading(loading);
   }
}
