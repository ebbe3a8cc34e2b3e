/*
 * Dialog fragment hosting the express sign-in layout. The launcher fills in config, spec,
 * lifecycle observer, cancel callback and close-button flag. onCreateView inflates the layout,
 * queues the dismiss callback on it, and wires close-button and accessibility dismissal.
 * onViewCreated queues PostInitRunnable on postInitializer, and the launcher runs that queue once
 * isReady sees both config and spec. The back-press callback starts disabled, and PostInitRunnable
 * enables it after binding.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.ViewCompat;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.onegoogle.expresssignin.ExpressSignInLayout;

import androidx.activity.OnBackPressedCallback;

public final class ExpressSignInDialogFragment extends ActionDialogFragment implements ReadyCheck {
    public ExpressSignInCallbacks config;
    /**
     * Run by onCancel, the close button and the accessibility dismiss action; a null value is
     * skipped.
     */
    public Runnable cancelCallback;
    public final OnBackPressedCallback backPressCallback = new BackPressCallback(this);
    public GoogleOwnersController lifecycleObserver;
    public ExpressSignInLayout layout;
    public ExpressSignInSpec spec;

    @Override
    public final void dismissSafely() {
        // Does nothing unless the fragment is added.
        if (isAdded()) {
            // Once the state is saved, dismiss while allowing state loss.
            if (isStateSaved()) {
                super.dismissAllowingStateLoss();
            } else {
                super.dismiss();
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AppCompatDialog dialog =
                new AppCompatDialog(getContext(), getTheme());
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started.
        dialog.getOnBackPressedDispatcher().addCallback(this, this.backPressCallback);
        return dialog;
    }

    @Override
    public final boolean isReady() {
        // Both are set by ExpressSignInLauncher.initializeFragment.
        return config != null && spec != null;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface) {
        Runnable onCancel = this.cancelCallback;
        if (onCancel != null)
            onCancel.run();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(2, getTheme());
        // The second call replaces the theme set by the first.
        setStyle(2, 2132083485);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
            View view = layoutinflater.inflate(2131624342, viewgroup);
            ExpressSignInLayout layout = (ExpressSignInLayout)view.findViewById(2131428385);
            this.layout = layout;
            DismissRunnable dismissrunnable = new DismissRunnable(this);
            SetDismissCallbackAction setdismisscallbackaction = new SetDismissCallbackAction(dismissrunnable);
        // Queued so the dismiss callback is stored on the content view, where DismissAction and
        // CompleteClickListener read it.
        layout.initializer.enqueue(new LayoutAction(layout, setdismisscallbackaction));
            if(showCloseButton) {
                view.findViewById(2131429971).setOnClickListener(new CancelClickListener(this));
            }
        View layoutView = this.layout;
        AccessibilityDelegateCompat delegate = new DismissAccessibilityDelegate(this);
        AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
        // Raises accessibility importance from auto (0) to yes (1) only; an explicit setting is
        // kept.
        if (layoutView.getImportantForAccessibility() == 0) {
            layoutView.setImportantForAccessibility(1);
        }
        ViewCompat.setAccessibilityDelegate(layoutView, delegate);
            return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {

        PostInitRunnable postInitializer = new PostInitRunnable(this, view);
        PendingActionQueue initializer = this.postInitializer;
        initializer.enqueue(postInitializer);
    }

    public ExpressSignInDialogFragment() {
        showCloseButton = true;
        // The queue gets this fragment as its ReadyCheck, which the launcher consults before
        // running the queue.
        postInitializer = new PendingActionQueue(this );
    }

    public boolean showCloseButton;
    public final PendingActionQueue postInitializer;
}
