/*
 * Turns a proto-backed element into a builder for a ScrollableContainerComponent, acting as a
 * RenderStateFactory. The constructor fixes a spec, a store and five flags. Each createRenderState
 * call reads the layout and options extensions from the proto. It wraps the PathValue's optional
 * start, end and control actions in ActionSource2 objects and copies the constructor's values onto
 * a fresh component. Each assignment is paired with a bit in the builder's setFlags BitSet, and
 * bits 0 through 11 all end up set on every call whatever the input.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.BitSet;
import java.util.List;

/** Creates the render state of {@link ScrollableContainerComponent} instances. */
public final class ComponentRenderParams implements RenderStateFactory {
  public final ErrorLogger7 context;
  public final ActionHandler2 spec;
  /**
   * Only its logger is read here; it is handed to each ActionSource2 built for the path's actions.
   */
  public final TextSpanAdjuster store;
  public final boolean isDebugEnabled;
  public final boolean isClickable;
  public final boolean isRoot;
  public final boolean isLazy;
  public final boolean isPreload;

  public ComponentRenderParams(
      ErrorLogger7 context,
      ActionHandler2 spec,
      TextSpanAdjuster store,
      boolean isDebugEnabled,
      boolean isClickable,
      boolean isRoot,
      boolean isLazy,
      boolean isPreload) {
    this.context = context;
    this.spec = spec;
    this.store = store;
    this.isDebugEnabled = isDebugEnabled;
    this.isClickable = isClickable;
    this.isRoot = isRoot;
    this.isLazy = isLazy;
    this.isPreload = isPreload;
  }

  @Override
  public final Component.Builder createRenderState(
      ComponentContext renderContext,
      ConversionContext conversionContext,
      Object component,
      String debugId,
      DefaultMessageBase proto,
      ChainedProcessor next,
      List children) {
    // The component argument must be a PathValue; anything else fails here with
    // ClassCastException.
    PathValue pathValue = (PathValue) component;
    ScrollableContainerComponent scrollableComponent = new ScrollableContainerComponent();
    RenderStateBuilder properties =
        new RenderStateBuilder(renderContext, scrollableComponent);
    properties.component.children = children;
    BitSet setterMethodsTracker = properties.setFlags;
    // Set straight after children are assigned; like every tracker bit below, it is set whether
    // the list is null, empty or populated.
    setterMethodsTracker.set(0);
    ExtensionField layoutExtension = LayoutProperties.LAYOUT_EXTENSION;
    int layoutFieldNumber = layoutExtension.number;
    UpbMessage layoutMessage = proto.upbMessage;
    boolean hasLayout;
    // A NullPointerException from the native extension check is rewrapped as IllegalStateException
    // with the cause kept, so callers see a single failure type.
    try {
      hasLayout = UpbMessage.jniHasExtension(layoutMessage.a, layoutFieldNumber);
    } catch (NullPointerException e) {
      throw new IllegalStateException(
          "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
    }
    if (hasLayout) {
      int layoutType = ((LayoutProperties) proto.getExtension(layoutExtension)).getType();
      String tag = ComponentTags.TAG;
      // With typeIndex = layoutType - 1, type 2 gives mode 3, type 3 gives mode 4 and type 5 gives
      // mode 2. Any other type, including 1 and 4, gives mode 1, the same default used when the
      // extension is absent.
      int typeIndex = layoutType - 1;
      // Maps the proto layout type to the component's layout mode.
      properties.component.layoutMode =
          typeIndex != 1 ? typeIndex != 2 ? typeIndex != 4 ? 1 : 2 : 4 : 3;
      setterMethodsTracker.set(6);
    } else {
      properties.component.layoutMode = 1;
      setterMethodsTracker.set(6);
    }
    ExtensionField optionsExtension = HasOptions.messageFactory;
    int optionsFieldNumber = optionsExtension.number;
    UpbMessage optionsMessage = proto.upbMessage;
    boolean hasOptions;
    try {
      hasOptions = UpbMessage.jniHasExtension(optionsMessage.a, optionsFieldNumber);
    } catch (NullPointerException e) {
      throw new IllegalStateException(
          "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
    }
    // optionG falls back to false when the options extension is missing; bit 4 is set on both
    // paths.
    if (hasOptions) {
      properties.component.optionG =
          ((HasOptions) proto.getExtension(optionsExtension)).isOptionG();
      setterMethodsTracker.set(4);
    } else {
      properties.component.optionG = false;
      setterMethodsTracker.set(4);
    }
    // A null debugId leaves name at the component's default and sets no tracker bit.
    if (debugId != null) {
      properties.component.name = debugId;
    }
    TextSpanAdjuster store = this.store;
    final ActionHandler2 spec = this.spec;
    setterMethodsTracker.set(7);
    properties.component.spec = spec;
    setterMethodsTracker.set(1);

    properties.component.pathValue = pathValue;
    setterMethodsTracker.set(11);
    // Each of the three action sources exists only when its PathValue check holds: isLocked for
    // start, isHidden for end, isReversed for control. Otherwise it is null, and the bit after
    // each is set either way.
    if (pathValue.isLocked()) {
      BaseMessage9 startAction = pathValue.getStart();
      ErrorLogger7 context = store.logger;
      properties.component.startSource = new ActionSource2(startAction, context, conversionContext);
    } else {
      properties.component.startSource = null;
    }
    setterMethodsTracker.set(9);
    if (pathValue.isHidden()) {
      BaseMessage9 endAction = pathValue.getEnd();
      ErrorLogger7 context = store.logger;
      properties.component.endSource = new ActionSource2(endAction, context, conversionContext);
    } else {
      properties.component.endSource = null;
    }
    setterMethodsTracker.set(8);
    if (pathValue.isReversed()) {
      BaseMessage9 controlAction = pathValue.getControl();
      ErrorLogger7 context = store.logger;
      properties.component.controlSource =
          new ActionSource2(controlAction, context, conversionContext);
    } else {
      properties.component.controlSource = null;
    }
    setterMethodsTracker.set(10);

    // The constructor's flags are copied unchanged, and processor keeps the given ChainedProcessor
    // as is, with no null check.
    boolean isPreload = this.isPreload;
    boolean isLazy = this.isLazy;
    boolean isRoot = this.isRoot;
    boolean isClickable = this.isClickable;
    boolean isDebugEnabled = this.isDebugEnabled;
    ScrollableContainerComponent properties2 = properties.component;
    properties2.conversionContext = conversionContext;
    setterMethodsTracker.set(2);
    properties2.debugEnabled = isDebugEnabled;
    setterMethodsTracker.set(5);
    properties2.clickable = isClickable;
    properties.component.root = isRoot;
    properties.component.lazy = isLazy;
    properties.component.preload = isPreload;
    properties.component.processor = next;
    setterMethodsTracker.set(3);
    return properties;
  }

}
