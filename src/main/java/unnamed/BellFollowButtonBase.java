/*
 * View base for the bell-follow button. It lazily creates a ComponentManager and uses its
 * component value to inject an icon map into the BellFollowButton subclass. Every constructor
 * calls inject() unless the view is in edit mode, and the injected flag turns repeat calls into
 * no-ops. getNext(), getValue() and inject() all share the same lazily created manager.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.youtube.unplugged.bellfollow.BellFollowButton;
import com.google.android.apps.youtube.unplugged.widget.ExpandedTouchImageView;

public class BellFollowButtonBase
        extends ExpandedTouchImageView implements ComponentHost2 {

    private ComponentManager componentManager;

    private boolean injected;

    public BellFollowButtonBase(Context context) {
        super(context);
        if (!isInEditMode()) inject();
    }

    @Override
    public final ComponentManager getNext() {
        // The manager is created on first use by whichever of these methods runs first, and is
        // reused after that.
        ComponentManager s = componentManager;
        if (s == null) componentManager = s = new ComponentManager(this);
        return s;
    }

    @Override
    public final Object getValue() {
        ComponentManager s = componentManager;
        if (s == null) componentManager = s = new ComponentManager(this);
        return s.getValue();
    }

    // injects the button's icon map once
    protected final void inject() {
        if (injected) return;
        injected = true;
        ComponentManager s = componentManager;
        if (s == null) componentManager = s = new ComponentManager(this);
        Object component = s.getValue();
        // The downcast assumes this instance is a BellFollowButton; any other subclass fails here
        // with ClassCastException.
        BellFollowButton button = (BellFollowButton) this;
        // The component must be a WiuModule. Its app component's profile holder factory supplies
        // the object wrapped in PlaybackIconMap.
        button.iconResolver =
                new PlaybackIconMap(((ProfileComponentProvider)
                        ((HolderFactory3) ((WiuModule) component).appComponent
                                .profileHolderFactory)
                                .provider).get());
    }

    public BellFollowButtonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) inject();
    }

    public BellFollowButtonBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) inject();
    }

    BellFollowButtonBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) inject();
    }
}
