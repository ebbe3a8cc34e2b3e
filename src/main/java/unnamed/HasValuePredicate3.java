/*
 * Passes only present Optionals, letting a stream drop absent values before their contents are
 * read.
 */
package unnamed;

import com.google.common.base.Optional;

public final class HasValuePredicate3
    implements Predicate2
{

    @Override
    public final boolean test(Object obj)
    {
        return ((Optional)obj).isPresent();
    }
}
