/*
 * Base for the highlight overlay that injects the highlight store during construction unless the
 * view is in edit mode. getNext and getValue share the same lazily created ComponentManager. The
 * constructor casts this to HighlightOverlayView, so any other subclass throws ClassCastException
 * outside edit mode.
 */
package unnamed;

import android.content.Context;

abstract class HighlightOverlayBase extends ViewHostFrameLayout implements ComponentHost2 {
    private boolean injected;
    private ComponentManager peer;

    public HighlightOverlayBase(Context context) {
        super(context);
        if (!isInEditMode() && !this.injected) {
            this.injected = true;
            if (this.peer == null) {
                this.peer = new ComponentManager(this);
            }
            ((HighlightOverlayView) this).controller = (HighlightStore) ((ActivityViewModule) this.peer.getValue()).appComponent.inner.highlightStoreProvider.get();
        }
    }

    @Override
    public final ReadableValueHolder getNext() {
        if (this.peer == null) {
            this.peer = new ComponentManager(this);
        }
        return this.peer;
    }

    @Override
    public final Object getValue() {
        if (this.peer == null) {
            this.peer = new ComponentManager(this);
        }
        return this.peer.getValue();
    }
}
