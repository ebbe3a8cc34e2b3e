/*
 * A FrameLayout host that gets its generated component while it is being constructed and fills two
 * fields of the ElementsViewContainer subclass from it. Each constructor runs inject unless the
 * view is in edit mode. getNext, getValue and inject share one lazily created ComponentHolder, so
 * all three see the same holder.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.widget.elements.container.ElementsViewContainer;

public class ElementsContainerView extends FrameLayout implements ComponentHost2 {
    /**
     * Created on first use by whichever of inject, getNext or getValue runs first, then reused.
     */
    private ComponentHolder component;
    private boolean injected;

    protected final void inject() {
        // The flag is set before any lookup, so if a later step throws, inject will not run again
        // on this view.
        if (!this.injected) {
            this.injected = true;
            ComponentHolder component = this.component;
            if (component == null) {
                component = new ComponentHolder(this);
                this.component = component;
            }
            Object generated = component.getValue();
            // The cast requires this to be an ElementsViewContainer instance; otherwise a
            // ClassCastException is thrown.
            ElementsViewContainer container = (ElementsViewContainer) this;
            AppComponent2 appComponent2 = (AppComponent2) generated;
            InjectProvider provider = ((DelegatingProvider) appComponent2.activityModule.delegateProvider).delegate;
            // A delegating provider with no delegate cannot supply the model, so injection fails
            // with IllegalStateException.
            if (provider == null) {
                throw new IllegalStateException();
            }
            container.elementsModel = (ElementsViewModel) provider.get();
            container.perfLoggerFactory = (ElementsViewController) appComponent2.appComponent.component.elementsControllerProvider.get();
        }
    }

    @Override
    public final ValueHolder getNext() {
        ComponentHolder component = this.component;
        if (component == null) {
            component = new ComponentHolder(this);
            this.component = component;
        }
        return component;
    }

    @Override
    public final Object getValue() {
        ComponentHolder component = this.component;
        if (component == null) {
            component = new ComponentHolder(this);
            this.component = component;
        }
        return component.getValue();
    }

    ElementsContainerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (!isInEditMode()) {
            inject();
        }
    }

    public ElementsContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    ElementsContainerView(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }

    ElementsContainerView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        if (!isInEditMode()) {
            inject();
        }
    }
}
