/*
 * Implements every StackListener callback as empty; PanelStackManager uses one shared instance as
 * its starting listener.
 */
package unnamed;

import com.google.common.base.Optional;

final class NoOpStackListener implements StackListener {
    @Override
    public final void onEnter(Optional value) {}

    @Override
    public final void onExit(Optional value) {}

    @Override
    public final void onReset(Optional value) {}

    public NoOpStackListener() {}
}
