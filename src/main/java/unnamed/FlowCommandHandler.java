/*
 * Handles a command carrying a StepCommand extension by finding the sessions registered under the
 * step's key and, for each one, loading the stored entry for the session's parent id and feeding
 * it to a StepConsumer. handleWith first reads the extension by hand: it checks that the extension
 * belongs to the command's message type, looks it up in the command's extension field set,
 * resolves a lazily parsed value, and falls back to the extension's default when nothing is set.
 * Each per-session load is built as a ScheduledSource over the injected Scheduler2 and subscribed
 * through a SubscribeOnOperator.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.rendering.flows.FlowNextStepCommandHandler$$ExternalSyntheticLambda1;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class FlowCommandHandler implements CommandHandler {
  public static final Supplier FACTORY = SupplierFactory.create(new FlowNextStepCommandHandler$$ExternalSyntheticLambda1());
  private final StubFactory stepStore;
  private final IdentityProvider identityProvider;
  private final Scheduler2 scheduler;
  private final ListenerRegistry3 registry;

  public FlowCommandHandler(StubFactory provider1, IdentityProvider provider2, Scheduler2 scheduler, ListenerRegistry3 registry) {
    this.stepStore = provider1;
    this.identityProvider = provider2;
    this.scheduler = scheduler;
    this.registry = registry;
  }

  @Override
  public final void handle(Command command) {
  }

  @Override
  public final void handleWith(Command commmand, Map map) {
    // Rejects an extension whose containing type differs from the command's default instance,
    // which is the same guard the protobuf lite extension API applies.
    ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(StepCommand.extension);
    boolean value = extension.containingType != commmand.getDefaultInstanceForType();
    if (value) {
      String message = "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.";
      throw new IllegalArgumentException(message);
    }
    Object object = null;
    ExtensionSet extensions = commmand.extensions;
    ExtensionDescriptor descriptor = extension.descriptor;
    FieldSet fields = extensions.fields;
    if (!fields.immutable && !fields.prepared) {
      fields.makeImmutable();
    }
    // A negative index means the extension is not set, so object stays null and the extension's
    // default value is used further down.
    int index = fields.findIndex(descriptor);
    if (index >= 0) {
      Object[] array = fields.entries;
      FieldEntry entry = (FieldEntry) array[index];
      object = entry.value;
    }
    // A LazyField holds bytes that are parsed on demand; if reading its value fails to parse, the
    // lazy field's default value is used and the exception does not propagate.
    if (object instanceof LazyField) {
      LazyField lazy = (LazyField) object;

      object = lazy;
      try {
        // lets the catch below name the parse exception
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        object = lazy.value;
      } catch (InvalidProtocolBufferException parseException) {
        byte flag = lazy.registry.flag;

        object = lazy.defaultValue;
      }
    }
    Object object3;
    if (object == null) {
      object3 = extension.defaultValue;
    } else {
      // fromObject converts the stored representation into the extension's Java value type.
      object3 = extension.fromObject(object);
    }
    StepCommand command = (StepCommand) object3;
    int parameter = command.bits;
    // Both bit 0 and bit 1 of the presence mask must be set. For example, bits = 3 proceeds, while
    // bits = 1 or bits = 2 returns without doing anything.
    if ((parameter & 1) != 0 && (parameter & 2) != 0) {
      ListenerRegistry3 registry = this.registry;
      String key = command.key;
      List list = (List) registry.listeners.get(key);

      // If no list is registered under the key, nothing is dispatched.
      if (list != null) {
        Iterator i = list.iterator();
        while (i.hasNext()) {
          StepCommand step = command;
          CommandSession2 session = (CommandSession2) i.next();
          // The store is resolved inside the loop from the current identity, so each session's
          // lookup uses the identity that is active at that iteration.
          IdentityStore store = this.stepStore.getForIdentity(this.identityProvider.getIdentity());
          AsyncResult result = store.forKey(session.parentId);

          Scheduler2 scheduler = this.scheduler;
          scheduler.getClass();
          ScheduledSource scheduledSource = new ScheduledSource(result, scheduler);

          Scheduler3 scheduler3 = ErrorReporter6.observeScheduler;

          // StepConsumer receives the value stored under this session's parent id, together with
          // the step and the store it came from.
          StepConsumer stepConsumer = new StepConsumer(step, session, store);

          SubscribeOnOperator subOp = new SubscribeOnOperator(scheduledSource, stepConsumer, bvnb.d, DefaultCallbacks.onSubscribe);
          Scheduler3 scheduler3b = ErrorReporter6.observeScheduler;

          CallbackObserver callbackObserver = new CallbackObserver(bvnb.d, bvnb.e);
          Scheduler3 extensionRegistry = ErrorReporter6.extensionRegistry;
          try {
            SubscribeSubscriber subscribeSub = new SubscribeSubscriber(callbackObserver, subOp);
            // Subscribing starts the load. A NullPointerException is rethrown unchanged, fatal
            // errors are rethrown by throwIfFatal, and any other throwable is wrapped in a
            // NullPointerException that keeps the original as its cause.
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
