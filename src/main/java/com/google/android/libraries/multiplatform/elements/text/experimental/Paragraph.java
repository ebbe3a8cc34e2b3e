/*
 * Wraps a native paragraph built from a TextType message and reads its contents through static JNI
 * accessors keyed by the native handle. createFromTextType builds the native paragraph from the
 * message and its arena, takes an extra arena reference, and returns a Paragraph holding both.
 * isEmptyTextType asks native code directly and builds nothing. The constructor caches the native
 * flags once. Each kind of run exposes a count and, per index, a start, a length and one or more
 * values.
 */
package com.google.android.libraries.multiplatform.elements.text.experimental;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import dalvik.annotation.optimization.CriticalNative;

import libcore.io.Memory;

import unnamed.BuiltMessage;

public final class Paragraph {
    /**
     * Bit flags read from native code once, at construction; they are not refreshed if
     * paragraphHandle later changes.
     */
    public final int flags;
    /**
     * Wraps the arena whose reference count createFromTextType raised before constructing this
     * object.
     */
    public final UpbArena arena;
    /**
     * Native paragraph pointer passed as the first argument to the accessors below; it is not
     * final, so code holding this object can replace it.
     */
    public long paragraphHandle;

    /**
     * Reads the flags from the handle immediately, so the native paragraph must already exist when
     * this runs.
     */
    public Paragraph(final long paragraphHandle, final UpbArena arena) {
        this.paragraphHandle = paragraphHandle;
        this.arena = arena;
        this.flags = jniGetFlags(paragraphHandle);
    }

    /**
     * Returns null unless all of these hold: the text type is present, native creation yields a
     * nonzero handle, the arena address is nonzero and the arena reference count can be raised.
     */
    public static Paragraph createFromTextType(final TextTypeOuterClass$TextType textTypeOuterClass$TextType) {
        final BuiltMessage readableMessage = textTypeOuterClass$TextType.cachedSubMessage;
        // Presence test: either a submessage is already cached, or the lowest bit of the byte 8
        // bytes past the message address is set.
        if (readableMessage != null || (Memory.peekByte(textTypeOuterClass$TextType.address + 8L) & 0x1) != 0x0) {
            final UpbMessage message = textTypeOuterClass$TextType.message;
            final long arenaAddress = message.arena.address;
            // Native code builds the paragraph from the message and arena addresses; a result of 0
            // means no paragraph was produced.
            final long jniCreateFromTextType = jniCreateFromTextType(message.address, arenaAddress);
            if (jniCreateFromTextType != 0L && arenaAddress != 0L) {
                // The paragraph holds its own reference on the arena.
                final UpbArena arena;
                // A false result means no reference was taken, so no wrapper is made.
                if (!UpbArena.jniIncrementReferenceCount(arenaAddress)) {
                    arena = null;
                } else {
                    arena = new UpbArena(arenaAddress);
                }
                if (arena == null) {
                    // No Paragraph will own the native paragraph just created, so it is released
                    // here before null is returned.
                    jniReleaseParagraph(jniCreateFromTextType);
                    return null;
                }
                return new Paragraph(jniCreateFromTextType, arena);
            }
        }
        return null;
    }

    /**
     * Treats a message or arena address of 0 as empty and returns true without calling native
     * code; otherwise the native check decides.
     */
    public static boolean isEmptyTextType(final TextTypeOuterClass$TextType textTypeOuterClass$TextType) {
        final UpbMessage message = textTypeOuterClass$TextType.message;
        final long arenaAddress = message.arena.address;
        final long messageAddress = message.address;
        if (messageAddress != 0L && arenaAddress != 0L) {
            return jniIsEmptyTextType(messageAddress, arenaAddress);
        }
        return true;
    }

    /**
     * CriticalNative methods may take and return only primitives. That is why handles cross as
     * longs, and why the String-returning accessors below lack the annotation.
     */
    @CriticalNative
    private static native boolean jniIsEmptyTextType(final long p0, final long p1);

    @CriticalNative
    private static native long jniCreateFromTextType(final long p0, final long p1);

    @CriticalNative
    public static native long jniGetParagraphHandle(final long p0);

    @CriticalNative
    public static native long jniGetTruncatedAlt(final long p0);

    @CriticalNative
    private static native boolean jniHasTruncatedAlt(final long p0);

    public static native String jniGetTextContent(final long p0);

    /**
     * Span accessors take the paragraph handle and a span index; together they report the offset,
     * length, font, colors and decorations of each span.
     */
    @CriticalNative
    public static native int jniGetSpanCount(final long p0);

    @CriticalNative
    public static native int jniGetSpanOffset(final long p0, final int p1);

    @CriticalNative
    public static native int jniGetSpanLength(final long p0, final int p1);

    @CriticalNative
    private static native long jniGetSpanFontHandle(final long p0, final int p1);

    @CriticalNative
    public static native int jniGetSpanFontHandleId(final long p0, final int p1);

    public static native String jniGetSpanFontFamily(final long p0, final int p1);

    @CriticalNative
    public static native int jniGetSpanFontWeight(final long p0, final int p1);

    @CriticalNative
    public static native float jniGetSpanFontSize(final long p0, final int p1);

    @CriticalNative
    private static native float jniGetSpanOpticalSize(final long p0, final int p1);

    @CriticalNative
    private static native int jniGetSpanFontStretch(final long p0, final int p1);

    @CriticalNative
    public static native boolean jniGetSpanItalic(final long p0, final int p1);

    public static native String jniGetSpanFontVariationSettings(final long p0, final int p1);

    @CriticalNative
    public static native float jniSpanGetLetterSpacing(final long p0, final int p1);

    @CriticalNative
    public static native boolean jniSpanHasFontColor(final long p0, final int p1);

    @CriticalNative
    public static native int jniSpanGetFontColor(final long p0, final int p1);

    @CriticalNative
    public static native boolean jniSpanHasBackgroundColor(final long p0, final int p1);

    @CriticalNative
    public static native int jniSpanGetBackgroundColor(final long p0, final int p1);

    @CriticalNative
    public static native float jniSpanGetBackgroundCornerRadius(final long p0, final int p1);

    @CriticalNative
    public static native int jniSpanGetFontSizeUnit(final long p0, final int p1);

    @CriticalNative
    public static native int jniSpanGetUnderline(final long p0, final int p1);

    @CriticalNative
    public static native int jniSpanGetBaselineOffset(final long p0, final int p1);

    @CriticalNative
    public static native int jniSpanGetStrikethrough(final long p0, final int p1);

    /**
     * Paragraph style runs give, for each index, a start, a length and a style value returned as a
     * long.
     */
    @CriticalNative
    public static native int jniGetParagraphStyleRunCount(final long p0);

    @CriticalNative
    public static native int jniGetParagraphStyleRunStart(final long p0, final int p1);

    @CriticalNative
    public static native int jniGetParagraphStyleRunLength(final long p0, final int p1);

    @CriticalNative
    public static native long jniGetParagraphStyleRunStyle(final long p0, final int p1);

    /**
     * These paragraph style accessors take a single long and no index, unlike the run accessors
     * around them.
     */
    @CriticalNative
    private static native boolean jniParagraphStyleHasLineHeight(final long p0);

    @CriticalNative
    public static native float jniGetParagraphStyleLineSpacing(final long p0);

    @CriticalNative
    public static native int jniGetParagraphStyleLineClamp(final long p0);

    @CriticalNative
    public static native float jniGetParagraphStyleLineHeightValue(final long p0);

    @CriticalNative
    public static native int jniGetParagraphStyleLineHeightUnit(final long p0);

    @CriticalNative
    public static native int jniGetParagraphStyleAlignment(final long p0);

    @CriticalNative
    private static native boolean jniGetParagraphStyleHasFontColor(final long p0);

    @CriticalNative
    public static native int jniGetParagraphStyleFontColor(final long p0);

    @CriticalNative
    public static native int jniGetParagraphStyleLineBreakMode(final long p0);

    @CriticalNative
    public static native int jniGetParagraphStyleTruncationMode(final long p0);

    @CriticalNative
    public static native int jniGetParagraphStyleParagraphDirection(final long p0);

    @CriticalNative
    public static native int jniGetParagraphStyleTextWrapStyle(final long p0);

    @CriticalNative
    private static native int jniGetParagraphStyleTextWrapMode(final long p0);

    @CriticalNative
    private static native boolean jniGetParagraphStyleAndroidIncludeFontPadding(final long p0);

    @CriticalNative
    private static native boolean jniGetParagraphStyleLegacyCompatibilityMode(final long p0);

    /**
     * Metadata runs pair a start and a length with a language hint string.
     */
    @CriticalNative
    public static native int jniGetMetadataRunCount(final long p0);

    @CriticalNative
    public static native int jniGetMetadataRunStart(final long p0, final int p1);

    @CriticalNative
    public static native int jniGetMetadataRunLength(final long p0, final int p1);

    public static native String jniGetMetadataRunLanguageHint(final long p0, final int p1);

    /**
     * Attachment runs add an alignment int and an element value returned as a long to each start
     * and length.
     */
    @CriticalNative
    public static native int jniGetAttachmentRunCount(final long p0);

    @CriticalNative
    public static native int jniGetAttachmentRunAlignment(final long p0, final int p1);

    @CriticalNative
    public static native int jniGetAttachmentRunStart(final long p0, final int p1);

    @CriticalNative
    public static native int jniGetAttachmentRunLength(final long p0, final int p1);

    @CriticalNative
    public static native long jniGetAttachmentRunElement(final long p0, final int p1);

    @CriticalNative
    public static native int jniGetDecorationRunCount(final long p0);

    @CriticalNative
    public static native int jniGetDecorationRunStart(final long p0, final int p1);

    @CriticalNative
    public static native int jniGetDecorationRunLength(final long p0, final int p1);

    @CriticalNative
    public static native long jniGetDecorationRunDecoration(final long p0, final int p1);

    /**
     * Command runs carry, for each index, two long values for tap and long press and an
     * accessibility label string.
     */
    @CriticalNative
    public static native int jniGetCommandRunCount(final long p0);

    @CriticalNative
    public static native int jniGetCommandRunStart(final long p0, final int p1);

    @CriticalNative
    public static native int jniGetCommandRunLength(final long p0, final int p1);

    @CriticalNative
    public static native long jniGetCommandRunOnTap(final long p0, final int p1);

    @CriticalNative
    public static native long jniGetCommandRunOnLongPress(final long p0, final int p1);

    public static native String jniGetCommandRunAccessibilityLabel(final long p0, final int p1);

    /**
     * Style extension runs give a start, a length and an extensions value returned as a long for
     * each index.
     */
    @CriticalNative
    public static native int jniGetStyleRunExtensionRunCount(final long p0);

    @CriticalNative
    public static native int jniGetStyleRunExtensionRunStart(final long p0, final int p1);

    @CriticalNative
    public static native int jniGetStyleRunExtensionRunLength(final long p0, final int p1);

    @CriticalNative
    public static native long jniGetStyleRunExtensionRunExtensions(final long p0, final int p1);

    @CriticalNative
    public static native long jniGetFirstDynamicTextConfig(final long p0);

    /**
     * Called by the constructor to fill flags.
     */
    @CriticalNative
    private static native int jniGetFlags(final long p0);

    @CriticalNative
    private static native boolean jniHasLayoutAlteringPartialStyleRun(final long p0);

    @CriticalNative
    private static native boolean jniUseStandardEllipsis(final long p0);

    /**
     * Frees a native paragraph; createFromTextType calls it when the arena reference cannot be
     * taken.
     */
    @CriticalNative
    public static native void jniReleaseParagraph(final long p0);

    @CriticalNative
    public static native int jniGetParagraphFontHandleId(final long p0);
}
