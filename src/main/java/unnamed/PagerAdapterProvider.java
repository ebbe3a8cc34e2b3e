/*
 * Creates a new PagerAdapter2 on each get from an activity, the support fragment manager of the
 * activity behind fragmentManagerProvider, and a fragment binder.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;

public final class PagerAdapterProvider implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider fragmentManagerProvider;
    private final InjectProvider binderProvider;

    public PagerAdapterProvider(final InjectProvider sourceProvider1, final InjectProvider sourceProvider2, final InjectProvider sourceProvider3) {
        this.activityProvider = sourceProvider1;
        this.fragmentManagerProvider = sourceProvider2;
        this.binderProvider = sourceProvider3;
    }

    @Override
    public final Object get() {
        final FragmentActivity activity = (FragmentActivity) this.activityProvider.get();
        // fragmentManagerProvider must be a FragmentManagerFactory; its activitySource is read
        // directly instead of through get and must yield a FragmentActivity.
        final FragmentManager supportFragmentManager = ((FragmentActivity) ((FragmentManagerFactory) this.fragmentManagerProvider).activitySource.get()).getSupportFragmentManager();
        // The binder is fetched last, after both activity lookups.
        final PagerFragmentBinder2 binder = (PagerFragmentBinder2) this.binderProvider.get();
        return new PagerAdapter2(activity, supportFragmentManager, binder);
    }
}
