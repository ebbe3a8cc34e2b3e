/*
 * Serves block 464566978 from a BlockInstance that must be a ServiceInstance. Its one identifier,
 * 1199368048, runs synchronously in e: the buffer is parsed as a BudgetRequest, the instance's
 * Budget decides whether to accept it, and the answer returns as a serialized BudgetResponse. d
 * reports only that identifier, and b and c reject all.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class BlockInstanceProxy extends InstanceProxy {

   public final BlockInstance instance;

   public BlockInstanceProxy(BlockInstance instance) {
      this.instance = instance;
   }

   @Override
   public final UpbBaseMessage a() {
      return null;
   }

   @Override
   public final ListenableFuture b(int identifier, byte[] buffer) {
      throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'464566978\'."));
   }

   @Override
   public final void c(int identifier, long streamHandle, byte[] buffer) {
      throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'464566978\'."));
   }

   @Override
   public final boolean d(int identifier) {
      return identifier == 1199368048;
   }

   @Override
   public final byte[] e(int identifier, byte[] buffer) {
      if(identifier != 1199368048) {
         throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'464566978\'."));
      } else {
         ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
         BudgetRequest request = (BudgetRequest)BudgetRequest.defaultInstance.getParserForType().parseFrom(buffer, registry);
         Budget budget = (Budget)((ServiceInstance)this.instance).budget.get();
         RequestSpec spec = request.spec;
         // An unset spec falls back to RequestSpec's default instance, so the budget code never
         // receives null.
         if(spec == null) {
            spec = RequestSpec.defaultInstance;
         }

         boolean isEnqueued;
         // An enabled budget accepts every request: it builds a request from the spec and the mode
         // ModeConverter derives from it, stamps it with the event manager's timeout and queues it
         // as an event. A disabled budget leaves the answer to tryConsume.
         if(budget.enabled) {
            BaseRequest3 enqueued = budget.createRequest(spec, ModeConverter.fromMode(spec.mode));
            EventSink2 eventManager = enqueued.request.eventManager;
            enqueued.timestamp = eventManager.getTimeoutMs();
            eventManager.addEvent(enqueued);
            isEnqueued = true;
         } else {
            isEnqueued = budget.tryConsume(spec);
         }

         BudgetResponseBuilder responseBuilder = (BudgetResponseBuilder)BudgetResponse.defaultInstance.createBuilder();
         // copyOnWrite runs before fields are written directly on the builder's instance, and bit
         // 1 of bitField0 marks accepted as present.
         responseBuilder.copyOnWrite();
         BudgetResponse response = (BudgetResponse)responseBuilder.instance;
         response.bitField0 |= 1;
         response.accepted = isEnqueued;
         return ((BudgetResponse)responseBuilder.build()).toByteArray();
      }
   }
}
