/*
 * Tests a Boolean value by unboxing it; null throws NullPointerException.
 */
package unnamed;

public final class TruthyPredicate implements Predicate2
{
    @Override
    public final boolean test(Object value) {
        boolean enabled = (Boolean) value;
        return enabled;
    }
}
