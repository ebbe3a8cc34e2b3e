/*
 * Builds styled Android text and StaticLayouts from a native-backed Paragraph, and supplies
 * helpers for caret movement, hyphen wrap offsets and truncation. The main path is
 * buildParagraphLayout. It calls applyParagraphSpans, which reads runs through the Paragraph JNI
 * accessors and attaches spans through setSpanClamped. It then picks a paint size with
 * resolveMinTextSize, resolves a width with measureWidth and lays out with buildStaticLayout. The
 * truncation helpers carry character styles from a laid-out text onto a cut copy that ends in a
 * suffix. Several branches depend on bytes read from the shared FlagServices render config, and
 * font resolution shares fontCache's LRU table under that table's own lock.
 */
package unnamed;

import static android.text.TextUtils.indexOf;
import static java.lang.Math.max;
import static java.lang.Math.min;
import static java.lang.Math.round;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.text.Layout;
import android.text.Layout.Alignment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.StaticLayout.Builder;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BulletSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View.MeasureSpec;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.elements.internal.Spans$CustomTypefaceSpan;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.text.experimental.Paragraph;
import com.google.android.libraries.multiplatform.elements.uibuilder.DimensionUnitConverter;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import libcore.io.Memory;

/**
 * Holds only static members; every method takes its state through parameters, FlagServices' render
 * config or the caches passed in.
 */
public final class TextLayoutUtils {

  /**
   * Single-element arrays, one holding an ordinary space and the next holding a no-break space
   * (U+00A0).
   */
  public static final String[] SPACE = new String[] {" "};
  public static final CharSequence[] NBSP = new CharSequence[] {"\u00A0"};

  /**
   * Returns the caret offset before {@code currentOffset}. For movement type 1 it moves to the
   * offset left of the current one; otherwise it steps back one character and keeps unicode
   * surrogate pairs together.
   */
  public static int previousCaretOffset(
      int cursorMovement, Layout textLayout, float selectionX, int currentOffset) {
    // Movement type 1 moves visually. Only when the caret's x position lies to the right of
    // selectionX does it step to the offset on its left; otherwise the offset comes back
    // unchanged.
    if (cursorMovement == 1) {
      if (textLayout.getPrimaryHorizontal(currentOffset) > selectionX) {
        currentOffset = textLayout.getOffsetToLeftOf(currentOffset);
      }
    } else if (currentOffset > 0) {
      // Example: text "a" followed by one emoji (two chars) and currentOffset 3. previous is 2, a
      // low surrogate, and char 1 is its high surrogate, so 1 is returned and the pair is never
      // split.
      int previous = currentOffset - 1;
      CharSequence charSequence = textLayout.getText();
      // previous must be above 0 so that charAt(previous - 1) stays in range; at previous 0 there
      // is nothing to pair with.
      if (previous > 0) {
        if (Character.isLowSurrogate(charSequence.charAt(previous))) {
          if (Character.isHighSurrogate(charSequence.charAt(previous - 1))) {
            return previous - 1;
          }
        }
      }
      return previous;
    }
    // Reached for movement type 1, or when the offset is already 0, so the caret never goes
    // negative.
    return currentOffset;
  }

  /**
   * Finds where line lineIndex can be cut so that the text from the line start up to the cut, plus
   * the hyphenation sequence, fits the layout width. It snaps a first guess to a break, narrows
   * the search window, binary-searches the candidate breaks and trims trailing whitespace. The
   * result is never below the line start. Word breaks are tried first when
   * useHyphenationInformation is set, and character breaks are used as a second pass.
   */
  public static int findWrapOffset(
      int lineIndex,
      Layout jLayout,
      CharSequence hyphenationSequence,
      TextPaint textPaint,
      boolean useHyphenationInformation,
      Locale javaLocale) {
    CharSequence text = jLayout.getText();
    float layoutWidth = jLayout.getWidth();
    int wrapOffset;
    int lineStartOffset = jLayout.getLineStart(lineIndex);
    int lineEndOffset = jLayout.getLineEnd(lineIndex);
    // Measured with the same paint as the text, so it can be added directly to the getDesiredWidth
    // results below.
    float hyphenationWidth = Layout.getDesiredWidth(hyphenationSequence, textPaint);
    boolean isRtl = jLayout.getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT;
    // The first guess is an x position. For LTR it leaves room for the hyphen at the right edge,
    // and for RTL the room is taken from the left. Example: width 300 and hyphen 10 give x 290 for
    // LTR and x 10 for RTL.
    float availableWidth = isRtl ? hyphenationWidth : layoutWidth - hyphenationWidth;
    // The index of the last character that the hyphen can be placed after.
    wrapOffset = max(0, jLayout.getOffsetForHorizontal(lineIndex, availableWidth));
    // A line that already ends in '\n' keeps its end. The lineEndOffset <= 0 check keeps charAt
    // from reading index -1; in that case the search for a newline starts at 0.
    if (lineEndOffset <= 0 || text.charAt(lineEndOffset - 1) != '\n') {
      // Extend the end to the next newline, or to the end of the text.
      lineEndOffset = indexOf(text, '\n', lineEndOffset);
      if (lineEndOffset == -1) {
        lineEndOffset = text.length();
      }
    }
    BreakIterator breakIterator;
    // Word boundaries give hyphen points between words. Character boundaries allow a cut anywhere
    // but still keep grapheme clusters whole.
    if (useHyphenationInformation) {
      breakIterator = BreakIterator.getWordInstance(javaLocale);
    } else {
      breakIterator = BreakIterator.getCharacterInstance(javaLocale);
    }
    // The full text is given to the iterator, so its offsets match the offsets of the layout text
    // directly.
    breakIterator.setText(text.toString());

    // Move the wrapOffset back to the preceding break, kept inside the line.
    wrapOffset =
        max(
            lineStartOffset,
            min(
                !breakIterator.isBoundary(wrapOffset)
                    ? breakIterator.preceding(wrapOffset)
                    : wrapOffset,
                lineEndOffset));

    // If the text up to the break doesn't fit, search only between the line start and the break.
    boolean potentiallyTooLong =
        !(StaticLayout.getDesiredWidth(text, lineStartOffset, wrapOffset, textPaint)
                + hyphenationWidth
            <= layoutWidth);
    // If the text up to the snapped guess plus the hyphen already overflows, the search window
    // becomes [lineStart, guess] and starts from the line start. Otherwise it covers the breaks
    // after the guess up to the line end, and the guess is kept as the fallback answer.
    if (potentiallyTooLong) {
      lineEndOffset = wrapOffset;
      wrapOffset = lineStartOffset;
    }

    // Collect the breaks that follow wrapOffset up to the line end.
    int[] potentialBreaks = new int[16];
    // count tracks how many entries of potentialBreaks are filled.
    int count = 0;
    int currentIndex = wrapOffset;
    // following() only moves forward, so the collected breaks are strictly increasing, which the
    // binary search below needs.
    while (currentIndex < lineEndOffset) {
      currentIndex = breakIterator.following(currentIndex);
      // DONE (-1) ends the scan at the text end, and breaks past lineEndOffset are outside the
      // window.
      if (currentIndex == BreakIterator.DONE || currentIndex > lineEndOffset) {
        break;
      }
      // The array starts with 16 slots and doubles when it is full, so long lines with many breaks
      // still fit.
      if (count >= potentialBreaks.length) {
        potentialBreaks = Arrays.copyOf(potentialBreaks, potentialBreaks.length << 1);
      }
      potentialBreaks[count++] = currentIndex;
    }
    // Trimmed to count so that high starts at the last real break and not at a zero-filled slot.
    potentialBreaks = Arrays.copyOf(potentialBreaks, count);
    // The binary search assumes the measured width grows with the end offset. Example: breaks [5,
    // 9, 14] measuring 80, 150 and 220 with the hyphen, against width 200. mid 1 (offset 9) fits,
    // so wrapOffset becomes 9 and low becomes 2. mid 2 (offset 14) fails, so high becomes 1 and
    // the loop ends with 9.
    int low = 0;
    int high = potentialBreaks.length - 1;
    while (low <= high) {
      int mid = (low + high) / 2;
      int end = potentialBreaks[mid];
      boolean elementFits =
          StaticLayout.getDesiredWidth(text, lineStartOffset, end, textPaint) + hyphenationWidth
              <= layoutWidth;
      // We are looking for the highest end position that still fits with the hyphenation width.
      if (elementFits) {
        wrapOffset = end;
        low = mid + 1;
      } else {
        high = mid - 1;
      }
    }

    // If no word break fits, the whole search reruns with character breaks. That call passes
    // false, so it recurses at most once.
    if (useHyphenationInformation && wrapOffset == lineStartOffset) {
      return findWrapOffset(
          lineIndex, jLayout, hyphenationSequence, textPaint, false, javaLocale);
    }

    // Trim whitespace before the wrap offset.
    while (wrapOffset > lineStartOffset && Character.isWhitespace(text.charAt(wrapOffset - 1))) {
      wrapOffset--;
    }
    return wrapOffset;
  }

  /**
   * Resolves a pixel width from a View MeasureSpec using the unwrapped desired width of the text.
   * Example: the desired width is 120.3, which ceils to 121. UNSPECIFIED returns 121. AT_MOST 100
   * returns 100, and AT_MOST 200 returns 121 rather than taking the spare room. EXACTLY always
   * returns the spec size.
   */
  public static int measureWidth(
      CharSequence text, TextPaint textPaint, int widthInAppunitsMeasureSpec) {
    int measureMode = MeasureSpec.getMode(widthInAppunitsMeasureSpec);
    switch (measureMode) {
      case MeasureSpec.UNSPECIFIED:
        return (int) Math.ceil(Layout.getDesiredWidth(text, textPaint));
      case MeasureSpec.AT_MOST:
        int widthConstraint = MeasureSpec.getSize(widthInAppunitsMeasureSpec);
        int layoutWidth = (int) Math.ceil(Layout.getDesiredWidth(text, textPaint));
        // Do not use spare room around the text.
        return min(widthConstraint, layoutWidth);
      case MeasureSpec.EXACTLY:
        return MeasureSpec.getSize(widthInAppunitsMeasureSpec);
      default:
        throw new IllegalArgumentException(
            "Unsupported measure spec mode: " + MeasureSpec.getMode(widthInAppunitsMeasureSpec));
    }
  }

  /**
   * Resolved by enum name at class initialisation. If Alignment has no ALIGN_LEFT constant,
   * valueOf throws IllegalArgumentException, and the relative ALIGN_NORMAL is kept instead.
   */
  @SuppressWarnings("nullness")
  static final Alignment alignLeft;

  static {
    // Assigned before the try so that the final field always gets a non-null value, even when the
    // lookup throws.
    Alignment alignLeftTemp = Alignment.ALIGN_NORMAL;
    try {
      alignLeftTemp = Alignment.valueOf("ALIGN_LEFT");
    } catch (IllegalArgumentException | NullPointerException ignored) {
      // ignored
    }
    alignLeft = alignLeftTemp;
  }

  /**
   * Same lookup as alignLeft but for ALIGN_RIGHT, falling back to ALIGN_OPPOSITE when that
   * constant cannot be found by name.
   */
  @SuppressWarnings("nullness")
  static final Alignment alignRight;

  static {
    Alignment alignRightTemp = Alignment.ALIGN_OPPOSITE;
    try {
      alignRightTemp = Alignment.valueOf("ALIGN_RIGHT");
    } catch (IllegalArgumentException | NullPointerException ignored) {
      // ignored
    }
    alignRight = alignRightTemp;
  }

  // Resolves the layout alignment for a text alignment value; defaultAlignment 1 means RTL.
  public static Alignment resolveAlignment(
      int textAlignment,
      CharSequence text,
      TextDirectionHeuristic textDirectionHeuristic,
      int defaultAlignment) {
    // Below API 35, values 1, 2, 3, 5 and 6 map straight to absolute left or right, or to center,
    // without reading the text. Any other value falls through to the direction-based logic below.
    if (VERSION.SDK_INT < 35) {
      // Using hidden Api android.text.Layout.Alignment.ALIGN_LEFT.
      if (textAlignment == 1) {
        return alignLeft;
      } else if (textAlignment == 2) {
        return alignRight;
      } else if (textAlignment == 3) {
        return Alignment.ALIGN_CENTER;
      } else if (textAlignment == 5) {
        // Value 5 gives right when defaultAlignment is 1 and left otherwise; value 6 below gives
        // the opposite pair.
        if (defaultAlignment == 1) {
          return alignRight;
        } else {
          return alignLeft;
        }
      } else if (textAlignment == 6) {
        if (defaultAlignment == 1) {
          return alignLeft;
        } else {
          return alignRight;
        }
      }
    }

    // From here the result is relative (NORMAL or OPPOSITE), so the sides it produces depend on
    // the direction detected over the whole text.
    boolean resolveRtl = defaultAlignment == 1;
    boolean isRtl = textDirectionHeuristic.isRtl(text, 0, text.length());

    if (textAlignment == 1) {
      // An RTL paragraph lays out NORMAL at the right edge, so value 1 asks for OPPOSITE there to
      // stay on the left; value 2 mirrors this for the right.
      return isRtl ? Alignment.ALIGN_OPPOSITE : Alignment.ALIGN_NORMAL;
    } else if (textAlignment == 2) {
      return !isRtl ? Alignment.ALIGN_OPPOSITE : Alignment.ALIGN_NORMAL;
    } else if (textAlignment == 3) {
      return Alignment.ALIGN_CENTER;
    } else if (textAlignment == 6 ? isRtl == resolveRtl : isRtl != resolveRtl) {
      return Alignment.ALIGN_OPPOSITE;
    }

    return Alignment.ALIGN_NORMAL;
  }

  /**
   * Lays out the whole displayableText at the given width with StaticLayout.Builder. Padding and
   * extra line spacing come from bits of textParagraph's flags, and fallback line spacing comes
   * from the render config.
   */
  public static Layout buildStaticLayout(
      CharSequence displayableText,
      TextPaint renderableTextPaint,
      int layoutWidth,
      Alignment alignment,
      TextDirectionHeuristic textDirectionHeuristic,
      Paragraph textParagraph,
      ElementsServices elementsServices) {

    int editedTextLength = displayableText.length();
    Builder staticLayoutBuilder =
        Builder.obtain(displayableText, 0, editedTextLength, renderableTextPaint, layoutWidth);

    staticLayoutBuilder.setAlignment(alignment).setTextDirection(textDirectionHeuristic);
    int flagsInitMarker = ElementsTextFlags.initMarker;
    NestedMessageBuilder renderConfig = FlagServices.renderConfig;
    // Uses the static render config when it is set and otherwise fetches it. A non-zero byte at
    // that offset turns on line spacing from fallback fonts.
    if (Memory.peekByte((renderConfig == null ? FlagServices.getRenderConfig() : renderConfig).address + 134L)
        != 0) {
      staticLayoutBuilder.setUseLineSpacingFromFallbacks(true);
    }
    // Bit 19 of the paragraph flags alone decides includePad; both branches set it explicitly, so
    // the builder default never applies.
    int flags = textParagraph.a;
    if ((flags & (1 << 19)) != 0) {
      staticLayoutBuilder.setIncludePad(true);
    } else {
      staticLayoutBuilder.setIncludePad(false);
    }
    float lineHeight = 0.0f;
    // Without bit 12 the extra spacing stays 0, so lines get only the font's own spacing.
    if ((flags & (1 << 12)) != 0) {
      lineHeight = Paragraph.jniGetParagraphStyleLineSpacing(textParagraph.paragraphHandle);
    }
    // The paragraph's spacing is multiplied by elementsServices.a() and added with a multiplier of
    // 1.0. Example: spacing 4 with a factor of 2.0 adds 8 px to each line.
    float lineSpacingScaledValue = elementsServices.a() * lineHeight;
    staticLayoutBuilder.setLineSpacing(lineSpacingScaledValue, 1.0f);
    return staticLayoutBuilder.build();
  }

  /** Converts an int constant into a {@link TextDirectionHeuristic}. */
  public static TextDirectionHeuristic toDirectionHeuristic(
      int flag, int layoutDirectionRtlIntValue) {
    // Only 3 and 4 force a direction. Every other value, including 0, detects the first strong
    // character and falls back to the layout direction when there is none.
    switch (flag){
      case 3:
        return TextDirectionHeuristics.LTR;
      case 4:
        return TextDirectionHeuristics.RTL;
      default:
        // Fall back to first-strong detection, defaulting to the layout direction.
        boolean isParentRtl = layoutDirectionRtlIntValue == 1;
        return isParentRtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL
          : TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
  }

  /**
   * @return the {@link TextUtils.TruncateAt} indicating where truncation needs to happen, or null
   *     if the text should not be truncated.
   */
  public static TextUtils.TruncateAt toTruncateAt(int truncationFlag) {
    // Values 3 to 6 map to a truncation position, and all others (including 0, 1 and 2) mean no
    // truncation.
    switch (truncationFlag) {
      case 4:
        return TextUtils.TruncateAt.END;
      case 3:
        return TextUtils.TruncateAt.START;
      case 5:
        return TextUtils.TruncateAt.MIDDLE;
      case 6:
        return TextUtils.TruncateAt.MARQUEE;
      default:
        return null;
    }
  }

  /**
   * Turns a paragraph into a TextLayoutInfo. It applies spans, copies the paint with its text size
   * lowered to the smallest span size, resolves the width from widthMeasureSpec and builds a
   * StaticLayout. The layout is handed on only when it needs no more than maxLines lines.
   */
  public static TextLayoutInfo buildParagraphLayout(
      Paragraph paragraph,
      CharSequence processedStringValue,
      int maxLines,
      TextPaint renderableTextPaint,
      Alignment alignment,
      TextDirectionHeuristic textDirectionHeuristic,
      int widthMeasureSpec,
      ElementsServices elementsServices,
      FontCache fontCache,
      ErrorLogger errorLogger,
      CustomImageSourceRegistry customImageSourceRegistry,
      Map extensionRegistry,
      ActionHandler actionHandler) {
    DisplayMetrics density = elementsServices.e();
    Context context = elementsServices.c();
    ResultSink resultSink = elementsServices.l();
    // Empty input skips span work entirely. The final argument 0 means each span uses its own size
    // rather than a forced minimum.
    CharSequence displayableText =
        TextUtils.isEmpty(processedStringValue)
            ? ""
            : applyParagraphSpans(
                context,
                density,
                paragraph,
                processedStringValue,
                resultSink,
                fontCache,
                errorLogger,
                actionHandler,
                customImageSourceRegistry,
                extensionRegistry,
                0);

    // A fresh paint is used so that setting the text size below does not change the caller's
    // paint. The TextPaint-only fields are then assigned one by one so the copy draws the same.
    TextPaint newTextPaint = new TextPaint(renderableTextPaint);
    // Set bgColor for spannable.
    newTextPaint.bgColor = renderableTextPaint.bgColor;
    newTextPaint.baselineShift = renderableTextPaint.baselineShift;
    newTextPaint.linkColor = renderableTextPaint.linkColor;
    newTextPaint.drawableState = renderableTextPaint.drawableState;
    newTextPaint.density = renderableTextPaint.density;
    // underlineColor and underlineThickness are only touched on API 29 (Q) and later.
    if (VERSION.SDK_INT >= VERSION_CODES.Q) {
      newTextPaint.underlineColor = renderableTextPaint.underlineColor;
      newTextPaint.underlineThickness = renderableTextPaint.underlineThickness;
    }
    // The paint size becomes the smallest AbsoluteSizeSpan size, capped at 14sp. Example:
    // scaledDensity 2.0 gives a default of 28 px, and a span of 20 px lowers it to 20, while spans
    // of 30 and 40 px leave 28.
    newTextPaint.setTextSize(resolveMinTextSize(displayableText, density.density, density.scaledDensity));
    // Measured with the resized paint, so an AT_MOST spec shrinks to the text's real width.
    int adjustedMeasureSpecWidth = measureWidth(displayableText, newTextPaint, widthMeasureSpec);

    Layout jLayout =
        buildStaticLayout(
            displayableText,
            newTextPaint,
            adjustedMeasureSpecWidth,
            alignment,
            textDirectionHeuristic,
            paragraph,
            elementsServices);
    int realLinesCount = jLayout.getLineCount();
    // When the text needs more lines than maxLines, the layout is dropped and null is stored. The
    // info then carries only the text, the paint and the line limit.
    if (realLinesCount <= maxLines) {
      return new TextLayoutInfo(displayableText, newTextPaint, maxLines, jLayout);
    }else  {
      return new TextLayoutInfo(displayableText, newTextPaint, maxLines, null);
    }
  }

  /**
   * Builds the first truncateLength characters of the layout text followed by baseCharSequence,
   * then moves character styles so that the suffix looks like the text it replaces. A
   * render-config byte picks between two span strategies. Either strategy falls back to trimming
   * spans at the suffix boundary when the source text carries no spans or copying is skipped.
   */
  public static CharSequence truncateWithSuffix(
      int truncateLength,
      Layout paragraphLayout,
      CharSequence baseCharSequence,
      boolean skipActionSpans) {

    // A negative truncateLength is clamped to 0, which leaves only the suffix. A value past the
    // text length makes subSequence throw.
    CharSequence truncatedTextBeforeEllipsis =
        paragraphLayout.getText().subSequence(0, max(truncateLength, 0));
    // TextUtils.concat keeps the spans of spanned parts, so spans that cover the kept prefix are
    // already present in the copy.
    CharSequence truncatedTextDisplayable =
        TextUtils.concat(truncatedTextBeforeEllipsis, baseCharSequence);
    SpannableString truncatedAccessibilityCorrectSpannableString =
        new SpannableString(truncatedTextDisplayable);

    NestedMessageBuilder renderConfig = FlagServices.renderConfig;
    // Same render-config byte that copySpansAt and the boundary helper read, so all three choose
    // the same strategy.
    if (Memory.peekByte((renderConfig == null ? FlagServices.getRenderConfig() : renderConfig).address + 34L)
        != 0) {
      // Check if we're using a standard ellipsis (like "…" or "...")
      boolean isStandardEllipsis =
          TextUtils.equals(baseCharSequence, "\u2026")
              || TextUtils.equals(baseCharSequence, "...");

      if (!skipActionSpans || isStandardEllipsis) {
        // Based on textView.layout.getText() type, copy dependent spans
        if (paragraphLayout.getText() instanceof Spanned) {
          Spanned spanned = (Spanned) paragraphLayout.getText();

          // Get the start of ellipsis
          int ellipsisStart = truncatedAccessibilityCorrectSpannableString.length() - baseCharSequence.length();

          // Get max offset for the original text
          int endOffsetOfPreviousLine = min(max(((truncateLength - 1)), 0), spanned.length() - 1);

          // endOffsetOfPreviousLine is negative only when the source text is empty, and then
          // nothing is copied.
          if (endOffsetOfPreviousLine >= 0 && ellipsisStart >= 0) {
            // Retrieve all previous spans.
            HashSet<CharacterStyle> uniqueSpans = new HashSet<>();
            Collections.addAll(
                uniqueSpans,
                spanned.getSpans(
                    endOffsetOfPreviousLine, endOffsetOfPreviousLine, CharacterStyle.class));
            List<CharacterStyle> spans = new ArrayList<>(uniqueSpans);
            // Ordered with SpanStartComparator over the source text, so spans are reapplied in a
            // fixed order and not in HashSet order.
            Collections.sort(spans, new SpanStartComparator(spanned));

            int spansLength = spans.size();
            for (int i = 0; i < spansLength; i++) {
              CharacterStyle span = spans.get(i);
              // Do not add spans which are disruptive to ellipsis position.
              if (span instanceof SpanWrapper || span instanceof ClickableSpan) {
                continue;
              }

              // A span already in the copy is stretched to the end, so it also covers the suffix.
              // A span only in the source is attached over the suffix alone, with the source
              // flags. Example: bold at 5..12, cut at 10 with "…", becomes bold at 5..11.
              int spanStart = truncatedAccessibilityCorrectSpannableString.getSpanStart(span);
              if (spanStart >= 0) {
                int spanFlag = truncatedAccessibilityCorrectSpannableString.getSpanFlags(span);
                truncatedAccessibilityCorrectSpannableString.setSpan(
                    span, spanStart, truncatedAccessibilityCorrectSpannableString.length(), spanFlag);
              } else {
                int spanFlagValue = spanned.getSpanFlags(span);
                truncatedAccessibilityCorrectSpannableString.setSpan(
                    span,
                    ellipsisStart,
                    truncatedAccessibilityCorrectSpannableString.length(),
                    spanFlagValue);
              }
            }
          }
          // Returns without boundary trimming whenever the source text is Spanned, even if no span
          // was found at that offset.
          return truncatedAccessibilityCorrectSpannableString;
        }
      }
      // Reached when copying was skipped or the layout text is plain. Each of the four span types
      // is then cut back so that it ends at the suffix start.
      fixSpansAtBoundary(
          truncatedAccessibilityCorrectSpannableString, baseCharSequence, ClickableSpan.class);
      fixSpansAtBoundary(
          truncatedAccessibilityCorrectSpannableString,
          baseCharSequence,
          ForegroundColorSpan.class);
      fixSpansAtBoundary(
          truncatedAccessibilityCorrectSpannableString,
          baseCharSequence,
          AbsoluteSizeSpan.class);
      fixSpansAtBoundary(
          truncatedAccessibilityCorrectSpannableString,
          baseCharSequence,
          UnderlineSpan.class);
      return truncatedAccessibilityCorrectSpannableString;
    }
    // In this strategy skipActionSpans alone decides whether to copy, and the suffix text is not
    // checked.
    if (!skipActionSpans) {
      // Based on textView.layout.getText() type, copy dependent spans
      if (paragraphLayout.getText() instanceof Spanned) {
        Spanned spanned = (Spanned) paragraphLayout.getText();

        // Get the start of ellipsis
        int ellipsisStart = truncatedAccessibilityCorrectSpannableString.length() - baseCharSequence.length();

        // Get indexes of characters that mark line's boundaries
        int endOffsetOfPreviousLine = min(max(truncateLength, 0), spanned.length() - 1);
        // This strategy reads spans at the first cut character and the one after it. Example:
        // truncateLength 10 in a 50-char text reads offsets 10 and 11, and both values are clamped
        // to the last index.
        int startOffsetOfNextLine = min(max((truncateLength + 1), 0), spanned.length() - 1);

        if (endOffsetOfPreviousLine >= 0 && ellipsisStart >= 0) {
          // Retrieve all current spans and add them to uniqueSpans HashSet to avoid duplications.
          HashSet<CharacterStyle> uniqueSpans = new HashSet<>();
          Collections.addAll(
              uniqueSpans,
              spanned.getSpans(
                  endOffsetOfPreviousLine, endOffsetOfPreviousLine, CharacterStyle.class));
          Collections.addAll(
              uniqueSpans,
              spanned.getSpans(startOffsetOfNextLine, startOffsetOfNextLine, CharacterStyle.class));
          // The set is iterated unordered. Unlike the other strategy, clickable spans are kept,
          // and only SpanWrapper is skipped.
          for (CharacterStyle span : uniqueSpans) {
            // Do not add spans which are disruptive to ellipsis position.
            if (span instanceof SpanWrapper) {
              continue;
            }
            int spanStart = truncatedAccessibilityCorrectSpannableString.getSpanStart(span);
            // Same rule as above: a span already present is stretched to cover the suffix, and any
            // other span covers only the suffix.
            if (spanStart >= 0) {
              int spanFlag = truncatedAccessibilityCorrectSpannableString.getSpanFlags(span);
              truncatedAccessibilityCorrectSpannableString.setSpan(
                  span, spanStart, truncatedAccessibilityCorrectSpannableString.length(), spanFlag);
            } else {
              int spanFlag = spanned.getSpanFlags(span);
              truncatedAccessibilityCorrectSpannableString.setSpan(
                  span,
                  ellipsisStart,
                  truncatedAccessibilityCorrectSpannableString.length(),
                  spanFlag);
            }
          }
        }
        // As in the other strategy, a Spanned source returns here without boundary trimming.
        return truncatedAccessibilityCorrectSpannableString;
      }
    }
    // A plain layout text, or skipActionSpans set, leads to the same four-type boundary trimming
    // as the other strategy.
    fixSpansAtBoundary(
        truncatedAccessibilityCorrectSpannableString, baseCharSequence, ClickableSpan.class);
    fixSpansAtBoundary(
        truncatedAccessibilityCorrectSpannableString,
        baseCharSequence,
        ForegroundColorSpan.class);
    fixSpansAtBoundary(
        truncatedAccessibilityCorrectSpannableString,
        baseCharSequence,
        AbsoluteSizeSpan.class);
    fixSpansAtBoundary(
        truncatedAccessibilityCorrectSpannableString,
        baseCharSequence,
        UnderlineSpan.class);
    return truncatedAccessibilityCorrectSpannableString;
  }

  /**
   * Reads a native Paragraph through its handle and attaches spans to a SpannableString of text,
   * with each group gated by a bit of the paragraph flags. Groups run in this order: paragraph
   * color, command runs, per-span styles, extension runs, decorations, list bullets, attachments,
   * metadata and line height. Later groups read spans that earlier ones placed, so reordering them
   * changes results. A non-zero minimumTextSize replaces every span's own font size, and empty
   * input returns "".
   */
  public static CharSequence applyParagraphSpans(
      Context context,
      DisplayMetrics density,
      Paragraph paragraph,
      CharSequence text,
      ResultSink resultSink,
      FontCache fontCache,
      ErrorLogger errorLogger,
      ActionHandler actionHandler,
      CustomImageSourceRegistry customImageSourceRegistry,
      Map extensionRegistry,
      int minimumTextSize) {
    if (TextUtils.isEmpty(text)) {
      return "";
    }

    // SpannableString.valueOf returns the same object when text already is a SpannableString, so
    // in that case spans are added to the caller's instance.
    SpannableString resultString = SpannableString.valueOf(text);
    int flags = paragraph.a;
    // Paragraph font color.
    if ((flags & (1 << 6)) != 0) {
      int fontColor = Paragraph.jniGetParagraphStyleFontColor(paragraph.paragraphHandle);
      setSpanClamped(resultString, new ForegroundColorSpan(fontColor), 0, resultString.length());
    }

    // Configure any tap / long tap actions.
    if ((flags & (1 << 0)) != 0) {
      int commandRunCount = Paragraph.jniGetCommandRunCount(paragraph.paragraphHandle);
      for (int i = 0; i < commandRunCount; i++) {
        int commandRunStart = Paragraph.jniGetCommandRunStart(paragraph.paragraphHandle, i);
        int commandRunLength = Paragraph.jniGetCommandRunLength(paragraph.paragraphHandle, i);

        long onTapRef = Paragraph.jniGetCommandRunOnTap(paragraph.paragraphHandle, i);
        // A zero reference means no action. Non-zero references are wrapped as messages in the
        // paragraph's arena.
        SubmessageBaseMessage onTap = onTapRef == 0 ? null : new SubmessageBaseMessage(new UpbMessage(onTapRef, SubmessageTables.table, paragraph.b), 0);

        long onLongPressRef = Paragraph.jniGetCommandRunOnLongPress(paragraph.paragraphHandle, i);
        SubmessageBaseMessage onLongPress = onLongPressRef == 0 ? null : new SubmessageBaseMessage(new UpbMessage(onLongPressRef, SubmessageTables.table, paragraph.b), 0);

        String accessibilityLabel =
            Paragraph.jniGetCommandRunAccessibilityLabel(paragraph.paragraphHandle, i);
        // A click span is added only when at least one of tap or long press exists, so a run with
        // only a label gets no span.
        if (onTap != null || onLongPress != null) {
          setSpanClamped(
              resultString,
              new ProtoClickSpan(onTap, onLongPress, accessibilityLabel, resultSink),
              commandRunStart,
              commandRunLength);
        }
      }
    }

    Resources resources = context.getResources();
    float fontDensity = density.density;
    float scaledDensity = density.scaledDensity;

    // The per-span loop runs whatever the flags are; each attribute inside it still checks its own
    // data or bit.
    int spanCount = Paragraph.jniGetSpanCount(paragraph.paragraphHandle);
    for (int i = 0; i < spanCount; i++) {
      int spanStart = Paragraph.jniGetSpanOffset(paragraph.paragraphHandle, i);
      int spanLength = Paragraph.jniGetSpanLength(paragraph.paragraphHandle, i);
      // Foreground color
      if (Paragraph.jniSpanHasFontColor(paragraph.paragraphHandle, i)) {
        int fontColor = Paragraph.jniSpanGetFontColor(paragraph.paragraphHandle, i);
        setSpanClamped(resultString, new ForegroundColorSpan(fontColor), spanStart, spanLength);
      }

      float fontSize;
      boolean hasFontSize;
      // A forced minimum size marks every span as sized, even spans with no size of their own.
      if (minimumTextSize != 0) {
        fontSize = (float) minimumTextSize;
        hasFontSize = true;
      } else {
        fontSize = Paragraph.jniGetSpanFontSize(paragraph.paragraphHandle, i);
        hasFontSize = fontSize > 0;
      }

      float normalizedFontSizePx;
      if (hasFontSize) {
        // Unit 1 scales by density and any other unit by scaledDensity. Example: size 16 with unit
        // 1 and density 2.5 gives a 40 px AbsoluteSizeSpan.
        float scaleFactor =
            Paragraph.jniSpanGetFontSizeUnit(paragraph.paragraphHandle, i) == 1
                ? fontDensity
                : scaledDensity;
        normalizedFontSizePx = fontSize * scaleFactor;
        int roundedFontSizePx = round(normalizedFontSizePx);
        setSpanClamped(
            resultString, new AbsoluteSizeSpan(roundedFontSizePx, false), spanStart, spanLength);
      } else {
        // Without a size, the size comes from an AbsoluteSizeSpan already at spanStart, and
        // otherwise from 14sp. Example: scaledDensity 3.0 gives 42. The value feeds
        // ShiftedLineHeightSpan below.
        normalizedFontSizePx = getAbsoluteSizeAt(resultString, spanStart);
        if (normalizedFontSizePx <= 0) {
          normalizedFontSizePx = (int) (14.0f * scaledDensity + 0.5f);
        }
      }

      // Background color
      if ((flags & (1 << 25)) != 0) {
        if (Paragraph.jniSpanHasBackgroundColor(paragraph.paragraphHandle, i)) {
          int backgroundColor = Paragraph.jniSpanGetBackgroundColor(paragraph.paragraphHandle, i);
          float backgroundCornerRadius =
              Paragraph.jniSpanGetBackgroundCornerRadius(paragraph.paragraphHandle, i);
          setSpanClamped(
              resultString,
              new BackgroundSpan(backgroundColor, backgroundCornerRadius, null),
              spanStart,
              spanLength);
        }
      }

      // Typeface and/or Font info
      if (Paragraph.jniGetSpanFontHandleId(paragraph.paragraphHandle, i) != 0
          || Paragraph.jniGetParagraphFontHandleId(paragraph.paragraphHandle) != 0) {
        int fontHandleId = Paragraph.jniGetSpanFontHandleId(paragraph.paragraphHandle, i);
        if (fontHandleId == 0) {
          fontHandleId = Paragraph.jniGetParagraphFontHandleId(paragraph.paragraphHandle);
        }
        TypefaceKey typefaceKey;
        // The labelled block lets a cache hit break out with typefaceKey already set, which skips
        // font resolution and the cache insert.
        resolveTypeface:
        {
          if (fontHandleId != 0) {
            IntObjectTable cachedTypefaces = fontCache.lruCache;
            // Every read and write of the shared table locks the table object itself.
            synchronized (cachedTypefaces) {
              typefaceKey = (TypefaceKey) cachedTypefaces.get(fontHandleId);
              if (typefaceKey != null) {
                break resolveTypeface;
              }
            }
          }
          int fontWeight = Paragraph.jniGetSpanFontWeight(paragraph.paragraphHandle, i);
          boolean italicized = Paragraph.jniGetSpanItalic(paragraph.paragraphHandle, i);
          String fontFamily = Paragraph.jniGetSpanFontFamily(paragraph.paragraphHandle, i);
          String paintFontVariationSettings =
              Paragraph.jniGetSpanFontVariationSettings(paragraph.paragraphHandle, i);

          // If the fontHandleId wasn't set in the parsed TextDefinition we need to calculate
          // our own fontHandleId to cache typefaces.
          if (fontHandleId == 0) {
            // The derived key combines the family hash, weight, italic flag and variation
            // settings. Example: no family, weight 400, not italic and no settings: 31, then
            // 31*31+400=1361, then 1361*31+1237=43428, then 43428*31+0=1346268.
            int familyHash = (fontFamily == null ? 0 : fontFamily.hashCode()) + 31;
            fontHandleId =
                ((familyHash * 31 + fontWeight) * 31 + (italicized ? 1231 : 1237)) * 31
                    + (paintFontVariationSettings == null
                        ? 0
                        : paintFontVariationSettings.hashCode());
            IntObjectTable cachedTypefaces = fontCache.lruCache;
            synchronized (cachedTypefaces) {
              typefaceKey = (TypefaceKey) cachedTypefaces.get(fontHandleId);
              if (typefaceKey != null) {
                break resolveTypeface;
              }
            }
          }

          // Only the normalized name is matched, but the suffix is cut from the original name by
          // length. "-bold-italic" is tested first because such a name also ends in "-italic".
          // Example: "Roboto-Bold" becomes "Roboto" with weight 700.
          if (fontFamily != null && !fontFamily.isEmpty()) {
            String lowercaseFontFamily = FontNameNormalizer.normalize(fontFamily);
            if (lowercaseFontFamily.endsWith("-bold-italic")) {
              fontFamily = fontFamily.substring(0, fontFamily.length() - "-bold-italic".length());
              fontWeight = 700;
              italicized = true;
            } else if (lowercaseFontFamily.endsWith("-bold")) {
              fontFamily = fontFamily.substring(0, fontFamily.length() - "-bold".length());
              fontWeight = 700;
            } else if (lowercaseFontFamily.endsWith("-italic")) {
              fontFamily = fontFamily.substring(0, fontFamily.length() - "-italic".length());
              italicized = true;
            }
          }

          // A null or empty family, or one left empty after stripping, is looked up as "default".
          if (fontFamily == null || fontFamily.isEmpty()) {
            fontFamily = "default";
          }

          FontKey fontKey = new FontKey(fontFamily, fontWeight, italicized);
          String fontFamilyKey = fontKey.family;
          // The family is prefetched on the provider before any typeface lookup.
          fontCache.provider.prefetch(fontFamilyKey);
          // Variation settings are kept on the key unless VariationSupport.ignoreVariationSettings
          // is set; in that case a plain TypefaceSpan is used below.
          if (paintFontVariationSettings != null) {
            Typeface androidPaintTypeface = fontCache.getTypeface(context, fontKey);
            if (androidPaintTypeface != null) {
              Boolean cachedSupport = VariationSupport.cachedValue;
              typefaceKey =
                  new TypefaceKey(
                      androidPaintTypeface,
                      VariationSupport.ignoreVariationSettings ? null : paintFontVariationSettings,
                      fontFamilyKey,
                      false);
            } else {
              typefaceKey = null;
            }
          } else {
            Typeface fontTypeface = fontCache.getTypeface(context, fontKey);
            typefaceKey =
                fontTypeface == null
                    ? null
                    : new TypefaceKey(fontTypeface, null, fontFamilyKey, false);
          }

          // Only successful lookups are cached, so a failing font is resolved again, and logged,
          // on every use.
          if (typefaceKey != null) {
            MutableIntObjectTable typefaceTable = fontCache.lruCache;
            synchronized (typefaceTable) {
              // Clear the cache once it holds 128 entries.
              if (typefaceTable.size >= 128) {
                typefaceTable.size = 0;
                if (typefaceTable.capacity == 0) {
                  typefaceTable.growthLimit = 0;
                } else {
                  if (typefaceTable.metadata != IntObjectTables.emptyMetadata) {
                    long[] metadata = typefaceTable.metadata;
                    // Mark every slot as empty.
                    Arrays.fill(metadata, 0, metadata.length, -9187201950435737472L);
                    long[] sentinelMetadata = typefaceTable.metadata;
                    int sentinelCapacity = typefaceTable.capacity;
                    // The sentinel is the byte at index capacity in the metadata words. Example:
                    // capacity 15 gives word 1 and byte 7, which is mask 255L << 56.
                    int sentinelIndex = sentinelCapacity >>> 3;
                    long sentinelMask = 255L << ((sentinelCapacity & 7) << 3);
                    sentinelMetadata[sentinelIndex] =
                        sentinelMetadata[sentinelIndex] & ~sentinelMask | sentinelMask;
                  }
                  Object[] values = typefaceTable.values;
                  Arrays.fill(values, 0, typefaceTable.capacity, null);
                  int capacity = typefaceTable.capacity;
                  // Example: capacity 127 gives 127 - 15 = 112 free insertions, and the special
                  // case of capacity 7 allows 6. size is 0 here, so nothing is subtracted.
                  typefaceTable.growthLimit =
                      (capacity == 7 ? 6 : capacity - capacity / 8) - typefaceTable.size;
                }
              }
              typefaceTable.put(fontHandleId, typefaceKey);
            }
          }
        }
        // Refetch span properties as they might change now.
        int updatedSpanStart = Paragraph.jniGetSpanOffset(paragraph.paragraphHandle, i);
        int updatedSpanLength = Paragraph.jniGetSpanLength(paragraph.paragraphHandle, i);
        // A key without variation settings becomes a platform TypefaceSpan. A key with settings
        // becomes a Spans$CustomTypefaceSpan that carries the family name and the settings.
        if (typefaceKey != null) {
          if (typefaceKey.paintVariationSettings == null) {
            Typeface typeface = typefaceKey.typeface;
            setSpanClamped(
                resultString,
                new TypefaceSpan(typeface),
                updatedSpanStart,
                updatedSpanLength);
          } else {
            Typeface typeface = typefaceKey.typeface;
            String familyName = typefaceKey.familyName;
            setSpanClamped(
                resultString,
                new Spans$CustomTypefaceSpan(familyName, typeface, typefaceKey.paintVariationSettings),
                updatedSpanStart,
                updatedSpanLength);
          }
        } else {
          // On failure no typeface span is added, and the run keeps the paint's font.
          errorLogger.logMessage(
              LogType.LOG_TYPE_INTERNAL_ERROR, "Failed to resolve Typeface from foundryCache");
        }
      }

      // Underline
      if ((flags & (1 << 21)) != 0) {
        // Values 2 and 3 give a plain underline. Value 4 gives a DecorationSpan drawn with the
        // span's font color, or 0 when it has none, using a fresh DisplayMetrics with both
        // densities. Other values add nothing.
        int underlineType = Paragraph.jniSpanGetUnderline(paragraph.paragraphHandle, i);
        switch (underlineType) {
          case 2:
          case 3:
            setSpanClamped(resultString, new UnderlineSpan(), spanStart, spanLength);
            break;
          case 4:
            DisplayMetrics metrics = new DisplayMetrics();
            metrics.density = fontDensity;
            metrics.scaledDensity = scaledDensity;
            int color =
                Paragraph.jniSpanHasFontColor(paragraph.paragraphHandle, i)
                    ? Paragraph.jniSpanGetFontColor(paragraph.paragraphHandle, i)
                    : 0;
            setSpanClamped(
                resultString,
                new DecorationSpan(metrics, color),
                spanStart,
                spanLength);
            break;
          default:
            break;
        }
      }

      // Strikethrough
      if ((flags & (1 << 22)) != 0) {
        // Values 2, 3 and 4 all give the same StrikethroughSpan, and other values add nothing.
        int strikethroughType = Paragraph.jniSpanGetStrikethrough(paragraph.paragraphHandle, i);
        switch (strikethroughType) {
          case 2:
          case 3:
          case 4:
            setSpanClamped(resultString, new StrikethroughSpan(), spanStart, spanLength);
            break;
          default:
            break;
        }
      }

      // Baseline offset (superscript / subscript).
      if ((flags & (1 << 24)) != 0) {
        // Values 1 and 2 pass the pixel size worked out above, so the shift scales with the run's
        // font size.
        int scriptRunBaseline = Paragraph.jniSpanGetBaselineOffset(paragraph.paragraphHandle, i);
        switch (scriptRunBaseline) {
          case 1:
            setSpanClamped(
                resultString,
                new ShiftedLineHeightSpan(1, normalizedFontSizePx),
                spanStart,
                spanLength);
            break;
          case 2:
            setSpanClamped(
                resultString,
                new ShiftedLineHeightSpan(2, normalizedFontSizePx),
                spanStart,
                spanLength);
            break;
          default:
            break;
        }
      }

      // Letter spacing.
      if ((flags & (1 << 23)) != 0) {
        float letterSpaceValue = Paragraph.jniSpanGetLetterSpacing(paragraph.paragraphHandle, i);
        // A letter spacing of 0 adds no span, leaving the paint's spacing in effect.
        boolean applyLetterSpacing = letterSpaceValue != 0.0f;
        if (applyLetterSpacing) {
          setSpanClamped(
              resultString, new LetterSpacingSpan(letterSpaceValue), spanStart, spanLength);
        }
      }
    }

    // Extensions.
    if ((flags & (1 << 3)) != 0) {
      int styleRunExtensionRunCount =
          Paragraph.jniGetStyleRunExtensionRunCount(paragraph.paragraphHandle);
      for (int i = 0; i < styleRunExtensionRunCount; i++) {
        long extensionRef =
            Paragraph.jniGetStyleRunExtensionRunExtensions(paragraph.paragraphHandle, i);
        ExtendableMessage extension =
            extensionRef == 0
                ? null
                : new StyleRunExtensions(
                    new UpbMessage(extensionRef, StyleRunExtensionsTable.miniTable, paragraph.b));
        if (extension == null) {
          continue;
        }
        int styleStart = Paragraph.jniGetStyleRunExtensionRunStart(paragraph.paragraphHandle, i);
        int styleLength = Paragraph.jniGetStyleRunExtensionRunLength(paragraph.paragraphHandle, i);
        // Each extension number present on the run is looked up in extensionRegistry, and numbers
        // with no registered entry are skipped.
        for (int number : MessageExtensions.getExtensionNumbers(extension)) {
          ExtensionSpanEntry entry = (ExtensionSpanEntry) extensionRegistry.get(number);
          if (entry != null) {
            ExtensionSpanHandler handler = entry.handler;
            ExtensionDescriptor descriptor = handler.getExtension();
            UpbMessage extensionMessage = extension.upbMessage;
            long extensionHandle = descriptor.handle();
            UpbMiniTable table = descriptor.miniTable();
            UpbArena arena = extensionMessage.c;
            // A zero reference wraps as null and is still passed to the descriptor.
            long extensionValueRef =
                UpbMessage.jniGetExtension(extensionMessage.a, extensionHandle, arena.a);
            UpbMessage extensionValue =
                extensionValueRef == 0 ? null : new UpbMessage(extensionValueRef, table, arena);
            descriptor.wrap(extensionValue);
            int rangeInitMarker = TextRange.initMarker;
            // Build the range of the run: start at offset 12, length at offset 16.
            TextRangeBuilder rangeBuilder = new TextRangeBuilder();
            // Each write first runs copyOnWrite if the builder still shares its message, so the
            // writes never reach a shared copy.
            if (rangeBuilder.needsCopy) {
              rangeBuilder.needsCopy = false;
              rangeBuilder.copyOnWrite();
            }
            long startHasBitsAddress = rangeBuilder.upbMessage.a + 8L;
            // The has-bit is set before the value is written so that the start field counts as
            // present; the length below uses bit 2 the same way.
            Memory.pokeByte(
                startHasBitsAddress, (byte) (Memory.peekByte(startHasBitsAddress) | 1));
            Memory.pokeInt(rangeBuilder.address + 12L, styleStart, false);
            if (rangeBuilder.needsCopy) {
              rangeBuilder.needsCopy = false;
              rangeBuilder.copyOnWrite();
            }
            long lengthHasBitsAddress = rangeBuilder.upbMessage.a + 8L;
            Memory.pokeByte(
                lengthHasBitsAddress, (byte) (Memory.peekByte(lengthHasBitsAddress) | 2));
            Memory.pokeInt(rangeBuilder.address + 16L, styleLength, false);
            rangeBuilder.build();
            // A null result from the handler adds no span for that extension.
            Object data = handler.createSpan();
            if (data != null) {
              setSpanClamped(resultString, data, styleStart, styleLength);
            }
          }
        }
      }
    }

    // Configure any decorations.
    if ((flags & (1 << 2)) != 0) {
      int decorationRunCount = Paragraph.jniGetDecorationRunCount(paragraph.paragraphHandle);
      for (int i = 0; i < decorationRunCount; i++) {
        int decorationStart = Paragraph.jniGetDecorationRunStart(paragraph.paragraphHandle, i);
        int decorationLength = Paragraph.jniGetDecorationRunLength(paragraph.paragraphHandle, i);
        long decorationRunDecorationRef =
            Paragraph.jniGetDecorationRunDecoration(paragraph.paragraphHandle, i);
        Decoration decoration =
            decorationRunDecorationRef == 0
                ? null
                : new Decoration(
                    new UpbMessage(
                        decorationRunDecorationRef, DecorationTable.miniTable, paragraph.b));
        if (decoration == null) {
          continue;
        }

        // Background decoration.
        if (decoration.extensions != null
            || (Memory.peekByte(decoration.address + 8L) & 1) != 0) {
          ExtendableMessage extensions = decoration.getExtensions();
          ExtensionDescriptor descriptor = BackgroundDecoration.extension;
          UpbMessage extensionsMessage = extensions.upbMessage;
          int fieldNumber = descriptor.fieldNumber;
          boolean hasExtension;
          try {
            hasExtension = UpbMessage.jniHasExtension(extensionsMessage.a, fieldNumber);
          } catch (NullPointerException e) {
            // A NullPointerException from the native check becomes an IllegalStateException that
            // keeps the original cause.
            throw new IllegalStateException("jniHasExtension returned null: " + e.getMessage(), e);
          }
          if (hasExtension) {
            UpbMessage message = decoration.getExtensions().upbMessage;
            UpbArena arena = message.c;
            long extensionHandle = BackgroundDecorationExtension.handle;
            UpbMiniTable miniTable = BackgroundDecorationTable.miniTable;
            long valueRef = UpbMessage.jniGetExtension(message.a, extensionHandle, arena.a);
            UpbMessage value = valueRef == 0 ? null : new UpbMessage(valueRef, miniTable, arena);
            // A missing value uses the shared defaults instance, so every field below still reads
            // from valid memory.
            BackgroundDecorationBase background =
                value == null
                    ? BackgroundDecorationDefaults.instance
                    : new BackgroundDecoration(value);
            // Bounds and radius are scaled by density, while the color is read unscaled.
            float left =
                Float.intBitsToFloat(Memory.peekInt(background.address + 28L, false)) * fontDensity;
            float top =
                Float.intBitsToFloat(Memory.peekInt(background.address + 36L, false)) * fontDensity;
            float right =
                Float.intBitsToFloat(Memory.peekInt(background.address + 32L, false)) * fontDensity;
            float bottom =
                Float.intBitsToFloat(Memory.peekInt(background.address + 40L, false)) * fontDensity;
            RectF bounds = new RectF(left, top, right, bottom);
            int backgroundColor = Memory.peekInt(background.address + 20L, false);
            float radius =
                Float.intBitsToFloat(Memory.peekInt(background.address + 24L, false)) * fontDensity;
            BackgroundSpan span = new BackgroundSpan(backgroundColor, radius, bounds);
            setSpanClamped(resultString, span, decorationStart, decorationLength);
          }
        }

        // Offset decoration, scaled by density and applied to the whole text.
        if (decoration.extensions != null
            || (Memory.peekByte(decoration.address + 8L) & 1) != 0) {
          ExtendableMessage extensions = decoration.getExtensions();
          ExtensionDescriptor descriptor = OffsetDecoration.extension;
          UpbMessage extensionsMessage = extensions.upbMessage;
          int fieldNumber = descriptor.fieldNumber;
          boolean hasExtension;
          try {
            hasExtension = UpbMessage.jniHasExtension(extensionsMessage.a, fieldNumber);
          } catch (NullPointerException e) {
            throw new IllegalStateException("jniHasExtension returned null: " + e.getMessage(), e);
          }
          if (hasExtension) {
            UpbMessage message = decoration.getExtensions().upbMessage;
            UpbArena arena = message.c;
            long extensionHandle = OffsetDecorationExtension.handle;
            UpbMiniTable miniTable = OffsetDecorationTable.miniTable;
            long valueRef = UpbMessage.jniGetExtension(message.a, extensionHandle, arena.a);
            UpbMessage value = valueRef == 0 ? null : new UpbMessage(valueRef, miniTable, arena);
            OffsetDecorationBase offset =
                value == null ? OffsetDecorationDefaults.instance : new OffsetDecoration(value);
            float offsetX =
                Float.intBitsToFloat(Memory.peekInt(offset.address + 12L, false)) * fontDensity;
            float offsetY =
                Float.intBitsToFloat(Memory.peekInt(offset.address + 16L, false)) * fontDensity;
            OffsetSpan labelSpan = new OffsetSpan(offsetX, offsetY);
            // The start is always 0. The span covers the whole text and is skipped only when the
            // text is empty.
            int spanStart = min(0, resultString.length());
            int spanEnd = resultString.length();
            if (spanStart != spanEnd) {
              resultString.setSpan(labelSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
          }
        }

        // Raw offset decoration, applied to the whole text.
        if (decoration.extensions != null
            || (Memory.peekByte(decoration.address + 8L) & 1) != 0) {
          ExtendableMessage extensions = decoration.getExtensions();
          ExtensionDescriptor descriptor = RawOffsetDecoration.extension;
          UpbMessage extensionsMessage = extensions.upbMessage;
          int fieldNumber = descriptor.fieldNumber;
          boolean hasExtension;
          try {
            hasExtension = UpbMessage.jniHasExtension(extensionsMessage.a, fieldNumber);
          } catch (NullPointerException e) {
            throw new IllegalStateException("jniHasExtension returned null: " + e.getMessage(), e);
          }
          if (hasExtension) {
            UpbMessage message = decoration.getExtensions().upbMessage;
            UpbArena arena = message.c;
            long extensionHandle = RawOffsetDecorationExtension.handle;
            UpbMiniTable miniTable = RawOffsetDecorationTable.miniTable;
            long valueRef = UpbMessage.jniGetExtension(message.a, extensionHandle, arena.a);
            UpbMessage value = valueRef == 0 ? null : new UpbMessage(valueRef, miniTable, arena);
            RawOffsetDecorationBase rawOffset =
                value == null
                    ? RawOffsetDecorationDefaults.instance
                    : new RawOffsetDecoration(value);
            // Unlike the offset decoration above, these raw values are used as stored, without
            // density scaling.
            float intrinsicX = Float.intBitsToFloat(Memory.peekInt(rawOffset.address + 12L, false));
            float intrinsicY = Float.intBitsToFloat(Memory.peekInt(rawOffset.address + 16L, false));
            RawOffsetSpan hyperFoldSpan = new RawOffsetSpan(intrinsicX, intrinsicY);
            int spanStart = min(0, resultString.length());
            int spanEnd = resultString.length();
            if (spanStart != spanEnd) {
              resultString.setSpan(
                  hyperFoldSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
          }
        }
      }
    }

    // Configure bullet list paragraph styles.
    if ((flags & (1 << 5)) != 0) {
      int paragraphStyleRunCount = Paragraph.jniGetParagraphStyleRunCount(paragraph.paragraphHandle);
      for (int i = 0; i < paragraphStyleRunCount; i++) {
        int runStart = Paragraph.jniGetParagraphStyleRunStart(paragraph.paragraphHandle, i);
        int runLength = Paragraph.jniGetParagraphStyleRunLength(paragraph.paragraphHandle, i);
        long styleRef = Paragraph.jniGetParagraphStyleRunStyle(paragraph.paragraphHandle, i);
        ParagraphStyle paragraphStyle =
            styleRef == 0
                ? null
                : new ParagraphStyle(
                    new UpbMessage(styleRef, ParagraphStyleTable.miniTable, paragraph.b));

        if (paragraphStyle != null
            && (paragraphStyle.listStyle != null
                || (Memory.peekByte(paragraphStyle.address + 8L) & 4) != 0)) {
          int listTypeValue = Memory.peekInt(paragraphStyle.getListStyle().address + 12L, false);
          int listType;
          // Stored values 0, 1 and 2 map to list types 1, 2 and 3, and any other value to 0. Only
          // type 2 (stored 1) gets a bullet.
          switch (listTypeValue) {
            case 0:
              listType = 1;
              break;
            case 1:
              listType = 2;
              break;
            case 2:
              listType = 3;
              break;
            default:
              listType = 0;
              break;
          }
          if (listType != 0 && listType == 2) {
            ForegroundColorSpan[] colorSpans =
                resultString.getSpans(runStart, runStart + runLength, ForegroundColorSpan.class);
            // Use the first color span of the run, if present.
            BulletSpan bulletSpan;
            // The bullet takes the first ForegroundColorSpan that getSpans returns over the run,
            // which can be the bit 6 paragraph color. The gap is 20 px in both cases.
            if (colorSpans.length > 0) {
              int foregroundColor = colorSpans[0].getForegroundColor();
              bulletSpan = new BulletSpan(20, foregroundColor);
            } else {
              bulletSpan = new BulletSpan(20);
            }
            setSpanClamped(resultString, bulletSpan, runStart, runLength);
          }
        }
      }
    }

    // Attachments.
    if ((flags & (1 << 1)) != 0) {
      int attachmentRunCount = Paragraph.jniGetAttachmentRunCount(paragraph.paragraphHandle);
      for (int i = 0; i < attachmentRunCount; i++) {
        int attachmentStart = Paragraph.jniGetAttachmentRunStart(paragraph.paragraphHandle, i);
        int attachmentLength = Paragraph.jniGetAttachmentRunLength(paragraph.paragraphHandle, i);
        long attachmentRunElementRef =
            Paragraph.jniGetAttachmentRunElement(paragraph.paragraphHandle, i);
        AttachmentElement element =
            attachmentRunElementRef == 0
                ? null
                : new AttachmentElement(
                    new UpbMessage(
                        attachmentRunElementRef, AttachmentElementTable.miniTable, paragraph.b));
        if (element == null) {
          continue;
        }

        int alignment =
            AttachmentAlignment.fromValue(
                Paragraph.jniGetAttachmentRunAlignment(paragraph.paragraphHandle, i));
        // Alignment 0 is treated as 1 before it reaches VerticalImageSpan.
        if (alignment == 0) {
          alignment = 1;
        }

        // With the no-op handler, every attachment run is logged and skipped, so no image spans
        // appear.
        if (actionHandler.equals(ActionHandler.NO_OP)) {
          errorLogger.logMessage(
              LogType.LOG_TYPE_CONFIGURATION_ERROR,
              "Has attachmentRuns but drawableRequester is missing.");
          continue;
        }

        // Default attachment size: 14 scaled by the density.
        float newTextSizePixels = 14.0f * fontDensity;

        // A zero-length run could not hold a span, so it is logged and skipped.
        if (attachmentLength == 0) {
          errorLogger.logMessage(
              LogType.LOG_TYPE_INVALID_FIELD,
              "AttachmentRun with 0 length found. This probably means the"
                  + " AttributedString hasn't been adjusted to account for zero-length"
                  + " (inserted) AttachmentRun's.");
          continue;
        }

        if (element.type == null && (Memory.peekByte(element.address + 8L) & 1) == 0) {
          errorLogger.logMessage(
              LogType.LOG_TYPE_MISSING_FIELD, "AttachmentRun contains element with no type");
          continue;
        }

        ExtendableMessage elementType = element.getType();
        ExtensionDescriptor extension = ImageTypeMessage.factory;
        UpbMessage messageRef = elementType.upbMessage;
        int fieldNumber = extension.fieldNumber;
        boolean hasExtension;
        try {
          hasExtension = UpbMessage.jniHasExtension(messageRef.a, fieldNumber);
        } catch (NullPointerException e) {
          throw new IllegalStateException("jniHasExtension returned null: " + e.getMessage(), e);
        }
        if (!hasExtension) {
          errorLogger.logMessage(
              LogType.LOG_TYPE_INVALID_FIELD,
              "Attachment run doesn't contain ImageType extension");
          continue;
        }

        UpbMessage typeMessage = elementType.upbMessage;
        UpbArena typeArena = typeMessage.c;
        long handleValue = ImageExtensionHolder.blockExtension;
        UpbMiniTable imageTable = ImageTableHolder.blockTable;
        long imageTypeRef = UpbMessage.jniGetExtension(typeMessage.a, handleValue, typeArena.a);
        UpbMessage imageTypeValue =
            imageTypeRef == 0 ? null : new UpbMessage(imageTypeRef, imageTable, typeArena);
        ImageTypeMessage imageType =
            imageTypeValue == null
                ? ImageTypeDefaults.instance
                : new ImageTypeMessage(imageTypeValue);
        if (imageType.defaultImage == null
            && (Memory.peekByte(imageType.address + 8L) & 1) == 0) {
          errorLogger.logMessage(
              LogType.LOG_TYPE_MISSING_FIELD, "Image of ImageType missing in Attachment");
          continue;
        }

        ImageReference defaultImage = imageType.getDefaultImage();

        UpbMessage propertiesMessage = element.getProperties().upbMessage;
        UpbArena propertiesArena = propertiesMessage.c;
        long handleValue1 = RequestExtensionHolder.requestExtension;
        UpbMiniTable requestTable = RequestTable.requestTable;
        long requestRef =
            UpbMessage.jniGetExtension(propertiesMessage.a, handleValue1, propertiesArena.a);
        UpbMessage requestValue =
            requestRef == 0 ? null : new UpbMessage(requestRef, requestTable, propertiesArena);
        RequestBase layoutProperties =
            requestValue == null ? RequestDefaults.instance : new RequestBase(requestValue);
        // Width and height count as present only when the child object exists or the has-bit is
        // set: bit 2 for width and bit 1 for height.
        ExtendableMessage width =
            layoutProperties.widthChild == null
                    && (Memory.peekByte(layoutProperties.address + 8L) & (1 << 2)) == 0
                ? null
                : layoutProperties.getWidthDimension();
        Dimension height =
            layoutProperties.heightChild == null
                    && (Memory.peekByte(layoutProperties.address + 8L) & (1 << 1)) == 0
                ? null
                : layoutProperties.getHeightDimension();
        int attachmentRequestWidth;
        if (width == null) {
          // -1 marks a missing width, which triggers the fallback below.
          attachmentRequestWidth = -1;
        } else {
          UpbMessage widthMessage = width.upbMessage;
          attachmentRequestWidth =
              DimensionUnitConverter.jniGetDimensionInPixel(
                  widthMessage.a, widthMessage.c.a, fontDensity);
        }
        // Falls back to an AbsoluteSizeSpan at the attachment start, placed by the span loop, and
        // then to 14 times density, rounded. Example: density 2.0 gives 28.
        if (attachmentRequestWidth <= 0) {
          // Fall back to the text size at the attachment, or to the default size.
          float paramDefaultSize = newTextSizePixels + .5f;
          attachmentRequestWidth = getAbsoluteSizeAt(resultString, attachmentStart);
          if (attachmentRequestWidth <= 0) {
            attachmentRequestWidth = (int) paramDefaultSize;
          }
        }

        int defaultHeightInPixel;
        if (height != null) {
          long heightHasBitsAddress = height.address + 8L;
          if ((Memory.peekByte(heightHasBitsAddress) & 1) != 0
              || (Memory.peekByte(heightHasBitsAddress) & 2) != 0) {
            long heightAddress = height.address;
            int unitValue = Memory.peekInt(heightAddress + 16L, false);
            int unitType;
            // Stored units 0, 1 and 2 become 1, 2 and 3, unknown values become 0 and then 1, and
            // the decrement brings them back to 0, 1 and 2. Unit 1 is a density-scaled size. Unit
            // 2 is a ratio of the width. Unit 0 and unknown values use the width.
            switch (unitValue) {
              case 0:
                unitType = 1;
                break;
              case 1:
                unitType = 2;
                break;
              case 2:
                unitType = 3;
                break;
              default:
                unitType = 0;
                break;
            }
            if (unitType == 0) {
              unitType = 1;
            }
            if (--unitType == 1) {
              // Size scaled by density, rounded half away from zero.
              float size =
                  Float.intBitsToFloat(Memory.peekInt(heightAddress + 12L, false)) * fontDensity;
              // Example: 24 at density 2.0 gives 48. Rounding is half away from zero, so -3.6
              // becomes -4.
              defaultHeightInPixel = (int) (size + (size > 0.0f ? 0.5 : -0.5));
            } else if (unitType == 2) {
              // Size relative to the width.
              defaultHeightInPixel =
                  (int)
                      (Float.intBitsToFloat(Memory.peekInt(heightAddress + 12L, false))
                          * attachmentRequestWidth);
              // Example: ratio 0.5 with width 40 gives 20, and a negative product falls back to
              // the width.
              if (defaultHeightInPixel < 0) {
                defaultHeightInPixel = attachmentRequestWidth;
              }
            } else {
              defaultHeightInPixel = attachmentRequestWidth;
            }
          } else {
            defaultHeightInPixel = attachmentRequestWidth;
          }
        } else {
          defaultHeightInPixel = attachmentRequestWidth;
        }

        // Any negative size logs a layout-properties error and skips the run.
        if (attachmentRequestWidth < 0 || defaultHeightInPixel < 0) {
          errorLogger.logMessage(
              LogType.LOG_TYPE_INVALID_FIELD,
              "Attachment run requires widthDimension and heightDimension in"
                  + " LayoutProperties.");
          continue;
        }

        // The same drawable instance goes to actionHandler.apply and into the VerticalImageSpan.
        PaddedDrawable initialDrawable =
            PaddedDrawable.createFromSpec(
                resources, fontDensity, attachmentRequestWidth, defaultHeightInPixel, layoutProperties);

        // The light and dark images are optional and use has-bits 2 and 4. The default image
        // needed has-bit 1 above.
        ImageReference lightImage =
            imageType.lightImage == null && (Memory.peekByte(imageType.address + 8L) & 2) == 0
                ? null
                : imageType.getLightImage();
        ImageReference darkImage =
            imageType.darkImage == null && (Memory.peekByte(imageType.address + 8L) & 4) == 0
                ? null
                : imageType.getDarkImage();
        actionHandler.apply(
            context,
            defaultImage,
            lightImage,
            darkImage,
            customImageSourceRegistry,
            attachmentRequestWidth,
            defaultHeightInPixel,
            initialDrawable,
            errorLogger);
        setSpanClamped(
            resultString,
            new VerticalImageSpan(initialDrawable, alignment),
            attachmentStart,
            attachmentLength);
      }
    }

    // Configure the metadata.
    if ((flags & (1 << 4)) != 0) {
      int metadataRunCount = Paragraph.jniGetMetadataRunCount(paragraph.paragraphHandle);
      for (int i = 0; i < metadataRunCount; i++) {
        int metadataStart = Paragraph.jniGetMetadataRunStart(paragraph.paragraphHandle, i);
        int metadataLength = Paragraph.jniGetMetadataRunLength(paragraph.paragraphHandle, i);

        // Set android:lang.
        String languageHint =
            Paragraph.jniGetMetadataRunLanguageHint(paragraph.paragraphHandle, i);
        // An empty or null hint adds no LocaleSpan.
        if (!TextUtils.isEmpty(languageHint)) {
          Locale locale = Locale.forLanguageTag(languageHint);
          if (locale != null) {
            setSpanClamped(
                resultString, new LocaleSpan(locale), metadataStart, metadataLength);
          }
        }
      }
    }

    // Line height.
    if ((flags & (1 << 7)) != 0) {
      float fixedLineSpacing =
          Paragraph.jniGetParagraphStyleLineHeightValue(paragraph.paragraphHandle);
      if (fixedLineSpacing > 0) {
        NestedMessageBuilder renderConfig = FlagServices.renderConfig;
        // A render-config byte decides the shiftDraw argument passed to the span.
        boolean shiftDraw =
            Memory.peekByte(
                    (renderConfig == null ? FlagServices.getRenderConfig() : renderConfig).address + 135L)
                != 0;
        FixedHeightLineSpan fixedHeightLineSpan;
        // For unit 2 the value is passed as the second argument unchanged. Otherwise it is
        // converted from sp with the given DisplayMetrics and passed as the first.
        if (Paragraph.jniGetParagraphStyleLineHeightUnit(paragraph.paragraphHandle) == 2) {
          fixedHeightLineSpan = new FixedHeightLineSpan(0.0f, fixedLineSpacing, shiftDraw);
        } else {
          // Convert the value from scaled pixels to pixels.
          float value =
                  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fixedLineSpacing, density);
          fixedHeightLineSpan = new FixedHeightLineSpan(value, 0.0f, shiftDraw);
        }
        // The fixed line height covers the whole text regardless of any run ranges.
        setSpanClamped(resultString, fixedHeightLineSpan, 0, resultString.length());
      }
    }

    return resultString;
  }

  /**
   * Attaches a span from start over length characters, kept inside the text, with inclusive flags.
   * The start is clamped to [0, length] but the length is not adjusted. Example: in 10 chars,
   * start 8 with length 5 gives 8..10, and start -3 with length 5 gives 0..5. A non-positive
   * length or an empty range adds nothing.
   */
  public static void setSpanClamped(
      SpannableString resultString, Object spans, int spanStart, int spanLength) {
    int safeStart = (spanStart < 0) ? 0 : min(spanStart, resultString.length());
    if (spanLength > 0) {
      int safeEnd = min(safeStart + spanLength, resultString.length());
      if (safeStart != safeEnd) {
        resultString.setSpan(spans, safeStart, safeEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      }
    }
  }

  /**
   * Cuts back spans of spanType that cross into the suffix at the end of text. The render-config
   * byte at the same offset read elsewhere chooses between two rule sets. Example: length 11 with
   * "…" puts the suffix at 10, so an UnderlineSpan at 4..11 becomes 4..10.
   */
  public static void fixSpansAtBoundary(
      SpannableString text,
      CharSequence ellipses,
      @SuppressWarnings("rawtypes") Class spanType) {
    Object[] existingSpans = text.getSpans(0, text.length(), spanType);
    int startOffsetOfEllipses = text.length() - ellipses.length();
    for (Object span : existingSpans) {
      int spanStart = text.getSpanStart(span);
      int spanEnd = text.getSpanEnd(span);

      // The config is read for each span, so it reflects the current FlagServices state.
      NestedMessageBuilder renderConfig = FlagServices.renderConfig;
      if (renderConfig == null) {
        renderConfig = FlagServices.getRenderConfig();
      }
      if (Memory.peekByte(renderConfig.address + 34L) != 0) {
      // Spans that start inside the suffix or end before it are left alone. A span ending exactly
      // at the suffix start is still reset, with exclusive flags.
      if (spanStart >= startOffsetOfEllipses || spanEnd < startOffsetOfEllipses) {
        continue;
      }

      // When the clicked link is partially truncated, ensure that the range to which it
      // needs to be clickable is the range remaining after truncation and not including
      // the ellipsis.

      if (spanType == ClickableSpan.class) {
        // Clickable spans are swapped for a NoUnderlineClickableSpan around the original, so the
        // tap range stops at the suffix. This happens even for spans that start at 0.
        text.removeSpan(span);
        ClickableSpan clickableSpan = ((ClickableSpan) span);
        if (clickableSpan != null) {
          text.setSpan(
              new NoUnderlineClickableSpan(clickableSpan),
              spanStart,
              startOffsetOfEllipses,
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      } else if (spanStart > 0) {
        // Limit the span to end at the ellipsis start so that its formatting is not carried
        // over into the ellipsis region.
        text.removeSpan(span);
        // Non-clickable spans starting at 0 are not trimmed in this branch.
        text.setSpan(span, spanStart, startOffsetOfEllipses, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }}else {
        // The other rule set trims only spans that really cross the suffix start and re-sets them
        // with flags 0. Non-clickable spans starting at 0 are again left alone.
        if (spanType == ClickableSpan.class || (spanStart > 0)) {
          // When span includes the ellipses, limit the span range to skip the ellipses.
          if (spanStart < startOffsetOfEllipses && spanEnd >= startOffsetOfEllipses) {
            text.removeSpan(span);
            text.setSpan(span, spanStart, startOffsetOfEllipses, /* flags = */ 0);
          }
        }
      }
    }
  }

  /** Returns the smallest text size among the absolute size spans, defaulting to 14sp. */
  public static int resolveMinTextSize(CharSequence processedStringValue, float density, float scaledDensity) {
    int minimumTextSize = (int) (14.0f * scaledDensity + 0.5f);  // Default text_size is 14sp.
    if (processedStringValue instanceof Spannable) {
      Spannable spannable = (Spannable) processedStringValue;
      // We need to check all spans because AbsoluteSizeSpan maybe set at random places.
      AbsoluteSizeSpan[] spans = spannable.getSpans(/* start= */ 0, /* end= */ processedStringValue.length(), AbsoluteSizeSpan.class);
      for (AbsoluteSizeSpan fontSizeByDp : spans) {
        // getDip true means dip units converted with density. Example: 12 dip at density 2.0 gives
        // 24. False means the size is already pixels.
        boolean isSet = fontSizeByDp.getDip();
        int size = fontSizeByDp.getSize();
        if (isSet) {
          size = (int) (fontSizeByDp.getSize() * density + 0.5f);  // Round the value when converting.
        }
        // Spans can only lower the result, so a text whose spans are all larger than 14sp keeps
        // the default.
        minimumTextSize = min(size, minimumTextSize);
      }
    }
    return minimumTextSize;
  }

  /**
   * Copies the character styles found at one position of the layout text onto the whole target
   * string, with their source flags. With the render-config byte set, it reads only at end - 1,
   * sorts the spans and skips clickable ones. Otherwise it reads at end and end + 1, unordered.
   * Non-Spanned layout text and empty text do nothing.
   */
  public static void copySpansAt(
      SpannableString ellipsizedAccessibilityCorrectSpannableString, Layout textLayout, int end) {
    if (!(textLayout.getText() instanceof Spanned)) {
      return;
    }
    Spanned spanned = (Spanned) textLayout.getText();
    NestedMessageBuilder renderConfig = FlagServices.renderConfig;
    boolean copyOnlyAtStart =
        Memory.peekByte((renderConfig == null ? FlagServices.getRenderConfig() : renderConfig).address + 34L)
            != 0;
    int linePosition = -1;
    if (!copyOnlyAtStart) {
      linePosition = min(max(end, 0), spanned.length() - 1);
    } else {
      linePosition = min(max(end - 1, 0), spanned.length() - 1);
    }
    // Negative only when the source text is empty.
    if (linePosition < 0) {
      return;
    }
    HashSet<CharacterStyle> uniqueSpans = new HashSet<>();
    Collections.addAll(
        uniqueSpans, spanned.getSpans(linePosition, linePosition, CharacterStyle.class));
    List<CharacterStyle> spans;
    if (copyOnlyAtStart) {
      spans = new ArrayList<>(uniqueSpans);
      Collections.sort(spans, new SpanOrderComparator(spanned));
    } else {
      // Also include the spans of the following character.
      linePosition = min(max(end + 1, 0), spanned.length() - 1);
      Collections.addAll(
          uniqueSpans, spanned.getSpans(linePosition, linePosition, CharacterStyle.class));
      spans = new ArrayList<>(uniqueSpans);
    }
    int spansLength = spans.size();
    for (int i = 0; i < spansLength; i++) {
      CharacterStyle span = spans.get(i);
      // Do not add spans which are disruptive to ellipsis position.
      if (span instanceof SpanWrapper
          || (copyOnlyAtStart && span instanceof ClickableSpan)) {
        continue;
      }
      int spanFlag = spanned.getSpanFlags(span);
      // Each copied span covers the whole target, so the styles of the cut point apply to all of
      // it.
      ellipsizedAccessibilityCorrectSpannableString.setSpan(
          span, 0, ellipsizedAccessibilityCorrectSpannableString.length(), spanFlag);
    }
  }

  /**
   * Returns the pixel size of an AbsoluteSizeSpan over [start, start + 1], or -1 when there is
   * none.
   */
  private static int getAbsoluteSizeAt(SpannableString concat, int start) {
    int maybeSize = -1;
    AbsoluteSizeSpan[] spans =
        concat.getSpans(start, start + 1, AbsoluteSizeSpan.class);
    if (spans == null || spans.length == 0) {
      return maybeSize;
    }
    // Return the size of the last span with a positive size.
    for (int i = spans.length - 1; i >= 0; --i) {
      // Spans are scanned from the last one returned, and the first positive size wins. getSize
      // ignores the dip flag; every span this file creates is in pixels.
      if (spans[i] != null && spans[i].getSize() > 0) {
        return spans[i].getSize();
      }
    }
    return maybeSize;
  }
}
