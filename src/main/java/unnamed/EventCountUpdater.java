package unnamed;

import java.util.Map;

/**
 * Returns new counters in which key's amount rises by amount, its count by 1 and its countBase by
 * count, and its overflow entry is set true.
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
		EventCounters c = (EventCounters)value;
		EventCountersBuilder ec = (EventCountersBuilder)c.toBuilder();
		Map a = c.amounts;
		String k = key;
		Long l = (Long)a.get(k);
		// Missing keys start at 0. E.g. stored amount 10 plus 5 gives 15, count 2 becomes 3, and
		// countBase 4 plus count 3 gives 7.
		long initialTotal = l != null ? l.longValue() : 0L;
		initialTotal += amount;
		ec.copyOnWrite();
		EventCounters ec2 = (EventCounters)ec.instance;
		// A non-mutable map is replaced by a mutable copy, or by a new empty map, before put. The
		// same holds for each map below.
		if(!ec2.amounts.isMutable()) {
			ec2.amounts = ec2.amounts.mutableCopy();
		}
		ec2.amounts.put(k, initialTotal);
		// Reads come from the original c, not the builder, so the earlier puts do not affect these
		// values.
		Map co = c.counts;
		int initialCount = 0;
		Integer stored = (Integer)co.get(k);
		if(stored != null) {
			initialCount = stored.intValue();
		}
		initialCount++;
		ec.copyOnWrite();
		EventCounters ec4 = (EventCounters)ec.instance;
		if(!ec4.counts.isMutable()) {
			ec4.counts = ec4.counts.mutableCopy();
		}
		ec4.counts.put(k, initialCount);
		Map cb = c.countBase;
		initialCount = 0;
		stored = (Integer)cb.get(k);
		if(stored != null) {
			initialCount = stored.intValue();
		}
		initialCount = initialCount + count;
		ec.copyOnWrite();
		EventCounters ec6 = (EventCounters)ec.instance;
		if(!ec6.countBase.isMutable()) {
			ec6.countBase = ec6.countBase.mutableCopy();
		}
		ec6.countBase.put(k, initialCount);
		ec.copyOnWrite();
		EventCounters ec8 = (EventCounters)ec.instance;
		if(!ec8.overflow.isMutable()) {
			ec8.overflow = ec8.overflow.mutableCopy();
		}
		ec8.overflow.put(k, Boolean.TRUE);
		
		return (EventCounters)ec.build();
	}

}
