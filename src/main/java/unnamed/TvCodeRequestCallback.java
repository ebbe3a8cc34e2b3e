/*
 * Applies the result of a TV code lookup to the controller's input field and action control. On
 * error it gives the field the warning colour and an error icon and, with accessibility on,
 * announces the failure. On success it shows a green end icon and stores the found screen id as a
 * tag for routeToScreen.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textfield.TextInputLayout;

final class TvCodeRequestCallback implements LoadCallback {
    final TvCodeController controller;

    public TvCodeRequestCallback(TvCodeController controller) {
        this.controller = controller;
    }

    @Override
    public final void onError(Object obj, Exception exc) {
        TvCodeRequest request = (TvCodeRequest) obj;
        FragmentActivity fragmentActivity = this.controller.activity;
        int color = ThemeAttrs.getColor(fragmentActivity, R.attr.warningToken);
        TextInputLayout textInputLayout = this.controller.codeInputLayout;
        textInputLayout.setBoxStrokeColor(color);
        this.controller.codeInputLayout.setHintTextColor(ColorStateList.valueOf(color));
        // End icon mode -1 is END_ICON_CUSTOM, so the drawable set next acts as the icon.
        this.controller.codeInputLayout.setEndIconMode(-1);
        TextInputLayout iconLayout = this.controller.codeInputLayout;
        Context context = iconLayout.getContext();
        iconLayout.setEndIconDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_alert_error));
        ColorStateList colorStateList = ThemeAttrs.getColorStateList(fragmentActivity, R.attr.YtIconStaticWhite);
        this.controller.codeInputLayout.setEndIconTintList(colorStateList);
        AccessibilityManager accessibilityManager = (AccessibilityManager) fragmentActivity.getApplicationContext().getSystemService("accessibility");
        // Runs only on API 30 or later with accessibility enabled: setStateDescription needs API
        // 30, and action 64 is ACTION_ACCESSIBILITY_FOCUS, which moves focus to the field so the
        // invalid-code state is read out.
        if (Build.VERSION.SDK_INT >= 30 && accessibilityManager != null && accessibilityManager.isEnabled()) {
            this.controller.codeEditText.setStateDescription(fragmentActivity.getBaseContext().getString(R.string.tv_code_invalid_error));
            this.controller.codeEditText.performAccessibilityAction(64, null);
        }
    }

    @Override
    public final void onResponse(Object obj, Object obj2) {
        TvCodeRequest request = (TvCodeRequest) obj;
        MdxCloudScreen cloudScreen = (MdxCloudScreen) obj2;
        this.controller.codeInputLayout.setEndIconMode(-1);
        TextInputLayout iconLayout = this.controller.codeInputLayout;
        Context context = iconLayout.getContext();
        iconLayout.setEndIconDrawable(AppCompatResources.getDrawable(context, 2131232177));
        FragmentActivity fragmentActivity = this.controller.activity;
        ColorStateList colorStateList = ThemeAttrs.getColorStateList(fragmentActivity, R.attr.brandGreen);
        this.controller.codeInputLayout.setEndIconTintList(colorStateList);
        // The screen id goes on statusText when the flag is on and on actionButton otherwise,
        // which is where routeToScreen reads it.
        if (this.controller.featureFlags.config.isEnabled()) {
            // Passing false enables statusText inside setSubmitEnabled.
            this.controller.setSubmitEnabled(false);
            this.controller.statusText.setTag(R.id.cloud_screen_id, cloudScreen.cloudScreenInfo.info.screenId);
            return;
        }
        // Without the flag, the button gets a green multiplied tint and the on-primary text
        // colour, and is enabled.
        this.controller.actionButton.getBackground().setColorFilter(ThemeAttrs.getColor(fragmentActivity, R.attr.brandGreen), PorterDuff.Mode.MULTIPLY);
        this.controller.actionButton.setTextColor(ThemeAttrs.getColor(fragmentActivity, R.attr.sysTonalOnPrimary));
        this.controller.actionButton.setEnabled(true);
        this.controller.actionButton.setTag(R.id.cloud_screen_id, cloudScreen.cloudScreenInfo.info.screenId);
    }
}
