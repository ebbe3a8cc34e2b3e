/*
 * Holds one AppCompatEditText reference, fixed at construction, which callers read directly from
 * the field.
 */
package unnamed;

import android.support.v7.widget.AppCompatEditText;

public final class EditTextHolder {
  public final AppCompatEditText editText;

  public EditTextHolder(AppCompatEditText editText) {
    this.editText = editText;
  }
}
