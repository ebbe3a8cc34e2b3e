package unnamed;

import java.util.Objects;

/**
 * Checks and shared objects of the streams: a (the field) tells two values equal by
 * Objects.equals; a (the method) rejects a size or count of zero or less.
 */
public final class bvnd {
    public static final bvlu a = (first, second) -> Objects.equals(first, second);

    private bvnd() {
    }

    public static int a(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
