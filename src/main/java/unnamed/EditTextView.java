package unnamed;

import android.content.Context;
import android.widget.EditText;

/**
 * Editable text view of an element node. The keyboard tasks focus it and show or hide the input
 * method for it, and TrailingSpaceFilter records here the text and the replaced range of the last
 * proposed edit.
 */
public class EditTextView extends EditText {

  /** Text before the last proposed edit. */
  public String previousText;

  /** Start of the range the last proposed edit replaces. */
  public int dstart;

  /** End of the range the last proposed edit replaces. */
  public int dend;

  public EditTextView(Context context) {
    super(context);
  }
}
