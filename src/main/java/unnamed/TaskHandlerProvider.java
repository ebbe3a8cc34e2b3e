package unnamed;

/**
 * Supplies the TaskHandler whose client provider SendActionTask reads.
 */
public interface TaskHandlerProvider {
  TaskHandler getTaskHandler();
}
