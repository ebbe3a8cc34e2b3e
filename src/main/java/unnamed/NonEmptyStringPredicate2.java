/*
 * Returns Boolean true for any string except the empty one.
 */
package unnamed;

public final class NonEmptyStringPredicate2 implements Scheduler3 {
    @Override
    public final Object apply(Object input) {
        return !((String) input).equals("");
    }
}
