/*
 * Error callback for a failed start DVR request. It logs a click event for the start command with
 * 3, shows a snackbar with the message given at construction through the resolver's component
 * registry, and reports the throwable to the resolver's error reporter.
 */
package unnamed;

public final class SnackbarErrorHandler2 implements ValueConsumer {
    public final DvrEndpointCommandResolver resolver;
    public final StartDvrCommand endpoint;
    public final CharSequence message;

    public SnackbarErrorHandler2(DvrEndpointCommandResolver handler, StartDvrCommand endpoint, CharSequence message) {
        this.resolver = handler;
        this.endpoint = endpoint;
        this.message = message;
    }

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        throwable.getMessage();
        ClickLogEvent event = DvrRecordingHandler.toDvrProto(DvrRecordingKey.fromDvrSettingsKey(endpoint, 3));
        DvrEndpointCommandResolver resolver = this.resolver;
        resolver.commandLogger.logSink.log(event);
        SnackbarBuilder builder = new SnackbarBuilder();
        // duration and maxLines are zeroed and setBits is set to 3 before the message; maxLines is
        // then raised to 3.
        builder.duration = 0;
        builder.maxLines = 0;
        builder.setBits = 3;
        CharSequence msg = message;
        // A null message throws NullPointerException after the click event is already logged, so
        // neither the snackbar nor the error report happens.
        if (msg == null) {
            throw new NullPointerException("Null snackbarMessage");
        } else {
            ComponentRegistry er = resolver.eventBus;
            builder.snackbarMessage = msg;
            builder.maxLines = 3;
            ItemModel2 itemModel = builder.build();
            er.getComponent(ItemModel2.class).b(itemModel);
            resolver.errorReporter.report(throwable);
        }
    }
}
