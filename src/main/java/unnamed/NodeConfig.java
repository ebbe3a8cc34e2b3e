/*
 * MessageHolder subtype; SpecBase keeps one in nodeConfig, and DefaultHolderE holds a shared
 * instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NodeConfig extends MessageHolder {
    public NodeConfig() {}

    public NodeConfig(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
