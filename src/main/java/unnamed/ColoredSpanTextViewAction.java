/*
 * Colours parts of a fixed text. The constructor keeps the text and passes the SpanRange list to
 * ViewBinder as the bound data. Each onBind builds a new SpannableString from the text and adds
 * one foreground-colour span per range.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ColoredSpanTextViewAction extends ViewBinder {
  private final CharSequence text;

  public ColoredSpanTextViewAction(int viewId,
                                   CharSequence text,
                                   ImmutableList spanRanges) {
    super(viewId, spanRanges, false);
    this.text = text;
  }

  @Override
  protected final void onBind(View view, Object obj) {
    // The bound view must be a TextView, or this cast throws.
    TextView textView = (TextView) view;
    List spanRanges = (ImmutableList) obj;

    SpannableString spannedText = new SpannableString(this.text);

    int size = spanRanges.size();
    for (int i = 0; i < size; i++) {
      SpanRange spanRange = (SpanRange) spanRanges.get(i);
      int colorAttrId = spanRange.colorResId;
      Context context = textView.getContext();
      // The colour is resolved against the view's own context on every bind, so it follows that
      // context's theme.
      int colorValue = ThemeColors.resolveColor(context,
          colorAttrId);
      // SPAN_EXCLUSIVE_EXCLUSIVE covers start up to but not including end: a range of 0 to 5
      // colours characters 0 through 4, and text inserted at either edge stays uncoloured.
      spannedText.setSpan(new ForegroundColorSpan(colorValue),
          spanRange.start,
          spanRange.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    textView.setText(spannedText, TextView.BufferType.SPANNABLE);
  }
}
