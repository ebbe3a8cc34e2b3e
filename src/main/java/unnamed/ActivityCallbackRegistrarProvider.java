package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public final class ActivityCallbackRegistrarProvider implements bugp {
    private final bugu contextProvider;
    private final bugu callbackProvider;
    private final bugu setProvider;
    private final bugu valueProvider;
    private final bugu configProvider;
    private final bugu flagProvider;

    public ActivityCallbackRegistrarProvider(final bugu bugu, final bugu bugu2, final bugu bugu3, final bugu bugu4, final bugu bugu5, final bugu bugu6) {
        this.contextProvider = bugu;
        this.callbackProvider = bugu2;
        this.setProvider = bugu3;
        this.valueProvider = bugu4;
        this.configProvider = bugu5;
        this.flagProvider = bugu6;
    }

    @Override
    public final Object get() {
        // Context, set and wrapped value are resolved on every get(), so each call builds a new
        // installer.
        final Context context = ((bufy) this.contextProvider).a.a;
        final bugu bugu = ((ValueHolder3) this.valueProvider).delegate;
        final Set set = ((bugw) this.setProvider).get();
        final Object value = bugu.get();
        // Throws NullPointerException if the provider yields null, before the wrapper is built.
        value.getClass();
        final bact wrapper = new bact(value);
        // callbackProvider is handed over unresolved, still as a provider.
        return new LifecycleCallbacksInstaller(set, new ContextMapHolder((Context) ((bufy) ((ComponentArgs) this.configProvider).contextFactory).a.a, (Map) ((bugq) ((ComponentArgs) this.configProvider).mapFactory).b), (bacn) ((bugq) this.flagProvider).b, context, wrapper, this.callbackProvider);
    }
}
