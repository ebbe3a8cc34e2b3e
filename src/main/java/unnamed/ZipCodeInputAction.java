/*
 * Sets up a zip-code entry form inside a ViewGroup. onBind looks up the validation text, progress
 * bar, submit button and edit text by id, in that order, and throws NullPointerException naming
 * the first one that is missing; it calls the TextInputInfo hooks along the way. It then builds a
 * ZipCodeAvailabilityChecker from the providers behind inputConfig and ties the views to a
 * ZipInputState. Finally it resets the form: numeric input capped at five characters, the hint, a
 * text watcher, a posted focus request, the progress bar hidden, empty validation text and the
 * submit button disabled.
 */
package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ZipCodeInputAction extends ViewBinder {

    /**
     * Its provider must be a ZipCodeAvailabilityChecker_Factory; onBind casts it and fails with
     * ClassCastException otherwise.
     */
    private final ZipProviderHolder inputConfig;

    public ZipCodeInputAction(TextInputInfo info, ZipProviderHolder inputConfig) {
        super(2131429872, info, false);
        this.inputConfig = inputConfig;
    }

    @Override
    protected final void onBind(View view, Object obj) {
        ViewGroup inputContainer = (ViewGroup) view;
        TextInputInfo textInputInfo = (TextInputInfo) obj;
        // These four ids match the ones ZipCodeTextInputInfo.toString reports; id only tracks
        // which lookup is in progress.
        int id = 2131428221;
        // The hooks run in the order onSubmit, onBlur, onClear, onFocus, then getEditTextHint and
        // onAttach. ZipCodeTextInputInfo leaves every hook except getEditTextHint empty.
        textInputInfo.onSubmit();
        TextView validationText = (TextView) inputContainer.findViewById(id);
        if (validationText != null) {
            id = 2131428220;
            textInputInfo.onBlur();
            ProgressBar progressBar = (ProgressBar) inputContainer.findViewById(id);
            if (progressBar != null) {
                id = 2131429755;
                textInputInfo.onClear();
                TextView submitButton = (TextView) inputContainer.findViewById(id);
                if (submitButton != null) {
                    id = 2131428218;
                    textInputInfo.onFocus();
                    EditText userInputEditText = (EditText) inputContainer.findViewById(id);
                    if (userInputEditText != null) {
                        String editTextHint = textInputInfo.getEditTextHint();
                        textInputInfo.onAttach();
                        TextInputViewsInfo viewsInfo = new TextInputViewsInfo(userInputEditText, editTextHint, progressBar, submitButton, validationText);
                        ZipProviderHolder zipProviderHolder = this.inputConfig;
                        Context context = inputContainer.getContext();
                        // getClass() throws NullPointerException if the container has no context.
                        context.getClass();
                        ZipCodeAvailabilityChecker_Factory checkerFactory = (ZipCodeAvailabilityChecker_Factory) zipProviderHolder.provider;
                        AvailabilityService availabilityService = (AvailabilityService) checkerFactory.serviceProvider.get();
                        AvailabilityLogger availabilityLogger = (AvailabilityLogger) checkerFactory.loggerProvider.get();
                        // A new checker is built on every bind, taking its service and logger from
                        // the factory's providers at that moment.
                        ZipCodeAvailabilityChecker newZipCodeAvailibilityChecker = new ZipCodeAvailabilityChecker(availabilityService, availabilityLogger);
                        ZipInputState inputState = new ZipInputState(context, viewsInfo, newZipCodeAvailibilityChecker);
                        TextInputViews inputViews = inputState.views;
                        InputFilter[] filters = new InputFilter[1];
                        // Limit the number of characters user can add
                        filters[0] = new InputFilter.LengthFilter(5);
                        TextInputViewsInfo views = (TextInputViewsInfo) inputViews;
                        EditText editText = views.userInputEditText;
                        // setFilters replaces any filters already on the field, leaving only the
                        // five-character limit.
                        editText.setFilters(filters);
                        editText.setInputType(2); // 2 is TYPE_CLASS_NUMBER
                        editText.setHint(views.editTextHint);
                        editText.addTextChangedListener(new ZipTextWatcher(inputState));
                        // Posting defers the focus request until the view's message queue runs it,
                        // after this bind has returned.
                        editText.post(new FocusInputRunnable(inputState));
                        views.progressBar.setVisibility(8);
                        views.validationText.setText("");
                        // The field has just been reset, so submit starts disabled; ZipTextWatcher
                        // passes later edits to inputState.
                        views.submitButton.setEnabled(false);
                        return;
                    }
                    throw new NullPointerException("Null userInputEditText");
                }
                throw new NullPointerException("Null submitButton");
            }
            throw new NullPointerException("Null progressBar");
        }
        throw new NullPointerException("Null validationText");
    }
}
