/*
 * Node view factory for a scroll container type, whose node views and paint units use
 * ScrollContainerDrawer. Both measure entry points throw, while canLayout always allows layout.
 * The create, update and bind checks reuse an existing ScrollContainerDrawer when given one,
 * calling eb on its owner if it has one. Otherwise they report false or make a new drawer.
 * recycleNodeView moves the painter's ownership from its old paint unit to the supplied drawer.
 */
package unnamed;

import android.util.Size;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

public final class PaintUnitTypeExtension implements NodeViewFactory {
  public PaintUnitTypeExtension() {}

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public Size measure(
      ExtensionMessage7 extension,
      ElementsServices services,
      int nodeId,
      int index,
      boolean isFixedSize,
      MeasureConstraints constraints) {
    // Both measure entry points throw, so any measurement request for this type fails with an
    // exception.
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public Size measureWithData(
      ExtensionMessage7 extension,
      ElementsServices services,
      int nodeId,
      int index,
      boolean isFixedSize,
      MeasureConstraints constraints,
      ElementsDataSource dataSource,
      Object scratch,
      BindingContext context) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public ExtensionField getExtensionField() {
    // Names the extension field this factory handles; the methods below cast incoming extensions
    // to LabelMessage3, so any other message type throws ClassCastException.
    return LabelMessage3.factory;
  }

  @Override
  public NodeViewInterface createNodeView(NodeTreeProcessor processor) {
    // Each new node view starts with its own fresh drawer as its paint unit.
    return new PaintNodeView(processor, new ScrollContainerDrawer());
  }

  @Override
  public PaintUnit createPaintUnit(ExtensionMessage7 extension, ElementsServices services) {
    // The cast throws ClassCastException on any other extension type; the message content is not
    // read, and every call yields a fresh drawer.
    LabelMessage3 message = (LabelMessage3) extension;
    return new ScrollContainerDrawer();
  }

  @Override
  public PaintUnit updatePaintUnit(
      ExtensionMessage7 extension,
      ElementsServices services,
      float updatedWidth,
      float updatedHeight,
      Object correspondingPaintUnit) {
    LabelMessage3 message = (LabelMessage3) extension;
    AbstractPaintUnit paintUnit;
    // An existing drawer is reused rather than replaced, with eb called on its owner if it has
    // one; any other object, including null, gets a new drawer that has no owner.
    if (correspondingPaintUnit instanceof ScrollContainerDrawer) {
      paintUnit = (ScrollContainerDrawer) correspondingPaintUnit;
      PaintUnitOwner owner = paintUnit.owner;
      if (owner != null) {
        owner.eb();
      }
    } else {
      paintUnit = new ScrollContainerDrawer();
    }
    return paintUnit;
  }

  @Override
  public PaintUnit createSkipPaintUnit(ElementsServices services) {
    // Skip-apply creation is unsupported: it logs an internal error through the services logger
    // and returns null instead of throwing, so the caller gets no paint unit.
    Throwable throwable =
        new UnsupportedOperationException(
            "createPaintUnitForSkipApplyTypeExtension not implemented");
    ElementsLogger logger = services.n();
    LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
    boolean debugEnabled = DebugConfig.enabled;
    throwable.toString();
    logger.logError(logType, throwable.toString(), throwable);
    return null;
  }

  @Override
  public boolean canBind(ExtensionMessage7 extension, NodeViewInterface nodeView) {
    LabelMessage3 message = (LabelMessage3) extension;
    // The view is cast to PaintNodeView; binding is allowed only when its current paint unit is a
    // ScrollContainerDrawer, and eb is called on an owner it has.
    PaintUnit paintUnit = ((PaintNodeView) nodeView).paintUnit;
    boolean canBind;
    if (paintUnit instanceof ScrollContainerDrawer) {
      PaintUnitOwner owner = ((AbstractPaintUnit) paintUnit).owner;
      canBind = true;
      if (owner != null) {
        AbstractPaintUnit paintUnit2 = (AbstractPaintUnit) paintUnit;
        int left = paintUnit2.left;
        int top = paintUnit2.top;
        int right = paintUnit2.right;
        int bottom = paintUnit2.bottom;
        owner.eb();
      }
    } else {
      canBind = false;
    }

    return canBind;
  }

  @Override
  public boolean canUpdate(
      ExtensionMessage7 extension, PaintUnit paintUnit, Object correspondingPaintUnit) {
    LabelMessage3 message = (LabelMessage3) extension;
    // Same test as canBind, but applied to the given paint unit: true only for a
    // ScrollContainerDrawer, with eb called on its owner when it has one.
    if (paintUnit instanceof ScrollContainerDrawer) {
      AbstractPaintUnit paintUnit2 = (AbstractPaintUnit) paintUnit;
      PaintUnitOwner owner = paintUnit2.owner;
      if (owner != null) {
        int left = paintUnit2.left;
        int top = paintUnit2.top;
        int right = paintUnit2.right;
        int bottom = paintUnit2.bottom;
        owner.eb();
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean recycleNodeView(NodeViewInterface nodeView, Object script) {
    // When the script is a drawer, it replaces the view's paint unit. The old unit and its shape
    // are detached from the view. The new drawer is sized to the view, attached together with its
    // shape, and given the view's node id. Any other script leaves the view untouched, and true is
    // returned in both cases.
    boolean isDrawer = script instanceof ScrollContainerDrawer;
    PaintNodeView painter = (PaintNodeView) nodeView;
    if (isDrawer) {
      ScrollContainerDrawer newPaint = (ScrollContainerDrawer) script;
      PaintUnit oldPaint = painter.paintUnit;
      ((AbstractPaintUnit) oldPaint).owner = null;
      ShapePaintUnit oldShape = ((AbstractPaintUnit) oldPaint).shape;
      if (oldShape != null) {
        oldShape.owner = null;
      }

      // Bounds start at the origin with the view's current size; for example, a 200 by 48 view
      // gives bounds 0, 0, 200, 48.
      newPaint.setBounds(0, 0, painter.getWidth(), painter.getHeight());
      newPaint.owner = painter;
      ShapePaintUnit shape = newPaint.shape;
      if (shape != null) {
        shape.owner = painter;
      }

      newPaint.nodeId = painter.nodeId;
      painter.paintUnit = newPaint;
    }

    return true;
  }

  @Override
  public boolean canLayout(
      ExtensionMessage7 extension,
      ElementsServices services,
      ElementsDataSource dataSource,
      int parentW,
      int parentH,
      int nodeId,
      int index,
      boolean isFixedSize,
      ListItemMessage item,
      MeasureConstraints itemConstraints,
      int positionInPage) {
    // Layout is accepted for every item and constraint.
    return true;
  }
}
