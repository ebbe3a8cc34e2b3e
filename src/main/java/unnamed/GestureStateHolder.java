/*
 * Litho component builder that wraps an already built ElementWithGestureEvent and hands it back
 * from collectState, after reporting its two named fields with the dirty-flag bitset.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

public final class GestureStateHolder extends Component.Builder {
    private final String[] fieldNames;
    /**
     * Bit 0 pairs with "child" and bit 1 with "gestureProtector". The constructor clears both
     * bits.
     */
    public final BitSet dirtyFlags = new BitSet(2);
    final ElementWithGestureEvent parentSpec;

    public GestureStateHolder(ComponentContext scope, ElementWithGestureEvent parentSpec) {
        super(scope, parentSpec);
        this.fieldNames = new String[]{"child", "gestureProtector"};
        this.parentSpec = parentSpec;
        this.dirtyFlags.clear();
    }

    @Override
    public final Component collectState() {
        // The count 2 must stay equal to fieldNames' length and to the bitset's size, since all
        // three describe the same two fields.
        reportDirty(2, this.dirtyFlags, this.fieldNames);
        return parentSpec;
    }
}
