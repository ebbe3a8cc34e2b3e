/*
 * Keeps only the injected handlers whose getPriority has the value-2 bit set, in the Set's
 * iteration order, and remembers the one named must_log_events. Each kept handler gets its array
 * position written into retryCount, matching its place in entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import com.google.common.collect.ImmutableList;

public final class EventTypeList implements Iterable {
  public final ImmutableList events;
  public final DelayedEventHandler[] entries;
  public final DelayedEventHandler mustLogEntry;

  public EventTypeList(Set handlers) {
    ImmutableList.Builder preBuild = ImmutableList.builderWithExpectedSize(4);
    DelayedEventHandler mustLog = null;
    for (DelayedEventHandler entry : (Set<DelayedEventHandler>) handlers) {
        if ((entry.getPriority() & 2) != 0) {
          preBuild.add(entry);
          String name = entry.getName();
          // When several kept handlers share this name, the last one iterated is kept.
          if (name.equals("must_log_events")) {
              mustLog = entry;
          }
        }
    }
    mustLogEntry = mustLog;

    events = preBuild.build();
    entries = new DelayedEventHandler[events.size()];
    int newIndex = 0;
    for (int i = 0; i < entries.length; i++) {
      DelayedEventHandler entry = (DelayedEventHandler) events.get(i);
      entries[newIndex] = entry;
      // Slot event-type fields index entries, so this number must equal the handler's position.
      entry.retryCount = newIndex++;
    }
  }

  @Override
  public final Iterator iterator() {
    return events.listIterator(0);
  }
}
