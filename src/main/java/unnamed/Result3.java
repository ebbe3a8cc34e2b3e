package unnamed;

import java.util.Objects;

/**
 * The outcome of a call: a value when success is true, otherwise the error it failed with.
 */
public final class Result3 {
    public final boolean success;
    public final Object value;
    public final Throwable error;

    public Result3(boolean success, Object value, Throwable error) {
        this.success = success;
        this.value = value;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Result3)) {
            return false;
        }
        Result3 result = (Result3) other;
        return success == result.success && Objects.equals(value, result.value)
                && Objects.equals(error, result.error);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(success, value, error);
    }
}
