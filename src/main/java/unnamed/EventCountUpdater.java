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
		ec.copyOnWrite();
		DelayedEventStoreProto ec2 = (DelayedEventStoreProto)ec.instance;
		// A non-mutable map is replaced by a mutable copy, or by a new empty map, before put. The
		// same holds for each map below.
		if(!ec2.totalDispatchDelayMap.isMutable()) {
			ec2.totalDispatchDelayMap = ec2.totalDispatchDelayMap.mutableCopy();
		}
		ec2.totalDispatchDelayMap.put(k, initialTotal);
		// Reads come from the original c, not the builder, so the earlier puts do not affect these
		// values.
		Map co = c.dispatchCountMap;
		int initialCount = 0;
		Integer stored = (Integer)co.get(k);
		if(stored != null) {
			initialCount = stored.intValue();
		}
		initialCount++;
		ec.copyOnWrite();
		DelayedEventStoreProto ec4 = (DelayedEventStoreProto)ec.instance;
		if(!ec4.dispatchCountMap.isMutable()) {
			ec4.dispatchCountMap = ec4.dispatchCountMap.mutableCopy();
		}
		ec4.dispatchCountMap.put(k, initialCount);
		Map cb = c.dispatchedEventCountMap;
		initialCount = 0;
		stored = (Integer)cb.get(k);
		if(stored != null) {
			initialCount = stored.intValue();
		}
		initialCount = initialCount + count;
		ec.copyOnWrite();
		DelayedEventStoreProto ec6 = (DelayedEventStoreProto)ec.instance;
		if(!ec6.dispatchedEventCountMap.isMutable()) {
			ec6.dispatchedEventCountMap = ec6.dispatchedEventCountMap.mutableCopy();
		}
		ec6.dispatchedEventCountMap.put(k, initialCount);
		ec.copyOnWrite();
		DelayedEventStoreProto ec8 = (DelayedEventStoreProto)ec.instance;
		if(!ec8.capturedMap.isMutable()) {
			ec8.capturedMap = ec8.capturedMap.mutableCopy();
		}
		ec8.capturedMap.put(k, Boolean.TRUE);
		
		return (DelayedEventStoreProto)ec.build();
	}

}
