/*
 * Turns the rules of an ApiResponse into events posted on event buses. handle walks
 * response.values and picks a branch from each rule's mapped version. It posts a key/value map, a
 * policy items event, an item batch or a string list, or it keeps one rule's items. After the loop
 * it posts an ECatcherParamsEvent carrying those items through altBufferPolicy. Each post calls
 * prepareEvent first and then hands an EventDispatcher wrapped by TaskWrapper to the bus. reset
 * does nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.HashMap;
import java.util.Map;

public final class ActionDispatcher implements RequestHandler2 {
  private final EventBus eventBus;
  private final BufferPolicyBinding bufferPolicy;
  private final BufferConfig altBufferPolicy;

  public ActionDispatcher(EventBus eventBus, BufferPolicyBinding bufferPolicy, BufferConfig altBufferPolicy) {
    if (eventBus == null) {
      throw new NullPointerException();
    } else {
      this.eventBus = eventBus;
      this.bufferPolicy = bufferPolicy;
      this.altBufferPolicy = altBufferPolicy;
    }
  }

  @Override
  public final void handle(InnerTubeRequestSettings settings, ApiResponse response, Identity identity) {
    // An empty response posts nothing, not even the final event.
    if (!response.values.isEmpty()) {
      ItemType[] itemTypes = null;
      for (final ResponseRule rule : (Iterable<ResponseRule>) response.values) {
        // A mapped index of 0 is treated as 1, and the result is shifted down by one. So mapIndex
        // 2 selects case 1, and mapIndex 0 or 1 selects case 0, which has no branch, so that rule
        // is ignored.
        switch ((ResponseRuleTypes.mapIndex(rule.version) == 0 ? 1 : ResponseRuleTypes.mapIndex(rule.version)) - 1) {
          case 1:
            final Map map = new HashMap();
            for (final ItemType itemType : (Iterable<ItemType>) rule.rules) {
              // Only values whose valueCase is 2 are kept as strings, and any other value becomes
              // an empty string. If a key repeats, the last value wins.
              map.put(itemType.key, itemType.valueCase == 2 ? (String) itemType.value : "");
            }
            EventBus eventBus = this.eventBus;
            final KeyValueParamsEvent params = new KeyValueParamsEvent(map);
            params.getClass().getSimpleName();
            eventBus.prepareEvent(params);
            eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, EventBus.defaultKey, params)), false);
            break;
          case 2:
            final BufferConfig bufferConfig = this.bufferPolicy;
            PolicyItemsEvent paramsHolder = new PolicyItemsEvent((ItemType[]) rule.rules.toArray(new ItemType[0]));
            // The event is offered to the policy's store before it is posted on the policy's bus.
            bufferConfig.store.offer(paramsHolder);
            final Optional optionalKey = bufferConfig.optionalKey;
            EventWrapper wrapper = new EventWrapper(paramsHolder);
            // The isPresent result is ignored. Optional.get throws NoSuchElementException when no
            // bus is bound.
            optionalKey.isPresent();
            EventBus eventBus2 = (EventBus) optionalKey.get();
            Object payload = wrapper.target;
            Object executor = EventBus.defaultKey;
            payload.getClass().getSimpleName();
            eventBus2.prepareEvent(payload);
            Runnable runnable = TaskWrapper.wrap(new EventDispatcher(eventBus2, executor, payload));
            eventBus2.post(runnable, false);
            break;
          case 6:
            // If several rules land here, the last one wins. If none does, itemTypes stays null
            // and the final event carries null.
            itemTypes = (ItemType[]) rule.rules.toArray(new ItemType[0]);
            break;
          case 7:
            EventBus eventBus4 = this.eventBus;
            ItemBatch batch = new ItemBatch((ItemType[]) rule.rules.toArray(new ItemType[]{}));
            Object key = EventBus.defaultKey;
            batch.getClass().getSimpleName();
            eventBus4.prepareEvent(batch);
            eventBus4.post(TaskWrapper.wrap(new EventDispatcher(eventBus4, key, batch)), false);
            break;
          case 8:
            EventBus eventBus5 = this.eventBus;
            final StringListHolder holder = new StringListHolder(rule.rules);
            key = EventBus.defaultKey;
            holder.getClass().getSimpleName();
            eventBus5.prepareEvent(holder);
            eventBus5.post(TaskWrapper.wrap(new EventDispatcher(eventBus5, key, holder)), false);
            break;
        }
      }
      // This runs once after all rules and follows the same store-then-post order as case 2, using
      // the alternate policy.
      final BufferConfig altConfig = this.altBufferPolicy;
      final ECatcherParamsEvent event = new ECatcherParamsEvent(itemTypes);
      altConfig.store.offer(event);
      final Optional presentKey = altConfig.optionalKey;
      final EventWrapper wrapper = new EventWrapper(event);
      presentKey.isPresent();
      EventBus eventBus3 = (EventBus) presentKey.get();
      final Object payload = wrapper.target;
      final Object executor = EventBus.defaultKey;
      payload.getClass().getSimpleName();
      eventBus3.prepareEvent(payload);
      final Runnable runnable = TaskWrapper.wrap(new EventDispatcher(eventBus3, executor, payload));
      eventBus3.post(runnable, false);
    }
  }

  @Override
  public final void reset() {
  }
}
