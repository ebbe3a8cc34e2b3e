/*
 * Forwards a survey renderer to ImageNotificationDecorator.decorateSurvey, together with the
 * builder, payload, identifier and logger captured at construction. It also passes the decorator's
 * context, image cache supplier, dismissal and open intents and experiment context.
 */
package unnamed;

public final class SurveyConsumer implements ValueConsumer {

    public final ImageNotificationDecorator pipeline;
    public final NotificationBuilder notification;
    public final NotificationPayload payload;
    /**
     * Holds a NotificationIdentifier that is passed through to decorateSurvey unchanged.
     */
    public final NotificationIdentifier navigationHandler;
    public final InteractionLogger screenHolder;

    public SurveyConsumer(ImageNotificationDecorator pipeline, NotificationBuilder notification, NotificationPayload payload, NotificationIdentifier navigationHandler, InteractionLogger screenHolder) {
        this.pipeline = pipeline;
        this.notification = notification;
        this.payload = payload;
        this.navigationHandler = navigationHandler;
        this.screenHolder = screenHolder;
    }

    @Override
    public final void accept(Object surveyRenderer) {
        NotificationBuilder notification = this.notification;
        NotificationPayload payload = this.payload;
        // The value is cast to SurveyRenderer, so any other type throws ClassCastException before
        // decorateSurvey runs.
        ImageNotificationDecorator.decorateSurvey(notification, payload, pipeline.context, (SurveyRenderer) surveyRenderer, pipeline.imageCacheSupplier, this.navigationHandler, pipeline.dismissIntent, pipeline.openIntent, this.screenHolder, pipeline.experimentContext);
    }
}
