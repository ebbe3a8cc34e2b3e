/*
 * Resets the owner's seek state: clears the pending-seek flag, zeroes the tap count, and, through
 * the ResourceStringProvider cast, restores the text to the title, sets the position to zero and
 * hides it.
 */
package unnamed;

public final class SeekResetRunnable implements Runnable {
  public final SeekTapHandler owner;

  public SeekResetRunnable(SeekTapHandler owner) {

    this.owner = owner;
  }

  @Override
  public final void run() {
    SeekTapHandler owner = this.owner;
    owner.seekPending = false;
    TapTracker tracker = owner.tapTracker;
    tracker.tapCount = 0;
    // Any other TapTracker type throws ClassCastException here.
    ResourceStringProvider defaultTracker = (ResourceStringProvider) tracker;
    defaultTracker.currentText = defaultTracker.title;
    defaultTracker.position = 0L;
    defaultTracker.visible = false;
  }
}
