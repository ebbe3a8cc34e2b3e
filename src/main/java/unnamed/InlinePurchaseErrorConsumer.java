/*
 * Error callback for the inline purchase request started by InitiateInlinePurchaseCommandResolver.
 * It emits the payload's fallback command when bit 4 is set, logs the throwable, shows it as an
 * UnpluggedError in the dialog's error view, and moves the dialog's recycler to state 3.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;

public final class InlinePurchaseErrorConsumer implements ValueConsumer {
    public final InitiateInlinePurchaseCommandResolver resolver;
    public final InitiateInlinePurchaseResponse response;
    /**
     * Holds the RecyclerViewDialogFragment that the resolver passes as the second constructor
     * argument; accept casts it back to that type.
     */
    public final ResultCallback3 commandSource;

    public InlinePurchaseErrorConsumer(InitiateInlinePurchaseCommandResolver resolver, ResultCallback3 commandSource,
            InitiateInlinePurchaseResponse response) {
        this.resolver = resolver;
        this.commandSource = commandSource;
        this.response = response;
    }

    @Override
    public final void accept(Object throwable) {
        // The response sink is looked up through the resolver's event provider on each error; an
        // unbound delegate throws IllegalStateException.
        Supplier eventSupplier = ((DelegatingProvider) this.resolver.eventProvider).delegate;
        if (eventSupplier == null) {
            throw new IllegalStateException();
        }
        InitiateInlinePurchaseResponse response = this.response;
        ResponseSink responseSink = (ResponseSink) eventSupplier.get();
        CommandSet payload = response.payload;
        if (payload == null) {
            payload = CommandSet.defaultInstance;
        }
        // Bit 4 gates the fallback command; a null field falls back to the default Command.
        if ((payload.bits & 4) != 0) {
            Command command = payload.fallbackCommand;
            if (command == null) {
                command = Command.defaultInstance;
            }
            responseSink.emit(command);
        }
        StringConcat.logWithCauseAndChar(InitiateInlinePurchaseCommandResolver.LOG_TAG.getLogger(), "UnpluggedInitiateInlinePurchaseResponse error", "com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedInitiateInlinePurchaseCommandResolver", "onErrorResponse", '\u0085', "UnpluggedInitiateInlinePurchaseCommandResolver.java", (Throwable) throwable);
        UnpluggedError unpluggedError = new UnpluggedError((Throwable) throwable);
        RecyclerViewManager recyclerViewManager = ((RecyclerViewDialogFragment) this.commandSource).recyclerHelper;
        // With no recycler helper, nothing is shown and no state changes. With a helper but no
        // error view, only the state is set.
        if (recyclerViewManager != null) {
            if (recyclerViewManager.errorView != null) {
                recyclerViewManager.errorView.showErrorWithDetails(unpluggedError, null);
            }
            recyclerViewManager.setState(3);
        }
    }
}
