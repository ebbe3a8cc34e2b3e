/*
 * Runnable that disconnects the controller's castConnection, if there is one, and then sets the
 * controller's state to 3; with no connection it does nothing.
 */
package unnamed;

final class DisconnectRunnable implements Runnable {
   final PlaybackController controller;

   public DisconnectRunnable(PlaybackController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      PlaybackController controller = this.controller;
      CastConnection connection = controller.castConnection;
      if (connection != null) {
         baso logTag = bate.a;
         connection.disconnect();
         controller.setState(3);
      }
   }
}
