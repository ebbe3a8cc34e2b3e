package unnamed;

/**
 * Compares two states packed into one long (high and low 32 bits), once for bits 0-1
 * and once for bits 2-3, and queues an event when they differ.
 */
public final class TierStateConsumer implements ValueConsumer {

	public final ConnectionState state;

	public TierStateConsumer(ConnectionState state) {
		this.state = state;
	}

	@Override
	public final void accept(Object o) {
		long l = ((Long)o).longValue();
		// The old state is in the high 32 bits and the new one in the low 32. E.g.
		// 0x0000000100000007 gives old 1 and new 7, whose bits 0-1 are 3 and bits 2-3 are 1.
		int oldState = (int)(l >> 32);
		int newState = (int)(l);
		int tierStateNew = newState & 3;
		ConnectionState localState = this.state;
		// Read once on entry, so the budget event carries the entry time.
		long currTime = localState.clock.now();
		if(tierStateNew != (oldState & 3)) {
			boolean isBad = false;
			if(tierStateNew == 2) {
				// A value of 2 queues nothing and also skips the bits 2-3 check.
				return;
			} else if(tierStateNew == 3) {
				localState.flushPending();
				// A value of 3 flushes, waits on the queue and returns, also skipping bits 2-3.
				localState.queue.await(7000L, 42);
				return;
			}
			if(tierStateNew == 1) {
				isBad = true;
			}
			EventQueue eq = localState.queue;
			eq.enqueue(new TierChangeEvent(isBad), eq.clock.now());
		}
		int newAllowedSize = (newState >> 2) & 3;
		if(newAllowedSize != ((oldState >> 2) & 3)) {
			boolean isChargingAllowed = false;
			if(newAllowedSize == 1) {
				isChargingAllowed = true;
			}
			EventQueue eq = localState.queue;
			eq.enqueue(new SizedBudget(isChargingAllowed, currTime), eq.clock.now());
		}
		
	}
}
