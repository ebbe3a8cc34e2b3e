package unnamed;

import j$.util.Optional;

final class OptionalItemsHolder {
    public final bajy items;

    public OptionalItemsHolder(Optional optional) {
        if (optional.isPresent()) {
            optional = Optional.ofNullable(((ItemsSupplier) optional.get()).getItems());
        }
        // Both an empty Optional and a null getItems() result fall back to bapr.b.
        bajy itemList = (bajy) optional.orElse(bapr.b);
        this.items = itemList;
    }
}
