package unnamed;

import com.google.common.collect.ImmutableList;

public final class EntryRegistry {

	private final ListBuilder entries = new ListBuilder(4);

	public final synchronized ImmutableList snapshot() {
		ListBuilder builder = this.entries;
		// Flag set on the builder before its backing array is handed to the returned list.
		builder.forceCopy = true;
		int size = builder.size;

		// An empty registry always returns the shared EMPTY list, not a new one.
		return size == 0 ? ArrayReadOnlyList.EMPTY : new ArrayReadOnlyList(builder.contents, size);
	}

	public final synchronized void register(final String key, final EntrySpec entry, final SizedValue value) {
		EntryReplacer replacer;
		int kind = entry.getKind();

		// Kind 1 keeps the entry's write; every other kind uses its update with empty writes.
		if (kind - 1 != 0) {
			replacer = new EntryReplacer(Writes.EMPTY, entry.getUpdate(), value);
		} else {
			replacer = new EntryReplacer(entry.getWrite(), null, value);
		}

		this.entries.add(new KeyedEntry(key, replacer));
	}
}
