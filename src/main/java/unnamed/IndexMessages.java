package unnamed;

/**
 * Messages for the IndexOutOfBoundsExceptions that the app's lists and registries throw after their
 * own bounds checks; each names the bad index and the bound it broke.
 */
public final class IndexMessages {
    private IndexMessages() {
    }

    /** An index above the highest allowed value (MainThreadList passes the last index, or the size for an end). */
    public static String outOfRange(int index, int bound) {
        return "Index " + index + " out of range (bound " + bound + ")";
    }

    /** An element index, which must lie in [0, size). */
    public static String elementIndexMessage(int index, int size) {
        if (index < 0) {
            return "index (" + index + ") must not be negative";
        }
        return "index (" + index + ") must be less than size (" + size + ")";
    }

    /** The same message as elementIndexMessage, under the name SegmentEventDispatcher calls. */
    public static String elementIndex(int index, int size) {
        return elementIndexMessage(index, size);
    }

    /** A position index, which must lie in [0, size]; desc names the checked value. */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    /** An index outside [0, length). */
    public static String outOfBounds(int index, int length) {
        return "Index " + index + " out of bounds for length " + length;
    }
}
