/*
 * Opens its own session on construction and offers a static helper that turns native library event
 * pairs into span event builders. ListenerNotifyTask uses that helper and writes the results into
 * this listener's session, which is separate from the tracker's rotating session.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/** Opens its own session and converts native library events into spans. */
public final class TemplateListener implements StatusNotifier {
  public final SessionStore idStore;
  public final Executor executor;
  public final String sessionId;
  public final SpanFilter spanFilter;

  public TemplateListener(SessionStore idStore, Executor executor, SpanFilter spanFilter) {
    this.idStore = idStore;
    this.executor = executor;
    this.sessionId = idStore.newSessionId();
    this.spanFilter = spanFilter;
    idStore.beginSession(sessionId);
  }

  public static List filterSpans(List<ObjectPair> templates) {
    List refsEvents = new ArrayList();
    Iterator it = templates.iterator();
    while (it.hasNext()) {
      // Pairs with a null tag or null timestamp are skipped; the tag becomes the node identifier
      // and the second value gives the duration.
      ObjectPair pair = (ObjectPair) it.next();
      Object tag = pair.first;
      if (tag == null) {
        continue;
      }
      Object timestamp = pair.second;
      if (timestamp == null) {
        continue;
      }

      SpanEventBuilder event = new SpanEventBuilder();
      // Every span gets the check name here; callers rename the load spans.
      String name = SpanType.NATIVE_LIBRARY_CHECK.spanName;
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      event.name = name;
      // Integer division by 1000, so a value of 2500 becomes 2.
      event.duration = (Long) timestamp / 1000;

      SpanDetailsBuilder builder = new SpanDetailsBuilder();
      builder.materializationCount = 1;
      builder.presence = 1;
      ArrayValueSet templateUris = ArrayValueSet.EMPTY;
      if (templateUris == null) {
        throw new NullPointerException("Null templateUris");
      }
      builder.templateUris = templateUris;
      builder.nodeIdentifier = (String) tag;
      // Fixed to not main thread and thread id 0, since the pairs carry no thread data.
      builder.threadInfo = new ThreadInfo(false, 0L);

      event.details = builder.build();
      refsEvents.add(event);
    }
    return refsEvents;
  }
}
