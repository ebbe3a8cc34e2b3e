/*
 * Frame layout base that, outside the layout editor, supplies the ChipView it actually is with a
 * ViewUtils and a PlaybackIconMap icon resolver taken from the activity component. Each
 * constructor calls injectMembers, and the injected flag keeps it to one run. next and getValue
 * hand out the same lazily made ComponentManager that injectMembers uses.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.widget.ChipView;

public class InjectedChipView extends FrameLayout implements HasNode {
    /**
     * Null until next, getValue or injectMembers first needs it; kept afterwards.
     */
    private ComponentManager injector;
    private boolean injected;
    InjectedChipView(Context context) {
        super(context);
        // Injection is skipped in layout preview tools, so viewUtils and iconResolver stay unset
        // there.
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    @Override
    public final ReadableValueHolder next() {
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
        ChipView chipView;
        ActivityViewModule sourceFactory;
        AppComponent appComponent;
        EnumMapSource iconSource;
        if (!injected) {
            // Set before the lookups, so a failed or repeated call never redoes them.
            injected = true;
            if (injector != null) {
                memberInjector = injector;
            } else {
                memberInjector = new ComponentManager(this);
                injector = memberInjector;
            }
            Object component = memberInjector.getValue();
            chipView = (ChipView)this;
            sourceFactory = (ActivityViewModule)component;
            // This AppComponent is reached through activityModule, while the icon source below is
            // read through the component's own appComponent field.
            appComponent = sourceFactory.activityModule.appComponent;
            // ViewUtils is built from the value held by appComponent's viewUtilsModule.
            chipView.viewUtils = new ViewUtils(appComponent.viewUtilsModule.value);
            iconSource = ((ProfileComponentProvider)((HolderFactory3)sourceFactory.appComponent.deviceSettings).provider).get();
            chipView.iconResolver = new PlaybackIconMap(iconSource);
        }
    }
    InjectedChipView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    InjectedChipView(Context context, AttributeSet attrSet, int style) {
        super(context, attrSet, style);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    public InjectedChipView(Context context, AttributeSet attrSet, int style, int res) {
        super(context, attrSet, style, res);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
}
