/*
 * Runnable whose only effect is setting the owner queue's pendingRetry flag to true.
 */
package unnamed;

public final class ReadyFlagSetter implements Runnable {
    public final SegmentSampleQueue owner;

    public ReadyFlagSetter(SegmentSampleQueue owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.pendingRetry = true;
    }
}
