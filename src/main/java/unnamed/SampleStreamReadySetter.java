/*
 * Runnable whose only effect is setting the owner SegmentSampleStream's ready flag to true.
 */
package unnamed;

public final class SampleStreamReadySetter implements Runnable {
    public final SegmentSampleStream owner;

    public SampleStreamReadySetter(SegmentSampleStream owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.ready = true;
    }
}
