/*
 * Value object holding an immutable list of validation failures, with equality, hash and text
 * derived only from that list. The private constructor yields an empty list, and the public one
 * stores the given list as is.
 */
package unnamed;

import j$.util.Objects;
import com.google.common.collect.ImmutableList;

public final class ValidationFailures extends ValueBase {
    public final ImmutableList validationFailures;

    private ValidationFailures() {
        this.validationFailures = ImmutableList.of();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        if (obj instanceof ValidationFailures) {
            ValidationFailures other = (ValidationFailures) obj;
            // Objects.equals treats two null lists as equal, so instances built with null compare
            // equal.
            if (Objects.equals(this.validationFailures, other.validationFailures)) {
                isEqual = true;
                return isEqual;
            }
        }

        isEqual = false;
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.validationFailures);
    }

    @Override
    public final String toString() {
        Object failures = this.validationFailures;
        Object[] values = new Object[]{failures};
        String names = "validationFailures";
        // Splitting the single name on ';' yields one field, so the loop appends one name=value
        // pair and never a separator. For example, a list [x, y] prints as the fixed prefix, then
        // validationFailures=[x, y] and a closing bracket.
        String[] fieldNames = names.split(";");
        StringBuilder sb = (new StringBuilder(16 * fieldNames.length)).append("ajeo[");
        int index = 0;

        for (int last = fieldNames.length - 1; index <= last; ++index) {
            sb.append(fieldNames[index]);
            sb.append('=');
            sb.append(values[index]);
            if (index != last) {
                sb.append(", ");
            }
        }

        sb.append(']');
        names = sb.toString();
        return names;
    }

    public ValidationFailures(ImmutableList validationFailures) {
        this.validationFailures = validationFailures;
    }
}
