/*
 * Dependency state flags read by DependencyGatedTask, plus the owner to notify.
 */
package unnamed;

public abstract class DependencyTask
{
	public DependencyListener owner;
	public volatile boolean failed = false;
	public volatile boolean completed = false;
	
	public abstract void onStateChanged();
}
