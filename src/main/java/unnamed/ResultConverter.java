package unnamed;

/**
 * Turns a completed {@link ResultTask} into the value of the task continued from it.
 */
public interface ResultConverter {
    /** Returns the converted value of the completed task; a failure may be thrown instead. */
    Object parse(ResultTask task);
}
