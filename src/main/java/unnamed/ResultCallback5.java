package unnamed;

/**
 * Callback to receive the result from completing the LocationStep.
 */
public interface ResultCallback5 {
    /**
     * command is null when the step is missing or carries no command bit.
     */
    void onResult(Command command);
}
