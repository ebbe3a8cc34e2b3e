/*
 * Passes every display style except the Integer.MIN_VALUE marker that StateOrdinalMapper gives to
 * unmapped modes.
 */
package unnamed;

public final class ValidStateFilter implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return (((Integer) obj).intValue() != Integer.MIN_VALUE);
    }
}
