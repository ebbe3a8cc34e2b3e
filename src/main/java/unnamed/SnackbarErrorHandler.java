/*
 * Handles a failed operation. It logs a click event built from the stored command, shows the
 * stored message as a snackbar through the owner's component registry, and then reports the
 * throwable to the owner's errorReporter. These steps run in that order.
 */
package unnamed;

public final class SnackbarErrorHandler implements ValueConsumer {
    public final DvrEndpointCommandResolver owner;
    public final StopDvrCommand data;
    public final CharSequence message;

    public SnackbarErrorHandler(DvrEndpointCommandResolver dvrEndpointCommandResolver, StopDvrCommand dvrCommand, CharSequence charSequence) {
        this.owner = dvrEndpointCommandResolver;
        this.data = dvrCommand;
        this.message = charSequence;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object th) {
        Throwable th2 = (Throwable) th;
        th2.getMessage();
        // The event is logged before the message is checked, so it is sent even when the message
        // is null.
        ClickLogEvent dvrProto = DvrRecordingHandler.toDvrProto(DvrRecordingKey.fromRenderer(this.data, 4));
        DvrEndpointCommandResolver dvrEndpointCommandResolver = this.owner;
        dvrEndpointCommandResolver.commandLogger.sink.log(dvrProto);
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder();
        snackbarBuilder.duration = 0;
        snackbarBuilder.maxLines = 0;
        snackbarBuilder.setBits = 3;
        CharSequence charSequence = this.message;
        // A null message throws here, after logging but before reporting, so errorReporter never
        // receives that throwable.
        if (charSequence == null) {
            throw new NullPointerException("Null snackbarMessage");
        }
        ComponentRegistry componentRegistry = dvrEndpointCommandResolver.eventBus;
        snackbarBuilder.snackbarMessage = charSequence;
        // Replaces the 0 set above, so the snackbar allows three lines.
        snackbarBuilder.maxLines = 3;
        ItemModel2 itemModel2 = snackbarBuilder.build();
        componentRegistry.getComponent(ItemModel2.class).b(itemModel2);
        dvrEndpointCommandResolver.errorReporter.report(th2);
    }
}
