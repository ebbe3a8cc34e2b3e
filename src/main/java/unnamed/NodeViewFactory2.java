/*
 * Builds and refreshes ElementImage paint units for ImageMessage elements (type 4), both
 * view-backed through NodeViewHolder and standalone. Content is loaded at once or deferred by
 * storing a context and a pending message. Render-config flag bytes at offsets 85, 108 and 127
 * decide whether one ElementImage hands its content to another through reuseFrom and is then
 * closed. The ElementImage fields pendingSource, loadedSource, owner, closed and generation are
 * the state these methods share. Measurement is unsupported.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.widget.ImageView;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import java.util.concurrent.atomic.AtomicBoolean;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class NodeViewFactory2 implements PaintUnitFactory {
    private final Context context;
    /**
     * callback and renderer are passed to every ElementImage this factory creates.
     */
    private final ElementsLogger callback;
    private final LayoutConfig2 renderer;

    public NodeViewFactory2(Context context, ElementsLogger elementsLogger2, LayoutConfig2 layoutConfig2) {
        this.context = context;
        this.callback = elementsLogger2;
        this.renderer = layoutConfig2;
    }

    @Override
    public final int getType() {
        return 4;
    }

    /**
     * Both measure entry points always throw UnsupportedOperationException.
     */
    @Override
    public final Size measure(ExtensionMessage7 message2, ElementsServices elementsServices, int i, int i2, boolean z, MeasureResult measureResult) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final Size measureWithExtras(ExtensionMessage7 message2, ElementsServices elementsServices, int i, int i2, boolean z, MeasureResult measureResult, ElementDataSource elementDataSource, Object obj, ElementOptions elementOptions) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final GeneratedExtension getFormat() {
        return ImageMessage.factory;
    }

    /**
     * Wraps an unloaded ElementImage, with both constructor flags false, in a NodeViewHolder.
     * Content arrives later through updateNodeView or updateView.
     */
    @Override
    public final NodeViewInterface createNodeView(NodeTreeProcessor nodeTreeProcessor) {
        ElementsServices services = nodeTreeProcessor.l();
        ElementsLogger elementsLogger = this.callback;
        LayoutConfig2 layoutConfig = this.renderer;
        ElementImage elementImage = new ElementImage(elementsLogger, layoutConfig, false, false, services);
        return new NodeViewHolder(nodeTreeProcessor, elementImage);
    }

    /**
     * Standalone paint units are created with both flags true and are loaded immediately.
     */
    @Override
    public final PaintUnit createPaintUnit(ExtensionMessage7 message2, ElementsServices elementsServices) {
        ImageMessage imageMessage = (ImageMessage) message2;
        ElementImage elementImage = new ElementImage(this.callback, this.renderer, true, true, elementsServices);
        elementImage.load(this.context, imageMessage, true);
        return elementImage;
    }

    /**
     * Same as createPaintUnit: the sizes f and f2 and obj are not used.
     */
    @Override
    public final PaintUnit createSizedPaintUnit(ExtensionMessage7 message2, ElementsServices elementsServices, float f, float f2, Object obj) {
        ImageMessage imageMessage = (ImageMessage) message2;
        ElementImage elementImage = new ElementImage(this.callback, this.renderer, true, true, elementsServices);
        elementImage.load(this.context, imageMessage, true);
        return elementImage;
    }

    /**
     * Logs an internal error and returns null, so callers receive no paint unit.
     */
    @Override
    public final PaintUnit createSkipPaintUnit(ElementsServices elementsServices) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable unsupportedOperationException = new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented");
        ElementsLogger logger = elementsServices.n();
        boolean z = ElementsFlags.enabled;
        unsupportedOperationException.toString();
        logger.logError(logType, unsupportedOperationException.toString(), unsupportedOperationException);
        return null;
    }

    /**
     * Assumes the holder's paint unit is an ElementImage, because the cast fails otherwise. It
     * always reloads and returns true.
     */
    @Override
    public final boolean updateNodeView(ExtensionMessage7 message2, NodeViewInterface nodeViewInterface) {
        ImageMessage imageMessage = (ImageMessage) message2;
        ((ElementImage) ((NodeViewHolder) nodeViewInterface).paintUnit).load(this.context, imageMessage, true);
        return true;
    }

    /**
     * When the offset-85 byte is set and obj is a different ElementImage with no owner, content is
     * taken from obj and obj is then closed. Every path returns true.
     */
    @Override
    public final boolean rebindPaintUnit(ExtensionMessage7 message2, PaintUnit paintUnit, Object obj) {
        ImageMessage imageMessage = (ImageMessage) message2;
        ElementImage elementImage = (ElementImage) paintUnit;
        if (Memory.peekByte((FlagServices.a != null ? FlagServices.a : FlagServices.a()).address + 85) != 0 && (obj instanceof ElementImage)) {
            ElementImage previous = (ElementImage) obj;
            if (previous != elementImage && previous.owner == null) {
                // If the offset-127 byte is clear, or reuseFrom reports failure, the image is
                // loaded from scratch instead.
                if (Memory.peekByte((FlagServices.a != null ? FlagServices.a : FlagServices.a()).address + 127) == 0 || !elementImage.reuseFrom(this.context, imageMessage, previous)) {
                    elementImage.load(this.context, imageMessage, true);
                }
                // After closing, previous gets the application context and the new message as its
                // pendingSource, so updateView can later reload it. Its generation is bumped only
                // when the offset-127 byte is set.
                previous.close();
                Context applicationContext = this.context.getApplicationContext();
                if (applicationContext != null) {
                    if (Memory.peekByte((FlagServices.a != null ? FlagServices.a : FlagServices.a()).address + 127) != 0) {
                        previous.generation.incrementAndGet();
                    }
                    previous.hostContext = applicationContext;
                    previous.pendingSource = imageMessage;
                }
                return true;
            }
        }
        elementImage.load(this.context, imageMessage, true);
        return true;
    }

    /**
     * Moves content from obj, when it is an ElementImage, into the holder. Other objects are
     * ignored, and every path returns true.
     */
    @Override
    public final boolean updateView(NodeViewInterface nodeViewInterface, Object obj) {
        boolean isImage = obj instanceof ElementImage;
        NodeViewHolder nodeViewHolder = (NodeViewHolder) nodeViewInterface;
        if (isImage) {
            ElementImage update = (ElementImage) obj;
            // With the offset-108 byte set, the holder keeps its own ElementImage and content is
            // copied into it. Otherwise the holder may adopt update itself.
            if (Memory.peekByte((FlagServices.a != null ? FlagServices.a : FlagServices.a()).address + 108) != 0) {
                ImageMessage loadedSource;
                // The pendingSource, set by deferred loads and by rebinds in this class, is
                // preferred. If both sources are null, nothing happens.
                if (update.pendingSource != null) {
                    loadedSource = update.pendingSource;
                } else {
                    loadedSource = update.loadedSource;
                }
                if (loadedSource != null) {
                    ElementImage elementImage = (ElementImage) nodeViewHolder.paintUnit;
                    // The holder's image is created lazily from its services; with no services,
                    // the update is dropped.
                    if (elementImage == null) {
                        ElementsServices services = nodeViewHolder.services;
                        if (services == null) {
                            return true;
                        }
                        ElementsLogger elementsLogger = this.callback;
                        LayoutConfig2 layoutConfig = this.renderer;
                        elementImage = new ElementImage(elementsLogger, layoutConfig, false, false, services);
                        nodeViewHolder.setPaintUnit(elementImage);
                    }
                    boolean z;
                    // z marks a transfer: the offset-85 byte is set, update is a different
                    // instance, and update has no owner.
                    if (Memory.peekByte((FlagServices.a != null ? FlagServices.a : FlagServices.a()).address + 85) == 0 || update == elementImage || update.owner != null) {
                        z = false;
                    } else {
                        z = true;
                    }
                    if (z) {
                        // A successful reuseFrom replaces the load entirely, and update is closed
                        // at once.
                        if (Memory.peekByte((FlagServices.a != null ? FlagServices.a : FlagServices.a()).address + 127) != 0 && elementImage.reuseFrom(this.context, loadedSource, update)) {
                            update.close();
                            return true;
                        }
                    }
                    elementImage.load(this.context, loadedSource, true);
                    if (update != elementImage) {
                        AtomicBoolean closed = elementImage.closed;
                        // Copies update's decoded drawable when both images are open, update is
                        // not loading, the holder lacks the matching drawable, and update's
                        // drawable belongs to the same source. newDrawable gives the holder its
                        // own Drawable instance.
                        if (!closed.get() && !update.closed.get() && !update.isLoading() && (elementImage.drawable == null || elementImage.loadedSource != loadedSource)) {
                            Drawable draw = update.drawable;
                            if (draw != null && update.loadedSource == loadedSource) {
                                Drawable.ConstantState constantState = draw.getConstantState();
                                if (constantState != null) {
                                    Drawable drawable = constantState.newDrawable();
                                    ImageView.ScaleType scaleType = update.scaleType;
                                    // closed is checked again just before the copy is installed.
                                    if (!closed.get()) {
                                        elementImage.setDrawable(drawable, scaleType);
                                        elementImage.loadedData = null;
                                        elementImage.cancelPending(null);
                                    }
                                }
                            }
                        }
                    }
                    if (z) {
                        update.close();
                        return true;
                    }
                    return true;
                }
            } else {
                ImageMessage pendingSource = update.pendingSource != null ? update.pendingSource : update.loadedSource;
                ElementImage elementImage = (ElementImage) nodeViewHolder.paintUnit;
                // When the holder has no usable image, the offset-85 byte is set and update is
                // closed, the existing holder image is reloaded from the pending source, or, if
                // there is none, update is adopted and reloaded. Otherwise update is adopted as it
                // is.
                if (elementImage == null || elementImage.closed.get()) {
                    if (Memory.peekByte((FlagServices.a != null ? FlagServices.a : FlagServices.a()).address + 85) != 0 && update.closed.get()) {
                        if (elementImage != null) {
                            if (pendingSource != null) {
                                elementImage.load(this.context, pendingSource, true);
                            }
                        } else {
                            nodeViewHolder.setPaintUnit(update);
                            if (pendingSource != null) {
                                update.load(this.context, pendingSource, true);
                            }
                        }
                    } else {
                        nodeViewHolder.setPaintUnit(update);
                    }
                } else if (pendingSource == null) {
                    if (Memory.peekByte((FlagServices.a != null ? FlagServices.a : FlagServices.a()).address + 85) == 0 || !update.closed.get()) {
                        nodeViewHolder.setPaintUnit(update);
                    }
                } else {
                    // This uses the same transfer rule as the flag-108 path: update is closed
                    // after its content is reused or reloaded into the holder's image.
                    boolean z = Memory.peekByte((FlagServices.a != null ? FlagServices.a : FlagServices.a()).address + 85) != 0 && update != elementImage && update.owner == null;
                    if (z) {
                        if (Memory.peekByte((FlagServices.a != null ? FlagServices.a : FlagServices.a()).address + 127) == 0 || !elementImage.reuseFrom(this.context, pendingSource, update)) {
                            elementImage.load(this.context, pendingSource, true);
                        }
                        update.close();
                    } else {
                        elementImage.load(this.context, pendingSource, true);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Builds the paint unit during layout and stores it in measureResult.paintUnit. i5 equal to 3
     * sets the first constructor flag, and the four ints go to y before any load.
     */
    @Override
    public final boolean prepareTarget(ExtensionMessage7 message2, ElementsServices elementsServices, ElementDataSource elementDataSource, int i, int i2, int i3, int i4, boolean z, NativeNodeRef nativeNodeRef, MeasureResult measureResult, int i5) {
        boolean z2 = i5 == 3;
        ImageMessage imageMessage = (ImageMessage) message2;
        ElementImage elementImage = new ElementImage(this.callback, this.renderer, z2, true, elementsServices);
        elementImage.y(i, i2, i3, i4);
        byte deferLoad = Memory.peekByte((FlagServices.a != null ? FlagServices.a : FlagServices.a()).address + 44);
        Context context = this.context;
        // When the offset-44 byte is set, loading is deferred as in rebindPaintUnit, but the
        // factory's own context is stored instead of the application context.
        if (deferLoad != 0) {
            if (Memory.peekByte((FlagServices.a != null ? FlagServices.a : FlagServices.a()).address + 127) != 0) {
                elementImage.generation.incrementAndGet();
            }
            elementImage.hostContext = context;
            elementImage.pendingSource = imageMessage;
        } else {
            elementImage.load(context, imageMessage, true);
        }
        measureResult.paintUnit = elementImage;
        return true;
    }
}
