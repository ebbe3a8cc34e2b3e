/*
 * Binds a list of Command values by dispatching each one that differs from the default instance to
 * the handler; the view itself is never touched.
 */
package unnamed;

import android.view.View;

import j$.util.Collection$_EL;

import java.util.List;

public final class FilteredListBinder extends ViewBinder {

    private final CommandHandlerDispatcher handler;

    /**
     * The list is held as the binder's data and is streamed in onBind.
     */
    public FilteredListBinder(List list, CommandHandlerDispatcher handler) {
        super(0, list, false);
        this.handler = handler;
    }

    @Override
    protected final void onBind(View view, Object data) {
        // Skip default commands and forward each remaining one to the action handler
        Collection$_EL.stream((List) data)
                .filter(new NotDefaultPredicate())
                .forEach(new ActionConsumer2(this.handler));
    }
}
