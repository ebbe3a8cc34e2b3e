/*
 * Declares the steps an element builder takes before build(LayoutContext) turns it into a Litho
 * Component. Callers add listeners, handlers, styles, actions, children and metrics, and set tag,
 * visibility, dimensions, binder, node and content description. getElement exposes the underlying
 * Component.Builder, and the has* queries report pending layout, renderers and click handlers.
 */
package unnamed;

import com.facebook.litho.Component;

/**
 * Collects the listeners, styles and options of one element and builds it; ViewElementBuilder
 * implements it.
 */
public interface ElementsBinder2 {
  void addAttachListener(AttachListener attachListener);

  void addDetachListener(DetachListener detachListener);

  void addChild(ChildCallback childCallback);

  void setViewTag(int key, Object tag);

  void setVisibility(SizeSpec sizeSpec);

  void setStyleProvider(StyleProvider styleProvider);

  void setBinder(HasOptions viewBinder);

  void setDimensions(AnchorPoint2 anchorPoint2);

  void setContentDescription(String desc);

  /**
   * Returns the Litho builder itself, not a finished Component; only build takes the LayoutContext
   * and yields one.
   */
  Component.Builder getElement();

  Component build(LayoutContext layoutContext);

  void setNode(ScrollConfigProto scrollConfigProto);

  boolean hasPendingLayout();

  boolean hasRenderers();

  boolean hasClickHandlers();

  /**
   * The value is a boxed Float, so the signature admits null as well as a number.
   */
  void putMetric(DynamicPropType metricType, Float value);

  void addStyle(Style style);

  void addAction(Action action);

  void addTouchHandler(TouchHandler touchHandler);

  void addHoverHandler(TapListener tapListener);

  void addScrollHandler(FlingListener flingListener);

  void addChildCallback(ChildCallback childCallback);

  void addElement(Element element);

  void addStateListener(StateListener stateListener);

  void addFocusListener(FocusListener focusListener);

  void addClickListener(ClickListener clickListener);

  void addDragListener(DragListener dragListener);

  void addVisibilityListener(VisibilityListener visibilityListener);

  void addLayoutListener(LayoutListener layoutListener);

  void addResizeListener(ResizeListener resizeListener);

  void addDragEndListener(ScrollListener2 scrollListener);

  void addTouchListener(TouchListener touchListener);

  void addKeyListener(KeyListener keyListener);

  void addAccessibilityListener(AccessibilityListener accessibilityListener);
}
