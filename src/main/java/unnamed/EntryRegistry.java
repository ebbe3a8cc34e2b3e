/*
 * Thread-safe accumulator of keyed edits. register converts an Edit into an ImmutableOrderedEdit
 * and appends it; snapshot builds an immutable list of every entry added so far without clearing
 * the builder.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class EntryRegistry {

	private final ImmutableList.Builder entries = ImmutableList.builderWithExpectedSize(4);

	public final synchronized ImmutableList snapshot() {
		ImmutableList.Builder builder = this.entries;

		// An empty registry always returns the shared empty list, not a new one.
		return builder.build();
	}

	public final synchronized void register(final String key, final Edit entry, final SizedValue value) {
		ImmutableOrderedEdit replacer;
		int kind = entry.getKind();

		// A kind of 1 keeps the edit's write with no update; any other kind stores an empty result
		// paired with the edit's update.
		if (kind - 1 != 0) {
			replacer = new ImmutableOrderedEdit(Results.EMPTY, entry.getUpdate(), value);
		} else {
			replacer = new ImmutableOrderedEdit(entry.getWrite(), null, value);
		}

		this.entries.add(new KeyedEntry(key, replacer));
	}
}
