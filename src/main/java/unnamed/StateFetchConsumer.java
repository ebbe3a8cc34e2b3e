/*
 * Fills a FlowRequest with stored flow state, but only when the accepted spec is
 * FLOW_STATE_PASSING_SPEC_FULL_STATE. It loads the entry for the session's parent id from the
 * current identity's store and blocks until the first value arrives. If that value is a
 * StepIdStackMessage with an account, the account is written into the request's segmentEvent.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class StateFetchConsumer implements Consumer {
  public final FlowResponseHandler context;
  public final CommandSession2 session;
  public final FlowRequest request;

  public StateFetchConsumer(FlowResponseHandler context, CommandSession2 session, FlowRequest flowRequest) {
    this.context = context;
    this.session = session;
    this.request = flowRequest;
  }

  @Override
  public final void accept(Object obj) {
    Object obj2 = (FlowStateSpec) obj;

    FlowStateSpec obj3 = FlowStateSpec.FLOW_STATE_PASSING_SPEC_FULL_STATE;

    // Specs are compared by reference; any other spec leaves the request untouched.
    if (obj2 == obj3) {
      CommandSession2 session = this.session;

      FlowResponseHandler context = this.context;

      IdentityProvider identityProvider = context.identityProvider;
      String id = session.parentId;

      StubFactory stubFactory = context.stubFactory;
      IdentityStore identityStore = stubFactory.getForIdentity(identityProvider.getIdentity());

      AsyncResult storedResult = identityStore.forKey(id);

      ClassToken classToken = new ClassToken(StepIdStackMessage.class);

      ObservableFromClass locObs = new ObservableFromClass(storedResult, classToken);

      Scheduler3 scheduler3 = ErrorReporter6.observeScheduler;

      BlockingObserver blockingObserver = new FirstValueObserver();

      Scheduler3 hookRegistry = ErrorReporter6.extensionRegistry;
      try {
        ObserverAdapter localObserverAdapter = new ObserverAdapter(blockingObserver, locObs.mapper);
        locObs.source.subscribe(localObserverAdapter);
      } catch (NullPointerException npe) {
        // A NullPointerException is rethrown unchanged; any other non-fatal failure is wrapped in
        // a NullPointerException that keeps the original as its cause.
        throw npe;
      } catch (Throwable th) {
        Exceptions.throwIfFatal(th);
        String errstr = "subscribeActual failed";
        NullPointerException localNPE = new NullPointerException(errstr);
        localNPE.initCause(th);
        throw localNPE;
      }

      // blockingGet holds the calling thread until the observer has a result, and a null result
      // becomes an empty Optional on the next line.
      Object obj4 = blockingObserver.blockingGet();
      StepIdStackMessage stepIdStackMessage = (StepIdStackMessage) obj4;

      Optional optionalStepMessage = Optional.ofNullable(stepIdStackMessage);

      // The same Optional variable is reused: after this step it holds the message's account, or
      // it is empty if either the message or its account is missing.
      if (true == optionalStepMessage.isPresent()) {
        StepIdStackMessage entityKey = (StepIdStackMessage) optionalStepMessage.get();

        Object obj5 = entityKey.account;

        optionalStepMessage = Optional.ofNullable(obj5);
      }

      FlowRequest flowRequest = this.request;
      StepSetter stepSetter = new StepSetter(flowRequest);

      // The account is written straight to segmentEvent through the setter's request reference, so
      // the request keeps its previous segmentEvent when no account was found.
      if (true == optionalStepMessage.isPresent()) {

        Object state = optionalStepMessage.get();

        stepSetter.request.segmentEvent = (SegmentEvent2) state;
      }

    }
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
