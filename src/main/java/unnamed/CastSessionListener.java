/*
 * Handles Cast SDK client callbacks for one CastSession. A status change records the new channel
 * and its session id on the session, then asks the remote side for its MDX session status over
 * that channel. An error code may show an error dialog, and in every case asks the session to end
 * with a disconnect reason based on the code. A traced callback is attached to that request. Both
 * callbacks do nothing to the channel once the session is released, and onStatusChanged must run
 * on the main thread.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentTransaction;
import com.google.common.util.concurrent.Futures;

import android.os.Bundle;
import android.os.Looper;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.FragmentManager;

public final class CastSessionListener implements CastSdkClientConsumer {
    /**
     * Shared with the Runnable built below, which reaches the session through this listener.
     */
    public final CastSession session;

    public CastSessionListener(CastSession session) {
        this.session = session;
    }

    @Override
    public final void onStatusChanged(CastSdkClient channel) {
        CastSession _this = session;
        // A released session ignores late status updates, so it keeps no channel after release.
        if (_this.released) {
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        // A null channel clears both the remote session id and the stored channel, and then no
        // status request is sent.
        _this.remoteSessionId = channel != null ? channel.sessionId : null;
        _this.statusChannel = channel;
        if (_this.statusChannel != null) {
            JSONObject message = new JSONObject();
            try {
                message.put("type", "getMdxSessionStatus");
            } catch (JSONException e) {
                ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError().with(
                        LogTags.TAG, "MDX.CastV3")).withCause(e)).withInjectedLogSite(
                                "com/google/android/libraries/youtube/mdx/remote/internal/"
                                        + "CastSession$CastSdkClientConsumerImpl",
                                "sendCastLocalChannelMessage", 548, "CastSession.java"))
                        .log("%s", "Could not create outgoing Cast local channel message: "
                                + "getMdxSessionStatus");
                // If the request message can't be built, the failure is logged and nothing is
                // sent; the channel and session id stay as just recorded.
                return;
            }
            LogTagKey tagKey = LogTags.TAG;
            // Off the main looper the send is posted to the session's handler, so the message is
            // sent on that handler's thread instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                _this.statusChannel.sendMessage(message.toString());
            } else {
                SendJsonRunnable sendJsonRunnable = new SendJsonRunnable(this, message);
                _this.handler.post(sendJsonRunnable);
            }
        }
    }

    @Override
    public final void onErrorCode(int errorCode) {
        CastSession castSession = session;
        // The dialog needs both the config flag and an error code in DIALOG_CODES; otherwise only
        // the status request below runs.
        if (castSession.config.isEnabled() && CastErrorCodes.DIALOG_CODES.contains(errorCode)) {
            CastDialogManager castDialogManager = castSession.dialogs;
            String deviceName = castSession.screen.getName();
            FragmentActivity elementsActivity = castDialogManager.dialogManager;
            // With no activity attached the dialog is skipped, but the session is still ended
            // below.
            if (elementsActivity != null) {
                FragmentManager supportFragmentManager = elementsActivity.getSupportFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putInt("status_code", errorCode);
                bundle.putString("device_name", deviceName);
                CastErrorDialogFragment castErrorDialogFragment = new CastErrorDialogFragment();
                castErrorDialogFragment.setArguments(bundle);
                String canonicalName = CastErrorDialogFragment.class.getCanonicalName();
                // Marking the fragment not dismissed and shown by this code before the transaction
                // matches what DialogFragment.show sets. It is then added with no container,
                // tagged with its class's canonical name, so it appears as a dialog.
                castErrorDialogFragment.dismissed = false;
                castErrorDialogFragment.shownByMe = true;
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                fragmentTransaction.setReorderingAllowed(true);
                fragmentTransaction.add(castErrorDialogFragment, canonicalName);
                fragmentTransaction.commit();
            }
        }
        // The disconnect reason is derived from the error code, with the start-failed reason also
        // passed in, and the raw code is forwarded as an Optional. The returned future drives the
        // callback attached below.
        ListenableFuture sessionEnded = castSession.requestStatus(
                CastSession.disconnectReason(
                        errorCode,
                        DisconnectReason.MDX_SESSION_DISCONNECT_REASON_CAST_SESSION_START_FAILED_ERROR),
                Optional.of(errorCode));

        Executor executor = CallbackDefaults.executor;
        FutureCallbackAdapter futureCallbackAdapter = new FutureCallbackAdapter(
                new SessionEndedCallback(), null, CallbackDefaults.failureHandler);

        ThreadStateHolder holder = ThreadState.DEFAULT_HOLDER;
        ThreadState holder2 = holder.first;
        ThreadState holder3 = holder.second;
        long taskNameHash = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan trace;
        // With no real span active, a new root trace is created, so the callback always runs
        // inside some trace.
        if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
            trace = RootTrace.createRoot(traceState);
        } else {
            trace = currentSpan;
        }
        TracedFutureCallback tracingTask = new TracedFutureCallback(
                trace, futureCallbackAdapter);

        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // On the direct executor the callback runs on whatever thread completes the future, or at
        // once if it is already done.
        Futures.addCallback(sessionEnded, tracingTask, directExecutor);
    }
}
