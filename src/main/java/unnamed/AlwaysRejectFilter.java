/*
 * Predicate over strings whose test returns false for every input.
 */
package unnamed;

public final class AlwaysRejectFilter implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        String s = (String) obj;
        return false;
    }
}
