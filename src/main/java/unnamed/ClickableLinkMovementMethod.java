/*
 * Makes a press on a clickable span in text select the span, and a release click it. Only down and
 * up events are examined. The touch point is turned into a text offset, and the first span at that
 * offset handles the event. With no span there, or for any other action, the event goes to the
 * standard Touch scrolling.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class ClickableLinkMovementMethod extends LinkMovementMethod {
    public static ClickableLinkMovementMethod instance;

    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        // Only ACTION_DOWN (0) and ACTION_UP (1) are handled as link touches.
        if (action == 0 || action == 1) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Turns view coordinates into layout coordinates: padding is taken off, then scroll is
            // added, so the point matches the text even when the view is scrolled.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            // A zero-length range at the offset finds the spans that cover that character; when
            // several overlap, only the first is used.
            ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
            if (spans.length != 0) {
                ClickableSpan span = spans[0];
                // The widget must be a YouTubeTextView, or the cast throws.
                YouTubeTextView textView = (YouTubeTextView) widget;
                // The highlight colour is set from m on press and cleared to 0 on release, then
                // the view is invalidated so it redraws.
                if (textView.l && span instanceof HighlightableSpan) {
                    HighlightableSpan highlightSpan = (HighlightableSpan) span;
                    if (action == 0) {
                        highlightSpan.highlightColor = textView.m;
                    } else {
                        highlightSpan.highlightColor = 0;
                    }

                    textView.invalidate();
                }

                if (action == 0) {
                    Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span));
                } else {
                    Selection.removeSelection(buffer);

                    // A click whose target activity is missing is logged instead of thrown, so the
                    // touch is still reported as handled.
                    try {
                        span.onClick(widget);
                    } catch (ActivityNotFoundException e) {
                        ((basz) PrimesLoggerHolder.singletonLogger.atError()).withLogSite("com/google/android/libraries/youtube/common/ui/YouTubeTextView$ThruLinkMovementMethod", "onTouchEvent", 486, "YouTubeTextView.java").log("Activity was not found for browser intent.");
                    }
                }

                // k is set, and true is returned, for both press and release over a link.
                textView.k = true;
                return true;
            } else {
                // With no link under the point, any selection is cleared and Touch may scroll, but
                // false is returned.
                Selection.removeSelection(buffer);
                Touch.onTouchEvent(widget, buffer, event);
                return false;
            }
        } else {
            return Touch.onTouchEvent(widget, buffer, event);
        }
    }
}
