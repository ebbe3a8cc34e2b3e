/*
 * Shows the screen for entering a TV pairing code. Its views and state live in the
 * TvCodeController held in holder, which must be set before any lifecycle call. onCreateView
 * inflates the layout, aligns the activity's night mode with the theme, and wires the code field
 * to a TvCodeInputWatcher. It then picks a TV layout or a button layout from DevicePickerSettings
 * and logs visual elements. The typed code survives recreation through the extraTvCode bundle key,
 * and onStart and onStop start and stop the controller's router helper.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.mdx.smartpairing.TvCodeEditText;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.protobuf.GeneratedMessageLite;

public final class TvCodeFragment extends InjectableFragment {
    TvCodeController holder;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TvCodeController fragmentInitHelper = this.holder;
        View v = inflater.inflate(2131624563, container, false);
        Context ctx = v.getContext();
        TypedValue outValue = new TypedValue();
        // windowIsLight is true only when the theme attribute resolves and its data is non-zero.
        boolean windowIsLight = ctx.getTheme().resolveAttribute(2130969707, outValue, true) && outValue.data != 0;
        boolean nightModeOn = true;
        // nightModeOn stays true only when the configuration's uiMode bits under mask 48 equal 16.
        if ((v.getResources().getConfiguration().uiMode & 48) != 16) {
            nightModeOn = false;
        }
        // The delegate is updated only when the two checks disagree, passing 1 when windowIsLight
        // is true and 2 otherwise; the hosting activity must be an AppCompatActivity for the cast
        // to succeed.
        if (windowIsLight != nightModeOn) {
            ((AppCompatActivity) fragmentInitHelper.activity).getDelegate().setNightMode(windowIsLight ? 1 : 2);
        }
        // Builds a Command carrying the extension's default value and logs screen element 27854
        // with it.
        final CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.newBuilderForType();
        commandBuilder.setExtension(CommandExtensions.descriptor, ExtensionValue.defaultValue);
        Command command = (Command) commandBuilder.build();
        fragmentInitHelper.clientLogger.logElement(new VisualElementRef(ElementTypes.mode.get() == 1, ElementTypes.elementMap, 27854, ElementsDialogScreen.class.getName()), command, null);
        fragmentInitHelper.codeInputLayout = (TextInputLayout) v.findViewById(2131429997);
        // The listener is kept on the controller so that onStop can remove it from the same view
        // tree observer.
        fragmentInitHelper.layoutListener = new EditTextLayoutListener(fragmentInitHelper, v);
        fragmentInitHelper.codeInputLayout.getViewTreeObserver().addOnGlobalLayoutListener(fragmentInitHelper.layoutListener);
        // The first resource integer goes only to the watcher; the second is also kept on the
        // controller as codeLength.
        int integer = ctx.getResources().getInteger(2131493030);
        fragmentInitHelper.codeLength = ctx.getResources().getInteger(2131493029);
        TvCodeEditText tvCodeEditText = (TvCodeEditText) v.findViewById(2131429996);
        fragmentInitHelper.codeEditText = tvCodeEditText;
        TvCodeInputWatcher tvCodeInputWatcher = new TvCodeInputWatcher(fragmentInitHelper, tvCodeEditText, integer, fragmentInitHelper.codeLength);
        // One watcher handles text changes, key events and touches on the code field, so all three
        // input paths share its state.
        tvCodeEditText.addTextChangedListener(tvCodeInputWatcher);
        fragmentInitHelper.codeEditText.setOnKeyListener(tvCodeInputWatcher);
        fragmentInitHelper.codeEditText.setOnTouchListener(tvCodeInputWatcher);
        fragmentInitHelper.codeEditText.requestFocus();
        fragmentInitHelper.actionButton = (Button) v.findViewById(2131427924);
        fragmentInitHelper.statusText = (TextView) v.findViewById(2131427925);
        DevicePickerSettings devicePickerSettings = fragmentInitHelper.featureFlags.settings;
        // TV layout: the action button is hidden and the alternative layout is shown, and the
        // status text becomes the clickable submit control with submitting enabled.
        if (devicePickerSettings.isTvLayout()) {
            LinearLayout linearLayout = (LinearLayout) v.findViewById(2131427926);
            fragmentInitHelper.actionButton.setVisibility(8);
            linearLayout.setVisibility(0);
            // On a TV device, statusText is swapped for a second text view before the binder and
            // click listener are attached, so both of them target the replacement.
            if (((DefaultTypographyStyler) fragmentInitHelper.timeProvider).config.isTvDevice()) {
                fragmentInitHelper.statusText.setVisibility(8);
                TextView textView = (TextView) v.findViewById(2131427927);
                fragmentInitHelper.statusText = textView;
                textView.setVisibility(0);
            }
            fragmentInitHelper.cloudScreenHandle = fragmentInitHelper.flags.createBinder(fragmentInitHelper.statusText);
            fragmentInitHelper.setSubmitEnabled(true);
            fragmentInitHelper.statusText.setOnClickListener(new TvCodeActionListener(fragmentInitHelper));
        } else {
            // Phone layout: the button background is tinted by multiplying with a theme color, its
            // text comes from getCastErrorMessageId, and caps are turned off when the settings
            // disable them.
            FragmentActivity elementsActivity = fragmentInitHelper.activity;
            fragmentInitHelper.actionButton.getBackground().setColorFilter(ThemeColors.resolveColor(elementsActivity, 2130971057), PorterDuff.Mode.MULTIPLY);
            fragmentInitHelper.actionButton.setText(fragmentInitHelper.getCastErrorMessageId());
            fragmentInitHelper.actionButton.setTextColor(ThemeColors.resolveColor(elementsActivity, 2130971114));
            if (!devicePickerSettings.isAllCapsEnabled()) {
                fragmentInitHelper.actionButton.setAllCaps(false);
            }
            fragmentInitHelper.actionButton.setOnClickListener(new TvCodeActionListener(fragmentInitHelper));
        }
        // Logs an interaction for element 27855; copyOnWrite must come before writes to the
        // builder instance, and bit 2 of bitField marks elementId as set.
        VisualElementRef actionElement = ElementTypes.create(27855);
        GeneratedMessageLite interactionDefault = InteractionData.defaultInstance;
        InteractionDataBuilder actionBuilder = (InteractionDataBuilder) interactionDefault.newBuilderForType();
        int actionElementId = actionElement.elementId;
        actionBuilder.copyOnWrite();
        InteractionData actionData = (InteractionData) actionBuilder.instance;
        actionData.bitField |= 2;
        actionData.elementId = actionElementId;
        InteractionData builtActionData = (InteractionData) actionBuilder.build();
        fragmentInitHelper.clientLogger.logInteraction(new LoggedElement(builtActionData, null));
        YouTubeAppCompatTextView youTubeAppCompatTextView = (YouTubeAppCompatTextView) v.findViewById(2131428730);
        // Replaces auxiliaryTracker with a binder for the help text, then binds a built impression
        // to it.
        fragmentInitHelper.auxiliaryTracker = fragmentInitHelper.flags.createBinder(youTubeAppCompatTextView);
        ElementBinder elementBinder = fragmentInitHelper.auxiliaryTracker;
        ImpressionBuilder impressionBuilder = (ImpressionBuilder) ImpressionLog.defaultInstance.newBuilderForType();
        impressionBuilder.copyOnWrite();
        ImpressionLog impressionLog = (ImpressionLog) impressionBuilder.instance;
        impressionLog.surfaceType = 13;
        impressionLog.kind = 1;
        impressionBuilder.copyOnWrite();
        ImpressionLog impressionLog2 = (ImpressionLog) impressionBuilder.instance;
        impressionLog2.visibility = 1;
        impressionLog2.bitField |= 2;
        elementBinder.bind((ImpressionLog) impressionBuilder.build(), null, null, true);
        // The help text resource follows the same all-caps setting as the action button.
        if (devicePickerSettings.isAllCapsEnabled()) {
            youTubeAppCompatTextView.setText(2132018035);
        } else {
            youTubeAppCompatTextView.setText(2132018034);
        }
        youTubeAppCompatTextView.setOnClickListener(new TvCodeHelpListener(fragmentInitHelper));
        // Logs element 27856 the same way, taking a fresh builder from the InteractionData default
        // instance.
        VisualElementRef helpElement = ElementTypes.create(27856);
        InteractionDataBuilder helpBuilder = (InteractionDataBuilder) interactionDefault.newBuilderForType();
        int helpElementId = helpElement.elementId;
        helpBuilder.copyOnWrite();
        InteractionData helpData = (InteractionData) helpBuilder.instance;
        helpData.bitField |= 2;
        helpData.elementId = helpElementId;
        InteractionData builtHelpData = (InteractionData) helpBuilder.build();
        fragmentInitHelper.clientLogger.logInteraction(new LoggedElement(builtHelpData, null));
        return v;
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        // String.valueOf turns the field's Editable into a String, which onViewStateRestored reads
        // back under the same key.
        savedInstanceState.putString("extraTvCode", String.valueOf(this.holder.codeEditText.getText()));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Starts the router helper each time the fragment starts; onStop stops it.
        this.holder.routerHelper.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        TvCodeController tvCodeController = this.holder;
        tvCodeController.routerHelper.stop();
        // layoutListener is set only in onCreateView, so the null check covers a stop that happens
        // before any view was created.
        if (tvCodeController.layoutListener != null) {
            tvCodeController.codeInputLayout.getViewTreeObserver().removeOnGlobalLayoutListener(tvCodeController.layoutListener);
        }
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        TvCodeController fragmentInitHelper = this.holder;
        FragmentActivity elementsActivity = fragmentInitHelper.activity;
        // Focus is requested only outside touch mode, but the soft keyboard is requested in either
        // case whenever the service exists.
        if (!ActivityChecks.isTouchMode(elementsActivity)) {
            fragmentInitHelper.codeEditText.requestFocus();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) elementsActivity.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(fragmentInitHelper.codeEditText, 1);
        }
        // setText runs after the watcher was attached in onCreateView, so the watcher sees the
        // restored code as a text change.
        if (savedInstanceState != null) {
            fragmentInitHelper.codeEditText.setText(savedInstanceState.getString("extraTvCode"));
        }
    }
}
