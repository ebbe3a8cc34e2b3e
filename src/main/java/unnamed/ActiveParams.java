/*
 * Immutable holder for one params string; equality, hash code and text form all come from that
 * single field.
 */
package unnamed;

import java.util.Objects;

final class ActiveParams {
    public final String params;

    public ActiveParams(String params) {
        this.params = params;
    }

    @Override
    public final boolean equals(Object o) {
        // Two instances are equal when they are the same object or their params strings are equal,
        // with two nulls counting as equal.
        if (this != o && !(o instanceof ActiveParams && Objects.equals(this.params, ((ActiveParams) o).params))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.params;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return "ActiveParams(params=" + this.params + ")";
    }
}
