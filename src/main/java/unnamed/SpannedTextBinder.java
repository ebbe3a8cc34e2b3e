/*
 * Renders a RowModel's list of TextContent spans into one UnpluggedTextView. The formatted pieces
 * are joined as the text, and the accessibility labels of flagged pieces are joined as the content
 * description. SubscribedViewBinder supplies each RowModel whenever the observed FutureBase
 * changes.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.util.List;
import java.util.Objects;

public final class SpannedTextBinder extends SubscribedViewBinder {

    public SpannedTextBinder(FutureBase futureBase) {
        super(2131429102, Objects.requireNonNull(futureBase));
    }

    @Override
    public final void bindView(View view, Object model) {
        UnpluggedTextView unpluggedTextView = (UnpluggedTextView) view;
        RowModel rowModel = (RowModel) model;
        unpluggedTextView.getClass();
        rowModel.getClass();
        List<TextContent> textContents = rowModel.getSpans();

        // A missing or empty list clears and hides the view
        if (textContents == null || textContents.isEmpty()) {
            setEmptyView(unpluggedTextView);
        } else {
            SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();

            // Example: span A, with accessibility flag bit 1 set and label "x", and span B, with
            // no accessibility, give text A followed by B and description "x".
            for (TextContent textContent : textContents) {
                spannableStringBuilder1.append(unpluggedTextView.buildFormattedText(textContent));

                AccessibilityData accessibilityData = textContent.accessibility;
                // A missing accessibility message is read as the default instance, so the flag
                // check below never meets null.
                if (accessibilityData == null) {
                    accessibilityData = AccessibilityData.defaultInstance;
                }
                if ((accessibilityData.flags & 1) != 0)
                {
                    CharSequence charSequence = FormattedStringUtils.separator;
                    String label;

                    if (textContent != null) {
                        AccessibilityData data = textContent.accessibility;

                        if (((data == null ? AccessibilityData.defaultInstance : data).flags & 1) != 0)
                        {
                            if (data == null) {
                                data = AccessibilityData.defaultInstance;
                            }
                            // contentDescription falls back to MediaInfo2.defaultInstance, so the
                            // label is always read from a non-null message.
                            MediaInfo2 info = data.contentDescription;
                            if (info == null) {
                                info = MediaInfo2.defaultInstance;
                            }
                            label = info.label;
                        } else {
                            label = null;
                        }
                    } else {
                        label = null;
                    }
                    // Labels are appended back to back, in span order.
                    spannableStringBuilder2.append(label);
                }
            }

            unpluggedTextView.setText(spannableStringBuilder1);

            // If no label was collected, the view's content description is cleared.
            if (spannableStringBuilder2.length() > 0) {
                unpluggedTextView.setContentDescription(spannableStringBuilder2);
            } else {
                unpluggedTextView.setContentDescription(null);
            }
            // The view is made VISIBLE (0) only on this path.
            unpluggedTextView.setVisibility(0);
        }
    }

    /**
     * Empty state: the text is set to Timeouts2.emptyText, the description is cleared, and the
     * view is set to GONE.
     */
    private final void setEmptyView(UnpluggedTextView view) {
        view.setText(Timeouts2.emptyText);
        view.setContentDescription(null);
        view.setVisibility(8);
    }
}
