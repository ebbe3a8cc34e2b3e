package unnamed;

/**
 * Supplies the IntentEventLogger whose logger provider SendActionTask reads.
 */
public interface TaskHandlerProvider {
  IntentEventLogger getTaskHandler();
}
