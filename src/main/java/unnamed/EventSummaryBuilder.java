/*
 * Guava Function that turns a List of GroupEntry into an EventSummary protobuf. It adds one
 * EventStat per entry, in list order, each carrying an EventIdentity built from the entry's key,
 * status, timestamp and label, plus the entry's write and cache counts. After the loop it records
 * the sums of those counts across the list. ContextFutureWrapper and ChainedFutureTask apply it to
 * their futures' results.
 */
package unnamed;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Builds an event summary with one stat per group entry and the totals over all entries.
 */
public final class EventSummaryBuilder implements Function {

  @Override
  public final Object apply(Object o) {
    List entries = (List) o;
    EventSummaryProtoBuilder summaryBuilder =
        (EventSummaryProtoBuilder) EventSummary.DEFAULT_INSTANCE.createBuilder();
    // Running totals. An empty list yields a summary with no stats and both totals 0, with their
    // presence bits still set.
    long totalWriteCount = 0L;
    long totalCacheCount = 0L;
    for (GroupEntry entry : (List<GroupEntry>) entries) {
      EventStatBuilder statBuilder = (EventStatBuilder) EventStat.DEFAULT_INSTANCE.createBuilder();
      EventIdentityBuilder builder =
          (EventIdentityBuilder) EventIdentity.DEFAULT_INSTANCE.createBuilder();
      GroupKeyMessage key = entry.key;
      // A missing key falls back to GroupKeyMessage.DEFAULT_INSTANCE, so account and name are read
      // from the default key.
      if (key == null) {
        key = GroupKeyMessage.DEFAULT_INSTANCE;
      }
      String account = key.account;
      builder.copyOnWrite();
      EventIdentity accountIdentity = (EventIdentity) builder.instance;
      // getClass() is used as a null check: a null account, name, label or built message throws
      // NullPointerException before its field is written.
      account.getClass();
      // Each field write also sets its presence bit: 4 for account, 1 for name, 2 for status, 64
      // for timestamp, 128 for label.
      accountIdentity.flags |= 4;
      accountIdentity.account = account;
      GroupKeyMessage nameKey = entry.key;
      if (nameKey == null) {
        nameKey = GroupKeyMessage.DEFAULT_INSTANCE;
      }
      String name = nameKey.name;
      builder.copyOnWrite();
      EventIdentity nameIdentity = (EventIdentity) builder.instance;
      name.getClass();
      nameIdentity.flags |= 1;
      nameIdentity.name = name;
      int status = entry.status;
      builder.copyOnWrite();
      EventIdentity statusIdentity = (EventIdentity) builder.instance;
      statusIdentity.flags |= 2;
      statusIdentity.status = status;
      long timestamp = entry.timestamp;
      builder.copyOnWrite();
      EventIdentity timestampIdentity = (EventIdentity) builder.instance;
      timestampIdentity.flags |= 64;
      timestampIdentity.timestamp = timestamp;
      String label = entry.label;
      builder.copyOnWrite();
      EventIdentity labelIdentity = (EventIdentity) builder.instance;
      label.getClass();
      labelIdentity.flags |= 128;
      labelIdentity.label = label;
      EventIdentity identity = (EventIdentity) builder.build();
      statBuilder.copyOnWrite();
      EventStat identityStat = (EventStat) statBuilder.instance;
      identity.getClass();
      identityStat.identity = identity;
      identityStat.flags |= 1;
      long writeCount = entry.writeCount;
      statBuilder.copyOnWrite();
      EventStat writeStat = (EventStat) statBuilder.instance;
      writeStat.flags |= 2;
      writeStat.writeCount = writeCount;
      long cacheCount = entry.cacheCount;
      statBuilder.copyOnWrite();
      EventStat cacheStat = (EventStat) statBuilder.instance;
      cacheStat.flags |= 4;
      cacheStat.cacheCount = cacheCount;
      summaryBuilder.copyOnWrite();
      EventSummary summary = (EventSummary) summaryBuilder.instance;
      EventStat stat = (EventStat) statBuilder.build();
      stat.getClass();
      ProtobufList stats = summary.stats;
      // The stats list may be an unmodifiable list; it is swapped for a mutable copy before the
      // add.
      if (!stats.isModifiable()) {
        summary.stats = GeneratedMessageLite.mutableCopy(stats);
      }
      summary.stats.add(stat);
      // Totals use plain long addition, so sums past Long.MAX_VALUE wrap around. Example: write
      // counts 3 and 5 with cache counts 1 and 0 give totals 8 and 1.
      totalWriteCount += entry.writeCount;
      totalCacheCount += entry.cacheCount;
    }
    // Totals are written after the loop; bit 1 marks totalWriteCount and bit 2 marks
    // totalCacheCount.
    summaryBuilder.copyOnWrite();
    EventSummary writeSummary = (EventSummary) summaryBuilder.instance;
    writeSummary.flags |= 1;
    writeSummary.totalWriteCount = totalWriteCount;
    summaryBuilder.copyOnWrite();
    EventSummary cacheSummary = (EventSummary) summaryBuilder.instance;
    cacheSummary.flags |= 2;
    cacheSummary.totalCacheCount = totalCacheCount;
    return (EventSummary) summaryBuilder.build();
  }
}
