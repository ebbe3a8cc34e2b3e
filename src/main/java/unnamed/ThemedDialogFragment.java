/*
 * Builds this fragment's dialog: an alert dialog themed from an attribute of the activity theme
 * that shows a fixed layout resource. The dialog has a transparent window background and is not
 * cancelled by a touch outside it. The public listener and cancelable fields must be set before
 * the dialog is created, because onCreateDialog reads them only then. show() skips adding the
 * fragment when it is already added.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import j$.util.Optional;
import androidx.fragment.app.FragmentManager;

public final class ThemedDialogFragment extends DialogFragment {

    public static final String TAG = "aeuv";

    public Optional listener = Optional.empty();
    public boolean cancelable = true;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireActivity();
        TypedValue resolvedAttr = new TypedValue();
        // The resolved attribute's resourceId becomes the builder theme, and resolveRefs true
        // follows references to the final resource.
        context.getTheme().resolveAttribute(2130968644, resolvedAttr, true);
        AlertDialogBuilder builder = new AlertDialogBuilder(context, resolvedAttr.resourceId);
        AlertParams paModel = builder.alertParams;
        paModel.customView = null;
        paModel.customLayoutResId = 2131624509;
        AlertDialogCompat dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With a listener present and cancelable set, back presses go to the listener's
        // OnBackPressedCallback and setCancelable is not called; otherwise cancelable is applied
        // directly.
        if (listener.isPresent() && cancelable) {
            dialog.getOnBackPressedDispatcher().addCallback(this, (OnBackPressedCallback) listener.get());
        } else {
            dialog.setCancelable(cancelable);
        }
        return dialog;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Calling show on a fragment that is already added is a no-op rather than a second add.
        if (!isAdded()) {
            super.show(manager, tag);
        }
    }
}
