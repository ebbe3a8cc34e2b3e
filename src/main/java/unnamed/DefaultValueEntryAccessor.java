/*
 * Reads the int value and the boolean flag of a ValueEntry; any other argument type throws
 * ClassCastException.
 */
package unnamed;

final class DefaultValueEntryAccessor implements ValueEntryAccessor {
    @Override
    public final int getValue(Object obj) {
        return ((ValueEntry) obj).value;
    }

    @Override
    public final boolean getFlag(Object obj) {
        return ((ValueEntry) obj).flag;
    }

    public DefaultValueEntryAccessor() {
    }
}
