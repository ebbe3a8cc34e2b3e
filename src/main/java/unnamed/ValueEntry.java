package unnamed;

/**
 * An entry with an int value and a flag, read through DefaultValueEntryAccessor.
 */
final class ValueEntry {
    int value;
    boolean flag;
}
