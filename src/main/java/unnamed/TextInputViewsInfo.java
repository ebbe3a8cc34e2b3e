/*
 * Immutable value holder for the views of a ZIP text-input form, with equality, hashing and
 * toString over its five fields and a fixed input type.
 */
package unnamed;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class TextInputViewsInfo extends TextInputViews {
    public final EditText userInputEditText;

    public final String editTextHint;

    public final ProgressBar progressBar;

    public final TextView submitButton;

    public final TextView validationText;

    /**
     * No argument is null-checked, yet toString, equals and hashCode dereference the view fields,
     * so a null view makes them throw NullPointerException.
     */
    public TextInputViewsInfo(EditText userInputEditText, String editTextHint, ProgressBar progressBar,
            TextView submitButton, TextView validationText) {
        this.userInputEditText = userInputEditText;
        this.editTextHint = editTextHint;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.validationText = validationText;
    }

    @Override
    public final EditText getUserInputEditText() {
        return userInputEditText;
    }

    @Override
    public final ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public final TextView getSubmitButton() {
        return submitButton;
    }

    @Override
    public final TextView getValidationText() {
        return validationText;
    }

    @Override
    public final String getEditTextHint() {
        return editTextHint;
    }

    /**
     * Returns nothing; the input type is fixed, appearing as ZIP_CODE in toString and as the
     * constant 3 in hashCode.
     */
    @Override
    public final void getTextInputType() {
    }

    @Override
    public final String toString() {
        String userInputEditTextStr = userInputEditText.toString();
        String progressBarStr = progressBar.toString();
        String submitButtonStr = submitButton.toString();
        String validationTextStr = validationText.toString();
        // editTextHint is concatenated directly, so a null hint prints as null instead of
        // throwing.
        return "TextInputViewsInfo{userInputEditText=" + userInputEditTextStr + ", editTextHint=" + editTextHint + ", progressBar=" + progressBarStr + ", submitButton=" + submitButtonStr + ", textInputType=ZIP_CODE, validationText=" + validationTextStr + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Compares against any TextInputViews through its getters, so another implementation
        // holding equal views counts as equal; because the type getter is void, the input type
        // never makes two instances differ.
        if (o instanceof TextInputViews) {
            TextInputViews that = (TextInputViews) o;
            if (this.userInputEditText.equals(that.getUserInputEditText())
                    && this.editTextHint.equals(that.getEditTextHint())
                    && this.progressBar.equals(that.getProgressBar())
                    && this.submitButton.equals(that.getSubmitButton())) {
                that.getTextInputType();
                if (this.validationText.equals(that.getValidationText())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starting from 1, each step multiplies by 1000003 and then XORs in the next value. The
        // order is edit text, hint, progress bar, submit button, the constant 3 for the input
        // type, and validation text. The first step yields 1000003 XOR the edit text's hash, and
        // int overflow wraps around.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.userInputEditText.hashCode();
        h$ *= 1000003;
        h$ ^= this.editTextHint.hashCode();
        h$ *= 1000003;
        h$ ^= this.progressBar.hashCode();
        h$ *= 1000003;
        h$ ^= this.submitButton.hashCode();
        h$ *= 1000003;
        h$ ^= 3;
        h$ *= 1000003;
        h$ ^= this.validationText.hashCode();
        return h$;
    }
}
