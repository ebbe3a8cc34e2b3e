/*
 * Adapts a ViewBoundCallbackSet to BindListener, passing each bound item and its holder's item
 * view to notifyListeners.
 */
package unnamed;

public final class ListenerBinder
        implements BindListener {
    public final ViewBoundCallbackSet listenerSet;

    public ListenerBinder(final ViewBoundCallbackSet listenerSet) {
        this.listenerSet = listenerSet;
    }

    @Override
    public final void onBound(final ItemHolder2 holder, final Object item) {
        this.listenerSet.notifyListeners(item, holder.getItemView());
    }
}
