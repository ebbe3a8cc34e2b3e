/*
 * Result of size 3 that wraps one object and returns it from value(), replacing ResultBase's
 * throwing version. PendingEditsImpl uses it both for the EntityWrite or BytesWrite inside a
 * WriteEdit and for a caller's EntityCallback, so one class serves as write payload and callback
 * holder.
 */
package unnamed;

public final class ValueResult extends ResultBase {
    private final Object value;

    public ValueResult(Object value) {
        super();
        this.value = value;
    }

    @Override
    public int size() {
        return 3;
    }

    @Override
    public final Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal;
        label34: {
            if (other instanceof SizedValue) {
                SizedValue result = (SizedValue)other;
                // Matches any SizedValue reporting size 3 with an equal value. The value must be
                // non-null, because equals, hashCode and toString call it.
                if (result.size() == 3 && this.value.equals(result.value())) {
                    equal = true;
                    break label34;
                }
            }

            equal = false;
        }

        return equal;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        String text = this.value.toString();
        return (new StringBuilder(12 + String.valueOf(text).length())).append("Result{update=").append(text).append("}").toString();
    }
}
