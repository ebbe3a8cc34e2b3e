package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * Creates the 128-element bxds array held by LazyArrayHolder and fills every slot with a fresh
 * bxdz(0).
 */
public final class SlotArrayFactory implements Function0 {
    @Override
    public final Object invoke() {
        Lazy lazy = LazyArrayHolder.lazyArrays;
        bxds[] slots = new bxds[128];

        // Each slot gets its own object, so no two slots share state.
        for (int i = 0; i < 128; i++) {
            slots[i] = new bxdz(0);
        }
        return slots;
    }
}
