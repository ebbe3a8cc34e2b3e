/*
 * Returns the value field of a ValueHolder; any other input throws ClassCastException.
 */
package unnamed;

public final class ValueExtractor6 implements Function2 {
    @Override
    public final Object apply(Object o) {
        return ((ValueHolder) o).value;
    }
}
