/*
 * Dialog fragment whose close-out depends on how it was dismissed. onClick() routes by view id: id
 * 2131427838 dismisses as a user dismissal, id 2131429623 calls callback.finishActivity() and
 * dismisses without one, and id 2131428731 sends a help request and leaves the dialog open.
 * onDismiss() calls callback.dismiss() only for user dismissals, which is what dismissedByUser
 * tracks. onCreateView() wires all three views and, when one experiment flag holds boolean true,
 * binds a styled text model to each of the two buttons; onStart() sets the window width.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;
import com.google.protobuf.Internal.ProtobufList;

public final class SeamlessSignInDialog extends HiltComponentFragment2 implements View.OnClickListener {
    public static final String TAG;

    static {
        TAG = "lpw";
    }

    public TvSignInCallbacks callback;
    public ConfigFlags2 signInState;
    public NavigationBinder signInController;
    /**
     * True by default; only the path through id 2131429623 clears it before dismissing, and
     * onDismiss() resets it, so any other dismissal counts as the user's.
     */
    private boolean dismissedByUser = true;

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        int id = view.getId();
        if (id != 2131427838) {
            // Ids other than the three handled ones fall through to return without dismissing.
            if (id != 2131429623) {
                if (id == 2131428731) {
                    NavigationBinder controller = this.signInController;
                    Uri uri = Uri.parse("https://support.google.com/youtubetv");
                    uri.getClass();
                    GFeedbackLogger logger = controller.logger;
                    // The request carries a fixed context string, the parsed Uri and the
                    // controller; the Bundle is filled with feedback parameters and handed off
                    // through the log sender provider before sendLogs() uses it.
                    GoogleHelpSender request = new GoogleHelpSender("upg_android_seamless_sign_in", uri, controller, null);
                    Bundle bundle = new Bundle();
                    logger.putFeedbackParams(bundle);
                    ((HandoffLifecycle) logger.logSenderProvider.get()).handoff(bundle);
                    logger.sendLogs(request, bundle);
                }

                return;
            }

            // Trace: the flag goes false, finishActivity() runs, and the dismissal then reaches
            // onDismiss(), which skips callback.dismiss() and sets the flag back to true.
            this.dismissedByUser = false;
            this.callback.finishActivity();
        } else {
            this.dismissedByUser = true;
        }

        super.dismissAllowingStateLoss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131624819, container, false);
        view.findViewById(2131427838).setOnClickListener(this);
        UnpluggedButton helpButton = (UnpluggedButton) view.findViewById(2131428731);
        UnpluggedButton finishButton = (UnpluggedButton) view.findViewById(2131429623);
        FlagValues values = this.signInState.state.fallbackConfig;
        if (values.startOffset + 24 >= 0) {
            boolean flag = Flags.state.loaded;
        }

        boolean flag = Flags.state.loaded;
        ConfigSource snapshot = values.snapshot;
        // With no snapshot, or without the flag, both buttons keep their inflated text and get no
        // model; the click listeners are attached in every case.
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            // An unset config falls back to the default instance, so the flag lookup runs on a
            // non-null config.
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }

            config.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) config.flags.get(45373121L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }

            // The flag counts only when its value case is 1 and the value is true; anything else
            // leaves the buttons untouched.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                // Attach text models to both buttons
                ImpressionLog modelDefault = ImpressionLog.DEFAULT_INSTANCE;
                ImpressionBuilder helpModelBuilder = (ImpressionBuilder) modelDefault.createBuilder();
                // copyOnWrite() precedes every direct write to a builder's instance, giving the
                // builder its own mutable message before fields change.
                helpModelBuilder.copyOnWrite();
                ImpressionLog helpModel = (ImpressionLog) helpModelBuilder.instance;
                helpModel.style = 13;
                helpModel.styleCase = 1;
                String[] helpTexts = {helpButton.getText().toString()};
                CharSequence separator = FormattedStringUtils.separator;
                TextContent contentDefault = TextContent.DEFAULT_INSTANCE;
                TextContentBuilder helpContentBuilder = (TextContentBuilder) contentDefault.createBuilder();
                String helpText = helpTexts[0];
                ErrorReportEntry entryDefault = ErrorReportEntry.defaultInstance;
                ErrorReportEntryBuilder helpEntryBuilder = (ErrorReportEntryBuilder) entryDefault.createBuilder();
                String empty = "";
                // A null button text becomes an empty string, so the run always carries text.
                String helpEntryText = helpText == null ? "" : helpText;
                helpEntryBuilder.copyOnWrite();
                ErrorReportEntry helpEntry = (ErrorReportEntry) helpEntryBuilder.instance;
                // Each text run gets bit 1 of its flags set along with its text; the second
                // button's run is built the same way.
                helpEntry.flags |= 1;
                helpEntry.text = helpEntryText;
                helpContentBuilder.copyOnWrite();
                TextContent helpContent = (TextContent) helpContentBuilder.instance;
                ErrorReportEntry builtHelpEntry = (ErrorReportEntry) helpEntryBuilder.build();
                builtHelpEntry.getClass();
                ProtobufList helpRuns = helpContent.runs;
                // An unmodifiable runs list is replaced by a mutable copy before the run is added.
                if (!helpRuns.isModifiable()) {
                    helpContent.runs = GeneratedMessageLite.mutableCopy(helpRuns);
                }

                helpContent.runs.add(builtHelpEntry);
                TextContent builtHelpContent = (TextContent) helpContentBuilder.build();
                helpModelBuilder.copyOnWrite();
                ImpressionLog helpModelWithText = (ImpressionLog) helpModelBuilder.instance;
                builtHelpContent.getClass();
                helpModelWithText.text = builtHelpContent;
                // Attaching the text also sets bit 0x40 in the model's flags.
                helpModelWithText.flags |= 0x40;
                helpButton.bindElementModel((ImpressionLog) helpModelBuilder.build(), null);
                // Same construction for the second button, with style 2 instead of 13 and its text
                // taken from a string resource rather than from the button.
                String[] finishTexts = {getString(2132018678)};
                ImpressionBuilder finishModelBuilder = (ImpressionBuilder) modelDefault.createBuilder();
                finishModelBuilder.copyOnWrite();
                ImpressionLog finishModel = (ImpressionLog) finishModelBuilder.instance;
                finishModel.style = 2;
                finishModel.styleCase = 1;
                TextContentBuilder finishContentBuilder = (TextContentBuilder) contentDefault.createBuilder();
                String finishText = finishTexts[0];
                ErrorReportEntryBuilder finishEntryBuilder = (ErrorReportEntryBuilder) entryDefault.createBuilder();
                String finishEntryText = finishText != null ? finishText : empty;
                finishEntryBuilder.copyOnWrite();
                ErrorReportEntry finishEntry = (ErrorReportEntry) finishEntryBuilder.instance;
                finishEntry.flags |= 1;
                finishEntry.text = finishEntryText;
                finishContentBuilder.copyOnWrite();
                TextContent finishContent = (TextContent) finishContentBuilder.instance;
                ErrorReportEntry builtFinishEntry = (ErrorReportEntry) finishEntryBuilder.build();
                builtFinishEntry.getClass();
                ProtobufList finishRuns = finishContent.runs;
                if (!finishRuns.isModifiable()) {
                    finishContent.runs = GeneratedMessageLite.mutableCopy(finishRuns);
                }

                finishContent.runs.add(builtFinishEntry);
                TextContent builtFinishContent = (TextContent) finishContentBuilder.build();
                finishModelBuilder.copyOnWrite();
                ImpressionLog finishModelWithText = (ImpressionLog) finishModelBuilder.instance;
                builtFinishContent.getClass();
                finishModelWithText.text = builtFinishContent;
                finishModelWithText.flags |= 0x40;
                finishButton.bindElementModel((ImpressionLog) finishModelBuilder.build(), null);
            }
        }

        helpButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        return view;
    }

    @Override  // android.content.DialogInterface$OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);

        // Consumes the user-dismissal flag and resets it, so the next dismissal counts as the
        // user's unless the id 2131429623 path clears it again.
        if(this.dismissedByUser) {
            this.callback.dismiss();
        }

        this.dismissedByUser = true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The width is set from a dimension resource each time the fragment starts, after
        // super.onStart() has run.
        this.getDialog().getWindow().setLayout(this.getResources().getDimensionPixelSize(2131165784), -2);
    }
}
