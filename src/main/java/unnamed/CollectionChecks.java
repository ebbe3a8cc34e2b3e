package unnamed;

/**
 * Argument checks the collection builders run: a map entry may hold no null, and an expected size
 * may not be negative.
 */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void checkEntry(Object key, Object value) {
        EntryChecks.checkEntryNotNull(key, value);
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
