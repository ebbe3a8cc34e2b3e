package unnamed;

import com.google.android.libraries.blocks.runtime.Instance;

/**
 * Base of the activity registration block; BlockDispatchProxy routes its calls to the subclass.
 */
public abstract class BaseRegistration extends Instance {

    protected BaseRegistration(ComponentFactory3 componentFactory) {
        super(componentFactory);
    }
}
