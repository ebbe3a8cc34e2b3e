/*
 * Resolves a map of pairs from one provider and returns an immutable list of each pair's first
 * element, followed by every element of the set held by a second provider.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class FilteredSetListSupplier
    implements Provider2
{
    public final InjectProvider source;
    public final InjectProvider filterSource;

    public FilteredSetListSupplier(
            InjectProvider source,
            InjectProvider filterSource)
    {
        this.source = source;
        this.filterSource = filterSource;
    }

    @Override
    public final Object get() {
        // The second provider is read straight from its value field, so it must already hold a
        // Set; pair firsts that are not StyleExtensionHandler fail the cast.
        List list = StylePropertyLists.collectAllValues(((ProviderMapResolver) source).get(), (Set)((OptionalHolder2) filterSource).value);
        list.getClass();
        return list;
    }
}
