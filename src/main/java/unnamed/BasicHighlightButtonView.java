/*
 * Hosts a highlight button in a FrameLayout and fills its dependencies at construction time. Every
 * constructor calls inject unless the layout editor is rendering the view. inject takes the view
 * component from a lazily created ComponentManager and assigns an icon map, mode state, player
 * source, highlight store and count host to the controller's fields. getNext and getValue share
 * the same lazily built manager, so whichever of them runs first creates it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.lenses.highlights.BasicHighlightButtonController;

public class BasicHighlightButtonView extends FrameLayout implements ComponentHost2 {
    private ComponentManager peer;
    private boolean injected;

    BasicHighlightButtonView(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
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

    /**
     * The injected flag limits this to one run per instance. Casting this to
     * BasicHighlightButtonController means the instance must really be that subclass, or a
     * ClassCastException is thrown.
     */
    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            if (this.peer == null) {
                this.peer = new ComponentManager(this);
            }
            // The component must be an ActivityViewModule; it supplies both the app-level service
            // graph and the activity bindings used below.
            ActivityViewModule viewComponent = (ActivityViewModule) this.peer.getValue();
            BasicHighlightButtonController basicHighlightButtonController = (BasicHighlightButtonController) this;
            ServiceGraph serviceGraph = viewComponent.appComponent;
            basicHighlightButtonController.iconResolver = new PlaybackIconMap(((ProfileComponentProvider) ((DelegatingProvider) serviceGraph.deviceSettings).delegate).get());
            basicHighlightButtonController.bindings = (PlayerModeState) serviceGraph.inner.modeProvider.get();
            basicHighlightButtonController.highlightsProvider = (PlayerSource) serviceGraph.playerSource.get();
            basicHighlightButtonController.highlightStore = (HighlightStore) serviceGraph.inner.highlightStoreProvider.get();
            ActivityBindings activityBindings = viewComponent.activityModule;
            basicHighlightButtonController.presenter = (HighlightCountHost) activityBindings.orgProvider.get();
        }
    }

    BasicHighlightButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    public BasicHighlightButtonView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (!isInEditMode()) {
            inject();
        }
    }

    BasicHighlightButtonView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        if (!isInEditMode()) {
            inject();
        }
    }
}
