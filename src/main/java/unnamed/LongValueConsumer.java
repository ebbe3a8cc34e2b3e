/*
 * Seeks the controls to the Long carried by each received Optional, and does nothing for an empty
 * Optional.
 */
package unnamed;

import j$.util.Optional;

public final class LongValueConsumer implements ValueConsumer {
    public final LensPlayerControls controls;

    public LongValueConsumer(LensPlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public void accept(Object value) {
        Optional optional = (Optional) value;
        LensPlayerControls controls = this.controls;
        LongSinkConsumer consumer = new LongSinkConsumer(controls);
        if (optional.isPresent()) {
            Object obj = optional.get();
            // A present value that is not a Long throws ClassCastException.
            Long longValue = (Long) obj;
            consumer.controls.seekTo(longValue);
        }
    }
}
