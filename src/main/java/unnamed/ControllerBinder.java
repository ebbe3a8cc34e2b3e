package unnamed;

/**
 * Exposes its controller to PlaybackStateConsumer through the controller field.
 */
final class ControllerBinder implements Binder {
   final PlaybackController controller;

   public ControllerBinder(PlaybackController controller) {
      this.controller = controller;
   }

   @Override
   public final Disposable[] bind(Lifecycle lifecycle) {
      throw null;
   }
}
