package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * The manager layer an ad slot runs on (proto enum). Its numbers appear nowhere in the tree, so the
 * constants are numbered in the order the tree names them, from 0.
 */
public enum LayerType implements EnumLite {
    CONTROL_FLOW_MANAGER_LAYER_EXTERNAL(0),
    CONTROL_FLOW_MANAGER_LAYER_SURFACE(1);

    public final int number;

    LayerType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
