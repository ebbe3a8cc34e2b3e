/*
 * Wraps one TaskTagAssigner for injection.
 */
package unnamed;

public final class TaskSchedulerHolder {
	public final TaskTagAssigner scheduler;

	public TaskSchedulerHolder(TaskTagAssigner scheduler) {
		this.scheduler = scheduler;
	}
}
