/*
 * Coordinates TV sign-in pairing. It holds the injected collaborators, the current request in
 * state, a cancel flag and a main-looper handler. The task classes in this package post their
 * StateChangeTask updates onto that handler. isSignedInState classifies a request by its type and
 * screen kind, isSameDevice matches a request against the current one, and an event-bus subscriber
 * reacts to failed TV-found results.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import javax.inject.Provider;

public final class PairingController implements PairingEventTarget {

    public final TvSignInCallbacks store;
    public final DialResponseHandler scheduler;
    public final PairingSession pollingTask;
    public final Provider provider;
    public final OneGooglePeopleApi clock;
    public final InteractionLogger logger;
    public final EventBus prefs;
    public final Handler handler;
    public final CxClient executor;
    public final EmptyFlagList clock2;
    public final MdxService flagsHelper;
    public PairingRequest state;
    public ScheduledCallback mdxSession;

    public long timeoutMs = 10L;
    /**
     * Read by PairingStateUpdater to choose between the cancel-and-reset path and the normal
     * logging path.
     */
    public boolean cancelled = false;

    public FragmentDelegate castSession;
    public final ClientErrorLogger errorLogger;

    public PairingController(

              TvSignInCallbacks TvSignInCallbacks,
              DialResponseHandler DialResponseHandler,
              PairingSession PollingSession,
              Provider provider,
              OneGooglePeopleApi OneGooglePeopleApi,
              InteractionLogger InteractionLogger,
              EventBus eventBus,
              CxClient FlagParser,
              EmptyFlagList EmptyFlagList,
              MdxService flags,
              ClientErrorLogger errorLogger

    ) {

        store = TvSignInCallbacks;
        scheduler = DialResponseHandler;
        pollingTask = PollingSession;
        this.provider = provider;

        clock = OneGooglePeopleApi;
        logger = InteractionLogger;
        prefs = eventBus;

        // Bound to the main looper, so every posted StateChangeTask or AuthCodeUpdateTask runs on
        // the main thread, whatever thread posts it.
        handler = new Handler(Looper.getMainLooper());
        executor = FlagParser;
        clock2 = EmptyFlagList;
        flagsHelper = flags;
        this.errorLogger = errorLogger;
    }

    /**
     * Returns false for a null request. For type 2, the session must be a CloudPairedScreen or a
     * DIAL screen. For any other type, it must be a DIAL screen or a CastScreen. For example, a
     * cast screen that is neither cloud-paired nor DIAL gives true for type 0 but false for type
     * 2.
     */
    public static final boolean isSignedInState(PairingRequest deviceState) {
    boolean z = false;

        if (deviceState != null) {
            int pairingRequestIndicatorValue = deviceState.requestType;
            ScreenDevice fallbackScreen = null;
            if (pairingRequestIndicatorValue == 2) {
                ScreenDevice screenDevice = deviceState.session;
                CloudPairedScreen cloudScreen = screenDevice instanceof CloudPairedScreen ? (CloudPairedScreen) screenDevice : null;
                if (cloudScreen == null
                        && (screenDevice != null ? SchemaUtils.asDialScreen(screenDevice) : fallbackScreen) == null) {
                    return z;
                }
            } else {
                ScreenDevice screenDevice = deviceState.session;
                if ((screenDevice != null ? SchemaUtils.asDialScreen(screenDevice) : null) == null) {
                    if (screenDevice != null) {
                        CastScreen castScreen = screenDevice instanceof CastScreen ? (CastScreen) screenDevice : null;
                        if (castScreen != null) {
                            fallbackScreen = castScreen;
                        }
                    }
                    if (fallbackScreen == null) {
                        return z;
                    }
                }
            }
            z = true;
        }
        return z;
    }

    /**
     * False when no current request exists. Otherwise it compares the two device values with
     * TextUtils.equals, which treats two nulls as equal. The argument and both device fields must
     * be non-null.
     */
    public final boolean isSameDevice(PairingRequest pairingRequest) {
        PairingRequest pairingRequest2 = state;

        return ((pairingRequest2 != null) && TextUtils.equals(
                pairingRequest.device.value, pairingRequest2.device.value) );
    }

    /**
     * Acts only when a current request exists, its type is not 2 and the result failed. It posts a
     * StateChangeTask with true for type 0 and false for other types, such as 1.
     */
    @Subscribe
    void handleMdxTvFoundForSignInEvent(PairingResult pairingResult) {

        PairingRequest pairingRequest = state;
        if (pairingRequest != null) {
            int pairingRequestByteValue = pairingRequest.requestType;
            if (pairingRequestByteValue != 2) {
                if (!pairingResult.success) {
                    boolean pairingRequestTypeIsNotIdentifier = pairingRequestByteValue == 0;
                    handler.post(new StateChangeTask(this, pairingRequestTypeIsNotIdentifier));
                }
            }
        }
    }
}
