/*
 * Holds the settings and collaborators that a recycler view binding needs, and detaches
 * measurement listeners when a RecyclerView is unbound.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class RecyclerBinder {
    public final CollectionSectionBinder owner;
    public final ComponentStateCache tracker;
    public final boolean enabled;
    public final ConversionContext conversionContext;
    public final boolean sticky;
    public final AtomicReference pendingRef;
    public final boolean scrollable;
    public final ItemFactory listener;
    /**
     * The MeasureCache currently attached; unbind resets it to null.
     */
    public MeasureCache activeListener;
    public RecyclerView recyclerView;

    public RecyclerBinder(CollectionSectionBinder sectionRegister, ItemFactory sectionInfoListener,
                          boolean showDivider, ComponentStateCache componentProvider,
                          ConversionContext conversionContext, boolean scrollable, boolean sticky,
                          AtomicReference binder) {
        this.owner = sectionRegister;
        this.listener = sectionInfoListener;
        this.enabled = showDivider;
        this.tracker = componentProvider;
        this.conversionContext = conversionContext;
        this.scrollable = scrollable;
        this.sticky = sticky;
        this.pendingRef = binder;
    }

    /**
     * Every item decoration that is a MeasureCache is detached, and z records whether the active
     * listener was among them. If it was not, the active listener is detached separately, so it is
     * not missed when it was never added as a decoration. The active reference is then cleared, so
     * a second unbind only detaches decorations.
     */
    public final void unbind(RecyclerView view) {
        boolean z = false;
        for (int i = 0; i < view.getItemDecorationCount(); i++) {
            RecyclerView.ItemDecoration sectionInfoListener = view.getItemDecorationAt(i);
            if (sectionInfoListener instanceof MeasureCache) {
                MeasureCache wrapperListener = (MeasureCache) sectionInfoListener;
                wrapperListener.detach(view);
                z |= wrapperListener == this.activeListener;
            }
        }
        if (this.activeListener != null && !z) {
            this.activeListener.detach(view);
        }
        this.activeListener = null;
    }
}
