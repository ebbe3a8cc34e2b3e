/*
 * Subscribes to a source stream and keeps per-video subscription groups for videos whose id is in
 * allowedIds. The constructor derives activeId from the last history entry, adds publisher to the
 * disposables bag, then subscribes the source with an observer built around this instance and adds
 * that observer to the bag too. forwardEvent$lambda$7 takes a SingleVideoChangedEvent and either
 * builds a fresh DisposableBag of subscriptions to the video's streams, all bounded by one stop
 * signal, or an empty placeholder, and stores it in publisher's single slot.
 * matchesSession$lambda$8 filters player-state events against activeId, and mergeStats rebuilds a
 * TimingSnapshot from the stats cache and allowed history ranges.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import java.util.Objects;
import dagger.Lazy;

public final class VirtualEventForwarder {
   /**
    * Set once in the static block at the bottom of the class, from a formatted name passed through
    * LogTags.truncateTag.
    */
   public static final String TAG;
   public final EventSession session;
   /**
    * Video ids checked with contains(): by forwardEvent$lambda$7 to decide whether to subscribe,
    * and by mergeStats to decide which history ranges count toward the summed duration.
    */
   private final List allowedIds;
   /**
    * List of ItemRange entries. Its last entry fixes activeId once, in the constructor, and
    * mergeStats walks every entry on each call.
    */
   private final List history;
   /**
    * Subscribed exactly once, at the end of the constructor.
    */
   private final Observable2 source;
   /**
    * Receives b(video) for an allowed video before any of that video's streams are subscribed.
    */
   private final bygs tracker;
   /**
    * Owns publisher and the constructor's source observer. It is the only place those two are kept
    * together.
    */
   private final DisposableBag disposables;
   /**
    * Its slot a holds the current video's DisposableBag, or EmptyDisposable.INSTANCE after an
    * event that is not forwarded. Each event replaces the slot's content.
    */
   private final SequentialDisposable publisher;
   /**
    * Null when history is empty. It is then never equal to a video id in forwardEvent$lambda$7,
    * and in matchesSession$lambda$8 only state-7 events whose cpn is null pass.
    */
   private final String activeId;

   public VirtualEventForwarder(EventSession session, List allowedIds, List history, Observable2 source, bygs tracker, AppComponents components, Lazy extras) {
      // Each getClass() call throws NullPointerException on a null argument, so a null in any of
      // the seven parameters stops construction before any field is set or anything is subscribed.
      session.getClass();
      allowedIds.getClass();
      history.getClass();
      source.getClass();
      tracker.getClass();
      // components and extras are null-checked here but not stored.
      components.getClass();
      extras.getClass();
      this.session = session;
      this.allowedIds = allowedIds;
      this.history = history;
      this.source = source;
      this.tracker = tracker;
      this.disposables = new DisposableBag(0);
      this.publisher = new SequentialDisposable();
      // Only the last history entry matters. Example: with three ranges, the id from the third
      // range's holder becomes activeId.
      ItemRange lastRange = (ItemRange)(history.isEmpty() ? null : history.get(history.size() - 1));
      String lastId;
      if (lastRange != null) {
         // Assumes the range's f field holds an AdInfoHolder; any other type makes the cast throw
         // ClassCastException.
         AdInfoHolder content = (AdInfoHolder)lastRange.f;
         AdInfo adInfo = content.a;
         lastId = adInfo.aw();
      } else {
         lastId = null;
      }

      this.activeId = lastId;
      this.session.aw();
      Objects.toString(allowedIds);
      // Added before the source is subscribed, so the bag already owns the per-video slot by the
      // time the first event can arrive and fill it.
      this.disposables.add(this.publisher);
      auto onEvent = new auto(this);
      autp onNext = new autp(onEvent);
      ValueConsumer missingErrorHandler = bvnb.e;
      Action5 emptyAction = bvnb.c;
      // Built with bvnb.e as its error consumer and bvnb.c as its completion action. The per-video
      // streams after the fourth reuse these same two.
      bwhv observer = new bwhv(onNext, missingErrorHandler, emptyAction);

      // Only NullPointerException may leave a subscribe call under the stream contract the message
      // refers to. Any other failure is reported to Exceptions and ErrorReporter6, then rethrown as an NPE with
      // the original as its cause.
      try {
         bvlt subscribeHook = ErrorReporter6.r;
         source.subscribeActual(observer);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         npe.initCause(e);
         throw npe;
      }

      // Added only after subscribeActual returns. If subscribing throws, the observer is never put
      // in the bag.
      this.disposables.add(observer);
   }

   /** forwardEvent$lambda$7 under the name ForwardVideoChangedFunction/Consumer call. */
   static final Unit forwardEvent(VirtualEventForwarder this$0, SingleVideoChangedEvent it) {
      return forwardEvent$lambda$7(this$0, it);
   }

   /**
    * Builds one video's subscription group. Every stream is wrapped with the same stopSignal, and
    * each observer goes into videoDisposables. The group is published into publisher's slot only
    * after all subscriptions succeed. Returns Unit.INSTANCE in every case that does not throw.
    */
   static final Unit forwardEvent$lambda$7(VirtualEventForwarder this$0, SingleVideoChangedEvent it) {
      AdInfo video = it.video;
      // A null video, or one whose id is not allowed, takes the else branch. No stream is opened
      // for it and the slot is cleared to EmptyDisposable.INSTANCE.
      if (video != null && this$0.allowedIds.contains(video.aw())) {
         // Runs before anything is subscribed, so tracker sees the video even if a later
         // subscription throws.
         this$0.tracker.b(video);
         bvkq endSingle = video.at();
         Observable2 stopSignal;
         // A bvnf end source yields its stream directly through a(). Any other one is wrapped in
         // bwfz, so every per-video stream below can share one stopSignal object.
         if (endSingle instanceof bvnf) {
            stopSignal = ((bvnf) endSingle).a();
         } else {
            bwfz converted = new bwfz(endSingle);
            Scheduler3 assemblyHook = ErrorReporter6.j;
            stopSignal = converted;
         }

         // Collects only this video's observers. It replaces the previous group as a whole at the
         // end, not stream by stream.
         DisposableBag videoDisposables = new DisposableBag(0);
         // Pairs the video's ap() stream with stopSignal. The subscription below attaches parent.e
         // to the stop signal (field c) before parent is attached to the stream itself (field b).
         bvuu untilStopped = new bvuu(video.ap(), stopSignal);
         Scheduler3 assemblyHook = ErrorReporter6.j;
         Action5 emptyAction = bvnb.c;
         // The first four streams each get their own error consumer (auso here, then autl,
         // LogPlayerStateErrorSink and aurt). The later streams share bvnb.e.
         bwhv observer = new bwhv(new aurs(new EventLogForwarder(this$0, video)), new auso(), emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            // The observer receives parent through e() before either stream is subscribed.
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         // Same subscription pattern as above, for the I() stream, with autl as the error
         // consumer.
         untilStopped = new bvuu(video.I(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new autk(new auta(this$0, video)), new autl(), emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.as(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         // The as() stream passes through the autn/autm predicate stage first and then the
         // ausk/ausa mapping stage. The result is subscribed with subscribeActual rather than
         // through a bvut parent.
         bvrj filteredEvents = new bvrj(untilStopped, new autn(new autm(this$0)));
         assemblyHook = ErrorReporter6.j;
         Observable2 convertedEvents = new bvsn(filteredEvents, new ausk(new ausa(this$0)));
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new autg(new ausv(this$0)), new LogPlayerStateErrorSink(), emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            convertedEvents.subscribeActual(observer);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.X(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         // The X() stream gets only a mapping stage (auts/autr) before being subscribed, with aurt
         // handling errors.
         convertedEvents = new bvsn(untilStopped, new auts(new autr(this$0)));
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new aurr(new autt(this$0)), new aurt(), emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            convertedEvents.subscribeActual(observer);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         // only the active video also listens for its end signal directly
         if (video.aw().equals(this$0.activeId)) {
            // at() is called again for a direct subscription that is not wrapped with stopSignal.
            // The bvnt observer takes one consumer built from auru and another built from aurw.
            bvkq activeEnd = video.at();
            bvnt singleObserver = new bvnt(new aurv(new auru(this$0)), new aurx(new aurw(this$0)));
            // A failure here is only reported to Exceptions before being wrapped, unlike the stream
            // subscriptions, which also report to ErrorReporter6.
            bvlt subscribeHook = ErrorReporter6.u;

            try {
               activeEnd.d(singleObserver);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               NullPointerException npe = new NullPointerException("subscribeActual failed");
               npe.initCause(e);
               throw npe;
            }

            // Kept in the same group as the stream observers, so it is replaced together with them
            // on the next event.
            videoDisposables.add(singleObserver);
         }

         // From here on, each remaining video stream (G, F, L, N, R, ah, an, al, aq, am, A, V, aj,
         // U, P, K) follows the same pattern. It is bounded by stopSignal, subscribed with a bvut
         // parent, and its observer is added to videoDisposables. Only the consumer differs per
         // stream.
         untilStopped = new bvuu(video.G(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         ValueConsumer missingErrorHandler = bvnb.e;
         emptyAction = bvnb.c;
         observer = new bwhv(new aurz(new aury(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.F(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new ausc(new ausb(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.L(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new ause(new ausd(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.N(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new ausg(new ausf(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.R(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new ausi(new aush(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.ah(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new ausl(new ausj(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.an(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new ausn(new ausm(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.al(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new ausq(new ausp(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.aq(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new auss(new ausr(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.am(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new ausu(new aust(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.A(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new ausx(new ausw(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.V(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new ausz(new ausy(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.aj(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new autc(new autb(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.U(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new aute(new autd(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.P(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new auth(new autf(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         untilStopped = new bvuu(video.K(), stopSignal);
         assemblyHook = ErrorReporter6.j;
         observer = new bwhv(new autj(new auti(this$0)), missingErrorHandler, emptyAction);

         try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvut parent = new bvut(observer);
            observer.e(parent);
            bvus otherObserver = parent.e;
            untilStopped.c.j(otherObserver);
            untilStopped.b.i(parent);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }

         videoDisposables.add(observer);
         // Reached only after every subscription above succeeded. A throw from any of them leaves
         // the slot holding whatever the previous event put there.
         DisposableHelper.set(this$0.publisher.a, videoDisposables);
      } else {
         // Installs a shared empty placeholder, so the previous video's group no longer occupies
         // the slot.
         DisposableHelper.set(this$0.publisher.a, EmptyDisposable.INSTANCE);
      }

      return Unit.INSTANCE;
   }

   /** matchesSession$lambda$8 under the name the MatchesSession* filters call. */
   static final boolean matchesSession(VirtualEventForwarder this$0, YouTubePlayerStateEvent it) {
      return matchesSession$lambda$8(this$0, it);
   }

   /**
    * Returns false only for state-7 events whose cpn differs from activeId. Null matches null.
    * Examples: state 7 with cpn "x" and activeId "x" passes. State 7 with cpn null and activeId
    * "x" fails. State 3 passes whatever its cpn.
    */
   static final boolean matchesSession$lambda$8(VirtualEventForwarder this$0, YouTubePlayerStateEvent it) {
      // Throws NullPointerException for a null event before the state is read.
      it.getClass();
      // events in state 7 only pass when they belong to the active id
      if (it.state == 7) {
         String eventCpn = it.cpn;
         String activeId = this$0.activeId;
         if (eventCpn == null ? activeId != null : !eventCpn.equals(activeId)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Builds a new TimingSnapshot. startTime and position are mapped through the session's
    * StatsCache keyed by (value, cpn), and the fourth constructor slot gets the summed length of
    * allowed history ranges. The other stats fields are copied unchanged, and cpn falls back to
    * the session's aw() value when the snapshot's own is null.
    */
   public final TimingSnapshot mergeStats(TimingSnapshot stats, String cpn) {
      EventSession session = this.session;
      StatsCache statsCache = session.getStatsCache();
      long startTime = statsCache.a(new StatsKey(stats.startTimeMs, cpn));
      long position = statsCache.a(new StatsKey(stats.positionMs, cpn));
      // Stays 0 when history is empty or no range's id is allowed.
      long allowedDuration = 0L;

      for (ItemRange range : (List<ItemRange>) this.history) {
         if (this.allowedIds.contains(((AdInfoHolder) range.f).a.aw())) {
            long end = range.b;
            long start = range.a;
            // A start of -2 counts as 0. Example: allowed ranges (0, 5000) and (-2, 3000) sum to
            // 5000 + 3000 = 8000, and ranges whose id is not in allowedIds add nothing.
            if (start == -2L) {
               start = 0L;
            }

            allowedDuration += end - start;
         }
      }

      long endTime = stats.endTimeMs;
      long bufferedTime = stats.bufferedTimeMs;
      long liveOffset = stats.liveOffsetMs;
      long seekTime = stats.seekTimeMs;
      boolean playing = stats.playing;
      String statsCpn = stats.cpn;
      if (statsCpn == null) {
         statsCpn = session.aw();
      }

      return new TimingSnapshot(startTime, endTime, bufferedTime, allowedDuration, position, liveOffset, seekTime, playing, statsCpn);
   }

   static {
      // Formats to "YT.VirtualEventForwarder" (24 characters) before truncateTag is applied with
      // its flag set to true.
      String tagName = String.format("%s.%s", "YT", "VirtualEventForwarder");
      TAG = LogTags.truncateTag(tagName, true);
   }
}
