/*
 * Copies the recorded native library check and load events, turns them into spans with
 * TemplateListener.filterSpans, and stores each span under the listener's own session when the
 * span filter allows that type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Records native library check and load spans in the listener's session. */
public final class ListenerNotifyTask implements Runnable {
  public final TemplateListener listener;

  public ListenerNotifyTask(TemplateListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    Collection collection = NativeLibraries.loadEvents;
    // Iterating copies keeps each loop over a fixed list even if the shared collections change
    // meanwhile.
    List<ObjectPair> checkedTemplates = new ArrayList(NativeLibraries.checkEvents);
    List<ObjectPair> loadedTemplates = new ArrayList(NativeLibraries.loadEvents);

    TemplateListener listener = this.listener;
    SpanFilter filter = listener.spanFilter;
    SpanType checkCheckSpanType = SpanType.NATIVE_LIBRARY_CHECK;
    if (filter.isEnabled(checkCheckSpanType)) {
      for (SpanBuilder event : (List<SpanBuilder>) TemplateListener.filterSpans(checkedTemplates)) {
        event.setName(checkCheckSpanType.spanName);
        listener.idStore.putSpan(listener.sessionId, event.build());
      }
    }

    SpanType loadSpanType = SpanType.NATIVE_LIBRARY_LOAD;
    if (filter.isEnabled(loadSpanType)) {
      for (SpanBuilder event : (List<SpanBuilder>) TemplateListener.filterSpans(loadedTemplates)) {
        // filterSpans gives every span the check name, so this rename is what marks these spans as
        // loads.
        event.setName(loadSpanType.spanName);
        listener.idStore.putSpan(listener.sessionId, event.build());
      }
    }
  }
}
