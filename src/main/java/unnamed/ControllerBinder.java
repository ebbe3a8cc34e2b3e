/*
 * Bindable wrapper that keeps the PlaybackController passed in at construction in a final field.
 */
package unnamed;

final class ControllerBinder implements Bindable {
   final PlaybackController controller;

   public ControllerBinder(PlaybackController controller) {
      this.controller = controller;
   }

   @Override
   public final Disposable[] bind(BindTarget lifecycle) {
      throw null;
   }
}
