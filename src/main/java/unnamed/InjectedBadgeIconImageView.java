/*
 * Image view base that, outside the layout editor, fills in the iconResolver of the
 * BadgeIconImageView it actually is, using an icon source from the activity component. Every
 * constructor calls injectMembers, which does its work at most once per instance. Whichever of
 * next, getValue or injectMembers runs first creates the ComponentManager held in injector, so all
 * three resolve the same component.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.youtube.unplugged.widget.BadgeIconImageView;
import com.google.android.apps.youtube.unplugged.widget.ExpandedTouchImageView;

public class InjectedBadgeIconImageView extends ExpandedTouchImageView implements HasNode {
    /**
     * Null until first needed, and never replaced once set.
     */
    private ComponentManager injector;
    /**
     * Set before any lookup, so later calls return at once even if a lookup below threw.
     */
    private boolean injected;
    InjectedBadgeIconImageView(Context context) {
        super(context);
        // isInEditMode is true in layout preview tools, so there injection is skipped and
        // iconResolver is left unset.
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    @Override
    public final ReadableValueHolder next() {
        // Created lazily, so next(), getValue() and injectMembers share one ComponentManager
        // whichever is called first.
        if (injector != null) {
        } else {
            injector = new ComponentManager(this);
        }
        return injector;
    }
    @Override
    public final Object getValue() {
        if (injector != null) {
        } else {
            injector = new ComponentManager(this);
        }
        return injector.getValue();
    }
    protected final void injectMembers() {
        ComponentManager memberInjector;
        BadgeIconImageView badgeIcon;
        EnumMapSource iconSource;
        if (!injected) {
            injected = true;
            if (injector != null) {
                memberInjector = injector;
            } else {
                memberInjector = new ComponentManager(this);
                injector = memberInjector;
            }
            Object component = memberInjector.getValue();
            // Requires the instance to be a BadgeIconImageView; otherwise construction fails with
            // ClassCastException.
            badgeIcon = (BadgeIconImageView)this;
            // The component must be an ActivityViewModule; its appComponent.deviceSettings
            // provider yields the EnumMapSource behind the icon map.
            iconSource = ((ProfileComponentProvider)((HolderFactory3)((ActivityViewModule)component).appComponent.deviceSettings).provider).get();
            badgeIcon.iconResolver = new PlaybackIconMap(iconSource);
        }
    }
    InjectedBadgeIconImageView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    public InjectedBadgeIconImageView(Context context, AttributeSet attrSet, int style) {
        super(context, attrSet, style);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    InjectedBadgeIconImageView(Context context, AttributeSet attrSet, int style, int res) {
        super(context, attrSet, style, res);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
}
