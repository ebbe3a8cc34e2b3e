/*
 * An immutable pairing of a PanelState with an ImmutableList of configuration entries.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class StateConfigPair {
    public final PanelState state;
    public final ImmutableList config;

    public StateConfigPair(PanelState state, ImmutableList config) {
        this.state = state;
        this.config = config;
    }
}
