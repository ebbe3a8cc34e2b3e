/*
 * Formats and submits a typed TV code. Key handling adds a space after each full group of digits,
 * and on delete removes a trailing space together with the digit before it. Text changes either
 * send the lookup once the digit count reaches maxLength or reset the input and action controls to
 * their waiting state. groupSize comes from the creator and must be nonzero for the modulo checks.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableSet;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.youtube.mdx.smartpairing.TvCodeEditText;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.HashSet;

final class TvCodeInputWatcher implements TextWatcher, View.OnKeyListener, View.OnTouchListener {
    /**
     * Android key codes 7 to 16 are KEYCODE_0 to KEYCODE_9.
     */
    private static final ImmutableSet DIGIT_KEY_CODES = ImmutableSet.copyOf(new HashSet(Arrays.asList(7, 8, 9, 10, 11, 12, 13, 14, 15, 16)));
    private final TvCodeController controller;
    private final TvCodeEditText codeEditText;
    private final int groupSize;
    private final int maxLength;

    public TvCodeInputWatcher(TvCodeController controller, TvCodeEditText codeEditText, int groupSize, int maxLength) {
        this.controller = controller;
        this.codeEditText = codeEditText;
        this.groupSize = groupSize;
        this.maxLength = maxLength;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Returns true when it rewrote the text itself, so the key event is consumed.
     */
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        TvCodeEditText editText = this.codeEditText;
        Editable text = editText.getText();
        boolean z = false;
        if (text != null) {
            String obj = text.toString();
            int length = obj.length();
            int length2 = obj.replace(" ", "").length();
            // Key code 67 is KEYCODE_DEL; the collapse runs on ACTION_DOWN (0) only when the
            // digits form whole groups and the spaced length lies strictly between groupSize and
            // maxLength.
            if (keyCode == 67) {
                if (event.getAction() != 0 || length2 % this.groupSize != 0 || length <= this.groupSize || length >= this.maxLength) {
                    keyCode = 67;
                } else {
                    // Cuts the last two characters: with groupSize 3 and text "123 456 " (length
                    // 8, 6 digits), this leaves "123 45".
                    CharSequence subSequence = text.subSequence(0, length - 2);
                    editText.setText(subSequence);
                    editText.setSelection(subSequence.length());
                    z = true;
                }
            }
            // On ACTION_UP (1) of a digit key, a space is appended when the digits form whole
            // groups and the text is shorter than maxLength, so "123" with groupSize 3 becomes
            // "123 ". A delete key never reaches this branch.
            if (DIGIT_KEY_CODES.contains(keyCode) && event.getAction() == 1 && length2 % this.groupSize == 0 && length < this.maxLength) {
                String valueOf = String.valueOf(obj);
                String concat = valueOf.concat(" ");
                editText.setText(concat);
                editText.setSelection(concat.length());
                return true;
            }
        }
        return z;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Compares the digit count with maxLength here, while onKey compares the spaced length.
        int length = charSequence.toString().replace(" ", "").length();
        int i = this.maxLength;
        TvCodeController tvCodeController = this.controller;
        if (length == i) {
            String replace = String.valueOf(tvCodeController.codeEditText.getText()).replace(" ", "");
            // Rereads the controller's field, so the request is sent only when it holds exactly
            // codeLength digits.
            if (replace.length() == tvCodeController.codeLength) {
                TypedValue typedValue = new TypedValue();
                FragmentActivity fragmentActivity = tvCodeController.activity;
                fragmentActivity.getTheme().resolveAttribute(android.R.attr.progressBarStyleSmall, typedValue, false);
                // Resolves the theme's small progress bar style to get its indeterminate drawable,
                // shown as a spinning end icon while the lookup runs.
                TypedArray obtainStyledAttributes = fragmentActivity.obtainStyledAttributes(typedValue.data, new int[]{android.R.attr.indeterminateDrawable});
                Drawable drawable = obtainStyledAttributes.getDrawable(0);
                obtainStyledAttributes.recycle();
                if (drawable != null) {
                    ((Animatable) drawable).start();
                    tvCodeController.codeInputLayout.setEndIconDrawable(drawable);
                    TextInputLayout textInputLayout = tvCodeController.codeInputLayout;
                    ColorStateList colorStateList = ThemeAttrs.getColorStateList(fragmentActivity, R.attr.brandGreen);
                    textInputLayout.setEndIconTintList(colorStateList);
                }
                TvCodeRequest request = new TvCodeRequest(replace);
                TvCodeRequestCallback tvCodeRequestCallback = new TvCodeRequestCallback(tvCodeController);
                tvCodeController.screenRegistry.sendRequest(request, new ActivityBoundCallback(fragmentActivity, tvCodeRequestCallback));
                return;
            }
            return;
        }
        // Any other digit count resets the field to the neutral green look and clears the end
        // icon, the state description and the stored screen id.
        FragmentActivity fragmentActivity2 = tvCodeController.activity;
        int color = ThemeAttrs.getColor(fragmentActivity2, R.attr.brandGreen);
        TextInputLayout textInputLayout2 = tvCodeController.codeInputLayout;
        textInputLayout2.setBoxStrokeColor(color);
        tvCodeController.codeInputLayout.setHintTextColor(ColorStateList.valueOf(color));
        tvCodeController.codeInputLayout.setEndIconDrawable(null);
        if (Build.VERSION.SDK_INT >= 30) {
            tvCodeController.codeEditText.setStateDescription(null);
        }
        if (tvCodeController.featureFlags.config.isEnabled()) {
            // setSubmitEnabled(true) disables statusText; the response callback passes false to
            // enable it again.
            tvCodeController.setSubmitEnabled(true);
            tvCodeController.statusText.setTag(R.id.cloud_screen_id, null);
            return;
        }
        tvCodeController.actionButton.getBackground().setColorFilter(ThemeAttrs.getColor(fragmentActivity2, R.attr.sysTextTertiary), PorterDuff.Mode.MULTIPLY);
        tvCodeController.actionButton.setTextColor(ThemeAttrs.getColor(fragmentActivity2, R.attr.sysTextSecondary));
        tvCodeController.actionButton.setEnabled(false);
        tvCodeController.actionButton.setTag(R.id.cloud_screen_id, null);
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        // Lets the view handle the touch and its click before the cursor is moved to the end;
        // returning true consumes the event.
        view.onTouchEvent(event);
        view.performClick();
        TvCodeEditText editText = this.codeEditText;
        editText.setSelection(editText.length());
        return true;
    }
}
