/*
 * Builds, measures and shortens styled text for a rich text view. layoutTextWithLimit rebuilds a
 * node's title with spans at candidate text sizes taken from a fitting strategy of the kind
 * findFirstRunWithContent returns. It lays each candidate out with a StaticLayout configured by
 * applyBuilderOptions and returns the first that fits; when none fits, truncateToLines cuts the
 * last attempt with an ellipsis, using three recursive binary searches that each lay out candidate
 * strings again. createTextPaint and applyTextViewStyle share one font-weight rule for choosing
 * the typeface, and applyTextViewStyle pushes styling, direction, alignment and selection settings
 * into a RichTextView. Node settings are read as raw bytes, ints and floats at fixed offsets from
 * each message's native address.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

/**
 * Holds static helpers only. Each method that reads node settings casts the LayoutNode to
 * UpbBaseMessage or RepeatedMessage2 and peeks memory at offsets from its address, so any node
 * passed in must really be of those types or the cast throws ClassCastException.
 */
public final class RichTextUtils {
    public static final int NO_FLAGS = 0;
    /**
     * Single-element arrays because TextUtils.replace takes parallel arrays of sources and
     * replacements; SPACES[0] is also the search string that indexOf uses in truncateToLines to
     * decide whether another replace pass is needed.
     */
    private static final String[] SPACES = {" "};
    /**
     * Non-breaking space paired by index with SPACES, so each ordinary space in the ellipsis
     * becomes one of these.
     */
    private static final CharSequence[] NBSP_REPLACEMENTS = {"\u00A0"};
    /**
     * Package-visible default copied from DefaultsProvider.DEFAULTS when the class is initialized.
     */
    static final ScrollState DEFAULT_OPTIONS = DefaultsProvider.DEFAULTS;

    /**
     * Returns an anti-aliased paint for measuring text: a 14sp base converted to whole pixels,
     * adjusted through SpanHelper.scaleSize, with a typeface chosen from the system font-weight
     * adjustment. Every candidate layout in layoutTextWithLimit gets its paint from here, with the
     * candidate text as s and the ellipsis as the third argument, so the measured size follows
     * this rule rather than any size list.
     */
    public static TextPaint createTextPaint(
            CharSequence s, Resources resources, CharSequence ellipsis) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // COMPLEX_UNIT_SP uses the scaled density of the display metrics, so the user's font scale
        // is already in textSize.
        float textSize =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, /* value= */ 14,
                        resources.getDisplayMetrics());
        // Rounds half away from zero before truncating to int. Example: at a scaled density of
        // 2.625, 14sp is 36.75px; adding 0.5 gives 37.25, which truncates to 37. A negative size
        // would get -0.5 added instead so it also rounds outward.
        int scaledPixelSize = (int) (textSize + (textSize > 0.0F ? 0.5 : -0.5));
        // The pixel size goes through SpanHelper.scaleSize with s first, and that result goes
        // through scaleSize again with the ellipsis; the order decides which input sees the base
        // size and which sees the already adjusted one.
        paint.setTextSize(SpanHelper.scaleSize(ellipsis, SpanHelper.scaleSize(s, scaledPixelSize)));
        Typeface defaultTypeface = Typeface.DEFAULT;
        int weightAdjustment = 0;
        // fontWeightAdjustment exists only on API 31 and later; older devices keep an adjustment
        // of 0 and end with the plain default typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int fontWeightAdjustment = resources.getConfiguration().fontWeightAdjustment;
            // An undefined adjustment is treated as 0, so only a defined positive value can switch
            // the paint to a bolder face.
            if (fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
                weightAdjustment = fontWeightAdjustment;
            }
        }
        // An adjustment of exactly 300 maps straight to DEFAULT_BOLD; any other positive
        // adjustment asks SpanHelper.loadBoldTypeface for a bold form of DEFAULT; zero or negative
        // keeps DEFAULT. applyTextViewStyle repeats this rule, so a change here needs the same
        // change there to keep measured and shown text alike.
        Typeface finalTypeface =
                weightAdjustment > 0
                        ? weightAdjustment == 300
                                ? Typeface.DEFAULT_BOLD
                                : SpanHelper.loadBoldTypeface(resources, Typeface.DEFAULT)
                        : defaultTypeface;
        paint.setTypeface(finalTypeface);
        return paint;
    }

    /**
     * Returns charSequence shortened so that, followed by the ellipsis charSequence2, it fits in i
     * lines at staticLayout's width, or null when i is not positive, the layout already has at
     * most i lines, or the text is empty. staticLayout must be the layout of charSequence itself,
     * because its line starts and ends become the bounds of the searches. For a one-line limit the
     * node can choose to keep the end of the text or both ends instead of the start.
     */
    public static CharSequence truncateToLines(
            int i,
            StaticLayout staticLayout,
            CharSequence charSequence,
            CharSequence charSequence2,
            TextPaint textPaint,
            LayoutNode layoutNode,
            Layout.Alignment alignment) {
        // Full line count of the text; it decides whether truncation is needed at all and, in the
        // end and middle modes, is reduced by two to index an earlier line.
        int lineCount = staticLayout.getLineCount();
        SpannableString spannableString4;
        if (i > 0 && lineCount > i && charSequence.length() > 0) {
            SpannableString spannableString = new SpannableString(charSequence2);
            // Tags the whole ellipsis with IdentitySpan(0), using flag value 18, before its spaces
            // are replaced and it is joined to the text; an empty ellipsis gets no span.
            if (spannableString.length() > 0) {
                spannableString.setSpan(new IdentitySpan(0), 0, spannableString.length(), 18);
            }
            // Keep the ellipsis from being broken across lines.
            CharSequence spannableString2;
            // TextUtils.replace handles one occurrence of each source per call, so the loop keeps
            // calling it until indexOf finds no ordinary space; an ellipsis without spaces skips
            // the loop and is used as the tagged copy.
            for (spannableString2 = spannableString;
                    TextUtils.indexOf(spannableString2, SPACES[0]) >= 0;
                    spannableString2 = TextUtils.replace(spannableString2, SPACES, NBSP_REPLACEMENTS)) {
            }

            // The special end and middle modes apply only when the limit is one line and bit value
            // 8 of the byte at address+8 is set; otherwise, and for any depth other than the two
            // handled, control falls through to start-preserving truncation below.
            if (i == 1 && (Memory.peekByte(((UpbBaseMessage) layoutNode).address + 8L) & 8) != 0) {
                // getDepth() minus one selects the mode: 3 keeps the end of the text behind the
                // ellipsis, 5 keeps both ends around it; other values are not handled here.
                int depthModeCode = layoutNode.getDepth() - 1;
                if (depthModeCode == 3) {
                    // Moves lineCount two lines back from the layout's count; with a 6-line layout
                    // the search below is bounded by the start offset of line index 4, so only
                    // text from there on can be kept.
                    lineCount -= 2;
                    int length3 = charSequence.length();
                    int lineStart3 = staticLayout.getLineStart(lineCount);
                    // findFittingSuffixStart begins at the midpoint between that line start and
                    // the text end and narrows between them; the suffix from the found offset to
                    // the end is kept. Example: lineStart3 40 and length 100 start the search at
                    // 70, trying 85 if ellipsis plus suffix needs two lines or 55 if it fits on
                    // one.
                    CharSequence charSequenceInterior =
                            charSequence.subSequence(
                                    findFittingSuffixStart(
                                            (lineStart3 + length3) / 2,
                                            lineStart3,
                                            length3,
                                            charSequence,
                                            spannableString2,
                                            textPaint,
                                            staticLayout.getWidth(),
                                            layoutNode,
                                            alignment),
                                    length3);
                    // The ellipsis comes first because this mode drops the beginning of the text;
                    // the result is a new SpannableString and skips the span removal done for the
                    // default mode.
                    CharSequence charSequenceTail = TextUtils.concat(spannableString2, charSequenceInterior);
                    return new SpannableString(charSequenceTail);
                }
                if (depthModeCode == 5) {
                    lineCount -= 2;
                    // The head runs through the end of line index 1 and the tail from the start of
                    // line lineCount, two lines before the last, to the end; the shorter of the
                    // two caps how many characters each side may keep.
                    CharSequence charSequence8 = charSequence.subSequence(0, staticLayout.getLineEnd(1));
                    CharSequence charSequence9 =
                            charSequence.subSequence(staticLayout.getLineStart(lineCount), charSequence.length());
                    // Example: a 50-character head and a 30-character tail give min2 30, so the
                    // search starts at 15 with bounds 0 and 30 and returns a length used for both
                    // sides.
                    int min2 = Math.min(charSequence8.length(), charSequence9.length());
                    int findFittingMiddleLength2 =
                            findFittingMiddleLength(
                                    /* length= */ min2 / 2,
                                    /* low= */ 0,
                                    min2,
                                    charSequence,
                                    spannableString2,
                                    textPaint,
                                    staticLayout.getWidth(),
                                    layoutNode,
                                    alignment);
                    // Head and tail take the same number of characters, counted from the start and
                    // from the end of the full text, so a result of 12 keeps the first 12 and the
                    // last 12 characters with the ellipsis between them.
                    CharSequence charSequence10 = charSequence.subSequence(0, findFittingMiddleLength2);
                    CharSequence charSequence11 =
                            charSequence.subSequence(
                                    charSequence.length() - findFittingMiddleLength2, charSequence.length());
                    CharSequence charSequenceTail = TextUtils.concat(charSequence10, spannableString2, charSequence11);
                    return new SpannableString(charSequenceTail);
                }
            }

            // lineCount still exceeds i on this path, because it is reduced only in branches that
            // return, so the upper bound is the end of line index i, one line past the limit;
            // lineStart4 is the start of the last allowed line and serves as the low bound.
            int lineEnd = staticLayout.getLineEnd(lineCount > i ? i : i - 1);
            int lineStart4 = staticLayout.getLineStart(i - 1);
            // The prefix search starts at the midpoint of lineStart4 and lineEnd, for example 67
            // when they are 40 and 95. The trimming loop drops trailing whitespace one character
            // at a time but stops when the length would reach lineStart4 + 1, so a prefix that
            // reached past the last line's start keeps at least one character on that line.
            CharSequence charSequenceInterior;
            // Drop trailing whitespace in front of the ellipsis, but stay on the last line.
            for (charSequenceInterior =
                            charSequence.subSequence(
                                    0,
                                    findFittingPrefixLength(
                                            /* length= */ (lineStart4 + lineEnd) / 2,
                                            lineStart4,
                                            lineEnd,
                                            charSequence,
                                            spannableString2,
                                            textPaint,
                                            staticLayout.getWidth(),
                                            layoutNode,
                                            alignment,
                                            i));
                    charSequenceInterior.length() > 0
                            && Character.isWhitespace(charSequenceInterior.charAt(charSequenceInterior.length() - 1))
                            && charSequenceInterior.length() - 1 > lineStart4;
                    charSequenceInterior = charSequenceInterior.subSequence(0, charSequenceInterior.length() - 1)) {
            }
            // The trimmed prefix is joined to the space-free ellipsis and copied into a new
            // SpannableString so the span removal below can change it.
            CharSequence charSequenceTail = TextUtils.concat(charSequenceInterior, spannableString2);
            spannableString4 = new SpannableString(charSequenceTail);
            // SpanHelper.removeSpans is called with the result and the ellipsis for four span
            // types in turn: clickable, foreground color, absolute size and underline; the other
            // span types in the joined text are left as they are.
            SpanHelper.removeSpans(spannableString4, spannableString2, ClickableSpan.class);
            SpanHelper.removeSpans(spannableString4, spannableString2, ForegroundColorSpan.class);
            SpanHelper.removeSpans(spannableString4, spannableString2, AbsoluteSizeSpan.class);
            SpanHelper.removeSpans(spannableString4, spannableString2, UnderlineSpan.class);
        } else {
            // In layoutTextWithLimit this branch is reached only for empty text, since that caller
            // already checked the limit and line count, and the null becomes that method's return
            // value.
            spannableString4 = null;
        }
        return spannableString4;
    }

    /**
     * Applies the node's layout settings to a builder. Every StaticLayout built in this class goes
     * through here, so the candidate layouts and the three truncation searches measure with the
     * same spacing and padding and their line counts agree.
     */
    static void applyBuilderOptions(
            StaticLayout.Builder builder, LayoutNode node, Layout.Alignment alignment) {
        boolean adjustedFontAscent = true;
        // Lines also take spacing from fallback fonts, so glyphs drawn from a fallback font affect
        // line height the same way in every measurement.
        builder.setUseLineSpacingFromFallbacks(true);
        // Layout ellipsizing is off because truncation is done on the text itself by
        // truncateToLines, which needs true line counts.
        builder.setAlignment(alignment).setEllipsize(null);
        UpbBaseMessage base = ((UpbBaseMessage) node);
        // Bit value 2 of the byte at address+8 gates extra spacing: the float stored as raw bits
        // at address+12 is added to each line, with a multiplier of 1 so proportional spacing is
        // unchanged.
        if ((Memory.peekByte(base.address + 8) & 2) != 0) {
            float lineSpacing = Float.intBitsToFloat(Memory.peekInt(((RepeatedMessage2) node).address + 12, false));
            builder.setLineSpacing(lineSpacing, 1f);
        }
        long j = base.address + 8;
        // includePad is set only when bit value 16 is set. The inner test repeats that bit, which
        // is true at this point, so includePad ends up true exactly when the byte at address+10 is
        // non-zero; with the bit clear the builder keeps its default.
        if ((Memory.peekByte(j) & 16) != 0) {
            boolean boolFlag = false;
            boolean hasNonZero = (Memory.peekByte(j) & 16) != 0;
            if (!hasNonZero || Memory.peekByte(((RepeatedMessage2) node).address + 10) != 0)
                boolFlag = true;
            adjustedFontAscent = boolFlag;
            builder.setIncludePad(adjustedFontAscent);
        }
    }

    /** Returns the first entry whose fitting strategy has values to try, or null. */
    public static TextClickHandler findFirstRunWithContent(LayoutNode layoutNode) {
        // Entries are scanned in order. Kind two qualifies when the int at +12 is at most the int
        // at +16. Kind one qualifies when its list is non-empty. Kind three
        // qualifies when both lists have the same length and are non-empty. Entries with no kind,
        // and kinds of none of these types, are skipped.
        int index = 0;
        while (true) {
            RepeatedMessage2 repeated = (RepeatedMessage2) layoutNode;
            // loadEntries runs before every read of entries, and the size is taken again on each
            // pass, so the scan always works on the currently loaded list.
            repeated.loadEntries();
            AtomicReference entries = repeated.entries;
            int size = ((ArrayList) entries.get()).size();
            TextClickHandlerMessage kind = null;
            // kind is still null here, so an empty list or a scan past the last entry returns
            // null.
            if (index >= size) {
                return kind;
            }
            repeated.loadEntries();
            EntryMessage wrapper = (EntryMessage) ((ArrayList) entries.get()).get(index);

            // An entry is examined only if it already holds a cached kind or bit value 1 of the
            // byte at address+10 is set; other entries are skipped without reading memory further.
            if (wrapper.cachedKind != null || (Memory.peekByte(wrapper.address + 10L) & 1) != 0) {
                if (wrapper.cachedKind == null) {
                    if ((Memory.peekByte(wrapper.address + 10L) & 1) != 0) {
                        // The kind's native pointer sits at offset 128 or 64 depending on
                        // EntryOffsets.isLegacyLayout, and is read as a long when UnsafeMemory.c
                        // is true, otherwise as an int.
                        int offset = EntryOffsets.isLegacyLayout ? 128 : 64;
                        UpbMiniTable table = KindMiniTables.TABLE;
                        long structAddress = wrapper.address + offset;
                        long rawValue = UnsafeMemory.c
                                ? Memory.peekLong(structAddress, false)
                                : Memory.peekInt(structAddress, false);
                        // The message is built with the owner's arena and KindMiniTables.TABLE,
                        // then stored in cachedKind so later scans of this entry reuse the same
                        // object and skip the native read.
                        UpbArena arena = wrapper.owner.arena;
                        UpbMessage message = new UpbMessage(rawValue, table, arena);
                        kind = new TextClickHandlerMessage(message);
                        wrapper.cachedKind = kind;
                    }
                } else {
                    kind = wrapper.cachedKind;
                }

                if (kind.isKindTwo()) {
                    long base = kind.getKindTwo().address;
                    // For kind two the int at +12 of the kind-two message is compared with the int
                    // at +16; equal values still qualify, so 16 and 16 give a single size to try,
                    // while 18 and 16 give none and the scan moves on.
                    int minValue = Memory.peekInt(12L + base, false);
                    if (minValue <= Memory.peekInt(base + 16L, false)) {
                        return kind;
                    }
                } else if (kind.isKindOne()) {
                    OneKindBase OneKind = kind.getKindOne();
                    if (OneKind.list == null) {
                        // The list field is filled on first use and reused while set; the same
                        // pattern applies to both lists of kind three below.
                        OneKind.list = UpbMessageValueUtils.c(OneKind.address + 8L);
                    }
                    if (OneKind.list.size() > 0) {
                        return kind;
                    }
                } else if (kind.isKindThree()) {
                    ThreeKindBase ThreeKind = kind.getKindThree();
                    if (ThreeKind.firstList == null) {
                        ThreeKind.firstList = UpbMessageValueUtils.c(ThreeKind.address + 8L);
                    }
                    int firstSize = ThreeKind.firstList.size();
                    if (ThreeKind.secondList == null) {
                        // The second list sits at offset 16 or 12 depending on
                        // ThreeKindBase.useAltOffset, while the first list is read from offset 8
                        // in every place it is filled.
                        int offset = ThreeKindBase.useAltOffset ? 16 : 12;
                        ThreeKind.secondList = UpbMessageValueUtils.c(ThreeKind.address + offset);
                    }
                    // Both lists are indexed together by layoutTextWithLimit, index k of the first
                    // as a line limit and index k of the second as a text size, so only equal,
                    // non-zero lengths let the entry qualify.
                    if (firstSize == ThreeKind.secondList.size()) {
                        if (ThreeKind.firstList == null) {
                            ThreeKind.firstList = UpbMessageValueUtils.c(ThreeKind.address + 8L);
                        }
                        if (ThreeKind.firstList.size() > 0) {
                            return kind;
                        }
                    }
                }
            }
            index++;
        }
    }

    /**
     * Returns text for the node that fits within i lines at width i2. A kind-three strategy first
     * tries its (line limit, size) pairs; then, if the limit is still exceeded, a kind-one list or
     * kind-two range of sizes is tried against i; each try rebuilds the styled title and lays it
     * out. If nothing fits, the last attempt is cut with the ellipsis charSequence by
     * truncateToLines. charSequence2, staticLayout and textPaint are the starting text, its layout
     * and paint, used until a candidate is built. Every rebuild calls clickHandler.handle and
     * reports errors again for each attachment run.
     */
    public static CharSequence layoutTextWithLimit(
            CharSequence charSequence,
            CharSequence charSequence2,
            LayoutNode layoutNode,
            int i,
            int i2,
            Layout.Alignment alignment,
            StaticLayout staticLayout,
            TextPaint textPaint,
            LayoutContext layoutContext,
            ActionHandler2 actionHandler,
            FontProvider fontProvider,
            ComponentRegistry2 componentRegistry,
            ConversionContext conversionContext,
            Map map,
            ClickHandler2 clickHandler,
            AccessibilityHelper accessibilityHelper,
            boolean applyEmoji,
            boolean applyLinks,
            boolean applyStyles,
            boolean applyFontFamilies,
            TextClickHandler clickHandler2TextClick) {
        TextPaint textPaint2;
        StaticLayout staticLayout2;
        CharSequence charSequence3;

        // Kind three runs before the line-limit check, so its pairs are tried even when the
        // starting layout already fits, and each pair is judged against its own line limit rather
        // than i.
        if (clickHandler2TextClick.isKindThree()) {
            // Pairs of (max lines, text size): use the first size whose layout fits its line limit.
            ThreeKindBase kindThree = clickHandler2TextClick.getKindThree();
            // With an empty pair list these starting values pass unchanged to the check below.
            charSequence3 = charSequence2;
            staticLayout2 = staticLayout;
            textPaint2 = textPaint;
            int i5 = 0;
            while (true) {
                if (kindThree.firstList == null) {
                    kindThree.firstList = UpbMessageValueUtils.c(kindThree.address + 8L);
                }
                // The loop ends when i5 reaches the first list's length; i5 also indexes the
                // second list, which findFirstRunWithContent only accepts when both lengths match.
                if (i5 >= kindThree.firstList.size()) {
                    break;
                }
                if (kindThree.firstList == null) {
                    kindThree.firstList = UpbMessageValueUtils.c(kindThree.address + 8L);
                }
                // Unboxes the stored Integer; for a pair (2, 18) the text built with size 18 is
                // accepted only if its layout has at most 2 lines.
                int maxLines = (Integer) kindThree.firstList.get(i5);
                if (kindThree.secondList == null) {
                    int offset = ThreeKindBase.useAltOffset ? 16 : 12;
                    kindThree.secondList = UpbMessageValueUtils.c(kindThree.address + offset);
                }
                int textSize = (Integer) kindThree.secondList.get(i5);
                // This context supplies resources for the spans, the attachment sizing and the
                // text paint of the attempt.
                Context context = layoutContext.foregroundNotificationProvider;
                // A new DynamicTextResolver is made for each attempt and handed to applyGroup.
                DynamicTextResolver dynamicTextResolver = new DynamicTextResolver(componentRegistry);
                // Each attempt restarts from the node's title rather than from charSequence2 or
                // the previous attempt, so spans from an earlier size never carry into the next.
                String title = layoutNode.getTitle();
                styledText:
                {
                    // A null or empty title yields the empty string, which is then laid out and
                    // compared like any other text.
                    if (!TextUtils.isEmpty(title)) {
                        // Emoji processing runs only when applyEmoji is set and
                        // ReleaseState.released is true; bie.b is read while holding bie.a, and a
                        // null value throws IllegalStateException instead of falling back to the
                        // plain title.
                        if (applyEmoji && ReleaseState.released) {
                            bie emojiCompat;
                            synchronized (bie.a) {
                                if (bie.b == null) {
                                    throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
                                }
                                emojiCompat = bie.b;
                            }
                            // The whole title, from 0 to its length, goes to emojiCompat.c with
                            // Integer.MAX_VALUE as the last argument.
                            charSequence3 = emojiCompat.c(title, 0, title.length(), Integer.MAX_VALUE);
                        } else {
                            charSequence3 = title;
                        }
                        // The six lists are loaded and checked in turn; only when all are empty
                        // and the node is not visible does the break skip span building, leaving
                        // charSequence3 as the plain or emoji title without a SpannableString
                        // wrapper.
                        RepeatedMessage2 repeated = (RepeatedMessage2) layoutNode;
                        repeated.loadEntries();
                        AtomicReference entries = repeated.entries;
                        if (((ArrayList) entries.get()).size() == 0) {
                            repeated.loadGroups();
                            if (((ArrayList) repeated.groups.get()).size() == 0) {
                                repeated.loadExtras();
                                if (((ArrayList) repeated.extras.get()).size() == 0) {
                                    repeated.loadItems();
                                    if (((ArrayList) repeated.items.get()).size() == 0) {
                                        repeated.loadRecords();
                                        if (((ArrayList) repeated.records.get()).size() == 0) {
                                            repeated.loadSubItems();
                                            if (((ArrayList) repeated.subItems.get()).size() == 0
                                                    && !layoutNode.isVisible()) {
                                                break styledText;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // From here the title is wrapped once and every pass below adds spans to
                        // this same SpannableString, in the order groups, entries, records,
                        // extras, sub-items, attachment runs, then deferred spans; a pass can see
                        // the spans set by earlier ones.
                        SpannableString spannableString = SpannableString.valueOf(charSequence3);
                        Resources resources = context.getResources();
                        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                        int groupIndex = 0;
                        while (true) {
                            repeated.loadGroups();
                            AtomicReference groups = repeated.groups;
                            if (groupIndex >= ((ArrayList) groups.get()).size()) {
                                break;
                            }
                            repeated.loadGroups();
                            // applyGroup receives false as its last argument in all three
                            // rebuilds.
                            SpanHelper.applyGroup((GroupMessage) ((ArrayList) groups.get()).get(groupIndex),
                                    actionHandler, dynamicTextResolver, conversionContext, spannableString, false);
                            groupIndex++;
                        }
                        int entryIndex = 0;
                        while (true) {
                            repeated.loadEntries();
                            if (entryIndex >= ((ArrayList) entries.get()).size()) {
                                break;
                            }
                            repeated.loadEntries();
                            // Entries are the only pass given the candidate textSize, so the size
                            // reaches the text solely through SpanHelper.applyRecord along with
                            // the font provider, applyFontFamilies and the map.
                            SpanHelper.applyRecord((EntryMessage) ((ArrayList) entries.get()).get(entryIndex),
                                    spannableString, context, resources, componentRegistry, fontProvider,
                                    conversionContext, applyFontFamilies, map, textSize);
                            entryIndex++;
                        }
                        int recordIndex = 0;
                        while (true) {
                            repeated.loadRecords();
                            AtomicReference records = repeated.records;
                            if (recordIndex >= ((ArrayList) records.get()).size()) {
                                break;
                            }
                            repeated.loadRecords();
                            // applyLinks and applyStyles are passed through to applyRecordSpan
                            // together with the display metrics.
                            SpanHelper.applyRecordSpan((RecordMessage4) ((ArrayList) records.get()).get(recordIndex),
                                    displayMetrics, spannableString, resources, applyLinks, applyStyles,
                                    componentRegistry);
                            recordIndex++;
                        }
                        int extraIndex = 0;
                        while (true) {
                            repeated.loadExtras();
                            AtomicReference extras = repeated.extras;
                            if (extraIndex >= ((ArrayList) extras.get()).size()) {
                                break;
                            }
                            repeated.loadExtras();
                            // Extras go to applyLinkSpan and sub-items to applyStyleSpan below,
                            // each with only the item and the text.
                            SpanHelper.applyLinkSpan((ExtraMessage) ((ArrayList) extras.get()).get(extraIndex),
                                    spannableString);
                            extraIndex++;
                        }
                        int subItemIndex = 0;
                        while (true) {
                            repeated.loadSubItems();
                            AtomicReference subItems = repeated.subItems;
                            if (subItemIndex >= ((ArrayList) subItems.get()).size()) {
                                break;
                            }
                            repeated.loadSubItems();
                            SpanHelper.applyStyleSpan((SubItemMessage) ((ArrayList) subItems.get()).get(subItemIndex),
                                    spannableString);
                            subItemIndex++;
                        }
                        int itemIndex = 0;
                        while (true) {
                            repeated.loadItems();
                            AtomicReference items = repeated.items;
                            if (itemIndex >= ((ArrayList) items.get()).size()) {
                                break;
                            }
                            repeated.loadItems();
                            // Items are attachment runs. Each is checked step by step; a failed
                            // check reports an error through componentRegistry and leaves the run
                            // without a drawable span, and the loop continues with the next item
                            // instead of stopping.
                            ExtensionMessage8 attachmentRun =
                                    (AttachmentRunMessage) ((ArrayList) items.get()).get(itemIndex);
                            // A null handler, or one equal to NO_HANDLER, reports a configuration
                            // error once per attachment run and places no span for it.
                            if (clickHandler != null && !clickHandler.equals(ClickHandler2.NO_HANDLER)) {
                                // Fallback width: 14 with unit code 2 converted by applyDimension
                                // and rounded, used when neither the properties nor the text
                                // supply a positive width.
                                int defaultSize = Math.round(TypedValue.applyDimension(2, 14.0F,
                                        resources.getDisplayMetrics()));
                                long address = attachmentRun.address;
                                // start and length are ints at +12 and +16 of the run and give the
                                // character range the drawable span covers; a length of 0 is
                                // rejected below as an internal error.
                                int start = Memory.peekInt(address + 12L, false);
                                int length = Memory.peekInt(address + 16L, false);
                                if (length == 0) {
                                    componentRegistry.reportError(LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext,
                                            "AttachmentRun with 0 length found. This probably means the AttributedString hasn't been adjusted to account for zero-length (inserted) AttachmentRun's.");
                                } else if (!attachmentRun.hasItem()) {
                                    componentRegistry.reportError(LogType.LOG_TYPE_MISSING_FIELD, conversionContext,
                                            "Element missing in AttachmentRun");
                                } else {
                                    ElementTextView item = attachmentRun.getItem();
                                    // An element with no cached type and bit value 1 of the byte
                                    // at address+8 clear counts as having no type and is reported
                                    // as missing a field.
                                    if (((ElementMessage) item).cachedType == null
                                            && (Memory.peekByte(((UpbBaseMessage) item).address + 8L) & 1) == 0) {
                                        componentRegistry.reportError(LogType.LOG_TYPE_MISSING_FIELD, conversionContext,
                                                "AttachmentRun contains element with no type");
                                    } else {
                                        UpbBaseMessage layout = item.getLayout();
                                        ExtensionField imageTypeField = HasPanels.MESSAGE_FACTORY;
                                        int fieldNumber = imageTypeField.fieldNumber;
                                        UpbMessage message = layout.message;
                                        boolean hasImageType;
                                        try {
                                            // A NullPointerException from the native extension
                                            // check is rethrown as IllegalStateException carrying
                                            // its message; a false result only reports an invalid
                                            // field.
                                            hasImageType = UpbMessage.jniHasExtension(message.a, fieldNumber);
                                        } catch (NullPointerException e) {
                                            throw new IllegalStateException("jniHasExtension returned null: "
                                                    .concat(String.valueOf(e.getMessage())), e);
                                        }
                                        if (!hasImageType) {
                                            componentRegistry.reportError(LogType.LOG_TYPE_INVALID_FIELD,
                                                    conversionContext,
                                                    "Attachment run doesn't contain ImageType extension");
                                        } else {
                                            HasPanels hasPanels = (HasPanels) layout.getExtension(imageTypeField);
                                            int kind = attachmentRun.getKind();
                                            // Failing isDraggable is reported as a missing image;
                                            // otherwise panel C is always handed on, while panels
                                            // A and B are passed only when isExpanded and
                                            // isCollapsed hold.
                                            if (!hasPanels.isDraggable()) {
                                                componentRegistry.reportError(LogType.LOG_TYPE_MISSING_FIELD,
                                                        conversionContext,
                                                        "Image of ImageType missing in Attachment");
                                            } else {
                                                HasSizedItem panelC = hasPanels.getPanelC();
                                                UpbBaseMessage style;
                                                // Without a style the default image properties are
                                                // used, and without the layout extension on that
                                                // style the default layout properties stand in.
                                                if (item.hasStyle()) {
                                                    style = item.getStyle();
                                                } else {
                                                    style = DefaultImageProperties.DEFAULT;
                                                }
                                                ExtensionField layoutExtension = LayoutProperties.LAYOUT_EXTENSION;
                                                int layoutFieldNumber = layoutExtension.fieldNumber;
                                                UpbMessage styleMessage = style.message;
                                                boolean hasLayoutProperties;
                                                try {
                                                    hasLayoutProperties =
                                                            UpbMessage.jniHasExtension(styleMessage.a, layoutFieldNumber);
                                                } catch (NullPointerException e) {
                                                    throw new IllegalStateException("jniHasExtension returned null: "
                                                            .concat(String.valueOf(e.getMessage())), e);
                                                }
                                                LayoutProperties properties;
                                                if (hasLayoutProperties) {
                                                    properties = (LayoutProperties) style.getExtension(layoutExtension);
                                                } else {
                                                    properties = DefaultLayoutProperties.DEFAULT;
                                                }
                                                // A dimension absent from the properties is passed
                                                // as null to the resolvers below.
                                                MessageBase8 widthDimension =
                                                        properties.hasWidthDimension() ? properties.getWidthDimension() : null;
                                                MessageBase8 heightDimension =
                                                        properties.hasHeightDimension() ? properties.getHeightDimension() : null;
                                                DisplayMetrics metrics = resources.getDisplayMetrics();
                                                // The width is the resolved width if positive, else
                                                // the width findAttachmentWidth finds at start if
                                                // positive, else the fallback; the result is kept in
                                                // defaultSize and the height is resolved against it.
                                                // Example: resolved width 0 and a found width of 48
                                                // give defaultSize 48.
                                                int width = ViewMetrics.resolveDimension(metrics, widthDimension);
                                                if (width > 0
                                                        || (width = SpanHelper.findAttachmentWidth(spannableString, start)) > 0) {
                                                    defaultSize = width;
                                                }
                                                int height = SpanHelper.resolveHeight(metrics, heightDimension, defaultSize);
                                                // A negative width or height reports that both
                                                // dimensions are required and the run gets no span
                                                // or handler call.
                                                if (defaultSize >= 0 && height >= 0) {
                                                    DrawableSize drawableSize =
                                                            DrawableSize.create(resources, defaultSize, height, properties);
                                                    // The handler gets the context, the panels, the
                                                    // accessibility helper, both sizes and the
                                                    // DrawableSize built from them; the span set next
                                                    // uses that same DrawableSize over start and length
                                                    // with the run's kind.
                                                    clickHandler.handle(context, panelC,
                                                            hasPanels.isExpanded() ? hasPanels.getPanelA() : null,
                                                            hasPanels.isCollapsed() ? hasPanels.getPanelB() : null,
                                                            accessibilityHelper, defaultSize, height, drawableSize,
                                                            componentRegistry);
                                                    SpanHelper.setAttachmentSpan(spannableString,
                                                            new SizedDrawableSpan(drawableSize, kind), start, true, length);
                                                } else {
                                                    componentRegistry.reportError(LogType.LOG_TYPE_INVALID_FIELD,
                                                            conversionContext,
                                                            "Attachment run requires widthDimension and heightDimension in LayoutProperties.");
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                componentRegistry.reportError(LogType.LOG_TYPE_CONFIGURATION_ERROR, conversionContext,
                                        "Has attachmentRuns but drawableRequester is missing.");
                            }
                            itemIndex++;
                        }
                        // Deferred spans come last, after attachment spans are in place, and
                        // receive the original title along with the styled text.
                        SpanHelper.applyDeferredSpans(layoutNode, displayMetrics, spannableString, title);
                        charSequence3 = spannableString;
                    } else {
                        charSequence3 = "";
                    }
                }
                // The paint comes from createTextPaint with the styled text and the ellipsis
                // charSequence, not from the candidate size.
                textPaint2 = createTextPaint(charSequence3, context.getResources(), charSequence);
                // The candidate is laid out at width i2 with the same builder options the
                // truncation searches use, so its line count matches what they would measure.
                StaticLayout.Builder builder =
                        StaticLayout.Builder.obtain(charSequence3, 0, charSequence3.length(), textPaint2, i2);
                applyBuilderOptions(builder, layoutNode, alignment);
                staticLayout2 = builder.build();
                // Success is measured against the pair's own maxLines, and the first fitting pair
                // is returned at once without checking i.
                if (staticLayout2.getLineCount() <= maxLines) {
                    return charSequence3;
                }
                i5++;
            }
        } else {
            // Without kind three the caller's text, layout and paint go straight to the line-limit
            // check.
            charSequence3 = charSequence2;
            staticLayout2 = staticLayout;
            textPaint2 = textPaint;
        }

        // Size stepping and truncation happen only for a positive limit i that the current layout
        // exceeds; otherwise charSequence3 is returned as it stands.
        if (i > 0 && staticLayout2.getLineCount() > i) {
            if (clickHandler2TextClick.isKindOne()) {
                // Try each listed text size until the text fits in the line limit.
                OneKindBase kindOne = clickHandler2TextClick.getKindOne();
                // Sizes are tried in list order and the first whose layout fits in i lines is
                // returned, so list order sets preference.
                int index = 0;
                while (true) {
                    if (kindOne.list == null) {
                        kindOne.list = UpbMessageValueUtils.c(kindOne.address + 8L);
                    }
                    if (index >= kindOne.list.size()) {
                        break;
                    }
                    if (kindOne.list == null) {
                        kindOne.list = UpbMessageValueUtils.c(kindOne.address + 8L);
                    }
                    // The same title rebuild as in the kind-three loop follows, with this list
                    // entry's size handed to applyRecord.
                    int textSize = (Integer) kindOne.list.get(index);
                    Context context = layoutContext.foregroundNotificationProvider;
                    DynamicTextResolver dynamicTextResolver = new DynamicTextResolver(componentRegistry);
                    String title = layoutNode.getTitle();
                    styledText:
                    {
                        if (!TextUtils.isEmpty(title)) {
                            if (applyEmoji && ReleaseState.released) {
                                bie emojiCompat;
                                synchronized (bie.a) {
                                    if (bie.b == null) {
                                        throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
                                    }
                                    emojiCompat = bie.b;
                                }
                                charSequence3 = emojiCompat.c(title, 0, title.length(), Integer.MAX_VALUE);
                            } else {
                                charSequence3 = title;
                            }
                            // The emptiness test and the span passes below repeat the kind-three
                            // rebuild step for step; only the size source and the final comparison
                            // differ.
                            RepeatedMessage2 repeated = (RepeatedMessage2) layoutNode;
                            repeated.loadEntries();
                            AtomicReference entries = repeated.entries;
                            if (((ArrayList) entries.get()).size() == 0) {
                                repeated.loadGroups();
                                if (((ArrayList) repeated.groups.get()).size() == 0) {
                                    repeated.loadExtras();
                                    if (((ArrayList) repeated.extras.get()).size() == 0) {
                                        repeated.loadItems();
                                        if (((ArrayList) repeated.items.get()).size() == 0) {
                                            repeated.loadRecords();
                                            if (((ArrayList) repeated.records.get()).size() == 0) {
                                                repeated.loadSubItems();
                                                if (((ArrayList) repeated.subItems.get()).size() == 0
                                                        && !layoutNode.isVisible()) {
                                                    break styledText;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            SpannableString spannableString = SpannableString.valueOf(charSequence3);
                            Resources resources = context.getResources();
                            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                            int groupIndex = 0;
                            while (true) {
                                repeated.loadGroups();
                                AtomicReference groups = repeated.groups;
                                if (groupIndex >= ((ArrayList) groups.get()).size()) {
                                    break;
                                }
                                repeated.loadGroups();
                                SpanHelper.applyGroup((GroupMessage) ((ArrayList) groups.get()).get(groupIndex),
                                        actionHandler, dynamicTextResolver, conversionContext, spannableString, false);
                                groupIndex++;
                            }
                            int entryIndex = 0;
                            while (true) {
                                repeated.loadEntries();
                                if (entryIndex >= ((ArrayList) entries.get()).size()) {
                                    break;
                                }
                                repeated.loadEntries();
                                SpanHelper.applyRecord((EntryMessage) ((ArrayList) entries.get()).get(entryIndex),
                                        spannableString, context, resources, componentRegistry, fontProvider,
                                        conversionContext, applyFontFamilies, map, textSize);
                                entryIndex++;
                            }
                            int recordIndex = 0;
                            while (true) {
                                repeated.loadRecords();
                                AtomicReference records = repeated.records;
                                if (recordIndex >= ((ArrayList) records.get()).size()) {
                                    break;
                                }
                                repeated.loadRecords();
                                SpanHelper.applyRecordSpan((RecordMessage4) ((ArrayList) records.get()).get(recordIndex),
                                        displayMetrics, spannableString, resources, applyLinks, applyStyles,
                                        componentRegistry);
                                recordIndex++;
                            }
                            int extraIndex = 0;
                            while (true) {
                                repeated.loadExtras();
                                AtomicReference extras = repeated.extras;
                                if (extraIndex >= ((ArrayList) extras.get()).size()) {
                                    break;
                                }
                                repeated.loadExtras();
                                SpanHelper.applyLinkSpan((ExtraMessage) ((ArrayList) extras.get()).get(extraIndex),
                                        spannableString);
                                extraIndex++;
                            }
                            int subItemIndex = 0;
                            while (true) {
                                repeated.loadSubItems();
                                AtomicReference subItems = repeated.subItems;
                                if (subItemIndex >= ((ArrayList) subItems.get()).size()) {
                                    break;
                                }
                                repeated.loadSubItems();
                                SpanHelper.applyStyleSpan((SubItemMessage) ((ArrayList) subItems.get()).get(subItemIndex),
                                        spannableString);
                                subItemIndex++;
                            }
                            int itemIndex = 0;
                            while (true) {
                                repeated.loadItems();
                                AtomicReference items = repeated.items;
                                if (itemIndex >= ((ArrayList) items.get()).size()) {
                                    break;
                                }
                                repeated.loadItems();
                                ExtensionMessage8 attachmentRun =
                                        (AttachmentRunMessage) ((ArrayList) items.get()).get(itemIndex);
                                // Attachment runs are validated the same way; here an unresolved
                                // width falls back first to findAttachmentWidth and then to the
                                // 14-unit default, and the height is resolved against that width.
                                if (clickHandler != null && !clickHandler.equals(ClickHandler2.NO_HANDLER)) {
                                    int defaultSize = Math.round(TypedValue.applyDimension(2, 14.0F,
                                            resources.getDisplayMetrics()));
                                    long address = attachmentRun.address;
                                    int start = Memory.peekInt(address + 12L, false);
                                    int length = Memory.peekInt(address + 16L, false);
                                    if (length == 0) {
                                        componentRegistry.reportError(LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext,
                                                "AttachmentRun with 0 length found. This probably means the AttributedString hasn't been adjusted to account for zero-length (inserted) AttachmentRun's.");
                                    } else if (!attachmentRun.hasItem()) {
                                        componentRegistry.reportError(LogType.LOG_TYPE_MISSING_FIELD, conversionContext,
                                                "Element missing in AttachmentRun");
                                    } else {
                                        ElementTextView item = attachmentRun.getItem();
                                        if (((ElementMessage) item).cachedType == null
                                                && (Memory.peekByte(((UpbBaseMessage) item).address + 8L) & 1) == 0) {
                                            componentRegistry.reportError(LogType.LOG_TYPE_MISSING_FIELD,
                                                    conversionContext,
                                                    "AttachmentRun contains element with no type");
                                        } else {
                                            UpbBaseMessage layout = item.getLayout();
                                            ExtensionField imageTypeField = HasPanels.MESSAGE_FACTORY;
                                            int fieldNumber = imageTypeField.fieldNumber;
                                            UpbMessage message = layout.message;
                                            boolean hasImageType;
                                            try {
                                                hasImageType = UpbMessage.jniHasExtension(message.a, fieldNumber);
                                            } catch (NullPointerException e) {
                                                throw new IllegalStateException("jniHasExtension returned null: "
                                                        .concat(String.valueOf(e.getMessage())), e);
                                            }
                                            if (!hasImageType) {
                                                componentRegistry.reportError(LogType.LOG_TYPE_INVALID_FIELD,
                                                        conversionContext,
                                                        "Attachment run doesn't contain ImageType extension");
                                            } else {
                                                HasPanels hasPanels = (HasPanels) layout.getExtension(imageTypeField);
                                                int kind = attachmentRun.getKind();
                                                if (!hasPanels.isDraggable()) {
                                                    componentRegistry.reportError(LogType.LOG_TYPE_MISSING_FIELD,
                                                            conversionContext,
                                                            "Image of ImageType missing in Attachment");
                                                } else {
                                                    HasSizedItem panelC = hasPanels.getPanelC();
                                                    UpbBaseMessage style;
                                                    if (item.hasStyle()) {
                                                        style = item.getStyle();
                                                    } else {
                                                        style = DefaultImageProperties.DEFAULT;
                                                    }
                                                    ExtensionField layoutExtension = LayoutProperties.LAYOUT_EXTENSION;
                                                    int layoutFieldNumber = layoutExtension.fieldNumber;
                                                    UpbMessage styleMessage = style.message;
                                                    boolean hasLayoutProperties;
                                                    try {
                                                        hasLayoutProperties =
                                                                UpbMessage.jniHasExtension(styleMessage.a, layoutFieldNumber);
                                                    } catch (NullPointerException e) {
                                                        throw new IllegalStateException("jniHasExtension returned null: "
                                                                .concat(String.valueOf(e.getMessage())), e);
                                                    }
                                                    LayoutProperties properties;
                                                    if (hasLayoutProperties) {
                                                        properties = (LayoutProperties) style.getExtension(layoutExtension);
                                                    } else {
                                                        properties = DefaultLayoutProperties.DEFAULT;
                                                    }
                                                    MessageBase8 widthDimension =
                                                            properties.hasWidthDimension() ? properties.getWidthDimension() : null;
                                                    MessageBase8 heightDimension =
                                                            properties.hasHeightDimension() ? properties.getHeightDimension() : null;
                                                    DisplayMetrics metrics = resources.getDisplayMetrics();
                                                    int width = ViewMetrics.resolveDimension(metrics, widthDimension);
                                                    // Example: resolved width 0, found width 0 and a
                                                    // fallback of 37 give width 37, which is also the
                                                    // reference passed to resolveHeight.
                                                    if (width <= 0) {
                                                        width = SpanHelper.findAttachmentWidth(spannableString, start);
                                                        if (width <= 0) {
                                                            width = defaultSize;
                                                        }
                                                    }
                                                    int height = SpanHelper.resolveHeight(metrics, heightDimension, width);
                                                    if (width >= 0 && height >= 0) {
                                                        DrawableSize drawableSize =
                                                                DrawableSize.create(resources, width, height, properties);
                                                        HasSizedItem panelA =
                                                                hasPanels.isExpanded() ? hasPanels.getPanelA() : null;
                                                        HasSizedItem panelB;
                                                        if (hasPanels.isCollapsed()) {
                                                            panelB = hasPanels.getPanelB();
                                                        } else {
                                                            panelB = null;
                                                        }
                                                        clickHandler.handle(context, panelC, panelA, panelB,
                                                                accessibilityHelper, width, height, drawableSize,
                                                                componentRegistry);
                                                        SpanHelper.setAttachmentSpan(spannableString,
                                                                new SizedDrawableSpan(drawableSize, kind), start, true,
                                                                length);
                                                    } else {
                                                        componentRegistry.reportError(LogType.LOG_TYPE_INVALID_FIELD,
                                                                conversionContext,
                                                                "Attachment run requires widthDimension and heightDimension in LayoutProperties.");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    componentRegistry.reportError(LogType.LOG_TYPE_CONFIGURATION_ERROR,
                                            conversionContext,
                                            "Has attachmentRuns but drawableRequester is missing.");
                                }
                                itemIndex++;
                            }
                            SpanHelper.applyDeferredSpans(layoutNode, displayMetrics, spannableString, title);
                            charSequence3 = spannableString;
                        } else {
                            charSequence3 = "";
                        }
                    }
                    // Paint and layout are rebuilt per size exactly as for kind three.
                    textPaint2 = createTextPaint(charSequence3, context.getResources(), charSequence);
                    StaticLayout.Builder builder =
                            StaticLayout.Builder.obtain(charSequence3, 0, charSequence3.length(), textPaint2, i2);
                    applyBuilderOptions(builder, layoutNode, alignment);
                    staticLayout2 = builder.build();
                    // Unlike kind three this compares with the caller's limit i; if no listed size
                    // fits, the last attempt carries into truncation.
                    if (staticLayout2.getLineCount() <= i) {
                        return charSequence3;
                    }
                    index++;
                }
            } else if (clickHandler2TextClick.isKindTwo()) {
                // Step the text size down from the maximum to the minimum until the text fits.
                TwoKindBase kindTwo = clickHandler2TextClick.getKindTwo();
                // Both bounds are read from native memory on every pass; a maximum of 20 and
                // minimum of 16 try 20, 19, 18, 17 and 16 in that order, and a minimum above the
                // maximum tries nothing.
                for (int textSize = Memory.peekInt(kindTwo.address + 16L, false);
                        textSize >= Memory.peekInt(kindTwo.address + 12L, false);
                        textSize--) {
                    Context context = layoutContext.foregroundNotificationProvider;
                    DynamicTextResolver dynamicTextResolver = new DynamicTextResolver(componentRegistry);
                    // Each step rebuilds the title as the other strategies do, with the current
                    // stepped size going to applyRecord.
                    String title = layoutNode.getTitle();
                    styledText:
                    {
                        if (!TextUtils.isEmpty(title)) {
                            if (applyEmoji && ReleaseState.released) {
                                bie emojiCompat;
                                synchronized (bie.a) {
                                    if (bie.b == null) {
                                        throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
                                    }
                                    emojiCompat = bie.b;
                                }
                                charSequence3 = emojiCompat.c(title, 0, title.length(), Integer.MAX_VALUE);
                            } else {
                                charSequence3 = title;
                            }
                            RepeatedMessage2 repeated = (RepeatedMessage2) layoutNode;
                            repeated.loadEntries();
                            AtomicReference entries = repeated.entries;
                            if (((ArrayList) entries.get()).size() == 0) {
                                repeated.loadGroups();
                                if (((ArrayList) repeated.groups.get()).size() == 0) {
                                    repeated.loadExtras();
                                    if (((ArrayList) repeated.extras.get()).size() == 0) {
                                        repeated.loadItems();
                                        if (((ArrayList) repeated.items.get()).size() == 0) {
                                            repeated.loadRecords();
                                            if (((ArrayList) repeated.records.get()).size() == 0) {
                                                repeated.loadSubItems();
                                                if (((ArrayList) repeated.subItems.get()).size() == 0
                                                        && !layoutNode.isVisible()) {
                                                    break styledText;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            SpannableString spannableString = SpannableString.valueOf(charSequence3);
                            Resources resources = context.getResources();
                            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                            int groupIndex = 0;
                            while (true) {
                                repeated.loadGroups();
                                AtomicReference groups = repeated.groups;
                                if (groupIndex >= ((ArrayList) groups.get()).size()) {
                                    break;
                                }
                                repeated.loadGroups();
                                SpanHelper.applyGroup((GroupMessage) ((ArrayList) groups.get()).get(groupIndex),
                                        actionHandler, dynamicTextResolver, conversionContext, spannableString, false);
                                groupIndex++;
                            }
                            int entryIndex = 0;
                            while (true) {
                                repeated.loadEntries();
                                if (entryIndex >= ((ArrayList) entries.get()).size()) {
                                    break;
                                }
                                repeated.loadEntries();
                                SpanHelper.applyRecord((EntryMessage) ((ArrayList) entries.get()).get(entryIndex),
                                        spannableString, context, resources, componentRegistry, fontProvider,
                                        conversionContext, applyFontFamilies, map, textSize);
                                entryIndex++;
                            }
                            int recordIndex = 0;
                            while (true) {
                                repeated.loadRecords();
                                AtomicReference records = repeated.records;
                                if (recordIndex >= ((ArrayList) records.get()).size()) {
                                    break;
                                }
                                repeated.loadRecords();
                                SpanHelper.applyRecordSpan((RecordMessage4) ((ArrayList) records.get()).get(recordIndex),
                                        displayMetrics, spannableString, resources, applyLinks, applyStyles,
                                        componentRegistry);
                                recordIndex++;
                            }
                            int extraIndex = 0;
                            while (true) {
                                repeated.loadExtras();
                                AtomicReference extras = repeated.extras;
                                if (extraIndex >= ((ArrayList) extras.get()).size()) {
                                    break;
                                }
                                repeated.loadExtras();
                                SpanHelper.applyLinkSpan((ExtraMessage) ((ArrayList) extras.get()).get(extraIndex),
                                        spannableString);
                                extraIndex++;
                            }
                            int subItemIndex = 0;
                            while (true) {
                                repeated.loadSubItems();
                                AtomicReference subItems = repeated.subItems;
                                if (subItemIndex >= ((ArrayList) subItems.get()).size()) {
                                    break;
                                }
                                repeated.loadSubItems();
                                SpanHelper.applyStyleSpan((SubItemMessage) ((ArrayList) subItems.get()).get(subItemIndex),
                                        spannableString);
                                subItemIndex++;
                            }
                            int itemIndex = 0;
                            while (true) {
                                repeated.loadItems();
                                AtomicReference items = repeated.items;
                                if (itemIndex >= ((ArrayList) items.get()).size()) {
                                    break;
                                }
                                repeated.loadItems();
                                ExtensionMessage8 attachmentRun =
                                        (AttachmentRunMessage) ((ArrayList) items.get()).get(itemIndex);
                                // Attachment handling matches the kind-one rebuild, including the
                                // width fallback chain and the error reports.
                                if (clickHandler != null && !clickHandler.equals(ClickHandler2.NO_HANDLER)) {
                                    int defaultSize = Math.round(TypedValue.applyDimension(2, 14.0F,
                                            resources.getDisplayMetrics()));
                                    long address = attachmentRun.address;
                                    int start = Memory.peekInt(address + 12L, false);
                                    int length = Memory.peekInt(address + 16L, false);
                                    if (length == 0) {
                                        componentRegistry.reportError(LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext,
                                                "AttachmentRun with 0 length found. This probably means the AttributedString hasn't been adjusted to account for zero-length (inserted) AttachmentRun's.");
                                    } else if (!attachmentRun.hasItem()) {
                                        componentRegistry.reportError(LogType.LOG_TYPE_MISSING_FIELD, conversionContext,
                                                "Element missing in AttachmentRun");
                                    } else {
                                        ElementTextView item = attachmentRun.getItem();
                                        if (((ElementMessage) item).cachedType == null
                                                && (Memory.peekByte(((UpbBaseMessage) item).address + 8L) & 1) == 0) {
                                            componentRegistry.reportError(LogType.LOG_TYPE_MISSING_FIELD,
                                                    conversionContext,
                                                    "AttachmentRun contains element with no type");
                                        } else {
                                            UpbBaseMessage layout = item.getLayout();
                                            ExtensionField imageTypeField = HasPanels.MESSAGE_FACTORY;
                                            int fieldNumber = imageTypeField.fieldNumber;
                                            UpbMessage message = layout.message;
                                            boolean hasImageType;
                                            try {
                                                hasImageType = UpbMessage.jniHasExtension(message.a, fieldNumber);
                                            } catch (NullPointerException e) {
                                                throw new IllegalStateException("jniHasExtension returned null: "
                                                        .concat(String.valueOf(e.getMessage())), e);
                                            }
                                            if (!hasImageType) {
                                                componentRegistry.reportError(LogType.LOG_TYPE_INVALID_FIELD,
                                                        conversionContext,
                                                        "Attachment run doesn't contain ImageType extension");
                                            } else {
                                                HasPanels hasPanels = (HasPanels) layout.getExtension(imageTypeField);
                                                int kind = attachmentRun.getKind();
                                                if (!hasPanels.isDraggable()) {
                                                    componentRegistry.reportError(LogType.LOG_TYPE_MISSING_FIELD,
                                                            conversionContext,
                                                            "Image of ImageType missing in Attachment");
                                                } else {
                                                    HasSizedItem panelC = hasPanels.getPanelC();
                                                    UpbBaseMessage style;
                                                    if (item.hasStyle()) {
                                                        style = item.getStyle();
                                                    } else {
                                                        style = DefaultImageProperties.DEFAULT;
                                                    }
                                                    ExtensionField layoutExtension = LayoutProperties.LAYOUT_EXTENSION;
                                                    int layoutFieldNumber = layoutExtension.fieldNumber;
                                                    UpbMessage styleMessage = style.message;
                                                    boolean hasLayoutProperties;
                                                    try {
                                                        hasLayoutProperties =
                                                                UpbMessage.jniHasExtension(styleMessage.a, layoutFieldNumber);
                                                    } catch (NullPointerException e) {
                                                        throw new IllegalStateException("jniHasExtension returned null: "
                                                                .concat(String.valueOf(e.getMessage())), e);
                                                    }
                                                    LayoutProperties properties;
                                                    if (hasLayoutProperties) {
                                                        properties = (LayoutProperties) style.getExtension(layoutExtension);
                                                    } else {
                                                        properties = DefaultLayoutProperties.DEFAULT;
                                                    }
                                                    MessageBase8 widthDimension =
                                                            properties.hasWidthDimension() ? properties.getWidthDimension() : null;
                                                    MessageBase8 heightDimension =
                                                            properties.hasHeightDimension() ? properties.getHeightDimension() : null;
                                                    DisplayMetrics metrics = resources.getDisplayMetrics();
                                                    int width = ViewMetrics.resolveDimension(metrics, widthDimension);
                                                    if (width <= 0) {
                                                        width = SpanHelper.findAttachmentWidth(spannableString, start);
                                                        if (width <= 0) {
                                                            width = defaultSize;
                                                        }
                                                    }
                                                    int height = SpanHelper.resolveHeight(metrics, heightDimension, width);
                                                    if (width >= 0 && height >= 0) {
                                                        DrawableSize drawableSize =
                                                                DrawableSize.create(resources, width, height, properties);
                                                        clickHandler.handle(context, panelC,
                                                                hasPanels.isExpanded() ? hasPanels.getPanelA() : null,
                                                                hasPanels.isCollapsed() ? hasPanels.getPanelB() : null,
                                                                accessibilityHelper, width, height, drawableSize,
                                                                componentRegistry);
                                                        SpanHelper.setAttachmentSpan(spannableString,
                                                                new SizedDrawableSpan(drawableSize, kind), start, true,
                                                                length);
                                                    } else {
                                                        componentRegistry.reportError(LogType.LOG_TYPE_INVALID_FIELD,
                                                                conversionContext,
                                                                "Attachment run requires widthDimension and heightDimension in LayoutProperties.");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    componentRegistry.reportError(LogType.LOG_TYPE_CONFIGURATION_ERROR,
                                            conversionContext,
                                            "Has attachmentRuns but drawableRequester is missing.");
                                }
                                itemIndex++;
                            }
                            SpanHelper.applyDeferredSpans(layoutNode, displayMetrics, spannableString, title);
                            charSequence3 = spannableString;
                        } else {
                            charSequence3 = "";
                        }
                    }
                    textPaint2 = createTextPaint(charSequence3, context.getResources(), charSequence);
                    StaticLayout.Builder builder =
                            StaticLayout.Builder.obtain(charSequence3, 0, charSequence3.length(), textPaint2, i2);
                    applyBuilderOptions(builder, layoutNode, alignment);
                    staticLayout2 = builder.build();
                    // The first size that fits within i lines is returned; falling out of the loop
                    // leaves the smallest size's attempt for truncation.
                    if (staticLayout2.getLineCount() <= i) {
                        return charSequence3;
                    }
                }
            }
            // All candidates failed or none applied, so the last built text and layout, with the
            // paint used for them, are cut to i lines with charSequence as the ellipsis; an empty
            // charSequence3 makes the result null.
            charSequence3 = truncateToLines(i, staticLayout2, charSequence3, charSequence, textPaint2, layoutNode, alignment);
        }
        return charSequence3;
    }

    /**
     * Pushes prepared text and style into a RichTextView: color, shadow, typeface, size, then,
     * only when stopValue.isHidden() holds, direction, alignment, line spacing and padding from
     * the node, followed by clipping, highlight, selection, accessibility and span factories. i is
     * compared with TextDirection.RTL to choose right-to-left defaults.
     */
    static void applyTextViewStyle(
            Resources resources,
            RichTextView richTextView,
            CharSequence charSequence,
            StopValue stopValue,
            float f,
            float f2,
            float f3,
            Integer num,
            boolean z,
            Boolean bool,
            int i) {
        AppCompatTextView appCompatTextView = richTextView;
        AppCompatTextView appCompatTextView2 = appCompatTextView;
        CharSequence charSequence2 = charSequence;

        // A fixed base text color is set before the text; color spans inside charSequence still
        // override it for their ranges.
        richTextView.setTextColor(-16777216);
        richTextView.setText(charSequence2);

        // A null shadow color becomes 0, while radius f and offsets f2 and f3 are passed
        // unchanged.
        richTextView.setShadowLayer(f, f2, f3, num == null ? 0 : num);
        Typeface styledWoBold = Typeface.DEFAULT;
        int i2 = 0;

        // Same weight rule as createTextPaint: read only on API 31 and later, undefined treated as
        // 0, exactly 300 gives DEFAULT_BOLD, other positive values go through loadBoldTypeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int fontWeightAdjustment = resources.getConfiguration().fontWeightAdjustment;
            i2 = fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED ? fontWeightAdjustment : 0;
        }
        if (i2 > 0) {
            if (i2 == 300) {
                styledWoBold = Typeface.DEFAULT_BOLD;
            } else {
                styledWoBold = SpanHelper.loadBoldTypeface(
                        resources,
                        Typeface.DEFAULT);
            }
        }

        // The updater is created once per view and kept in typefaceUpdater; its consumer passes
        // each typeface to AppCompatTextView.f with this view.
        if (richTextView.typefaceUpdater == null) {
            richTextView.typefaceUpdater =
                    new TypefaceUpdater(richTextView, a -> AppCompatTextView.f(appCompatTextView2, (Typeface) a));
        }
        TypefaceUpdater typefaceUpdater = richTextView.typefaceUpdater;
        // Both the default and the current typeface fields are set to the chosen face before the
        // consumer applies it, so the two stay equal after each call.
        typefaceUpdater.defaultTypeface = styledWoBold;
        typefaceUpdater.typeface = styledWoBold;
        typefaceUpdater.consumer.accept(styledWoBold);

        // The size in pixels comes from SpanHelper.computeTextDimension for this text and these
        // resources.
        richTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SpanHelper.computeTextDimension(charSequence2, resources));
        // setBreakStrategy is called with 1 only on API 29 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            richTextView.setBreakStrategy(1);
        }
        // Only when isHidden() holds are direction, alignment, spacing and padding taken from the
        // node returned by getColor().
        if (stopValue.isHidden()) {
            LayoutNode layoutNode = stopValue.getColor();
            UpbBaseMessage base = ((UpbBaseMessage) layoutNode);
            int textAlignment;
            resolveDirection:
            {
                // Bit value 1 of the byte at address+9 says whether the node stores a direction,
                // read as an int at offset 28 or 60 depending on
                // RepeatedMessage2.useLayoutOffsets.
                if ((Memory.peekByte(base.address + 9) & 1) != 0) {
                    long addal = RepeatedMessage2.useLayoutOffsets ? 28L : 60L;
                    int peekInt = Memory.peekInt(((RepeatedMessage2) layoutNode).address + addal, false);
                    int aTOenum;
                    // Trace: stored 1 maps to 2, minus one gives 1, direction 3; stored 2 maps to
                    // 3, then 2, direction 4; stored 0 or any other value ends at 0 and falls
                    // through to the default below.
                    if (peekInt == 0) {
                        aTOenum = 1;
                    } else if (peekInt == 1) {
                        aTOenum = 2;
                    } else if (peekInt == 2) {
                        aTOenum = 3;
                    } else {
                        aTOenum = 0;
                    }
                    if (aTOenum == 0) {
                        aTOenum = 1;
                    }
                    aTOenum--;
                    if (aTOenum == 1) {
                        textAlignment = 3;
                    } else if (aTOenum == 2) {
                        textAlignment = 4;
                    } else {
                        textAlignment = 0;
                    }
                    if (textAlignment != 0) {
                        break resolveDirection;
                    }
                }
                // The default applies when the node stores no usable direction: 7 when i equals
                // TextDirection.RTL, otherwise 1.
                if (i == TextDirection.RTL) {
                    textAlignment = 7;
                } else {
                    textAlignment = 1;
                }
            }
            // The text was set at the start, so getText() below returns it when
            // AlignmentUtils.resolve computes the alignment.
            richTextView.setTextDirection(textAlignment);

            // Directions 4 and 3 select the two NOOP sinks, end and plain; other directions choose
            // between the LOCAL sinks by whether i is TextDirection.RTL.
            BidiOptions localOptionsFinal = textAlignment == 4
                    ? DirectionSinks.NOOP_SINK_END
                    : textAlignment == 3
                    ? DirectionSinks.NOOP_SINK
                    : i == TextDirection.RTL
                    ? DirectionSinks.LOCAL_SINK_END
                    : DirectionSinks.LOCAL_SINK;

            richTextView.setTextAlignment(AlignmentUtils.resolve(
                    AlignmentUtils.getAlignment(layoutNode), localOptionsFinal, richTextView.getText(), i));
            // The float at +12 is read from its raw bits; only a non-zero value sets extra
            // spacing, with a multiplier of 1, so zero leaves the view's spacing as it was.
            float lineSpacingMaybe = Float.intBitsToFloat(Memory.peekInt(((RepeatedMessage2) layoutNode).address + 12, false));

            if (lineSpacingMaybe != 0.0F) {
                lineSpacingMaybe = Float.intBitsToFloat(Memory.peekInt(((RepeatedMessage2) layoutNode).address + 12, false));
                richTextView.setLineSpacing(lineSpacingMaybe, 1f);
            }

            boolean z11 = false;
            // Padding is true when bit value 16 of the byte at address+8 is clear or the byte at
            // +10 is non-zero; with the bit set this gives the same value applyBuilderOptions uses
            // for measuring.
            if ((Memory.peekByte(base.address + 8) & 16) == 0 || Memory.peekByte(((RepeatedMessage2) layoutNode).address + 10) != 0) {
                z11 = true;
            }

            richTextView.setIncludeFontPadding(z11);
        }

        // A null Boolean leaves the view's clipping untouched.
        if (bool != null) {
            richTextView.setClipToOutline(bool);
        }

        // A positive offset is used directly as the highlight color; zero or a negative value
        // falls back to a fixed color.
        if (stopValue.getOffset() > 0) {
            richTextView.setHighlightColor(stopValue.getOffset());
        } else {
            richTextView.setHighlightColor(436207616);
        }
        // isVisible() drives both the view's own selectable field and setTextIsSelectable; only
        // selectable views get the WebSearchActionModeCallback for their selection menu.
        boolean dynStopDataisVisible = stopValue.isVisible();
        richTextView.selectable = dynStopDataisVisible;
        richTextView.setTextIsSelectable(dynStopDataisVisible);
        if (dynStopDataisVisible) {
            richTextView.setCustomSelectionActionModeCallback(new WebSearchActionModeCallback(richTextView));
        }
        // Focusable in touch mode is set for every view, selectable or not.
        richTextView.setFocusableInTouchMode(true);

        // Ellipsizing stays off here as in the layouts, since the text was already cut by
        // truncateToLines; the shared MovementMethodHolder instance is installed on every view.
        richTextView.setEllipsize(null);
        richTextView.setMovementMethod(MovementMethodHolder.INSTANCE);
        // With z set an AccessibilityDelegate2 is attached, and a view whose importance for
        // accessibility is 0 is raised to 1 first.
        if (z) {
            AccessibilityDelegate2 accessibilityDelegateCompat = new AccessibilityDelegate2(richTextView);

            if (richTextView.getImportantForAccessibility() == 0)
                richTextView.setImportantForAccessibility(1);

            richTextView.setAccessibilityDelegate(accessibilityDelegateCompat.delegate);
        }

        // The shared spannable and editable factories from RichTextView are installed last, after
        // the text was set.
        richTextView.setSpannableFactory(RichTextView.SPANNABLE_FACTORY);
        richTextView.setEditableFactory(RichTextView.EDITABLE_FACTORY);
    }

    /** Binary search for the longest prefix that, followed by the ellipsis, fits in maxLines. */
    private static int findFittingPrefixLength(
            int i,
            int i2,
            int i3,
            CharSequence charSequence,
            CharSequence charSequence2,
            TextPaint textPaint,
            int width,
            LayoutNode layoutNode,
            Layout.Alignment alignment,
            int maxLines) {
        // i is the candidate prefix length, i2 the low bound and i3 the high bound; the first call
        // passes the midpoint between the last allowed line's start and the next line's end.
        CharSequence charSequence3 = charSequence.subSequence(0, i);
        // A zero-length prefix returns 0 without a layout, leaving the caller with only the
        // ellipsis.
        if (charSequence3.length() == 0) {
            return i;
        }
        CharSequence concat = TextUtils.concat(charSequence3, charSequence2);
        StaticLayout.Builder builder =
                StaticLayout.Builder.obtain(concat, 0, concat.length(), textPaint, width);
        applyBuilderOptions(builder, layoutNode, alignment);
        StaticLayout staticLayout = builder.build();
        // Reaching either bound ends the search: the candidate is returned if prefix plus ellipsis
        // fits in maxLines, otherwise the low bound is returned without measuring it. Each level
        // builds a full StaticLayout, so the search costs roughly log2 of the range in layouts.
        if (i == i2 || i == i3) {
            return staticLayout.getLineCount() <= maxLines ? i : i2;
        } else if (staticLayout.getLineCount() > maxLines) {
            return findFittingPrefixLength(
                    /* length= */ (i2 + i) / 2,
                    i2,
                    i,
                    charSequence,
                    charSequence2,
                    textPaint,
                    width,
                    layoutNode,
                    alignment,
                    maxLines);
        } else {
            // Fits: search upward between i and the high bound; i 67 with high 95 gives 81.
            // Integer division lands the midpoint on the low bound once the range is one wide,
            // which ends the recursion.
            return findFittingPrefixLength(
                    /* length= */ (i3 + i) / 2,
                    i,
                    i3,
                    charSequence,
                    charSequence2,
                    textPaint,
                    width,
                    layoutNode,
                    alignment,
                    maxLines);
        }
    }

    /** Binary search for the earliest start whose suffix, together with the ellipsis, fits on one line. */
    private static int findFittingSuffixStart(
            int i,
            int i2,
            int i3,
            CharSequence charSequence,
            CharSequence charSequence2,
            TextPaint textPaint,
            int width,
            LayoutNode layoutNode,
            Layout.Alignment alignment) {
        // i is the candidate start offset, i2 the low bound and i3 the high bound; a later start
        // keeps a shorter suffix, so the search moves opposite to the prefix search.
        CharSequence charSequence3 = charSequence.subSequence(i, charSequence.length());
        // An empty suffix, when i equals the text length, returns i with no layout.
        if (charSequence3.length() == 0) {
            return i;
        }
        CharSequence concat = TextUtils.concat(charSequence3, charSequence2);
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(concat, 0, concat.length(), textPaint, width);
        applyBuilderOptions(builder, layoutNode, alignment);
        StaticLayout staticLayout = builder.build();
        // At a bound the candidate is returned if suffix plus ellipsis fit on one line, otherwise
        // the high bound, which keeps the shorter suffix.
        if (i == i2 || i == i3) {
            return staticLayout.getLineCount() <= 1 ? i : i3;
        } else if (staticLayout.getLineCount() > 1) {
            return findFittingSuffixStart(
                    (i3 + i) / 2,
                    i,
                    i3,
                    charSequence,
                    charSequence2,
                    textPaint,
                    width,
                    layoutNode,
                    alignment);
        } else {
            // Fits: try an earlier start for a longer suffix, between the low bound and i; start
            // 70 within 40 to 100 moves to 55.
            return findFittingSuffixStart(
                    (i2 + i) / 2,
                    i2,
                    i,
                    charSequence,
                    charSequence2,
                    textPaint,
                    width,
                    layoutNode,
                    alignment);
        }
    }

    /** Binary search for the longest head and tail length that fit on one line around the ellipsis. */
    private static int findFittingMiddleLength(
            int i,
            int i2,
            int i3,
            CharSequence charSequence,
            CharSequence charSequence2,
            TextPaint textPaint,
            int width,
            LayoutNode layoutNode,
            Layout.Alignment alignment) {
        // Lengths of 0 or 1 are returned without any layout, so at most one character from each
        // end is kept unmeasured.
        if (i <= 1) {
            return i;
        }
        // The head is the first i characters and the tail the last i characters of the full text,
        // joined around the ellipsis for measuring.
        CharSequence charSequence3 = charSequence.subSequence(0, i);
        CharSequence charSequence4 = charSequence.subSequence(charSequence.length() - i, charSequence.length());
        CharSequence concat = TextUtils.concat(charSequence3, charSequence2, charSequence4);
        StaticLayout.Builder builder =
                StaticLayout.Builder.obtain(concat, 0, concat.length(), textPaint, width);
        applyBuilderOptions(builder, layoutNode, alignment);
        StaticLayout staticLayout = builder.build();
        // At a bound the candidate is returned if head, ellipsis and tail share one line,
        // otherwise the low bound.
        if (i == i2 || i == i3) {
            return staticLayout.getLineCount() <= 1 ? i : i2;
        } else if (staticLayout.getLineCount() > 1) {
            return findFittingMiddleLength(
                    /* length= */ (i + i2) >> 1,
                    i2,
                    i,
                    charSequence,
                    charSequence2,
                    textPaint,
                    width,
                    layoutNode,
                    alignment);
        } else {
            // Fits: grow toward the high bound; i 15 with high 30 gives 22.
            return findFittingMiddleLength(
                    /* length= */ (i + i3) / 2,
                    i,
                    i3,
                    charSequence,
                    charSequence2,
                    textPaint,
                    width,
                    layoutNode,
                    alignment);
        }
    }
}
