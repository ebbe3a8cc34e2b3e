/*
 * Fragment that connects the injected CancellationFlowController to its UI hooks when it is
 * created. It installs a LoadingDialogPresenter as the loading dialog and a
 * CancellationDialogListener as the outcome callbacks.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public final class CancelFragment extends InjectedFragment3 {
    /**
     * Used as the 2000 duration of the error notice that CancellationDialogListener.onError posts.
     */
    public static final long DELAY_MILLIS;
    public SettingsNavigator subscriptionState;
    public CancellationFlowController controller;
    public StringResolver resources;
    public ComponentRegistry eventBus4;

    public CancelFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // controller must be non-null before onCreate runs; otherwise the field writes below throw
        // NullPointerException.
        CancellationFlowController controller = this.controller;
        controller.loadingDialog = new LoadingDialogPresenter(this);
        SettingsNavigator subscriptionState = this.subscriptionState;
        controller.dialogCallbacks = new CancellationDialogListener(this, subscriptionState);
    }

    static {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        DELAY_MILLIS = 2000;
    }
}
