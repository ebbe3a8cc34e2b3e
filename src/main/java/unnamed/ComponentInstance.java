/*
 * Passes the ComponentFactory3 block to the blocks runtime Instance constructor and adds nothing
 * else.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.Instance;

public class ComponentInstance extends Instance {

    public ComponentInstance(final ComponentFactory3 block) {
        super(block);
    }
}
