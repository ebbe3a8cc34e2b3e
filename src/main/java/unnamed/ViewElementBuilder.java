/*
 * Collects listeners, handlers, styles, view tags, metrics and options for one element under a
 * shared lock, then turns them into a single Litho Component in build. Every add method throws
 * once built is true and marks the builder dirty. build first registers the node's own callback,
 * bind handler and touch, click and drag handlers when host and node are both set. It then wraps
 * the element in an ElementWithGestureEvent if dirty and not a dialog, attaches render options to
 * the result, and wraps that in a direct property update component when a style provider is set.
 */
package unnamed;

import com.facebook.litho.Component;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class ViewElementBuilder implements ElementsBinder2 {
  public static final int FLAGS;
  /**
   * True only when the system property force_elements_view_materialization equals "true", ignoring
   * case, as Boolean.getBoolean reads it; build then forces materialization on every result.
   */
  private static final boolean FORCE_MATERIALIZATION;
  private List visibilityListeners;
  /**
   * Holds the DragListener instances given to addDragListener and reaches the gesture wrapper
   * under the same name.
   */
  private List scrollStateListeners;
  /**
   * Filled only by addChildCallback; it does not affect hasViewEventCallbacks.
   */
  private List childCallbacks;
  /**
   * Filled by addChild and by the ElementBuilderCallback that build inserts; a non-empty list sets
   * hasViewEventCallbacks on a CompositeElement.
   */
  private List viewEventCallbacks;
  /**
   * Filled by addElement and by the ElementBindHandler that build inserts.
   */
  private List childElements;
  private List detachListeners;
  private List accessibilityListeners;
  private List attachListeners;
  private List keyListeners;
  private List pendingActions;
  private HasOptions viewBinder;
  /**
   * Passed through render options, so tags apply whether or not the builder is dirty.
   */
  private SparseArray viewTags;
  /**
   * EnumMap keyed by DynamicPropType; the values reach a style provider only when setStyleProvider
   * is called after they were put.
   */
  private Map metricValues;
  private StyleProvider styleProvider;
  /**
   * Read from the first view passed to computeScreenRect and reused for every later call,
   * whichever view is passed.
   */
  private Float density;
  private SizeSpec sizeSpec;
  private String contentDescription;
  private AnchorPoint2 dimensions;
  /**
   * Set from outside; getElement and build throw NullPointerException while it is null.
   */
  public Component.Builder element;
  /**
   * This matrix and the rect below are scratch objects reused by computeScreenRect, and each call
   * overwrites them.
   */
  private Matrix transformMatrix;
  private RectF transformRect;
  private List touchListeners;
  private List touchHandlers;
  private List clickListeners;
  private List styles;
  private List stateListeners;
  private List focusListeners;
  private List scrollHandlers;
  private List hoverHandlers;
  /**
   * Holds ScrollListener2 instances from addDragEndListener, including build's DragActionHandler.
   */
  private List dragListeners;
  private List resizeListeners;
  private List layoutListeners;
  /**
   * Guards the lists and the built and dirty flags; build holds it for its whole run, and the
   * nested acquisitions inside build succeed because Java monitors are reentrant.
   */
  private final Object lock;
  /**
   * Set once by build; afterwards every locked mutator throws IllegalStateException.
   */
  private boolean built;
  /**
   * When true and isDialog is false, build wraps the element in a gesture component carrying the
   * collected lists.
   */
  private boolean dirty;
  /**
   * Together with host, decides whether build registers the node's own callbacks; setNode can
   * replace it before build.
   */
  private ScrollConfigProto layoutNode;
  private final ClickTarget2 host;
  /**
   * When true, build skips the gesture wrapper even if dirty, so none of the collected lists reach
   * the result.
   */
  private final boolean isDialog;
  private final boolean isOverlay;
  /**
   * Decides head or tail placement for build's touch, click and drag handlers alike.
   */
  private final Optional touchListenerFlag;
  /**
   * When present and true, build puts its callback and bind handler at the head of their lists.
   */
  private final Optional enabledFlag;
  /**
   * This flag and contentFlag are copied to the gesture wrapper and default to false when absent.
   */
  private final Optional backgroundFlag;
  /**
   * Becomes checkDirectUpdateState on the style provider wrapper, defaulting to false.
   */
  private final Optional dimensionFlag;
  private final Optional contentFlag;

  static {
    FLAGS = 0;
    FORCE_MATERIALIZATION =
        Boolean.getBoolean("force_elements_view_materialization");
  }

  public ViewElementBuilder(
      ScrollConfigProto scrollConfigProto,
      ClickTarget2 clickTarget2,
      boolean isDialog,
      boolean isOverlay,
      Optional touchListenerFlag,
      Optional enabledFlag,
      Optional backgroundFlag,
      Optional dimensionFlag,
      Optional contentFlag) {
    this.lock = new Object();
    this.built = false;
    this.dirty = false;
    this.layoutNode = scrollConfigProto;
    this.host = clickTarget2;
    this.isDialog = isDialog;
    this.isOverlay = isOverlay;
    this.touchListenerFlag = touchListenerFlag;
    this.enabledFlag = enabledFlag;
    this.backgroundFlag = backgroundFlag;
    this.dimensionFlag = dimensionFlag;
    this.contentFlag = contentFlag;
  }

  /**
   * A present optional puts the element at index 0 and build passes 0 there; an empty optional
   * appends. Example: list [a] with b inserted under Optional.of(0) becomes [b, a].
   */
  private final void insertElement(Element element, Optional optional) {
    Object object = this.lock;

    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.childElements == null) {
        this.childElements = new ArrayList<>();
      }

      boolean present = optional.isPresent();
      List list = this.childElements;
      if (present) {
        ((Integer) optional.get()).intValue();
        list.add(0, element);
      } else {
        list.add(element);
      }

      this.dirty = true;
    }
  }

  /**
   * Same placement rule as insertElement, applied to viewEventCallbacks.
   */
  private final void insertChild(ChildCallback childCallback, Optional optional) {
    Object object = this.lock;

    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.viewEventCallbacks == null) {
        this.viewEventCallbacks = new ArrayList<>();
      }

      boolean present = optional.isPresent();
      List list = this.viewEventCallbacks;
      if (present) {
        ((Integer) optional.get()).intValue();
        list.add(0, childCallback);
      } else {
        list.add(childCallback);
      }

      this.dirty = true;
    }
  }

  @Override
  public final void addAttachListener(AttachListener attachListener) {
    // Like every add method in this class, creates its list on first use, appends in call order
    // and marks the builder dirty.
    Object object = this.lock;

    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.attachListeners == null) {
        this.attachListeners = new ArrayList<>();
      }

      this.attachListeners.add(attachListener);
      this.dirty = true;
    }
  }

  @Override
  public final void addDetachListener(DetachListener detachListener) {
    Object object = this.lock;

    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.detachListeners == null) {
        this.detachListeners = new ArrayList<>();
      }

      this.detachListeners.add(detachListener);
      this.dirty = true;
    }
  }

  @Override
  public final void addChild(ChildCallback childCallback) {
    // Appends to viewEventCallbacks, not to childCallbacks.
    this.insertChild(childCallback, Optional.empty());
  }

  @Override
  public final void setViewTag(int key, Object tag) {
    // Does not mark dirty, so tags alone never bring in the gesture wrapper. A repeated key
    // replaces the earlier tag, as SparseArray.put does.
    Object object = this.lock;

    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      SparseArray sparseArray = this.viewTags;
      if (sparseArray == null) {
        sparseArray = new SparseArray<>();
        this.viewTags = sparseArray;
      }

      sparseArray.put(key, tag);
    }
  }

  @Override
  public final void setVisibility(SizeSpec sizeSpec) {
    // Stored as sizeSpec and read only when build creates the gesture wrapper.
    this.sizeSpec = sizeSpec;
  }

  @Override
  public final void setStyleProvider(StyleProvider styleProvider) {
    // Pushes already stored metrics to the new provider; metrics put later are only stored, so
    // putMetric calls must come first for the provider to see them.
    this.styleProvider = styleProvider;
    Map map = this.metricValues;
    if (map != null) {
      styleProvider.applyMetrics(map);
    }
  }

  @Override
  public final void setBinder(HasOptions viewBinder) {
    // build applies the binder only when the element is a CompositeElement.
    this.viewBinder = viewBinder;
  }

  @Override
  public final void setDimensions(AnchorPoint2 anchorPoint2) {
    // Passed on only through the gesture wrapper.
    this.dimensions = anchorPoint2;
  }

  @Override
  public final void setContentDescription(String desc) {
    // Does not mark dirty; in build a non-null description forces materialization and is stored in
    // the render options.
    Object object = this.lock;

    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      this.contentDescription = desc;
    }
  }

  /** Returns the view's on-screen bounds in dp. */
  public final Rect computeScreenRect(View view, ClickTarget2 clickTarget2) {
    // Density comes from the view's display metrics on the first call and is cached for the rest.
    Float density = this.density;
    if (density == null) {
      density = view.getContext().getResources().getDisplayMetrics().density;
      this.density = density;
    }
    // Throws NullPointerException if density is still null.
    density.getClass();
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    // Pixels are divided by density and rounded half away from zero: at density 2.0, 301 px gives
    // 150.5 and then 151, while -3 px gives -1.5 and then -2.
    float leftDp = location[0] / this.density;
    double leftValue = leftDp;
    int x = (int) (leftDp > 0.0F ? leftValue + 0.5 : leftValue + -0.5);
    float topDp = location[1] / this.density;
    double topValue = topDp;
    int y = (int) (topDp > 0.0F ? topValue + 0.5 : topValue + -0.5);
    Rect rect;
    // The host must be an ElementsInteractionLogger, or this cast throws ClassCastException.
    if (((ElementsInteractionLogger) clickTarget2).useTransformedBounds) {
      float width = view.getWidth();
      float height = view.getHeight();
      Matrix matrix = this.transformMatrix;
      if (matrix == null) {
        matrix = new Matrix();
        this.transformMatrix = matrix;
      }
      // Composes the view's matrix with each non-identity ancestor matrix up the chain of View
      // parents, post-concatenating so the view's own transform applies first.
      matrix.set(view.getMatrix());
      boolean transformed = !view.getMatrix().isIdentity();
      View parentView;
      for (ViewParent parent = view.getParent(); parent instanceof View; parent = parentView.getParent()) {
        parentView = (View) parent;
        if (!parentView.getMatrix().isIdentity()) {
          matrix.postConcat(parentView.getMatrix());
          transformed = true;
        }
      }
      // Maps the untransformed size through the combined matrix and keeps the axis-aligned bounds,
      // so a scaled or rotated view reports its transformed extent; without any transform the raw
      // size is kept.
      if (transformed) {
        RectF bounds = this.transformRect;
        if (bounds == null) {
          bounds = new RectF();
          this.transformRect = bounds;
        }
        bounds.set(0.0F, 0.0F, width, height);
        matrix.mapRect(bounds);
        width = bounds.width();
        height = bounds.height();
      }
      // Size is converted with Math.round, which rounds halves up, and added to the rounded
      // origin: 101 px at density 2.0 gives 51 dp.
      int right = Math.round(width / this.density.floatValue()) + x;
      int bottom = Math.round(height / this.density.floatValue()) + y;
      rect = new Rect(x, y, right, bottom);
    } else {
      // Right and bottom are rounded from the pixel edges: location (300, 41), size 200 by 100 at
      // density 2.0 gives Rect(150, 21, 250, 71).
      float rightDp = (location[0] + view.getWidth()) / this.density;
      double rightValue = rightDp;
      int right = (int) (rightDp > 0.0F ? rightValue + 0.5 : rightValue + -0.5);
      float bottomDp = (location[1] + view.getHeight()) / this.density;
      double bottomValue = bottomDp;
      double bottom = bottomDp > 0.0F ? bottomValue + 0.5 : bottomValue + -0.5;
      rect = new Rect(x, y, right, (int) bottom);
    }
    return rect;
  }

  @Override
  public final Component.Builder getElement() {
    // Throws NullPointerException when no element has been assigned.
    Component.Builder element = this.element;
    element.getClass();
    return element;
  }

  @Override
  public final Component build(LayoutContext layoutContext) {
    Object lock = this.lock;
    Component actionResult;
    synchronized (lock) {
      // A builder yields one Component; a second call throws.
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      ClickTarget2 host = this.host;
      // If host or node is null, registration is skipped and build goes straight to marking itself
      // built.
      if (host != null) {
        ScrollConfigProto layoutNode = this.layoutNode;
        if (layoutNode != null) {
          // insertChild and insertElement both mark dirty, so this branch always makes dirty true
          // and the gesture wrapper follows unless isDialog is set.
          ElementBuilderCallback callback = new ElementBuilderCallback(this, host, layoutNode);
          ElementBindHandler bindHandler = new ElementBindHandler(this, host, layoutNode);
          Optional enabledFlag = this.enabledFlag;
          // With the flag true both go ahead of anything already added; otherwise they are
          // appended.
          if (enabledFlag.isPresent() && (Boolean) enabledFlag.get()) {
            Integer first = 0;
            this.insertChild(callback, Optional.of(first));
            this.insertElement(bindHandler, Optional.of(first));
          } else {
            this.insertChild(callback, Optional.empty());
            this.insertElement(bindHandler, Optional.empty());
          }
          synchronized (lock) {
            // The node's own handlers go first when the flag is set.
            addTouch: {
              // A TouchActionHandler is added when the host reports a handler for code 2 on the
              // node or touch listeners already exist. Example: no host handler and a null or
              // empty list skips it; no host handler but one listener yields that listener plus
              // the handler.
              if (!host.hasHandler(layoutNode, 2)) {
                List touchListeners = this.touchListeners;
                if (touchListeners == null || touchListeners.isEmpty()) {
                  break addTouch;
                }
              }
              TouchActionHandler touchActionHandler = new TouchActionHandler(host, layoutNode);
              Optional touchListenerFlag;
              // Head placement needs an existing list; a null list means the handler is appended
              // through addTouchListener, which creates it.
              if (this.touchListeners != null
                  && (touchListenerFlag = this.touchListenerFlag).isPresent()
                  && (Boolean) touchListenerFlag.get()) {
                this.touchListeners.add(0, touchActionHandler);
              } else {
                this.addTouchListener(touchActionHandler);
              }
            }
            addClick: {
              // Click follows the touch rule with code 4, and its placement is decided by
              // touchListenerFlag.
              if (!host.hasHandler(layoutNode, 4)) {
                List clickListeners = this.clickListeners;
                if (clickListeners == null || clickListeners.isEmpty()) {
                  break addClick;
                }
              }
              ClickActionHandler clickActionHandler = new ClickActionHandler(host, layoutNode);
              Optional touchListenerFlag;
              if (this.clickListeners != null
                  && (touchListenerFlag = this.touchListenerFlag).isPresent()
                  && (Boolean) touchListenerFlag.get()) {
                this.clickListeners.add(0, clickActionHandler);
              } else {
                this.addClickListener(clickActionHandler);
              }
            }
            addDrag: {
              // Drag follows the same rule with code 3 and lands in dragListeners.
              if (!host.hasHandler(layoutNode, 3)) {
                List dragListeners = this.dragListeners;
                if (dragListeners == null || dragListeners.isEmpty()) {
                  break addDrag;
                }
              }
              DragActionHandler dragActionHandler = new DragActionHandler(host, layoutNode);
              Optional touchListenerFlag;
              if (this.dragListeners != null
                  && (touchListenerFlag = this.touchListenerFlag).isPresent()
                  && (Boolean) touchListenerFlag.get()) {
                this.dragListeners.add(0, dragActionHandler);
              } else {
                this.addDragEndListener(dragActionHandler);
              }
            }
          }
        }
      }
      // Set only after registration, because the insert and add methods used above throw once
      // built is true.
      this.built = true;
      Component.Builder builder;
      // A dialog, or a builder to which nothing was added, returns the element itself with only
      // the binder applied.
      if (this.dirty && !this.isDialog) {
        Component.Builder element = this.element;
        element.getClass();
        HasOptions viewBinder = this.viewBinder;
        if (viewBinder != null && element instanceof CompositeElement) {
          ((CompositeElement) element).component.binder = viewBinder;
        }
        if (element instanceof CompositeElement) {
          CompositeElement composite = (CompositeElement) element;
          List callbacks = this.viewEventCallbacks;
          // Only viewEventCallbacks counts here; childCallbacks never set this flag.
          if (callbacks != null && !callbacks.isEmpty()) {
            composite.component.hasViewEventCallbacks = true;
          }
        }
        ElementWithGestureEvent gestureElement = new ElementWithGestureEvent();
        GestureStateHolder holder = new GestureStateHolder(layoutContext, gestureElement);
        builder = holder;
        ElementWithGestureEvent props = holder.props;
        // The inner element is built here, so the options attached below land on the wrapper's
        // result rather than on it.
        props.child = element.build();
        BitSet dirtyFlags = holder.dirtyFlags;
        dirtyFlags.set(0);
        // The same list objects are handed over without copying; since built is already true, no
        // method of this builder can add to them afterward.
        props.touchListeners = this.touchListeners;
        props.clickListeners = this.clickListeners;
        props.styles = this.styles;
        props.stateListeners = this.stateListeners;
        props.focusListeners = this.focusListeners;
        props.childCallbacks = this.childCallbacks;
        props.viewEventCallbacks = this.viewEventCallbacks;
        props.isOverlay = this.isOverlay;
        props.detachListeners = this.detachListeners;
        props.accessibilityListeners = this.accessibilityListeners;
        props.attachListeners = this.attachListeners;
        props.keyListeners = this.keyListeners;
        props.childElements = this.childElements;
        props.auxiliaryListeners = null;
        props.pendingActions = this.pendingActions;
        props.touchHandlers = this.touchHandlers;
        props.scrollHandlers = this.scrollHandlers;
        props.hoverHandlers = this.hoverHandlers;
        props.dimensions = this.dimensions;
        dirtyFlags.set(1);
        props.dragListeners = this.dragListeners;
        props.resizeListeners = this.resizeListeners;
        props.layoutListeners = this.layoutListeners;
        props.visibilityListeners = this.visibilityListeners;
        props.scrollStateListeners = this.scrollStateListeners;
        props.sizeSpec = this.sizeSpec;
        Optional backgroundFlag = this.backgroundFlag;
        Boolean disabled = Boolean.FALSE;
        props.backgroundFlag = (Boolean) backgroundFlag.orElse(disabled);
        props.contentFlag = (Boolean) this.contentFlag.orElse(disabled);
      } else {
        builder = this.element;
        builder.getClass();
        HasOptions viewBinder = this.viewBinder;
        if (viewBinder != null && builder instanceof CompositeElement) {
          ((CompositeElement) builder).component.binder = viewBinder;
        }
      }
      // Options go on builder.result, which is the gesture wrapper when one was made and the
      // element otherwise; elementsOptions is created on first use.
      if (ViewElementBuilder.FORCE_MATERIALIZATION) {
        Component pending = builder.result;
        if (pending.elementsOptions == null) {
          pending.elementsOptions = new ElementsOptions(0);
        }
        pending.elementsOptions.forceMaterialization = true;
      }
      SparseArray viewTags = this.viewTags;
      // View tags reach the result through render options, so they apply even when the builder is
      // not dirty.
      if (viewTags != null) {
        Component pending = builder.result;
        if (pending.elementsOptions == null) {
          pending.elementsOptions = new ElementsOptions(0);
        }
        ElementsOptions options = pending.elementsOptions;
        if (options.renderOptions == null) {
          options.renderOptions = new ElementsRenderOptions();
        }
        ElementsRenderOptions renderOptions = options.renderOptions;
        renderOptions.flags |= 4L;
        renderOptions.viewTags = viewTags;
      }
      String contentDescription = this.contentDescription;
      // A content description forces materialization whether or not FORCE_MATERIALIZATION is set.
      if (contentDescription != null) {
        Component pending = builder.result;
        if (pending.elementsOptions == null) {
          pending.elementsOptions = new ElementsOptions(0);
        }
        ElementsOptions options = pending.elementsOptions;
        options.forceMaterialization = true;
        if (options == null) {
          pending.elementsOptions = new ElementsOptions(0);
        }
        ElementsOptions currentOptions = pending.elementsOptions;
        if (currentOptions.renderOptions == null) {
          currentOptions.renderOptions = new ElementsRenderOptions();
        }
        currentOptions.renderOptions.contentDescription = contentDescription;
      }
      StyleProvider styleProvider = this.styleProvider;
      // The style provider wraps whatever was built so far, giving update wrapper around gesture
      // wrapper around element when both apply.
      if (styleProvider != null) {
        DirectPropertyUpdateAction updateAction = new DirectPropertyUpdateAction();
        DirectPropertyUpdateBuilder updateBuilder = new DirectPropertyUpdateBuilder(layoutContext, updateAction);
        DirectPropertyUpdateAction action = updateBuilder.action;
        action.child = builder.build();
        BitSet dirtyFlags = updateBuilder.dirtyFlags;
        dirtyFlags.set(0);
        action.directUpdateController = styleProvider;
        dirtyFlags.set(1);
        action.checkDirectUpdateState = (Boolean) this.dimensionFlag.orElse(Boolean.FALSE);
        dirtyFlags.set(2);
        builder = updateBuilder;
      }
      // Returns the element, the gesture wrapper or the update wrapper, whichever is outermost.
      actionResult = builder.build();
    }
    return actionResult;
  }

  @Override
  public final void setNode(ScrollConfigProto scrollConfigProto) {
    // build reads the node once, so only a call made before build has an effect.
    this.layoutNode = scrollConfigProto;
  }

  @Override
  public final boolean hasPendingLayout() {
    // True when at least one TouchHandler was added through addTouchHandler.
    List list = this.touchHandlers;
    return list != null && !list.isEmpty();
  }

  @Override
  public final boolean hasRenderers() {
    // True when click listeners exist, including a ClickActionHandler that build may have added.
    List list = this.clickListeners;
    return list != null && !list.isEmpty();
  }

  @Override
  public final boolean hasClickHandlers() {
    // True when touch listeners exist, including a TouchActionHandler that build may have added.
    List list = this.touchListeners;
    return list != null && !list.isEmpty();
  }

  @Override
  public final void putMetric(DynamicPropType metricType, Float value) {
    Object object = this.lock;
    // Does not mark dirty; a repeated type replaces the earlier value.
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.metricValues == null) {
        this.metricValues = new EnumMap<>(DynamicPropType.class);
      }
      this.metricValues.put(metricType, value);
    }
  }

  @Override
  public final void addStyle(Style style) {
    // Styles reach only the gesture wrapper; the style provider is handled separately.
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.styles == null) {
        this.styles = new ArrayList<>();
      }
      this.styles.add(style);
      this.dirty = true;
    }
  }

  @Override
  public final void addAction(Action action) {
    // Passed to the gesture wrapper as pendingActions.
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.pendingActions == null) {
        this.pendingActions = new ArrayList<>();
      }
      this.pendingActions.add(action);
      this.dirty = true;
    }
  }

  @Override
  public final void addTouchHandler(TouchHandler touchHandler) {
    // A non-empty list makes hasPendingLayout return true.
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.touchHandlers == null) {
        this.touchHandlers = new ArrayList<>();
      }
      this.touchHandlers.add(touchHandler);
      this.dirty = true;
    }
  }

  @Override
  public final void addHoverHandler(TapListener tapListener) {
    // The TapListener is stored in hoverHandlers.
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.hoverHandlers == null) {
        this.hoverHandlers = new ArrayList<>();
      }
      this.hoverHandlers.add(tapListener);
      this.dirty = true;
    }
  }

  @Override
  public final void addScrollHandler(FlingListener flingListener) {
    // The FlingListener is stored in scrollHandlers.
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.scrollHandlers == null) {
        this.scrollHandlers = new ArrayList<>();
      }
      this.scrollHandlers.add(flingListener);
      this.dirty = true;
    }
  }

  @Override
  public final void addChildCallback(ChildCallback childCallback) {
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.childCallbacks == null) {
        this.childCallbacks = new ArrayList<>();
      }
      this.childCallbacks.add(childCallback);
      this.dirty = true;
    }
  }

  @Override
  public final void addElement(Element element) {
    // Appended; build later places its bind handler before or after these depending on
    // enabledFlag.
    this.insertElement(element, Optional.empty());
  }

  @Override
  public final void addStateListener(StateListener stateListener) {
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.stateListeners == null) {
        this.stateListeners = new ArrayList<>();
      }
      this.stateListeners.add(stateListener);
      this.dirty = true;
    }
  }

  @Override
  public final void addFocusListener(FocusListener focusListener) {
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.focusListeners == null) {
        this.focusListeners = new ArrayList<>();
      }
      this.focusListeners.add(focusListener);
      this.dirty = true;
    }
  }

  @Override
  public final void addClickListener(ClickListener clickListener) {
    // Also the route build uses for ClickActionHandler when it is not placed at the head.
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.clickListeners == null) {
        this.clickListeners = new ArrayList<>();
      }
      this.clickListeners.add(clickListener);
      this.dirty = true;
    }
  }

  @Override
  public final void addDragListener(DragListener dragListener) {
    // Stored in scrollStateListeners, not in dragListeners.
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.scrollStateListeners == null) {
        this.scrollStateListeners = new ArrayList<>();
      }
      this.scrollStateListeners.add(dragListener);
      this.dirty = true;
    }
  }

  @Override
  public final void addVisibilityListener(VisibilityListener visibilityListener) {
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.visibilityListeners == null) {
        this.visibilityListeners = new ArrayList<>();
      }
      this.visibilityListeners.add(visibilityListener);
      this.dirty = true;
    }
  }

  @Override
  public final void addLayoutListener(LayoutListener layoutListener) {
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.layoutListeners == null) {
        this.layoutListeners = new ArrayList<>();
      }
      this.layoutListeners.add(layoutListener);
      this.dirty = true;
    }
  }

  @Override
  public final void addResizeListener(ResizeListener resizeListener) {
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.resizeListeners == null) {
        this.resizeListeners = new ArrayList<>();
      }
      this.resizeListeners.add(resizeListener);
      this.dirty = true;
    }
  }

  @Override
  public final void addDragEndListener(ScrollListener2 scrollListener) {
    // Also the route build uses for DragActionHandler when it is not placed at the head.
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.dragListeners == null) {
        this.dragListeners = new ArrayList<>();
      }
      this.dragListeners.add(scrollListener);
      this.dirty = true;
    }
  }

  @Override
  public final void addTouchListener(TouchListener touchListener) {
    // Also the route build uses for TouchActionHandler when it is not placed at the head.
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.touchListeners == null) {
        this.touchListeners = new ArrayList<>();
      }
      this.touchListeners.add(touchListener);
      this.dirty = true;
    }
  }

  @Override
  public final void addKeyListener(KeyListener keyListener) {
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.keyListeners == null) {
        this.keyListeners = new ArrayList<>();
      }
      this.keyListeners.add(keyListener);
      this.dirty = true;
    }
  }

  @Override
  public final void addAccessibilityListener(AccessibilityListener accessibilityListener) {
    Object object = this.lock;
    synchronized (object) {
      if (this.built) {
        throw new IllegalStateException("Element already built!");
      }
      if (this.accessibilityListeners == null) {
        this.accessibilityListeners = new ArrayList<>();
      }
      this.accessibilityListeners.add(accessibilityListener);
      this.dirty = true;
    }
  }
}
