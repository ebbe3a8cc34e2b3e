/*
 * Accepts every String or null; any other type fails the cast with ClassCastException.
 */
package unnamed;

public final class StringAlwaysTruePredicate implements Predicate2
{
    @Override
    public final boolean test(Object obj)
    {
        String string = (String)obj;
        return true;
    }
}
