/*
 * Error callback for the cancel-survey request. It logs the throwable at severe level on
 * GetCancelSurveyCommandResolver's shared logger, then builds a snackbar from a string resource
 * and hands it to the ItemModel2 component taken from the resolver's eventBus. The resolver passed
 * in supplies the resources and eventBus.
 */
package unnamed;

public final class CancelSurveyErrorConsumer implements ValueConsumer {
    public final GetCancelSurveyCommandResolver resolver;

    public CancelSurveyErrorConsumer(GetCancelSurveyCommandResolver resolver)
    {
        this.resolver = resolver;
    }

    @Override
    public final void accept(Object error) {
        // The cast assumes the RxCallbackObserver hands this consumer a Throwable; anything else
        // throws ClassCastException before logging.
        Throwable throwable = (Throwable) error;
        ((basz) ((basz) ((basz) GetCancelSurveyCommandResolver.logger.atSevere()).withCause(throwable))
                .withSource("com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedGetCancelSurveyCommandResolver",
                "onError", 92, "UnpluggedGetCancelSurveyCommandResolver.java"))
                .log("GetCancelSurveyService getCancelSurvey request failed");
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder();
        snackbarBuilder.duration = 0;
        snackbarBuilder.maxLines = 0;
        snackbarBuilder.setBits = 3;
        Object[] formatArgs = new Object[0];
        GetCancelSurveyCommandResolver resolver = this.resolver;
        String message = resolver.resources.getString2(2132018411, formatArgs);
        // A null string aborts with NullPointerException after logging, so no snackbar is built or
        // posted.
        if (message == null) {
            throw new NullPointerException("Null snackbarMessage");
        }
        ComponentRegistry eventBus = resolver.eventBus;
        snackbarBuilder.snackbarMessage = message;
        ItemModel2 snackbar = snackbarBuilder.build();
        // The snackbar goes to whichever component the registry returns for ItemModel2.
        eventBus.getComponent(ItemModel2.class).b(snackbar);
    }
}
