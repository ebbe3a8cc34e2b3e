/*
 * Text view base that, outside the layout editor, gives the UnpluggedTextView it actually is a
 * clickable-span dependency provider and a PlaybackIconMap icon resolver from the activity
 * component. Every constructor calls injectMembers, which runs once because of the injected flag.
 * next and getValue share the ComponentManager it creates lazily. Here injectMembers is not final
 * and the manager field is public, so subclasses can override the one and outside code can
 * reassign the other.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public class InjectedTextView extends YouTubeTextView implements HasNode {
    private boolean injected;
    /**
     * Public and non-final: whatever non-null manager it holds is the one that next, getValue and
     * injectMembers use.
     */
    public ComponentManager componentManager;
    public InjectedTextView(Context context) {
        super(context);
        // Skipped in layout preview tools, leaving dependencyProvider and iconResolver unset.
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    @Override
    public final ReadableValueHolder next() {
        if (componentManager != null) {
        } else {
            componentManager = new ComponentManager(this);
        }
        return componentManager;
    }
    @Override
    public final Object getValue() {
        if (componentManager != null) {
        } else {
            componentManager = new ComponentManager(this);
        }
        return componentManager.getValue();
    }
    protected void injectMembers() {
        ComponentManager memberInjector;
        UnpluggedTextView unpluggedTextView;
        ActivityViewModule sourceFactory;
        EnumMapSource iconSource;
        if (!injected) {
            // Set before the lookups, so repeated calls do nothing even after a throw.
            injected = true;
            if (componentManager != null) {
                memberInjector = componentManager;
            } else {
                memberInjector = new ComponentManager(this);
                componentManager = memberInjector;
            }
            Object component = memberInjector.getValue();
            unpluggedTextView = (UnpluggedTextView)this;
            sourceFactory = (ActivityViewModule)component;
            // The provider is taken straight from the component's clickableSpanFactory field, with
            // no get call.
            unpluggedTextView.dependencyProvider = sourceFactory.clickableSpanFactory;
            iconSource = ((ProfileComponentProvider)((HolderFactory3)sourceFactory.appComponent.deviceSettings).provider).get();
            unpluggedTextView.iconResolver = new PlaybackIconMap(iconSource);
        }
    }
    public InjectedTextView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    public InjectedTextView(Context context, AttributeSet attrSet, int style) {
        super(context, attrSet, style);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    public InjectedTextView(Context context, AttributeSet attrSet, int style, int res) {
        super(context, attrSet, style, res);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
}
