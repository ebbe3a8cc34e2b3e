package unnamed;
import com.google.common.collect.ImmutableSet;

import java.util.function.Supplier;

public final class HolderSupplier implements Supplier {
    public final ItemSourceBuilder holder;

    public HolderSupplier(ItemSourceBuilder holder) {
        this.holder = holder;
    }

    /**
     * Replaces null items on the shared builder with ImmutableSet.of(), so the supplied source never receives
     * null. The holder must be a DefaultItemSourceBuilder.
     */
    @Override
    public final Object get() {
        DefaultItemSourceBuilder builder = (DefaultItemSourceBuilder) this.holder;
        if (builder.items == null) {
            builder.items = ImmutableSet.of();
        }
        return new DefaultItemSource(builder.items);
    }
}
