package unnamed;

public final class OnceRunnable2 implements Runnable {

	public boolean done;
	public final EventHandler handler;
	public final LifecycleEvent2 message;

	public OnceRunnable2(EventHandler eventHandler, LifecycleEvent2 lifecycleEvent2) {
		// Throws NullPointerException when the event is null.
		lifecycleEvent2.getClass();
		this.handler = eventHandler;
		this.message = lifecycleEvent2;
	}

	@Override
	public final void run() {
		if (!this.done) {
			this.handler.handleEvent(this.message);
			// Set only after handleEvent returns, so a throwing handler runs again.
			this.done = true;
		}
	}
}
