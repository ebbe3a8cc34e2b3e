package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentDialog;
import androidx.core.view.WindowCompat;

/**
 * Bottom-anchored dialog fragment. It increments dialogCounter when the dialog is shown and
 * decrements it on dismiss.
 */
public class BaseBottomSheetDialogFragment2 extends HiltAbstractFragment implements DialogInterface.OnShowListener {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        ComponentDialog dialog = new ComponentDialog(requireContext(), getTheme());
        // Required so that onShow runs and increments the counter.
        dialog.setOnShowListener(this);
        return dialog;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dialogStyle = 1;
    }

    public final void onDismiss(DialogInterface dialog) {
        if (!dismissed) {
            dismissDialog(true, true, false);
        }
        Counter3 counter = dialogCounter;
        int i = counter.count;
        // The count never goes below zero, so a dismiss without a matching show leaves it at 0.
        if (i > 0) {
            counter.count = i - 1;
        }
    }

    /** The style the dialog is set up with (DialogFragment's STYLE_ constants); onCreate sets it. */
    protected int dialogStyle;

    /** The dialog last created for this fragment, kept as the library sets it up. */
    protected Dialog dialog;

    /** Whether the current dialog has already been dismissed through dismissDialog. */
    protected boolean dismissed;

    /**
     * Called by the library right after onCreateDialog: keeps the new dialog, which starts out not
     * dismissed, and sets it up with this fragment's dialogStyle.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        this.dialog = dialog;
        this.dismissed = false;
        super.setupDialog(dialog, dialogStyle);
    }

    /**
     * DialogFragment's own three-flag dismiss (private in the library), reached through its public
     * ones: from onDismiss it is the library's onDismiss, else immediate picks dismissNow and
     * allowStateLoss picks dismissAllowingStateLoss, else dismiss.
     */
    void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
        dismissed = true;
        if (fromOnDismiss) {
            super.onDismiss(dialog);
        } else if (immediate) {
            dismissNow();
        } else if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final void onShow(DialogInterface dialogInterface) {
        dialogCounter.count++;
    }

    public void onStart() {
        super.onStart();
        if (dialog.getWindow() != null) {
            // Full width (MATCH_PARENT) with a height that wraps the content.
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setGravity(81);
            dialog.getWindow().setBackgroundDrawable(null);
            dialog.getWindow().setWindowAnimations(2132083807);
            Window window = dialog.getWindow();
            // On API 30 and later the window draws edge to edge: the decor doesn't fit system
            // windows, no inset types are fitted, and the navigation bar is transparent. The
            // MIN_VALUE flag lets the window draw system bar backgrounds so that color takes
            // effect.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowCompat.setDecorFitsSystemWindows(window, false);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.setFitInsetsTypes(0);
                window.setAttributes(attributes);
                window.addFlags(Integer.MIN_VALUE);
                window.setNavigationBarColor(0);
            }
        }
    }

    public final void onViewCreated(View view, Bundle bundle) {
        // Captures the layout's own bottom padding before any insets are added to it.
        BottomInsetsListener listener = new BottomInsetsListener(view.getPaddingBottom());
        AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
        WindowInsetsHelper.setInsetsListener(view, listener);
    }

    public CommandHandler commandHandler;

    public EventLogger2 commandRouter;

    public Counter3 dialogCounter;

    protected static final batd LOGGER;

    public static final int DEFAULT_FLAG = 0;

    static {
        LOGGER = batd.create();
    }
}
