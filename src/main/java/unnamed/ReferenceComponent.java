/*
 * Renders a content reference, meaning a component whose child is chosen by an ElementModel key
 * that a ReferenceSource can replace through state updates. onPrepare creates the source from
 * referenceSupplier. When the reference id already matches a StringMatcher higher in the tree, it
 * swaps in the no-op source instead, then stores source, consumer and initial key in
 * ReferenceStateHolder. onAttached and onDetached subscribe and unsubscribe that source. render
 * turns the current key into a child through the ContextConfig tree prop and caches it by key via
 * a state update, and mergeAttributes adds this reference id to the matcher chain seen by
 * descendants.
 */
package unnamed;

import com.facebook.litho.StateContainer;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTree;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.BitSet;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import com.google.protobuf.GeneratedMessageLite;

public final class ReferenceComponent extends AnimatedTypeBase {
  public static final int DEFAULT_FLAGS;

  /**
   * Factory to create a {@link ReferenceSource} to observe references and consume all emitted
   * values in the {@link ReferenceStateHolder}.
   */
  @StateField(value = 13)
  @FieldValueKind(KIND.NONE)
  Supplier referenceSupplier;

  /** The conversion context to pass to the content resolver. */
  @StateField(value = 13)
  @FieldValueKind(KIND.NONE)
  ConversionContext referenceScope;

  /**
   * Optional byte cache; when it is null, or when the conversion context has no element id, render
   * skips the debugger wrapper and creates the child directly.
   */
  @StateField(value = 13)
  @FieldValueKind(KIND.NONE)
  DefaultOptionsHolder2 byteCache;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ReferenceComponent() {
    super("Reference");
  }

  @Override
  protected void onAttached(ComponentContext c) {
    // Relies on onPrepare having filled the state holder; the consumer's context is refreshed
    // first so updates go through the context now attached.
    ReferenceStateHolder state = (ReferenceStateHolder) c.renderState.stateHolder;
    ReferenceSource controller = state.referenceSource;
    state.consumer.context = c;
    controller.subscribe();
  }

  @Override
  protected void onDetached(ComponentContext c) {
    // The consumer's context is refreshed before unsubscribing, matching onAttached.
    ReferenceStateHolder state = (ReferenceStateHolder) c.renderState.stateHolder;
    ReferenceSource controller = state.referenceSource;
    state.consumer.context = c;
    controller.unsubscribe();
  }

  @Override
  protected void transferState(
      StateContainer f, StateContainer t) {
    // Copies references, not values: the new state shares the source, consumer and cached
    // component with the old one.
    ReferenceStateHolder from = (ReferenceStateHolder) f;
    ReferenceStateHolder to = (ReferenceStateHolder) t;
    to.referenceSource = from.referenceSource;
    to.currentKey = from.currentKey;
    to.consumer = from.consumer;
    to.keyedComponent = from.keyedComponent;
  }

  @Override
  protected boolean isStateful() {
    return true;
  }

  @Override
  protected boolean isRetained() {
    return true;
  }

  @Override
  protected Component render(ComponentContext c) {
    ReferenceStateHolder e = (ReferenceStateHolder) c.renderState.stateHolder;
    ElementModel elementId =
        e.currentKey;
    KeyedComponent cachedComponent =
        e.keyedComponent;
    ConversionContext context = this.referenceScope;
    DefaultOptionsHolder2 options = this.byteCache;
    ContextConfig actionResolver =
        (ContextConfig)
            (c.getTreeProp(ContextConfig.class));
    SessionFactory4 actionLogger =
        (SessionFactory4)
            (c.getTreeProp(SessionFactory4.class));
    CompositeDisposable disposableHost =
        (CompositeDisposable)
            (c.getTreeProp(CompositeDisposable.class));
    // With no current key, which is the case after a cycle or an empty id in onPrepare, an empty
    // placeholder from ResourceRenderer is returned instead of a child.
    if (elementId == null) {
      RenderState data = new RenderState();
      return new ResourceRenderer(c, data).result;
    }
    // The cache hits only when the stored key is the very same instance, not merely an equal one;
    // applyStateUpdate keeps the previous instance for equal keys so this identity test holds
    // across repeated updates.
    if (cachedComponent != null && cachedComponent.key == elementId) {
      return cachedComponent.component.copy();
    }

    Component component;
    // The context must be a DefaultConversionContext; its elementId serves both as the reference
    // key prefix and as the debugger content id.
    String contentId = ((DefaultConversionContext) context).elementId;
    if (contentId != null && options != null) {
      ExtensionRegistryLite debuggerRegistry = DebuggerUtil.extensionRegistry;
      // A null buffer or an IOException while parsing leaves cachedElement null, and the plain
      // elementId is used instead.
      ByteBuffer buffer = options.toByteBuffer(elementId);
      ElementModel cachedElement;
      if (buffer != null) {
        try {
          GeneratedMessageLite parsed =
              (ParsableMessage)
                  ParsableMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(buffer,
                      ExtensionRegistryLite.getEmptyRegistry());
          ContentReferenceBuilder referenceBuilder =
              (ContentReferenceBuilder) ContentReference.DEFAULT_INSTANCE.createBuilder();
          // For a contentId of "feed" the key becomes "feed:0"; the rewritten message is then
          // turned back into an ElementModel through fromBytes.
          String referenceKey = contentId + ":0";
          referenceBuilder.copyOnWrite();
          ContentReference instance = (ContentReference) referenceBuilder.instance;
          // Bit 2 marks key as present, because the field is assigned directly on the builder's
          // copy.
          instance.bitField0 |= 2;
          instance.key = referenceKey;
          ContentReference reference = (ContentReference) referenceBuilder.build();
          ParsableMessageBuilder messageBuilder = (ParsableMessageBuilder) parsed.toBuilder();
          DebuggerUtil.applyReference(reference, messageBuilder);
          cachedElement =
              options.fromBytes(((ParsableMessage) messageBuilder.build()).toByteArray(), false);
        } catch (IOException ex) {
          cachedElement = null;
        }
      } else {
        cachedElement = null;
      }
      if (cachedElement == null) {
        cachedElement = elementId;
      }
      Component keyedResult =
          actionResolver.createAction(c, context, cachedElement, actionLogger, disposableHost);
      ComponentDebuggerInfo debuggerInfo =
          new ComponentDebuggerInfo(contentId, null);
      ModelSnapshot protoInfo =
          DebuggerUtil.buildDebuggerInfo(cachedElement, null, null, contentId, options);
      // The snapshot is stored under the debugger info's own lock, and only when buildDebuggerInfo
      // returned one.
      if (protoInfo != null) {
        Object lock = debuggerInfo.lock;
        synchronized (lock) {
          debuggerInfo.snapshot = protoInfo;
        }
      }
      // Wrap the component and attach the debugger info to the wrapper's options.
      int elementType = ReferenceElement.TYPE;
      ReferenceElementBuilder wrapperBuilder =
          new ReferenceElementBuilder(c, new ReferenceElement());
      BitSet requiredProps = wrapperBuilder.requiredProps;
      // Bit 0 records the child prop, and checkRequired below checks the one required prop against
      // these bits.
      requiredProps.set(0);
      ReferenceElement wrapper = wrapperBuilder.component;
      component = wrapper;
      wrapper.child = keyedResult;
      Component wrapperResult = wrapperBuilder.result;
      if (wrapperResult.options == null) {
        wrapperResult.options = new ElementsOptions(0);
      }
      wrapperResult.options.componentDebugger = debuggerInfo;
      ReferenceElementBuilder.checkRequired(
          1, requiredProps, ReferenceElementBuilder.REQUIRED_PROP_NAMES);
    } else {
      component = actionResolver.createAction(c, context, elementId, actionLogger, disposableHost);
    }
    // The new child is cached with its key through a state update of type Integer.MIN_VALUE, which
    // applyStateUpdate stores as keyedComponent; without a component scope or tree nothing is
    // cached, and the next render rebuilds the child.
    KeyedComponent newComponent = new KeyedComponent(elementId, component);
    Component scope = c.getComponentScope();
    if (scope != null) {
      TaskMessage msg = new TaskMessage(Integer.MIN_VALUE, newComponent);
      ComponentTree tree = c.componentTree;
      if (tree != null) {
        if (scope == null) {
          throw new RuntimeException(
              "getGlobalKey cannot be accessed from a ComponentContext without a scope");
        }
        tree.enqueueStateUpdate(c.getGlobalKey(), msg);
      }
    }
    // Both this path and the cache-hit path return copies, so the cached component instance itself
    // is not returned.
    return component.copy();
  }

  @Override
  public Component copy() {
    return (ReferenceComponent) super.copy();
  }

  @Override
  protected StateContainer createState() {
    return new ReferenceStateHolder(0);
  }

  @Override
  protected AttributeMap mergeAttributes(
      ComponentContext c, AttributeMap localLifecycleAttributes) {
    // Starts from a copy of the inherited attributes, taken under the source map's lock, so the
    // parent's map is left unchanged.
    AttributeMap attributes = new AttributeMap();
    if (localLifecycleAttributes != null) {
      Map copyAttrs = localLifecycleAttributes.values;
      synchronized (copyAttrs) {
        attributes.values.putAll(copyAttrs);
      }
    }
    ReferenceStateHolder e = (ReferenceStateHolder) c.renderState.stateHolder;
    ReferenceSource controller =
        e.referenceSource;
    StringMatcher parentMatcher =
        localLifecycleAttributes == null
            ? null
            : (StringMatcher) localLifecycleAttributes.values.get(StringMatcher.class);
    StringMatcher cycleMatcher;
    String referencedId = controller.getRefId();
    // For referencedId "a" under a parent matcher for "b", descendants get a chain matching both
    // "a" and "b"; without an id the parent matcher passes through unchanged, possibly null.
    if (referencedId != null) {
      cycleMatcher = new ChainedStringMatcher(referencedId, parentMatcher);
    } else {
      cycleMatcher = parentMatcher;
    }
    attributes.values.put(StringMatcher.class, cycleMatcher);
    return attributes;
  }

  @Override
  protected void onPrepare(ComponentContext c) {
    ReferenceStateHolder e = (ReferenceStateHolder) c.renderState.stateHolder;
    // Stays null unless a slot is resolved below, which makes render return the placeholder.
    ElementModel currentKey = null;
    ComponentStateCache logger =
        (ComponentStateCache)
            (c.getTreeProp(ComponentStateCache.class));
    Supplier referenceSupplier = this.referenceSupplier;
    StringMatcher referenceStack =
        (StringMatcher)
            (c.getTreeProp(StringMatcher.class));
    // The supplier must be a ReferenceSupplier and the source it creates a
    // ComposableReferenceController, or these casts throw.
    ReferenceSupplier supplier =
        (ReferenceSupplier) referenceSupplier;
    ReferenceSource referenceSource =
        supplier.factory.createController(supplier.context, supplier.key);
    ReferenceUpdateConsumer consumer =
        new ReferenceUpdateConsumer(c);
    ComposableReferenceController controller =
            (ComposableReferenceController) referenceSource;
    String content = controller.referenceId;
    ReferenceSource result;
    // When an ancestor already renders this reference id, the no-op source is stored and
    // currentKey stays null, so the component renders the placeholder instead of recursing into
    // itself.
    if (content != null && referenceStack != null && referenceStack.matches(content)) {
      // The reference is already being rendered higher up; break the cycle.
      result = ReferenceSources.EMPTY;
    } else {
      controller.consumer = consumer;
      // A null or empty id skips slot registration and logs a missing-field error instead;
      // currentKey then stays null.
      if (content != null && !content.isEmpty()) {
        String refKey = controller.reference.getRefId().getRefId();
        // A null ref key is looked up under the empty string.
        controller.state =
                controller.config.getOrCreateSlot(refKey == null ? "" : refKey);
        currentKey = controller.state.getModel();
        controller.currentUid.set(currentKey);
      } else {
        LoggerProvider loggerProvider = (LoggerProvider) controller.loggerProvider;
        ObserverFactory factory = (ObserverFactory) loggerProvider.factory.get();
        Object provider = ((ValueProvider) loggerProvider.valueProvider).value.get();
        ErrorLogger7 errorLogger =
                ErrorLoggers.create(
                        factory,
                        new ObserverSubject(Objects.requireNonNull(provider)),
                        ScopedProvider.lazy(loggerProvider.provider));
        errorLogger.log(
                LogType.LOG_TYPE_MISSING_FIELD,
                controller.owner,
                "Failed to register listener: empty identifier");
      }
      result = referenceSource;
    }
    // Source, consumer and key are all overwritten on every prepare; keyedComponent is left as it
    // was.
    e.referenceSource = result;
    e.consumer = consumer;
    e.currentKey = currentKey;
  }
}
