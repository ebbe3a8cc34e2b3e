/*
 * Decides, each time device discovery reports its results, whether to offer a one-tap TV sign-in
 * notification, and builds it. onDevicesDiscovered checks the enabled provider and the stored
 * dismissal time. It then collects routes whose app status advertises a screen id and sign-in
 * session with no passive auth code, and shows a notification only when exactly one such screen is
 * found, cancelling it otherwise. The notification's tap, turn-off button and dismissal each send
 * an explicit broadcast, built by buildBroadcastIntent, to PassiveSignInBroadcastReceiver, which
 * writes the shared preferences read here. Every show and cancel uses the tag "passive-sign-in"
 * with the same id, so a new notification replaces the old one.
 */
package com.google.android.libraries.youtube.mdx.background.passive;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import unnamed.ActionBuilder;
import unnamed.ColorResolver;
import unnamed.ComponentMarker;
import unnamed.ControllerConfig;
import unnamed.DeviceFilter;
import unnamed.DeviceList;
import unnamed.DeviceRouteResolver;
import javax.inject.Inject;
import unnamed.LogUtil;
import unnamed.MdxDevice;
import unnamed.NotificationAction;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.RouteStatus;
import unnamed.SignInController;
import unnamed.SignInInfo;
import unnamed.SignInLogger;
import unnamed.SignInSession;
import unnamed.TimeSource;

@ComponentMarker
public final class PassiveSignInController implements SignInController {
    /**
     * The receiver also logs unknown actions under this tag.
     */
    public static final String TAG = LogUtil.makeTag("MDX.PassiveSignIn");
    /**
     * 3600 and 120 seconds, used as the long and short discovery intervals unless useShortTimeouts
     * sets both to 15.
     */
    private static final int ONE_HOUR_IN_SECONDS = (int) TimeUnit.MINUTES.toSeconds(60L);
    private static final int TWO_MINUTES_IN_SECONDS = (int) TimeUnit.MINUTES.toSeconds(2L);
    private static final long ONE_DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(1L);

    private final Context context;
    private final DeviceRouteResolver routeResolver;
    private final Provider isEnabledProvider;
    private final boolean showSignInScreen;
    private final int signInVariant;
    private final boolean useShortTimeouts;
    private final String clientType;
    private final int icon;
    private final SignInLogger interactionLogger;
    public final TimeSource clock;
    /**
     * Read before the notification is built; while it is true, onDevicesDiscovered returns without
     * showing anything.
     */
    public final AtomicBoolean signingIn = new AtomicBoolean(false);
    public final NotificationHelper notificationManager;
    public final SharedPreferences preferences;

    @Inject
    public PassiveSignInController(Context context, NotificationHelper notificationManager,
            int icon, DeviceRouteResolver routeResolver, int signInVariant,
            Provider isEnabledProvider, boolean showSignInScreen, boolean useShortTimeouts,
            SignInLogger interactionLogger, SharedPreferences preferences, TimeSource clock, String clientType) {
        this.context = context;
        this.notificationManager = notificationManager;
        this.icon = icon;
        this.routeResolver = routeResolver;
        this.signInVariant = signInVariant;
        this.isEnabledProvider = isEnabledProvider;
        this.showSignInScreen = showSignInScreen;
        this.useShortTimeouts = useShortTimeouts;
        this.interactionLogger = interactionLogger;
        this.preferences = preferences;
        this.clock = clock;
        this.clientType = clientType;
    }

    /**
     * Builds the discovery configuration with a limit of 10. With useShortTimeouts both intervals
     * are 15 seconds; otherwise the short interval is 120 seconds and the long one 3600. The
     * enabled flag is read from the provider on each call, so it can differ between calls.
     */
    @Override
    public final ControllerConfig getConfig() {
        return ControllerConfig.builder()
                .setEnabled(((Boolean) this.isEnabledProvider.get()).booleanValue())
                .setLimit(10)
                .setShortIntervalSeconds(this.useShortTimeouts ? 15 : TWO_MINUTES_IN_SECONDS)
                .setLongIntervalSeconds(this.useShortTimeouts ? 15 : ONE_HOUR_IN_SECONDS)
                .build();
    }

    @Override
    public final String getName() {
        return "passive-seamless";
    }

    @Override
    public final void onDevicesDiscovered(DeviceList devices) {
        SignInInfo signInInfo;
        if (!((Boolean) this.isEnabledProvider.get()).booleanValue()) {
            return;
        }
        // -1 is the default when no dismissal has been recorded; the check below treats any
        // non-positive value as never dismissed.
        long timeDismissed = this.preferences.getLong("MdxPassiveSignInDismissed", -1L);
        if (timeDismissed > 0) {
            // Suppresses only while the current time lies within one day at or after the
            // dismissal. For example, after a dismissal at 1,000 ms a call at 86,401,000 ms still
            // returns, while one at 86,401,001 ms continues; a clock earlier than the dismissal
            // also continues.
            long currentTime = this.clock.currentTimeMillis();
            // Stay quiet for one day after the notification was dismissed.
            if (currentTime <= ONE_DAY_IN_MILLIS + timeDismissed && timeDismissed <= currentTime) {
                return;
            }
        }

        // An empty list means no screen is nearby, so any stale notification is removed.
        if (devices.isEmpty()) {
            this.notificationManager.platformManager.cancel("passive-sign-in", 6);
            return;
        }

        String.format("Discovered %d devices.", devices.size());
        List signInSessions = new ArrayList();
        // Skips devices that fail the eligibility filter, have no resolved route, or lack
        // app-status extras.
        for (int i = 0; i < devices.size(); i++) {
            MdxDevice device = (MdxDevice)devices.get(i);
            if (!DeviceFilter.isEligible(device)) {
                continue;
            }
            RouteStatus status = (RouteStatus)this.routeResolver.getRoute(device.routeId);
            if (status == null) {
                continue;
            }
            Map deviceInfo = status.appStatus != null ? status.appStatus.getExtras() : null;
            if (deviceInfo == null) {
                continue;
            }
            String screenId = (String)deviceInfo.get("screenId");
            String signInSessionId = (String)deviceInfo.get("signInSessionId");
            String passiveAuthCode = (String)deviceInfo.get("passiveAuthCode");
            // A route qualifies only with a non-empty screen id and session id and an empty
            // passiveAuthCode; a route that already carries a passive auth code is skipped.
            if (TextUtils.isEmpty(screenId) || TextUtils.isEmpty(signInSessionId) || !TextUtils.isEmpty(passiveAuthCode)) {
                continue;
            }
            String.format("[%s] %s is a valid route: \nScreen Id: %s\nSign In SessionId: %s", status.getAppStatusUri(), status.getDeviceName(), screenId, signInSessionId);
            String statusUri = status.getAppStatusUri().toString();
            SignInSession session = new SignInSession(screenId, signInSessionId, statusUri);
            signInSessions.add(session);
        }

        // Only offer sign-in when exactly one eligible screen was found.
        if (signInSessions.size() == 1) {
            signInInfo = (SignInInfo)signInSessions.get(0);
        } else {
            signInInfo = null;
        }

        // With no candidates or with several, any shown notification is cancelled.
        if (signInInfo == null) {
            this.notificationManager.platformManager.cancel("passive-sign-in", 6);
            return;
        }
        // Everything below runs only when clientType equals "cl"; other client types stop after
        // the candidate search without showing or cancelling anything.
        if (!!this.clientType.equals("cl")) {
            if (!this.notificationManager.areNotificationsEnabled()) {
                LogUtil.log(TAG, "Notifications not enabled.");
                return;
            }
            if (this.signingIn.get()) {
                LogUtil.log(TAG, "Already signing in.");
                return;
            }

            SignInLogger logger = this.interactionLogger;
            // Starts a new logging screen and marks the three elements visible. The resulting
            // screen is put into every broadcast so the receiver logs its clicks against it.
            logger.screenLogger.startScreen(this.showSignInScreen ? SignInLogger.ALTERNATE_SCREEN : SignInLogger.NOTIFICATION_SCREEN, null);
            logger.screenLogger.logVisibleElement(SignInLogger.SIGN_IN_ELEMENT, null);
            logger.screenLogger.logVisibleElement(SignInLogger.TURN_OFF_ELEMENT, null);
            logger.screenLogger.logVisibleElement(SignInLogger.NOTIFICATION_ELEMENT, null);
            InteractionLoggingScreen screen = logger.screenLogger.getScreen();
            // When showSignInScreen is true the screen is logged, but no notification is built or
            // shown here.
            if (!this.showSignInScreen) {
                this.notificationManager.platformManager.cancel("passive-sign-in", 6);
                NotificationHelper manager = this.notificationManager;
                NotificationBuilder builder = new NotificationBuilder(this.context, (byte) 0);

                String text;
                String bigText;
                // Variants 1 and 2 pick their own strings. Any other value uses the third set, and
                // a value of exactly 3 also prefixes a fixed character and a space to the title.
                switch (this.signInVariant) {
                    case 1:
                        text = this.context.getString(R.string.passive_sign_in_text);
                        bigText = this.context.getString(R.string.passive_sign_in_big_text);
                        break;
                    case 2:
                        text = this.context.getString(R.string.passive_sign_in_text_2);
                        bigText = this.context.getString(R.string.passive_sign_in_big_text_2);
                        break;
                    default:
                        text = this.context.getString(R.string.passive_sign_in_text_3);
                        if (this.signInVariant == 3) {
                            text = "\ud83d\udcfa".concat(" ").concat(text);
                        }

                        bigText = this.context.getString(R.string.passive_sign_in_big_text_3);
                }

                String.format("Building notification - Screen Id: %s\tSession Id: %s", signInInfo.getScreenId(), signInInfo.getSessionId());
                Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.passive_sign_in_large_icon);
                builder.priority = 1;
                builder.color = ColorResolver.getColor(this.context, R.color.passive_sign_in_notification);
                builder.notification.icon = this.icon;
                NotificationBuilder builder2 = builder
                        .setLargeIcon(bitmap)
                        .setContentTitle(text)
                        .setContentText(bigText);
                builder2.setFlag(16, true);
                // All three PendingIntents use request code 0. They stay distinct because their
                // actions differ, and FLAG_UPDATE_CURRENT replaces the extras of an existing one,
                // so a tap carries the latest session.
                Intent signInIntent = buildBroadcastIntent("com.google.android.libraries.youtube.mdx.tvsignin.passivesignin.action.SIGNIN", screen, signInInfo);
                PendingIntent signInPendingIntent = PendingIntent.getBroadcast(this.context, 0, signInIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder2.contentIntent = signInPendingIntent;

                // Turn-off and dismiss carry only the logging screen, since the receiver needs no
                // session data for them.
                NotificationAction turnOffAction = new ActionBuilder(0, this.context.getResources().getString(R.string.passive_sign_in_turn_off), PendingIntent.getBroadcast(this.context, 0, buildBroadcastIntent("com.google.android.libraries.youtube.mdx.tvsignin.passivesignin.action.TURNOFF", screen, null), PendingIntent.FLAG_UPDATE_CURRENT)).build();
                builder2.actions.add(turnOffAction);
                Intent dismissIntent = buildBroadcastIntent("com.google.android.libraries.youtube.mdx.tvsignin.passivesignin.action.DISMISS", screen, null);
                PendingIntent dismissPendingIntent = PendingIntent.getBroadcast(this.context, 0, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                // Dismissing the notification fires this delete intent, and the receiver then
                // stores the dismissal time checked at the start of onDevicesDiscovered.
                builder2.notification.deleteIntent = dismissPendingIntent;
                // Notification channels exist from API 26 on, so the channel id is set only there.
                if (Build.VERSION.SDK_INT >= 26) {
                    builder.channelId = "generic_notifications";
                }
                manager.show("passive-sign-in", 6, builder.build());
            }
        }

    }

    @Override
    public final void onStop() {
        // Removes the notification when discovery stops.
        this.notificationManager.platformManager.cancel("passive-sign-in", 6);
    }

    private final Intent buildBroadcastIntent(String action, InteractionLoggingScreen screen, SignInInfo signInInfo) {
        Intent intent = new Intent(action);
        // The explicit class target delivers the broadcast only to the receiver, and the extra
        // keys here are the ones its onReceive reads.
        intent.setClass(this.context, PassiveSignInController$PassiveSignInBroadcastReceiver.class);
        intent.setAction(action);
        if (screen != null) {
            intent.putExtra("INTERACTION_SCREEN", screen);
        }

        if (signInInfo != null) {
            intent.putExtra("SIGN_IN_SCREEN_ID", signInInfo.getScreenId());
            intent.putExtra("SIGN_IN_SESSION_ID", signInInfo.getSessionId());
            intent.putExtra("SIGN_IN_STATUS_URI", signInInfo.getStatusUri());
        }

        return intent;
    }

    /**
     * Does nothing on start; onDevicesDiscovered alone drives the notification.
     */
    @Override
    public final void onStart() {
    }
}
