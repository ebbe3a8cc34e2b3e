/*
 * Keeps a tab's list of feed items in sync with server responses and with comments-reload events.
 * The constructor adds the controller to the shared listener and observer sets and to the items
 * holder, and subscribes it to the reload stream when a flag allows; release undoes all of these.
 * Each response path (updateFromModel, refreshAll, insertItems, dispatchUpdate) first runs
 * applyState, which keeps an optional header item at itemList index 0. It then clears the
 * continuation bookkeeping and passes the new continuations through filterItems. While renderState
 * is set, every position-based edit adds one to skip the header.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import android.text.TextUtils;

import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

public final class CommunityTabController extends CardListController implements CommunityTabListener, CommunityTabObserver {
   /**
    * Flag snapshot read by the constructor and by filterItems to switch optional behavior on.
    */
   private final ExperimentFlags experimentsSupplier;
   /**
    * Its state.current.listeners gains this controller in updateFromModel and loses it in reset
    * and release.
    */
   private final PageState sessionStateHolder;
   public final ElementRegistry elementRegistry;
   /**
    * Converter for full replacements and top inserts; the constructor leaves elementsStore ahead
    * of a DefaultRule in its rules.
    */
   private final RuleEngine itemAdapter;
   /**
    * Shared holder whose items list this controller joins in the constructor and leaves in
    * release.
    */
   private final ItemsHolder tabRegistry;
   /**
    * Bus used to register per-tab handlers; null-checked before every use.
    */
   private final EventBus subscriptionRegistry;
   /**
    * Shared registry; its immutable sets are rebuilt with this controller added in the constructor
    * and removed in release.
    */
   private final ListenerRegistry listenerSets;
   /**
    * Subscriber to the reload event stream, or null when the flag is off; disposed in release.
    */
   private final Disposable reloadSubscription;
   /**
    * Reset before whole-content replacement and before placeholders are inserted; also attached as
    * an itemList listener.
    */
   private final AnimatorController dataSource2;
   private final TabDelegate delegate;
   public final Marker3 dataPresenter;
   /**
    * Header item last written by applyState, so the next header change can find and replace it in
    * itemList.
    */
   private Object cachedPayload;
   /**
    * Copy of the last header state holding only the command or the element; non-null means
    * itemList index 0 is the header.
    */
   private RenderStateMessage renderState;
   /**
    * Handles returned by eventBus.register; removed from the bus and cleared before re-registering
    * and in release.
    */
   private final List pendingItems;
   /**
    * Placeholders currently shown, either 0 or 10; stops a second insert and tells
    * removePlaceholders how many to drop.
    */
   private int placeholderCount;
   /**
    * Continuation set aside by filterItems, cleared whenever continuations are reset, and carried
    * through saveState.
    */
   private Continuation selectedItem;
   /**
    * Tab identifier; reload events act only when their targetId matches it.
    */
   private String tabId;
   private String trackingParams;

   public CommunityTabController(InnerTubePresenterViewPoolSupplier viewPoolSupplier, EventBus eventBus,
      ErrorReporter errorReporter, AnimatorController dataSource2, ElementsSubscriber elementsStore, IdentityMap identityMap,
      ExperimentFlags experimentsSupplier, FlagsHolder flagsHolder, ItemsHolder tabRegistry, ListenerRegistry listenerSets,
      EventSubjectHolder reloadEventHolder, TabDelegate delegate, PageState sessionStateHolder,
      SectionApplierProviders sectionApplierProviders, ElementRegistry elementRegistry, FeedsSystemClient elementRenderer,
      RequestSender2 requestSender, InteractionLogger interactionLogger, PresenterState presenterState, ItemSectionController itemSectionController) {
      // Passing the saved state's parent lets the superclass restore what an earlier instance
      // saved.
      super(requestSender, eventBus, errorReporter, interactionLogger, presenterState != null ? presenterState.parent : null, new MainThreadList(), elementRenderer);
      ExperimentFlag trackingFlag = null;
      this.pendingItems = new ArrayList();
      this.dataSource2 = dataSource2;
      this.experimentsSupplier = experimentsSupplier;
      this.tabRegistry = tabRegistry;
      this.subscriptionRegistry = eventBus;
      this.listenerSets = listenerSets;
      this.delegate = delegate;
      this.sessionStateHolder = sessionStateHolder;
      this.elementRegistry = elementRegistry;
      // ImmutableSet cannot be changed in place, so the existing members plus this controller go
      // into a new set that replaces the old one; adding an existing member again leaves the set
      // unchanged.
      ImmutableSet.Builder listenersBuilder = new ImmutableSet.Builder();
      Iterator listenerIterator = listenerSets.listeners.iterator();
      if (listenerIterator == null) {
         throw new NullPointerException();
      }

      while (listenerIterator.hasNext()) {
         listenersBuilder.add(listenerIterator.next());
      }

      listenersBuilder.add(this);
      listenerSets.listeners = listenersBuilder.build();
      ImmutableSet.Builder observersBuilder = new ImmutableSet.Builder();
      Iterator observerIterator = listenerSets.observers.iterator();
      if (observerIterator == null) {
         throw new NullPointerException();
      }

      while (observerIterator.hasNext()) {
         observersBuilder.add(observerIterator.next());
      }

      observersBuilder.add(this);
      listenerSets.observers = observersBuilder.build();
      boolean isTaggedState = presenterState instanceof TaggedCallback;
      if (isTaggedState) {
         TaggedCallback taggedCallback = (TaggedCallback) presenterState;
      }

      // requireNonNull makes construction fail if the scheduler provider yields null.
      Provider schedulerProvider = sectionApplierProviders.schedulerProvider;
      this.dataPresenter = new SectionOperationApplier(Objects.requireNonNull((Scheduler2) schedulerProvider.get()),
         ((TaskQueueProvider) sectionApplierProviders.taskQueueProvider).get(),
         ((ConfigProviders) sectionApplierProviders.configProvider).get(),
         ((BinderProviders) sectionApplierProviders.binderProvider).get(), itemSectionController);
      FlagValues flagValues = this.experimentsSupplier;
      if (flagValues.startOffset + 16 >= 0) {
         boolean loaded = Flags.state.loaded;
      }

      FlagLoadState flagState = FlagStore.state;
      boolean loaded = flagState.loaded;
      ConfigSource flagSource = flagValues.snapshot;
      // The reload subscription is made only when a flag snapshot exists and the flag entry has
      // value case 1 with a true value; a missing config falls back to the default instance.
      if (flagSource != null) {
         ExperimentConfig ec = flagSource.getConfig().experimentConfig;
         if (ec == null) {
            ec = ExperimentConfig.DEFAULT_INSTANCE;
         }

         ExperimentFlag reloadFlag = (ExperimentFlag) ec.flags.get(45766495L);
         if (reloadFlag != null && reloadFlag.valueCase == 1 && (Boolean) reloadFlag.value) {
            EventSubject subject = reloadEventHolder.subject;
            // Reload events go to this controller through CommandSubscriber, with shared handlers
            // for errors and completion.
            CommandSubscriber onNext = new CommandSubscriber(this);
            ValueConsumer onError = bvnb.e;
            Action5 onComplete = bvnb.c;
            CallbackObserver subscriber = new CallbackObserver(onNext, onError, onComplete);
            try {
               SubscribeHook hook = ErrorReporter6.subscribeHook;
               ((CacheStoreAdapter) subject).delegate.subscribe(subscriber);
            } catch (NullPointerException e) {
               // A NullPointerException from subscribe passes through unchanged.
               throw e;
            } catch (Throwable e) {
               // Any other failure is checked for fatal errors and reported, then rethrown as the
               // cause of a NullPointerException, so subscribe only ever throws that type.
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(e);
               throw wrapped;
            }
            // Kept so release can dispose the subscription.
            this.reloadSubscription = subscriber;
         } else {
            this.reloadSubscription = null;
         }
      } else {
         this.reloadSubscription = null;
      }

      responseListener = new BrowseResponseListener(this);
      // When restoring from a TaggedCallback, tabId and selectedItem come back; trackingParams
      // comes back only when a second flag is true, and otherwise stays null until
      // updateFromModel.
      if (isTaggedState) {
         TaggedCallback taggedCallback = (TaggedCallback) presenterState;
         this.tabId = taggedCallback.tabId;
         boolean flagsLoaded = flagState.loaded;
         FlagSource holderSource = flagsHolder.source;
         if (holderSource != null) {
            ExperimentConfig config = holderSource.getConfig().experimentConfig;
            if (config == null) {
               config = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45856076L);
            if (flag != null) {
               trackingFlag = flag;
            }

            if (trackingFlag != null && trackingFlag.valueCase == 1 && (Boolean) trackingFlag.value) {
               this.trackingParams = taggedCallback.trackingParams;
            }
         }

         this.selectedItem = taggedCallback.selectedItem;
      }

      this.itemList.addListener(new AnimatorControllerModule(dataSource2));
      this.itemAdapter = new RuleEngine();
      // add(0, …) prepends, so itemAdapter ends with elementsStore first and DefaultRule second,
      // and elementsStore also becomes itemConverter's first rule.
      DefaultRule defaultRule = new DefaultRule();
      this.itemAdapter.rules.add(0, defaultRule);
      itemConverter.rules.add(0, elementsStore);
      this.itemAdapter.rules.add(0, elementsStore);
      tabRegistry.items.add(this);
      // The shared identity map is emptied each time a controller is built.
      identityMap.identityMap.clear();
   }

   @Override
   public final PresenterState saveState() {
      // The constructor reads these three fields back when it is given this TaggedCallback.
      return new TaggedCallback(super.saveState(), this.tabId, this.trackingParams, this.selectedItem);
   }

   @Override
   public final void release() {
      // Each shared set is rebuilt without this controller, compared by identity, so other members
      // keep their places.
      super.release();
      this.tabRegistry.items.remove(this);
      ImmutableSet.Builder listenersBuilder = new ImmutableSet.Builder();
      ListenerRegistry registry = this.listenerSets;
      Iterator listenerIterator = registry.listeners.iterator();
      while (listenerIterator.hasNext()) {
         CommunityTabListener listener = (CommunityTabListener) listenerIterator.next();
         if (listener != this) {
            listenersBuilder.add(listener);
         }
      }

      registry.listeners = listenersBuilder.build();
      ImmutableSet.Builder observersBuilder = new ImmutableSet.Builder();
      Iterator observerIterator = registry.observers.iterator();
      while (observerIterator.hasNext()) {
         CommunityTabObserver observer = (CommunityTabObserver) observerIterator.next();
         if (observer != this) {
            observersBuilder.add(observer);
         }
      }

      registry.observers = observersBuilder.build();
      this.sessionStateHolder.state.current.listeners.remove(this);
      if (this.subscriptionRegistry != null) {
         // Drops the per-tab handlers added in updateFromModel.
         this.subscriptionRegistry.removeSubscriptions(this.pendingItems);
         this.pendingItems.clear();
      }
      Disposable subscription = this.reloadSubscription;
      if (subscription != null) {
         // The stored subscriber is disposed in its AtomicReference form.
         DisposableHelper.dispose((AtomicReference) subscription);
      }
   }

   @Override
   public final String getTabId() {
      return this.tabId;
   }

   @Override
   protected final void bindModelWith(ItemSections sections, Continuation request) {
      // The PREVIOUS and NEXT entries are read before the super call so they can be written back
      // afterward: a page loaded in one direction keeps the other direction's continuation unless
      // that one is loading. For example, with P1 and N1 stored and a PREVIOUS load answered, N1
      // is put back. Nothing is restored when sections is null.
      HashMap map = continuationsByType;
      ContinuationType previousType = ContinuationType.PREVIOUS;
      Continuation previous = (Continuation) map.get(previousType);
      ContinuationType nextType = ContinuationType.NEXT;
      Continuation next = (Continuation) map.get(nextType);
      super.bindModelWith(sections, request);
      if (sections != null) {
         if (request.getType() == previousType && next != null && !isLoading(nextType)) {
            map.put(next.getType(), next);
         } else if (request.getType() == nextType && previous != null && !isLoading(previousType)) {
            map.put(previous.getType(), previous);
         }
      }
   }

   @Override
   public final String getTrackingParams() {
      return this.trackingParams;
   }

   @Override
   public final void filterItems(List list) {
      List items = new ArrayList();
      for (Continuation item : (List<Continuation>) list) {
         FlagValues flagValues = this.experimentsSupplier;
         if (flagValues.startOffset + 19 >= 0) {
            boolean loaded = Flags.state.loaded;
         }

         boolean loaded = Flags.state.loaded;
         ConfigSource flagSource = flagValues.snapshot;
         if (flagSource != null) {
            ExperimentConfig ec = flagSource.getConfig().experimentConfig;
            if (ec == null) {
               ec = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag flag = (ExperimentFlag) ec.flags.get(45854010L);
            Object feedItemState = null;
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
               if (item instanceof ContinuationDataWrapper) {
                  Class<FeedItemState> defFeedItemState = FeedItemState.class;
                  Object data = ((ContinuationDataWrapper) item).continuation;
                  // The class check keeps the cast below valid for subclasses of FeedItemState as
                  // well.
                  if (defFeedItemState.isAssignableFrom(data.getClass())) {
                     feedItemState = data;
                  }
               }

               FeedItemState state = (FeedItemState) feedItemState;
               if (state != null && (state.bitField & 64) != 0 && !state.active) {
                  this.selectedItem = item;
                  continue;
               }
            }
         }

         items.add(item);
      }

      super.filterItems(items);
   }

   @Override
   protected final void refreshAll(ItemSections sections) {
      // The header is applied first; the maps are cleared before filterItems so only the new
      // continuations remain; converted items are appended after the existing ones.
      this.applyState(sections);
      if (sections != null) {
         HashMap map = continuationsByType;
         List continuations = sections.getContinuations();
         map.clear();
         activeRequests.clear();
         requestedContinuations.clear();
         this.selectedItem = null;
         this.filterItems(continuations);
         addItems(itemConverter.convert(sections.model.contents));
      }
   }

   @HandlesEvent
   public void handleCommentsStreamReloadEvent(DefaultEvent event) {
      CommentsReloadEvent reloadEvent = (CommentsReloadEvent) event.payload;
      // TextUtils.equals treats two nulls as equal. An event is skipped only when bit 16 is set
      // and suppressed is true.
      if (TextUtils.equals(reloadEvent.targetId, tabId) && ((reloadEvent.bitField & 16) == 0 || !reloadEvent.suppressed)) {
         int reloadType = reloadEvent.reloadType;
         int placeholderIndex = 0;
         int action = 0;
         // reloadType 0, 1 and 2 map to actions 1, 2 and 3, and any other type falls back to 1.
         // The switch uses action − 1, so type 1 runs the full reload, type 2 inserts
         // placeholders, and type 0 or an unknown type only fetches.
         switch (reloadType) {
            case 0:
               action = 1;
               break;
            case 1:
               action = 2;
               break;
            case 2:
               action = 3;
         }

         action = action != 0 ? action : 1;
         Route route;
         Continuation continuation;
         switch (action - 1) {
            case 1: {
               CommentsEndpoint endpoint = reloadEvent.endpoint;
               if (endpoint == null) {
                  endpoint = CommentsEndpoint.DEFAULT_INSTANCE;
               }

               route = endpoint.route;
               if (route == null) {
                  route = Route.DEFAULT_INSTANCE;
               }

               // Full reload: the continuation state is cleared and every item after the header is
               // removed; replaceItems with an empty list at 0 trims from the header offset to the
               // end.
               continuationsByType.clear();
               ConcurrentHashMap requests = activeRequests;
               requests.clear();
               requestedContinuations.clear();
               selectedItem = null;
               if (itemList.count() != 0) {
                  placeholderCount = 0;
                  replaceItems(EmptyItems.EMPTY, 0);
               }

               continuation = ContinuationConverter.fromRoute(route);
               if (continuation != null) {
                  ItemRequest request = ItemRequest.builder(continuation).build();
                  Continuation key = ((ItemRequestBase) request).continuation;
                  // A request goes out only when no active request has the same continuation key,
                  // which prevents duplicate in-flight fetches.
                  ItemRequestSlot itemRequestSlot = requests.containsKey(key) ? (ItemRequestSlot) requests.get(key) : null;

                  if (!(itemRequestSlot != null)) {
                     sendRequest(request);
                  }
               }

               return;
            }
            case 2: {
               CommentsEndpoint endpoint = reloadEvent.endpoint;
               if (endpoint == null) {
                  endpoint = CommentsEndpoint.DEFAULT_INSTANCE;
               }

               route = endpoint.route;
               if (route == null) {
                  route = Route.DEFAULT_INSTANCE;
               }

               // A negative position is clamped to 0.
               int position = Math.max(0, reloadEvent.position);
               // Ten placeholders overwrite or extend the list from this position, and only while
               // none are shown. For example, with a header and five items at position 3, items 3
               // and 4 are replaced and eight placeholders are appended.
               if (placeholderCount == 0) {
                  dataSource2.reset();
                  List placeholders = new LinkedList();

                  for (; placeholderIndex < 10; placeholderIndex++) {
                     placeholders.add(new PlaceholderItem(0));
                  }

                  this.replaceItems(placeholders, position);
                  placeholderCount = 10;
               }

               continuation = ContinuationConverter.fromRoute(route);
               // Unlike the other branches, this request carries a callback that wraps a
               // ResponseHandler built with this position.
               ResponseHandler responseHandler = new ResponseHandler(this, position);
               if (continuation != null) {
                  ItemRequestBuilder itemRequestBuilder = ItemRequest.builder(continuation);
                  ResponseCallbackWrapper callbackWrapper = new ResponseCallbackWrapper(responseHandler);
                  ItemRequestBuilderImpl builder = (ItemRequestBuilderImpl) itemRequestBuilder;
                  builder.callback = callbackWrapper;
                  builder.hasCallback = true;
                  builder.bitField |= 1;
                  ItemRequest request = itemRequestBuilder.build();
                  Continuation key = ((ItemRequestBase) request).continuation;
                  ConcurrentHashMap requests = activeRequests;
                  ItemRequestSlot itemRequestSlot = requests.containsKey(key) ? (ItemRequestSlot) requests.get(key) : null;

                  if (!(itemRequestSlot != null)) {
                     sendRequest(request);
                  }
               }

               return;
            }
            default: {
               CommentsEndpoint endpoint = reloadEvent.endpoint;
               // Plain fetch: the items and continuations are left as they are.
               route = (endpoint == null ? CommentsEndpoint.DEFAULT_INSTANCE : endpoint).route;
               continuation = ContinuationConverter.fromRoute(route == null ? Route.DEFAULT_INSTANCE : route);
               if (continuation != null) {
                  ItemRequest request = ItemRequest.builder(continuation).build();
                  Continuation key = ((ItemRequestBase) request).continuation;
                  ConcurrentHashMap requests = activeRequests;
                  ItemRequestSlot itemRequestSlot = requests.containsKey(key) ? (ItemRequestSlot) requests.get(key) : null;

                  if (!(itemRequestSlot != null)) {
                     sendRequest(request);
                  }
               }
            }
         }
      }
   }

   @Override
   @HandlesEvent
   public void handleHideEnclosingEvent(ValueHolder event) {
      // Overridden only so this class carries @HandlesEvent; the superclass does the work.
      super.handleHideEnclosingEvent(event);
   }

   @Override
   @HandlesEvent
   public void handleItemDismissedEvent(EmptyLayoutHolder event) {
      super.handleItemDismissedEvent(event);
   }

   @Override
   @HandlesEvent
   public void handleRemoveItemEvent(EmptyMarker event) {
      super.handleRemoveItemEvent(event);
   }

   @Override
   @HandlesEvent
   public void handleServiceResponseRemoveEvent(ProtoResponseRemoveEvent event) {
      super.handleServiceResponseRemoveEvent(event);
   }

   @Override
   protected final void insertItems(ItemSections sections) {
      // Same reset as refreshAll, but items are converted by itemAdapter and placed right after
      // the header, at the top of the list, before the pending state is applied.
      this.applyState(sections);
      HashMap map = continuationsByType;
      List continuations = sections.getContinuations();
      map.clear();
      activeRequests.clear();
      requestedContinuations.clear();
      this.selectedItem = null;
      this.filterItems(continuations);
      List converted = this.itemAdapter.convert(sections.model.contents);
      int headerCount = this.renderState == null ? 0 : 1;
      this.itemList.addAll(headerCount, converted);
      super.applyPendingState(this.pendingState);
   }

   @Override
   public final void reset() {
      // Empties the controller but keeps its registrations; with renderState null, the next
      // applyState inserts the header again at index 0.
      this.itemList.clear();
      this.continuationsByType.clear();
      this.activeRequests.clear();
      this.requestedContinuations.clear();
      this.selectedItem = null;
      this.renderState = null;
      this.cachedPayload = null;
      this.placeholderCount = 0;
      this.sessionStateHolder.state.current.listeners.remove(this);
   }

   @Override
   public final void clearCaches() {
      // Clears only continuation bookkeeping; items and header stay.
      this.continuationsByType.clear();
      this.activeRequests.clear();
      this.requestedContinuations.clear();
      this.selectedItem = null;
   }

   @Override
   protected final void bind(Object obj, Continuation request) {
      // Throws ClassCastException unless obj is an ItemSections.
      this.bindModelWith((ItemSections) obj, request);
   }

   /** Removes the loading placeholders inserted at the given position. */
   public final void removePlaceholders(int position) {
      // Does nothing when no placeholders are shown. The position must be the one used for the
      // insert: a missing or non-placeholder item at that index throws IllegalStateException.
      if (placeholderCount != 0) {
         int index = position + (renderState == null ? 0 : 1);
         ItemList items = this.itemList;
         if (index >= items.count() || !(items.getItem(index) instanceof PlaceholderItem)) {
            throw new IllegalStateException();
         }

         int remaining = items.count() - index;
         // Removes no more than what lies from the index to the end; for example, with 8 items
         // left there, min(10, 8) removes 8.
         items.removeItems(index, Math.min(placeholderCount, remaining));
         placeholderCount = 0;
      }
   }

   @Override
   public final void updateFromModel(ItemSections sections) {
      EventBus eventBus = this.subscriptionRegistry;
      if (eventBus != null) {
         List subscriptions = this.pendingItems;
         eventBus.removeSubscriptions(subscriptions);
         subscriptions.clear();
         String identifier = sections.model.identifier;
         // Per-tab handlers are registered only for identifiers starting with "community-tab"; old
         // handles are removed first, so repeated updates do not stack handlers.
         if (identifier.startsWith("community-tab")) {
            TabItemEventHandler itemHandler = new TabItemEventHandler();
            subscriptions.add(eventBus.register(this, TabItemEvent.class, identifier, itemHandler));
            TabSectionEventHandler sectionHandler = new TabSectionEventHandler();
            subscriptions.add(eventBus.register(this, TabSectionEvent.class, identifier, sectionHandler));
         }
      }

      this.sessionStateHolder.state.current.listeners.add(this);
      CommandContainer commandContainer = sections.model;
      this.tabId = commandContainer.identifier;
      this.trackingParams = commandContainer.trackingParams;
      this.dataSource2.reset();
      // The header is applied before replaceItems so the replacement starts past it.
      this.applyState(sections);
      this.replaceItems(this.itemAdapter.convert(commandContainer.contents), 0);
      // Continuation filtering runs after replaceItems because replaceItems clears the maps and
      // selectedItem.
      List continuations = sections.getContinuations();
      this.continuationsByType.clear();
      this.activeRequests.clear();
      this.requestedContinuations.clear();
      this.selectedItem = null;
      this.filterItems(continuations);
   }

   @Override
   protected final void dispatchUpdate(ItemSections sections, ContinuationType type) {
      // Ordinal 2 inserts at the top, as insertItems does; ordinal 3 is a full replace through
      // updateFromModel; every other type appends, as refreshAll does.
      switch (type.ordinal()) {
         case 2:
            this.applyState(sections);
            List insertedContinuations = sections.getContinuations();
            this.continuationsByType.clear();
            activeRequests.clear();
            requestedContinuations.clear();
            this.selectedItem = null;
            this.filterItems(insertedContinuations);
            List converted = this.itemAdapter.convert(sections.model.contents);
            int headerCount = this.renderState == null ? 0 : 1;
            this.itemList.addAll(headerCount, converted);
            super.applyPendingState(this.pendingState);
            break;
         case 3:
            this.updateFromModel(sections);
            break;
         default:
            this.applyState(sections);
            List continuations = sections.getContinuations();
            this.continuationsByType.clear();
            activeRequests.clear();
            requestedContinuations.clear();
            this.selectedItem = null;
            this.filterItems(continuations);
            this.addItems(this.itemConverter.convert(sections.model.contents));
      }
   }

   private final Object getCachedPayload() {
      // Returns the stored header item when there is one; otherwise it derives it from
      // renderState, with command (bit 64) taking precedence over element (bit 4), each null
      // falling back to its default instance. Returns null when neither bit is set.
      Object payload = this.cachedPayload;
      if (payload == null) {
         RenderStateMessage state = this.renderState;
         if (state != null) {
            int bits = state.bitField;
            if ((bits & 64) != 0) {
               payload = state.command;
               if (payload == null) {
                  payload = Command2.DEFAULT_INSTANCE;
               }

               return payload;
            }

            if ((bits & 4) != 0) {
               payload = state.element;
               if (payload == null) {
                  payload = ElementModel.DEFAULT_INSTANCE;
               }

               return payload;
            }
         }

         payload = null;
      }

      return payload;
   }

   /**
    * Overwrites items from position onward, past the header, then appends or trims so the tail
    * equals list. For example, with a header, a count of 6 and position 2: a 4-item list replaces
    * indices 3–5 and appends list[3]; a 1-item list replaces index 3 and removes indices 4–5. A
    * position past the end clamps to the end, so the whole list is appended.
    */
   private final void replaceItems(List list, int position) {
      this.continuationsByType.clear();
      activeRequests.clear();
      requestedContinuations.clear();
      this.selectedItem = null;
      int index = 0;
      int headerCount;
      if (this.renderState == null) {
         headerCount = 0;
      } else {
         headerCount = 1;
      }

      ItemList items = this.itemList;
      int available = items.count() - headerCount;
      int start = Math.min(available, position);
      int replaceable = Math.max(0, available - start);
      int overlap = Math.min(replaceable, list.size());
      int offset = Math.min(start + headerCount, items.count());

      for (; index < overlap; index++) {
         Object existing = items.getItem(offset + index);
         Object replacement = list.get(index);
         // A slot is left unchanged when either its old or its new item is null.
         if (existing != null && replacement != null) {
            items.replace(existing, replacement);
         }
      }

      if (replaceable < list.size()) {
         this.addItems(list.subList(replaceable, list.size()));
      } else if (replaceable > list.size()) {
         int removeFrom = list.size() + offset;
         items.removeItems(removeFrom, items.count() - removeFrom);
      }
   }

   private final void applyState(ItemSections itemSections) {
      // A missing state is treated as the default instance. Command (bit 64) takes precedence over
      // element (bit 4); when neither bit is set, the current header stays.
      RenderStateMessage state = itemSections.model.renderState;
      if (state == null) {
         state = RenderStateMessage.DEFAULT_INSTANCE;
      }

      int bits = state.bitField;
      if ((bits & 64) != 0) {
         Command2 command = state.command;
         if (command == null) {
            command = Command2.DEFAULT_INSTANCE;
         }

         // The first header is inserted at 0; later ones replace the item stored in cachedPayload.
         if (this.renderState == null) {
            this.insertItem(command, 0);
         } else {
            Object payload = this.getCachedPayload();
            if (payload != null && command != null) {
               this.itemList.replace(payload, command);
            }
         }

         // Builds a fresh message holding only the command; copyOnWrite lets the builder's
         // instance be set without touching DEFAULT_INSTANCE.
         RenderStateMessageBuilder builder = (RenderStateMessageBuilder) RenderStateMessage.DEFAULT_INSTANCE.createBuilder();
         builder.copyOnWrite();
         RenderStateMessage updated = (RenderStateMessage) builder.instance;
         if (command == null) {
            throw new NullPointerException();
         }

         updated.command = command;
         updated.bitField |= 64;
         this.renderState = (RenderStateMessage) builder.build();
         // Storing the inserted object lets the next call find it in itemList for replacement.
         this.cachedPayload = command;
      } else if ((bits & 4) != 0) {
         ElementModel element = state.element;
         if (element == null) {
            element = ElementModel.DEFAULT_INSTANCE;
         }

         // Same insert-or-replace as for a command, keyed on the element.
         if (this.renderState == null) {
            this.insertItem(element, 0);
         } else {
            Object payload = this.getCachedPayload();
            if (payload != null && element != null) {
               this.itemList.replace(payload, element);
            }
         }

         RenderStateMessageBuilder builder = (RenderStateMessageBuilder) RenderStateMessage.DEFAULT_INSTANCE.createBuilder();
         builder.copyOnWrite();
         RenderStateMessage updated = (RenderStateMessage) builder.instance;
         if (element == null) {
            throw new NullPointerException();
         }

         updated.element = element;
         updated.bitField |= 4;
         this.renderState = (RenderStateMessage) builder.build();
         this.cachedPayload = element;
      }
   }
}
