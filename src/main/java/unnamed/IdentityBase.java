/*
 * Wraps a non-null string as a value-compared identity; a null argument throws
 * NullPointerException in the constructor.
 */
package unnamed;

public class IdentityBase {
    public final String value;

    public IdentityBase(String str) {
        str.getClass();
        this.value = str;
    }

    /**
     * Compares across subclasses, so any two IdentityBase subtypes holding equal strings are
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IdentityBase) {
            return this.value.equals(((IdentityBase) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
