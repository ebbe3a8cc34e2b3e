package unnamed;

/**
 * The signal each TimedDispatchTask carries from its construction. DispatchStats fires it when
 * reportTasks drains the task; what firing does is shown by no file in the tree, so only the
 * signal itself is written here.
 */
public final class TaskSignal {
}
