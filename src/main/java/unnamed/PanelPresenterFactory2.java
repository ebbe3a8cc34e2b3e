package unnamed;

import android.app.Activity;

public final class PanelPresenterFactory2 implements bugp {
    private final bugu activityProvider;
    private final bugu flingHandlerProvider;
    private final bugu lifecycleFromHolderFactory;
    private final bugu flagsProvider;

    public PanelPresenterFactory2(bugu activityProvider, bugu flingHandler, bugu lifecycleFactory, bugu flagsProvider) {
        this.activityProvider = activityProvider;
        this.flingHandlerProvider = flingHandler;
        this.lifecycleFromHolderFactory = lifecycleFactory;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        // The activity is read from the holder's field and may be null; use then fails fast.
        Object input = ((bufs) this.activityProvider).a;
        Activity activity = (Activity) ((bugq) input).b;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        } else {
            FlingHandler flingHandler = (FlingHandler) this.flingHandlerProvider.get();
            // The lifecycle is resolved on every call; getClass() throws NullPointerException when
            // it is null.
            bop lifecycle = ((bos) ((LifecycleProvider) ((LifecycleFromHolderFactory) this.lifecycleFromHolderFactory).provider).holder.get()).getLifecycle();
            lifecycle.getClass();
            LifecycleBinder lifecycle2 = new LifecycleBinder(lifecycle);
            PanelFlags flags = ((PanelFlagsProvider) this.flagsProvider).get();
            // A new presenter is built on every call.
            return new EngagementPanelPresenter(activity, flingHandler, lifecycle2, flags);
        }
    }
}
