/*
 * Binds a list of SpannedTextPair to a TextView: each pair's text is appended to one
 * SpannableStringBuilder and colored with the theme color that ThemeColors.resolveColor gives for
 * the pair's offset value, and the joined text then goes to ViewUtils.setTextOrHide.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Assigns a list of colored text parts, joined into one spannable text, to a TextView.
 */
public final class ColoredSpannedTextBinder extends ViewBinder {

  public ColoredSpannedTextBinder(int viewId, List<SpannedTextPair> content) {
    super(viewId, content, false);
  }

  @Override
  protected final void onBind(View view, Object actionInfoSource) {
    TextView target = (TextView) view;
    // An empty list leaves the builder empty, and that empty text is still passed on.
    List<SpannedTextPair> spannedTextItems = (List<SpannedTextPair>) actionInfoSource;
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    int writeIndex = 0;
    Context mContext = target.getContext();
    for (SpannedTextPair spannedTextItem : spannedTextItems) {
      spannableStringBuilder.append(spannedTextItem.text);
      // Span ends are exclusive, so parts "ab" and "cde" get spans 0 to 2 and 2 to 5.
      int endIndex = writeIndex + spannedTextItem.text.length();
      // Color the appended part with the resolved theme color.
      int colorId = spannedTextItem.offset;
      int almostWhiteAlpha = ThemeColors.resolveColor(mContext, colorId);
      ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(almostWhiteAlpha);
      spannableStringBuilder.setSpan(foregroundColorSpan, writeIndex, endIndex,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      writeIndex += spannedTextItem.text.length();
    }
    // 8 is the value of View.GONE.
    ViewUtils.setTextOrHide(target, spannableStringBuilder, 8);
  }
}
