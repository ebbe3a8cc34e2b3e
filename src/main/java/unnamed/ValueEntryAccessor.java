package unnamed;

/**
 * Reads the int value and the flag of an entry object.
 */
interface ValueEntryAccessor {
    int getValue(Object obj);

    boolean getFlag(Object obj);
}
