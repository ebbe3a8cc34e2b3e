/*
 * Abstract runtime Instance whose getResult supplies the message that ValueServiceProxy serializes
 * for its result id.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.Instance;

public abstract class ValueService extends Instance {

    public ValueService(ComponentFactory3 componentFactory) {
        super(componentFactory);
    }

    public abstract ElementsList getResult();
}
