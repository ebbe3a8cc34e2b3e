/*
 * Translates a LayoutProperties element into layout style on a Component.Builder. apply reads each
 * present property, converts it and writes it into the ElementsStyle under the builder's result,
 * creating ElementsOptions and ElementsStyle on first use and ORing a separate bit into
 * style.flags for each field. Dimension messages sit in native memory, with a bit byte at offset 8
 * and a float at offset 12. Per-edge borders, offsets and padding go through BorderUpdater,
 * OffsetUpdater and PaddingUpdater3, and container and scrollable commands also get flex and
 * alignment on their source.
 */
package unnamed;

import com.facebook.litho.Component;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import libcore.io.Memory;

public final class StyleApplier implements ElementsComponentHandler {
    /**
     * Fixed at construction. When true, apply converts the container padding record from dp to
     * pixels using the BuildContext's display metrics.
     */
    private final boolean useDisplayMetrics;

    public StyleApplier(InstanceProvider source) {
        // The provided instance must be a Boolean: another type fails the cast, and null fails
        // unboxing with a NullPointerException.
        this.useDisplayMetrics = (Boolean) ((InstanceProvider) source).instance;
    }

    /**
     * Maps a raw enum value onto the int stored for display, flexShrink and flexGrow; callers skip
     * raw 1 before calling. Raw 0 throws a NullPointerException, 2 to 8 map as the cases show, and
     * negatives or values above 8 give 0. Example: 5 hits case 4 and returns 3, while 7 and 8 both
     * return 6.
     */
    private static int toNativeValue(int dartEnum) {
        if (dartEnum == 0) throw null;
        switch (dartEnum - 1) {
            case 1: return 1;
            case 2: return 2;
            case 3: return 4;
            case 4: return 3;
            case 5: return 5;
            case 6:
            case 7: return 6;
            default: return 0;
        }
    }

    @Override
    public final void clear(BuildContext context, ConversionContext ctx, Object element, ElementsBinder2 binder) {
        throw null;
    }

    @Override
    public final ExtensionField getType() {
        // Reports LayoutProperties.EXTENSION as the kind of element this handler takes, matching
        // the cast at the top of apply.
        return LayoutProperties.EXTENSION;
    }

    @Override
    public final void reset(ElementsBinder2 binder) {
        Component.Builder command = ((ViewElementBuilder) binder).element;
        // The binder must be a ViewElementBuilder. getClass() makes a null element fail here,
        // before anything is created.
        command.getClass();
        Component result = command.result;
        if (result.elementsOptions == null) {
            result.elementsOptions = new ElementsOptions(0);
        }
        ElementsOptions options = result.elementsOptions;
        if (options.style == null) {
            options.style = new ElementsStyle();
        }
        ElementsStyle style = options.style;
        // Uses the same bit and field as apply's hasRight section: right goes back to 1.0, and
        // every other style field keeps its value.
        style.flags |= 0x10000;
        style.right = 1.0f;
    }

    @Override
    public final void apply(BuildContext context, ConversionContext ctx, String key, HasOptions sub, Object element, ElementsBinder2 binder, ConversionModifier mod) {
        // The element must be a LayoutProperties. Sections run in a fixed order, and the
        // text-direction switch at the end returns from most of its cases, so a new section must
        // go before that switch or it will usually be skipped.
        LayoutProperties props = (LayoutProperties) element;
        // Read once, so every section writes into the same result and, for flex and padding, into
        // the same command's source.
        Component.Builder command = binder.getBaseCommand();

        // Only a strictly positive basis is written; 0, negatives and NaN leave flexBasis as it
        // was.
        float flexBasis = props.getFlexBasis();
        if (flexBasis > 0.0f) {
            Component r = command.result;
            // Each section repeats this lazy creation of ElementsOptions and ElementsStyle, so any
            // section can run first on a fresh result without hitting a null.
            if (r.elementsOptions == null) r.elementsOptions = new ElementsOptions(0);
            ElementsOptions eo = r.elementsOptions;
            if (eo.style == null) eo.style = new ElementsStyle();
            ElementsStyle style = eo.style;
            style.flags |= 0x80000;
            style.flexBasis = flexBasis;
        }

        if (props.hasLeft()) {
            MessageBase8 m = props.getLeftValue();
            long addr = m.address;
            // Only applied when one of the two presence bits is set
            if ((Memory.peekByte(addr + 8L) & 1) != 0 || (Memory.peekByte(addr + 8L) & 2) != 0) {
                // A getKind() of 3 selects the percent form; every other kind is a pixel value
                // scaled by density.
                if (props.getLeftValue().getKind() - 1 != 2) {
                    long mAddr = props.getLeftValue().address;
                    // The int at offset 12 is read in native byte order (swap false) and
                    // reinterpreted as a float.
                    float v = Float.intBitsToFloat(Memory.peekInt(mAddr + 12L, false));
                    // Density comes from the command's own context, not from the BuildContext
                    // passed to apply.
                    float scale = command.getContext().getResources().getDisplayMetrics().density;
                    float scaled = v * scale;
                    // Rounds half away from zero: 12.0 at density 2.75 is 33.0, plus 0.5 is 33.5,
                    // cast to 33; -3.3 at density 2.0 is -6.6, minus 0.5 is -7.1, cast to -7.
                    int px = (int)(scaled + (scaled > 0.0f ? 0.5 : -0.5));
                    Component r2 = command.result;
                    if (r2.elementsOptions == null) r2.elementsOptions = new ElementsOptions(0);
                    ElementsOptions eo2 = r2.elementsOptions;
                    if (eo2.style == null) eo2.style = new ElementsStyle();
                    ElementsStyle s2 = eo2.style;
                    // Bit 0x20000 marks the left pixel value and 0x40000 the left percent. Each
                    // branch leaves the other field as it was.
                    s2.flags |= 0x20000;
                    s2.leftPx = px;
                } else {
                    long mAddr = props.getLeftValue().address;
                    float v = Float.intBitsToFloat(Memory.peekInt(mAddr + 12L, false));
                    // The stored fraction becomes a percent: 0.5 is written as 50.0.
                    float pct = v * 100.0f;
                    Component r3 = command.result;
                    if (r3.elementsOptions == null) r3.elementsOptions = new ElementsOptions(0);
                    ElementsOptions eo3 = r3.elementsOptions;
                    if (eo3.style == null) eo3.style = new ElementsStyle();
                    ElementsStyle s3 = eo3.style;
                    s3.flags |= 0x40000;
                    s3.leftPercent = pct;
                }
            }
        }

        if (props.hasBottom()) {
            // Bottom and right are written exactly as returned, with no presence bits, density
            // scaling, rounding or percent form.
            float bottom = props.getBottom();
            Component r = command.result;
            if (r.elementsOptions == null) r.elementsOptions = new ElementsOptions(0);
            ElementsOptions eo = r.elementsOptions;
            if (eo.style == null) eo.style = new ElementsStyle();
            ElementsStyle s = eo.style;
            s.flags |= 0x8000;
            s.bottom = bottom;
        }

        if (props.hasRight()) {
            float right = props.getRight();
            Component r = command.result;
            if (r.elementsOptions == null) r.elementsOptions = new ElementsOptions(0);
            ElementsOptions eo = r.elementsOptions;
            if (eo.style == null) eo.style = new ElementsStyle();
            ElementsStyle s = eo.style;
            s.flags |= 0x10000;
            s.right = right;
        }

        // Position type is always written: raw 3 stores 3, and every other raw value, including 0,
        // stores 2.
        switch (props.getPositionType() - 1) {
            case 2: {
                Component r = command.result;
                if (r.elementsOptions == null) r.elementsOptions = new ElementsOptions(0);
                ElementsOptions eo = r.elementsOptions;
                if (eo.style == null) eo.style = new ElementsStyle();
                ElementsStyle s = eo.style;
                s.flags |= 0x100000;
                s.positionType = 3;
                break;
            }
            default: {
                Component r = command.result;
                if (r.elementsOptions == null) r.elementsOptions = new ElementsOptions(0);
                ElementsOptions eo = r.elementsOptions;
                if (eo.style == null) eo.style = new ElementsStyle();
                ElementsStyle s = eo.style;
                s.flags |= 0x100000;
                s.positionType = 2;
                break;
            }
        }

        // Top, start, end, width, height and minWidth follow left's rules exactly; only the flag
        // bits and target fields differ.
        if (props.hasTop()) {
            MessageBase8 m = props.getTopValue();
            long addr = m.address;
            if ((Memory.peekByte(addr + 8L) & 1) != 0 || (Memory.peekByte(addr + 8L) & 2) != 0) {
                if (m.getKind() - 1 != 2) {
                    long mAddr = m.address;
                    float v = Float.intBitsToFloat(Memory.peekInt(mAddr + 12L, false));
                    float scale = command.getContext().getResources().getDisplayMetrics().density;
                    float scaled = v * scale;
                    int px = (int)(scaled + (scaled > 0.0f ? 0.5 : -0.5));
                    Component r2 = command.result;
                    if (r2.elementsOptions == null) r2.elementsOptions = new ElementsOptions(0);
                    ElementsOptions eo2 = r2.elementsOptions;
                    if (eo2.style == null) eo2.style = new ElementsStyle();
                    ElementsStyle s2 = eo2.style;
                    // Pixel and percent forms use different bits, and this method only ORs bits in
                    // and never clears them. If the same style is written twice, once in each
                    // form, both bits stay set.
                    s2.flags |= 0x1;
                    s2.topPx = px;
                } else {
                    long mAddr = m.address;
                    float v = Float.intBitsToFloat(Memory.peekInt(mAddr + 12L, false));
                    float pct = v * 100.0f;
                    Component r3 = command.result;
                    if (r3.elementsOptions == null) r3.elementsOptions = new ElementsOptions(0);
                    ElementsOptions eo3 = r3.elementsOptions;
                    if (eo3.style == null) eo3.style = new ElementsStyle();
                    ElementsStyle s3 = eo3.style;
                    s3.flags |= 0x2;
                    s3.topPercent = pct;
                }
            }
        }

        if (props.hasStart()) {
            MessageBase8 m = props.getStartValue();
            long addr = m.address;
            if ((Memory.peekByte(addr + 8L) & 1) != 0 || (Memory.peekByte(addr + 8L) & 2) != 0) {
                if (m.getKind() - 1 != 2) {
                    long mAddr = m.address;
                    float v = Float.intBitsToFloat(Memory.peekInt(mAddr + 12L, false));
                    float scale = command.getContext().getResources().getDisplayMetrics().density;
                    float scaled = v * scale;
                    int px = (int)(scaled + (scaled > 0.0f ? 0.5 : -0.5));
                    Component r2 = command.result;
                    if (r2.elementsOptions == null) r2.elementsOptions = new ElementsOptions(0);
                    ElementsOptions eo2 = r2.elementsOptions;
                    if (eo2.style == null) eo2.style = new ElementsStyle();
                    ElementsStyle s2 = eo2.style;
                    s2.flags |= 0x40;
                    s2.startPx = px;
                } else {
                    long mAddr = m.address;
                    float v = Float.intBitsToFloat(Memory.peekInt(mAddr + 12L, false));
                    float pct = v * 100.0f;
                    Component r3 = command.result;
                    if (r3.elementsOptions == null) r3.elementsOptions = new ElementsOptions(0);
                    ElementsOptions eo3 = r3.elementsOptions;
                    if (eo3.style == null) eo3.style = new ElementsStyle();
                    ElementsStyle s3 = eo3.style;
                    s3.flags |= 0x80;
                    s3.startPercent = pct;
                }
            }
        }

        if (props.hasEnd()) {
            MessageBase8 m = props.getEndValue();
            long addr = m.address;
            if ((Memory.peekByte(addr + 8L) & 1) != 0 || (Memory.peekByte(addr + 8L) & 2) != 0) {
                if (m.getKind() - 1 != 2) {
                    long mAddr = m.address;
                    float v = Float.intBitsToFloat(Memory.peekInt(mAddr + 12L, false));
                    float scale = command.getContext().getResources().getDisplayMetrics().density;
                    float scaled = v * scale;
                    int px = (int)(scaled + (scaled > 0.0f ? 0.5 : -0.5));
                    Component r2 = command.result;
                    if (r2.elementsOptions == null) r2.elementsOptions = new ElementsOptions(0);
                    ElementsOptions eo2 = r2.elementsOptions;
                    if (eo2.style == null) eo2.style = new ElementsStyle();
                    ElementsStyle s2 = eo2.style;
                    s2.flags |= 0x10;
                    s2.endPx = px;
                } else {
                    long mAddr = m.address;
                    float v = Float.intBitsToFloat(Memory.peekInt(mAddr + 12L, false));
                    float pct = v * 100.0f;
                    Component r3 = command.result;
                    if (r3.elementsOptions == null) r3.elementsOptions = new ElementsOptions(0);
                    ElementsOptions eo3 = r3.elementsOptions;
                    if (eo3.style == null) eo3.style = new ElementsStyle();
                    ElementsStyle s3 = eo3.style;
                    s3.flags |= 0x20;
                    s3.endPercent = pct;
                }
            }
        }

        if (props.hasWidth()) {
            // Width and height each have a pixel field and a percent field, and only one of them
            // is written per call, chosen by the kind.
            MessageBase8 m = props.getWidthValue();
            long addr = m.address;
            if ((Memory.peekByte(addr + 8L) & 1) != 0 || (Memory.peekByte(addr + 8L) & 2) != 0) {
                if (m.getKind() - 1 != 2) {
                    long mAddr = m.address;
                    float v = Float.intBitsToFloat(Memory.peekInt(mAddr + 12L, false));
                    float scale = command.getContext().getResources().getDisplayMetrics().density;
                    float scaled = v * scale;
                    int px = (int)(scaled + (scaled > 0.0f ? 0.5 : -0.5));
                    Component r2 = command.result;
                    if (r2.elementsOptions == null) r2.elementsOptions = new ElementsOptions(0);
                    ElementsOptions eo2 = r2.elementsOptions;
                    if (eo2.style == null) eo2.style = new ElementsStyle();
                    ElementsStyle s2 = eo2.style;
                    s2.flags |= 0x400;
                    s2.widthPx = px;
                } else {
                    long mAddr = m.address;
                    float v = Float.intBitsToFloat(Memory.peekInt(mAddr + 12L, false));
                    float pct = v * 100.0f;
                    Component r3 = command.result;
                    if (r3.elementsOptions == null) r3.elementsOptions = new ElementsOptions(0);
                    ElementsOptions eo3 = r3.elementsOptions;
                    if (eo3.style == null) eo3.style = new ElementsStyle();
                    ElementsStyle s3 = eo3.style;
                    s3.flags |= 0x800;
                    s3.widthPercent = pct;
                }
            }
        }

        if (props.hasHeight()) {
            MessageBase8 m = props.getHeightValue();
            long addr = m.address;
            if ((Memory.peekByte(addr + 8L) & 1) != 0 || (Memory.peekByte(addr + 8L) & 2) != 0) {
                if (m.getKind() - 1 != 2) {
                    long mAddr = m.address;
                    float v = Float.intBitsToFloat(Memory.peekInt(mAddr + 12L, false));
                    float scale = command.getContext().getResources().getDisplayMetrics().density;
                    float scaled = v * scale;
                    int px = (int)(scaled + (scaled > 0.0f ? 0.5 : -0.5));
                    Component r2 = command.result;
                    if (r2.elementsOptions == null) r2.elementsOptions = new ElementsOptions(0);
                    ElementsOptions eo2 = r2.elementsOptions;
                    if (eo2.style == null) eo2.style = new ElementsStyle();
                    ElementsStyle s2 = eo2.style;
                    s2.flags |= 0x4;
                    s2.heightPx = px;
                } else {
                    long mAddr = m.address;
                    float v = Float.intBitsToFloat(Memory.peekInt(mAddr + 12L, false));
                    float pct = v * 100.0f;
                    Component r3 = command.result;
                    if (r3.elementsOptions == null) r3.elementsOptions = new ElementsOptions(0);
                    ElementsOptions eo3 = r3.elementsOptions;
                    if (eo3.style == null) eo3.style = new ElementsStyle();
                    ElementsStyle s3 = eo3.style;
                    s3.flags |= 0x8;
                    s3.heightPercent = pct;
                }
            }
        }

        if (props.hasMinWidth()) {
            MessageBase8 m = props.getMinWidthValue();
            long addr = m.address;
            if ((Memory.peekByte(addr + 8L) & 1) != 0 || (Memory.peekByte(addr + 8L) & 2) != 0) {
                if (m.getKind() - 1 != 2) {
                    long mAddr = m.address;
                    float v = Float.intBitsToFloat(Memory.peekInt(mAddr + 12L, false));
                    float scale = command.getContext().getResources().getDisplayMetrics().density;
                    float scaled = v * scale;
                    int px = (int)(scaled + (scaled > 0.0f ? 0.5 : -0.5));
                    Component r2 = command.result;
                    if (r2.elementsOptions == null) r2.elementsOptions = new ElementsOptions(0);
                    ElementsOptions eo2 = r2.elementsOptions;
                    if (eo2.style == null) eo2.style = new ElementsStyle();
                    ElementsStyle s2 = eo2.style;
                    s2.flags |= 0x100;
                    s2.minWidthPx = px;
                } else {
                    long mAddr = m.address;
                    float v = Float.intBitsToFloat(Memory.peekInt(mAddr + 12L, false));
                    float pct = v * 100.0f;
                    Component r3 = command.result;
                    if (r3.elementsOptions == null) r3.elementsOptions = new ElementsOptions(0);
                    ElementsOptions eo3 = r3.elementsOptions;
                    if (eo3.style == null) eo3.style = new ElementsStyle();
                    ElementsStyle s3 = eo3.style;
                    s3.flags |= 0x200;
                    s3.minWidthPercent = pct;
                }
            }
        }

        // Border edges go through a BorderUpdater bound to this command, so they land in the same
        // ElementsStyle as the sections above.
        if (props.hasBorder()) {
            MessageBase5 borders = props.getBorders();
            BorderUpdater updater = new BorderUpdater(command);
            DimensionUtils.applyToEach(borders, updater);
        }

        // Offsets follow the same route with OffsetUpdater.
        if (props.hasOffset()) {
            MessageBase5 offsets = props.getOffsets();
            OffsetUpdater updater = new OffsetUpdater(command);
            DimensionUtils.applyToEach(offsets, updater);
        }

        int displayRaw = props.getDisplay();
        // Raw display 1 leaves display unwritten. Other values go through toNativeValue, so raw 0
        // throws and raw 3 stores 2.
        if (displayRaw != 1) {
            Component r = command.result;
            // toNativeValue runs before the style is touched, so a raw 0 throws without creating
            // ElementsOptions.
            int display = toNativeValue(displayRaw);
            if (r.elementsOptions == null) r.elementsOptions = new ElementsOptions(0);
            ElementsOptions eo = r.elementsOptions;
            if (eo.style == null) eo.style = new ElementsStyle();
            ElementsStyle s = eo.style;
            s.flags |= 0x2000;
            s.display = display;
        }

        // Padding edges go through PaddingUpdater3; the separate container padding record further
        // down writes to the source instead.
        if (props.hasPadding()) {
            MessageBase5 paddings = props.getPaddings();
            PaddingUpdater3 updater = new PaddingUpdater3(command);
            DimensionUtils.applyToEach(paddings, updater);
        }

        // Only container and scrollable commands get flex and alignment, and prepare() runs before
        // any of their source fields is written.
        boolean isContainer = command instanceof ContainerCommand;
        if (isContainer || command instanceof ScrollableCommand) {
            command.prepare();
            // Zero means leave the source field alone: raw 1 is never converted, and a raw value
            // that toNativeValue maps to 0 is skipped too. Example: raw flexGrow 4 becomes 4 and
            // is written, while raw 9 becomes 0 and is not.
            int flexShrink = 0;
            if (props.getFlexShrink() != 1) {
                flexShrink = toNativeValue(props.getFlexShrink());
            }
            int flexGrow = 0;
            if (props.getFlexGrow() != 1) {
                flexGrow = toNativeValue(props.getFlexGrow());
            }
            int justify;
            // Raw 1 gives 0, which the writes below skip; 2 gives 1, 3 gives 2, and anything else
            // gives 3.
            switch (props.getJustifyContent() - 1) {
                case 0:
                    justify = 0;
                    break;
                case 1:
                    justify = 1;
                    break;
                case 2:
                    justify = 2;
                    break;
                default:
                    justify = 3;
                    break;
            }
            int align;
            // alignItems is always written: raw 1 and 2 give 1, 3 gives 3, 4 gives 2, 5 gives 4, 6
            // gives 5, and anything else gives 6.
            switch (props.getAlignItems() - 1) {
                case 0:
                case 1:
                    align = 1;
                    break;
                case 2:
                    align = 3;
                    break;
                case 3:
                    align = 2;
                    break;
                case 4:
                    align = 4;
                    break;
                case 5:
                    align = 5;
                    break;
                default:
                    align = 6;
                    break;
            }
            if (isContainer) {
                ContainerCommand cc = (ContainerCommand) command;
                // Fields whose computed value is 0 keep whatever the source already held.
                if (flexShrink != 0) cc.source.flexShrink = flexShrink;
                if (justify != 0) cc.source.justifyContent = justify;
                cc.source.alignItems = align;
                if (flexGrow != 0) cc.source.flexGrow = flexGrow;
                boolean applyText = false;
                // Only containers read the padding record; a scrollable command never gets padding
                // here.
                if (props.hasPaddingRecord()) {
                    BaseWrapper2 rec = props.getPaddingRecord();
                    boolean useDisplayMetrics = this.useDisplayMetrics;
                    DisplayMetrics metrics = null;
                    // applyText becomes true exactly when useDisplayMetrics is, so metrics is
                    // non-null whenever a conversion runs.
                    if (useDisplayMetrics) {
                        // These metrics come from the BuildContext's context, unlike the dimension
                        // sections, which use the command's context.
                        metrics = context.context.getResources().getDisplayMetrics();
                        applyText = true;
                    }
                    // Bits 0x1, 0x2 and 0x4 of the byte at offset 8 gate the floats at offsets 12,
                    // 16 and 20 for paddingLeft, paddingRight and paddingBottom. A clear bit
                    // leaves that side as it was.
                    if ((Memory.peekByte(rec.address + 8L) & 0x1) != 0) {
                        long rAddr = rec.address;
                        float v = Float.intBitsToFloat(Memory.peekInt(rAddr + 12L, false));
                        if (applyText && metrics != null) {
                            // COMPLEX_UNIT_DIP multiplies by metrics.density: 8.0 at density 2.5
                            // gives 20.0. The result stays a float, with no rounding.
                            v = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, metrics);
                        }
                        // Assigned straight to the container's source as a float, not into
                        // ElementsStyle like the dimension sections.
                        cc.source.paddingLeft = v;
                    }
                    if ((Memory.peekByte(rec.address + 8L) & 0x2) != 0) {
                        long rAddr = rec.address;
                        // Right reads offset 16, four bytes past left's float.
                        float v = Float.intBitsToFloat(Memory.peekInt(rAddr + 16L, false));
                        if (applyText && metrics != null) {
                            v = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, metrics);
                        }
                        cc.source.paddingRight = v;
                    }
                    if ((Memory.peekByte(rec.address + 8L) & 0x4) != 0) {
                        long rAddr = rec.address;
                        float v = Float.intBitsToFloat(Memory.peekInt(rAddr + 20L, false));
                        if (applyText && metrics != null) {
                            v = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, metrics);
                        }
                        cc.source.paddingBottom = v;
                    }
                }
            } else {
                // Scrollable commands get the same flex and alignment rules as containers.
                ScrollableCommand sc = (ScrollableCommand) command;
                if (flexShrink != 0) sc.source.flexShrink = flexShrink;
                if (justify != 0) sc.source.justifyContent = justify;
                sc.source.alignItems = align;
                if (flexGrow != 0) sc.source.flexGrow = flexGrow;
            }
        }

        int textDirectionRaw = props.getTextDirection();
        // Every path writes textDirection with bit 0x1000. Raw 1 and anything outside 1 to 5 give
        // DEFAULT, raw 3 gives SECOND, and raw 2, 4 and 5 break out to the FIRST write below.
        switch (textDirectionRaw - 1) {
            case 0: {
                Component r = command.result;
                if (r.elementsOptions == null) r.elementsOptions = new ElementsOptions(0);
                ElementsOptions eo = r.elementsOptions;
                if (eo.style == null) eo.style = new ElementsStyle();
                ElementsStyle s = eo.style;
                s.flags |= 0x1000;
                s.textDirection = TextDirection.DEFAULT;
                return;
            }
            case 1: {
                break;
            }
            case 2: {
                Component r = command.result;
                if (r.elementsOptions == null) r.elementsOptions = new ElementsOptions(0);
                ElementsOptions eo = r.elementsOptions;
                if (eo.style == null) eo.style = new ElementsStyle();
                ElementsStyle s = eo.style;
                s.flags |= 0x1000;
                s.textDirection = TextDirection.SECOND;
                return;
            }
            case 3:
            case 4: {
                break;
            }
            default: {
                Component r = command.result;
                if (r.elementsOptions == null) r.elementsOptions = new ElementsOptions(0);
                ElementsOptions eo = r.elementsOptions;
                if (eo.style == null) eo.style = new ElementsStyle();
                ElementsStyle s = eo.style;
                s.flags |= 0x1000;
                s.textDirection = TextDirection.DEFAULT;
                return;
            }
        }

        // Reached only from raw 2, 4 and 5; the other cases have already returned.
        Component r = command.result;
        if (r.elementsOptions == null) r.elementsOptions = new ElementsOptions(0);
        ElementsOptions eo = r.elementsOptions;
        if (eo.style == null) eo.style = new ElementsStyle();
        ElementsStyle s = eo.style;
        s.flags |= 0x1000;
        s.textDirection = TextDirection.FIRST;
    }
}
