package unnamed;

import kotlin.jvm.functions.Function0;

public final class FontWeight400Provider implements Function0 {
    public final WeightedTypefaceProvider owner;

    public FontWeight400Provider(WeightedTypefaceProvider owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Each invoke calls createWeightSupplier(400) again; nothing is cached here.
        return owner.createWeightSupplier(400);
    }
}
