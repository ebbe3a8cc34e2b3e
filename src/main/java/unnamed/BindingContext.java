package unnamed;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

/**
 * Options of an Elements host: the size provider, the interaction logger, the event data
 * decorator and the layout direction mode, with callbacks for the host's bind and lifecycle
 * events. Built by LocalElementsServicesBuilder.
 */
public abstract class BindingContext implements ElementOptions {

    /**
     * The default options: no size provider or interaction logger, layout direction mode 1 and
     * all four flagged properties set.
     */
    public static final BindingContext DEFAULT = buildDefault();

    private static BindingContext buildDefault() {
        LocalElementsServicesBuilder builder = new LocalElementsServicesBuilder();
        builder.layoutDirectionMode = 1;
        builder.initializedFlags = 15;
        return builder.build();
    }

    public abstract SizeProvider2 getSizeProvider();

    public abstract Supplier getInteractionLogger();

    public abstract ImmutableMap getEventDataDecorator();

    public abstract int getLayoutDirectionMode();

    public abstract void onBind();

    public abstract void onUnbind();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onResume();

    public abstract void onDetach();

    public abstract void onAttachToWindow();

    public abstract void onDetachFromWindow();
}
