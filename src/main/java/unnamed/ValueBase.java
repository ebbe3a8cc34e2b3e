package unnamed;

/**
 * Common base of the small value classes; each subclass defines its own equals, hashCode and
 * toString.
 */
public abstract class ValueBase {
    public ValueBase() {
    }

    public ValueBase(int i) {
    }
}
