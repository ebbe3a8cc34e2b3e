/*
 * Supplies a new AdServiceContextHolder on each get, wrapping the Context read through the
 * factory, which must be a bufy.
 */
package unnamed;

import android.content.Context;

public final class AdServiceContextProvider implements Provider2 {

	public final InjectProvider contextFactory;

	public AdServiceContextProvider(InjectProvider contextFactory) {
		this.contextFactory = contextFactory;
	}

	@Override
	public final Object get() {
		Context context = ((bufy) this.contextFactory).a.a;
		return new AdServiceContextHolder(context);
	}
}
