/*
 * Hosts extra highlight information in a LinearLayout and injects its collaborators when it is
 * built. Every constructor runs inject unless the layout editor is rendering the view. inject
 * reads a ViewComponent from a lazily created ComponentManager, which getNext and getValue share.
 * It then fills the navigator, the DVR recording handler and a provider-backed handler factory on
 * the HighlightAdditionalInfoView fields.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.lenses.highlights.HighlightAdditionalInfoView;

public class HighlightAdditionalInfoLayout extends LinearLayout implements ComponentHost2 {
    private ComponentManager peer;
    private boolean injected;

    HighlightAdditionalInfoLayout(Context context) {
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
     * The flag is set before any other work, so a failure further down still marks the instance as
     * injected and a second call does nothing.
     */
    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            if (this.peer == null) {
                this.peer = new ComponentManager(this);
            }
            ViewComponent viewComponent = (ViewComponent) this.peer.getValue();
            // This cast requires the instance to be a HighlightAdditionalInfoView.
            HighlightAdditionalInfoView highlightAdditionalInfoView = (HighlightAdditionalInfoView) this;
            ActivityBindings activityBindings = viewComponent.activityModule;
            // The settings navigator comes from a delegating provider whose delegate must already
            // be set. If it is null, injection ends with IllegalStateException before any field is
            // assigned.
            NavigatorProvider navigatorProvider = ((DelegatingProvider) activityBindings.settingsNavigatorDelegate).delegate;
            if (navigatorProvider != null) {
                highlightAdditionalInfoView.navigator = (SettingsNavigator) navigatorProvider.get();
                ServiceGraph serviceGraph = viewComponent.appComponent;
                highlightAdditionalInfoView.componentFactory = (DvrRecordingHandler) serviceGraph.dvrHandlerProvider.get();
                highlightAdditionalInfoView.factoryProvider = new DvrRecordingHandlerProviderFactory(serviceGraph.inner.inner.dvrHandlerProvider);
                MenuFragmentFactory menuFragmentFactory = (MenuFragmentFactory) activityBindings.menuFragmentFactoryProvider.get();
                return;
            }
            throw new IllegalStateException();
        }
    }

    HighlightAdditionalInfoLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    public HighlightAdditionalInfoLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (!isInEditMode()) {
            inject();
        }
    }

    HighlightAdditionalInfoLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        if (!isInEditMode()) {
            inject();
        }
    }
}
