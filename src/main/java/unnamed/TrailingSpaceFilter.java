package unnamed;

import android.text.InputFilter;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;

/** An {@link InputFilter} that rejects a trailing space once the last line fills the field. */
final class TrailingSpaceFilter implements InputFilter {
  final EditTextView view;

  public TrailingSpaceFilter(EditTextView view) {
    this.view = view;
  }

  @Override
  public CharSequence filter(
      CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    // Stores the pre-edit text and the replaced range on every call, including accepted edits.
    view.previousText = dest.toString();
    view.dstart = dstart;
    view.dend = dend;
    // Inserts at offset 0 into an empty range, and deletions, are never rejected.
    if ((dstart != 0 || dend != 0) && !TextUtils.isEmpty(source)) {
      Layout layout = view.getLayout();

      // The layout may not exist yet.
      if (layout != null) {
        int lines = layout.getLineCount();

        if (lines > 0) {
          // Only a trailing ASCII space or U+3000 ideographic space is checked.
          char lastCh = source.charAt(end - 1);
          if (lastCh == ' ' || lastCh == '\u3000') {
            // The last line already fills the field, therefore reject the proposed change.
            int lineNr = lines - 1;

            float lineWidth = layout.getLineWidth(lineNr);
            float textEditWidth = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight());
            final float FUDGE_FACTOR = -10;
            // The line counts as full within 10 pixels. For an inner width of 300, a line width of
            // 290 or more rejects. A zero width never rejects, and returning "" drops the insert.
            if (textEditWidth > 0f && lineWidth >= (textEditWidth + FUDGE_FACTOR)) {
              return "";
            }
          }
        }
      }
    }

    return null; // Accept the proposed change.
  }
}
