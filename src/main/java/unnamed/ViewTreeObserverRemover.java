/*
 * Removes the given draw listener from the home list's view tree observer. It is posted from
 * onDraw so that the removal happens outside the draw pass.
 */
package unnamed;

public final class ViewTreeObserverRemover implements Runnable {
    public final DrawTooltipListener listener;

    public ViewTreeObserverRemover(DrawTooltipListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        DrawTooltipListener listener = this.listener;
        listener.fragment.recyclerView2.getViewTreeObserver().removeOnDrawListener(listener);
    }
}
