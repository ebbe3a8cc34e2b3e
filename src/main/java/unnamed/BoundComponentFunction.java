/*
 * Ignores the applied value and returns a new BoundComponent built from the factory and context
 * given at construction. The input still goes through a cast to ComponentFactory3.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class BoundComponentFunction implements Function {
    public final ComponentFactory3 factory;
    public final TrackSelectionContext context;

    public BoundComponentFunction(ComponentFactory3 factory, TrackSelectionContext context) {
        this.factory = factory;
        this.context = context;
    }

    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any other input type, although the value itself
        // is never used.
        ComponentFactory3 input = (ComponentFactory3) obj;
        int defaultFlags = StartupConstants.VALUE;
        // Each call creates a new BoundComponent from the stored pair.
        return new BoundComponent(this.factory, this.context);
    }
}
