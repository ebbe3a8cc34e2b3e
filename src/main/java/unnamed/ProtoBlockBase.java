/*
 * An Instance of the blocks runtime whose subclasses must supply their state, config and request
 * messages; the constructor only hands the factory to Instance.
 */
package unnamed;

import com.google.protobuf.Empty;

import com.google.android.libraries.blocks.runtime.Instance;

public abstract class ProtoBlockBase extends Instance {
    public ProtoBlockBase(ComponentFactory3 block) {
        super(block);
    }

    public abstract BlockState getStateProto();
    public abstract BlockConfig getConfigProto();
    public abstract Empty getRequestProto();
}
