/*
 * Event wrapping an AddToToastEvent; equality and hashing delegate to the wrapped event, which
 * must be non-null.
 */
package unnamed;

public final class UnpluggedAddToToastEvent {
    public final AddToToastEvent addToToastEvent;

    public UnpluggedAddToToastEvent(AddToToastEvent addToToastEvent) {
        this.addToToastEvent = addToToastEvent;
    }

    @Override
    public String toString() {
        return "UnpluggedAddToToastEvent(addToToastEvent=" + this.addToToastEvent + ")";
    }

    @Override
    public int hashCode() {
        return this.addToToastEvent.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnpluggedAddToToastEvent) {
                UnpluggedAddToToastEvent unpluggedAddToToastEvent = (UnpluggedAddToToastEvent) obj;
                // Equal when the other object is the same instance, or an UnpluggedAddToToastEvent
                // whose wrapped event is equal by equals.
                if (this.addToToastEvent.equals(unpluggedAddToToastEvent.addToToastEvent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
