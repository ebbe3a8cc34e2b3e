/*
 * Value event identified only by a non-null cpn string; equality and hash code both depend on that
 * string alone.
 */
package unnamed;

/** Event that signifies a non-video component was activated. */
public final class NonVideoComponentEvent {
    public final String cpn;

    public NonVideoComponentEvent(String cpn) {
        // Throws NullPointerException on a null cpn, which equals and hashCode dereference without
        // checks.
        cpn.getClass();
        this.cpn = cpn;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        // Same reference, or another instance with an equal cpn, counts as equal.
        if (this != obj) {
            if ((obj instanceof NonVideoComponentEvent)) {
                NonVideoComponentEvent other = (NonVideoComponentEvent) obj;
                if (this.cpn.equals(other.cpn)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.cpn.hashCode();
    }

    @Override
    public final String toString() {
        return "NonVideoComponentActivatedEvent(cpn=" + this.cpn + ")";
    }
}
