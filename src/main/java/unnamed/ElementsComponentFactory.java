/*
 * Builds a Litho component for a processed Elements message. create resolves a processor chain
 * (only when the message carries the layout extension), a root node and a default element from the
 * conversion context, and wraps a ViewElementBuilder in a configured binder when a config applier
 * is given. It then fills an UnpluggedTenxComponent builder from the StyleSettings fields, hands
 * it to the element builder, lets the ElementBinder bind the message, and applies the content
 * description and the settings extension before building. The element builder's componentBuilder
 * is set only for the duration of one create call.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

import java.lang.ref.WeakReference;
import java.util.BitSet;

/** Component factory for Elements converted data. */
public final class ElementsComponentFactory implements ComponentFactory {

  private final ElementBinder binder;
  private final CommandDescriptor descriptor;
  private final Optional logger;
  private final Optional tracer;
  private final Optional dimensionListener;
  private final Optional clickHandler;
  private final Optional scrollState;

  public ElementsComponentFactory(
      Optional logger,
      Optional tracer,
      Optional dimensionListener,
      ElementBinder binder,
      CommandDescriptor descriptor,
      Optional clickHandler,
      Optional scrollState) {
    this.binder = binder;
    this.descriptor = descriptor;
    this.logger = logger;
    this.tracer = tracer;
    this.dimensionListener = dimensionListener;
    this.clickHandler = clickHandler;
    this.scrollState = scrollState;
  }

  @Override
  public final CommandDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Component create(
      ComponentContext componentContext,
      ConversionContext conversionContext,
      MessageLite fields,
      String path,
      DefaultMessageBase processed,
      ElementsConfigApplier configApplier,
      boolean incremental) {
    // The native message is asked whether the layout extension is set; a NullPointerException from
    // that call is rethrown as IllegalStateException.
    int fieldNumber = ElementsModel.LAYOUT_EXTENSION.fieldNumber;
    UpbMessage message = processed.message;
    boolean b;
    try {
      b = UpbMessage.jniHasExtension(message.a, fieldNumber);
    } catch (NullPointerException e) {
      throw new IllegalStateException("jniHasExtension returned null: " + e.getMessage(), e);
    }
    ChainedProcessor chainedProcessor;
    // With the extension present, processors come from the ElementsConfig when one is set,
    // otherwise from the context; a null list falls back to ProcessorLists.EMPTY. Without it, no
    // processor chain is passed to bind.
    if (b) {
      ConversionContextImpl layoutContext = (ConversionContextImpl) conversionContext;
      ElementsConfig layoutConfig = layoutContext.elementsConfig;
      ProcessorList processors;
      if (layoutConfig != null) {
        processors = ((DefaultElementsConfig) layoutConfig).processors;
      } else {
        processors = layoutContext.processors;
      }
      chainedProcessor = new ChainedProcessor(processors == null ? ProcessorLists.EMPTY : processors);
    } else {
      chainedProcessor = null;
    }
    ConversionContextImpl contextImpl = (ConversionContextImpl) conversionContext;
    WeakReference rootNodeRef = contextImpl.rootNodeRef;
    ElementsConfig elementsConfig;
    // The root node is null when the context has no weak reference or its target has been
    // collected. The default element is taken from the ElementsConfig when present, otherwise from
    // the context.
    ViewElementBuilder elementBuilder =
        new ViewElementBuilder(
            rootNodeRef == null ? null : (RootNode) rootNodeRef.get(),
            (elementsConfig = contextImpl.elementsConfig) != null
                ? ((DefaultElementsConfig) elementsConfig).defaultElement
                : contextImpl.defaultElement,
            false,
            false,
            logger,
            tracer,
            dimensionListener,
            clickHandler,
            scrollState);
    ElementsBinder elementsBinder;
    // When a config applier is given, the binder it returns replaces the plain builder, and the
    // conversion context is rebuilt to carry that binder. A context that has both an
    // ElementsConfig and values set directly is rejected.
    if (configApplier != null) {
      ConfiguredElementsBinder configuredBinder = configApplier.apply(elementBuilder);
      elementsBinder = configuredBinder;
      ConversionContextBuilderImpl contextBuilder = new ConversionContextBuilderImpl(conversionContext);
      contextBuilder.configuredBinder = configuredBinder;
      conversionContext = contextBuilder.build();
      ConversionContextImpl impl = (ConversionContextImpl) conversionContext;
      if (impl.elementsConfig != null && impl.hasDirectOverrides) {
        throw new IllegalStateException(
            "Setting an ElementsConfig overrides other values set on the ConversionContext, like "
                + "useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. "
                + "Configure them through the ElementsConfig instead of directly on the "
                + "ConversionContext.");
      }
    } else {
      elementsBinder = elementBuilder;
    }
    // Each StyleSettings field is copied onto the component and its own bit is set in
    // setPropertyFlags, covering bits 0 through 9. A null anchor becomes
    // AnchorPoint.DEFAULT_INSTANCE.
    StyleSettings unpacked = (StyleSettings) fields;
    UnpluggedTenxComponent tenxComponent = new UnpluggedTenxComponent();
    UnpluggedTenxComponentBuilderImpl componentBuilderImpl =
        new UnpluggedTenxComponentBuilderImpl(componentContext, tenxComponent);
    String fontFamily = unpacked.fontFamily;
    UnpluggedTenxComponent component = componentBuilderImpl.component;
    component.tenxId = fontFamily;
    BitSet setPropertyFlags = componentBuilderImpl.setPropertyFlags;
    setPropertyFlags.set(7);
    component.thumbnail = ThumbnailDefaults.EMPTY;
    setPropertyFlags.set(8);
    component.spoilerModeEntities = unpacked.fragments;
    setPropertyFlags.set(6);
    component.spoilerModeBadgeBackgroundColor = unpacked.prefix;
    setPropertyFlags.set(4);
    component.spoilerModeBadgeText = unpacked.suffix;
    setPropertyFlags.set(5);
    component.isTabletEnabled = unpacked.bold;
    setPropertyFlags.set(1);
    component.shouldSetFocus = unpacked.italic;
    setPropertyFlags.set(3);
    component.cornerRadius = unpacked.scale;
    setPropertyFlags.set(0);
    AnchorPoint anchor = unpacked.anchor;
    component.radiusCorners = anchor == null ? AnchorPoint.DEFAULT_INSTANCE : anchor;
    setPropertyFlags.set(2);
    component.videoId = unpacked.color;
    setPropertyFlags.set(9);
    // The element builder must hold the component builder before bind runs; it is cleared again
    // after build.
    elementBuilder.componentBuilder = componentBuilderImpl;
    // A non-null path becomes the component key.
    if (path != null) {
      Component result = componentBuilderImpl.result;
      result.keyed = true;
      result.key = path;
    }
    // In incremental mode the binder prepares the element builder before binding.
    if (incremental) {
      binder.prepare(elementBuilder);
    }
    binder.bind(componentContext, conversionContext, path, processed, elementsBinder, chainedProcessor);
    ConversionContextImpl conversionContextImpl = (ConversionContextImpl) conversionContext;
    String contentDescription = conversionContextImpl.contentDescription;
    // The tag is set only when a description exists and the context marks it as present.
    if (contentDescription != null && conversionContextImpl.hasContentDescription) {
      elementsBinder.setViewTag(2131428240, contentDescription);
    }
    ExtensionDescriptor settingsExtension = ResolverItem.SETTINGS_EXTENSION;
    int fieldNumber1 = settingsExtension.fieldNumber;
    UpbMessage message1 = processed.message;
    boolean b1;
    // The same NullPointerException handling applies when checking for the settings extension.
    try {
      b1 = UpbMessage.jniHasExtension(message1.a, fieldNumber1);
    } catch (NullPointerException e) {
      throw new IllegalStateException("jniHasExtension returned null: " + e.getMessage(), e);
    }
    if (b1) {
      AccessibilityRoleConverter.convert(
          (ResolverItem) processed.getExtension(settingsExtension),
          elementsBinder);
    }
    Component buildedActionResult = elementsBinder.build(componentContext);
    // Clearing the reference keeps the element builder from holding the component builder after
    // this call.
    elementBuilder.componentBuilder = null;
    return buildedActionResult;
  }
}
