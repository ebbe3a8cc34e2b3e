/*
 * Action callback that logs the impression's tracking params under event code 3 and then runs the
 * presenter's controller.
 */
package unnamed;

public final class LoggingActionCallback implements OnActionListener {
    public final AccountItemPresenter flow;
    public final InteractionLogger logger;
    public final ImpressionLog details;

    public LoggingActionCallback(AccountItemPresenter accountItemPresenter, InteractionLogger interactionLogger, ImpressionLog impressionLog) {
        this.flow = accountItemPresenter;
        this.logger = interactionLogger;
        this.details = impressionLog;
    }

    @Override
    public final void onAction() {
        LoggedElement trackingElement = new LoggedElement(this.details.trackingParams, null);
        // Logging happens before execute(), so the event is recorded even if the controller
        // throws.
        this.logger.logIndexedEvent(3, trackingElement, null);
        this.flow.controller.execute();
    }
}
