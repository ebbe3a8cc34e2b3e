/*
 * Error path for CommandResolver2's request. It ignores the error object, shows a short toast
 * built from the resolver's context and a string resource, and then notifies the listener.
 */
package unnamed;

import android.widget.Toast;

public final class ResolveErrorConsumer implements ValueConsumer {

    public final CommandResolver2 presenter;

    public final ResolveCallback listener;

    public ResolveErrorConsumer(CommandResolver2 commandResolver, ResolveCallback onCommandResolvedListener) {
        this.presenter = commandResolver;
        this.listener = onCommandResolvedListener;
    }

    @Override
    public final void accept(Object obj) {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.presenter.context, 2132018752, 0).show();
        this.listener.onResolved();
    }
}
