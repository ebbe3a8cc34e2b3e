/*
 * ConstraintLayout base that injects a storage usage checker into its StorageUsageView subclass
 * during construction. A lazily created ComponentManager supplies a WiuModule, and its activity
 * module's provider builds the checker. The injected flag limits this to one run, and edit-mode
 * previews skip it, so usageModel stays unset there.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.youtube.unplugged.offline.widget.StorageUsageView;

public class StorageUsageViewBase extends ConstraintLayout implements ComponentHost2 {
    private ComponentManager injector;
    private boolean injected;

    public StorageUsageViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            injectDependencies();
        }
    }

    /**
     * Creates the manager on first use, whether that happens here, in getValue or during
     * injection; all three then share it.
     */
    @Override
    public final ReadableValueHolder getNext() {
        ComponentManager componentHolder = this.injector;
        if (componentHolder == null) {
            componentHolder = new ComponentManager(this);
            this.injector = componentHolder;
        }
        return componentHolder;
    }

    @Override
    public final Object getValue() {
        ComponentManager componentHolder = this.injector;
        if (componentHolder == null) {
            componentHolder = new ComponentManager(this);
            this.injector = componentHolder;
        }
        return componentHolder.getValue();
    }

    /**
     * Only a StorageUsageView subclass works here: otherwise the cast throws ClassCastException.
     * getValue must also return a WiuModule.
     */
    protected final void injectDependencies() {
        if (!injected) {
            injected = true;
            ComponentManager componentHolder = this.injector;
            if (componentHolder == null) {
                componentHolder = new ComponentManager(this);
                this.injector = componentHolder;
            }
            WiuModule wiuModule = (WiuModule) componentHolder.getValue();
            StorageUsageView thisEnsureInjected = (StorageUsageView) this;
            // Each injection gets a freshly built checker, because the provider's get constructs a
            // new one.
            thisEnsureInjected.usageModel = ((StorageUsageCheckerProvider) wiuModule.activityModule.storageUsageCheckerProvider).get();
        }
    }

    StorageUsageViewBase(Context context) {
        super(context);
        if (!isInEditMode()) {
            injectDependencies();
        }
    }

    StorageUsageViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            injectDependencies();
        }
    }

    StorageUsageViewBase(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        if (!isInEditMode()) {
            injectDependencies();
        }
    }
}
