package unnamed;

import java.util.concurrent.Executor;

public final class ExecutingConsumer implements ValueConsumer {
   public final ClearcutEventDispatcher owner;
   public final Executor executor;

   public ExecutingConsumer(ClearcutEventDispatcher owner, Executor executor) {
      this.owner = owner;
      this.executor = executor;
   }

   @Override
   public final void accept(Object event) {
      // Returns at once, and applyConfig runs later on the executor, wrapped by TaskWrapper.baseTime. The event
      // must be a ClearcutConfig.
      ClearcutConfig config = (ClearcutConfig)event;
      ClearcutEventDispatcher owner = this.owner;
      this.executor.execute(TaskWrapper.wrap(() -> {
         owner.applyConfig(config);
      }));
   }
}
