/*
 * Builds a new LifecycleCallbacksInstaller on each get() from six injected providers. Some are
 * resolved by calling get() and others are read through their fields directly. callbackProvider
 * itself is passed on unresolved. The config pieces are combined into a fresh ContextMapHolder on
 * every call.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import com.google.common.base.Optional;

public final class ActivityCallbackRegistrarProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider callbackProvider;
    private final InjectProvider setProvider;
    private final InjectProvider valueProvider;
    private final InjectProvider configProvider;
    private final InjectProvider flagProvider;

    public ActivityCallbackRegistrarProvider(final InjectProvider bugu, final InjectProvider bugu2, final InjectProvider bugu3, final InjectProvider bugu4, final InjectProvider bugu5, final InjectProvider bugu6) {
        this.contextProvider = bugu;
        this.callbackProvider = bugu2;
        this.setProvider = bugu3;
        this.valueProvider = bugu4;
        this.configProvider = bugu5;
        this.flagProvider = bugu6;
    }

    @Override
    public final Object get() {
        // The context comes from nested fields of the context provider rather than from a get()
        // call.
        final Context context = ((bufy) this.contextProvider).a.a;
        final InjectProvider bugu = ((WrappedProvider) this.valueProvider).provider;
        final Set set = ((bugw) this.setProvider).get();
        final Object value = bugu.get();
        // Throws NullPointerException right here if the value provider produced null, before
        // Optional.of is reached.
        value.getClass();
        final Optional wrapper = Optional.of(value);
        return new LifecycleCallbacksInstaller(set, new ContextMapHolder(((bufy) ((ComponentArgs) this.configProvider).contextFactory).a.a, (Map) ((OptionalHolder2) ((ComponentArgs) this.configProvider).mapFactory).value), (Optional) ((OptionalHolder2) this.flagProvider).value, context, wrapper, this.callbackProvider);
    }
}
