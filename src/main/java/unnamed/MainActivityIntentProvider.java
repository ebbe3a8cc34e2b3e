/*
 * Builds the launch Intent for the internal main activity, by class name and the MAIN action, from
 * the context held by a provider.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class MainActivityIntentProvider
implements Provider2 {
    public final InjectProvider contextProvider;

    public MainActivityIntentProvider(InjectProvider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        // The provider must be a bufy. The context comes from its nested field chain, not from a
        // get call.
        Context context = ((bufy) this.contextProvider).a.a;
        // The class name is a plain string, so a missing or renamed class fails only when the
        // intent is started.
        Intent intent = new Intent().setClassName(context, "com.google.android.apps.youtube.unplugged.features.main.InternalMainActivity").setAction("android.intent.action.MAIN").setFlags(67108864);
        intent.getClass();
        return intent;
    }
}
