/*
 * Maps down and up touches to a character offset through the view's layout and acts on the first
 * ClickableSpan found there. All other actions, and touches that miss a link, fall back to Touch
 * scrolling.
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

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

// Link movement method that selects a link on down, clicks it on up and marks the text view
// whenever a link was touched.
public final class ThruLinkMovementMethod extends LinkMovementMethod {
    /**
     * Shared instance; the class holds no other state, so one object can serve every view.
     */
    public static final ThruLinkMovementMethod INSTANCE = new ThruLinkMovementMethod();

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable text, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        boolean result = true;
        if (actionMasked != MotionEvent.ACTION_DOWN && actionMasked != MotionEvent.ACTION_UP) {
            result = Touch.onTouchEvent(textView, text, event);
        } else {
            int x = (int)event.getX();
            int y = (int)event.getY();

            // Converts the touch point to layout coordinates by removing total padding and adding
            // scroll: x 120 with 16 px left padding and no scroll gives 104.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();

            x += textView.getScrollX();
            y += textView.getScrollY();

            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] links = text.getSpans(off, off, ClickableSpan.class);

            if (links.length > 0) {
                ClickableSpan link = links[0];
                // Because of this cast the view must be the app's AppCompat text view subclass,
                // else ClassCastException is thrown.
                YouTubeAppCompatTextView youTubeTextView = (YouTubeAppCompatTextView) textView;
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(text, text.getSpanStart(link), text.getSpanEnd(link));
                } else {
                    Selection.removeSelection(text);
                    // A link whose intent finds no activity is logged and swallowed, so the touch
                    // still counts as handled.
                    try {
                        link.onClick(youTubeTextView);
                    } catch (ActivityNotFoundException e) {
                        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.e(),
                                "Activity was not found for browser intent.",
                                "com/google/android/libraries/youtube/rendering/ui/spec/typography/YouTubeAppCompatTextView$ThruLinkMovementMethod",
                                "onTouchEvent", '\u01c6', "YouTubeAppCompatTextView.java", e);
                    }
                }
                // Set on both down and up, so a down alone already marks the view.
                youTubeTextView.linkClicked = true;
            } else {
                Selection.removeSelection(text);
                Touch.onTouchEvent(textView, text, event);
                // Touches off a link return false whatever Touch returned, leaving the event
                // unconsumed.
                result = false;
            }
        }
        return result;
    }
}
