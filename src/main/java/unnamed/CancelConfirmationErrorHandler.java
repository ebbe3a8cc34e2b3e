/*
 * Error callback for the cancel-confirmation request made by
 * UnpluggedGetCancelConfirmationCommandResolver. It logs the throwable at error level through the
 * resolver's shared logger. It then builds a snackbar from a string resource and posts it through
 * the resolver's component registry.
 */
package unnamed;

public final class CancelConfirmationErrorHandler implements ValueConsumer {
    public final UnpluggedGetCancelConfirmationCommandResolver resolver;

    public CancelConfirmationErrorHandler(UnpluggedGetCancelConfirmationCommandResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void accept(Object o) {
        // The callback receives an untyped Object, so an argument that is not a Throwable fails
        // here with ClassCastException before anything is logged.
        Throwable error = (Throwable) o;
        ((basz) ((basz) ((basz) UnpluggedGetCancelConfirmationCommandResolver.logger.atError()).withCause(error)).withSource("com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedGetCancelConfirmationCommandResolver", "onError", 118, "UnpluggedGetCancelConfirmationCommandResolver.java")).log("GetCancelSurveyService getCancelConfirmation request failed");
        SnackbarBuilder builder = new SnackbarBuilder();
        builder.duration = 0;
        builder.maxLines = 0;
        builder.setBits = 3;
        Object[] formatArgs = new Object[0];
        UnpluggedGetCancelConfirmationCommandResolver owner = this.resolver;
        String message = owner.resources.getString2(2132018411, formatArgs);
        // A null resource string throws NullPointerException after the log line, so the failure is
        // still logged but no snackbar is built or posted.
        if (message == null) {
            throw new NullPointerException("Null snackbarMessage");
        }
        ComponentRegistry eventBus = owner.eventBus;
        builder.snackbarMessage = message;
        ItemModel2 snackbar = builder.build();
        // The snackbar goes to the component that the resolver's registry returns for
        // ItemModel2.class.
        eventBus.getComponent(ItemModel2.class).b(snackbar);
    }
}
