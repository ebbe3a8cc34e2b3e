/*
 * Callable that writes one key-value pair through a new batch on the given session. It parses the
 * key for a type id, uses that id to look up a codec in the registry from the owner's cache
 * provider, and either decodes the value with that codec or wraps the raw bytes. It then puts the
 * entity and returns the commit result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EntryWriteTask implements Callable {

	public final String key;
	public final byte[] value;
	public final EntityStore session;
	public final DataStoreImpl owner;

	public EntryWriteTask(DataStoreImpl owner, EntityStore session, String key, byte[] value) {
		this.owner = owner;
		this.session = session;
		this.key = key;
		this.value = value;
	}

	@Override
	public final Object call() {
		EntityBatch batch = this.session.newBatch();
		EntityCodecRegistry registry = (EntityCodecRegistry) this.owner.cacheProvider.get();
		KeyParser parser = registry.settings.parser;
		String key = this.key;
		// Integer.MIN_VALUE marks the absence of a type id; it is replaced only when the parsed
		// record has bit 0 set and a positive id.
		int id = Integer.MIN_VALUE;
		Integer resolvedId = Integer.MIN_VALUE;
		EntityRecord parsed = parser.parse(key);
		if (parsed != null) {
			int defaultValue = EntityTypes.DEFAULT_VALUE;
			if ((parsed.bitField & 1) != 0) {
				long rawId = parsed.typeId;
				if (rawId > 0L) {
					// For example, typeId 42 gives id 42, while a typeId of 0 or below keeps the
					// marker.
					id = (int) rawId;
				}
			}
			resolvedId = id;
		}

		// Keys without a positive type id are stored as raw entities.
		long index = resolvedId.intValue();
		// A null codec, whether it comes from the marker or from a missing registry entry, leads
		// to the raw path below.
		EntityCodec entityCodec = index == Integer.MIN_VALUE ? null : (EntityCodec) registry.entries.get(index);
		byte[] value0 = this.value;
		ClickLogEvent clickLogEvent;
		if (entityCodec == null) {
			RawEntity entityValue = new RawEntity();
			clickLogEvent = entityValue;
			entityValue.key = key;
			entityValue.bytes = value0;
		} else {
			clickLogEvent = entityCodec.decode(key, value0);
		}
		batch.put(clickLogEvent);
		// The commit uses the same source token as DataStoreImpl.remove.
		return batch.commit(CommitSource.LEGACY_API_ALLOWLIST_TOKEN);
	}
}
