/*
 * Resolves a provider's map and returns its values as an immutable list, leaving out handlers
 * whose class is in StylePropertyLists.excludedTypes.
 */
package unnamed;

import java.util.List;

public final class FilteredListSupplier
    implements Provider2
{
    public final InjectProvider source;

    public FilteredListSupplier(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // The result is built by StylePropertyLists.nonExcludedValues, so an empty map or
        // all-excluded values give the shared empty list.
        List list = StylePropertyLists.nonExcludedValues(((ProviderMapResolver) source).get());
        list.getClass();
        return list;
    }
}
