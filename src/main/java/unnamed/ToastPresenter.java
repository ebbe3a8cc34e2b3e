/*
 * Holds the current snackbar with its message and duration and attaches an action button to it.
 * setAction reads a boolean experiment flag from the config snapshot. When the flag is true, the
 * action view gets an impression logging binding carrying the action text; otherwise the action
 * text is recolored from a theme attribute. ToastQueueController must set the toast field before
 * setAction is called, and the last action text and listener are kept as a pair.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ToastPresenter {
    /**
     * Set by ToastQueueController.showToast for each toast, together with duration and toast.
     */
    public CharSequence message;
    public int duration;
    public Snackbar toast;
    public Pair lastCallback;
    private final ConfigFlags2 loggerWrapper;
    private final TextViewDecorationFactory loggingHelper;

    public ToastPresenter(ConfigFlags2 loggerWrapper, TextViewDecorationFactory loggingHelper) {
        this.loggerWrapper = loggerWrapper;
        this.loggingHelper = loggingHelper;
    }

    public final void setAction(CharSequence actionText, View.OnClickListener listener) {
        Snackbar snackbar = this.toast;
        // Throws NullPointerException if no snackbar has been created yet.
        snackbar.getClass();
        FlagValues flagValues = this.loggerWrapper.state.fallbackConfig;
        if (flagValues.startOffset + 24 >= 0) {
            boolean unusedEnabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource snapshot = flagValues.snapshot;
        // Experiment flag 45373121 gates binding the action view for logging.
        boolean logAction;
        // Logging stays off when there is no config snapshot, when the flag is missing, or when
        // the flag does not hold a boolean (valueCase other than 1).
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45373121L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1) {
                logAction = (Boolean) flag.value;
            } else {
                logAction = false;
            }
        } else {
            logAction = false;
        }
        if (logAction) {
            // The binding is skipped when the snackbar layout has no action TextView.
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_action);
            if (textView != null) {
                TextStyleBinder binder = this.loggingHelper.create(textView);
                ImpressionBuilder impressionBuilder = (ImpressionBuilder) ImpressionLog.DEFAULT_INSTANCE.createBuilder();
                impressionBuilder.copyOnWrite();
                ImpressionLog impression = (ImpressionLog) impressionBuilder.instance;
                // The impression gets style 13 with style case 1, plus a text made of a single run
                // holding the action text.
                impression.style = 13;
                impression.styleCase = 1;
                String[] texts = {actionText.toString()};
                CharSequence separator = FormattedStringUtils.separator;
                TextContentBuilder textBuilder = (TextContentBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
                String firstText = texts[0];
                ErrorReportEntryBuilder runBuilder = (ErrorReportEntryBuilder) ErrorReportEntry.defaultInstance.createBuilder();
                String runText = firstText == null ? "" : firstText;
                runBuilder.copyOnWrite();
                ErrorReportEntry run = (ErrorReportEntry) runBuilder.instance;
                run.flags |= 1;
                run.text = runText;
                textBuilder.copyOnWrite();
                TextContent textContent = (TextContent) textBuilder.instance;
                ErrorReportEntry builtRun = (ErrorReportEntry) runBuilder.build();
                builtRun.getClass();
                Internal.ProtobufList runs = textContent.runs;
                // The runs list of a default message can be immutable, so it is replaced by a
                // mutable copy before the add.
                if (!runs.isModifiable()) {
                    textContent.runs = GeneratedMessageLite.mutableCopy(runs);
                }
                textContent.runs.add(builtRun);
                TextContent builtText = (TextContent) textBuilder.build();
                impressionBuilder.copyOnWrite();
                ImpressionLog impression2 = (ImpressionLog) impressionBuilder.instance;
                builtText.getClass();
                impression2.text = builtText;
                impression2.flags |= 64;
                binder.bind((ImpressionLog) impressionBuilder.build(), null, null, false);
            }
        }
        ViewGroup layout = (ViewGroup) snackbar.getView();
        // Assumes the snackbar view's first child is a SnackbarContentLayout; any other layout
        // fails the cast.
        TextView actionButton = ((SnackbarContentLayout) layout.getChildAt(0)).getActionView();
        snackbar.setAction(actionText, listener);
        // Recoloring happens only when logging is off, using a theme attribute resolved against
        // the snackbar's context.
        if (!logAction) {
            int color = ThemeColors.resolveColor(snackbar.getContext(), 2130971244);
            ((SnackbarContentLayout) layout.getChildAt(0)).getActionView().setTextColor(color);
        }
        this.lastCallback = new Pair(actionText, listener);
    }
}
