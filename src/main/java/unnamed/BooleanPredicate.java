/*
 * Accepts a Boolean only when it is true; a null input throws NullPointerException on unboxing.
 */
package unnamed;

public final class BooleanPredicate implements Predicate2 {
    @Override
    public final boolean test(Object object) {
        Boolean bool = (Boolean) object;
        int i = PanelLogging.unsetValue;
        return bool.booleanValue();
    }
}
