package unnamed;

import com.google.common.base.Optional;

/**
 * Ignores its first argument and returns the state of the given {@link PanelStateHolder}.
 */
public final class StateValueFunction implements bvlt {

    @Override
    public Object a(Object arg1, Object arg2) {
        Optional ignored = (Optional) arg1;
        PanelStateHolder panelState = (PanelStateHolder) arg2;
        // The result depends only on arg2. A non-null arg1 of the wrong type still throws on the
        // cast.
        return panelState.getState();
    }
}
