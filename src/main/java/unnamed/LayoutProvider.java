/*
 * Turns a text message held in native memory into an Android Layout, choosing between BoringLayout
 * and StaticLayout. buildLayout reads the message, its optional line limit and its optional
 * ellipsis message from presence bits and offsets. It decides whether truncation must be done by
 * hand, and may pick an adaptive span style whose candidate values are laid out until one fits. It
 * then resolves direction, alignment and TruncateAt, builds a layout through createLayout, trims
 * lines to the height MeasureSpec, and re-lays out ellipsized text when needed. buildSimpleLayout
 * makes an unlimited layout at the text's own desired width, and isEmptyText tests three optional
 * sub-messages for content. Every build reads flag bytes from the shared
 * FlagServices.renderConfig.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

/**
 * Holds the four collaborators that every text-building call needs and passes them on unchanged.
 * Beyond those, no state is kept between calls.
 */
public class LayoutProvider {
    /**
     * resolver, spanFactory, linkHandler and styleMap are only ever passed through to
     * TextConstants.buildText, in the argument order that method expects. That order differs from
     * the order of the constructor parameters.
     */
    public final FontLoader2 resolver;
    protected final ElementsLogSink spanFactory;
    public final CustomImageSourceRegistry linkHandler;
    public final Map styleMap;

    /**
     * Stores the given references as they are; none of them is checked for null here.
     */
    public LayoutProvider(FontLoader2 fontLoader2, ElementsLogSink errorLogger8, CustomImageSourceRegistry customImageSourceRegistry, Map map) {
        this.resolver = fontLoader2;
        this.spanFactory = errorLogger8;
        this.linkHandler = customImageSourceRegistry;
        this.styleMap = map;
    }

    /**
     * Returns BoringLayout metrics when the text qualifies for a BoringLayout, or null to force a
     * StaticLayout. On API 33 and later the overload that takes a direction heuristic and the
     * fallback-spacing flag is used. Below 33 only the two-argument overload exists, and it has no
     * direction or fallback-spacing parameter.
     */
    private static BoringLayout.Metrics isBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, boolean canUseBackportedFeatures) {
        BoringLayout.Metrics isBoring;
        if (Build.VERSION.SDK_INT >= 33) {
            isBoring = BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, canUseBackportedFeatures, (BoringLayout.Metrics) null);
        } else if (canUseBackportedFeatures || !(Objects.equals(textDirectionHeuristic, TextDirectionHeuristics.FIRSTSTRONG_LTR) || Objects.equals(textDirectionHeuristic, TextDirectionHeuristics.LTR))) {
            isBoring = null;
        } else {
            isBoring = BoringLayout.isBoring(charSequence, textPaint);
        }
        return isBoring;
    }

    /**
     * Builds either a BoringLayout or a StaticLayout for the text. marquee lets one-line text
     * wider than width still use a BoringLayout. ignoreMaxLines leaves the line count unlimited,
     * so the caller can see how many lines the full text needs. breakStrategy being null leaves
     * the builder's default. Line spacing from builtMessage is applied last in both branches.
     */
    private static final Layout createLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, TextDirectionHeuristic textDirectionHeuristic, boolean marquee, boolean includePad, TextUtils.TruncateAt truncateAt, int maxLines, boolean ignoreMaxLines, BuiltMessage builtMessage, ElementsServices elementsServices, Integer breakStrategy) {
        ArenaMessage flags = FlagServices.renderConfig;
        boolean useFallbackSpacing;
        // A nonzero byte at offset 134 of the render config turns on fallback line spacing. When
        // the static cache is still null, the config is fetched through getRenderConfig.
        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).c + 134L) != 0) {
            useFallbackSpacing = true;
        } else {
            useFallbackSpacing = false;
        }
        // The metrics are measured with the same flag that picks the branch, so on API 33 and
        // later a boring layout is measured with the spacing it will be drawn with.
        BoringLayout.Metrics isBoringMetrics = isBoringMetrics(charSequence, textPaint, textDirectionHeuristic, useFallbackSpacing);
        Layout layout;
        if (useFallbackSpacing) {
            int layoutWidth;
            if (Build.VERSION.SDK_INT >= 33 && isBoringMetrics != null) {
                // A BoringLayout is used when the text fits, or for marquee. For example, metrics
                // width 120 with width 100 and no marquee falls through to a StaticLayout that
                // wraps at 100.
                if (isBoringMetrics.width <= width || marquee) {
                    // The eleven-argument constructor turns on fallback line spacing and sets the
                    // ellipsized width to width, with no truncation.
                    return new BoringLayout(charSequence, textPaint, width, alignment, 1.0f, 0.0f, isBoringMetrics, includePad, (TextUtils.TruncateAt) null, width, true);
                }
                layoutWidth = width;
            } else {
                layoutWidth = width;
                if (marquee) {
                    // For marquee without boring metrics, the layout is at least as wide as the
                    // text. For example, width 200 and desired width 150.3 round up to 151. Below
                    // API 33 the result is max(200, 151) = 200; on 33 and later it is 151.
                    int ceil = (int) Math.ceil((double) Layout.getDesiredWidth(charSequence, textPaint));
                    layoutWidth = Build.VERSION.SDK_INT < 33 ? Math.max(width, ceil) : ceil;
                }
            }
            StaticLayout.Builder genericBuild = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint, layoutWidth);
            genericBuild.setAlignment(alignment).setIncludePad(includePad).setEllipsize(truncateAt).setTextDirection(textDirectionHeuristic);
            genericBuild.setUseLineSpacingFromFallbacks(true);
            // Whenever a breakStrategy is passed, setBreakStrategy(0) is called; null leaves the
            // builder untouched.
            if (breakStrategy != null) {
                breakStrategy.intValue();
                genericBuild.setBreakStrategy(0);
            }
            // The manual-truncation path passes ignoreMaxLines true here, so getLineCount reports
            // every line rather than a clipped count.
            if (!ignoreMaxLines) {
                genericBuild.setMaxLines(maxLines);
            }
            TextConstants.applyLineSpacing(genericBuild, builtMessage, elementsServices);
            layout = genericBuild.build();
        } else {
            // Without fallback spacing, the eight-argument BoringLayout constructor is used, with
            // no ellipsized width.
            if (isBoringMetrics != null) {
                if (isBoringMetrics.width <= width || marquee) {
                    return new BoringLayout(charSequence, textPaint, width, alignment, 1.0f, 0.0f, isBoringMetrics, includePad);
                }
            } else if (marquee) {
                // For marquee text that is not boring, the width becomes the rounded-up desired
                // width, the width of the widest paragraph, so no paragraph has to wrap.
                width = (int) Math.ceil((double) Layout.getDesiredWidth(charSequence, textPaint));
            }
            StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint, width);
            obtain.setAlignment(alignment).setIncludePad(includePad).setEllipsize(truncateAt).setTextDirection(textDirectionHeuristic);
            if (breakStrategy != null) {
                breakStrategy.intValue();
                obtain.setBreakStrategy(0);
            }
            if (!ignoreMaxLines) {
                obtain.setMaxLines(maxLines);
            }
            TextConstants.applyLineSpacing(obtain, builtMessage, elementsServices);
            layout = obtain.build();
        }
        return layout;
    }

    /**
     * Lays out the text message within width. heightSpec is a View.MeasureSpec, where 0 means no
     * height limit, and isRtl is the fallback direction. The result honours the message's line
     * limit, its truncation settings and any adaptive span style, and may be a second layout of
     * ellipsized text.
     */
    public final Layout buildLayout(TextTypeOuterClass$TextType textTypeOuterClass$TextType, ActionHandler actionHandler, int width, int heightSpec, ElementsServices elementsServices, boolean isRtl) {
        BuiltMessage rawText;
        // The text message counts as present when it is already cached in e or when bit 1 of the
        // presence byte at offset 8 is set.
        if (textTypeOuterClass$TextType.e == null && (Memory.peekByte(textTypeOuterClass$TextType.c + 8L) & 1) == 0) {
            rawText = null;
        } else {
            rawText = textTypeOuterClass$TextType.l();
        }
        int maxLines;
        // Bit 2 marks an explicit line limit. Its offset depends on
        // TextTypeLayout.alternateLayout.
        if ((Memory.peekByte(textTypeOuterClass$TextType.c + 8L) & 2) != 0) {
            maxLines = Memory.peekInt(textTypeOuterClass$TextType.c + (TextTypeLayout.alternateLayout ? 12L : 16L), false);
        } else {
            maxLines = Integer.MAX_VALUE;
        }
        BuiltMessage ellipsisMessage;
        // Bit 4 of the same presence byte marks the optional ellipsis message, which is cached in
        // f.
        if (textTypeOuterClass$TextType.f == null && (Memory.peekByte(textTypeOuterClass$TextType.c + 8L) & 4) == 0) {
            ellipsisMessage = null;
        } else {
            ellipsisMessage = textTypeOuterClass$TextType.m();
        }
        TextPaint basePaint = (TextPaint) elementsServices.w().get();
        // A limit of zero or less means unlimited. For example, 0 becomes Integer.MAX_VALUE, which
        // later also disables custom ellipsis.
        if (maxLines <= 0) {
            maxLines = Integer.MAX_VALUE;
        }
        BuiltMessage builtMessage;
        if (rawText != null) {
            // The merged copy is used from here on. A missing text falls back to
            // DefaultMessageHolder2.DEFAULT.
            builtMessage = MessageMerger.mergeFrom(rawText);
        } else {
            builtMessage = DefaultMessageHolder2.DEFAULT;
        }
        ArenaMessage flags = FlagServices.renderConfig;
        boolean ellipsisFlagEnabled;
        // A nonzero render-config byte at offset 30 gates both overflowMode and truncationMode.
        // With the flag off, both stay 0.
        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).c + 30L) != 0) {
            ellipsisFlagEnabled = true;
        } else {
            ellipsisFlagEnabled = false;
        }
        int overflowKind;
        int overflowMode;
        // overflowMode is 1 only when the flag is on, bit 0x20 of the text's presence byte is set,
        // and the decoded kind equals 6. The field offset depends on
        // ContainerMessage3.alternateLayout.
        if (ellipsisFlagEnabled && (Memory.peekByte(builtMessage.c + 8L) & 0x20) != 0
                && (overflowKind = KindMapperB.decodeKindB(Memory.peekInt(builtMessage.c + (ContainerMessage3.alternateLayout ? 24L : 36L), false))) != 0 && overflowKind == 6) {
            overflowMode = 1;
        } else {
            overflowMode = 0;
        }
        int truncationKind;
        int truncationMode;
        // truncationMode is 1 only when the flag is on, bit 8 is set, and the value at offset 20
        // converts to 2. That same value drives TruncateAt further down.
        if (ellipsisFlagEnabled && (Memory.peekByte(builtMessage.c + 8L) & 8) != 0 && (truncationKind = EnumTypeConverter.convert(Memory.peekInt(builtMessage.c + 20L, false))) != 0
                && truncationKind == 2) {
            truncationMode = 1;
        } else {
            truncationMode = 0;
        }
        boolean customEllipsis;
        // A custom ellipsis needs a finite line limit plus a truncation mode, an overflow mode, or
        // an ellipsis message with its text bit set. For example, limit 3 with such a message
        // gives true, while an unlimited message always gives false.
        if (maxLines < Integer.MAX_VALUE
                && (truncationMode != 0 || ellipsisMessage != null && (Memory.peekByte(ellipsisMessage.c + 8L) & 1) != 0 || overflowMode != 0)) {
            customEllipsis = true;
        } else {
            customEllipsis = false;
        }
        // Truncation is done by hand when a custom ellipsis is used or a partial span carries styling
        // that the platform ellipsizer would not keep.
        boolean manualTruncation;
        // break truncation leaves manualTruncation false. break styled, or skipping the block
        // because customEllipsis is set, falls through to the assignment of true.
        truncation: {
            styled: {
                if (!customEllipsis) {
                    // With no line limit, nothing is cut, so the platform path is kept.
                    if (maxLines < Integer.MAX_VALUE) {
                        if (builtMessage == null) {
                            manualTruncation = false;
                            break truncation;
                        }
                        // Only spans that cover part of the text are examined; a span over the
                        // whole text never forces manual truncation.
                        int length = builtMessage.getText().length();
                        int index = 0;
                        while (true) {
                            // loadSpans is called before each read of the spans reference, so the
                            // list is filled before its size or elements are taken.
                            builtMessage.loadSpans();
                            AtomicReference spans = builtMessage.spans;
                            if (index >= ((ArrayList) spans.get()).size()) {
                                break;
                            }
                            builtMessage.loadSpans();
                            TextSpan spanAt = (TextSpan) ((ArrayList) spans.get()).get(index);
                            long spanPointer = spanAt.c;
                            int startIndex = Memory.peekInt(spanPointer + 12L, false);
                            // The span's length comes from offset 16 when bit 2 is set; otherwise
                            // it runs to the end of the text. For example, text length 20 and
                            // start 5 with no length bit gives 15, which is partial. Start 0 with
                            // length 20 is whole and is skipped.
                            int charCount = (Memory.peekByte(spanAt.c + 8L) & 2) != 0 ? Memory.peekInt(spanPointer + 16L, false)
                                    : length - startIndex;
                            if (startIndex != 0 || charCount < length) {
                                // A nonzero float at offset 20 of a partial span forces manual
                                // truncation.
                                if (Float.intBitsToFloat(Memory.peekInt(spanPointer + 20L, false)) != 0.0f) {
                                    break styled;
                                }
                                long pointer = spanAt.c;
                                // Bit 8 of the byte at offset 9 or bit 4 of the byte at offset 8
                                // also forces it.
                                if ((Memory.peekByte(pointer + 9L) & 8) != 0 || (Memory.peekByte(pointer + 8L) & 4) != 0) {
                                    break styled;
                                }
                                boolean alternateLayout = ShapeMessage.alternateLayout;
                                // The 16-bit kind sits at offset 56 or 76, depending on
                                // ShapeMessage.alternateLayout.
                                long kindAddress = pointer + (alternateLayout ? 56 : 76);
                                long kindAddressNext = 1L + kindAddress;
                                // The 16-bit value is assembled from two bytes in the platform's byte order.
                                byte first = Memory.peekByte(kindAddress);
                                byte second = Memory.peekByte(kindAddressNext);
                                boolean bigEndian = UnsafeMemory.a;
                                byte high = bigEndian ? first : second;
                                if (bigEndian) {
                                    first = second;
                                }
                                // Kind 8 or kind 7, read again below, forces manual truncation.
                                if ((short) (high << 8 | first & 0xff) == 8) {
                                    break styled;
                                }
                                byte first2 = Memory.peekByte(kindAddress);
                                byte second2 = Memory.peekByte(kindAddressNext);
                                byte high2 = bigEndian ? first2 : second2;
                                if (bigEndian) {
                                    first2 = second2;
                                }
                                if ((short) (high2 << 8 | first2 & 0xff) == 7) {
                                    break styled;
                                }
                                // Bit 2 of the byte at offset 10 also forces it.
                                if ((Memory.peekByte(spanAt.c + 10L) & 2) != 0) {
                                    break styled;
                                }
                                long pointer2 = spanAt.c;
                                // A nonzero byte at offset 11, or a nonzero float at offset 32 or
                                // 36, forces it too.
                                if (Memory.peekByte(pointer2 + 11L) != 0 || Float.intBitsToFloat(Memory.peekInt(pointer2
                                        + (alternateLayout ? 32L : 36L), false)) != 0.0f) {
                                    break styled;
                                }
                                // Raw 0 maps to 1, raw 1 to 2, raw 2 to 3, and anything else to 0.
                                // Only mapped 0 or 1 lets the scan continue, so raw 1 or 2 forces
                                // manual truncation, while raw 0 or an unknown value such as 5
                                // does not.
                                int decoration = Memory.peekInt(spanAt.c + (alternateLayout ? 40L : 44L), false);
                                int decorationKind;
                                if (decoration != 0) {
                                    if (decoration != 1) {
                                        if (decoration != 2) {
                                            decorationKind = 0;
                                        } else {
                                            decorationKind = 3;
                                        }
                                    } else {
                                        decorationKind = 2;
                                    }
                                } else {
                                    decorationKind = 1;
                                }
                                if (decorationKind != 0 && decorationKind != 1) {
                                    break styled;
                                }
                            }
                            index++;
                        }
                    }
                    // Every partial span passed every check, so the platform ellipsizer handles
                    // truncation.
                    manualTruncation = false;
                    break truncation;
                }
            }
            manualTruncation = true;
        }
        // Finds the first span that carries a usable adaptive style.
        AdaptiveStyle adaptiveStyle;
        // break found keeps adaptiveStyle set. Scanning every span without a match reaches the
        // null assignment at the end of the block.
        found: {
            if (builtMessage != null) {
                int index = 0;
                while (true) {
                    builtMessage.loadSpans();
                    AtomicReference spans = builtMessage.spans;
                    if (index >= ((ArrayList) spans.get()).size()) {
                        break;
                    }
                    builtMessage.loadSpans();
                    TextSpan spanAt2 = (TextSpan) ((ArrayList) spans.get()).get(index);
                    next: {
                        // A span has an adaptive style when one is already cached or when bit 1 of
                        // the byte at offset 10 is set.
                        if (spanAt2.adaptiveStyle != null || (Memory.peekByte(spanAt2.c + 10L) & 1) != 0) {
                            // The native pointer is wrapped as a UpbMessage with
                            // AdaptiveStyleTable's mini table and the span's arena, then cached on
                            // the span. UnsafeMemory.c selects an 8-byte or a 4-byte pointer read.
                            if (spanAt2.adaptiveStyle == null && (Memory.peekByte(spanAt2.c + 10L) & 1) != 0) {
                                int offset = ShapeMessage.alternateLayout ? 128 : 64;
                                UpbMiniTable upbMiniTable = AdaptiveStyleTable.miniTable;
                                long address = spanAt2.c + offset;
                                long pointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                                UpbArena arena = spanAt2.b.c;
                                UpbMessage message = new UpbMessage(pointer, upbMiniTable, arena);
                                spanAt2.adaptiveStyle = new AdaptiveStyle(message);
                            }
                            if (spanAt2.adaptiveStyle == null) {
                                adaptiveStyle = AdaptiveStyleDefaults.instance;
                            } else {
                                adaptiveStyle = spanAt2.adaptiveStyle;
                            }
                            // The variant comes from a 16-bit tag at offset 8: 2 is a range, 1 a
                            // values list, 3 a line-values pair. A non-null cached accessor counts
                            // as a match for its own variant without reading the tag.
                            if (adaptiveStyle.range == null) {
                                long pointer = adaptiveStyle.c;
                                byte first = Memory.peekByte(pointer + 8L);
                                byte second = Memory.peekByte(pointer + 9L);
                                boolean bigEndian = UnsafeMemory.a;
                                byte high = bigEndian ? first : second;
                                if (bigEndian) {
                                    first = second;
                                }
                                if ((short) (high << 8 | first & 0xff) != 2) {
                                    if (adaptiveStyle.values == null) {
                                        long pointer2 = adaptiveStyle.c;
                                        byte first2 = Memory.peekByte(pointer2 + 8L);
                                        byte second2 = Memory.peekByte(pointer2 + 9L);
                                        byte high2 = bigEndian ? first2 : second2;
                                        if (bigEndian) {
                                            first2 = second2;
                                        }
                                        if ((short) (high2 << 8 | first2 & 0xff) != 1) {
                                            if (adaptiveStyle.lineValues == null) {
                                                long pointer3 = adaptiveStyle.c;
                                                byte first3 = Memory.peekByte(pointer3 + 8L);
                                                byte second3 = Memory.peekByte(pointer3 + 9L);
                                                byte high3 = bigEndian ? first3 : second3;
                                                if (bigEndian) {
                                                    first3 = second3;
                                                }
                                                // No recognised tag, so this span is skipped and the
                                                // scan moves on.
                                                if ((short) (high3 << 8 | first3 & 0xff) != 3) {
                                                    break next;
                                                }
                                            }
                                            AdaptiveLineValues listStyleAccessorWithRange = adaptiveStyle.getLineValues();
                                            if (listStyleAccessorWithRange.lineLimits == null) {
                                                listStyleAccessorWithRange.lineLimits = UpbMessageValueUtils.c(listStyleAccessorWithRange.c + 8L);
                                            }
                                            // A line-values style is usable only when lineLimits
                                            // is not empty and items has the same size. For
                                            // example, limits [2, 3] with items [14, 12] match;
                                            // limits [2] with no items do not.
                                            if (listStyleAccessorWithRange.lineLimits.size() > 0) {
                                                if (listStyleAccessorWithRange.lineLimits == null) {
                                                    listStyleAccessorWithRange.lineLimits = UpbMessageValueUtils.c(listStyleAccessorWithRange.c + 8L);
                                                }
                                                int size = listStyleAccessorWithRange.lineLimits.size();
                                                if (listStyleAccessorWithRange.items == null) {
                                                    // items is read lazily from offset 12 or 16,
                                                    // depending on LineValuesLayout.alternateLayout.
                                                    // lineLimits always comes from offset 8.
                                                    int offset = LineValuesLayout.alternateLayout ? 16 : 12;
                                                    listStyleAccessorWithRange.items = UpbMessageValueUtils.c(listStyleAccessorWithRange.c + offset);
                                                }
                                                if (size == listStyleAccessorWithRange.items.size()) {
                                                    break found;
                                                }
                                            }
                                            break next;
                                        }
                                    }
                                    AdaptiveValues valuesHolder = adaptiveStyle.getValues();
                                    if (valuesHolder.items == null) {
                                        valuesHolder.items = UpbMessageValueUtils.c(valuesHolder.c + 8L);
                                    }
                                    // A values style is usable when its list holds at least one
                                    // value.
                                    if (valuesHolder.items.size() > 0) {
                                        break found;
                                    }
                                    break next;
                                }
                            }
                            // A range is usable when its low bound at offset 12 is positive and
                            // its high bound at offset 16 is not below it. For example, 10..20
                            // passes, while 0..20 and 20..10 are rejected.
                            long rangePointer = adaptiveStyle.getRange().c;
                            int peekInt = Memory.peekInt(rangePointer + 12L, false);
                            int peekInt2 = Memory.peekInt(rangePointer + 16L, false);
                            if (peekInt > 0 && peekInt2 >= peekInt) {
                                break found;
                            }
                        }
                    }
                    index++;
                }
            }
            adaptiveStyle = null;
        }
        // The ellipsis stays empty unless the manual-truncation path below replaces it.
        CharSequence ellipsis = "";
        CharSequence content;
        TextPaint contentPaint;
        Layout layout;
        // Adaptive branch: the chosen TextLayoutInfo supplies the text, paint, line limit and
        // possibly a ready layout. A null layout there is built further down.
        if (adaptiveStyle != null) {
            FontLoader2 fontLoader22 = this.resolver;
            ElementsLogSink errorLogger82 = this.spanFactory;
            CustomImageSourceRegistry customImageSourceRegistry2 = this.linkHandler;
            Map map2 = this.styleMap;
            TextPaint textPaint5 = (TextPaint) elementsServices.w().get();
            String str;
            BuiltMessage builtMessage4;
            // An empty or missing text is passed on as "".
            if (builtMessage == null) {
                str = "";
                builtMessage4 = null;
            } else {
                str = builtMessage.getText();
                if (TextUtils.isEmpty(str)) {
                    builtMessage4 = builtMessage;
                    str = "";
                } else {
                    builtMessage4 = builtMessage;
                }
            }
            String u = builtMessage4.getText();
            // The services' b() value serves as the direction fallback and, together with the
            // heuristic, as input to alignment.
            int renderMode = elementsServices.b();
            long sourcePointer = builtMessage4.c;
            int directionKind;
            // Bit 1 of the byte at offset 9 marks an explicit direction. Raw 0 gives directionKind
            // 0, raw 1 gives 3, raw 2 gives 4, and any other value is coerced to kind 1 and so
            // gives 0.
            if ((Memory.peekByte(sourcePointer + 9L) & 1) != 0) {
                int direction = Memory.peekInt(builtMessage4.c + (ContainerMessage3.alternateLayout ? 28L : 60L), false);
                int kind;
                if (direction != 0) {
                    if (direction != 1) {
                        if (direction != 2) {
                            kind = 0;
                        } else {
                            kind = 3;
                        }
                    } else {
                        kind = 2;
                    }
                } else {
                    kind = 1;
                }
                if (kind == 0) {
                    kind = 1;
                }
                directionKind = --kind != 1 ? kind != 2 ? 0 : 4 : 3;
            } else if (renderMode == 1) {
                renderMode = 1;
                directionKind = 2;
            } else {
                directionKind = 1;
            }
            long flagsAddress = sourcePointer + 8L;
            TextDirectionHeuristic f = TextConstants.resolveTextDirection(directionKind, renderMode);
            int alignmentKind;
            // The alignment kind is read only when bit 4 is set, and becomes 1 when absent or when
            // decodeKind returns 0.
            if ((Memory.peekByte(flagsAddress) & 4) == 0 || (alignmentKind = KindMapper.decodeKind(Memory.peekInt(builtMessage4.c + 16L, false))) == 0) {
                alignmentKind = 1;
            }
            Layout.Alignment o = TextConstants.resolveAlignment(alignmentKind, u, f, elementsServices.b());
            TextLayoutInfo layoutInfo;
            // Each variant ends with break chosen. With no variant, TextConstants.layoutText is
            // used as is.
            chosen: {
                if (adaptiveStyle.lineValues == null) {
                    long pointer = adaptiveStyle.c;
                    byte first = Memory.peekByte(pointer + 8L);
                    byte second = Memory.peekByte(pointer + 9L);
                    boolean bigEndian = UnsafeMemory.a;
                    if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff)
                            != 3) {
                        if (adaptiveStyle.values == null) {
                            long pointer2 = adaptiveStyle.c;
                            byte first2 = Memory.peekByte(pointer2 + 8L);
                            byte second2 = Memory.peekByte(pointer2 + 9L);
                            if ((short) ((bigEndian ? first2 : second2) << 8
                                    | (bigEndian ? second2 : first2) & 0xff) != 1) {
                                if (adaptiveStyle.range == null) {
                                    long pointer3 = adaptiveStyle.c;
                                    byte first3 = Memory.peekByte(pointer3 + 8L);
                                    byte second3 = Memory.peekByte(pointer3 + 9L);
                                    if ((short) ((bigEndian ? first3 : second3) << 8
                                            | (bigEndian ? second3 : first3) & 0xff) != 2) {
                                        layoutInfo = TextConstants.layoutText(builtMessage4, str, maxLines, textPaint5, o, f, width, elementsServices, fontLoader22,
                                                errorLogger82, customImageSourceRegistry2, map2, actionHandler);
                                        break chosen;
                                    }
                                }
                                // Range variant: the layoutText result is kept when it already
                                // carries a layout; otherwise values inside the range are
                                // searched.
                                AdaptiveRange spanStyleAccessor = adaptiveStyle.getRange();
                                layoutInfo = TextConstants.layoutText(builtMessage4, str, maxLines, textPaint5, o, f, width, elementsServices, fontLoader22, errorLogger82, customImageSourceRegistry2,
                                        map2, actionHandler);
                                if (layoutInfo.layout != null) {
                                    break chosen;
                                }
                                long rangePointer = spanStyleAccessor.c;
                                int low = Memory.peekInt(rangePointer + 12L, false);
                                int high = Memory.peekInt(rangePointer + 16L, false);
                                // The TextPaint-specific fields are copied alongside the Paint
                                // state. The underline fields exist only from API 29.
                                TextPaint textPaint7 = new TextPaint(textPaint5);
                                textPaint7.bgColor = textPaint5.bgColor;
                                textPaint7.baselineShift = textPaint5.baselineShift;
                                textPaint7.linkColor = textPaint5.linkColor;
                                textPaint7.drawableState = textPaint5.drawableState;
                                textPaint7.density = textPaint5.density;
                                if (Build.VERSION.SDK_INT >= 29) {
                                    textPaint7.underlineColor = textPaint5.underlineColor;
                                    textPaint7.underlineThickness = textPaint5.underlineThickness;
                                }
                                // Binary search for the largest value whose layout still fits in maxLines.
                                int bestValue = -1;
                                CharSequence bestText = null;
                                Layout bestLayout = null;
                                while (low <= high) {
                                    // Computing mid as low + (high - low) / 2 keeps the sum from
                                    // overflowing an int.
                                    int half = (high - low) / 2;
                                    // The paint is reset from the base before every candidate,
                                    // because configurePaint adjusts it for each one.
                                    textPaint7.set(textPaint5);
                                    textPaint7.bgColor = textPaint5.bgColor;
                                    textPaint7.baselineShift = textPaint5.baselineShift;
                                    textPaint7.linkColor = textPaint5.linkColor;
                                    textPaint7.drawableState = textPaint5.drawableState;
                                    textPaint7.density = textPaint5.density;
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        textPaint7.underlineColor = textPaint5.underlineColor;
                                        textPaint7.underlineThickness = textPaint5.underlineThickness;
                                    }
                                    int mid = low + half;
                                    CharSequence candidate = TextConstants.buildText(elementsServices.c(), elementsServices.e(), builtMessage4, str, elementsServices.l(),
                                            fontLoader22, errorLogger82, map2, actionHandler, customImageSourceRegistry2, mid);
                                    TextConstants.configurePaint(textPaint7, candidate, elementsServices.d());
                                    Layout candidateLayout = TextConstants.createLayout(candidate, textPaint7, TextConstants.resolveWidth(candidate, textPaint7, width), o,
                                            f, builtMessage4, elementsServices);
                                    if (candidateLayout.getLineCount() <= maxLines) {
                                        bestLayout = candidateLayout;
                                        bestValue = mid;
                                        bestText = candidate;
                                        low = mid + 1;
                                    } else {
                                        high = mid - 1;
                                    }
                                }
                                // After the loop, the paint holds the last candidate tried, which
                                // may not be the best. So it is reset and configured again for
                                // bestText before being returned.
                                if (bestValue != -1) {
                                    textPaint7.set(textPaint5);
                                    textPaint7.bgColor = textPaint5.bgColor;
                                    textPaint7.baselineShift = textPaint5.baselineShift;
                                    textPaint7.linkColor = textPaint5.linkColor;
                                    textPaint7.drawableState = textPaint5.drawableState;
                                    textPaint7.density = textPaint5.density;
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        textPaint7.underlineColor = textPaint5.underlineColor;
                                        textPaint7.underlineThickness = textPaint5.underlineThickness;
                                    }
                                    TextConstants.configurePaint(textPaint7, bestText, elementsServices.d());
                                    layoutInfo = new TextLayoutInfo(bestText, textPaint7, maxLines, bestLayout);
                                    break chosen;
                                }
                                // No value fits, so the text for the low bound is returned without
                                // a layout. The caller then builds it and truncation trims it.
                                textPaint7.set(textPaint5);
                                textPaint7.bgColor = textPaint5.bgColor;
                                textPaint7.baselineShift = textPaint5.baselineShift;
                                textPaint7.linkColor = textPaint5.linkColor;
                                textPaint7.drawableState = textPaint5.drawableState;
                                textPaint7.density = textPaint5.density;
                                if (Build.VERSION.SDK_INT >= 29) {
                                    textPaint7.underlineColor = textPaint5.underlineColor;
                                    textPaint7.underlineThickness = textPaint5.underlineThickness;
                                }
                                CharSequence i29 = TextConstants.buildText(elementsServices.c(), elementsServices.e(), builtMessage4, str, elementsServices.l(), fontLoader22,
                                        errorLogger82, map2, actionHandler, customImageSourceRegistry2, Memory.peekInt(spanStyleAccessor.c + 12L, false));
                                TextConstants.configurePaint(textPaint7, i29, elementsServices.d());
                                layoutInfo = new TextLayoutInfo(i29, textPaint7, maxLines, (Layout) null);
                                break chosen;
                            }
                        }
                        // Values variant: each value is tried in list order and the first whose
                        // layout fits maxLines wins. If none fits, the last candidate's text and
                        // paint are kept with a null layout.
                        AdaptiveValues valuesHolder = adaptiveStyle.getValues();
                        layoutInfo = TextConstants.layoutText(builtMessage4, str, maxLines, textPaint5, o, f, width, elementsServices, fontLoader22, errorLogger82, customImageSourceRegistry2, map2, actionHandler);
                        if (layoutInfo.layout != null) {
                            break chosen;
                        }
                        TextPaint textPaint6 = new TextPaint(textPaint5);
                        textPaint6.bgColor = textPaint5.bgColor;
                        textPaint6.baselineShift = textPaint5.baselineShift;
                        textPaint6.linkColor = textPaint5.linkColor;
                        textPaint6.drawableState = textPaint5.drawableState;
                        textPaint6.density = textPaint5.density;
                        if (Build.VERSION.SDK_INT >= 29) {
                            textPaint6.underlineColor = textPaint5.underlineColor;
                            textPaint6.underlineThickness = textPaint5.underlineThickness;
                        }
                        CharSequence charSequence5 = layoutInfo.text;
                        int i21 = 0;
                        while (true) {
                            if (valuesHolder.items == null) {
                                valuesHolder.items = UpbMessageValueUtils.c(valuesHolder.c + 8L);
                            }
                            if (i21 >= valuesHolder.items.size()) {
                                layoutInfo = new TextLayoutInfo(charSequence5, textPaint6, maxLines, (Layout) null);
                                break;
                            }
                            textPaint6.set(textPaint5);
                            textPaint6.bgColor = textPaint5.bgColor;
                            textPaint6.baselineShift = textPaint5.baselineShift;
                            textPaint6.linkColor = textPaint5.linkColor;
                            textPaint6.drawableState = textPaint5.drawableState;
                            textPaint6.density = textPaint5.density;
                            if (Build.VERSION.SDK_INT >= 29) {
                                textPaint6.underlineColor = textPaint5.underlineColor;
                                textPaint6.underlineThickness = textPaint5.underlineThickness;
                            }
                            if (valuesHolder.items == null) {
                                valuesHolder.items = UpbMessageValueUtils.c(valuesHolder.c + 8L);
                            }
                            int intValue = (Integer) valuesHolder.items.get(i21);
                            charSequence5 = TextConstants.buildText(elementsServices.c(), elementsServices.e(), builtMessage4, str, elementsServices.l(), fontLoader22, errorLogger82, map2, actionHandler, customImageSourceRegistry2,
                                    intValue);
                            TextConstants.configurePaint(textPaint6, charSequence5, elementsServices.d());
                            // Each candidate gets its own resolved width, because resolveWidth
                            // depends on the built text and paint.
                            Layout e = TextConstants.createLayout(charSequence5, textPaint6, TextConstants.resolveWidth(charSequence5, textPaint6, width), o, f, builtMessage4,
                                    elementsServices);
                            if (e.getLineCount() <= maxLines) {
                                layoutInfo = new TextLayoutInfo(charSequence5, textPaint6, maxLines, e);
                                break;
                            }
                            i21++;
                        }
                        break chosen;
                    }
                }
                // Line-values variant: items[i] is tried against its own limit lineLimits[i], and
                // the matching limit replaces maxLines. For example, limits [2, 3] with items [16,
                // 14] try 16 within 2 lines, then 14 within 3.
                AdaptiveLineValues listStyleAccessorWithRange = adaptiveStyle.getLineValues();
                TextPaint textPaint6 = new TextPaint(textPaint5);
                textPaint6.bgColor = textPaint5.bgColor;
                textPaint6.baselineShift = textPaint5.baselineShift;
                textPaint6.linkColor = textPaint5.linkColor;
                textPaint6.drawableState = textPaint5.drawableState;
                textPaint6.density = textPaint5.density;
                if (Build.VERSION.SDK_INT >= 29) {
                    textPaint6.underlineColor = textPaint5.underlineColor;
                    textPaint6.underlineThickness = textPaint5.underlineThickness;
                }
                CharSequence charSequence5 = "";
                int i21 = 0;
                int i22 = 0;
                while (true) {
                    if (listStyleAccessorWithRange.lineLimits == null) {
                        listStyleAccessorWithRange.lineLimits = UpbMessageValueUtils.c(listStyleAccessorWithRange.c + 8L);
                    }
                    if (i21 >= listStyleAccessorWithRange.lineLimits.size()) {
                        // When no pair fits, the last pair's text and limit are returned without a
                        // layout, leaving truncation to later steps.
                        layoutInfo = new TextLayoutInfo(charSequence5, textPaint6, i22, (Layout) null);
                        break;
                    }
                    textPaint6.set(textPaint5);
                    textPaint6.bgColor = textPaint5.bgColor;
                    textPaint6.baselineShift = textPaint5.baselineShift;
                    textPaint6.linkColor = textPaint5.linkColor;
                    textPaint6.drawableState = textPaint5.drawableState;
                    textPaint6.density = textPaint5.density;
                    if (Build.VERSION.SDK_INT >= 29) {
                        textPaint6.underlineColor = textPaint5.underlineColor;
                        textPaint6.underlineThickness = textPaint5.underlineThickness;
                    }
                    if (listStyleAccessorWithRange.lineLimits == null) {
                        listStyleAccessorWithRange.lineLimits = UpbMessageValueUtils.c(listStyleAccessorWithRange.c + 8L);
                    }
                    i22 = (Integer) listStyleAccessorWithRange.lineLimits.get(i21);
                    if (listStyleAccessorWithRange.items == null) {
                        int offset = LineValuesLayout.alternateLayout ? 16 : 12;
                        listStyleAccessorWithRange.items = UpbMessageValueUtils.c(listStyleAccessorWithRange.c + offset);
                    }
                    int intValue2 = (Integer) listStyleAccessorWithRange.items.get(i21);
                    charSequence5 = TextConstants.buildText(elementsServices.c(), elementsServices.e(), builtMessage4, str, elementsServices.l(), fontLoader22, errorLogger82, map2, actionHandler, customImageSourceRegistry2, intValue2);
                    TextConstants.configurePaint(textPaint6, charSequence5, elementsServices.d());
                    Layout e = TextConstants.createLayout(charSequence5, textPaint6, TextConstants.resolveWidth(charSequence5, textPaint6, width), o, f, builtMessage4,
                            elementsServices);
                    if (e.getLineCount() <= i22) {
                        layoutInfo = new TextLayoutInfo(charSequence5, textPaint6, i22, e);
                        break;
                    }
                    i21++;
                }
            }
            // From here on, the chosen adaptive limit rather than the message's own line limit
            // governs maxLines.
            content = layoutInfo.text;
            contentPaint = layoutInfo.paint;
            maxLines = layoutInfo.maxLines;
            layout = layoutInfo.layout;
        } else {
            // Non-adaptive branch: the text is built with value 0 and no layout is prepared, so
            // createLayout builds one below.
            Context context = elementsServices.c();
            DisplayMetrics displayMetrics = elementsServices.e();
            ResultSink surfaceFactory = elementsServices.l();
            FontLoader2 fontLoader24 = this.resolver;
            ElementsLogSink errorLogger84 = this.spanFactory;
            Map map4 = this.styleMap;
            CustomImageSourceRegistry customImageSourceRegistry4 = this.linkHandler;
            if (builtMessage == null) {
                content = "";
            } else {
                String u2 = builtMessage.getText();
                content = TextConstants.buildText(context, displayMetrics, builtMessage, TextUtils.isEmpty(u2) ? "" : u2, surfaceFactory, fontLoader24, errorLogger84, map4, actionHandler, customImageSourceRegistry4, 0);
            }
            contentPaint = new TextPaint(basePaint);
            contentPaint.bgColor = basePaint.bgColor;
            contentPaint.baselineShift = basePaint.baselineShift;
            contentPaint.linkColor = basePaint.linkColor;
            contentPaint.drawableState = basePaint.drawableState;
            contentPaint.density = basePaint.density;
            if (Build.VERSION.SDK_INT >= 29) {
                contentPaint.underlineColor = basePaint.underlineColor;
                contentPaint.underlineThickness = basePaint.underlineThickness;
            }
            TextConstants.configurePaint(contentPaint, content, elementsServices.d());
            layout = null;
        }
        // c3 is the width used for every layout built from here to the end.
        int c3 = TextConstants.resolveWidth(content, contentPaint, width);
        long textPointer = builtMessage.c;
        int directionKind;
        // Same direction mapping as in the adaptive branch, but the fallback is kind 2 when isRtl
        // and 1 otherwise. isRtl is also passed on as a 1-or-0 mode.
        if ((Memory.peekByte(textPointer + 9L) & 1) != 0) {
            int direction = Memory.peekInt(builtMessage.c + (ContainerMessage3.alternateLayout ? 28L : 60L), false);
            int kind;
            if (direction != 0) {
                if (direction != 1) {
                    if (direction != 2) {
                        kind = 0;
                    } else {
                        kind = 3;
                    }
                } else {
                    kind = 2;
                }
            } else {
                kind = 1;
            }
            if (kind == 0) {
                kind = 1;
            }
            directionKind = --kind != 1 ? kind != 2 ? 0 : 4 : 3;
        } else {
            directionKind = isRtl ? 2 : 1;
        }
        long flagsAddress = textPointer + 8L;
        TextDirectionHeuristic f2 = TextConstants.resolveTextDirection(directionKind, isRtl ? 1 : 0);
        int i15;
        if ((Memory.peekByte(flagsAddress) & 4) == 0 || (i15 = KindMapper.decodeKind(Memory.peekInt(builtMessage.c + 16L, false))) == 0) {
            i15 = 1;
        }
        Layout.Alignment o3 = TextConstants.resolveAlignment(i15, content, f2, isRtl ? 1 : 0);
        TextUtils.TruncateAt truncateAt;
        // When bit 8 is set, the converted value (0 counting as 1) minus one chooses the
        // truncation: 3 gives START, 5 gives MIDDLE, 6 gives MARQUEE, and anything else gives END.
        // For example, a converted 6 becomes 5, which is MIDDLE. Without the bit, END is used.
        if ((Memory.peekByte(builtMessage.c + 8L) & 8) != 0) {
            int truncateKind = EnumTypeConverter.convert(Memory.peekInt(builtMessage.c + 20L, false));
            if (truncateKind == 0) {
                truncateKind = 1;
            }
            if (--truncateKind != 3) {
                if (truncateKind != 5) {
                    if (truncateKind != 6) {
                        truncateAt = TextUtils.TruncateAt.END;
                    } else {
                        truncateAt = TextUtils.TruncateAt.MARQUEE;
                    }
                } else {
                    truncateAt = TextUtils.TruncateAt.MIDDLE;
                }
            } else {
                truncateAt = TextUtils.TruncateAt.START;
            }
        } else {
            truncateAt = TextUtils.TruncateAt.END;
        }
        if (!ellipsisFlagEnabled && truncateAt == null) {
            int truncateKind = EnumTypeConverter.convert(Memory.peekInt(builtMessage.c + 20L, false));
            if (truncateKind != 0 && truncateKind == 2) {
                truncateAt = TextUtils.TruncateAt.END;
            }
        }
        boolean z8;
        // Marquee is only honoured on a single line, and that flag becomes createLayout's marquee
        // argument.
        if (truncateAt == TextUtils.TruncateAt.MARQUEE && maxLines == 1) {
            z8 = true;
            maxLines = 1;
        } else {
            z8 = false;
        }
        // A layout from the adaptive step is reused. Otherwise one is built without a line cap
        // when truncation is manual, so the full line count can be compared below. includePad is
        // false only when bit 0x10 is set and the byte at offset 10 is zero.
        if (layout == null) {
            layout = createLayout(content, contentPaint, c3, o3, f2, z8,
                    (Memory.peekByte(builtMessage.c + 8L) & 0x10) == 0 || Memory.peekByte(builtMessage.c + 10L) != 0, truncateAt, maxLines, manualTruncation,
                    builtMessage, elementsServices, null);
        }
        int i6;
        // When heightSpec has a mode other than UNSPECIFIED and the layout is taller than its
        // size, the line count drops to the lines that fit, at least 1 and at most maxLines. For
        // example, with 20-pixel lines and a size of 50, the line at y 50 is index 2 with bottom
        // 60, so 2 lines are kept.
        if (heightSpec != 0 && View.MeasureSpec.getMode(heightSpec) != 0 && layout.getHeight() > View.MeasureSpec.getSize(heightSpec)) {
            int size = View.MeasureSpec.getSize(heightSpec);
            int lineForVertical = layout.getLineForVertical(size);
            i6 = Math.min(maxLines,
                    Math.max(1, layout.getLineBottom(lineForVertical) <= size ? lineForVertical + 1 : lineForVertical));
        } else {
            i6 = maxLines;
        }
        Layout result;
        // Manual truncation runs only when the layout has more lines than the kept count i6.
        if (manualTruncation && layout.getLineCount() > i6) {
            int lastLine = i6 - 1;
            // An ellipsis is chosen only when text remains after the kept lines; getLineStart(i6)
            // is the first character that would be dropped.
            if (layout.getLineStart(i6) < content.length()) {
                // An ellipsis message is built into styled text. If it comes out empty while
                // overflowMode is set, the default "…" is used. Without a message, "…" applies
                // unless truncationMode is set, in which case the ellipsis stays empty.
                if (ellipsisMessage != null) {
                    BuiltMessage ellipsisText = MessageMerger.mergeFrom(ellipsisMessage);
                    Context context = elementsServices.c();
                    DisplayMetrics displayMetrics = elementsServices.e();
                    ResultSink surfaceFactory = elementsServices.l();
                    FontLoader2 fontLoader2 = this.resolver;
                    ElementsLogSink errorLogger8 = this.spanFactory;
                    Map map = this.styleMap;
                    CustomImageSourceRegistry customImageSourceRegistry = this.linkHandler;
                    if (ellipsisText != null) {
                        String str = ellipsisText.getText();
                        if (!TextUtils.isEmpty(str)) {
                            ellipsis = str;
                        }
                        ellipsis = TextConstants.buildText(context, displayMetrics, ellipsisText, ellipsis, surfaceFactory, fontLoader2, errorLogger8, map, actionHandler, customImageSourceRegistry, 0);
                    }
                    if (TextUtils.isEmpty(ellipsis) && overflowMode != 0) {
                        ellipsis = "\u2026";
                    }
                } else if (truncationMode == 0) {
                    ellipsis = "\u2026";
                }
            }
            // The ellipsis logic receives the device configuration's locale.
            Locale locale = elementsServices.c().getResources().getConfiguration().locale;
            ArenaMessage ellipsisFlags = FlagServices.renderConfig;
            int alternateEllipsis;
            // A nonzero render-config byte at offset 34 sets alternateEllipsis. Both branches call
            // ellipsize the same way; the flag matters in the relayout below, where TruncateAt is
            // dropped when it is set together with customEllipsis.
            if (Memory.peekByte((ellipsisFlags == null ? FlagServices.getRenderConfig() : ellipsisFlags).c + 34L) != 0) {
                alternateEllipsis = 1;
            } else {
                alternateEllipsis = 0;
            }
            CharSequence truncated;
            if (alternateEllipsis != 0) {
                boolean styledOverflow = overflowMode != 0 || truncationMode != 0;
                // The last argument says whether the last kept line lies in a right-to-left
                // paragraph, since getParagraphDirection returns -1 for right-to-left.
                truncated = TextConstants.ellipsize(i6, layout, ellipsis, customEllipsis, contentPaint, styledOverflow, locale, ellipsisFlagEnabled, layout.getParagraphDirection(lastLine) == -1);
            } else {
                boolean styledOverflow = overflowMode != 0 || truncationMode != 0;
                truncated = TextConstants.ellipsize(i6, layout, ellipsis, customEllipsis, contentPaint, styledOverflow, locale, ellipsisFlagEnabled, layout.getParagraphDirection(lastLine) == -1);
            }
            // The truncated text is laid out again with i6 as the limit and marquee off. Passing 0
            // as breakStrategy makes createLayout call setBreakStrategy(0).
            result = createLayout(truncated, contentPaint, c3, o3, f2, false,
                    (Memory.peekByte(builtMessage.c + 8L) & 0x10) == 0 || Memory.peekByte(builtMessage.c + 10L) != 0,
                    alternateEllipsis != 0 && customEllipsis ? null : truncateAt, i6, false, builtMessage, elementsServices, 0);
        } else {
            // Without manual truncation, the layout is rebuilt with the smaller limit only when
            // the height cut lines; otherwise the first layout is returned.
            result = i6 < maxLines
                    ? createLayout(content, contentPaint, c3, o3, f2, false,
                    (Memory.peekByte(builtMessage.c + 8L) & 0x10) == 0 || Memory.peekByte(builtMessage.c + 10L) != 0, truncateAt, i6, false,
                    builtMessage, elementsServices, null) : layout;
        }
        return result;
    }

    /**
     * Lays out the whole text with no line limit and no ellipsis, at the text's own rounded-up
     * desired width. Direction, alignment, include-padding and the fallback-spacing choice follow
     * the same rules as buildLayout.
     */
    public Layout buildSimpleLayout(TextTypeOuterClass$TextType textTypeOuterClass$TextType, ActionHandler actionHandler, int width, ElementsServices elementsServices, boolean isDefaultRtl) {
        boolean includePad = true;
        BuiltMessage builtMessage;
        // The message is present when cached in e or when presence bit 1 is set; otherwise DEFAULT
        // is used.
        if (textTypeOuterClass$TextType.e != null || (Memory.peekByte(textTypeOuterClass$TextType.c + 8L) & 1) != 0) {
            builtMessage = MessageMerger.mergeFrom(textTypeOuterClass$TextType.l());
        } else {
            builtMessage = DefaultMessageHolder2.DEFAULT;
        }
        Context context = elementsServices.c();
        DisplayMetrics displayMetrics = elementsServices.e();
        ResultSink surfaceFactory = elementsServices.l();
        FontLoader2 fontLoader2 = this.resolver;
        ElementsLogSink errorLogger8 = this.spanFactory;
        Map map = this.styleMap;
        CustomImageSourceRegistry customImageSourceRegistry = this.linkHandler;
        CharSequence charSequence = "";
        if (builtMessage != null) {
            String str = builtMessage.getText();
            charSequence = TextConstants.buildText(context, displayMetrics, builtMessage, TextUtils.isEmpty(str) ? "" : str, surfaceFactory, fontLoader2, errorLogger8, map, actionHandler, customImageSourceRegistry, 0);
        }
        TextPaint textPaint = (TextPaint) elementsServices.w().get();
        TextPaint textPaint2 = new TextPaint(textPaint);
        textPaint2.bgColor = textPaint.bgColor;
        textPaint2.baselineShift = textPaint.baselineShift;
        textPaint2.linkColor = textPaint.linkColor;
        textPaint2.drawableState = textPaint.drawableState;
        textPaint2.density = textPaint.density;
        if (Build.VERSION.SDK_INT >= 29) {
            textPaint2.underlineColor = textPaint.underlineColor;
            textPaint2.underlineThickness = textPaint.underlineThickness;
        }
        long pointer = builtMessage.c;
        int directionKind;
        // Same mapping as buildLayout: directionKind starts at 3 and is kept when the decremented
        // kind is 1. So raw 0 gives 0, raw 1 gives 3 and raw 2 gives 4.
        if ((Memory.peekByte(9L + pointer) & 1) != 0) {
            int direction = Memory.peekInt(builtMessage.c + (ContainerMessage3.alternateLayout ? 28L : 60L), false);
            directionKind = 3;
            int kind;
            if (direction != 0) {
                if (direction != 1) {
                    if (direction != 2) {
                        kind = 0;
                    } else {
                        kind = 3;
                    }
                } else {
                    kind = 2;
                }
            } else {
                kind = 1;
            }
            if (kind == 0) {
                kind = 1;
            }
            if (--kind != 1) {
                directionKind = kind != 2 ? 0 : 4;
            }
        } else {
            directionKind = isDefaultRtl ? 2 : 1;
        }
        long flagsAddress = pointer + 8L;
        TextDirectionHeuristic f = TextConstants.resolveTextDirection(directionKind, isDefaultRtl ? 1 : 0);
        int decodeKind;
        if ((Memory.peekByte(flagsAddress) & 4) == 0 || (decodeKind = KindMapper.decodeKind(Memory.peekInt(builtMessage.c + 16L, false))) == 0) {
            decodeKind = 1;
        }
        Layout.Alignment o = TextConstants.resolveAlignment(decodeKind, charSequence, f, isDefaultRtl ? 1 : 0);
        ArenaMessage flags = FlagServices.renderConfig;
        boolean useFallbackSpacing;
        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).c + 134L) != 0) {
            useFallbackSpacing = true;
        } else {
            useFallbackSpacing = false;
        }
        BoringLayout.Metrics isBoringMetrics = isBoringMetrics(charSequence, textPaint2, f, useFallbackSpacing);
        float f2 = 0.0f;
        // With fallback spacing on API 33 and later, boring text gets a BoringLayout exactly as
        // wide as its metrics. Everything else goes to a StaticLayout at the desired width.
        if (useFallbackSpacing) {
            if (Build.VERSION.SDK_INT >= 33 && isBoringMetrics != null) {
                return new BoringLayout(charSequence, textPaint2, isBoringMetrics.width, o, 1.0f, 0.0f, isBoringMetrics,
                        (Memory.peekByte(builtMessage.c + 8L) & 0x10) == 0 || Memory.peekByte(builtMessage.c + 10L) != 0, (TextUtils.TruncateAt) null,
                        isBoringMetrics.width, true);
            }
            StaticLayout.Builder genericBuild = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint2,
                    (int) Math.ceil((double) Layout.getDesiredWidth(charSequence, textPaint2))).setAlignment(o)
                    .setLineSpacing((Memory.peekByte(builtMessage.c + 8L) & 2) != 0
                    ? Float.intBitsToFloat(Memory.peekInt(builtMessage.c + 12L, false)) * elementsServices.a() : f2, 1.0f)
                    .setIncludePad((Memory.peekByte(builtMessage.c + 8L) & 0x10) == 0 || Memory.peekByte(builtMessage.c + 10L) != 0)
                    .setTextDirection(f);
            genericBuild.setUseLineSpacingFromFallbacks(true);
            return genericBuild.build();
        }
        // Without fallback spacing, a BoringLayout or a StaticLayout is built with the same width,
        // spacing and padding rules but no fallback line spacing. The setIncludePad expression
        // gives the same value as the BoringLayout one.
        return isBoringMetrics != null
                ? new BoringLayout(charSequence, textPaint2, isBoringMetrics.width, o, 1.0f, 0.0f, isBoringMetrics,
                (Memory.peekByte(builtMessage.c + 8L) & 0x10) == 0 || Memory.peekByte(builtMessage.c + 10L) != 0)
                : StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint2,
                (int) Math.ceil((double) Layout.getDesiredWidth(charSequence, textPaint2))).setAlignment(o)
                .setLineSpacing((Memory.peekByte(builtMessage.c + 8L) & 2) != 0
                ? Float.intBitsToFloat(Memory.peekInt(builtMessage.c + 12L, false)) * elementsServices.a() : f2, 1.0f)
                .setIncludePad((Memory.peekByte(builtMessage.c + 8L) & 0x10) != 0 && Memory.peekByte(builtMessage.c + 10L) == 0 ? false : includePad)
                .setTextDirection(f).build();
    }

    /**
     * Returns false as soon as any of the three optional sub-messages has a set, non-empty text or
     * at least one element. A sub-message that is absent counts as empty, so a message with none
     * of them is empty.
     */
    public boolean isEmptyText(TextTypeOuterClass$TextType textTypeOuterClass$TextType) {
        BuiltMessage rawText = textTypeOuterClass$TextType.e;
        boolean empty = true;
        if (rawText != null || (Memory.peekByte(textTypeOuterClass$TextType.c + 8L) & 1) != 0) {
            BuiltMessage l = textTypeOuterClass$TextType.l();
            if ((Memory.peekByte(l.c + 8L) & 1) != 0 && !l.getText().isEmpty()) {
                return false;
            }
            // loadElements is called before elements is read, so the list is filled first.
            l.loadElements();
            if (((ArrayList) l.elements.get()).size() != 0) {
                return false;
            }
        }
        if (textTypeOuterClass$TextType.f != null || (Memory.peekByte(textTypeOuterClass$TextType.c + 8L) & 4) != 0) {
            BuiltMessage d = textTypeOuterClass$TextType.m();
            if ((Memory.peekByte(d.c + 8L) & 1) != 0 && !d.getText().isEmpty()) {
                return false;
            }
            d.loadElements();
            if (((ArrayList) d.elements.get()).size() != 0) {
                return false;
            }
        }
        // The third sub-message is cached in g and flagged by presence bit 8; with neither, the
        // message is empty.
        if (textTypeOuterClass$TextType.g == null && (Memory.peekByte(textTypeOuterClass$TextType.c + 8L) & 8) == 0) {
            return empty;
        }
        // The third sub-message is wrapped lazily from its native pointer, at offset 24 or 40,
        // with BuiltMessageTable's mini table and the message's arena. It is then cached in g, so
        // this happens once per message.
        if (textTypeOuterClass$TextType.g == null && (Memory.peekByte(textTypeOuterClass$TextType.c + 8L) & 8) != 0) {
            int offset = TextTypeLayout.alternateLayout ? 40 : 24;
            UpbMiniTable upbMiniTable = BuiltMessageTable.miniTable;
            long address = textTypeOuterClass$TextType.c + offset;
            long pointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
            UpbArena arena = textTypeOuterClass$TextType.b.c;
            UpbMessage message = new UpbMessage(pointer, upbMiniTable, arena);
            textTypeOuterClass$TextType.g = new BuiltMessage(message);
        }
        BuiltMessage o;
        if (textTypeOuterClass$TextType.g == null) {
            o = DefaultMessageHolder2.DEFAULT;
        } else {
            o = textTypeOuterClass$TextType.g;
        }
        // When the text bit is clear or the text is empty, emptiness depends only on the element
        // list.
        if ((Memory.peekByte(o.c + 8L) & 1) == 0 || o.getText().isEmpty()) {
            o.loadElements();
            if (((ArrayList) o.elements.get()).size() == 0) {
                return empty;
            }
        }
        return false;
    }
}
