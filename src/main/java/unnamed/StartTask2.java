/*
 * Runnable wrapping a PlayerEventListener2 whose run simply calls onStart on that listener.
 */
package unnamed;

public final class StartTask2 implements Runnable {
   public final PlayerEventListener2 listener;

   public StartTask2(PlayerEventListener2 listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.listener.onStart();
   }
}
