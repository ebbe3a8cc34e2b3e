package unnamed;

/**
 * Entry point of an activity's component that hands out the logger every incoming intent passes.
 */
public interface IntentHandlerComponent {
    IntentEventLogger getTaskHandler();
}
