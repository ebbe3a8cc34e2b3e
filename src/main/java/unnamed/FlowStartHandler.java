/*
 * Handles a command carrying a NextStepCommand extension. When the extension's bit 0 is set, every
 * session registered under its key has its parent entry loaded from the current identity's store,
 * and that entry is passed to a StepStateConsumer. The consumer receives this handler so it can
 * forward follow-up commands to nextHandler. Loading uses the same ScheduledSource and
 * SubscribeOnOperator pipeline over the injected Scheduler2 as the step command handler.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FlowStartHandler implements CommandHandler {
  private final StubFactory stepStore;
  private final IdentityProvider identityProvider;
  private final Scheduler2 scheduler;
  private final ListenerRegistry3 registry;
  public final CommandHandler nextHandler;

  public FlowStartHandler(StubFactory provider1, IdentityProvider provider2, Scheduler2 scheduler, ListenerRegistry3 registry, CommandHandler nextHandler) {
    this.stepStore = provider1;
    this.identityProvider = provider2;
    this.scheduler = scheduler;
    this.registry = registry;
    this.nextHandler = nextHandler;
  }

  @Override
  public final void handle(Command command) {
  }

  @Override
  public final void handleWith(Command commmand, Map map) {
    NextStepCommand nextStepCommand = (NextStepCommand) commmand.getExtension(NextStepCommand.extension);

    int firstBit = nextStepCommand.bits;
    // Only bit 0 is required here: for bits = 1 or 3 the listeners are visited, and for bits = 0
    // or 2 nothing happens.
    if ((firstBit & 1) != 0) {
      ListenerRegistry3 registry = this.registry;
      String key = nextStepCommand.key;
      List list = (List) registry.listeners.get(key);

      if (list != null) {
        Iterator i = list.iterator();
        while (i.hasNext()) {
          CommandSession2 session = (CommandSession2) i.next();
          // The store lookup happens inside the loop, so each session uses the identity that is
          // current at that iteration.
          IdentityStore store = this.stepStore.getForIdentity(this.identityProvider.getIdentity());
          AsyncResult result = store.forKey(session.parentId);

          Scheduler2 scheduler = this.scheduler;
          scheduler.getClass();
          ScheduledSource scheduledSource = new ScheduledSource(result, scheduler);

          Scheduler3 scheduler3 = ErrorReporter6.observeScheduler;

          // Passing this handler lets the consumer reach nextHandler once it has inspected the
          // stored step stack.
          StepStateConsumer stepStateConsumer = new StepStateConsumer(this, nextStepCommand, session, store);

          SubscribeOnOperator subOp = new SubscribeOnOperator(scheduledSource, stepStateConsumer, bvnb.d, DefaultCallbacks.onSubscribe);
          Scheduler3 scheduler3b = ErrorReporter6.observeScheduler;

          CallbackObserver callbackObserver = new CallbackObserver(bvnb.d, bvnb.e);
          Scheduler3 extensionRegistry = ErrorReporter6.extensionRegistry;
          try {
            SubscribeSubscriber subscribeSub = new SubscribeSubscriber(callbackObserver, subOp);
            // A non-fatal subscription failure is rethrown as a NullPointerException carrying the
            // original cause; a NullPointerException itself passes through unchanged.
            subOp.source.subscribe(subscribeSub);
          } catch (NullPointerException npe) {
            throw npe;
          } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            NullPointerException localNPE = new NullPointerException("subscribeActual failed");
            localNPE.initCause(th);
            throw localNPE;
          }
        }
      }
    }
  }
}
