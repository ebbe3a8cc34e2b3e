package unnamed;

import com.google.common.collect.ImmutableSet;

import j$.util.Optional;

final class OptionalItemsHolder {
    public final ImmutableSet items;

    public OptionalItemsHolder(Optional optional) {
        if (optional.isPresent()) {
            optional = Optional.ofNullable(((ItemsSupplier) optional.get()).getItems());
        }
        // Both an empty Optional and a null getItems() result fall back to the empty set.
        ImmutableSet itemList = (ImmutableSet) optional.orElse(ImmutableSet.of());
        this.items = itemList;
    }
}
