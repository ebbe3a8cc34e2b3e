/*
 * Runs, when its observable is subscribed, the deferred render that ViewCommandResolver builds. It
 * passes the command's payload, the captured view and the optional x, y and z values to the
 * owner's viewSink.render.
 */
package unnamed;

import android.view.View;

import j$.util.OptionalInt;

public final class ViewCommandRunnable implements Action5 {
    public final ViewCommandResolver owner;
    public final ViewCommand command;
    /**
     * Strong reference taken at resolve time, so the view stays reachable until this runs.
     */
    public final View view;
    public final OptionalInt x;
    public final OptionalInt y;
    public final OptionalInt z;

    public ViewCommandRunnable(ViewCommandResolver viewCommandResolver, ViewCommand viewCommand, View view, OptionalInt optionalInt, OptionalInt optionalInt2, OptionalInt optionalInt3) {
        this.owner = viewCommandResolver;
        this.command = viewCommand;
        this.view = view;
        this.x = optionalInt;
        this.y = optionalInt2;
        this.z = optionalInt3;
    }

    @Override
    public final void run() {
        ViewCommandResolver viewCommandResolver = this.owner;
        ViewCommand viewCommand = this.command;
        ParsableMessage parsableMessage = viewCommand.payload;
        // A missing payload is replaced by the default instance, so render never receives null.
        if (parsableMessage == null) {
            parsableMessage = ParsableMessage.DEFAULT_INSTANCE;
        }
        viewCommandResolver.viewSink.render(parsableMessage, this.view, this.x, this.y, this.z);
    }
}
