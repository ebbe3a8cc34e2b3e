/*
 * Keeps CartResponse items whose header flags have bit 2 set.
 */
package unnamed;

public final class HasCartFlagPredicate implements Predicate2
{
    @Override
    public final boolean test(Object item) {
        return ((((CartResponse) item).header.flags & 2) != 0) ? true : false;
    }
}
