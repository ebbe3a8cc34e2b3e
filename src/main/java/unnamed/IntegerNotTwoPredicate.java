/*
 * Tests an Integer: true for every value except 2; a non-Integer argument throws
 * ClassCastException.
 */
package unnamed;

public final class IntegerNotTwoPredicate implements bvmb {
    @Override
    public final boolean test(Object obj) {
        boolean z = true;
        if (((Integer) obj).intValue() == 2) {
            z = false;
        }
        return Boolean.valueOf(z).booleanValue();
    }
}
