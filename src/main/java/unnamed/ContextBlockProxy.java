package unnamed;

import com.google.android.libraries.blocks.runtime.Instance;

/**
 * Base of the dependency block wrapped by ContextBlockInstanceProxy.
 */
public abstract class ContextBlockProxy extends Instance {

    protected ContextBlockProxy(ComponentFactory3 componentFactory) {
        super(componentFactory);
    }
}
