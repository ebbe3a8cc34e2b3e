/*
 * Runnable that hands one stored lifecycle event to a LifecycleRegistry, using the done flag so
 * repeated run calls do not redeliver it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class OnceRunnable2 implements Runnable {

	public boolean done;
	public final LifecycleRegistry handler;
	public final Lifecycle.Event message;

	public OnceRunnable2(LifecycleRegistry eventHandler, Lifecycle.Event lifecycleEvent2) {
		// getClass() throws NullPointerException here for a null event, rather than later inside
		// run.
		lifecycleEvent2.getClass();
		this.handler = eventHandler;
		this.message = lifecycleEvent2;
	}

	@Override
	public final void run() {
		if (!this.done) {
			this.handler.handleLifecycleEvent(this.message);
			// Set only after handleLifecycleEvent returns, so a throwing delivery leaves done
			// false.
			this.done = true;
		}
	}
}
