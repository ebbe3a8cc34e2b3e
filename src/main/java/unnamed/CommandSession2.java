/*
 * Holds the state of one command flow session: a renderer map keyed by SegmentMessage key,
 * optional header and footer commands taken from a FlowConfig, and an identity-scoped entity
 * context. The constructor fills this state. subscribe() then wires a reactive chain that watches
 * the entity stored under parentId, pairs it with dispatchSubject, unwraps it to a
 * StepIdStackMessage, switches to the session scheduler and feeds its segmentEvent to a
 * WatchStateConsumer. Calling subscribe again disposes the previous chain first, so the field
 * holds one subscription at a time.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.stream.Collectors;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class CommandSession2 {
  private final Scheduler2 scheduler;
  public final ElementFactory logger;
  public final ContentHolder contentHolder;
  public final bwjr dispatchSubject;
  public final IdentityEntityContext identity;
  public final Map renderers;
  public final Set pendingKeys;
  public final String sourceId;
  public final String parentId;
  public Disposable subscription;
  public Optional closeCommand;
  public Optional footerCommand;
  public Optional headerCommand;
  public Optional overflowCommand;
  public CommandSession2(ElementFactory logger, IdentityProvider2 identityRegistry, Scheduler2 scheduler, IdentityProvider cache, FlowConfig config, ContentHolder contentHolder, AbstractStreamSource rendererSource) {
    this.pendingKeys = new HashSet();
    this.headerCommand = Optional.empty();
    this.footerCommand = Optional.empty();
    this.closeCommand = Optional.empty();
    this.overflowCommand = Optional.empty();
    Optional.empty();
    this.logger = logger;
    // The entity context is picked once, for the identity the cache returns at construction; the
    // field is final, so later identity changes do not reach it.
    this.identity = identityRegistry.getForIdentity(cache.getIdentity());
    this.scheduler = scheduler;
    this.contentHolder = contentHolder;
    this.renderers = new HashMap();
    this.dispatchSubject = new bwjr(new Object());
    // Config renderers go in first and the renderer source's steps second, so a duplicate key
    // keeps the steps entry; a config renderer and a step both keyed "a" leave the step. The
    // source must be a FlowControllerState.
    indexByKey(this.renderers, toRenderers(config.renderers));
    this.renderers.putAll(((FlowControllerState) rendererSource).steps);
    this.sourceId = config.sourceId;
    this.parentId = config.parentId;
    // Bit 64 of flags marks the header command present; if set but the field is null, the shared
    // default instance is used, and if clear the header stays empty.
    this.headerCommand = (config.flags & 64) != 0 ? Optional.<Command>of(config.command != null ? config.command : Command.defaultInstance) : headerCommand;
    // Bit 128 does the same for the footer, with ofNullable turning the clear-bit null into an
    // empty Optional.
    this.footerCommand = Optional.ofNullable((config.flags & 128) != 0 ? config.footer != null ? config.footer : Command.defaultInstance : null);
    if ((config.flags & 4096) != 0) {
      Optional.of(config.close != null ? config.close : Command.defaultInstance);
    }
  }
  /**
   * Keeps only messages carrying the extension and unwraps each to its SegmentMessage, so an empty
   * or extension-free input yields an empty list.
   */
  public static List toRenderers(final List rendererExtensions) {
    Object filteredList = Collection$_EL.stream(rendererExtensions).filter(new ExtensionPredicate()).map(new ExtensionExtractor()).collect(Collectors.toCollection(new ArrayListSupplier3()));
    return (List)filteredList;
  }
  /**
   * A later message with an equal key overwrites the earlier one in the map.
   */
  public static void indexByKey(Map map, List rendererList) {
    Iterator it = rendererList.iterator();
    while (it.hasNext()) {
      final SegmentMessage segmentMessage = (SegmentMessage)it.next();
      map.put(segmentMessage.key, segmentMessage);
    }
  }
  public final void subscribe() {
    // Disposing and clearing the previous chain first keeps two chains from feeding the consumer
    // at once; the cast requires the stored Disposable to be an AtomicReference.
    Disposable current = this.subscription;
    if (current != null) {
      DisposableHelper.dispose((AtomicReference) current);
      this.subscription = null;
    }
    ChangeStream changes = this.identity.observe(this.parentId, true);
    FilteredStream filteredSource = new FilteredStream(changes, new HasValuePredicate2());
    Scheduler3 stackExtractor = ErrorReporter6.hook;
    bwjr subject = this.dispatchSubject;
    ObserverBuffer combineFunction = new ObserverBuffer(new PairCombiner2());
    int bufferSize = Observable2.BUFFER_SIZE;
    Observable2[] sources = {filteredSource, subject};
    ArgChecks.verifyPositive(bufferSize, "bufferSize");
    // The sources are the filtered changes and the dispatch subject, merged through the pair
    // combiner with twice the default buffer size.
    MergedObservable merged = new MergedObservable(sources, null, combineFunction, bufferSize << 1);
    Scheduler3 extractedKeys = ErrorReporter6.hook;
    MappedStream extractedResult = new MappedStream(merged, new ResultExtractor());
    Scheduler3 filteredKeys = ErrorReporter6.hook;
    // Maps each entity through a class token for StepIdStackMessage, so ContentExtractor
    // downstream can read its segmentEvent.
    MappedStream matchedKeys = new MappedStream(extractedResult, new ClassToken(StepIdStackMessage.class));
    Scheduler3 scheduledKeys = ErrorReporter6.hook;
    Scheduler2 targetScheduler = this.scheduler;
    ArgChecks.verifyPositive(bufferSize, "bufferSize");
    // Work downstream of this point, the consumer included, runs on the session scheduler.
    ObserveOnObservable scheduledObservable = new ObserveOnObservable(matchedKeys, targetScheduler, bufferSize);
    Scheduler3 contentResult = ErrorReporter6.hook;
    MappedStream preparedObservable = new MappedStream(scheduledObservable, new ContentExtractor());
    Scheduler3 finalScheduler = ErrorReporter6.hook;
    CallbackObserver subscriber = new CallbackObserver(new WatchStateConsumer(this), bvnb.e, bvnb.c);
    // A NullPointerException passes through unchanged; any other non-fatal throwable is reported
    // to ErrorReporter6 and rethrown as the cause of a NullPointerException.
    try {
      SubscribeHook capture = ErrorReporter6.subscribeHook;
      Scheduler3 mapper = preparedObservable.function;
      ObserverSubscriber wrappedSubscriber = new ObserverSubscriber(subscriber, mapper);
      preparedObservable.source.subscribeTo(wrappedSubscriber);
    }
    catch (NullPointerException caughtNull) {
      throw caughtNull;
    }
    catch (Throwable error) {
      Exceptions.throwIfFatal(error);
      ErrorReporter6.onError(error);
      NullPointerException errorWrapper = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      errorWrapper.initCause(error);
      throw errorWrapper;
    }
    // Stored only after subscribing succeeds, so a failed subscribe leaves the field null.
    this.subscription = subscriber;
  }
}
