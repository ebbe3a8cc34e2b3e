/*
 * Holds the PlaybackController given at construction in a final field and has no behavior of its
 * own.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

final class ConnectionCallbacks {
   final PlaybackController controller;

   public ConnectionCallbacks(PlaybackController controller) {
      this.controller = controller;
   }
}
