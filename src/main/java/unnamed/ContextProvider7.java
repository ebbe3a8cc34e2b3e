/*
 * Creates a new BroadcastBus on each get, built from the Context read out of the injected holder.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider7 implements Provider2 {
	private final InjectProvider holder;

	public ContextProvider7(InjectProvider holder) {
		this.holder = holder;
	}

	@Override
	public final Object get() {
        // The holder must be a bufy, or the cast throws ClassCastException.
        Context applicationContext = ((bufy) holder).a.a;
        BroadcastBus broadcastBus = new BroadcastBus(applicationContext);
        return broadcastBus;
	}
}
