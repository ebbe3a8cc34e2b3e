/*
 * Builds, when called, the observable that drives one component element's native subscription.
 * call optionally extracts a debugger extension id, builds a style query from the component
 * config's type list, and then creates or obtains a SubscriptionProcessorResolver. It then pushes
 * listener values from the config into shared listener slots and checks the element's layout
 * extensions. Finally it wraps a ComponentSubscription in layers that report lifecycle events to
 * the Callbacks. hasExtension and getTypeValues query native upb memory, and getTypeValues caches
 * its result on the message object.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ContextSubscriptionInput;
import com.google.android.libraries.elements.interfaces.CoreUpbSubscriptionProcessorRegistrar;
import com.google.android.libraries.elements.interfaces.HybridElement;
import com.google.android.libraries.elements.interfaces.SubscriptionObserverConfig;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorRegistrar;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorRegistrarUpb;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorResolver;
import com.google.android.libraries.elements.interfaces.SubscriptionResources;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.common.base.Supplier;
import com.youtube.android.libraries.elements.StatusOr;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import javax.inject.Provider;

import libcore.io.Memory;
import com.google.protobuf.InvalidProtocolBufferException;

// Builds the subscription stream for a component element.
public final class ElementSubscriptionTask implements Callable {

  /**
   * Every field is set once by the constructor and read only in call, which copies most of them
   * into locals before use.
   */
  public final ElementsComponentProvider options;
  public final ComponentContext context;
  public final ConversionContext hostElement;
  public final ViewSix componentConfig;
  public final DefaultMessageBase elementMessage;
  public final Callbacks lifecycle;
  public final ElementNode element;

  public ElementSubscriptionTask(
      ElementsComponentProvider options,
      ComponentContext context,
      ConversionContext hostElement,
      ViewSix componentConfig,
      DefaultMessageBase elementMessage,
      Callbacks lifecycle,
      ElementNode element) {
    this.options = options;
    this.context = context;
    this.hostElement = hostElement;
    this.componentConfig = componentConfig;
    this.elementMessage = elementMessage;
    this.lifecycle = lifecycle;
    this.element = element;
  }

  @Override
  public final Object call() {
    DefaultMessageBase elementMessage = this.elementMessage;
    ElementsComponentProvider options = this.options;
    String extensionId = null;
    // The extension id is computed only when the timeline registry is enabled; otherwise, and also
    // when parsing fails, extensionId stays null and is passed that way to ComponentSubscription.
    if (options.timelineRegistry.isEnabled()) {
      try {
        UpbMessage upbMessage = elementMessage.message;
        // The native message is serialized to bytes so it can be parsed again as a Java
        // DebuggerMessage with DebuggerUtil's extension registry, which lets getExtensionId see
        // its extensions.
        byte[] encoded = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
        DebuggerMessage debuggerMessage =
            (DebuggerMessage)
                ProtoLiteMessage.parseFrom(
                    DebuggerMessage.defaultInstance, encoded, DebuggerUtil.extensionRegistry);
        extensionId = DebuggerUtil.getExtensionId(debuggerMessage);
      } catch (InvalidProtocolBufferException exception) {
        // Debugger protos failed to parse.
      }
    }
    ViewSix componentConfig = this.componentConfig;
    // A style query is built only when flag B is set and child G carries HasSubMessage; otherwise
    // observablePair stays null and is passed as null to whichever resolver path runs.
    final boolean hasHasSubExtension =
        componentConfig.isFlagB()
            && hasExtension(componentConfig.getChildG(), HasSubMessage.factory);

    ConversionContext hostElement = this.hostElement;
    ByteStore byteStore =
        (ByteStore) ((Provider) ((LazyProvider) options.managedChannel).provider).get();

    ObservableHolder observablePair = null;
    if (hasHasSubExtension) {
      StyleCache styleCache = options.styleCache;
      // Style observation requires a UpbComponentConfig, so any other ViewSix implementation fails
      // with IllegalArgumentException before the style cache is touched.
      if (!(componentConfig instanceof UpbComponentConfig)) {
        throw new IllegalArgumentException();
      }
      List<Integer> styleTypes = new ArrayList<>();
      if (componentConfig.isFlagB()
          && hasExtension(componentConfig.getChildG(), HasSubMessage.factory)) {
        HasSubMessage hasSubMessage =
            (HasSubMessage) componentConfig.getChildG().getExtension(HasSubMessage.factory);
        // Without a types field the list stays empty, and the StyleQuery is built with no types.
        if (hasSubMessage.hasTypes()) {
          TypeList typeList = hasSubMessage.getTypes();
          // getTypeValues is called on every pass but reads native memory only the first time;
          // later passes get the cached list.
          for (int i = 0; i < getTypeValues(typeList).size(); i++) {
            // Known type numbers keep their value, unknown ones become 0.
            int styleType;
            switch ((Integer) getTypeValues(typeList).get(i)) {
              case 0:
                styleType = 1;
                break;
              case 1:
                styleType = 2;
                break;
              case 2:
                styleType = 3;
                break;
              case 3:
                styleType = 4;
                break;
              case 4:
                styleType = 5;
                break;
              case 5:
                styleType = 6;
                break;
              case 6:
                styleType = 7;
                break;
              case 7:
                styleType = 8;
                break;
              case 8:
                styleType = 9;
                break;
              case 9:
                styleType = 10;
                break;
              case 10:
                styleType = 11;
                break;
              case 11:
                styleType = 12;
                break;
              default:
                styleType = 0;
                break;
            }
            // Worked values: a stored 3 maps to 4, stays nonzero, and the decrement gives 3; a
            // stored 20 hits the default 0, is raised to 1, and is decremented to 0. A stored 0
            // also ends as 0, the same result as an unknown value.
            if (styleType == 0) {
              styleType = 1;
            }
            styleType--;
            styleTypes.add(Integer.valueOf(styleType));
          }
        }
      }
      observablePair =
          new ObservableHolder(styleCache.observe(hostElement, new StyleQuery(styleTypes)));
    }

    // hostElement must be a ConversionContextImpl; its context input, element count, element name,
    // block registry and slot registry are all read below.
    ConversionContextImpl hostContext = (ConversionContextImpl) hostElement;
    final ContextSubscriptionInput contextSubscriptionInput = hostContext.contextInput;

    boolean enableDebugTools = options.enableDebugTools;
    // The element count is passed only when debug tools are on; otherwise the config receives
    // null.
    Integer elementNodeCount =
        enableDebugTools ? Integer.valueOf(hostContext.elementCount) : null;
    // Logging is enabled only if the logger supplier is present and the Supplier it holds returns
    // true.
    boolean elementLoggerEnabled =
        options.loggerSupplier.isPresent()
            && (Boolean) ((Supplier) options.loggerSupplier.get()).get();

    // Crash reports are requested only when both the component's flag A and the global
    // crash-report option are set.
    SubscriptionObserverConfig subscriptionConfig = new SubscriptionObserverConfig(
        options.logTimeline,
        elementNodeCount,
        elementLoggerEnabled,
        componentConfig.isFlagA() && options.enableCrashReports,
        options.enableLayoutDump,
        options.enableMetrics);
    SubscriptionProcessorResolver resolver;
    SubscriptionResources subscriptionResources = null;

    // The direct path runs when caching is off, or when there is neither a scope supplier nor
    // animations. It creates a resolver itself and leaves subscriptionResources null.
    if (!options.enableCache
        || (!options.scopeSupplier.isPresent() && !options.enableAnimations)) {
      StatusOr instanceOr =
          SubscriptionProcessorResolver.create(
              byteStore,
              observablePair,
              null,
              subscriptionConfig);
      // A null value in the StatusOr means creation failed, and its status is wrapped into the
      // thrown CacheIntegrityException.
      if (instanceOr.value != null) {
        resolver = (SubscriptionProcessorResolver) instanceOr.value;
        if (options.lazyEventSink.isPresent()) {
          ((SubscriptionProcessorRegistrar) ((Provider) options.lazyEventSink.get()).get())
              .registerProcessors(
                  resolver,
                  subscriptionConfig,
                  hostContext.elementName,
                  hostContext.blockRegistry);
        }
      } else {
        throw new CacheIntegrityException(
            "Error creating SubscriptionProcessorResolver", new ErrorInfo(instanceOr.status, null));
      }
    } else {
      // This branch runs only with caching on and either a scope supplier present or animations
      // on, so the scope-supplier path below runs only when that supplier is present.
      if (options.enableAnimations) {
        // With animations on, a fresh empty resolver gets the core processors bound to the byte
        // store, plus the timeline sink's processors if that provider is present.
        resolver = SubscriptionProcessorResolver.createEmpty();
        if (resolver == null) {
          throw new CacheIntegrityException(
              "Error creating SubscriptionProcessorResolverUpb - createEmpty returned null");
        }
        CoreUpbSubscriptionProcessorRegistrar.registerProcessors(resolver, byteStore);
        if (options.lazyTimelineSink.isPresent()) {
          ((SubscriptionProcessorRegistrarUpb) ((Provider) options.lazyTimelineSink.get()).get())
              .registerProcessors(resolver);
        }
      } else {
        resolver = (SubscriptionProcessorResolver) ((Provider) options.scopeSupplier.get()).get();
      }
      // Both cached paths bundle the observer config, the style observable, the element name, the
      // block registry and the context input into SubscriptionResources for ComponentSubscription.
      subscriptionResources =
          new SubscriptionResources(
              subscriptionConfig,
              observablePair,
              null,
              hostContext.elementName,
              hostContext.blockRegistry,
              true,
              contextSubscriptionInput);
    }
    if (componentConfig.isFlagE()) {
      UpbBaseMessage childI = componentConfig.getChildI();
      if (hasExtension(childI, ViewTen.factory)) {
        ViewTen viewTen = (ViewTen) childI.getExtension(ViewTen.factory);
        ListenerSlotRegistry slotRegistry =
            (ListenerSlotRegistry) hostContext.slotRegistryProvider.get();
        int count = viewTen.getCount();
        for (int i = 0; i < count; i++) {
          ContainerMessage containerMessage = viewTen.getItem(i);
          // Sub-messages are read lazily from native memory when their presence bit is set.
          NestedMessage nestedMessage;
          // Each decoded sub-message is cached on its container, so later reads of the same
          // container skip native memory.
          if (containerMessage.nestedMessage == null) {
            if ((Memory.peekByte(containerMessage.pointer + 8L) & 1) != 0) {
              // The field offset and the read width depend on ContainerMessage.usesWidePointers
              // and UnsafeMemory.c. The resulting native address is wrapped in a UpbMessage that
              // shares the container message's c value.
              int offset = ContainerMessage.usesWidePointers ? 16 : 12;
              long address = containerMessage.pointer + offset;
              long nativePointer =
                  UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
              nestedMessage = containerMessage.nestedMessage =
                  new NestedMessage(
                      new UpbMessage(
                          nativePointer,
                          NestedMessageLayout.miniTable,
                          containerMessage.message.c));
            } else {
              nestedMessage = null;
            }
          } else {
            nestedMessage = containerMessage.nestedMessage;
          }
          ItemMessage extraMessage;
          if (containerMessage.extraMessage == null) {
            // Bit 2 of the same presence byte marks the extra message, which is stored in a field
            // after the nested one.
            if ((Memory.peekByte(containerMessage.pointer + 8L) & 2) != 0) {
              int offset = ContainerMessage.usesWidePointers ? 24 : 16;
              long address = containerMessage.pointer + offset;
              long nativePointer =
                  UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
              extraMessage =
                  new ItemMessage(
                      new UpbMessage(
                          nativePointer,
                          ItemMessageLayout.miniTable,
                          containerMessage.message.c));
              containerMessage.extraMessage = extraMessage;
            } else {
              extraMessage = null;
            }
          } else {
            extraMessage = containerMessage.extraMessage;
          }
          // An item is skipped when it has no nested message or when that message's first presence
          // bit is clear.
          if (nestedMessage != null && (Memory.peekByte(nestedMessage.pointer + 8L) & 1) != 0) {
            ListenerSlot slot = slotRegistry.getOrCreateSlot(nestedMessage.getName());

            Consumer listenerToUpdate;
            // Slot state is read and written under the slot's lock. The first item that claims a
            // slot with a non-null extra message sets hasListener, and later items leave that slot
            // alone. An item with a null extra message clears current and keeps hasListener false,
            // so a later item can still fill the slot.
            synchronized (slot) {
              if (slot.hasListener) {
                // Listener already exists. Don't overwrite it.
                continue;
              }
              slot.hasListener = extraMessage != null;
              slot.current = extraMessage;
              listenerToUpdate = slot.listener;
            }
            // The captured listener, if any, gets the new element in its state, and a state update
            // carrying it is dispatched only when a dispatcher exists.
            if (listenerToUpdate != null) {
              // Don't update the listener while holding the slot's lock.
              ReferenceState state = ((SlotListener) listenerToUpdate).state;
              state.currentElement.set(extraMessage);
              ElementContext stateContext = ((ElementContextHolder) state.stateHost).context;
              if (stateContext.dispatcher != null) {
                Object[] updateArgs = {extraMessage};
                stateContext.dispatch(
                    new StateUpdate(0, updateArgs), "updateState:Reference.updateCurrentElement");
              }
            }
          }
        }
      }
    }
    ElementNode element = this.element;
    // The checks below run in order, and each one throws CacheIntegrityException with its own
    // message: missing element, unchecked element, no ViewSix layout extension, flag C unset, then
    // the child H checks.
    if (element == null) {
      throw new CacheIntegrityException("Missing element");
    }
    if (!element.isChecked()) {
      throw new CacheIntegrityException("Invalid component Element: missing type");
    }

    boolean hasViewConfigExtension = hasExtension(element.getLayout(), ViewSix.factory);

    if (!hasViewConfigExtension) {
      throw new CacheIntegrityException("Invalid component Element: missing ComponentType");
    }
    ViewSix viewConfig = (ViewSix) element.getLayout().getExtension(ViewSix.factory);
    if (!viewConfig.isFlagC()) {
      throw new CacheIntegrityException("Invalid component Element: missing TemplateConfig");
    }
    // Child H must carry either an enabled TransitionValue or a HasFlagMessage whose flag is set.
    // HasFlagMessage is consulted only when TransitionValue is absent.
    boolean viewConfigExtension = hasExtension(viewConfig.getChildH(), TransitionValue.factory);
    boolean viewConfigExtensionFlag;
    if (viewConfigExtension) {
      boolean viewConfigChild =
          ((TransitionValue) viewConfig.getChildH().getExtension(TransitionValue.factory))
              .isEnabled();
      if (!viewConfigChild) {
        throw new CacheIntegrityException("Invalid component Element: missing uri");
      }
    } else {
      boolean viewConfigExtension1 =
          hasExtension(viewConfig.getChildH(), HasFlagMessage.messageFactory);
      if (!viewConfigExtension1) {
        throw new CacheIntegrityException(
            "Invalid component Element: missing TemplateConfig extension");
      }
      viewConfigExtensionFlag =
          ((HasFlagMessage) viewConfig.getChildH().getExtension(HasFlagMessage.messageFactory))
              .hasFlag();
      if (!viewConfigExtensionFlag) {
        throw new CacheIntegrityException("Invalid component Element: missing Eko transform");
      }
    }
    Callbacks lifecycle = this.lifecycle;
    ComponentContext context = this.context;

    // The element must be an ItemMessage; HybridElement is created from its native pointer and the
    // c.a value of its message.
    UpbMessage elementUpb = ((ItemMessage) element).message;
    HybridElement subscription =
        HybridElement.createFromNativeUpb(elementUpb.a, elementUpb.c.a);

    // resolver is assigned on every path that reaches this point, because each failed branch above
    // throws.
    ComponentSubscription componentSubscription =
        new ComponentSubscription(
            options,
            context,
            hostElement,
            subscription,
            resolver,
            subscriptionResources,
            extensionId,
            lifecycle);
    // The lifecycle is wired in three layers: the inner layer uses ElementRefreshConsumer, which
    // calls onResume. The middle layer applies ElementClearConsumer, which calls onStop, through
    // DoOnFirstOperator. The outer layer's action calls onStart.
    LifecycleObservable withRefresh =
        new LifecycleObservable(
            new SubscriptionRunner(componentSubscription),
            new ElementRefreshConsumer(lifecycle),
            NoOps.emptyAction);
    ChainedSubscription withClear =
        new ChainedSubscription(
            withRefresh, new DoOnFirstOperator(new ElementClearConsumer(lifecycle)));
    return new LifecycleObservable(withClear, NoOps.emptyConsumer, () -> lifecycle.onStart());
  }

  /**
   * Checks by field number whether the native message carries the extension. A
   * NullPointerException from the native call is rethrown as IllegalStateException, with its
   * message appended.
   */
  private static boolean hasExtension(UpbBaseMessage message, UpbExtension extension) {
    int fieldNumber = extension.fieldNumber;
    UpbMessage upbMessage = message.message;
    try {
      return UpbMessage.jniHasExtension(upbMessage.a, fieldNumber);
    } catch (NullPointerException e) {
      String errorMessage =
          "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage()));
      throw new IllegalStateException(errorMessage, e);
    }
  }

  // Reads the repeated type values from native memory on first access.
  private static List getTypeValues(TypeList typeList) {
    UpbTypeList upbTypeList = (UpbTypeList) typeList;
    if (upbTypeList.typeValues == null) {
      // The list is decoded at the message pointer plus the field's offset and stored on the
      // UpbTypeList, so later calls return the same list; a TypeList that is not a UpbTypeList
      // fails the cast.
      int offset = UpbTypeList.typeValuesField.offset;
      upbTypeList.typeValues =
          UpbMessageValueUtils.c(((UpbBaseMessage) typeList).pointer + offset);
    }
    return upbTypeList.typeValues;
  }
}
