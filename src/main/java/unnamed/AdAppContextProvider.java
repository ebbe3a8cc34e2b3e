package unnamed;

import android.content.Context;

public final class AdAppContextProvider implements bugp {

	public final bugu contextFactory;

	public AdAppContextProvider(bugu contextFactory) {
		this.contextFactory = contextFactory;
	}

	@Override
	public final Object get() {
		// contextFactory must be a bufy. Each call returns a new holder.
		Context context = ((bufy) this.contextFactory).a.a;
		return new AdContextHolder(context);
	}
}
