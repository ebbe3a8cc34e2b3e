/*
 * On each received player mode, resumes the owning controls; the value is cast but never
 * inspected.
 */
package unnamed;

public final class FlushConsumer implements ValueConsumer {
    public final LensPlayerControls owner;

    public FlushConsumer(LensPlayerControls owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        PlayerMode mode = (PlayerMode) value;
        owner.resume();
    }
}
