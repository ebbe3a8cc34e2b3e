/*
 * Accepts every Uri or null; any other type fails the cast with ClassCastException.
 */
package unnamed;

import android.net.Uri;

public final class UriAlwaysTruePredicate implements Predicate2
{
    @Override
    public final boolean test(Object obj)
    {
        Uri uri = (Uri)obj;
        return true;
    }
}
