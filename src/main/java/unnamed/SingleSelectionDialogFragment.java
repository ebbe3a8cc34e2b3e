/*
 * Shows a single-choice list read from the "single_selection_item_renderer_key" argument and
 * applies the checked option. onCreateView builds one UnpluggedRadioButton per option carrying the
 * SelectionOptionExtensions extension, each holding a RadioButtonInfo with command, success text
 * and label. onClick on the apply button runs the checked option's command and may post a
 * snackbar. loadingCounter rises in onActivityCreated and falls, never below zero, on each leaving
 * path, which also calls en(false, false, false). Between onStart and onStop the fragment sits in
 * dialogRegistry's listeners, and both steps must run on the main thread.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;
import com.google.android.apps.youtube.unplugged.widget.radiobutton.UnpluggedRadioButton;
import com.google.android.apps.youtube.unplugged.widget.radiobutton.UnpluggedRadioGroup;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.List;
import java.util.Objects;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.DialogFragment;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SingleSelectionDialogFragment extends DialogFragment implements View.OnClickListener, Callback7 {
    private static final batd logger = batd.c();
    /**
     * None of these fields is set in this class; onAttach passes the fragment to
     * SingleSelectionDialogInjector.inject before they are used.
     */
    public DefaultSettingsHolder dialogRegistry;
    public CommandRouter commandRouter;
    /**
     * Raised once in onActivityCreated and lowered by each leaving path; the decrement stops at
     * zero, so a count of 0 stays 0.
     */
    public Counter3 loadingCounter;
    public EventLogger2 serviceProvider;
    public ComponentRegistry eventBus;

    /**
     * Lowers loadingCounter like the cancel path and passes false as en's first argument, whereas
     * execute passes true.
     */
    @Override
    public final void dO() {
        Counter3 counter3 = this.loadingCounter;
        int i = counter3.count;
        if (i > 0) {
            counter3.count = i - 1;
        }
        super.en(false, false, false);
    }

    @Override
    public final void execute() {
        super.en(true, false, false);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.loadingCounter.count++;
    }

    @Override
    public final void onAttach(Context context) {
        // The component for this context must implement SingleSelectionDialogInjector, or the cast
        // below throws ClassCastException.
        super.onAttach(context);
        ((SingleSelectionDialogInjector) SingleSelectionDialogInjector.class.cast(ComponentHolders.getComponent(ComponentContexts.fromContext(context)))).inject(this);
    }

    @Override
    public final void onClick(View view) {
        // Apply button: acts only when the checked button is an UnpluggedRadioButton with option
        // info.
        if (view.getId() == 2131427921) {
            View rootView = Objects.requireNonNull(getView());
            UnpluggedRadioGroup radioGroup = (UnpluggedRadioGroup) rootView.findViewById(2131429633);
            // With nothing checked the id is -1 and findViewById returns null, so the click does
            // nothing: the dialog stays and the counter is unchanged.
            AppCompatRadioButton checkedRadioButton = (AppCompatRadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
            RadioButtonInfoBase radioButtonInfoBase = null;
            if (checkedRadioButton instanceof UnpluggedRadioButton) {
                radioButtonInfoBase = ((UnpluggedRadioButton) checkedRadioButton).optionInfo;
            }
            if (radioButtonInfoBase != null) {
                RadioButtonInfo radioButtonInfo = (RadioButtonInfo) radioButtonInfoBase;
                // An option without a command still goes on to the snackbar and counter steps.
                if (radioButtonInfo.command != null) {
                    this.commandRouter.execute(radioButtonInfo.command);
                }
                CharSequence successText = radioButtonInfo.successText;
                // The snackbar is posted only when ViewUtils.hasVisibleText accepts the success
                // text.
                if (ViewUtils.hasVisibleText(successText)) {
                    ComponentRegistry eventBus = this.eventBus;
                    SnackbarBuilder snackbarBuilder = new SnackbarBuilder();
                    snackbarBuilder.style = 0;
                    snackbarBuilder.iconType = 0;
                    snackbarBuilder.displayLength = 3;
                    if (successText == null) {
                        throw new NullPointerException("Null snackbarMessage");
                    }
                    snackbarBuilder.snackbarMessage = successText;
                    ItemModel2 snackbar = snackbarBuilder.build();
                    eventBus.getComponent(ItemModel2.class).b(snackbar);
                }
                Counter3 counter3 = this.loadingCounter;
                int i = counter3.count;
                if (i > 0) {
                    counter3.count = i - 1;
                }
                super.en(false, false, false);
            }
        } else if (view.getId() == 2131427756) {
            Counter3 counter = this.loadingCounter;
            int count = counter.count;
            if (count > 0) {
                counter.count = count - 1;
            }
            super.en(false, false, false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent. The view is returned bare when the argument is missing, and
        // partly filled when reading it throws.
        View inflate = layoutInflater.inflate(2131624769, null, false);
        Bundle arguments = getArguments();
        // Missing arguments or a missing key only log the key name.
        if (arguments == null || !arguments.containsKey("single_selection_item_renderer_key")) {
            ((basz) ((basz) logger.d()).j("com/google/android/apps/youtube/unplugged/fragments/dialogs/singleselection/SingleSelectionDialog", "onCreateView", 99, "SingleSelectionDialog.java")).t("Key not in args: %s", "single_selection_item_renderer_key");
        } else {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                Project project = (Project) bdkq.a(arguments, "single_selection_item_renderer_key", Project.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
                UnpluggedTextView titleView = (UnpluggedTextView) inflate.findViewById(2131429634);
                TextContent title = project.name;
                titleView.setTextContent(title == null ? TextContent.DEFAULT_INSTANCE : title);
                List tags = project.tags;
                UnpluggedRadioGroup unpluggedRadioGroup = (UnpluggedRadioGroup) inflate.findViewById(2131429633);
                // Tags without the SelectionOptionExtensions extension are skipped, so the group
                // can have fewer buttons than tags, or none.
                for (RendererMessage option : (List<RendererMessage>) tags) {
                    if (option.hasExtension(SelectionOptionExtensions.extension)) {
                        ProjectConfig projectConfig = (ProjectConfig) option.getExtension(SelectionOptionExtensions.extension);
                        RadioButtonInfoBuilder radioButtonInfoBuilder = new RadioButtonInfoBuilder();
                        radioButtonInfoBuilder.isInitiallySelected = projectConfig.selected;
                        radioButtonInfoBuilder.setFlags = 1;
                        Command command;
                        // The command is taken only when mask 4 of bitField0_ is set, with the
                        // default instance replacing a null field; otherwise applying this option
                        // runs no command.
                        if ((projectConfig.bitField0_ & 4) != 0) {
                            command = projectConfig.command;
                            if (command == null) {
                                command = Command.defaultInstance;
                            }
                        } else {
                            command = null;
                        }
                        radioButtonInfoBuilder.command = command;
                        TextContent successMessage = projectConfig.successMessage;
                        if (successMessage == null) {
                            successMessage = TextContent.DEFAULT_INSTANCE;
                        }
                        // Missing success or label messages become default instances, so
                        // formatting never sees null.
                        radioButtonInfoBuilder.successText = TextContentFormatter.format(successMessage, null, null, null);
                        TextContent label = projectConfig.label;
                        if (label == null) {
                            label = TextContent.DEFAULT_INSTANCE;
                        }
                        radioButtonInfoBuilder.toggleText = label;
                        RadioButtonInfoBase radioButtonInfoBase = radioButtonInfoBuilder.build();
                        UnpluggedRadioButton unpluggedRadioButton = (UnpluggedRadioButton) LayoutInflater.from(unpluggedRadioGroup.getContext()).inflate(2131624841, unpluggedRadioGroup, false);
                        unpluggedRadioButton.optionInfo = radioButtonInfoBase;
                        TextContent toggleText = ((RadioButtonInfo) radioButtonInfoBase).toggleText;
                        unpluggedRadioButton.setText(TextContentFormatter.format(toggleText, null, null, null));
                        CharSequence charSequence;
                        // The content description prefers the accessibility label when mask 1 of
                        // the accessibility bitField0_ is set, and falls back to the formatted
                        // toggle text when that label is absent or null.
                        if (toggleText != null) {
                            AccessibilityInfo accessibility = toggleText.accessibility;
                            if (accessibility == null) {
                                accessibility = AccessibilityInfo.DEFAULT_INSTANCE;
                            }
                            if ((accessibility.bitField0_ & 1) != 0) {
                                AccessibilityInfo accessibilityInfo = toggleText.accessibility;
                                if (accessibilityInfo == null) {
                                    accessibilityInfo = AccessibilityInfo.DEFAULT_INSTANCE;
                                }
                                AccessibilityData accessibilityData = accessibilityInfo.accessibilityData;
                                if (accessibilityData == null) {
                                    accessibilityData = AccessibilityData.DEFAULT_INSTANCE;
                                }
                                charSequence = accessibilityData.label;
                            } else {
                                charSequence = null;
                            }
                        } else {
                            charSequence = null;
                        }
                        if (charSequence == null) {
                            charSequence = TextContentFormatter.format(toggleText, null, null, null);
                        }
                        unpluggedRadioButton.setContentDescription(charSequence);
                        // Each button starts checked according to the built info's selected value.
                        unpluggedRadioButton.setChecked(((RadioButtonInfo) radioButtonInfoBase).selected);
                        unpluggedRadioGroup.addView(unpluggedRadioButton);
                    }
                }
                // A button is bound only when mask 1 of its range's bitField0_ is set, using that
                // range's impression log and this fragment; createdAt drives the apply button and
                // updatedAt the cancel button.
                TimeRange2 createdRange = project.createdAt == null ? TimeRange2.DEFAULT_INSTANCE : project.createdAt;
                TimeRange2 updatedRange = project.updatedAt == null ? TimeRange2.DEFAULT_INSTANCE : project.updatedAt;
                if ((createdRange.bitField0_ & 1) != 0) {
                    ImpressionLog impressionLog = createdRange.impressionLog == null ? ImpressionLog.DEFAULT_INSTANCE : createdRange.impressionLog;
                    ButtonBinder.bindButton(2131427921, inflate, impressionLog, this, this.serviceProvider.getInteractionLogger());
                }
                if ((updatedRange.bitField0_ & 1) != 0) {
                    ImpressionLog cancelImpressionLog = updatedRange.impressionLog == null ? ImpressionLog.DEFAULT_INSTANCE : updatedRange.impressionLog;
                    ButtonBinder.bindButton(2131427756, inflate, cancelImpressionLog, this, this.serviceProvider.getInteractionLogger());
                }
            } catch (InvalidProtocolBufferException e) {
                // The failure is logged with its cause, and the view is still returned with
                // whatever was filled before the exception.
                LoggingSupport.logWithCause(logger.d(), "Could not parse menu.", "com/google/android/apps/youtube/unplugged/fragments/dialogs/singleselection/SingleSelectionDialog", "onCreateView", 's', "SingleSelectionDialog.java", e);
            }
        }
        return inflate;
    }

    @Override
    public final void onStart() {
        super.onStart();
        DefaultSettingsHolder dialogRegistry = this.dialogRegistry;
        // On any other thread this throws IllegalStateException before the listener is added.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        dialogRegistry.listeners.add(this);
        Dialog dialog = this.f;
        Window window = null;
        // Layout applies only when a dialog window exists. Height is -2 in both cases; width is -2
        // when the context exists and the boolean resource is false, else -1.
        if ((dialog != null ? dialog.getWindow() : null) != null) {
            Dialog currentDialog = this.f;
            if (currentDialog != null) {
                window = currentDialog.getWindow();
            }
            Context context = getContext();
            window.setLayout(context != null && !context.getResources().getBoolean(2131034138) ? -2 : -1, -2);
            window.setGravity(17);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        DefaultSettingsHolder dialogRegistry = this.dialogRegistry;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Removal mirrors onStart, so the registry holds this fragment only while it is started.
        dialogRegistry.listeners.remove(this);
    }
}
