/*
 * Handles a click on the account header's sign-in control. When sign-in is unavailable, it shows a
 * long toast and stops. When the item state's "enable_account_header_gesture_logging" value is
 * Boolean true, it logs the header's tracking params under event code 3 and starts sign-in with
 * params built from those bytes and the logger's data. In every other case it starts sign-in
 * without params.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.android.libraries.youtube.net.identity.SignInFlow;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class SignInClickListener implements View.OnClickListener {
    public final AccountItemPresenter presenter;
    public final ItemState2 itemState;
    public final InteractionLogger logger;
    public final AccountHeaderRenderer renderer;

    public SignInClickListener(AccountItemPresenter presenter, ItemState2 itemState, InteractionLogger logger, AccountHeaderRenderer renderer) {
        this.presenter = presenter;
        this.itemState = itemState;
        this.logger = logger;
        this.renderer = renderer;
    }

    @Override
    public final void onClick(View view) {
        AccountItemPresenter presenter = this.presenter;
        if (!presenter.signInAvailability.isAvailable()) {
            // The toast uses the application context and length 1, which is Toast.LENGTH_LONG.
            Toast.makeText(presenter.contextHolder.context.getApplicationContext(), 2132018236, 1).show();
            return;
        }
        Object obj = this.itemState.values.get("enable_account_header_gesture_logging");
        // A missing key, a non-Boolean value or false all take the plain sign-in path below.
        if ((obj instanceof Boolean) && ((Boolean) obj).booleanValue()) {
            AccountHeaderRenderer renderer = this.renderer;
            InteractionLogger logger = this.logger;
            logger.logIndexedEvent(3, new LoggedElement(renderer.trackingParams, null), null);
            SignInFlow signInFlow = presenter.signInFlow;
            Activity activity = presenter.activity;
            ByteString trackingParams = renderer.trackingParams;
            int size = trackingParams.size();
            byte[] bytes;
            // An empty ByteString maps to the shared empty array. Otherwise its bytes are copied
            // into a new array for SignInParams.
            if (size == 0) {
                bytes = Internal.EMPTY_BYTE_ARRAY;
            } else {
                bytes = new byte[size];
                trackingParams.copyTo(bytes, 0, 0, size);
            }
            signInFlow.startSignInFlow(activity, SignInParams.create(bytes, null, logger.getLoggingData()), null);
            return;
        }
        presenter.signInFlow.startSignInFlow(presenter.activity, null, null, null);
    }
}
