/*
 * Carries the outcome of an ad selection: an immutable list of slot renderers and an optional
 * PassthroughData, exposed through getRenderers and getLayoutInfo. Equality with any SlotRenderers
 * compares the renderers in order and the passthrough data with a null-aware equals. hashCode and
 * toString handle a null passthrough the same way.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

public final class SelectionResult extends SlotRenderers {
    public final ImmutableList adSlotRenderers;
    public final PassthroughData passthroughData;

    public SelectionResult(ImmutableList newRenderers, PassthroughData newPassthroughData) {
        // Only the renderer list must be non-null; a null passthroughData is allowed and handled
        // in equals, hashCode and toString.
        if (newRenderers == null) {
            throw new NullPointerException("Null adSlotRenderers");
        } else {
            this.adSlotRenderers = newRenderers;
            this.passthroughData = newPassthroughData;
        }
    }

    @Override
    public final ImmutableList getRenderers() {
        return this.adSlotRenderers;
    }

    @Override
    public final PassthroughData getLayoutInfo() {
        return this.passthroughData;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof SlotRenderers) {
                SlotRenderers that = (SlotRenderers) other;
                // Renderer lists are compared element by element through Iterables.elementsEqual.
                // A null passthroughData equals only a null one.
                if (Iterables.elementsEqual(this.adSlotRenderers, that.getRenderers()) && (this.passthroughData == null ? that.getLayoutInfo() == null : this.passthroughData.equals(that.getLayoutInfo()))) {
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The list's own hashCode depends on its elements in order, which matches the
        // element-by-element comparison in equals.
        int renderersHash = 1000003 ^ this.adSlotRenderers.hashCode();
        PassthroughData data = this.passthroughData;
        // When the data is null, the hash is just the renderers term times 1000003, with nothing
        // XORed in.
        return data == null ? renderersHash * 1000003 : renderersHash * 1000003 ^ data.hashCode();
    }

    @Override
    public final String toString() {
        String renderersText = this.adSlotRenderers.toString();
        PassthroughData data = this.passthroughData;
        // String.valueOf prints a null passthroughData as "null".
        return "SelectionResult{adSlotRenderers=" + renderersText + ", passthroughData=" + String.valueOf(data) + "}";
    }
}
