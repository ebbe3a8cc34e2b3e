/*
 * Horizontal scroll view that, unless shown in the layout editor, injects a tab strip factory and
 * a tab tracker into itself as a SlidingTabLayout when constructed. Both come from a component
 * supplied by a ComponentManager created lazily around this view and shared by getNext and
 * getValue. A flag makes inject run its body only once.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;

public class SlidingTabScroller extends HorizontalScrollView implements ComponentHost2 {
    /**
     * Created by whichever of getNext or getValue runs first, then reused by both.
     */
    private ComponentManager delegate;
    private boolean injected;

    SlidingTabScroller(Context unused) {
        super(unused);
        // Injection is skipped in layout editor previews, where isInEditMode returns true.
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final ComponentManager getNext() {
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
            // Set before the lookups, so any later inject call returns at once.
            injected = true;
            AppComponent2 appComponent2 = (AppComponent2) getValue();
            // The cast requires this view to be a SlidingTabLayout, and the cast above requires
            // the manager's value to be an AppComponent2.
            SlidingTabLayout slidingTabLayout = (SlidingTabLayout) this;
            AppComponent appComponent = appComponent2.appComponent;
            slidingTabLayout.tabStripFactory = (TabStripFactory) appComponent.networkHandler.get();
            // tabTracker comes from the activity module rather than the app component; the tab
            // attach and detach listeners read it later.
            slidingTabLayout.tabTracker = (TooltipStepBuilder) appComponent2.activityModule.tabTracker.get();
            ClientConfig2 viewTracker2 = (ClientConfig2) appComponent.viewTracker.get();
        }
    }

    SlidingTabScroller(Context unused, AttributeSet unused2) {
        super(unused, unused2);
        if (!isInEditMode()) {
            inject();
        }
    }

    public SlidingTabScroller(Context unused, AttributeSet unused2, int unused3) {
        super(unused, unused2, unused3);
        if (!isInEditMode()) {
            inject();
        }
    }

    SlidingTabScroller(Context unused, AttributeSet unused2, int unused3, int unused4) {
        super(unused, unused2, unused3, unused4);
        if (!isInEditMode()) {
            inject();
        }
    }
}
