/*
 * Runs for one flow and writes its spans to the session store: first a materialization span, then
 * template fetching, template resolution and conversion spans parented to it. In verbose mode it
 * depends on the owner's state provider: it stops if there is no provider or the fetched state is
 * not ready, and otherwise records every type regardless of the span filter. Shared details such
 * as the template URI and state go onto a single details builder that every span reuses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;

/** Writes the flow's materialization, template and conversion spans to the store. */
public final class MaterializationTask implements Runnable {
  public final FlowEventLogger owner;

  public MaterializationTask(FlowEventLogger owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    FlowEventLogger owner = this.owner;
    boolean verbose = false;
    ResultStateImpl state = null;
    if (owner.verbose) {
      ResolutionOptionsFetcher options = owner.stateProvider;
      if (options == null) {
        return;
      }
      state = (ResultStateImpl) options.fetchOptions();
      if (state.ready) {
        verbose = true;
      } else {
        return;
      }
    }

    // A null URI gives the empty value set; any other gives a one-element set.
    String templateUri = (String) owner.templateUri.get();
    SpanDetailsBuilder builder = new SpanDetailsBuilder();
    builder.materializationCount = 1;
    builder.presence = 1;
    ValueSet templateUris;
    if (templateUri == null) {
      templateUris = ArrayValueSet.EMPTY;
    } else {
      templateUris = new SingletonValueSet(templateUri);
    }
    if (templateUris == null) {
      throw new NullPointerException("Null templateUris");
    }
    builder.templateUris = templateUris;
    if (state != null) {
      builder.stateCount = state.count;
      builder.stateSpans = state.spans;
    }

    // Stays -1 as the parent id when the materialization span is not recorded; recordSpans
    // receives it for every child span.
    int materializationEventId = -1;
    if (verbose || owner.spanFilter.isEnabled(SpanType.COMPONENT_MATERIALIZATION)) {
      List materializationSpans =
          owner.materializationSpans
              .createSpans(SpanType.COMPONENT_MATERIALIZATION.spanName, builder);
      // No materialization span means the task stops, so no child spans are written either.
      if (materializationSpans.isEmpty()) {
        return;
      }
      SpanBuilder materializationSpanBuilder = (SpanBuilder) materializationSpans.get(0);
      materializationSpanBuilder.setFlowKey(owner.flowKey);
      // The id returned by putSpan is what links the later spans to this one.
      materializationEventId =
          owner.idStore.putSpan(owner.sessionId, materializationSpanBuilder.build());
    }

    if (verbose || owner.spanFilter.isEnabled(SpanType.TEMPLATE_FETCHING)) {
      owner.recordSpans(
          owner.fetchingSpans.createSpans(
                  SpanType.TEMPLATE_FETCHING.spanName,
                  builder),
          materializationEventId);
    }
    if (verbose || owner.spanFilter.isEnabled(SpanType.TEMPLATE_RESOLUTION)) {
      owner.recordSpans(
          owner.resolutionSpans.createSpans(
                  SpanType.TEMPLATE_RESOLUTION.spanName,
                  builder),
          materializationEventId);
    }

    if (verbose || owner.spanFilter.isEnabled(SpanType.PB_TO_FB)) {
      ImmutableList spans = null;
      // The pending list is copied under the owner's lock so the loop below runs without holding
      // it; an empty list leaves spans null and records nothing.
      synchronized (owner.lock) {
        List pendingList = owner.pendingSpans;
        if (!pendingList.isEmpty()) {
          spans = ImmutableList.copyOf(pendingList);
        }
      }

      if (spans != null) {
        List spanList = null;
        spanList = new ArrayList(spans.size());
        int size = spans.size();
        int i = 0;
        while (i < size) {
          PendingSpan pending = (PendingSpan) spans.get(i);

          SpanEventBuilder event = new SpanEventBuilder();
          String name = SpanType.PB_TO_FB.spanName;
          if (name == null) {
            throw new NullPointerException("Null name");
          }
          event.name = name;
          long beginTime = pending.beginTime;
          event.duration = 0L;
          ThreadInfo threadInfo = pending.threadInfo;
          // The shared builder is updated with each pending span's thread before build(), so each
          // event carries the thread info of its own pending span.
          builder.threadInfo = threadInfo;
          event.details = builder.build();
          spanList.add(event);
          i++;
        }
        owner.recordSpans(spanList, materializationEventId);
      }
    }
  }
}
