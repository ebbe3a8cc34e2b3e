/*
 * A value pairing an int array of events with a custom payload, with equality, hashing and a
 * bracketed text form.
 */
package unnamed;

import j$.util.Objects;

public final class EventsConfig extends ValueBase {
    public final int[] events;
    public final Payload custom;

    public EventsConfig(int[] events, Payload custom) {
        this.events = events;
        this.custom = custom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EventsConfig)) {
            return false;
        }
        EventsConfig other = (EventsConfig) obj;
        // Objects.equals compares the arrays by reference, so configs holding equal but distinct
        // arrays are unequal; hashCode agrees by using the array's identity hash.
        if (Objects.equals(this.events, other.events) && Objects.equals(this.custom, other.custom)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (Objects.hashCode(this.events) * 31) + Objects.hashCode(this.custom);
    }

    @Override
    public final String toString() {
        int[] events = this.events;
        Payload custom = this.custom;
        // Names and values pair by index: prefix, then name=value pairs joined by ", ", then ']'.
        // The array prints in its default form, not its elements.
        Object[] values = {events, custom};
        String[] names = "events;custom".split(";");
        StringBuilder stringBuilder = new StringBuilder("apie[");
        int i = 0;
        while (true) {
            int index = i;
            if (index >= names.length) {
                return stringBuilder.append(']').toString();
            }
            stringBuilder.append(names[index]).append('=').append(values[index]);
            if (index != names.length - 1) {
                stringBuilder.append(", ");
            }
            i = index + 1;
        }
    }
}
