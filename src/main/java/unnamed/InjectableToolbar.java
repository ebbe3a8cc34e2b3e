/*
 * Toolbar that runs its member injection from every constructor, except in the layout editor
 * preview where isInEditMode is true. cN and ct both go through one lazily created bufr, so
 * whichever is called first creates it and later calls share it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import com.google.android.apps.youtube.unplugged.gizmo.AdaptiveToolbar;

public class InjectableToolbar extends Toolbar implements bugj {
    private bufr componentProvider;
    private boolean injected;

    public InjectableToolbar(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        if (!this.isInEditMode()) {
            this.injectMembers();
        }
    }

    InjectableToolbar(Context context, AttributeSet set) {
        super(context, set);
        if (!this.isInEditMode()) {
            this.injectMembers();
        }
    }

    InjectableToolbar(Context context) {
        super(context);
        if (!this.isInEditMode()) {
            this.injectMembers();
        }
    }

    @Override
    public final bugi cN() {
        if (this.componentProvider == null) {
            this.componentProvider = new bufr(this);
        }
        return this.componentProvider;
    }

    @Override
    public final Object ct() {
        if (this.componentProvider == null) {
            this.componentProvider = new bufr(this);
        }
        return this.componentProvider.ct();
    }

    protected final void injectMembers() {
        // The injected flag makes repeated calls return without injecting a second time.
        if (!this.injected) {
            this.injected = true;
            // The casts require ct() to yield a WiuModule and this object to be an
            // AdaptiveToolbar; otherwise a ClassCastException is thrown, which during construction
            // aborts it.
            WiuModule wiuModuleComponent = (WiuModule)this.ct();
            AdaptiveToolbar toolbar = (AdaptiveToolbar)this;
            ClientConfig2 clientConfig = (ClientConfig2)wiuModuleComponent.appComponent.clientConfigProvider.get();
        }
    }
}
