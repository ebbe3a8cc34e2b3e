/*
 * Horizontal scroll view whose constructors, except in the layout editor, inject dependencies into
 * itself viewed as a ViewPagerTabStrip. The component used comes from a ComponentManager built
 * lazily around this view, and getNext and getValue share that one instance. A flag lets only the
 * first call to inject do any work.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

class InjectableHorizontalScrollView extends HorizontalScrollView implements ComponentHost2 {
    /**
     * Null until getNext or getValue first runs; whichever runs first creates it and both reuse it
     * after that.
     */
    private ComponentManager delegate;
    private boolean injected;

    InjectableHorizontalScrollView(Context unused) {
        super(unused);
        // Injection is skipped in layout editor previews, where isInEditMode returns true.
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final ReadableValueHolder getNext() {
        ComponentManager delegate = this.delegate;
        if (delegate == null) {
            delegate = new ComponentManager(this);
            this.delegate = delegate;
        }
        return delegate;
    }

    @Override
    public final Object getValue() {
        ComponentManager delegate = this.delegate;
        if (delegate == null) {
            delegate = new ComponentManager(this);
            this.delegate = delegate;
        }
        return delegate.getValue();
    }

    // Injects the dependencies at most once.
    protected final void inject() {
        if (!injected) {
            // Set before the lookups, so any later call returns at once.
            injected = true;
            // The cast requires the manager's value to be an AppComponent2, and the next cast
            // requires this view to be a ViewPagerTabStrip.
            AppComponent2 appComponent2 = (AppComponent2) getValue();
            ViewPagerTabStrip viewPagerTabStrip = (ViewPagerTabStrip) this;
            AppComponent appComponent = appComponent2.appComponent;
            TabStripFactory tabStripFactory = (TabStripFactory) appComponent.networkHandler.get();
            // thumbnailLoader is taken from the activity module's tabTracker provider, not from
            // the app component.
            viewPagerTabStrip.thumbnailLoader = (TooltipStepBuilder) appComponent2.activityModule.tabTracker.get();
            ClientConfig2 viewTracker2 = (ClientConfig2) appComponent.viewTracker.get();
        }
    }

    InjectableHorizontalScrollView(Context unused, AttributeSet unused2) {
        super(unused, unused2);
        if (!isInEditMode()) {
            inject();
        }
    }

    public InjectableHorizontalScrollView(Context unused, AttributeSet unused2, int unused3) {
        super(unused, unused2, unused3);
        if (!isInEditMode()) {
            inject();
        }
    }

    InjectableHorizontalScrollView(Context unused, AttributeSet unused2, int unused3, int unused4) {
        super(unused, unused2, unused3, unused4);
        if (!isInEditMode()) {
            inject();
        }
    }
}
