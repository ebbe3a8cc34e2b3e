/*
 * Predicate that passes a TimingSnapshot only when its endTimeMs is above zero, so zero or
 * negative times are dropped.
 */
package unnamed;

public final class PositiveCountFilter implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        boolean positive=((TimingSnapshot)obj).endTimeMs > 0;
        Boolean result = Boolean.valueOf(positive);
        return result.booleanValue();
    }
}
