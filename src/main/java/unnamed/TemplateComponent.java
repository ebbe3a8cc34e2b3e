/*
 * Keeps a TemplateBinding in the component's render state (a TickCounter) and uses it to produce
 * the layout. bindTemplate creates, binds and starts that binding and stores it in state.
 * performLayout later reuses its cached result, updates it or rebinds it. copyState carries the
 * count and the binding across state containers, and writeDebugState asks the binding to schedule
 * work when pending is set. When the capability flags are enabled, sendTimelineEvent builds a
 * debugger timeline event naming the template and sends it through the debugger client.
 */
package unnamed;

import com.facebook.litho.annotations.Comparable;

import com.facebook.litho.StateContainer;

import com.google.protobuf.InvalidProtocolBufferException;
import com.facebook.litho.annotations.ResType;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.DebuggerClient;

import java.nio.ByteBuffer;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class TemplateComponent extends AnimatedTypeBase {
  public static final int DEFAULT_VALUE = 0;
  @Comparable(type = 13) @PropInfo(resType = ResType.NONE)
  Scheduler2 binding;
  @Comparable(type = 13) @PropInfo(resType = ResType.NONE)
  ConversionContext model;
  @Comparable(type = 3) @PropInfo(resType = ResType.NONE)
  boolean shouldRetain;
  @Comparable(type = 13) @PropInfo(resType = ResType.NONE)
  Provider debuggerProvider;
  @Comparable(type = 13) @PropInfo(resType = ResType.NONE)
  CapabilityFlags state;
  @Comparable(type = 3) @PropInfo(resType = ResType.NONE)
  boolean enabled;
  @Comparable(type = 3) @PropInfo(resType = ResType.NONE)
  boolean flag;
  @Comparable(type = 3) @PropInfo(resType = ResType.NONE)
  boolean pending;
  @Comparable(type = 3) @PropInfo(resType = ResType.NONE)
  boolean useBuilder;
  /**
   * Compared by reference with the binding's config loader in performLayout; a different instance
   * triggers the reuse check or a rebind.
   */
  @Comparable(type = 13) @PropInfo(resType = ResType.NONE)
  ConfigLoader scope;
  @Comparable(type = 13) @PropInfo(resType = ResType.NONE)
  ErrorLogger7 context;
  @Comparable(type = 13) @PropInfo(resType = ResType.NONE)
  Callbacks listener;
  /**
   * performLayout reuses a cached result only when this key equals the key in the binding's state,
   * and sendTimelineEvent reads the template name from its references.
   */
  @Comparable(type = 13) @PropInfo(resType = ResType.NONE)
  ComponentCacheKey templateKey;

  public TemplateComponent() {
    super("ComponentType");
  }

  @Override
  protected final void writeDebugState(RenderContext renderContext) {
    // createState makes the state a TickCounter, so the cast holds; its payload is the binding
    // stored by bindTemplate.
    TickCounter tickCounter = (TickCounter) renderContext.renderState.state;
    // Only a pending component asks its binding to schedule work, on the scheduler held by the
    // binding prop.
    if (pending) {
      tickCounter.payload.schedule(binding);
    }
  }

  @Override
  protected final void copyState(StateContainer from, StateContainer to) {
    TickCounter tickCounter1 = (TickCounter) from;

    TickCounter tickCounter2 = (TickCounter) to;
    // Both fields are copied, so the new state keeps the same count and shares the same binding
    // instead of starting a new one.
    tickCounter2.count = tickCounter1.count;
    tickCounter2.payload = tickCounter1.payload;
  }

  @Override
  protected final boolean isCacheable() {
    return true;
  }

  @Override
  protected final boolean isPersistent() {
    return true;
  }

  @Override
  protected final void sendTimelineEvent() {
    final ConversionContext model = this.model;
    final ComponentCacheKey key = this.templateKey;
    final Provider provider = this.debuggerProvider;
    CapabilityFlags capabilities = this.state;
    // Nothing is built or sent unless the capability flags report enabled.
    if (capabilities.isEnabled()) {
      final DebuggerInfoBuilder builder1 =
          (DebuggerInfoBuilder) DebuggerInfo.DEFAULT_INSTANCE.newBuilderForType();
      // The debugger client comes from the provider's delegate, and a null delegate throws
      // IllegalStateException; the same check repeats before sending.
      ClientProvider clientProvider = ((DelegatingProvider) provider).delegate;
      if (clientProvider == null) {
        throw new IllegalStateException();
      }
      final DebuggerSessionId sessionId = DebuggerUtil.createDebuggerEvent(
          (DebuggerClient) clientProvider.get(),
          model);
      final DebuggerInfoBuilder fluentBuilder1 = builder1;
      // copyOnWrite is called before each direct write to the builder's instance; bit 1 of flags
      // records that sessionId is set.
      fluentBuilder1.copyOnWrite();
      ((DebuggerInfo) fluentBuilder1.instance).sessionId = sessionId;
      ((DebuggerInfo) fluentBuilder1.instance).flags |= 1;

      // This name is kept when no reference yields one, when the parsed extension lacks its name
      // bit, or when parsing fails.
      String templateName = "Unknown template";
      ViewSix viewSixRef = key.componentTypeRef;
      // Without the type reference, the component reference is used. A nonzero long value means
      // its text is the name, used only if non-empty; zero means its bytes hold a serialized
      // message that contains the name.
      if (viewSixRef == null) {
        ViewSeven sevenRef = key.componentRef;
        if (sevenRef != null) {
          if (sevenRef.getLongValue() != 0L) {
            String name = sevenRef.getText();
              if (!name.isEmpty()) {
                templateName = name;
              }
          } else {
            ByteBuffer byteBuffer = sevenRef.getBytes();
            if (byteBuffer != null) {
              try {
                // Walks content, then ExtensionHolder's inner message, then ExtensionPayload,
                // putting default instances in place of missing messages so the chain never
                // dereferences null.
                FirstLevelMessage descriptor =
                    ((ParsableMessage) ParsableMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(byteBuffer,
                        ElementsGlobals.extensionRegistry)).content;
                if (descriptor == null) {
                  descriptor = FirstLevelMessage.DEFAULT_INSTANCE;
                }
                InnerMessage descriptor3 =
                    ((ExtensionHolder) descriptor.getExtension(ExtensionHolder.extension)).inner;
                if (descriptor3 == null) {
                  descriptor3 = InnerMessage.DEFAULT_INSTANCE;
                }
                ExtensionPayload extension =
                    (ExtensionPayload) descriptor3.getExtension(ExtensionPayload.extension);
                // Bit 1 of the payload's flags signals that name is present; otherwise the default
                // name stays.
                if ((extension.flags & 1) != 0) {
                  templateName = extension.name;
                }
              } catch (InvalidProtocolBufferException e) {
                // Keep the default template name.
              }
            }
          }
        }
      } else {
        // With a type reference, the name comes from the id of the TransitionValue extension,
        // whose presence is first tested natively by field number.
        if (viewSixRef.hasMessage()) {
          ElementMessage message = viewSixRef.getMessage();
          UpbExtension extension = TransitionValue.factory;
          int fieldNumber = extension.fieldNumber;
          UpbMessage upbMessage = message.upbMessage;
          boolean hasExtension;
          try {
            hasExtension = UpbMessage.jniHasExtension(upbMessage.a, fieldNumber);
          } catch (NullPointerException e) {
            throw new IllegalStateException(
                "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
          }
          if (hasExtension) {
            TransitionValue template =
                (TransitionValue) viewSixRef.getMessage().getExtension(extension);
            if (template.hasId()) {
              templateName = template.getId();
            }
          }
        }
      }

      final DebuggerInfoBuilder fluentBuilder2 = builder1;
      // Bit 2 records that templateName is set, alongside bit 1 for sessionId.
      fluentBuilder2.copyOnWrite();
      ((DebuggerInfo) fluentBuilder2.instance).templateName = templateName;
      ((DebuggerInfo) fluentBuilder2.instance).flags |= 2;

      DebuggerInfo info = (DebuggerInfo) builder1.build();
      ClientProvider clientProvider2 = ((DelegatingProvider) provider).delegate;
      if (clientProvider2 == null) {
        throw new IllegalStateException();
      }
      final DebuggerClient debuggerClient = (DebuggerClient) clientProvider2.get();

      final TimelineEventBuilder builder2 =
          (TimelineEventBuilder) TimelineEvent.DEFAULT_INSTANCE.newBuilderForType();
      // Splits wall-clock milliseconds into seconds and nanoseconds; for example, 1234567 ms gives
      // seconds 1234 and nanos 567 times 1000000, which is 567000000.
      final long currentTimeMillis = System.currentTimeMillis();
      long seconds = currentTimeMillis / 1000;
      long millis = currentTimeMillis % 1000;
      EventTimeBuilder builder3 = (EventTimeBuilder) EventTime.DEFAULT_INSTANCE.newBuilderForType();
      builder3.copyOnWrite();
      ((EventTime) builder3.instance).seconds = seconds;
      builder3.copyOnWrite();
      ((EventTime) builder3.instance).nanos = ((int)millis) * 1000000;
      EventTime timestamp = (EventTime) builder3.build();
      builder2.copyOnWrite();
      ((TimelineEvent) builder2.instance).timestamp = timestamp;
      ((TimelineEvent) builder2.instance).flags |= 1;
      final TimelineEventBuilder builder4 = builder2;
      builder4.copyOnWrite();
      ((TimelineEvent) builder4.instance).debuggerInfo = info;
      ((TimelineEvent) builder4.instance).eventCase = 9;

      final TimelineEvent event = (TimelineEvent) builder2.build();
      final DebuggerClient client = debuggerClient;
      final TimelineEvent timelineEvent = event;
      // The event is serialized to bytes and handed to the client; this method reports no outcome.
      client.sendTimelineEvent(timelineEvent.toByteArray());
    }
  }

  /**
   * Builds the layout from the binding held in state. If the config loader changed but the key
   * still matches, it reuses the cached result. If the binding is disposed, it rebinds it;
   * otherwise it updates it in place. Every return path sets the model status to UNDEFINED first.
   */
  @Override
  protected final ActionResult performLayout(RenderContext context) {
    ComponentRenderState renderState = context.renderState;
    TickCounter tickCounter = (TickCounter) renderState.state;
    TemplateBinding payload = tickCounter.payload;
    int oldCount = tickCounter.count;
    ComponentCacheKey key = templateKey;
    ConfigLoader configLoader = scope;
    ConversionContext conversionContext = model;
    Scheduler2 schedule = binding;
    ErrorLogger7 loggerContext = this.context;
    Callbacks callbacks = listener;
    boolean retain = shouldRetain;
    boolean isEnabled = enabled;
    boolean isFlagged = flag;
    Disposable3 disposable = ((ConversionContextImpl) conversionContext).disposables;
    // When the model's disposables form a DisposableBag, the binding is attached to it with the
    // scheduler prop on every layout pass.
    if (disposable instanceof DisposableBag) {
      payload.attach((DisposableBag) disposable, schedule);
    }
    // This is reference inequality, so a new ConfigLoader instance triggers the reuse check even
    // if its content is equal.
    if (payload.configLoader != configLoader) {
      // Without a template key nothing can be matched, so the old binding is discarded.
      if (key == null) {
        payload.dispose();
      } else {
        ActionResult actionResult = payload.getResult();
        if (actionResult != null) {
          BindingState bindingState = payload.bindingState;
          ComponentCacheKey componentCacheKey1 = null;
          if (bindingState != null) {
            ComponentCacheKey componentCacheKey2 = bindingState.key;
            componentCacheKey1 = componentCacheKey2;
          }
          // Reuse needs a key in the binding state, a live binding and equal keys. For example, a
          // live binding whose stored key equals templateKey is updated and returns a copy of its
          // cached result, skipping the rebind below.
          if (componentCacheKey1 == null || payload.isDisposed()
              || !key.equals(componentCacheKey1)) {
            payload.dispose();
          } else {
            payload.update(context);
            conversionContext.setStatus("UNDEFINED");
            return actionResult.copy();
          }
        } else {
          payload.dispose();
        }
      }
    }

    // Covers a binding disposed just above as well as one disposed earlier. A fresh error handler
    // and render callback are built from the current props, and the binding is bound again and
    // restarted.
    if (payload.isDisposed()) {
      ErrorLogger7 loggerContext2 = loggerContext;
      ConversionContext conversionContext2 = conversionContext;
      boolean isEnabled2 = isEnabled;
      RenderContext renderContext = context;
      boolean retain2 = retain;
      boolean isFlagged2 = isFlagged;
      ComponentErrorHandler componentErrorHandler = new ComponentErrorHandler(
          loggerContext2,
          conversionContext2,
          isEnabled2,
          renderContext,
          retain2,
          isFlagged2);
      ConfigLoader configLoader2 = configLoader;
      final RenderCallback renderCallback =
          new RenderCallback(configLoader2, componentErrorHandler);
      ConfigLoader configLoader3 = configLoader;
      ConversionContext conversionContext3 = conversionContext;
      RenderContext renderContext2 = context;
      ComponentCacheKey key2 = key;
      TemplateBinding
      payload2 = payload;
      payload2.bind(configLoader3, renderCallback, conversionContext3, renderContext2, key2);
      payload2.start();
      // Registers the rebound binding with the model's disposables so it is released with them;
      // null disposables skip this.
      if (disposable != null) {
        disposable.add(payload);
      }
    } else {
      // The config loader is the same instance and the binding is live, so it is kept and only
      // updated with the new context.
      payload.update(context);
    }
    ActionResult actionResult2 = payload.getResult();
    // With no result yet, callbacks are told the component is empty and a placeholder result from
    // a fresh RenderState is returned. Otherwise the binding's result is returned as a copy.
    if (actionResult2 == null) {
      callbacks.setEmpty(true);
      conversionContext.setStatus("UNDEFINED");
      RenderState placeholderState = new RenderState();
      return new ResourceRenderer(context, placeholderState).result;
    } else {
      callbacks.setEmpty(false);
      conversionContext.setStatus("UNDEFINED");
      return actionResult2.copy();
    }
  }

  @Override
  public final ActionResult copy() {
    return (TemplateComponent)super.copy();
  }

  @Override
  protected final StateContainer createState() {
    // The count starts at 0; the payload is set later by bindTemplate.
    return new TickCounter(0);
  }

  /**
   * Creates the component's binding and stores it in state; performLayout and writeDebugState read
   * it from there.
   */
  @Override
  protected final void bindTemplate(RenderContext renderContext) {
    ComponentRenderState renderState = renderContext.renderState;
    TickCounter tickCounter = (TickCounter)renderState.state;
    AttributeMap attributeMap = renderContext.attributes;
    // Each dependency is looked up by its class in the render context's attribute map; a missing
    // map yields null for all three.
    ContextConfig contextConfig =
        (ContextConfig) (attributeMap == null
            ? null
            : attributeMap.values.get(ContextConfig.class));
    AttributeMap attributeMap1 = renderContext.attributes;
    DisposableBag disposable =
        (DisposableBag) (attributeMap1 == null
            ? null
            : attributeMap1.values.get(DisposableBag.class));
    AttributeMap attributeMap2 = renderContext.attributes;
    SessionFactory4 sessionProvider =
        (SessionFactory4) (attributeMap2 == null
            ? null
            : attributeMap2.values.get(SessionFactory4.class));

    // The first argument is the ErrorLogger7 prop named context, not the render context parameter.
    TemplateBinding binding = new TemplateBinding(
        context,
        contextConfig,
        model,
        sessionProvider,
        disposable,
        useBuilder);
    ComponentCacheKey key = templateKey;
    ConfigLoader configLoader = scope;
    ConversionContext conversionContext = model;
    ErrorLogger7 loggerContext = context;
    boolean retain = shouldRetain;
    boolean isEnabled = enabled;
    boolean isFlagged = flag;
    ComponentErrorHandler componentErrorHandler = new ComponentErrorHandler(
        loggerContext,
        conversionContext,
        isEnabled,
        renderContext,
        retain,
        isFlagged);
    ConfigLoader configLoader2 = configLoader;
    final RenderCallback renderCallback =
        new RenderCallback(configLoader2, componentErrorHandler);
    ConfigLoader configLoader3 = configLoader;
    ConversionContext conversionContext2 = conversionContext;
    RenderContext renderContext2 = renderContext;
    ComponentCacheKey key2 = key;
    TemplateBinding templateBinding = binding;
    // Same bind-then-start sequence as the rebind in performLayout, but here the disposable comes
    // from the attributes rather than the model.
    templateBinding.bind(configLoader3, renderCallback, conversionContext2, renderContext2, key2);
    templateBinding.start();
    if (disposable != null) {
      disposable.add(binding);
    }
    // Storing the binding in state makes it the payload that copyState carries and performLayout
    // reuses.
    tickCounter.payload = binding;
  }
}
