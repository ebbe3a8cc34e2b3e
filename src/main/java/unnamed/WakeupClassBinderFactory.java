/*
 * Builds a new WakeupClassBinder on each get call from an injected Context and the Observable2
 * taken from a NetworkComponent's callbackSupplier.
 */
package unnamed;

import android.content.Context;

public final class WakeupClassBinderFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider settingsProvider;

    public WakeupClassBinderFactory(InjectProvider contextProvider, InjectProvider settingsProvider) {
        super();
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        InjectProvider delegate = ((DelegatingProvider) ((SettingsProvider) this.settingsProvider).source).delegate;
        // A null delegate fails with IllegalStateException, and getClass below throws
        // NullPointerException if the supplier yields null.
        if (delegate != null) {
            Observable2 conn = (Observable2) ((NetworkComponent) delegate.get()).callbackSupplier.get();
            conn.getClass();
            return new WakeupClassBinder(context, conn);
        } else {
            throw new IllegalStateException();
        }
    }
}
