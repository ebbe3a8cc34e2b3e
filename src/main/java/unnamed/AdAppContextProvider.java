/*
 * Supplies a new AdContextHolder on each get, wrapping the Context read through the injected
 * factory, which must be a bufy.
 */
package unnamed;

import android.content.Context;

public final class AdAppContextProvider implements Provider2 {

	public final InjectProvider contextFactory;

	public AdAppContextProvider(InjectProvider contextFactory) {
		this.contextFactory = contextFactory;
	}

	@Override
	public final Object get() {
		Context context = ((bufy) this.contextFactory).a.a;
		return new AdContextHolder(context);
	}
}
