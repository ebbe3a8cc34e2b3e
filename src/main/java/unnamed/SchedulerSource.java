package unnamed;

/**
 * The scheduling collaborator handed to the engagement panel's dependencies.
 */
public class SchedulerSource {
}
