/*
 * Task that does nothing unless its config gate is enabled, and otherwise drives the connection
 * state that the task provider's delegate supplies. After a reset, a false clock check either
 * schedules a delayed event or queues timer request 3. When the check passes, timer request 4 is
 * queued, and an active state then blocks on that timer's tick source. Every path that returns
 * gives 0.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class ConfigGatedTaskRunner implements BundleTask {

	private final Provider taskProvider;
	private final FlagSet clock;
	private final Provider configProvider;

	public ConfigGatedTaskRunner(Provider taskProvider, FlagSet clock, Provider configProvider) {
		this.taskProvider = taskProvider;
		this.clock = clock;
		this.configProvider = configProvider;
	}

	@Override
	public final int runTask(Bundle bundle) {
		// Gate closed: the state is neither read nor reset.
		if(!((ConfigGate)configProvider.get()).isEnabled()) {
			return 0;
		}
		InjectProvider ph = ((DelegatingProvider)taskProvider).delegate;
		
		// The task provider must already hold a delegate.
		if(ph == null) {
			throw new IllegalStateException();
		}
		ConnectionState s = (ConnectionState)ph.get();
		s.resetState();
		int startupValue = StartupConstants.VALUE;
		if(!clock.accept(2L)) {
			if(!s.pending) {
				if((s.flags & 2) != 0) {
					long p = s.clock.now();
					// Clears the deadline to Long.MAX_VALUE and sets the next event time to now
					// plus the dispatch delay, for example 1000 + 500 = 1500.
					s.deadline = 9223372036854775807L;
					long t =  ((NetDelayedEventConfigValues)s.config).dispatchDelay + p;
					s.lastEventTime = t;
					if((s.flags & 1) != 0) {
						s.queue.enqueue(new DelayedEventTimer(0, 0), p);
					}
				}
			} else {
				// A pending state queues timer request 3 at the queue clock's current time
				// instead.
				EventQueue eq = s.queue;
				eq.enqueue(new TimerRequest(3), eq.clock.now());
			}
			return 0;
		}
		int c = s.flags;
		TimerRequest h = new TimerRequest(4);
		EventQueue eq = s.queue;
		eq.enqueue(h, eq.clock.now());
		// Only an active state waits for request 4's timer; otherwise the method returns right
		// after queuing it.
		if(s.active) {
			TickSource t = h.timer;
			TickSubscriber o = new TickSubscriber(t);
			Scheduler3 hook = ErrorReporter6.assemblyHook;
			TimeUnit time = TimeUnit.SECONDS;
			BlockingObserver bo = new BlockingObserver();
			try {
				SubscribeHook sh = ErrorReporter6.sourceSubscribeHook;
				o.source.subscribe(new BlockingSubscriber(bo));
			} catch(NullPointerException e) {
				throw e;
			} catch(Throwable oth) {
				Exceptions.throwIfFatal(oth);
				ErrorReporter6.onError(oth);
				NullPointerException e1 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
				e1.initCause(oth);
				throw e1;
			}
			long j = bo.getCount();
			if(j != 0) {
				try {
					boolean b = ErrorReporter6.strict;
					// Waits up to 120000 seconds; on timeout it marks the observer cancelled,
					// disposes its subscription if one exists, and returns 0.
					if(!bo.await(120000L, time)) {
						bo.cancelled = true;
						DisposableHandle d = bo.disposable;
						if(d != null) {
							d.dispose();
							return 0;
						}
						return 0;
					}
				} catch (InterruptedException e1) {
					// On interrupt it cancels the same way, then rethrows the interruption wrapped
					// in a RuntimeException.
					bo.cancelled = true;
					DisposableHandle d = bo.disposable;
					if(d != null) {
						d.dispose();
					}
					Throwable ointf = ExceptionHolder.cause;
					throw new RuntimeException(e1);
				}
			} 
			// An error the timer reported is rethrown: an Error or RuntimeException as it is, any
			// other Throwable wrapped in a RuntimeException.
			Throwable e1 = bo.error;
			if(e1 != null) {
				Throwable ointf = ExceptionHolder.cause;
				if(!(e1 instanceof Error)) {
					if(e1 instanceof RuntimeException) {
						throw (RuntimeException)e1;
					}
					throw new RuntimeException(e1);
				} 
				throw (Error)e1;
			}
			return 0;
		}
		return 0;
	}

}
