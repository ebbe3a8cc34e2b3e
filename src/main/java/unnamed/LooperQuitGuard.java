/*
 * Throws a RuntimeException whenever run; LooperSetupRunnable posts it once its looper quits.
 */
package unnamed;

public final class LooperQuitGuard implements Runnable {
  @Override
  public final void run() {
    String message = "Someone quit the @LightweightExecutor looper";
    throw new RuntimeException(message);
  }
}
