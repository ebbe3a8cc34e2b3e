package unnamed;

import java.util.function.Supplier;

public final class FieldSupplier implements Supplier {
    public final ValueHolder holder;

    public FieldSupplier(ValueHolder holder) {
        this.holder = holder;
    }

    /**
     * Reads holder.value on each call, so later changes to the holder are seen.
     */
    @Override
    public final Object get() {
        return holder.value;
    }
}
