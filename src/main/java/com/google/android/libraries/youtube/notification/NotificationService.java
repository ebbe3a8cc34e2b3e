/*
 * Handles notification intents on the IntentService worker thread. onCreate first injects the
 * fields from the application's component and then bundles them into a NotificationHandler, so
 * injection must finish before the handler is built. For each intent, onHandleIntent logs the
 * interaction, cancels the notification on API 23 and above, and sends any interaction endpoint.
 * It then resolves the navigation endpoint, but only when the user is signed out or the intent's
 * identity token matches.
 */
package com.google.android.libraries.youtube.notification;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import com.google.android.libraries.youtube.net.identity.IdentityChecker;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import unnamed.ApplicationComponent;
import unnamed.ComponentProvider;
import unnamed.ComponentFactory;
import unnamed.HasComponent;
import javax.inject.Inject;
import unnamed.InteractionsEndpointException;
import unnamed.Logging;
import unnamed.LoggingHelper;
import unnamed.NotificationComponentKeys;
import unnamed.NotificationDataBuilder;
import unnamed.NotificationHandler;
import unnamed.NotificationIntents;
import unnamed.InnertubeEndpoint;
import unnamed.TokenMatcher;

public final class NotificationService extends IntentService {

    @Inject
    public ComponentProvider componentProvider;

    @Inject
    public IdentityChecker identityChecker;

    @Inject
    public IdentityProvider identityProvider;

    @Inject
    public TokenMatcher tokenMatcher;

    @Inject
    public Provider interactionsServiceProvider;
    private NotificationHandler notificationHandler;

    public NotificationService() {
        super("NotificationService");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ((ComponentFactory)((HasComponent)getApplication()).getComponent()).inject(this);

        notificationHandler = new NotificationHandler(
                (ApplicationComponent)componentProvider.get(NotificationComponentKeys.KEY),
                identityProvider,
                identityChecker,
                tokenMatcher,
                this,
                interactionsServiceProvider);
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        // A null intent is ignored before any logging or endpoint lookup.
        if (intent == null) {
            return;
        }

        NotificationHandler handler = notificationHandler;
        NotificationIntents.logInteraction(handler.context, intent);
        // The notification is cancelled from here only on API level 23 or later.
        if (Build.VERSION.SDK_INT >= 23) {
            NotificationIntents.cancelNotification(handler.context, intent);
        }
        InnertubeEndpoint interactionEndpoint = NotificationIntents.getInteractionEndpoint(intent);
        if (interactionEndpoint != null) {
            try {
                if (false) {
                    throw (InteractionsEndpointException) null;
                }
                // A failed send is caught and logged at level 5, so it does not stop the flag
                // handling or navigation below.
                handler.interactionsService.send(interactionEndpoint, null);
            } catch (InteractionsEndpointException e) {
                Logging.log(Logging.DEFAULT_CATEGORY, 5, "Invalid interactions service endpoint.", null);
            }
        }
        if (intent.hasExtra("push_notification_clientstreamz_logging")) {
            // Only the presence of this extra matters here, not its value; when it is present, the
            // flag is set to false.
            LoggingHelper.setFlag(handler.flags, "push_notification_clientstreamz_logging", false);
        }
        boolean signedIn = handler.identityProvider.isSignedIn();
        boolean doesIdentityMatchSupportedToken = handler.identityChecker.doesIdentityMatchSupportedToken(handler.identityProvider, NotificationIntents.getIdentityToken(intent));
        // Navigation is skipped only for a signed-in user whose identity doesn't match the token;
        // for example, signedIn=true and match=false skips the block.
        if (!signedIn || doesIdentityMatchSupportedToken) {
            InnertubeEndpoint navigationEndpoint = NotificationIntents.getNavigationEndpoint(intent);
            if (navigationEndpoint != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", navigationEndpoint.tag);
                // Notification data is attached only when both the id extra and the tag extra are
                // present.
                if (intent.hasExtra("notification_id") && intent.hasExtra("notification_tag")) {
                    map.put("notification_data", new NotificationDataBuilder().setId(intent.getIntExtra("notification_id", 0)).setTag(intent.getStringExtra("notification_tag")).build());
                }
                handler.endpointHandler.resolve(navigationEndpoint, map);
            }
        }
    }
}
