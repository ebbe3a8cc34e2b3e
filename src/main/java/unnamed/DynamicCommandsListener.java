/*
 * Handles commands that carry a DynamicCommandsMessage by watching a per-identity store entry and
 * forwarding its commands to the sink. handleWith reads the extension, looks up the store for the
 * current identity by the message key, and wraps it with the scheduler. It then subscribes a
 * DynamicCommandsConsumer to it. Each emission reaches the consumer, which calls back into this
 * listener's sink. handle without a map does nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

public final class DynamicCommandsListener implements CommandHandler {
  private final IdentityProviderScopes scopedStores;
  private final IdentityProvider identityProvider;
  private final Scheduler2 scheduler;
  public final CommandHandlerDispatcher sink;

  public DynamicCommandsListener(
      IdentityProviderScopes scopedStores,
      IdentityProvider identityProvider,
      Scheduler2 scheduler,
      CommandHandlerDispatcher sink) {
    this.scopedStores = scopedStores;
    this.identityProvider = identityProvider;
    this.scheduler = scheduler;
    this.sink = sink;
  }

  @Override
  public final void handle(Command command) {
  }

  @Override
  public final void handleWith(Command command, Map map) {
    DynamicCommandsMessage message = (DynamicCommandsMessage) command.getExtension(DynamicCommandsMessage.extension);
    int flags = message.flags;
    flags &= 1;
    // Bit 0 of the message flags must be set, otherwise the command is ignored.
    if (flags != 0) {
      int mode = message.mode;
      int v1;
      // Same mapping as in DynamicCommandsConsumer: 1 becomes 2, 2 becomes 3, 0 becomes 1,
      // anything else 0.
      switch (mode) {
        case 1:
          v1 = 2;
          break;
        case 2:
          v1 = 3;
          break;
        case 0:
          v1 = 1;
          break;
        default:
          v1 = 0;
          break;
      }
      // Unknown modes and the first mode do not observe the store.
      if (v1 != 0 && v1 != 1) {
        // The store is looked up on each call, so a change of identity between commands selects a
        // different scoped store.
        AbstractStore abstractStore =
            this.scopedStores.getForIdentity(this.identityProvider.getIdentity()).store(message.key);
        Scheduler2 scheduler = this.scheduler;
        // Throws NullPointerException here if the scheduler is null, instead of later inside the
        // operator.
        scheduler.getClass();
        bwaq operator = new bwaq(abstractStore, scheduler);
        Scheduler3 v12 = ErrorReporter6.onObservableAssembly;
        // The consumer receives the listener itself so it can reach sink.
        DynamicCommandsConsumer consumer = new DynamicCommandsConsumer(this, message);
        ValueConsumer emptyConsumer = bvnb.d;
        SubscribeOnOperator op =
            new SubscribeOnOperator(operator, consumer, emptyConsumer, bvnb.c);
        Scheduler3 v16 = ErrorReporter6.onObservableAssembly;
        ValueConsumer errorConsumer = bvnb.e;
        SafeSubscriber v19 = new SafeSubscriber(emptyConsumer, errorConsumer);
        SubscribeHook v20 = ErrorReporter6.onObservableSubscribe;
        // NullPointerException passes through unchanged; other throwables that
        // Exceptions.throwIfFatal does not rethrow are wrapped in a NullPointerException with the
        // original as its cause, so the caller sees one exception type.
        try {
          op.source.subscribe(new SubscribeSubscriber(v19, op));
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          NullPointerException e2 = new NullPointerException("subscribeActual failed");
          e2.initCause(e);
          throw e2;
        }
      }
    }
  }
}
