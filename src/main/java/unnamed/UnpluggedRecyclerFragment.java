/*
 * A recycler-list screen base that loads its items from browse requests and routes clicks on them
 * to commands, menus, dialogs and navigation. loadData builds a request either from a stored
 * reload continuation or from the browse extension of navigationEndpoint, then subscribes an
 * observer to the mapped responses. handleBrowseResponse turns a status-1 response into processed
 * display items and a new continuation. Paging goes through onLoadMoreRequested, which hands off
 * to a presenter when presenterHolder has one and otherwise calls loadNextPageInternal. The view
 * lifecycle methods register with subscriberRegistry, wire the toolbar, RecyclerView and swipe
 * refresh, and on destroy dispose pending requests and the span subscription.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.unplugged.gizmo.OptionsSelector;
import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedSwitchCompat;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal;
import com.google.protobuf.AbstractMessageLite;
import com.google.protos.youtube.api.innertube.BrowseEndpointOuterClass;

public abstract class UnpluggedRecyclerFragment extends ComponentInjectedFragmentBase implements RecyclerHost, ItemClickListener2, ItemLongClickListener, ViewClickListener, VideoStageResponseListener {
   /**
    * Static logger used for the error line in loadNextPageInternal, the debug line at the end of
    * handleBrowseResponse and the warning in setDisplayItems.
    */
   public static final batd LOGGER;
   /**
    * Null until createDisplayComponent runs, so the load, paging, refresh and visibility paths
    * each check it before use.
    */
   public RecyclerComponent adapter;
   /**
    * Next-page token, replaced on each status-1 browse response by whatever createContinuation
    * returns; loadNextPageInternal sends a page request only while it is non-null.
    */
   public Continuation continuation;
   /**
    * Guard for loadData: a request is built only while this is null. handleBrowseResponse clears
    * it on success, and disposeRequests disposes and clears it.
    */
   public Disposable loadDisposable;
   /**
    * Guard for loadNextPageInternal. When disposeRequests finds it set, it also switches off the
    * adapter's loading-more indicator.
    */
   public Disposable nextPageDisposable;
   /**
    * onCreateView adds this fragment to its listeners and onDestroyView removes it; its session is
    * handed to the adapter in createDisplayComponent.
    */
   public SubscriberRegistry subscriberRegistry;
   /**
    * Its reporter receives the status and model of every non-null browse response whose status is
    * not 1.
    */
   public ErrorHandler errorHandler;
   public ListChangeApplier listChangeApplier;
   /**
    * Shows menu renderers, both for long clicks and for tagged items whose tag has a menu.
    */
   public ResourceProvider menuHandler;
   public ClientConfig2 clientConfig;
   public SpanStore spanStore;
   public RequestTransport requestTransport;
   /**
    * Before confirm-dialog and service-endpoint clicks, its flow controller gets a loading-dialog
    * and a snackbar listener when the tag supplies action messages.
    */
   public CancellationHolder cancellationHolder;
   public CommandRouter commandRouter;
   public BaseHolder baseHolder;
   public ViewUtils viewUtils;
   public BackStackController backStackController;
   /**
    * onPlayerResponse writes the currently playing video identifier, or an empty Optional, into
    * its spoiler cache.
    */
   public SpoilerCacheHolder spoilerCacheHolder;
   public Provider provider;
   public ConverterContext3 converterContext;
   public SettingsHolder settingsHolder;
   public ViewHolderFactoryImpl viewHolderFactory;
   /** The app event bus, set by ComponentInjectedFragmentBase.inject(); the toggle dialogs post payloads on it. */
   public EventBus eventBus;
   /**
    * Handed to the adapter once, at the moment createDisplayComponent first creates it.
    */
   private final SelectionListener selectionListener = new LazyLoadTask(this);
   /**
    * Holds an optional presenter and its saved state. When a presenter is present, it takes over
    * load-more, the reselection in onResume and the release in onDestroyView.
    */
   public final ItemListStateCallback presenterHolder = new ItemListStateCallback();
   /**
    * Subscription to spanStore changes made in createDisplayComponent; onDestroyView disposes it.
    */
   private Disposable disposable;
   /**
    * Mirrors the last setUserVisible value. It starts true and is applied to the adapter each time
    * createDisplayComponent runs.
    */
   public boolean enabled;
   /**
    * Receives the mapped responses of the continuation-based request in loadData.
    */
   public ChimeObserver initialLoadObserver;
   /**
    * Receives the mapped responses of page requests sent by loadNextPageInternal.
    */
   private final ChimeObserver nextPageObserver;
   /**
    * Receives the mapped responses of the fresh browse-id request in loadData.
    */
   private final ChimeObserver reloadObserver;

   static {
      LOGGER = batd.c();
   }

   public UnpluggedRecyclerFragment() {
      // Starting with EmptyDisposable lets onDestroyView call dispose even when
      // createDisplayComponent never ran.
      this.disposable = EmptyDisposable.INSTANCE;
      this.enabled = true;
      // Each callback is built around this fragment, so the responses it observes can reach the
      // fragment's state.
      this.initialLoadObserver = new InitialLoadCallback(this);
      this.nextPageObserver = new NextPageCallback(this);
      this.reloadObserver = new ReloadCallback(this);
   }

   protected void onRefreshStateChanged(boolean refreshing) {
   }

   /**
    * logEvent posts only when this returns true; a subclass can return false to silence every
    * event it would send.
    */
   protected boolean shouldLogEvents() {
      return true;
   }

   /**
    * Gates only the second event posted by onAttach; the first is always passed to logEvent.
    */
   protected boolean shouldLogOnAttach() {
      return true;
   }

   // Reloads from the stored continuation when there is one, otherwise issues a fresh browse request.
   @Override
   public void loadData(boolean forced) {
      // Without a navigation endpoint there is nothing to request. checkEmptyState still runs, and
      // with no pending items it triggers onLoadMoreRequested.
      Command endpoint = this.navigationEndpoint;
      if (endpoint == null) {
         this.checkEmptyState();
         return;
      }

      // While a load is pending, the whole call does nothing.
      if (this.loadDisposable == null) {
         // checkIsLite plus the default-instance comparison ensure the browse extension belongs to
         // the endpoint's message type; a mismatch throws IllegalArgumentException.
         bdhp browseExtension = GeneratedMessageLite.checkIsLite(BrowseEndpointOuterClass.browseEndpoint);
         if (browseExtension.a != endpoint.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }

         bdhe extensions = endpoint.p;
         bdho descriptor = browseExtension.d;
         bdjq fields = extensions.b;
         if (!fields.c && !fields.e) {
            fields.a();
         }

         // A negative index means the endpoint carries no browse extension. The value then stays
         // null, and the cast below takes browseExtension.b as is instead of converting a stored
         // value.
         int index = fields.b(descriptor);
         Object value;
         if (index >= 0) {
            value = ((bdjn) fields.a[index]).a;
         } else {
            value = null;
         }

         // A lazily held extension value is unwrapped before it is converted to a BrowseEndpoint.
         if (value instanceof LazyField) {
            LazyField lazyValue = (LazyField) value;
            value = lazyValue;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               value = lazyValue.d;
            } catch (InvalidProtocolBufferException e) {
               byte storedTag = lazyValue.b.b;
               value = lazyValue.a;
            }
         }

         BrowseEndpoint browseInfo = (BrowseEndpoint) (value == null ? browseExtension.b : browseExtension.b(value));
         if (this.navigationEndpoint != null) {
            String currentBrowseId = browseInfo.browseId;
         }

         // A subclass that reports pending items skips the network entirely unless the load is
         // forced.
         if (this.getPendingItems() != null && !forced) {
            this.checkEmptyState();
            return;
         }

         // With a reload continuation, the request carries that continuation and its click
         // tracking params, and its responses go to initialLoadObserver. This branch returns, so
         // the browse-id request below is never sent as well.
         if (this.reloadContinuation != null) {
            RequestTransport transport = this.requestTransport;
            RequestBuilder7 builder = new RequestBuilder7();
            byte[] emptyBytes = EmptyArrays.BYTES;
            ByteString emptyParams = ByteString.EMPTY;
            ByteString defaultParams;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               defaultParams = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException e) {
               throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }

            if (defaultParams == null) {
               throw new NullPointerException("Null clickTrackingParams");
            }

            // Builder defaults: empty tracking params, request type 1, no retries and priority 1.
            // The params and type are overwritten a few lines later.
            builder.clickTrackingParams = defaultParams;
            builder.requestType = 1;
            builder.retryCount = 0;
            builder.priority = 1;
            ClickTrackingProto defaultProto = ClickTrackingProto.DEFAULT_INSTANCE;
            if (defaultProto == null) {
               throw new NullPointerException("Null proto");
            }

            builder.proto = defaultProto;
            // Continuations.from converts the stored reload continuation into the form the builder
            // carries.
            builder.continuation = Continuations.from(this.reloadContinuation);
            ByteString clickTrackingParams = this.reloadContinuation.clickTrackingParams;
            // A continuation without click tracking params aborts the load with
            // NullPointerException before any request is made.
            if (clickTrackingParams == null) {
               throw new NullPointerException("Null clickTrackingParams");
            }

            // The request type replaces the default of 1. For example, loadData(true) sends type 2
            // and loadData(false) sends type 3.
            int requestType = forced ? 2 : 3;
            builder.clickTrackingParams = clickTrackingParams;
            builder.requestType = requestType;
            // createRequest's result is cast to RequestResponse, and its responses stream is
            // wrapped with a ResponseMapper so the observer sees mapped values.
            bvkf responses = ((RequestResponse) transport.createRequest(builder.build())).responses;
            ResponseMapper mapper = new ResponseMapper();
            bwaq mapped = new bwaq(responses, mapper);
            Scheduler3 assemblyHook = ErrorReporter6.l;
            ChimeObserver observer = this.initialLoadObserver;
            observer.getClass();

            // Subscribing may only let a NullPointerException escape, so one is rethrown as is and
            // any other failure goes to Exceptions.throwIfFatal and ErrorReporter6.onError, then is rethrown wrapped in a
            // NullPointerException that keeps the original as its cause.
            try {
               bvlt subscribeHook = ErrorReporter6.t;
               Scheduler3 mapperFunction = mapped.b;
               bwap mappedObserver = new bwap(observer, mapperFunction);
               // Subscribing starts the request. The return after it keeps the fresh browse
               // request below from also being sent.
               mapped.a.i(mappedObserver);
               return;
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(e);
               throw wrapped;
            }
         }

         // A BrowseIdInput event with the browse id is posted through logEvent before the fresh
         // request is built.
         String browseId = browseInfo.browseId;
         this.logEvent(new BrowseIdInput(browseId));
         RequestTransport transport = this.requestTransport;
         RequestBuilder7 builder = new RequestBuilder7();
         byte[] emptyBytes = EmptyArrays.BYTES;
         ByteString emptyParams = ByteString.EMPTY;
         ByteString defaultParams;
         try {
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }
            defaultParams = ByteString.EMPTY;
         } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
         }

         if (defaultParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
         }

         builder.clickTrackingParams = defaultParams;
         builder.requestType = 1;
         builder.retryCount = 0;
         builder.priority = 1;
         // The ClickTrackingProto gets browseId with presence bit 2 and params with presence bit
         // 4. Each write first calls copyOnWrite so the builder never mutates DEFAULT_INSTANCE,
         // and the getClass calls throw NullPointerException when either string is null.
         ClickTrackingBuilder protoBuilder = (ClickTrackingBuilder) ClickTrackingProto.DEFAULT_INSTANCE.createBuilder();
         protoBuilder.copyOnWrite();
         ClickTrackingProto proto = (ClickTrackingProto) protoBuilder.instance;
         browseId.getClass();
         proto.presenceBits |= 2;
         proto.browseId = browseId;
         String params = browseInfo.params;
         protoBuilder.copyOnWrite();
         ClickTrackingProto protoWithParams = (ClickTrackingProto) protoBuilder.instance;
         params.getClass();
         protoWithParams.presenceBits |= 4;
         protoWithParams.params = params;
         GeneratedMessageLite builtProto = protoBuilder.build();
         if (builtProto == null) {
            throw new NullPointerException("Null proto");
         }

         builder.proto = builtProto;
         // The endpoint's tracking bytes become the click tracking params. An empty array gives
         // ByteString.EMPTY; otherwise all bytes are copied, so 12 bytes give a 12-byte
         // ByteString.
         byte[] trackingBytes = extractBytes(this.navigationEndpoint);
         int length = trackingBytes.length;
         ByteString endpointParams;
         try {
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }
            if (length == 0) {
               endpointParams = ByteString.EMPTY;
            } else {
               if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
               byte[] copy = new byte[length];
               System.arraycopy(trackingBytes, 0, copy, 0, length);
               endpointParams = ByteString.copyFrom(copy);
            }
         } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
         }

         if (endpointParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
         }

         // Same type rule as the continuation path: 2 when forced, 3 otherwise.
         int requestType = forced ? 2 : 3;
         builder.clickTrackingParams = endpointParams;
         builder.requestType = requestType;
         BrowseRequest request = transport.createRequest(builder.build());
         bvkf responses = ((RequestResponse) request).responses;
         // Responses pass through bvzf together with a DataConsumer built from this fragment and
         // the request, then through ResponseMapper, before reaching reloadObserver.
         DataConsumer consumer = new DataConsumer(this, request);
         Action5 emptyAction = bvnb.c;
         bvzf peeked = new bvzf(responses, consumer, emptyAction);
         Scheduler3 assemblyHook = ErrorReporter6.l;
         ResponseMapper mapper = new ResponseMapper();
         bwaq mapped = new bwaq(peeked, mapper);
         Scheduler3 mappedAssemblyHook = ErrorReporter6.l;
         ChimeObserver observer = this.reloadObserver;
         observer.getClass();

         try {
            bvlt subscribeHook = ErrorReporter6.t;
            Scheduler3 mapperFunction = mapped.b;
            bwap mappedObserver = new bwap(observer, mapperFunction);
            mapped.a.i(mappedObserver);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
      }
   }

   protected Continuation createContinuation(ContinuationRequest request) {
      return null;
   }

   public void applyPreloadedContent(List items, byte[] trackingParams) {
   }

   /**
    * Disposes both pending requests and clears their fields, so loadData and loadNextPageInternal
    * can issue new ones. The loading-more indicator is switched off only when a page request was
    * actually pending.
    */
   protected final void disposeRequests() {
      Disposable load = this.loadDisposable;
      if (load != null) {
         load.dispose();
         this.loadDisposable = null;
      }

      Disposable nextPage = this.nextPageDisposable;
      if (nextPage != null) {
         nextPage.dispose();
         this.nextPageDisposable = null;
         RecyclerComponent currentAdapter = this.adapter;
         if (currentAdapter != null) {
            currentAdapter.setLoadingMore(false);
         }
      }
   }

   /**
    * Null commands are ignored. Commands are checked in this order: elements-extension commands
    * first get logging attached; chip, settings-screen and menu-extension commands are then routed
    * with a one-entry map; anything else is routed with a bundle.
    */
   protected final void handleCommand(ItemHolder holder, View view, Command command) {
      if (command != null) {
         bdhp elementsExtension = GeneratedMessageLite.checkIsLite(ProtoLists.extension);
         if (elementsExtension.a != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }

         // Needs a context for the component lookup. The attached ElementsLogging carries the
         // screen nonce with presence bit 1 and the visual element type with presence bit 0x80,
         // and the rebuilt command replaces the original for every check below.
         if (command.p.m(elementsExtension.d) && this.getContext() != null) {
            ((ElementsComponent) ElementsComponent.class.cast(ComponentLookup.get(ContextSource.forContext(this.getContext())))).initializeElements();
            ElementsLoggingBuilder loggingBuilder = (ElementsLoggingBuilder) ElementsLogging.DEFAULT_INSTANCE.createBuilder();
            String screenNonce = this.getInteractionLogger().getScreenNonce();
            loggingBuilder.copyOnWrite();
            ElementsLogging logging = (ElementsLogging) loggingBuilder.instance;
            screenNonce.getClass();
            logging.presenceBits |= 1;
            logging.screenNonce = screenNonce;
            int veType = this.getVisualElement().veType;
            loggingBuilder.copyOnWrite();
            ElementsLogging loggingWithVe = (ElementsLogging) loggingBuilder.instance;
            loggingWithVe.presenceBits |= 0x80;
            loggingWithVe.veType = veType;
            ElementsLogging elementsLogging = (ElementsLogging) loggingBuilder.build();
            CommandBuilder commandBuilder = (CommandBuilder) command.toBuilder();
            bdhp loggingExtension = GeneratedMessageLite.checkIsLite(ElementsLoggingExtensions.extension);
            if (loggingExtension.a != commandBuilder.getDefaultInstanceForType()) {
               throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            commandBuilder.copyOnWrite();
            commandBuilder.a().l(loggingExtension.d, loggingExtension.c(elementsLogging));
            command = (Command) commandBuilder.build();
         }

         bdhp chipExtension = GeneratedMessageLite.checkIsLite(ChipExtensions.extension);
         if (chipExtension.a != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }

         // The anchor view is looked up in the holder's item view by resource id. If that view is
         // absent, findViewById puts null into the map.
         if (command.p.m(chipExtension.d)) {
            Map map = new HashMap<>();
            map.put("grid_video_anchor_view_key", holder.itemView.findViewById(2131429334));
            this.commandRouter.execute(command, map);
            return;
         }

         bdhp screenExtension = GeneratedMessageLite.checkIsLite(SettingsMessage2.extension);
         if (screenExtension.a != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }

         if (command.p.m(screenExtension.d)) {
            Map map = new HashMap<>();
            // Settings-screen commands get the interaction logger's current screen under
            // "interaction_logging_screen_key".
            map.put("interaction_logging_screen_key", this.getInteractionLogger().getScreen());
            this.commandRouter.execute(command, map);
            return;
         }

         // When this boolean resource is true, the menu-extension check is skipped, so such
         // commands fall through to the generic bundle path.
         if (!this.viewUtils.context.getResources().getBoolean(2131034138)) {
            bdhp gameCardExtension = GeneratedMessageLite.checkIsLite(MenuExtensions.extension);
            if (gameCardExtension.a != command.getDefaultInstanceForType()) {
               throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            if (command.p.m(gameCardExtension.d)) {
               Map map = new HashMap<>();
               map.put("game_card_anchor_view_key", view);
               this.commandRouter.execute(command, map);
               return;
            }
         }

         // The bundle gathers, in order, the displayed data id, the holder's extras and a
         // serialized SettingsMessage tag. putAll overwrites the displayed data id if the extras
         // use the same key.
         Bundle bundle = new Bundle();
         if (this.getDisplayedDataId() != null) {
            bundle.putString("unplugged.fragment.displayedDataId", this.getDisplayedDataId());
         }

         if (holder.getExtras() != null) {
            bundle.putAll(holder.getExtras());
         }

         if (view.getTag() instanceof SettingsMessage) {
            bundle.putByteArray("unplugged.searchbox.stats", ((SettingsMessage) view.getTag()).toByteArray());
         }

         Map map = new HashMap<>();
         map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", bundle);
         this.commandRouter.execute(command, map);
      }
   }

   /**
    * Logs and returns when there is no context. A page request is sent only when none is pending,
    * a continuation exists and the adapter exists, and the loading-more indicator is turned on
    * before the request is built.
    */
   public final void loadNextPageInternal() {
      if (this.getContext() == null) {
         ((basz) ((basz) LOGGER.e())
               .j("com/google/android/apps/youtube/unplugged/fragments/recyclerview/UnpluggedDisplayItemRecyclerViewFragment",
               "onLoadNextPageInternal", 897, "UnpluggedDisplayItemRecyclerViewFragment.java"))
               .q("onLoadNextPage() called when context is null.");
         return;
      }

      if (this.nextPageDisposable == null && this.continuation != null) {
         RecyclerComponent currentAdapter = this.adapter;
         if (currentAdapter != null) {
            currentAdapter.setLoadingMore(true);
            RequestTransport transport = this.requestTransport;
            RequestBuilder7 builder = new RequestBuilder7();
            byte[] emptyBytes = EmptyArrays.BYTES;
            ByteString emptyParams = ByteString.EMPTY;
            ByteString defaultParams;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               defaultParams = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException e) {
               throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }

            if (defaultParams == null) {
               throw new NullPointerException("Null clickTrackingParams");
            }

            builder.clickTrackingParams = defaultParams;
            builder.requestType = 1;
            builder.retryCount = 0;
            builder.priority = 1;
            ClickTrackingProto defaultProto = ClickTrackingProto.DEFAULT_INSTANCE;
            if (defaultProto == null) {
               throw new NullPointerException("Null proto");
            }

            builder.proto = defaultProto;
            // The stored continuation is passed as is, unlike loadData, which converts the reload
            // continuation first.
            builder.continuation = this.continuation;
            // Page requests always use type 3, whether or not the first load was forced.
            builder.requestType = 3;
            // Page requests reuse the navigation endpoint's tracking bytes, copied the same way as
            // in loadData.
            byte[] trackingBytes = extractBytes(this.navigationEndpoint);
            int length = trackingBytes.length;
            ByteString endpointParams;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               if (length == 0) {
                  endpointParams = ByteString.EMPTY;
               } else {
                  if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                  byte[] copy = new byte[length];
                  System.arraycopy(trackingBytes, 0, copy, 0, length);
                  endpointParams = ByteString.copyFrom(copy);
               }
            } catch (InvalidProtocolBufferException e) {
               throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }

            if (endpointParams == null) {
               throw new NullPointerException("Null clickTrackingParams");
            }

            builder.clickTrackingParams = endpointParams;
            bvkf responses = ((RequestResponse) transport.createRequest(builder.build())).responses;
            ResponseMapper mapper = new ResponseMapper();
            bwaq mapped = new bwaq(responses, mapper);
            Scheduler3 assemblyHook = ErrorReporter6.l;
            ChimeObserver observer = this.nextPageObserver;
            observer.getClass();

            try {
               bvlt subscribeHook = ErrorReporter6.t;
               Scheduler3 mapperFunction = mapped.b;
               bwap mappedObserver = new bwap(observer, mapperFunction);
               mapped.a.i(mappedObserver);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(e);
               throw wrapped;
            }
         }
      }
   }

   protected final void handleBrowseResponse(BrowseResponseModel model) {
      // An UpgradeChipIds event is posted for every response, including null and failed ones.
      this.logEvent(new UpgradeChipIds());
      ErrorHandler handler = this.errorHandler;
      if (model != null) {
         BrowseProto response = model.response;
         // Only status 1 counts as success. Any other status goes to the error reporter and then
         // falls through to the shared tail, while a null model skips the reporter and reaches the
         // tail directly.
         int status = ErrorHandler.getType(response);
         if (status == 1) {
            if (response != null) {
               Iterator iterator = response.items.iterator();
               while (iterator.hasNext()) {
                  // Any item matching "FEunplugged_onboarding" opens onboarding and returns before
                  // loadDisposable is cleared or any items are set.
                  if (BrowseMatcher.matches((Command) iterator.next(), "FEunplugged_onboarding")) {
                     this.backStackController.openOnboarding();
                     return;
                  }
               }
            }

            // Clearing the guard lets the next loadData call issue a request.
            this.loadDisposable = null;
            List items = this.extractItems(model);
            // Replaced on every success. A null result stops loadNextPageInternal from sending
            // further pages.
            this.continuation = this.createContinuation(model);
            List processed = this.processItems(items);
            this.onDisplayItemsProcessed(processed);
            // Runs before the items reach the adapter. With no pending items, the override below
            // calls onLoadMoreRequested, so a non-null continuation can trigger the next page
            // request right away.
            this.checkEmptyState();
            if (this.adapter != null) {
               this.setDisplayItems(processed);
               this.getClass().getSimpleName();
               this.getInteractionLogger().getScreenNonce();
               MessageSink sink = this.messageSink;
               // The tracking params are copied out as bytes for the message sink; a size of 0
               // gives the shared Internal.EMPTY_BYTE_ARRAY instead of a new array.
               ByteString trackingParams = response.trackingParams;
               int size = trackingParams.size();
               byte[] trackingBytes;
               if (size == 0) {
                  trackingBytes = Internal.EMPTY_BYTE_ARRAY;
               } else {
                  trackingBytes = new byte[size];
                  trackingParams.copyTo(trackingBytes, 0, 0, size);
               }

               sink.onBytes(trackingBytes);
               this.logEvent(new PlainProtoMessage6(0));
            }

            return;
         }

         handler.reporter.report(status, model);
      }

      // Shared tail for null and non-status-1 responses: post a LyaEvent, then log at debug level.
      this.logEvent(new LyaEvent(0));
      ((basz) ((basz) LOGGER.d())
            .j("com/google/android/apps/youtube/unplugged/fragments/recyclerview/UnpluggedDisplayItemRecyclerViewFragment",
            "onReceivedBrowseResponse", 1039, "UnpluggedDisplayItemRecyclerViewFragment.java"))
            .q("Received response is not valid for user.");
   }

   @Override
   public final void onPlayerResponse(VideoStageChangedEvent event) {
      // Without an adapter nothing changes. NEW clears the spoiler cache with an empty Optional,
      // VIDEO_PLAYING stores the video id with its start and end times, and every other stage
      // leaves the cache as it is.
      if (this.adapter != null) {
         VideoStage stage = event.stage;
         if (stage != VideoStage.NEW) {
            if (stage == VideoStage.VIDEO_PLAYING) {
               SpoilerCacheHolder holder = this.spoilerCacheHolder;
               PlayerResponseModel response = event.videoResponse;
               String videoId = response.getVideoId();
               long startTime = VideoSourceUtil.getStartTime(response);
               long endTime = VideoSourceUtil.getEndTime(response);
               UniquePlayableVideoIdentifier identifier = new UniquePlayableVideoIdentifier(videoId, startTime, endTime);
               holder.spoilerCache.update(Optional.ofNullable(identifier));
            }
         } else {
            this.spoilerCacheHolder.spoilerCache.update(Optional.ofNullable(null));
         }
      }
   }

   @Override
   public ComponentBase createDisplayComponent() {
      // The adapter is created once and reused, but the presenter holder, data id, listeners,
      // enabled flag and session are reapplied on every call.
      if (this.adapter == null) {
         (this.adapter = this.createAdapter()).setSelectionListener(this.selectionListener);
      }

      RecyclerComponent currentAdapter = this.adapter;
      ItemListStateCallback holder = this.presenterHolder;
      currentAdapter.setPresenterHolder(holder);
      this.adapter.registerPresenterHolder(holder);
      this.adapter.setDisplayedDataId(this.getDisplayedDataId());
      this.adapter.setItemClickListener(this);
      this.adapter.setItemLongClickListener(this);
      this.adapter.setViewClickListener(this);
      this.adapter.setItemsEnabled(this.enabled);
      this.adapter.setSession(this.subscriberRegistry.session);
      // The FooterAdapter starts from the span store's current value. Later span changes reach it
      // through an IntPairConsumer, while bvnb.e and bvnb.c are passed as the error and completion
      // handlers.
      FooterAdapter footerAdapter = new FooterAdapter(this.adapter, this.spanStore.currentValue());
      bvkf changes = this.spanStore.changes();
      IntPairConsumer consumer = new IntPairConsumer(footerAdapter);
      ValueConsumer onError = bvnb.e;
      Action5 onComplete = bvnb.c;
      CallbackObserver subscriber = new CallbackObserver(consumer, onError, onComplete);

      try {
         bvlt subscribeHook = ErrorReporter6.t;
         changes.e(subscriber);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }

      // Storing the subscriber lets onDestroyView dispose the span subscription.
      this.disposable = subscriber;
      return footerAdapter;
   }

   @Override
   public final void clearPendingScrollPosition() {
      ScrollPositionState state = this.scrollPositionState;
      if (state != null) {
         // -1 marks that no scroll position is waiting to be restored.
         state.pendingPosition = -1;
      }
   }

   @Override
   public void onLoadMoreRequested() {
      // A presenter, when present, owns paging. Otherwise the fragment's own continuation-based
      // page request is used.
      ItemListView2 presenter = this.presenterHolder.presenter;
      if (presenter != null) {
         presenter.loadMore();
      } else {
         this.loadNextPageInternal();
      }
   }

   @Override
   public void onRefresh() {
      // Clearing goes through setDisplayItems(null), which logs the null-or-empty warning before
      // handing null to the adapter.
      if (this.isSwipeRefreshEnabled() && this.adapter != null) {
         this.setDisplayItems(null);
      }

      this.logEvent(new LyaEvent(0));
      this.logEvent(new PlainProtoMessage3(0));
      // The swipe spinner is stopped right away rather than when the reload finishes.
      if (this.isSwipeRefreshEnabled()) {
         SwipeRefreshLayout layout = this.swipeRefreshLayout;
         if (layout != null) {
            layout.setRefreshing(false);
         }
      }

      this.reload(true);
   }

   /**
    * Called after a list change has been applied to the adapter (ListChangeApplier, through
    * ReloadRunnable2). Nothing to do here; subclasses react to the loaded page.
    */
   protected void notifyPageLoaded() {
   }

   @Override
   public boolean isNavigable() {
      return false;
   }

   @Override
   public boolean onItemLongClick(ItemHolder holder, View view) {
      // Only a MenuRenderer stored under this tag key triggers a menu. The return value tells the
      // caller whether the long click was consumed.
      Object tag = view.getTag(2131429818);
      boolean handled;
      if (tag instanceof MenuRenderer) {
         this.menuHandler.showMenu((MenuRenderer) tag, holder, view, this.getContext());
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void onViewClick(View view) {
      // Applies only to an UnpluggedSwitchCompat whose tag is a LiteClickInfoSource carrying
      // toggle info. An unchecked switch takes the confirm side of the toggle, a checked one the
      // cancel side.
      if (view.getTag() instanceof LiteClickInfoSource && view instanceof UnpluggedSwitchCompat) {
         ToggleControl toggle = ((LiteClickInfoSource) view.getTag()).getToggleControlInfo();
         if (toggle != null) {
            UnpluggedSwitchCompat switchView = (UnpluggedSwitchCompat) view;
            if (!switchView.isChecked()) {
               ConfirmDialog confirmRenderer = toggle.confirmRenderer;
               if (confirmRenderer != null) {
                  // With a confirm renderer, a dialog with a SwitchOnListener is set up and the
                  // switch is set checked. Without one, the confirm endpoint runs at once and any
                  // payload is posted on the event bus.
                  ConfirmDialog2 dialog = ConfirmDialog2.newInstanceWithRenderer(confirmRenderer, toggle.confirmEndpoint);
                  dialog.confirmCallback = new SwitchOnListener(this, switchView, toggle);
                  dialog.initTracking(this.commandRouter, null, this.navigationHelper, null, null, null);
                  switchView.setChecked(true);
               } else {
                  this.commandRouter.execute(toggle.confirmEndpoint, null);
                  Object payload = toggle.payload;
                  if (payload != null) {
                     EventBus bus = this.eventBus;
                     Class payloadClass = payload.getClass();
                     Object provider = EventBus.defaultKey;
                     payloadClass.getSimpleName();
                     // Posting mirrors logEvent: prepareEvent, then post of a wrapped
                     // EventDispatcher keyed by EventBus.defaultKey. Unlike logEvent, it does not
                     // check the parent fragment or shouldLogEvents.
                     bus.prepareEvent(payload);
                     EmptyHolder queue = bus.holder;
                     bus.post(TaskWrapper.wrap(new EventDispatcher(bus, provider, payload)), false);
                  }
               }
            } else {
               ConfirmDialog cancelRenderer = toggle.cancelRenderer;
               if (cancelRenderer != null) {
                  // Mirror of the unchecked branch: a dialog with a SwitchOffListener sets the
                  // switch unchecked, otherwise the cancel endpoint runs and the payload is
                  // posted.
                  ConfirmDialog2 dialog = ConfirmDialog2.newInstanceWithRenderer(cancelRenderer, toggle.cancelEndpoint);
                  dialog.confirmCallback = new SwitchOffListener(this, switchView, toggle);
                  dialog.initTracking(this.commandRouter, null, this.navigationHelper, null, null, null);
                  switchView.setChecked(false);
               } else {
                  this.commandRouter.execute(toggle.cancelEndpoint, null);
                  Object payload = toggle.payload;
                  if (payload != null) {
                     EventBus bus = this.eventBus;
                     Class payloadClass = payload.getClass();
                     Object provider = EventBus.defaultKey;
                     payloadClass.getSimpleName();
                     bus.prepareEvent(payload);
                     EmptyHolder queue = bus.holder;
                     bus.post(TaskWrapper.wrap(new EventDispatcher(bus, provider, payload)), false);
                  }
               }
            }
         }
      }
   }

   /**
    * Default adapter factory, called once from createDisplayComponent. It combines the view holder
    * factory's config, creator and router with this fragment's interaction logger and message
    * sink.
    */
   protected RecyclerComponent createAdapter() {
      ViewHolderFactoryImpl factory = this.viewHolderFactory;
      ClientConfig2 config = factory.clientConfig;
      ViewHolderCreator creator = factory.creator;
      CommandRouter router = factory.commandRouter;
      InteractionLogger logger = this.getInteractionLogger();
      MessageSink sink = this.messageSink;
      return new DisplayItemAdapter(logger, sink, router, factory, creator, config);
   }

   @Override
   public VisualElementInfo getVisualElement() {
      AtomicInteger mode = VisualElementConfig.mode;
      // The first argument is true only when VisualElementConfig.mode currently holds 1. The ve
      // type read from this object is what handleCommand attaches to element logging.
      return new VisualElementInfo(VisualElementConfig.mode.get() == 1, VisualElementConfig.defaults, 6827, RecyclerScreenVe.class.getName());
   }

   /**
    * Returning null means loadData never short-circuits on pending items and checkEmptyState
    * always asks for more.
    */
   public List getPendingItems() {
      return null;
   }

   protected void onDisplayItemsProcessed(List items) {
   }

   protected void onPostLoad() {
   }

   @Override
   public void onItemClick(ItemHolder holder, View view) {
      // An OptionsSelector opens only when an activity is attached. When the boolean resource is
      // false and its style is not NONE, the style is switched to POP_UP.
      if (view instanceof OptionsSelector) {
         OptionsSelector selector = (OptionsSelector) view;
         if (this.getActivity() != null) {
            if (!this.getContext().getResources().getBoolean(2131034138) && selector.getSelectorStyle() != PresentationMode.NONE) {
               selector.setSelectorStyle(PresentationMode.POP_UP);
            }

            if (this.getView() == null) {
               selector.showOptions(holder.itemView, this.title);
               return;
            }

            // While the options open, the root view is set to
            // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS (4) and then back to YES (1).
            // Without a root view, the options open with no such change.
            this.getView().setImportantForAccessibility(4);
            selector.showOptions(holder.itemView, this.title);
            this.getView().setImportantForAccessibility(1);
            return;
         }
      } else if (view.getTag() instanceof LiteClickInfoSource) {
         LiteClickInfoSource tag = (LiteClickInfoSource) view.getTag();
         if (tag != null) {
            if (tag instanceof BaseDisplayItem) {
               BaseDisplayItem item = (BaseDisplayItem) tag;
               // A click event is logged only for items with non-empty serialized bytes. The bytes
               // are copied into a ByteString and logged as indexed event 3.
               if (item.getSerializedBytes() != null && item.getSerializedBytes().length > 0) {
                  this.getInteractionLogger();
                  InteractionLogger logger = this.getInteractionLogger();
                  byte[] bytes = item.getSerializedBytes();
                  ByteString emptyParams = ByteString.EMPTY;
                  int length = bytes.length;
                  ByteString clickParams;
                  try {
                     if (false) {
                        throw (InvalidProtocolBufferException) null;
                     }
                     if (length == 0) {
                        clickParams = ByteString.EMPTY;
                     } else {
                        if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                        byte[] copy = new byte[length];
                        System.arraycopy(bytes, 0, copy, 0, length);
                        clickParams = ByteString.copyFrom(copy);
                     }
                  } catch (InvalidProtocolBufferException e) {
                     throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                  }

                  logger.logIndexedEvent(3, new ClickLogPayload(clickParams, null), null);
               }
            }

            // The tag's options are tried in a fixed order: click handler, menu, confirm dialog,
            // service endpoint, navigation command, local screen and finally toggle binding. The
            // first match wins.
            if (tag.getClickHandler() != null) {
               tag.getClickHandler().onClick(view);
               return;
            }

            if (tag.hasMenu()) {
               this.menuHandler.showMenu(tag.getMenuRenderer(), holder, view, this.getContext());
               return;
            }

            if (tag.hasConfirmDialog()) {
               CancellationHolder cancellation = this.cancellationHolder;
               ServiceRequestPair messages = tag.getActionMessages();
               if (messages != null) {
                  CancellationFlowController flow = cancellation.flow;
                  flow.loadingDialog = new LoadingDialogListener(cancellation);
                  flow.dialogCallbacks = new SnackbarListener(cancellation, messages);
               }

               AbstractMessageLite confirmRenderer = tag.getConfirmDialogRenderer();
               // The confirm dialog is built from the renderer's bytes with USE_DARK_THEME_KEY
               // false and tracked under ConfirmDialog2.TAG.
               ConfirmDialog2 dialog = new ConfirmDialog2();
               Bundle bundle = new Bundle();
               bundle.putByteArray("CONFIRM_RENDERER_KEY", confirmRenderer.toByteArray());
               bundle.putBoolean("USE_DARK_THEME_KEY", false);
               dialog.setArguments(bundle);
               dialog.initTracking(this.commandRouter, null, this.navigationHelper, null, ConfirmDialog2.TAG, null);
               return;
            }

            if (tag.hasServiceEndpoint()) {
               CancellationHolder cancellation = this.cancellationHolder;
               ServiceRequestPair messages = tag.getActionMessages();
               if (messages != null) {
                  CancellationFlowController flow = cancellation.flow;
                  flow.loadingDialog = new LoadingDialogListener(cancellation);
                  flow.dialogCallbacks = new SnackbarListener(cancellation, messages);
               }

               // The endpoint is logged only when present, but execute is called with it either
               // way, along with interaction args built from the holder.
               if (tag.getServiceEndpoint() != null) {
                  this.endpointLogger.logEndpoint(tag.getServiceEndpoint(), this.getInteractionLogger());
               }

               this.commandRouter.execute(tag.getServiceEndpoint(), InteractionArgs.forHolder(holder, true));
            } else if (tag.hasNavigationCommand()) {
               this.handleCommand(holder, view, tag.getNavigationCommand());
            } else if (tag.hasLocalScreen()) {
               // Local-screen navigation needs an activity. The command is preloaded first only
               // when the tag asks for it.
               if (this.getActivity() != null) {
                  if (tag.shouldPreloadLocalCommand()) {
                     this.commandRouter.preload(tag.getLocalScreenCommand());
                  }

                  this.navigationHelper.navigate(tag.getLocalScreenInfo(), null);
               }
            } else if (holder instanceof ItemBinder2) {
               ((ItemBinder2) holder).bindToggle(tag.getToggleControlInfo());
            }
         }
      } else if (holder.getDisplayItem().getNavigationEndpoint() != null) {
         // An item without a click-info tag navigates only if its display item has an endpoint;
         // the holder's command override, when set, is used in its place.
         if (holder.getCommandOverride() != null) {
            this.handleCommand(holder, view, holder.getCommandOverride());
         } else {
            this.handleCommand(holder, view, holder.getDisplayItem().getNavigationEndpoint());
         }
      }
   }

   /**
    * Appends to the adapter's current items, whereas setDisplayItems replaces them.
    */
   protected void setItems(List items) {
      RecyclerComponent currentAdapter = this.adapter;
      if (currentAdapter != null) {
         currentAdapter.appendItems(items);
      }
   }

   protected void setDisplayItems(List items) {
      if (this.adapter != null) {
         // Null or empty items are logged as a warning, to both LOGGER and ECatcherLog with the
         // tab id and type, and are still passed to the adapter.
         if (items == null || items.isEmpty()) {
            ((basz) ((basz) LOGGER.e())
                  .j("com/google/android/apps/youtube/unplugged/fragments/recyclerview/UnpluggedDisplayItemRecyclerViewFragment",
                  "setAdapterDisplayItems", 273, "UnpluggedDisplayItemRecyclerViewFragment.java"))
                  .x("Null or empty display items for [tabId=%s] of [type=%s]", this.tabId, this.tabType);
            String message = String.format("Null or empty display items for [tabId=%s] of [type=%s]", this.tabId,
                  Integer.valueOf(this.tabType));
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.unplugged, message);
         }

         this.adapter.setItems(items);
      }
   }

   /**
    * Default converter context passed to the data processor by processItems.
    */
   protected ConverterContext3 getItemProvider() {
      return this.converterContext;
   }

   @Override
   protected RecyclerHost getHost() {
      return this;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.logEvent(new PlainProtoMessage1(0));
      ItemListStateCallback holder = this.presenterHolder;
      if (savedInstanceState != null) {
         // Only a non-null saved state bundle overwrites the holder's saved state.
         holder.savedState = savedInstanceState.getBundle("controller_saved_state");
      }

      if (holder.savedState != null) {
         ItemListView2 presenter = holder.presenter;
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Every attach posts a LyaEvent; the second event depends on shouldLogOnAttach.
      this.logEvent(new LyaEvent(0));
      if (this.shouldLogOnAttach()) {
         this.logEvent(new PlainProtoMessage4(0));
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
      // Registration here is balanced by the removal in onDestroyView.
      this.subscriberRegistry.listeners.add(this);
      View view = inflater.inflate(this.getLayoutId(), group, false);
      // The title comes from the "fragment_title" argument only when none is set yet, defaulting
      // to an empty string.
      if (this.title == null && this.getArguments() != null) {
         this.title = this.getArguments().getCharSequence("fragment_title", "").toString();
      }

      this.toolbar = (UnpluggedToolbar) view.findViewById(2131430027);
      UnpluggedToolbar currentToolbar = this.toolbar;
      if (currentToolbar != null) {
         ToolbarMode mode = this.getToolbarMode();
         // A mode that auto-hides is replaced with HIDDEN before it is applied.
         if (mode.autoHide) {
            currentToolbar.getContext();
            mode = ToolbarMode.HIDDEN;
         }

         currentToolbar.toolbarMode = mode;
         currentToolbar.applyToolbarMode();
         this.toolbar.showTitle(this.title);
      }

      RecyclerView recycler = (RecyclerView) view.findViewById(2131429395);
      ClientConfig2 config = this.clientConfigSource;
      // The item animator is removed only when the client config's set contains 10.
      if (recycler != null && config.getSetValue().contains(10)) {
         recycler.setItemAnimator(null);
      }

      this.recyclerView = recycler;
      if (this.recyclerView == null) {
         // The layout must contain a RecyclerView with this id; otherwise view creation fails with
         // IllegalStateException.
         throw new IllegalStateException("Layout does not have a RecyclerView with id: recycler_view");
      }

      this.stateView = (PlaybackView) view.findViewById(2131428302);
      this.footerView = view.findViewById(2131428818);
      RecyclerView currentRecycler = this.recyclerView;
      RecyclerView.OnScrollListener listener = this.scrollListener;
      currentRecycler.addOnScrollListener(listener);
      this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(2131429785);
      SwipeRefreshLayout layout = this.swipeRefreshLayout;
      if (layout != null) {
         int[] colors = {ThemeColors.resolveColor(this.getContext(), 2130970916)};
         layout.setColorSchemeColors(colors);
         SwipeRefreshLayout backgroundLayout = this.swipeRefreshLayout;
         int backgroundColor = ThemeColors.resolveColor(this.getContext(), 2130970899);
         backgroundLayout.setProgressBackgroundColorSchemeColor(backgroundColor);

         this.swipeRefreshLayout.setEnabled(this.isSwipeRefreshEnabled());
         if (this.isSwipeRefreshEnabled()) {
            // The refresh indicator moves from the recycler's top padding minus one dimension to
            // that padding plus another. With padding 100, start offset 40 and end offset 60, it
            // travels from 60 to 160.
            int startOffset = this.getResources().getDimensionPixelSize(2131168462);
            int endOffset = this.getResources().getDimensionPixelSize(2131168386);
            int start = this.recyclerView.getPaddingTop() - startOffset;
            int end = this.recyclerView.getPaddingTop() + endOffset;
            SwipeRefreshLayout offsetLayout = this.swipeRefreshLayout;
            offsetLayout.setProgressViewOffset(false, start, end);
            this.swipeRefreshLayout.setOnRefreshListener(this);
         }
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      // Teardown order: unregister, dispose pending requests, release the presenter, dispose the
      // span subscription, then call super.
      this.subscriberRegistry.listeners.remove(this);
      this.disposeRequests();
      ItemListView2 presenter = this.presenterHolder.presenter;
      if (presenter != null) {
         presenter.release();
      }

      this.disposable.dispose();
      super.onDestroyView();
   }

   @Override
   public void onResume() {
      super.onResume();
      ItemListView2 presenter = this.presenterHolder.presenter;
      if (presenter != null) {
         // The held presenter is assumed to be a BrowsePresenter; any other type throws
         // ClassCastException. Reselecting its current index restores the selection on resume.
         BrowsePresenter browsePresenter = (BrowsePresenter) presenter;
         browsePresenter.selectIndex(browsePresenter.selectedIndex);
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      if (this.presenterHolder.presenter != null) {
         outState.putBundle("controller_saved_state", null);
      }
   }

   public final void onTabContainerHeaderCollapsed(boolean collapsed) {
      // Only currently attached child view holders are visited; holders outside the visible
      // children are not updated here.
      RecyclerView recycler = this.recyclerView;
      ViewHolderVisitor visitor = new HeaderCollapsedApplier(collapsed);
      if (recycler != null) {
         int childCount = recycler.getChildCount();
         for (int i = 0; i < childCount; i++) {
            visitor.visit(recycler.getChildViewHolder(recycler.getChildAt(i)));
         }
      }
   }

   public List processItems(List items) {
      // Items pass through the data processor with the converter context from getItemProvider
      // before display.
      return this.dataProcessor.process(items, this.getItemProvider());
   }

   protected List getContinuationRequest(ContinuationRequest request, Continuation continuation) {
      return null;
   }

   public final void setPreloadedContent(List items, long timestamp, byte[] trackingParams) {
      this.applyPreloadedContent(items, trackingParams);
   }

   protected void logEvent(BaseNamedStep event) {
      // Events are posted only by a fragment without a parent fragment and only while
      // shouldLogEvents returns true. The post goes through prepareEvent, then a wrapped
      // EventDispatcher keyed by EventBus.defaultKey.
      if (this.getParentFragment() == null && this.shouldLogEvents()) {
         EventBus bus = this.eventBus;
         Class eventClass = event.getClass();
         Object provider = EventBus.defaultKey;
         eventClass.getSimpleName();
         bus.prepareEvent(event);
         EmptyHolder queue = bus.holder;
         bus.post(TaskWrapper.wrap(new EventDispatcher(bus, provider, event)), false);
      }
   }

   @Override
   public void setUserVisible(boolean visible) {
      this.getClass().getSimpleName();
      super.setUserVisible(visible);
      // Visibility drives the enabled flag, the root view's accessibility importance (YES when
      // visible, NO_HIDE_DESCENDANTS otherwise), the adapter's enabled state and every attached
      // view holder.
      this.enabled = visible;
      if (this.getView() != null) {
         this.getView().setImportantForAccessibility(visible ? 1 : 4);
      }

      RecyclerComponent currentAdapter = this.adapter;
      if (currentAdapter != null) {
         currentAdapter.setItemsEnabled(visible);
      }

      RecyclerView recycler = this.recyclerView;
      ViewHolderVisitor visitor = new ItemEnabledApplier(visible);
      if (recycler != null) {
         int childCount = recycler.getChildCount();
         for (int i = 0; i < childCount; i++) {
            visitor.visit(recycler.getChildViewHolder(recycler.getChildAt(i)));
         }
      }
   }

   @Override
   protected void checkEmptyState() {
      super.checkEmptyState();
      // After the base check, more items are requested when there are no pending items. With the
      // default null from getPendingItems, this always calls onLoadMoreRequested, which sends
      // nothing unless a presenter or continuation allows it.
      if (this.getPendingItems() == null || this.getPendingItems().isEmpty()) {
         this.onLoadMoreRequested();
      }
   }

   /**
    * Subclasses pull the raw item list out of a successful browse response; processItems then
    * converts it for the adapter.
    */
   protected abstract List extractItems(BrowseResponseModel model);
}
