/*
 * Shows one panel section inside a lazily created FrameLayout and ties it to a command session
 * registered by source id. Each bind tears down the previous session through releaseSession,
 * builds a ProgressBarSection from injected providers, wraps its view when an experiment flag is
 * on, then registers a new CommandSession2 in the listener registry and subscribes it. Dragging
 * pauses the session by dispatching close and footer commands and disposing its subscription, drag
 * end subscribes again, and collapsing sends a request for the parent id before releasing.
 * Renderers and segment extensions are turned into RendererCommand messages sent to the panel
 * coordinator.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Map$_EL;
import j$.util.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;

public final class LivePanelContent extends AbstractListenable implements CommandRendererCallback, ThumbnailController2 {
   private final Context context;
   private final ListenerRegistry3 registry;
   private final ComponentInjector injector;
   public final PanelListener2 coordinator;
   private final InteractionLogger tracker;
   /**
    * Created on the first bind and reused by every later bind; getView throws until then.
    */
   private FrameLayout container;
   /**
    * Non-null only from a bind with a request until the next release; every lifecycle callback
    * checks it before use.
    */
   private CommandSession2 session;
   /**
    * Set at the end of bind; releaseSession touches it only while a session exists.
    */
   private ProgressBarSection binding;

   public LivePanelContent(ListenerRegistry3 registry, ComponentInjector injector, PanelListener2 coordinator, InteractionLogger tracker, Context context) {
      this.context = context;
      this.registry = registry;
      this.injector = injector;
      this.coordinator = coordinator;
      this.tracker = tracker;
   }

   /**
    * Undoes bind: stops the section's image loading and pending request, detaches flag-gated
    * views, empties the container, disposes the session's subscription and removes it from the
    * registry. With no session it does nothing, so repeated calls are harmless.
    */
   private final void releaseSession() {
      CommandSession2 session = this.session;
      if (session != null) {
         ProgressBarSection binding = this.binding;
         if (binding != null) {
            binding.imageLoader.clear(null);
            Optional requestController = binding.subtitleText;
            if (true == requestController.isPresent()) {
               ((RequestController2) requestController.get()).cancelPending();
            }

            FlagValues flags = binding.eventBus;
            int startOffset = flags.startOffset;
            if (startOffset + 31 >= 0) {
               boolean loaded = Flags.state.loaded;
            }

            FlagLoadState state = Flags.state;
            boolean loaded = state.loaded;
            ConfigSource snapshot = flags.snapshot;
            if (snapshot != null) {
               ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
               if (experiments == null) {
                  experiments = ExperimentConfig.DEFAULT_INSTANCE;
               }

               // When this boolean flag is on, the section's state is marked inactive.
               ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45412668L);
               if (flag == null) {
                  flag = null;
               }

               if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                  binding.sectionState.active = false;
               }
            }

            startOffset += 32;
            if (startOffset >= 0) {
               boolean loadedAgain = state.loaded;
            }

            boolean loadedAgain = state.loaded;
            if (snapshot != null) {
               ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
               if (experiments == null) {
                  experiments = ExperimentConfig.DEFAULT_INSTANCE;
               }

               // Same flag under which bind wraps the section view in binding.container; clearing
               // that container and isAttached here lets a later bind attach the view again.
               ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45412673L);
               if (flag == null) {
                  flag = null;
               }

               if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                  binding.container.removeAllViews();
                  binding.isAttached = false;
               }
            }
         }

         FrameLayout container = this.container;
         if (container != null) {
            container.removeAllViews();
         }

         ListenerRegistry3 registry = this.registry;
         Disposable subscription = session.subscription;
         if (subscription != null) {
            // Nulling the field after disposing marks the session as having no live subscription.
            DisposableHelper.dispose((AtomicReference) subscription);
            session.subscription = null;
         }

         String sourceId = session.sourceId;
         Map listeners = registry.listeners;
         // The session leaves its source id's list, and a list left empty is removed as well, so
         // the map keeps no empty lists; an id that is not in the map is left alone.
         if (listeners.containsKey(sourceId)) {
            List sessions = (List) listeners.get(sourceId);
            sessions.remove(session);
            if (sessions.isEmpty()) {
               listeners.remove(sourceId);
            }
         }

         this.session = null;
      }

   }

   @Override
   public final View getView() {
      FrameLayout container = this.container;
      if (container != null) {
         return container;
      } else {
         // The container exists only after the first bind.
         throw new NullPointerException();
      }
   }

   @Override
   public final LoadingState getLoadingState() {
      // This content never reports loading; both state getters return IDLE.
      return LoadingStates.IDLE;
   }

   @Override
   public final LoadingState getLoadingStateFlow() {
      return LoadingStates.IDLE;
   }

   /**
    * Updates, attach, detach, expand, clear and item selection need no work here; the session is
    * driven by bind, drag and collapse.
    */
   @Override
   public final void onContentUpdate(ContentUpdate update) {
   }

   @Override
   public final void onAttach() {
   }

   @Override
   public final void onDetach() {
   }

   @Override
   public final void onExpanded() {
   }

   @Override
   public final void onCollapsed() {
      CommandSession2 session = this.session;
      if (session != null) {
         String parentId = session.parentId;
         // An empty parent id skips the request, but the session is still released below.
         if (!parentId.isEmpty()) {
            RequestBuilder request = session.identity.newRequest();
            request.setParentId(parentId);
            RequestObservable observable = request.build();
            // Failures while subscribing are handled in three ways: a NullPointerException passes
            // through unchanged, fatal errors are rethrown by throwIfFatal, and any other
            // throwable is reported and then thrown as the cause of a new NullPointerException.
            BlockingObserver observer = new BlockingObserver();

            try {
               SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
               observable.subscribe(observer);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
               wrapped.initCause(e);
               throw wrapped;
            }

            // releaseSession runs only after await returns, so the request is issued while the
            // session is still registered.
            observer.await();
         }
      }

      this.releaseSession();
   }

   @Override
   public final void onClear() {
   }

   /**
    * Reports itself as neither active nor visible in every state.
    */
   @Override
   public final boolean isActive() {
      return false;
   }

   @Override
   public final boolean isVisible() {
      return false;
   }

   @Override
   public final void onDragStarted() {
      CommandSession2 session = this.session;
      if (session != null) {
         // closeCommand first holds a key into the session's renderer map; it is replaced by the
         // renderer stored under that key, or by empty if there is none.
         Map renderers = session.renderers;
         Optional closeCommand = session.closeCommand;
         MapRendererLookup lookup = new MapRendererLookup(renderers);
         if (true == closeCommand.isPresent()) {
            Object key = closeCommand.get();
            closeCommand = Optional.ofNullable((SegmentMessage) lookup.rendererMap.get(key));
         }

         // The close command runs only if the looked-up renderer has bit 64 set; a null command
         // falls back to the default instance.
         if (closeCommand.isPresent() && (((SegmentMessage) closeCommand.get()).bits & 64) != 0) {
            ActionDispatcher logger = session.logger;
            Command command = ((SegmentMessage) closeCommand.get()).command;
            logger.dispatch(command == null ? Command.defaultInstance : command);
         }

         if (session.footerCommand.isPresent()) {
            session.logger.dispatch((Command) session.footerCommand.get());
         }

         // Disposing the subscription pauses updates during the drag; onDragEnded calls subscribe
         // on the same session again.
         Disposable subscription = session.subscription;
         if (subscription != null) {
            DisposableHelper.dispose((AtomicReference) subscription);
            session.subscription = null;
         }

      }
   }

   @Override
   public final void onDragEnded() {
      CommandSession2 session = this.session;
      if (session != null) {
         session.subscribe();
      }

   }

   @Override
   public final void onItemSelected(String id, int position) {
   }

   @Override
   public final void bind(Object model, boolean ready, BindingParent parent) {
      // A null model is accepted: the old session is released and the container stays empty.
      PanelRequest request = (PanelRequest) model;
      this.value = request;
      this.ready = ready;
      if (this.container == null) {
         Context context = this.context;
         FrameLayout newContainer = new FrameLayout(context);
         this.container = newContainer;
         // The background uses the theme colour attribute when it resolves, otherwise the fallback
         // value; being clickable makes the container consume taps so they do not fall through to
         // views beneath it.
         newContainer.setBackgroundColor((Integer) ThemeColors.resolveColor(context.getResources(), context.getTheme(), 2130971017).orElse(-16777216));
         this.container.setClickable(true);
      }

      FrameLayout container = this.container;
      // The previous session is torn down before the new one is built, so this object keeps at
      // most one session registered.
      this.releaseSession();
      if (request != null) {
         ComponentInjector injector = this.injector;
         Optional callbacks = Optional.of(this);
         InteractionLogger tracker = this.tracker;
         // The activity comes from the injector's holder; building the section without one throws.
         Activity activity = (Activity) ((OptionalHolder2) ((ActivityHolderProvider) injector.activityHolder).provider).value;
         if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
         }

         Lazy lazyWrapper = ScopedProvider.lazy(((ProviderWrapper2) injector.wrapperProvider).delegate);
         Provider presenterProvider = injector.presenterFactory;
         Provider storeStateProvider = injector.storeStateProvider;
         ElementPresenter presenter = ((ElementPresenterProvider) presenterProvider).get();
         EventLogger eventLogger = (EventLogger) ((StoreStateProvider) storeStateProvider).storeProvider.get();
         StoreState storeState = new StoreState(eventLogger);
         Provider serviceProvider = injector.serviceProvider;
         InjectProvider holderDelegate = ((ProviderHolderFactory4) injector.holderFactory).delegate;
         ServiceClient service = ((ServiceProvider) serviceProvider).get();
         ProviderHolder10 holder = new ProviderHolder10(holderDelegate);
         // This object is passed for both callback roles and also inside the callbacks optional;
         // the last two optionals are empty.
         ProgressBarSection binding = new ProgressBarSection(activity, lazyWrapper, presenter, storeState, service, holder, request, this, this, callbacks, tracker, Optional.empty(), Optional.empty());
         ElementPresenter imageLoader = binding.imageLoader;
         FlagValues flags = binding.eventBus;
         int startOffset = flags.startOffset;
         View view = imageLoader.getView();
         if (startOffset + 32 >= 0) {
            boolean loaded = Flags.state.loaded;
         }

         boolean loaded = Flags.state.loaded;
         ConfigSource snapshot = flags.snapshot;
         if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45412673L);
            if (flag == null) {
               flag = null;
            }

            // When on, the section view goes into binding.container once, only if it has no parent
            // yet, and that wrapper is added in its place; releaseSession undoes this under the
            // same flag.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
               if (!binding.isAttached && view.getParent() == null) {
                  binding.container.addView(view);
                  binding.isAttached = true;
                  binding.onViewAttached();
               }

               view = binding.container;
            }
         }

         container.addView(view);
         ListenerRegistry3 registry = this.registry;
         ListenerConfig handlers = registry.config;
         InjectProvider dispatcherSource = ((DelegatingProvider) handlers.sourceHolder).delegate;
         // The dispatcher provider must be set before any bind, or bind fails here.
         if (dispatcherSource == null) {
            throw new IllegalStateException();
         }

         ActionDispatcher dispatcher = (ActionDispatcher) dispatcherSource.get();
         IdentityWrapper identityWrapper = (IdentityWrapper) handlers.identityWrapper;
         LoadingState identityState = (LoadingState) ((OptionalHolder2) identityWrapper.optionalSource).value;
         IdentityProvider2 requestIdentity = IdentityResolver.resolve(identityWrapper.provider, identityState);
         Scheduler2 scheduler = (Scheduler2) handlers.schedulerProvider.get();
         ImmutableMap steps = ImmutableMap.copyOf(new HashMap<>());
         if (steps == null) {
            StringBuilder message = new StringBuilder();
            message.append("Missing required properties:");
            message.append(" steps");
            throw new IllegalStateException(message.toString());
         }

         IdentityProvider identityProvider = registry.identityProvider;
         FlowControllerState flowState = new FlowControllerState(steps);
         CommandSession2 session = new CommandSession2(dispatcher, requestIdentity, scheduler, identityProvider, request, binding, flowState);
         String id = request.id;
         ((List) Map$_EL.computeIfAbsent(registry.listeners, id, new ListFactory())).add(session);
         this.session = session;
         session.subscribe();
         this.binding = binding;
      }

   }

   @Override
   public final void handleRenderer(Command2 renderer) {
      // A null renderer is ignored. Otherwise it becomes the payload of a new RendererCommand,
      // selected by its payload case, and goes to the coordinator with true.
      if (renderer != null) {
         PanelListener2 coordinator = this.coordinator;
         RendererCommandBuilder builder = (RendererCommandBuilder) RendererCommand.DEFAULT_INSTANCE.newBuilderForType();
         builder.copyOnWrite();
         RendererCommand instance = (RendererCommand) builder.instance;
         instance.renderer = renderer;
         instance.payloadCase = 153515154;
         RendererCommand command = (RendererCommand) builder.build();
         ((PanelController) coordinator).dispatch(command, true);
      }

   }

   @Override
   public final void handleCommand(SegmentExtension extension) {
      // Builds one SegmentPayload from the extension and sends it to the coordinator inside a
      // RendererCommand. Text is always set, falling back to the default instance, while subtitle,
      // thumbnail and renderer are copied only when bits 2, 4 and 8 of extension.bits are set.
      SegmentPayloadBuilder builder = (SegmentPayloadBuilder) SegmentPayload.DEFAULT_INSTANCE.newBuilderForType();
      TextContent text = extension.text;
      if (text == null) {
         text = TextContent.DEFAULT_INSTANCE;
      }

      // copyOnWrite precedes each write so the builder never changes an instance shared with a
      // message it already built; the getClass() calls throw NullPointerException on null values.
      builder.copyOnWrite();
      SegmentPayload payload = (SegmentPayload) builder.instance;
      text.getClass();
      payload.text = text;
      payload.bits |= 2;
      if ((extension.bits & 2) != 0) {
         TextContent subtitle = extension.subtitle;
         if (subtitle == null) {
            subtitle = TextContent.DEFAULT_INSTANCE;
         }

         builder.copyOnWrite();
         SegmentPayload subtitlePayload = (SegmentPayload) builder.instance;
         subtitle.getClass();
         subtitlePayload.subtitle = subtitle;
         subtitlePayload.bits |= 32;
      }

      if ((extension.bits & 4) != 0) {
         ProtoMessage thumbnail = extension.thumbnail;
         if (thumbnail == null) {
            thumbnail = ProtoMessage.DEFAULT_INSTANCE;
         }

         builder.copyOnWrite();
         SegmentPayload thumbnailPayload = (SegmentPayload) builder.instance;
         thumbnail.getClass();
         thumbnailPayload.thumbnail = thumbnail;
         thumbnailPayload.bits |= 2097152;
      }

      if ((extension.bits & 8) != 0) {
         ProtoMessage renderer = extension.renderer;
         if (renderer == null) {
            renderer = ProtoMessage.DEFAULT_INSTANCE;
         }

         // Reads the sync extension from the renderer message.
         GeneratedMessageLite.GeneratedExtension syncExtension = SyncExtensions.syncExtension;
         Object value = null;
         // A renderer without the sync extension leaves the payload's renderer field unset.
         if (renderer != null) {
            if (renderer.hasExtension(syncExtension)) {
               value = renderer.getExtension(syncExtension);
            }
         }

         MenuRenderer menuRenderer = (MenuRenderer) value;
         if (menuRenderer != null) {
            // The menu renderer is wrapped in a RendererWrapper before it is stored, and bit 16
            // marks the payload's renderer field as set.
            RendererWrapperBuilder wrapperBuilder = (RendererWrapperBuilder) RendererWrapper.DEFAULT_INSTANCE.newBuilderForType();
            wrapperBuilder.copyOnWrite();
            RendererWrapper wrapperInstance = (RendererWrapper) wrapperBuilder.instance;
            wrapperInstance.renderer = menuRenderer;
            wrapperInstance.payloadCase = 66439850;
            RendererWrapper wrapper = (RendererWrapper) wrapperBuilder.build();
            builder.copyOnWrite();
            SegmentPayload rendererPayload = (SegmentPayload) builder.instance;
            wrapper.getClass();
            rendererPayload.renderer = wrapper;
            rendererPayload.bits |= 16;
         }
      }

      // One child fills the single child field; two or more all go to childList in order. For
      // example, three children leave child unset and give childList three entries, and no
      // children set neither field.
      if (extension.children.size() == 1) {
         ProtoMessage child = (ProtoMessage) extension.children.get(0);
         builder.copyOnWrite();
         SegmentPayload childPayload = (SegmentPayload) builder.instance;
         child.getClass();
         childPayload.child = child;
         childPayload.bits |= 64;
      } else if (extension.children.size() > 1) {
         for (ProtoMessage child : (Iterable<ProtoMessage>) extension.children) {
            builder.copyOnWrite();
            SegmentPayload childPayload = (SegmentPayload) builder.instance;
            child.getClass();
            RepeatedList childList = childPayload.childList;
            // An immutable repeated list is replaced by a mutable copy before the add.
            if (!childList.isMutable()) {
               childPayload.childList = GeneratedMessageLite.mutableCopy(childList);
            }

            childPayload.childList.add(child);
         }
      }

      PanelListener2 coordinator = this.coordinator;
      RendererCommandBuilder commandBuilder = (RendererCommandBuilder) RendererCommand.DEFAULT_INSTANCE.newBuilderForType();
      commandBuilder.copyOnWrite();
      RendererCommand commandInstance = (RendererCommand) commandBuilder.instance;
      // The payload is built only after all its fields are set, then stored in the command under
      // its payload case.
      SegmentPayload builtPayload = (SegmentPayload) builder.build();
      builtPayload.getClass();
      commandInstance.renderer = builtPayload;
      commandInstance.payloadCase = 138681548;
      RendererCommand command = (RendererCommand) commandBuilder.build();
      ((PanelController) coordinator).dispatch(command, true);
   }
}
