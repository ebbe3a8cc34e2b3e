package unnamed;

import android.content.Context;

public final class FragmentFactoryProvider2 implements bugp {
    public final bugu provider;

    public FragmentFactoryProvider2(bugu dataScope) {
        this.provider = dataScope;
    }

    /**
     * Every call builds a new factory around the context held by the scope.
     */
    @Override
    public final Object get() {
        Context context = ((bufy) this.provider).a.a;
        return new DataFragmentFactory(context);
    }
}
