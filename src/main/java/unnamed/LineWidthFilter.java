/*
 * Input filter that first records each pending edit into the shared TextEditState. It then blocks
 * a trailing space or ideographic space when the last line already nearly fills the EditText's
 * usable width. Returning "" drops the inserted text, and null accepts it unchanged. editText must
 * be assigned after construction; while it is null, the width check is skipped.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

final class LineWidthFilter implements InputFilter {
    public EditText editText;
    private final TextEditState state;

    public LineWidthFilter(TextEditState state) {
        this.state = state;
    }

    @Override
    public CharSequence filter(CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend) {

        // The snapshot is taken under the state's lock before any early return, so it records
        // every edit, accepted or not. dest is the text as it was before this change.
        synchronized (state) {
            state.text = dest.toString();
            state.selectionStart = dstart;
            state.selectionEnd = dend;
        }

        // A replacement range of 0..0 means an insertion at the very start, which is never
        // blocked.
        if (dstart == 0 && dend == 0) {
            return null;
        }

        if (TextUtils.isEmpty(source)) {
            return null;
        }

        EditText el = editText;
        if (el == null) {
            return null;
        }

        Layout textLayout = el.getLayout();
        if (textLayout == null) {
            return null;
        }

        int lineCount = textLayout.getLineCount();
        if (lineCount <= 0) {
            return null;
        }

        // Only the last inserted character matters. For example, pasting "ab " ends in a space and
        // is checked, while " ab" is accepted.
        char endChar = source.charAt(end - 1);
        String tag = EditableTextUtil.tag;
        if (endChar != ' ' && endChar != '　') {
            return null;
        }

        // The line width does not include the new character —
        // we're preventing the user from inserting it.
        // What we'll see here is the last line excluding the new character.
        float lastWidth = textLayout.getLineWidth(lineCount - 1);
        float allowedWidth =
                editText.getWidth() - editText.getPaddingLeft() - editText.getPaddingRight();
        // Example: with width 500 and 20 padding on each side, the allowed width is 460. A last
        // line of 455 reaches 450, so the space is dropped; a line of 449 passes. A zero or
        // negative allowed width always accepts.
        if (allowedWidth > 0 && lastWidth >= allowedWidth + -10) {
            return "";
        } else {
            return null;
        }
    }
}
