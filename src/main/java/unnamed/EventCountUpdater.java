package unnamed;

import java.util.Map;

/**
 * Returns a new store message in which key's total dispatch delay rises by amount, its dispatch
 * count by 1 and its dispatched event count by count, and its captured entry is set true.
 */
public final class EventCountUpdater implements Mapper {
	
	public final String key;
	public final long amount;
	public final int count;

	public EventCountUpdater(String key, long l, int i) {
		this.key = key;
		amount = l;
		count = i;
	}

	@Override
	public final Object apply(Object value) {
		DelayedEventStoreProto c = (DelayedEventStoreProto)value;
		DelayedEventStoreProtoBuilder ec = (DelayedEventStoreProtoBuilder)c.toBuilder();
		Map a = c.totalDispatchDelayMap;
		String k = key;
		Long l = (Long)a.get(k);
		// Missing keys start at 0. E.g. stored amount 10 plus 5 gives 15, count 2 becomes 3, and
		// dispatched count 4 plus count 3 gives 7.
		long initialTotal = l != null ? l.longValue() : 0L;
		initialTotal += amount;
		ec.putTotalDispatchDelayMap(k, initialTotal);
		// Reads come from the original c, not the builder, so the earlier puts do not affect these
		// values.
		Map co = c.dispatchCountMap;
		int initialCount = 0;
		Integer stored = (Integer)co.get(k);
		if(stored != null) {
			initialCount = stored.intValue();
		}
		initialCount++;
		ec.putDispatchCountMap(k, initialCount);
		Map cb = c.dispatchedEventCountMap;
		initialCount = 0;
		stored = (Integer)cb.get(k);
		if(stored != null) {
			initialCount = stored.intValue();
		}
		initialCount = initialCount + count;
		ec.putDispatchedEventCountMap(k, initialCount);
		ec.putCapturedMap(k, Boolean.TRUE);
		
		return (DelayedEventStoreProto)ec.build();
	}

}
