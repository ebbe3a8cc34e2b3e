/*
 * Wraps the Optional held by the injected holder in a new OptionalItemsHolder on each get. That
 * holder falls back to the empty set when no items are present.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalItemsProvider implements Provider2 {
    public final InjectProvider itemsProvider;

    public OptionalItemsProvider(InjectProvider itemsProvider) {
        this.itemsProvider = itemsProvider;
    }

    @Override
    public final Object get() {
        // The provider must be an OptionalHolder2, or ClassCastException is thrown.
        Optional optional = (Optional) ((OptionalHolder2) this.itemsProvider).value;
        return new OptionalItemsHolder(optional);
    }
}
