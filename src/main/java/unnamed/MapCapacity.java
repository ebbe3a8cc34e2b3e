package unnamed;

/**
 * The initial capacity the component graphs give a LinkedHashMap that is to hold a known number of
 * entries, so that filling it never rehashes (the load factor is the default 0.75).
 */
public final class MapCapacity {
    private static final int MAX_POWER_OF_TWO = 1 << (Integer.SIZE - 2);

    private MapCapacity() {
    }

    /** The capacity for expectedSize entries. */
    public static int forSize(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < MAX_POWER_OF_TWO) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** The same as forSize, under the name ActivityComponentImpl calls it by. */
    public static int forExpectedSize(int expectedSize) {
        return forSize(expectedSize);
    }
}
