package unnamed;

import com.google.android.libraries.blocks.runtime.Instance;

/**
 * Base of the block that TimedCallProxy serves (block 366354626).
 */
public abstract class TimedCallBlock extends Instance {
    public TimedCallBlock(ComponentFactory3 componentFactory) {
        super(componentFactory);
    }
}
