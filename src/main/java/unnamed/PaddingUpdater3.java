/*
 * Writes one padding edge into the ElementsStyle under a Component.Builder's result; StyleApplier
 * uses it for padding edges through DimensionUtils.applyToEach. The value is the native-order
 * float 12 bytes past the message address. For kind 3 it is multiplied by 100 and stored in
 * paddingPercent, which is created on first use, and bit 0x1000000 is set. For other kinds it
 * becomes density-scaled pixels, rounded half away from zero and passed to setPaddingPx.
 */
package unnamed;

import com.facebook.litho.Component;

import libcore.io.Memory;

public final class PaddingUpdater3 implements NodeUpdater {
    public final Component.Builder node;

    public PaddingUpdater3(Component.Builder node) {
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
                if (options.style == null) {
                    options.style = new ElementsStyle();
                }
                ElementsStyle style = options.style;
                // Only the percent path sets a flag bit here; the pixel path does not touch flags
                // itself.
                style.flags |= 0x1000000;
                if (style.paddingPercent == null) {
                    style.paddingPercent = new EdgeValues();
                }
                style.paddingPercent.setPercent(edge, percent);
                break;
            default:
                float rawPx = Float.intBitsToFloat(Memory.peekInt(message.address + 12L, false));
                float density = node.arena.resources.getDisplayMetrics().density;
                float pxFloat = rawPx * density;
                // Example: -2.5 at density 2.0 is -5.0, minus 0.5 is -5.5, cast to -5.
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
                style2.setPaddingPx(edge, pxInt);
                break;
        }
    }
}
