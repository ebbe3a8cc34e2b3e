/*
 * Writes one edge of an offset into the ElementsStyle under a Component.Builder's result, for
 * StyleApplier's offset edges via DimensionUtils.applyToEach. apply reinterprets the int 12 bytes
 * past the message's native address as a float. Kind 3 becomes a percent in offsetPercent, created
 * on first use, with bit 0x400000. Every other kind is multiplied by the density from the
 * builder's arena resources and rounded to an int for setOffsetPx.
 */
package unnamed;

import com.facebook.litho.Component;

import libcore.io.Memory;

public final class OffsetUpdater implements NodeUpdater {
    public final Component.Builder node;

    public OffsetUpdater(Component.Builder node) {
        this.node = node;
    }

    @Override
    public final void apply(int edge, MessageBase8 message) {
        switch (message.getKind() - 1) {
            case 2:
                float percent = Float.intBitsToFloat(Memory.peekInt(message.address + 12L, false)) * 100.0f;
                Component.Builder command = node;
                Component result = command.result;
                if (result.elementsOptions == null) {
                    result.elementsOptions = new ElementsOptions(0);
                }
                ElementsOptions options = result.elementsOptions;
                // Both containers are created on demand, so the first edge written to a fresh
                // result does not hit a null.
                if (options.style == null) {
                    options.style = new ElementsStyle();
                }
                ElementsStyle style = options.style;
                style.flags |= 0x400000;
                if (style.offsetPercent == null) {
                    style.offsetPercent = new EdgeValues();
                }
                style.offsetPercent.setPercent(edge, percent);
                break;
            default:
                float rawPx = Float.intBitsToFloat(Memory.peekInt(message.address + 12L, false));
                float density = node.arena.resources.getDisplayMetrics().density;
                float pxFloat = rawPx * density;
                // Example: 5.25 at density 3.0 is 15.75, plus 0.5 is 16.25, cast to 16.
                int pxInt = (int) (pxFloat + (pxFloat > 0.0f ? 0.5 : -0.5));
                Component.Builder command2 = node;
                Component result2 = command2.result;
                if (result2.elementsOptions == null) {
                    result2.elementsOptions = new ElementsOptions(0);
                }
                ElementsOptions options2 = result2.elementsOptions;
                if (options2.style == null) {
                    options2.style = new ElementsStyle();
                }
                ElementsStyle style2 = options2.style;
                style2.setOffsetPx(edge, pxInt);
                break;
        }
    }
}
