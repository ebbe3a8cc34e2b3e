/*
 * Creates a new RecyclerSectionPresenter on each get. Each presenter gets its own empty holder
 * registry and recycled pool, plus a fresh SectionComponents built by the injected
 * ComponentFactory2.
 */
package unnamed;

import android.app.Activity;

import java.util.HashMap;

public final class RecyclerSectionPresenterFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider sectionProvider;
    private final InjectProvider factoryProvider;

    public RecyclerSectionPresenterFactory(
            InjectProvider activityProvider,
            InjectProvider sectionProvider,
            InjectProvider factoryProvider
    ) {
        this.activityProvider = activityProvider;
        this.sectionProvider = sectionProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        // The activity is read directly from the holder; an empty holder fails with
        // IllegalStateException instead of producing a presenter.
        Activity activity = (Activity) ((OptionalHolder2) ((HolderWrapper) this.activityProvider).inner).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        InjectProvider provider3 = ((OptionalValueProvider)
                ((HolderWrapper) sectionProvider).inner).value;
        RecyclerFactoryAdapter recyclerFactoryAdapter = new RecyclerFactoryAdapter(new HashMap(), new HashMap(), new RecycledPool());
        // Calls ComponentFactory2.get directly, so factoryProvider must be that concrete class.
        SectionComponents sectionComponentFactory = ((ComponentFactory2) factoryProvider).get();
        return new RecyclerSectionPresenter(activity, recyclerFactoryAdapter, sectionComponentFactory);
    }
}
