/*
 * Acts on a loaded step-id stack for one session. When the stack holds more than one id, it pops
 * the last id, builds a SegmentEvent2 keyed by the session's parent id that carries the shortened
 * stack, and writes a StepRequest for that key into the identity store. With one id or none, it
 * instead forwards the NextStepCommand's next command to the owning FlowStartHandler's
 * nextHandler, provided that field is marked present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StepStateConsumer implements ValueConsumer {
  public final FlowStartHandler handler;
  public final NextStepCommand message;
  public final CommandSession2 descriptor;
  public final IdentityStore session;

  public StepStateConsumer(FlowStartHandler handler, NextStepCommand nextStepCommand, CommandSession2 descriptor, IdentityStore session) {
    this.handler = handler;
    this.message = nextStepCommand;
    this.descriptor = descriptor;
    this.session = session;
  }

  @Override
  public final void accept(Object obj) {
    StepIdStackMessage stepIdStackMessage = (StepIdStackMessage) ((EntityKeyHolder) obj);

    List list = stepIdStackMessage.getStepIdStack();
    // The list is copied, so removing the top id leaves the message's own list unchanged.
    ArrayList stepIdsArrayList = new ArrayList(list);
    int size = stepIdsArrayList.size();

    // For example, a stack [a, b, c] becomes [a, b] and is saved, while a stack [a] or [] takes
    // the else branch.
    boolean hasParentStep = size > 1;
    if (hasParentStep) {
      CommandSession2 descriptor = this.descriptor;
      stepIdsArrayList.remove(stepIdsArrayList.size() - 1);

      String stepKey = descriptor.parentId;

      stepKey.getClass();

      // An empty parent id is rejected before anything is written; a null parent id already fails
      // at the getClass check above.
      boolean empty = stepKey.isEmpty();
      if (empty) {
        String emptyKeyMessage = "key cannot be empty";
        throw new IllegalStateException(emptyKeyMessage);
      }

      SegmentEvent2 defaultInstance = SegmentEvent2.defaultInstance;
      SegmentEventBuilder builder = (SegmentEventBuilder) defaultInstance.createBuilder();

      builder.copyOnWrite();
      SegmentEvent2 target = (SegmentEvent2) builder.instance;
      // Setting bit 0 accompanies assigning key, just as setting bit 1 accompanies assigning sub
      // below.
      target.bits |= 1;
      target.key = stepKey;

      StepHolder holder = new StepHolder(builder);

      List stepIdsInner = stepIdsArrayList;

      // The shortened stack is turned into a single string, stored in sub alongside the id list
      // itself.
      String str = (String) StackKeys.toKey(stepIdsInner);
      SegmentEventBuilder holderBuilder = holder.builder;
      holderBuilder.copyOnWrite();
      SegmentEvent2 stackTarget = (SegmentEvent2) holderBuilder.instance;

      str.getClass();

      stackTarget.bits |= 2;
      stackTarget.sub = str;

      List stepIds = stepIdsArrayList;
      holder.setStepIds(stepIds);

      stepIdStackMessage = new StepIdStackMessage((SegmentEvent2) holderBuilder.build());

      StepRequest localDefaultInstance = StepRequest.defaultInstance;
      StepRequestBuilder requestBuilder = (StepRequestBuilder) localDefaultInstance.createBuilder();

      ElementDefaults localDefaultElement = ElementDefaults.defaults;

      ElementBuilder localElementBuilder = new ElementBuilder();

      int[] localIntRange = new int[] { 1, 2, 3 };

      // The three ids 1, 2 and 3 are each added with the same default value before the element
      // spec is built.
      for (int i = 0; i < 3; i++) {
        localElementBuilder.add(localIntRange[i], ElementDefaults.defaultValue);
      }

      IdentityStore localIdentityStore = this.session;

      ElementSpec specIdRange = (ElementSpec) localElementBuilder.beginElement().beginSpec().build();

      requestBuilder.copyOnWrite();
      StepRequest localTypeDefaultInstance = (StepRequest) requestBuilder.instance;

      specIdRange.getClass();

      localTypeDefaultInstance.spec = specIdRange;
      // Setting bit 1 accompanies assigning spec on the request.
      localTypeDefaultInstance.bits |= 2;

      StepRequest localMessage = (StepRequest) requestBuilder.build();

      AccountNameProto localAccountNameProto = stepIdStackMessage.account;

      StoreRequestBuilder localStoreRequestBuilder = localIdentityStore.builder();

      // The write is keyed by the parent id and carries the request together with the serialized
      // account taken from the rebuilt stack message.
      localStoreRequestBuilder.put(stepKey, localMessage, localAccountNameProto.toByteArray());

      bvjr localObs = localStoreRequestBuilder.build();
      ResultObserver localObserver = new ResultObserver();
      try {
        SubscribeHook localHookRegistry = ErrorReporter6.fallbackRegistry;
        // Subscribing runs the write. A non-fatal failure is first reported through
        // ErrorReporter6.onError and then rethrown wrapped in a NullPointerException.
        localObs.subscribe(localObserver);
      } catch (NullPointerException npe) {
        throw npe;
      } catch (Throwable th) {
        Exceptions.throwIfFatal(th);
        ErrorReporter6.onError(th);
        String errMsg = "Actually not, but can't pass out an exception otherwise...";
        NullPointerException localNPE = new NullPointerException(errMsg);
        localNPE.initCause(th);
        throw localNPE;
      }
    } else {
      NextStepCommand nextStepCommand = this.message;
      // Bit 1 of the command's mask gates forwarding, so without it the single-step case does
      // nothing; a null next is replaced by the default Command.
      if ((nextStepCommand.bits & 2) != 0) {
        FlowStartHandler handler = this.handler;

        Command defaultInstance = nextStepCommand.next;

        if (defaultInstance == null) {
          defaultInstance = Command.defaultInstance;
        }
        CommandHandler nextHandler = handler.nextHandler;
        nextHandler.handle(defaultInstance);
      }
    }
  }
}
