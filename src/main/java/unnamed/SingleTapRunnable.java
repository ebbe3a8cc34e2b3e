/*
 * Posted by DoubleTapDetector; when the double-tap window ends with no second tap, it reports the
 * held tap to the owner's tapListener and clears the same state that reset clears.
 */
package unnamed;

final class SingleTapRunnable implements Runnable {
    final DoubleTapDetector owner;
    
    public SingleTapRunnable(DoubleTapDetector owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        if (owner.tapListener != null && owner.pendingTap != null) {
            owner.tapListener.onTap(owner.pendingTap);
        }
        this.owner.pressed = false;
        if (this.owner.tapTimeout != null) {
            this.owner.handler.removeCallbacks(this.owner.tapTimeout);
        }
        this.owner.pendingTap = null;
    }
}
