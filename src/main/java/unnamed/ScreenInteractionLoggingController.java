package unnamed;

public interface ScreenInteractionLoggingController {
    InteractionLogger getInteractionLogger();

    void startListening();

    /**
     * Drops subscriptions, listeners and screen state, then installs a fresh logger.
     */
    void clear();

    void setScreenBehavior(ScreenLoggingBehavior screenLoggingBehavior);

    /** The same as getInteractionLogger, under the name InjectedOverlayView calls. */
    default InteractionLogger getLogger() {
        return getInteractionLogger();
    }
}
