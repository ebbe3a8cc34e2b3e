/*
 * Immutable option holder pairing a message listener with a fixed behavior code. Equality, hashing
 * and text all derive from the listener alone, plus constants for the behavior.
 */
package unnamed;

public final class ConnectOptions2 {
    public final MessageListener2 messageListener;
    public final int behavior;

    public ConnectOptions2(MessageListener2 listener) {
        this.messageListener = listener;
        // Every instance gets behavior 1; no constructor parameter sets it, so the value is the
        // same across all instances.
        this.behavior = 1;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this == object) {
            result = true;
        } else if (object instanceof ConnectOptions2) {
            ConnectOptions2 options = (ConnectOptions2) object;
            MessageListener2 listener = this.messageListener;
            MessageListener2 otherListener = options.messageListener;
            // Listeners are compared with their own equals, so this listener must be non-null or
            // the call throws NullPointerException.
            if (listener.equals(otherListener)) {
                int behavior = this.behavior;
                int otherBehavior = options.behavior;
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int base = this.messageListener.hashCode();
        // Multiplies by 31 and adds the constant 1; e.g. a listener hash of 2 gives 63.
        int result = base * 31;
        int seed = 1;
        result += seed;
        return result;
    }

    @Override
    public final String toString() {
        String listenerStr = String.valueOf(this.messageListener);
        // The behavior is printed as fixed text rather than read from the field.
        return "ConnectOptions(messageListener=" + listenerStr + ", existingConnectionBehavior=RECONNECT)";
    }
}
