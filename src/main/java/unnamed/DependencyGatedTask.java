/*
 * Runs a task once every dependency task has completed. The constructor makes itself the owner of
 * each DependencyTask, so those dependencies can reach onDependencyComplete. That method re-checks
 * all dependencies, and on the first call that finds them complete and the task not cancelled, it
 * submits createTask() to the executor and reports itself to the listener.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DependencyGatedTask implements Cancellable, DependencyListener
{
	public final Executor executor;
	public final ImmutableSet dependencies;
	public final TaskFinishedListener listener;
	
	public volatile boolean cancelled;
	/**
	 * compareAndSet lets only one onDependencyComplete call submit the task, even if several
	 * dependencies finish at the same time.
	 */
	public final AtomicBoolean dispatched = new AtomicBoolean();
	
	public DependencyGatedTask(Executor executor, ImmutableSet dependencies, TaskFinishedListener listener)
	{
		this.executor = executor;
		
		if (dependencies == null)
		{
			throw new NullPointerException();
		}
		
		this.dependencies = dependencies;
		this.listener = listener;
		
		// owner is overwritten, so a dependency shared by two gated tasks reports only to the one
		// constructed last.
		for (Iterator i = dependencies.iterator(); i.hasNext();)
		{
			((DependencyTask) i.next()).owner = this;
		}
	}
	
	public final boolean allDependenciesComplete()
	{
		Iterator iterator = dependencies.iterator();
		
		// An empty dependency set returns true, so the first onDependencyComplete call dispatches
		// right away.
		for (DependencyTask dependency; iterator.hasNext();)
		{
			dependency = (DependencyTask) iterator.next();
			
			// A failed dependency throws instead of returning false, so onDependencyComplete
			// propagates the exception and never dispatches.
			if (dependency.failed)
			{
				throw new IllegalStateException();
			}
			
			if (!dependency.completed)
			{
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public final void onDependencyComplete()
	{
		// Dependencies are checked before the cancelled flag, so a failed dependency throws even
		// for a cancelled task.
		if (allDependenciesComplete() && !cancelled && dispatched.compareAndSet(false, true))
		{
			executor.execute(createTask());
			// Called right after submission, before the task has necessarily run.
			listener.onTaskFinished(this);
		}
	}
	
	protected abstract Runnable createTask();
	
	@Override
	public void cancel()
	{
		// Always throws a NullPointerException unless overridden.
		throw null;
	}
}
