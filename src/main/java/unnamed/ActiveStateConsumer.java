/*
 * Turns each Boolean it receives into a StateToggle event. It enqueues that event on the
 * connection state's queue, stamped with the queue clock's current time.
 */
package unnamed;

public final class ActiveStateConsumer implements ValueConsumer {
	
	public final ConnectionState state;

	public ActiveStateConsumer(ConnectionState state) {
		this.state = state;
	}
	
	@Override
	public final void accept(Object b) {
		// The unboxing cast throws on a null or non-Boolean value.
		StateToggle h = new StateToggle(((Boolean)b).booleanValue());
		EventQueue eq = this.state.queue;
		eq.enqueue(h, eq.clock.now());
	}

}
