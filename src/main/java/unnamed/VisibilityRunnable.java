/*
 * Runnable that reports the stored enabled flag to the owner session's listener as a visibility
 * change.
 */
package unnamed;

public final class VisibilityRunnable implements Runnable {
   public final CastSession owner;
   public final boolean enabled;

   public VisibilityRunnable(CastSession owner, boolean enabled) {
      this.owner = owner;
      this.enabled = enabled;
   }

   public final void run() {
      this.owner.listener.onVisibilityChanged(this.enabled);
   }
}
