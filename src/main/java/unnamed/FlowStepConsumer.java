/*
 * Advances a multi-step flow for each StepIdStackMessage it receives: it picks the next step id,
 * appends it to the step stack, and writes a rebuilt SegmentEvent2 under the session's parentId
 * through an EntityStore batch. The write is committed and subscribed to at once with an
 * ItemRequestObserver. Errors other than NullPointerException are reported and rethrown wrapped.
 */
package unnamed;

import com.google.common.base.Supplier;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FlowStepConsumer implements ValueConsumer {
  public final StepCommand stepConfig;
  public final CommandSession2 session;
  public final EntityStore loggerFactory;
  
  public FlowStepConsumer(StepCommand stepConfig, CommandSession2 session, EntityStore loggerFactory) {
    this.stepConfig = stepConfig;
    this.session = session;
    this.loggerFactory = loggerFactory;
  }
  
  @Override
  public final void accept(Object obj) {
    Entity entity = (Entity) obj;
    Supplier requestFactory = FlowStepDefaults.FACTORY;
    StepIdStackMessage stepMessage = (StepIdStackMessage) entity;
    // The override map is looked up by the current step id, falling back to the configured
    // default; current "intro" with overrides {intro: billing} gives "billing", and with no
    // matching entry the default step id.
    String nextStepId = (String) Map$_EL.getOrDefault(stepMessage.getNextStepIdOverrideMap(), stepMessage.getCurrentStepId(), this.stepConfig.defaultStepId);
    // Copying leaves the incoming message's stack untouched; a stack [a, b] becomes [a, b, next].
    List newStepIdStack = new ArrayList(stepMessage.getStepIdStack());
    newStepIdStack.add(nextStepId);
    String key = this.session.parentId;
    // A null parentId throws NullPointerException and an empty one IllegalStateException, before
    // anything is built or written.
    key.getClass();
    if (key.isEmpty()) {
      throw new IllegalStateException("key cannot be empty");
    }
    SegmentEventBuilder builder = (SegmentEventBuilder) SegmentEvent2.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite gives the builder its own instance before fields are set directly; bit 1 marks
    // the key present, and bit 2 below marks the stepId.
    builder.copyOnWrite();
    ((SegmentEvent2) builder.instance).bitField0 |= 1;
    ((SegmentEvent2) builder.instance).key = key;
    StepHolder stepHolder = new StepHolder(builder);
    stepHolder.builder.copyOnWrite();
    nextStepId.getClass();
    ((SegmentEvent2) stepHolder.builder.instance).bitField0 |= 2;
    ((SegmentEvent2) stepHolder.builder.instance).stepId = nextStepId;
    stepHolder.setStepIdStack(newStepIdStack);
    Map currentOverrides = stepMessage.getNextStepIdOverrideMap();
    // Overrides are carried into the new event so they keep applying to later steps; an immutable
    // map is replaced with a mutable copy before putAll.
    if (currentOverrides != null && !currentOverrides.isEmpty()) {
      stepHolder.builder.copyOnWrite();
      LiteMapField overrideMap = ((SegmentEvent2) stepHolder.builder.instance).overrides;
      if (!overrideMap.isMutable) {
        ((SegmentEvent2) stepHolder.builder.instance).overrides = overrideMap.isEmpty() ? new LiteMapField() : new LiteMapField(overrideMap);
      }
      ((SegmentEvent2) stepHolder.builder.instance).overrides.putAll(currentOverrides);
    }
    EntityStore target = this.loggerFactory;
    StepIdStackMessage updatedMessage = new StepIdStackMessage((SegmentEvent2) stepHolder.builder.build());
    EntityBatch batch = target.createRequest();
    // The event is stored as serialized bytes under the same parentId that
    // CommandSession2.subscribe observes.
    batch.put(key, (StepRequest) FlowStepDefaults.FACTORY.get(), updatedMessage.segmentEvent.toByteArray());
    bvjr requestObs = batch.commit();
    ItemRequestObserver watcher = new ItemRequestObserver();
    try {
      SubscribeHook hook = ErrorReporter6.completeHook;
      requestObs.subscribe(watcher);
    }
    catch (NullPointerException e) {
      throw e;
    }
    catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      ErrorReporter6.onError(t);
      NullPointerException wrapper = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
      wrapper.initCause(t);
      throw wrapper;
    }
  }
}
