package unnamed;

import j$.util.Optional;

public final class OptionalItemsProvider implements bugp {
    public final bugu itemsProvider;

    public OptionalItemsProvider(bugu itemsProvider) {
        this.itemsProvider = itemsProvider;
    }

    @Override
    public final Object get() {
        // Field b is read on every get(), and each call builds a new holder.
        Optional optional = (Optional) ((bugq) this.itemsProvider).b;
        return new OptionalItemsHolder(optional);
    }
}
