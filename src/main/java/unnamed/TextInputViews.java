/*
 * Abstract accessors for a text-input form's edit text, progress bar, submit button, validation
 * text and hint; getTextInputType returns void.
 */
package unnamed;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class TextInputViews {
    public abstract EditText getUserInputEditText();

    public abstract ProgressBar getProgressBar();

    public abstract TextView getSubmitButton();

    public abstract TextView getValidationText();

    public abstract String getEditTextHint();

    public abstract void getTextInputType();
}
