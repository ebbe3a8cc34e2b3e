/*
 * Adapts a Function2 to a Predicate2: test rejects null input, applies the function and unboxes
 * its Boolean result.
 */
package unnamed;

public final class PredicateAdapter implements Predicate2 {
    public final Function2 function;

    public PredicateAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        value.getClass();
        return ((Boolean) (this.function.apply(value))).booleanValue();
    }
}
