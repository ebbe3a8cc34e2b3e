/*
 * Creates, measures and binds the node views and paint units for DescriptorMessage nodes, each
 * drawn by a PaintUnitDrawable. Each creation path takes a fresh LayoutProvider from the injected
 * runtime Provider, gives the drawable the error logger, and loads the descriptor into it. measure
 * derives a size from the descriptor's aspect ratio and the parent's measure specs. Updating an
 * existing node view and creating a fallback paint unit only log an internal error, and
 * layoutContent throws.
 */
package unnamed;

import android.content.Context;
import android.util.Size;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import j$.util.Objects;

import javax.inject.Provider;

import libcore.io.Memory;

public final class ElementTypeFactory implements NodeViewFactory {
    private final Context context;
    private final ElementsLogSink logger;
    private final Provider runtimeProvider;

    public ElementTypeFactory(Context context, ElementsLogSink errorLogger, Provider provider) {
        this.context = context;
        this.logger = errorLogger;
        this.runtimeProvider = provider;
    }

    @Override
    public final int getViewType() {
        // The fixed view type reported for these nodes.
        return 68;
    }

    @Override 
    public final Size measure(ExtensionMessage7 extensionMessage7, ElementsServices elementsServices, int widthMeasureSpec,
    int heightMeasureSpec, boolean isDynamicWidth, MeasureConstraints constraints) {
        DescriptorMessage paintUnitDescriptor = (DescriptorMessage) extensionMessage7;
        // The primary inner message is used when the descriptor has an animated source, and the
        // secondary one otherwise. The aspect ratio is read from the chosen message.
        InnerMessage innerMessage = PaintUnitDrawable.hasAnimatedSource(paintUnitDescriptor) 
        ? paintUnitDescriptor.getPrimaryInner() : paintUnitDescriptor.getSecondaryInner();
        // The aspect ratio is only read when the selected inner message has it set.
        float aspectRatio;
        if ((paintUnitDescriptor.primaryInner == null && 
        (Memory.peekByte(paintUnitDescriptor.address + 9L) & 32) == 0 && 
        paintUnitDescriptor.secondaryInner == null && 
        (Memory.peekByte(paintUnitDescriptor.address + 8L) & 1) == 0) || 
        (Memory.peekByte(innerMessage.address + 8L) & 1) == 0) {
            aspectRatio = 0.0f;
        } else {
            // The float is stored as raw bits at offset 12 of the inner message and is
            // reinterpreted with intBitsToFloat.
            aspectRatio = Float.intBitsToFloat(Memory.peekInt(innerMessage.address + 12L, false));
        }
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        // Any unusable ratio (zero, negative, NaN or infinite) falls back to the spec sizes.
        if (aspectRatio <= 0.0f || Float.isNaN(aspectRatio) || 
        Float.isInfinite(aspectRatio) || Float.isNaN(aspectRatio)) {
            // 1073741824 is MeasureSpec.EXACTLY. An exact dimension keeps its size, and any other
            // mode gives 0.
            int finalWidth = widthMode == 1073741824 ? measuredWidth : 0;
            int finalHeight = heightMode == 1073741824 ? measuredHeight : 0;
            return new Size(finalWidth, finalHeight);
        }

        // Both candidates are rounded up. For example, width 300 with a ratio of 1.5 gives height
        // 200, and height 150 gives width 225.
        int expectedHeight = (int) Math.ceil(measuredWidth / aspectRatio);
        int expectedWidth = (int) Math.ceil(measuredHeight * aspectRatio);

        // Integer.MIN_VALUE is MeasureSpec.AT_MOST. With width 300, height 150 and a ratio of 1.5,
        // the expected height 200 exceeds 150, so the result is 225x150.
        if (widthMode == Integer.MIN_VALUE && heightMode == Integer.MIN_VALUE) {
            if (expectedHeight > measuredHeight) {
                return new Size(expectedWidth, measuredHeight);
            }
            return new Size(measuredWidth, expectedHeight);
        } else if (widthMode == 1073741824) {
            // With an exact width, the height follows the ratio but is capped at the limit, unless
            // the height mode is UNSPECIFIED (0). For example, 300 at 1.5 with AT_MOST 150 gives
            // 300x150.
            int finalHeight = heightMode == 0 || expectedHeight <= measuredHeight ? expectedHeight : measuredHeight;
            return new Size(measuredWidth, finalHeight);
        } else if (heightMode == 1073741824) {
            // With an exact height, the width is computed the same way, capped by the width limit
            // unless the width is UNSPECIFIED.
            int finalWidth = widthMode == 0 || expectedWidth <= measuredWidth ? expectedWidth : measuredWidth;
            return new Size(finalWidth, measuredHeight);
        } else if (widthMode == Integer.MIN_VALUE) {
            // With an AT_MOST width and an UNSPECIFIED height, the full width is kept and the
            // height follows the ratio without a cap.
            return new Size(measuredWidth, expectedHeight);
        } else if (heightMode == Integer.MIN_VALUE) {
            return new Size(expectedWidth, measuredHeight);
        }
        
        // Reached only when both modes are UNSPECIFIED.
        return new Size(0, 0);
    }

    @Override 
    public final Size layoutContent(ExtensionMessage7 node, ElementsServices services,
    int width, int height, boolean isDynamic, MeasureConstraints constraints, 
    ElementsDataSource dataSource, Object unused, BindingContext context) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final ExtensionField getFactory() {
        return DescriptorMessage.FACTORY;
    }

    @Override 
    public final NodeViewInterface createNodeView(NodeTreeProcessor processor) {
        ElementsServices services = processor.l();
        LayoutProvider layoutFactory = (LayoutProvider) runtimeProvider.get();
        ElementsLogSink logger = this.logger;
        
        // Node views get a drawable built with both flags false and without a descriptor loaded.
        // The paint-unit paths below pass true and load immediately.
        PaintUnitDrawable drawable = new PaintUnitDrawable(
            logger,
            false, 
            false, 
            services, 
            layoutFactory
        );
        return new ElementNodeBase(processor, drawable);
    }

    @Override 
    public final PaintUnit createPaintUnit(ExtensionMessage7 extensionMessage7, ElementsServices elementsServices) {
        LayoutProvider paintUnit = (LayoutProvider) this.runtimeProvider.get();
        DescriptorMessage paintUnitDescriptor = (DescriptorMessage) extensionMessage7;
        PaintUnitDrawable paintUnitDrawable = new PaintUnitDrawable(this.logger, true, true, elementsServices, paintUnit);
        // The descriptor is loaded with the Context that the services provide, not the factory's
        // own context.
        paintUnitDrawable.load(paintUnitDescriptor, elementsServices.c());
        return paintUnitDrawable;
    }

    @Override 
    public final PaintUnit createPaintUnitAt(ExtensionMessage7 node, ElementsServices services, float x, float y, Object data) {
        LayoutProvider layoutFactory = (LayoutProvider) runtimeProvider.get();
        DescriptorMessage descriptor = (DescriptorMessage) node;
        
        PaintUnitDrawable drawable = new PaintUnitDrawable(
            logger,
            true, 
            true, 
            services, 
            layoutFactory
        );
        drawable.load(descriptor, services.c());
        return drawable;
    }

    @Override 
    public final PaintUnit createFallbackPaintUnit(ElementsServices services) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        // Logged, not thrown, so the caller receives null.
        UnsupportedOperationException throwable = new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented");
        ElementsLogSink logger = services.n();
        boolean enabled = FlagState2.enabled;

        throwable.toString();
        logger.logError(logType, throwable.toString(), throwable);
        return null;
    }

    @Override
    public final boolean updateNodeView(ExtensionMessage7 node, NodeViewInterface view) {
        DescriptorMessage descriptor = (DescriptorMessage) node;
        ElementNodeBase nodeBase = (ElementNodeBase) view;
        
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        // Always reports failure: the error goes to the node's drawable logger and false is
        // returned.
        UnsupportedOperationException throwable = new UnsupportedOperationException("AnimatedVectorType update should never be called");
        PaintUnit paintUnit = nodeBase.paintUnit;
        ElementsLogSink logger = ((PaintUnitDrawable) paintUnit).logger;
        boolean enabled = FlagState2.enabled;
        throwable.toString();
        logger.logError(logType, throwable.toString(), throwable);
        return false;
    }

    @Override 
    public final boolean updatePaintUnit(ExtensionMessage7 extensionMessage7, PaintUnit paintUnit, Object unused) {
        DescriptorMessage descriptor = (DescriptorMessage) extensionMessage7;
        // Any other PaintUnit type is left untouched, yet true is still returned.
        if (paintUnit instanceof PaintUnitDrawable) {
            ((PaintUnitDrawable) paintUnit).load(descriptor, context);
        }
        return true;
    }

    @Override 
    public final boolean bindPaintUnit(NodeViewInterface node, Object element) {
        ElementNodeBase nodeBase = (ElementNodeBase) node;

        if (element instanceof PaintUnitDrawable) {
            PaintUnitDrawable unit = (PaintUnitDrawable) element;
            // Rebinding is skipped when the node already holds an equal unit, so repeated binds of
            // the same drawable do nothing.
            if (nodeBase.paintUnit == null || !Objects.equals(nodeBase.paintUnit, unit)) {
                nodeBase.setPaintUnit(unit);
            }
        }

        return true;
    }

    @Override 
    public final boolean buildMeasureResult(ExtensionMessage7 message, ElementsServices services, ElementsDataSource dataSource, 
    int left, int top, int right, int bottom, boolean skipDetail, ListItemMessage itemData, 
    MeasureConstraints constraints, int stableId) {
        DescriptorMessage paintUnitDescriptor = (DescriptorMessage) message;
        LayoutProvider paintUnitProvider = (LayoutProvider) this.runtimeProvider.get();
        // The second drawable flag is true only when stableId is 3.
        boolean isServices = stableId == 3;
        PaintUnitDrawable drawable = new PaintUnitDrawable(this.logger, isServices, true, services, paintUnitProvider);
        drawable.load(paintUnitDescriptor, this.context);
        // The drawable receives the four bounds before it is handed back.
        drawable.y(left, top, right, bottom);
        // The result is returned through constraints.measuredUnit, not as the return value.
        constraints.measuredUnit = drawable;
        return true;           
    }
}
