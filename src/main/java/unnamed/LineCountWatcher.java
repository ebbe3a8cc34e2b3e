/*
 * Text watcher for an EditTextView. onTextChanged records the range that was just inserted.
 * afterTextChanged reads that range to detect a typed newline. When the line count changes, it
 * also re-measures the view and passes the new text and size to its parent's G.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

final class LineCountWatcher implements TextWatcher {

  final EditTextView view;

  private int startOffset;

  private int endOffset;

  public LineCountWatcher(EditTextView view) {
    this.view = view;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    startOffset = start;
    // End of the inserted range. For a pure deletion it equals start.
    endOffset = start + count;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // An empty range contains no newline, so the second check, which reads at endOffset - 1, is
    // skipped when nothing was inserted.
    if (s.subSequence(startOffset, endOffset).toString().contains("\n")
        && s.subSequence(endOffset - 1, endOffset).toString().equals("\n")) {
      view.onNewlineEntered();
    }
    int newLineCount = view.getLineCount();
    if (view.lineCount != newLineCount) {
      // Re-measures with the specs stored on the view, so the size reported to the parent matches
      // the new line count.
      view.measure(view.widthSpec, view.heightSpec);
      String newText = view.getText().toString();
      int newWidth = view.getMeasuredWidth();
      int newHeight = view.getMeasuredHeight();
      EditableTextInputDetails editableTextInputDetails =
          new EditableTextInputDetails(newText, newWidth, newHeight);
      ((NodeViewInterface) view.getParent()).G(editableTextInputDetails);
      // Stored after the report, so the next edit is compared against the new count.
      view.lineCount = newLineCount;
    }
  }
}
