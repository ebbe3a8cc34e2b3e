/*
 * Turns an analytics event command into a Firebase analytics log call. handleWith reads the
 * AnalyticsEventCommand extension and copies its typed parameters into a Bundle. It then logs the
 * event only if the shared AnalyticsInitializer has run and enabled collection; otherwise the
 * event is dropped. The log call is submitted as a LogEventTask to the analytics backend's
 * executor.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.List;
import java.util.Map;

/** Handles {@link AnalyticsEventCommand} commands by sending them to Firebase analytics.  */
public final class AnalyticsCommandHandler implements CommandHandler {

    /**
     * The initializer that sets initialized and analyticsEnabled; its flags are read again on
     * every event.
     */
    private final AnalyticsInitializer analyticsInitializer;

    /** AnalyticsCommand handler constructor.  */
    public AnalyticsCommandHandler(AnalyticsInitializer analyticsInitializer) {
        this.analyticsInitializer = analyticsInitializer;
    }

    @Override
    public final void handle(Command innertubeCommand) {
    }

    @Override
    public final void handleWith(Command innertubeCommand, Map map) {
        Object event = innertubeCommand.getExtension(AnalyticsEventCommand.extension);
        AnalyticsInitializer analyticsInitializer = this.analyticsInitializer;
        AnalyticsEventCommand eventCommand = (AnalyticsEventCommand) event;
        String eventName = eventCommand.eventName;
        List parameters = eventCommand.parameters;
        Bundle bundle = new Bundle();
        // Only parameters with the lowest bit of bitField0 set are copied. valueCase picks the
        // Bundle type (2 string, 4 int, 6 double, 5 boolean), and any other case is skipped. A
        // repeated key keeps the last value, since a Bundle put replaces the earlier one.
        for (ItemType parameter : (List<ItemType>) parameters) {
            if ((parameter.bitField0 & 1) != 0) {
                int i = parameter.valueCase;
                if (i == 2) {
                    bundle.putString(parameter.key, (String) parameter.value);
                } else if (i == 4) {
                    bundle.putInt(parameter.key, ((Integer) parameter.value).intValue());
                } else if (i == 6) {
                    bundle.putDouble(parameter.key, ((Double) parameter.value).doubleValue());
                } else if (i == 5) {
                    bundle.putBoolean(parameter.key, ((Boolean) parameter.value).booleanValue());
                }
            }
        }
        if (analyticsInitializer.initialized) {
            if (analyticsInitializer.analyticsEnabled) {
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analyticsInitializer.firebaseProvider.get();
                AnalyticsBackend analyticsEvents = firebaseAnalytics.a;
                LogEventTask logEventTask = new LogEventTask(analyticsEvents, null, eventName, bundle, false);
                analyticsEvents.executor.execute(logEventTask);
            }
        }
    }
}
