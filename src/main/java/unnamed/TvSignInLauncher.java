/*
 * Starts TvSignInActivity for one request. It first posts a TvSignInStartedEvent on the
 * controller's event bus. It then builds an explicit Intent with the account email when non-empty,
 * the auth code, screen id, app status URI, request type, lounge device id and sign-in protocol.
 * Flag 1073828657 chooses between the activity-result launcher and the plain launcher. Progress 13
 * is reported afterwards for the request type, even when no launcher was available.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.youtube.mdx.tvsignin.TvSignInActivity;

/**
 * Runnable that launches the TV sign-in activity for a request.
 */
public final class TvSignInLauncher implements Runnable {

    public final TvSignInController controller;
    public final SignInRequest request;
    public final String accountEmail;

    public TvSignInLauncher(TvSignInController controller, SignInRequest request, String accountEmail) {

        this.controller = controller;
        this.request = request;
        this.accountEmail = accountEmail;
    }

    @Override
    public final void run() {

        final TvSignInController tvSignInController = controller;

        final EventBusHolder eventBusHolder = (EventBusHolder) tvSignInController.eventBusHolder.get();
        final TvSignInStartedEvent startedEvent = new TvSignInStartedEvent();
        // The started event is posted before the Intent is built or launched.
        eventBusHolder.eventBus.forType(TvSignInStartedEvent.class).post(startedEvent);

        final Intent intent = new Intent(tvSignInController.context, TvSignInActivity.class);
        final String email = accountEmail;
        if (email != null && !TextUtils.isEmpty(email)) {
            intent.putExtra("com.google.android.libraries.youtube.mdx.tvsignin.keyAccountEmail", email);
        }
        final SignInRequest signInRequest = request;
        // getAppStatusUri may return null, so an empty string is put instead and the extra is
        // always present.
        final String appStatusUri = signInRequest.getAppStatusUri() != null ? signInRequest.getAppStatusUri() : "";
        intent.putExtra("com.google.android.libraries.youtube.mdx.tvsignin.keyAuthCode", signInRequest.authCode);
        final ScreenIdentity screenId = signInRequest.screen;

        intent.putExtra("com.google.android.libraries.youtube.mdx.tvsignin.keyScreenId", screenId.value);
        intent.putExtra("com.google.android.libraries.youtube.mdx.tvsignin.keyAppStatusUri", appStatusUri);

        final int requestType = signInRequest.requestType;

        intent.putExtra("com.google.android.libraries.youtube.mdx.tvsignin.requestType", requestType);
        final LoungeDeviceId device = signInRequest.device;

        intent.putExtra("com.google.android.libraries.youtube.mdx.tvsignin.keyLoungeDeviceId", device.value);
        // The SignInProtocols value is stored minus one, under a key whose prefix differs from the
        // other keys; readers must use this exact string.
        intent.putExtra("com.google.android.library.youtube.mdx.tvsignin.signInProtocol", SignInProtocols.protocolOf(signInRequest) - 1);

        final FeatureFlags flags = tvSignInController.flags;
        final int defaultFlag = StartupConstants.VALUE;
        // When the flag is set, the result launcher is used; if it is null, only an error is
        // logged and no activity starts.
        if (flags.has(1073828657)) {

            final xn resultLauncher = tvSignInController.activityLauncher.resultLauncher;
            if (resultLauncher != null) {
                resultLauncher.a(intent, null);
            }
            else {

                Log.e(TvSignInDelegate.LOG_TAG, "activityResultLauncher is null", null);
            }
        }
        else {

            tvSignInController.launcher.a(intent, null);
        }
        // Reached on every branch, including the one where nothing was launched.
        tvSignInController.reportProgress(requestType, 13);
    }
}
