/*
 * Error callback for the cancel-upsell request. It logs the throwable at severe level on
 * GetCancelUpsellCommandResolver's shared logger, then shows a snackbar built from the same string
 * resource id as the cancel-survey error path. The snackbar goes to the ItemModel2 component from
 * the resolver's eventBus. The resolver supplies both the resources and the registry.
 */
package unnamed;

public final class CancelUpsellErrorConsumer implements ValueConsumer {
    public final GetCancelUpsellCommandResolver resolver;

    public CancelUpsellErrorConsumer(GetCancelUpsellCommandResolver resolver)
    {
        this.resolver = resolver;
    }

    @Override
    public final void accept(Object error) {
        // The cast requires the error callback to receive a Throwable; any other type fails with
        // ClassCastException before logging.
        Throwable throwable = (Throwable) error;
        ((basz) ((basz) ((basz) GetCancelUpsellCommandResolver.logger.atSevere()).withCause(throwable))
                .withSource("com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedGetCancelUpsellCommandResolver",
                "onError", 102, "UnpluggedGetCancelUpsellCommandResolver.java"))
                .log("GetCancelUpsellService getCancelUpsell request failed");
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder();
        snackbarBuilder.duration = 0;
        snackbarBuilder.maxLines = 0;
        snackbarBuilder.setBits = 3;
        Object[] formatArgs = new Object[0];
        GetCancelUpsellCommandResolver resolver = this.resolver;
        String message = resolver.resources.getString2(2132018411, formatArgs);
        // A null resource string throws NullPointerException after the failure was logged, so
        // nothing reaches the registry.
        if (message == null) {
            throw new NullPointerException("Null snackbarMessage");
        }
        ComponentRegistry eventBus = resolver.eventBus;
        snackbarBuilder.snackbarMessage = message;
        ItemModel2 snackbar = snackbarBuilder.build();
        // The built snackbar is handed to the component the registry returns for ItemModel2.
        eventBus.getComponent(ItemModel2.class).b(snackbar);
    }
}
