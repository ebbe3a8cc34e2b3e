/*
 * ConstraintLayout base for PersistentNavBar that fills the bar's icon resources and nav state
 * provider from a dependency component. One ComponentManager is created lazily by whichever of
 * getNext, getValue or injectDependencies runs first, and all three then share it. Each
 * constructor injects once, except in the layout editor's edit mode, where injection is skipped
 * and both fields stay unset.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.youtube.unplugged.navigation.persistentnav.PersistentNavBar;

public class PersistentNavBarBase extends ConstraintLayout implements ComponentHost2
{
    /**
     * Created on first use, not in the constructor, and reused by every later call.
     */
    private ComponentManager componentManager;
    private boolean injected;
    
    @Override
    public final ComponentManager getNext() {
        ComponentManager componentManager;
        if ((componentManager = this.componentManager) == null) {
            componentManager = (this.componentManager = new ComponentManager(this));
        }
        return componentManager;
    }
    
    @Override
    public final Object getValue() {
        ComponentManager componentManager;
        if ((componentManager = this.componentManager) == null) {
            componentManager = (this.componentManager = new ComponentManager(this));
        }
        return componentManager.getValue();
    }
    
    protected final void injectDependencies() {
        // The injected flag turns repeat calls into no-ops, so both fields are assigned at most
        // once.
        if (!this.injected) {
            this.injected = true;
            ComponentManager componentManager;
            if ((componentManager = this.componentManager) == null) {
                componentManager = (this.componentManager = new ComponentManager(this));
            }
            final Object component = componentManager.getValue();
            // The instance must be a PersistentNavBar; any other subclass fails this cast.
            final PersistentNavBar persistentNavBar = (PersistentNavBar)this;
            // The manager's component must be a WiuModule; its appComponent supplies both injected
            // values.
            final ServiceGraph appComponent = ((WiuModule)component).appComponent;
            persistentNavBar.iconResources = new PlaybackIconMap(((ProfileComponentProvider)((HolderFactory3)appComponent.profileHolderFactory).provider).get());
            persistentNavBar.navStateProvider = (SpanStore)appComponent.component.spanStoreProvider.get();
        }
    }
    
    public PersistentNavBarBase(final Context context) {
        super(context);
        // Injection runs only outside edit mode, so a preview rendering of the layout gets no icon
        // map and no nav state provider.
        if (!this.isInEditMode()) {
            this.injectDependencies();
        }
    }
    
    public PersistentNavBarBase(final Context context, final AttributeSet set) {
        super(context, set);
        if (!this.isInEditMode()) {
            this.injectDependencies();
        }
    }
    
    public PersistentNavBarBase(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        if (!this.isInEditMode()) {
            this.injectDependencies();
        }
    }
    
    PersistentNavBarBase(final Context context, final AttributeSet set, final int n, final int n2) {
        super(context, set, n, n2);
        if (!this.isInEditMode()) {
            this.injectDependencies();
        }
    }
}
