package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Builds a PendingIntent that opens the internal main activity. It rebuilds the same intent that
 * MainActivityIntentProvider makes, from that provider's context, and wraps it with request code 0
 * using the first provider's context.
 */
public final class MainActivityPendingIntentFactory
implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider mainActivityProvider;

    public MainActivityPendingIntentFactory(InjectProvider provider, InjectProvider provider2) {
        this.contextProvider = provider;
        this.mainActivityProvider = provider2;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        // The second provider must be a MainActivityIntentProvider whose contextProvider is a
        // bufy. Its context is read directly, and its get method is not called.
        Context context2 = ((bufy) ((MainActivityIntentProvider)this.mainActivityProvider).contextProvider).a.a;
        Intent intent = new Intent().setClassName(context2, "com.google.android.apps.youtube.unplugged.features.main.InternalMainActivity").setAction("android.intent.action.MAIN").setFlags(67108864);
        intent.getClass();
        // The same flag value goes both to IntentPreparer.prepare and to
        // PendingIntent.getActivity. Request code 0 means that calls with equal intents map to the
        // same PendingIntent.
        return PendingIntent.getActivity(context, 0, IntentPreparer.prepare(intent, 1275068416), 1275068416);
    }
}
