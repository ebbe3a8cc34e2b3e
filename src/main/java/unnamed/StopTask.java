/*
 * Runnable that calls updateFocus(true) on its owning controller.
 */
package unnamed;

public final class StopTask implements Runnable {
  public final TextToSpeechController owner;

  public StopTask(TextToSpeechController owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.updateFocus(true);
  }
}
