package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Builder over an already made component: result is the component it was given (or the one the
 * base builder later sets), and build returns it as it is.
 */
public final class ResourceRenderer extends Component.Builder<ResourceRenderer> {
    public Component result;

    public ResourceRenderer(ComponentContext context, Component component) {
        super(context, 0, 0, component);
        this.result = component;
    }

    @Override
    public final Component build() {
        return this.result;
    }

    @Override
    public final ResourceRenderer getThis() {
        return this;
    }

    @Override
    protected final void setComponent(Component component) {
        this.result = component;
    }
}
