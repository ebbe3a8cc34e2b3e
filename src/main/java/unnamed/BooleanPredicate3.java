/*
 * Tests an object by unboxing it as a Boolean; a null input throws NullPointerException.
 */
package unnamed;

public final class BooleanPredicate3 implements Predicate2 {
    @Override
    public boolean test(Object obj) {
        Boolean boolValue = (Boolean) obj;
        return boolValue;
    }
}
