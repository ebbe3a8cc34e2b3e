/*
 * Hosts the highlight counter in a FrameLayout and links it to the shared highlight store when it
 * is built. Every constructor calls inject unless the layout editor is rendering the view. inject
 * runs once per instance, creates the ComponentManager if needed and sets the controller's
 * countSource from the app component's store provider. getNext and getValue reuse the same manager
 * and create it if inject has not already done so.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.lenses.highlights.HighlightCountController;

public class HighlightCountView extends FrameLayout implements ComponentHost2 {
    private ComponentManager peer;
    private boolean injected;

    HighlightCountView(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            if (this.peer == null) {
                this.peer = new ComponentManager(this);
            }
            ((HighlightCountController) this).countSource = (HighlightStore) ((ActivityViewModule) this.peer.getValue()).appComponent.inner.highlightStoreProvider.get();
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

    public HighlightCountView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    HighlightCountView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (!isInEditMode()) {
            inject();
        }
    }

    HighlightCountView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        if (!isInEditMode()) {
            inject();
        }
    }
}
