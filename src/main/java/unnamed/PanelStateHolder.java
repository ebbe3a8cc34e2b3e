/*
 * Abstract panel state paired with an optional source; DEFAULT_STATE holds one.
 */
package unnamed;

import com.google.common.base.Optional;

abstract class PanelStateHolder {
    public PanelStateHolder() {}

    public abstract PanelState getState();

    public abstract Optional getSource();
}
