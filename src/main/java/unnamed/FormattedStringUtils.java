/*
 * Turns a TextContent into a Spanned, either as plain text or by appending each run and attaching
 * spans for its styling, color and command. Plain text takes priority over runs, and a lone
 * unstyled run with an accepted style is returned without spans. Otherwise the runs are joined in
 * order, and start tracks each run's offset. toSpannedArray applies the same conversion to a list
 * with no click factory, no color resolver and the default dimming style.
 */
package unnamed;
import com.google.common.base.Suppliers;

import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;

import com.google.android.libraries.youtube.proto.formatted.FormattedStringUtil$$ExternalSyntheticLambda0;

import java.util.List;

/** Utility methods for converting FormattedString protos to Spannable strings. */
public final class FormattedStringUtils {
    /**
     * Converts a FormattedString to a span-able CharSequence.
     */
    public static Spanned buildSpanned(final TextContent textContent,
                                       final ClickableSpanFactory commandSpanFactory,
                                       CharacterStyleFactory characterStyleFactory,
                                       final ColorResolver colorResolver) {
        // Null input gives null. Non-empty text is returned as plain text and any runs are
        // ignored.
        if (textContent == null) {
            return null;
        } else if (!textContent.text.isEmpty()) {
            return new SpannedString(textContent.text);
        } else if (textContent.runs.size() == 0) {
            return emptySpanned;
        } else if (textContent.runs.size() > 0 && textContent.runs.size() == 1) {
            final ErrorReportEntry entry = (ErrorReportEntry) textContent.runs.get(0);
            final boolean atSpannable = !entry.bold && !entry.italic && !entry.deemphasize && !entry.strikethrough && !entry.underline && entry.color == 0 && (entry.flags & 2048) == 0;
            if (atSpannable) {
                final int runStyle = RunStyleMapper.map(entry.style);
                if (runStyle == 0 || runStyle == 1) {
                    return new SpannedString(((ErrorReportEntry) textContent.runs.get(0)).text);
                }
            }
        }

        // A null factory falls back to the shared DefaultCharacterStyleFactory, so dimmed runs get
        // a DimmedTextStyle.
        if (characterStyleFactory == null) {
            characterStyleFactory = DimmedTextStyle.getFactory();
        }
        int start = 0;
        final SpannableStringBuilder destination = new SpannableStringBuilder();
        for (final ErrorReportEntry run : (List<ErrorReportEntry>) textContent.runs) {
            // Empty runs are skipped without moving start, so they add neither text nor spans.
            if (!run.text.isEmpty()) {
                if (!run.text.isEmpty()) {
                    // Example: runs "ab" then "cde" are covered by spans over 0..2 and 2..5.
                    final int end = start + run.text.length();
                    destination.append(run.text);
                    int n2 = 0;
                    if (run.bold) {
                        n2 = 1;
                    }
                    // The style bits combine into one StyleSpan: bold gives 1, italic gives 2 and
                    // both give 3, matching Typeface.BOLD, ITALIC and BOLD_ITALIC.
                    int n3 = n2;
                    if (run.italic) {
                        n3 = (n2 | 0x2);
                    }
                    if (n3 != 0) {
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at a
                        // run's edges is not pulled into its spans.
                        destination.setSpan(new StyleSpan(n3), start, end, 33);
                    }
                    if (run.deemphasize) {
                        destination.setSpan(characterStyleFactory.create(), start, end, 33);
                    }
                    if (run.strikethrough) {
                        destination.setSpan(new CenterLineSpan(), start, end, 33);
                    }
                    if (run.underline) {
                        destination.setSpan(new StrokedLineSpan(), start, end, 33);
                    }
                    int i = run.color;
                    if (i != 0) {
                        // The resolver is used only when one is supplied and bit 0x200 is set;
                        // otherwise the run's own color applies. A color of 0 adds no color span
                        // at all.
                        if (colorResolver != null && (run.flags & 0x200) != 0) {
                            i = colorResolver.resolve(i, run.colorReference);
                        }
                        destination.setSpan(new TextAppearanceSpan(null, 0, 0, ColorStateList.valueOf(i), null), start, end, 33);
                    }
                    // A command span needs both a factory and bit 0x800. A null command is
                    // replaced by Command.defaultInstance.
                    if (commandSpanFactory != null && (run.flags & 0x800) != 0x0) {
                        Command command = run.command;
                        if (command == null) {
                            command = Command.defaultInstance;
                        }
                        destination.setSpan(commandSpanFactory.create(command), start, end, 33);
                    }
                    start = end;
                }
            }
        }
        return destination;
    }

    /** Converts a list of FormattedString to an array of Spannable strings. */
    public static Spanned[] toSpannedArray(final List<TextContent> formattedStrings) {
        // Each entry is converted with no click factory, default dimming and no color resolver. A
        // null element yields a null entry.
        final Spanned[] array = new Spanned[formattedStrings.size()];
        for (int i = 0; i < formattedStrings.size(); ++i) {
            final TextContent textContent = formattedStrings.get(i);
            final ClickableSpanFactory commandSpanFactory = null;
            final CharacterStyleFactory characterStyleFactory = null;
            final ColorResolver colorResolver = null;
            array[i] = buildSpanned(textContent, commandSpanFactory, characterStyleFactory, colorResolver);
        }
        return array;
    }

    public static final CharSequence separator = " \u00b7 ";
    public static final CharSequence[] emptyArray = new CharSequence[0];
    private static final Spanned emptySpanned = new SpannedString("");

    static {
        Suppliers.memoize(new FormattedStringUtil$$ExternalSyntheticLambda0());
    }
}
