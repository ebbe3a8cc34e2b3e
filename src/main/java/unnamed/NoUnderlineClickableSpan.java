/*
 * Wraps a ClickableSpan so that clicks go to the wrapped span, while drawing only turns off the
 * underline and never calls the wrapped span's updateDrawState.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class NoUnderlineClickableSpan extends ClickableSpanBase {

  private final ClickableSpan span;

  public NoUnderlineClickableSpan(ClickableSpan span) {
    this.span = span;
  }

  @Override
  public final void onClick(View view) {
    span.onClick(view);
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    textPaint.setUnderlineText(false);
  }
}
