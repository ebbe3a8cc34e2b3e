/*
 * Shows a ZIP validation failure on the state's views. It hides the progress bar, puts the message
 * in the validation text with a color resolved from the theme, clears the edit text's
 * zip_validation_result tag and disables submit.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ZipErrorPresenter {

    public final ZipInputState state;

    public ZipErrorPresenter(ZipInputState state) {
        this.state = state;
    }

    public final void showError(String errorMessage) {
        ZipInputState zipInputState = this.state;
        // Assumes views is a TextInputViewsInfo, or the cast throws.
        TextInputViewsInfo textInputViews = (TextInputViewsInfo) zipInputState.views;
        ProgressBar progressBarView = textInputViews.progressBar;
        progressBarView.setVisibility(View.GONE);
        TextView validationTextView = textInputViews.validationText;
        validationTextView.setText(errorMessage);
        EditText userInputEditTextView = textInputViews.userInputEditText;
        // Clears any earlier validation result stored on the field, so a failed check leaves none
        // behind.
        userInputEditTextView.setTag(R.id.zip_validation_result, null);
        validationTextView.setTextColor(ThemeColors.resolveColor(zipInputState.context, 2130971095));
        TextView submitButtonView = textInputViews.submitButton;
        submitButtonView.setEnabled(false);
    }
}
