/*
 * Wraps one value, and equality and hash come only from that value, so two keys are equal exactly
 * when their values are equal under Objects.equals. toString prints the value in a bracketed
 * name=value form.
 */
package unnamed;

import j$.util.Objects;

public final class DecoratorKey extends ValueBase {
    private final Object value;

    public DecoratorKey(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isKey = obj instanceof DecoratorKey;
        boolean result = false;
        if (isKey) {
            DecoratorKey other = (DecoratorKey) obj;
            // Objects.equals treats two nulls as equal, so keys that both wrap null match each
            // other.
            if (Objects.equals(this.value, other.value)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ajdv[");

        Object value = this.value;
        String str = "data";
        // Names are split on ';' and paired with values by index; here there is one name and one
        // value, so a value of 7 prints as ajdv[data=7].
        String[] names = str.split(";");
        Object[] values = new Object[1];
        values[0] = value;
        int i = 0;
        for (; i < names.length; i++) {
            sb.append(names[i]);
            sb.append('=');
            sb.append(values[i]);
            // The separator goes only between entries, never after the last one.
            if (i != names.length - 1) {
                sb.append(", ");
            }
        }

        sb.append(']');
        String stringValue = sb.toString();
        return stringValue;
    }
}
