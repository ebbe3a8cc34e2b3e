/*
 * On each ClockEvent, stores the control clock's current time as pendingSeekTimeMs.
 */
package unnamed;

public final class SeekTimeEventConsumer implements ValueConsumer {
    public final Function2 function;

    public SeekTimeEventConsumer(Function2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object parameter) {
        ClockEvent clock_event = (ClockEvent) parameter;

        // The function must be a BufferFunction at run time, or this cast throws
        // ClassCastException.
        BufferFunction buffer_function = (BufferFunction) function;
        buffer_function.control.pendingSeekTimeMs = buffer_function.control.clock.now();
    }
}
