/*
 * Joins a list of text/color pairs into one TextView, coloring each segment with its theme color
 * attribute. Segment bounds are kept as running offsets into the builder, and the result goes
 * through ViewUtils.setTextOrHide with GONE.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public final class ColoredTextBinder extends ViewBinder {
  public ColoredTextBinder(List<ObjectPair> textColorPairs) {
    super(R.id.text_colors, textColorPairs, false);
  }

  @Override
  protected void onBind(View view, Object value) {
    TextView textView = (TextView) view;
    List<ObjectPair> textColorPairs = (List<ObjectPair>) value;
    SpannableStringBuilder builder = new SpannableStringBuilder();
    Context context = textView.getContext();
    int startIndex = 0;
    for (ObjectPair textColorPair : textColorPairs) {
      // Each pair's first must be a Spanned and its second an Integer, or the casts throw.
      Spanned text = (Spanned) textColorPair.first;
      builder.append(text);
      // Offsets run on from segment to segment: lengths 3 and 5 give ranges [0,3) and [3,8).
      // EXCLUSIVE_EXCLUSIVE keeps a span from growing over text inserted at its edges.
      int endIndex = startIndex + text.length();
      int colorAttr = (Integer) textColorPair.second;
      // A colorAttr value of 0 indicates that the default text color should be set (same as if no
      // ForegroundColorSpan is set for this range).
      if (colorAttr != 0) {
        int colorValue = ThemeColors.resolveColor(context, colorAttr);
        builder.setSpan(new ForegroundColorSpan(colorValue), startIndex, endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      startIndex += text.length();
    }
    ViewUtils.setTextOrHide(textView, builder, View.GONE);
  }
}
