/*
 * TextWatcher that calls onNewlineEntered on its EditTextView when the text just inserted ends
 * with a newline.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class NewlineWatcher implements TextWatcher {

  final EditTextView editText;
  private int startOffset;
  private int endOffset;

  public NewlineWatcher(EditTextView editText) {
    this.editText = editText;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // do nothing
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Records the inserted range; a pure deletion gives count 0 and an empty range.
    this.startOffset = start;
    this.endOffset = start + count;
  }

  @Override
  public final void afterTextChanged(Editable text) {
    if (text.subSequence(startOffset, endOffset).toString().contains("\n")) {
      int endOffset = this.endOffset;
      // A newline elsewhere in a paste is not enough: only a range ending in one triggers the
      // callback.
      if (text.subSequence(endOffset - 1, endOffset).toString().equals("\n")) {
        editText.onNewlineEntered();
      }
    }
  }
}
