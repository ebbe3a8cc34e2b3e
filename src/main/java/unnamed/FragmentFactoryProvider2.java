/*
 * Provider that creates a new DataFragmentFactory on each get, using the Context reached through
 * the injected provider's a.a fields.
 */
package unnamed;

import android.content.Context;

public final class FragmentFactoryProvider2 implements Provider2 {
    public final InjectProvider provider;

    public FragmentFactoryProvider2(InjectProvider dataScope) {
        this.provider = dataScope;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.provider).a.a;
        return new DataFragmentFactory(context);
    }
}
