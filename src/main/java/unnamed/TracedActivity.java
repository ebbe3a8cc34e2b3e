package unnamed;

/**
 * Marks an activity whose lifecycle callbacks run under an ActivityTracer.
 */
public interface TracedActivity {
}
