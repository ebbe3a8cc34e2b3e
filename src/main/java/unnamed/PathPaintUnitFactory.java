/*
 * Builds and refreshes ShapeEdgeBlurNode paint units for paint unit type 4 from PathMessage data.
 * drawPathFromNodeBuffer creates a node scaled by display density. When the current runtime
 * exposes native path data, it decodes a binary path straight from native memory; otherwise it
 * fills the path from the message. It then sets bounds, visibility and the pending update, and
 * hands the node out through the constraints. The create methods build nodes from the message
 * alone, the update and sync methods either copy a cached node or re-read the message, and both
 * measure methods throw.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Build;
import android.util.Size;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda5;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.RuntimeSharedBuffer;
import com.google.android.libraries.multiplatform.elements.shape.ShapePathJni;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import libcore.io.Memory;

public final class PathPaintUnitFactory implements NodeViewFactory {
    @Override
    public final int getPaintUnitType() { return 4; }

    @Override
    public final ExtensionField getDefaultDescriptor() { return PathMessage.factory; }

    @Override
    public final boolean drawPathFromNodeBuffer(
            ExtensionMessage7 extension, ElementsServices services,
            ElementsDataSource dataSource, int left, int top, int right, int bottom,
            boolean visible, ListItemMessage update, MeasureConstraints constraints, int surfaceType) {
        // Prefers the path data held by the native node buffer and falls back to the path
        // message when the buffer has none.
        PathMessage path = (PathMessage) extension;
        // Only surface type 3 passes true to the node constructor; createPaintUnit and
        // createSizedPaintUnit always pass true, and createNodeView passes false.
        boolean isForeground = surfaceType == 3;
        ShapeEdgeBlurNode node = new ShapeEdgeBlurNode(isForeground);
        float density = services.c().getResources().getDisplayMetrics().density;
        // A density of zero or below falls back to 1, which later skips the scaling step; a
        // density of 2.625 makes each path unit 2.625 pixels.
        node.scale = density > 0f ? density : 1f;
        ((RuntimeInitializer) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get())
                .ensureInitialized();
        RuntimeHandle runtime = new ElementsServices$$ExternalSyntheticLambda5(services).a.I();
        long nodeTreePtr;
        // Only an ElementsRuntimeImpl can supply a node tree pointer; any other runtime leaves it
        // 0, which sends control to the message fallback.
        if (runtime instanceof ElementsRuntimeImpl) {
            RuntimeSharedBuffer sharedBuffer = ((ElementsRuntimeImpl) runtime).i;
            // Reads the tree pointer as a 64-bit value in native byte order from the thread-local
            // address that the native buffer reports.
            nodeTreePtr = Memory.peekLong(RuntimeSharedBuffer.jniGetThreadLocalAddress(), false);
        } else {
            nodeTreePtr = 0L;
        }
        long dataPtr = 0L;
        int dataSize = 0;
        // Pointer and size are requested only when the tree pointer is nonzero, so otherwise both
        // stay 0.
        if (nodeTreePtr != 0L) {
            dataPtr = ShapePathJni.jniGetNodePathDataPtr(nodeTreePtr);
            dataSize = ShapePathJni.jniGetNodePathDataSize(nodeTreePtr);
        }
        if (dataPtr != 0L && dataSize > 0) {
            Path target = node.path;
            // Clears the node's path before decoded segments are appended, so no earlier contour
            // survives.
            target.rewind();
            // Stays false unless every header check passes, so a short or inconsistent buffer ends
            // as an empty, invalid path.
            boolean ok = false;
            // The binary format has a 16-byte header; anything shorter is malformed.
            if (dataSize >= 16) {
                // The first int packs a tag in its low 16 bits, which must lie in 1 to 242, and
                // the verb count in its high 16 bits; a header of 0x0003002A gives tag 42 and 3
                // verbs.
                int header = Memory.peekInt(dataPtr, false);
                int magic = header & 0xFFFF;
                if (magic > 0 && magic <= 242) {
                    int numVerbs = header >>> 16;
                    // Bytes 4, 8 and 12 hold the point count, the conic weight count and the byte
                    // offset at which the points begin.
                    int numPoints = Memory.peekInt(dataPtr + 4L, false);
                    int numWeights = Memory.peekInt(dataPtr + 8L, false);
                    int offset = Memory.peekInt(dataPtr + 12L, false);
                    // Points start at offset and are followed by the conic weights; both must fit.
                    long required = offset + (long) numPoints * 8 + (long) numWeights * 4;
                    // Verbs take one byte each right after the 16-byte header, so offset must
                    // reach 16 + numVerbs to keep the points clear of them. With 3 verbs, 4
                    // points, 1 weight and offset 20, the buffer needs 20 + 32 + 4 = 56 bytes. The
                    // long arithmetic in required keeps large counts from wrapping.
                    if (numVerbs > 0 && numPoints >= 0 && numWeights >= 0 && offset >= 16 + numVerbs
                            && required <= dataSize) {
                        long verbsPtr = dataPtr + 16L;
                        long pointPtr = dataPtr + offset;
                        long weightsPtr = pointPtr + (long) numPoints * 8;
                        // lastX and lastY hold the pen position, which the pre-34 conic path needs
                        // as its start point; moveX and moveY hold the start of the current
                        // contour for close.
                        float lastX = 0f;
                        float lastY = 0f;
                        float moveX = 0f;
                        float moveY = 0f;
                        int pi = 0;
                        int wi = 0;
                        ok = true;
                        // Each verb byte consumes points in order from pointPtr. pi and wi count
                        // the points and weights already used and are checked against the header
                        // counts before every read, so reads stay inside the size-checked region.
                        for (int vi = 0; vi < numVerbs; ++vi) {
                            byte verb = Memory.peekByte(verbsPtr + vi);
                            // Verb 0 is moveTo with one point, 1 is lineTo with one, 2 is quadTo
                            // with two, 3 is a conic with two points and one weight, 4 is cubicTo
                            // with three, and 5 is close with none; any other byte fails the
                            // decode.
                            if (verb == 0) {
                                if (pi + 1 > numPoints) { ok = false; break; }
                                moveX = Float.intBitsToFloat(Memory.peekInt(pointPtr, false));
                                moveY = Float.intBitsToFloat(Memory.peekInt(pointPtr + 4L, false));
                                pointPtr += 8L;
                                target.moveTo(moveX, moveY);
                                lastX = moveX;
                                lastY = moveY;
                                pi += 1;
                            } else if (verb == 1) {
                                if (pi + 1 > numPoints) { ok = false; break; }
                                lastX = Float.intBitsToFloat(Memory.peekInt(pointPtr, false));
                                lastY = Float.intBitsToFloat(Memory.peekInt(pointPtr + 4L, false));
                                pointPtr += 8L;
                                target.lineTo(lastX, lastY);
                                pi += 1;
                            } else if (verb == 2) {
                                if (pi + 2 > numPoints) { ok = false; break; }
                                float cx = Float.intBitsToFloat(Memory.peekInt(pointPtr, false));
                                float cy = Float.intBitsToFloat(Memory.peekInt(pointPtr + 4L, false));
                                lastX = Float.intBitsToFloat(Memory.peekInt(pointPtr + 8L, false));
                                lastY = Float.intBitsToFloat(Memory.peekInt(pointPtr + 12L, false));
                                pointPtr += 16L;
                                target.quadTo(cx, cy, lastX, lastY);
                                pi += 2;
                            } else if (verb == 3) {
                                if (pi + 2 > numPoints || wi + 1 > numWeights) { ok = false; break; }
                                float cx = Float.intBitsToFloat(Memory.peekInt(pointPtr, false));
                                float cy = Float.intBitsToFloat(Memory.peekInt(pointPtr + 4L, false));
                                float endX = Float.intBitsToFloat(Memory.peekInt(pointPtr + 8L, false));
                                float endY = Float.intBitsToFloat(Memory.peekInt(pointPtr + 12L, false));
                                pointPtr += 16L;
                                pi += 2;
                                // Weights are indexed by wi, so each conic takes the next weight
                                // in order.
                                float weight = Float.intBitsToFloat(Memory.peekInt(weightsPtr + wi * 4L, false));
                                wi += 1;
                                // Path.conicTo is called only on API 34 and above; older releases
                                // approximate the conic with quadratic segments starting at the
                                // current pen position.
                                if (Build.VERSION.SDK_INT >= 34) {
                                    target.conicTo(cx, cy, endX, endY, weight);
                                } else {
                                    PathDecoder.addConicAsQuads(target, lastX, lastY, cx, cy, endX, endY, weight, 2);
                                }
                                lastX = endX;
                                lastY = endY;
                            } else if (verb == 4) {
                                if (pi + 3 > numPoints) { ok = false; break; }
                                float cx1 = Float.intBitsToFloat(Memory.peekInt(pointPtr, false));
                                float cy1 = Float.intBitsToFloat(Memory.peekInt(pointPtr + 4L, false));
                                float cx2 = Float.intBitsToFloat(Memory.peekInt(pointPtr + 8L, false));
                                float cy2 = Float.intBitsToFloat(Memory.peekInt(pointPtr + 12L, false));
                                lastX = Float.intBitsToFloat(Memory.peekInt(pointPtr + 16L, false));
                                lastY = Float.intBitsToFloat(Memory.peekInt(pointPtr + 20L, false));
                                pointPtr += 24L;
                                target.cubicTo(cx1, cy1, cx2, cy2, lastX, lastY);
                                pi += 3;
                            } else if (verb == 5) {
                                // Close puts the pen back at the contour start, which is where the
                                // platform path continues after a close.
                                target.close();
                                lastX = moveX;
                                lastY = moveY;
                            } else {
                                ok = false;
                                break;
                            }
                        }
                    }
                }
            }
            // A failed decode marks the path invalid and drops any segments added before the
            // failure.
            node.pathValid = ok;
            if (!ok) {
                target.rewind();
            }
            if (ok) {
                // Scaling to pixels happens once, after a successful decode, and only when the
                // scale is not 1; at scale 3 the point (10, 4) becomes (30, 12).
                float scale = node.scale;
                if (scale != 1.0f) {
                    Matrix matrix = node.matrix;
                    matrix.setScale(scale, scale);
                    target.transform(matrix);
                }
            }
            // The version rises after every buffer decode, successful or not, and an attached
            // owner is told through eb().
            ++node.version;
            PaintUnitOwner owner = node.owner;
            if (owner != null) {
                owner.eb();
            }
        } else {
            // Without native data, the path comes from the message instead.
            node.updatePath(path);
        }
        node.setBounds(left, top, right, bottom);
        // Visibility is written only when it changes, and the highlight unit is updated and
        // invalidated only when its own flag differs.
        if (node.visible != visible) {
            node.visible = visible;
            ForegroundPaintUnit p = node.highlight;
            if (p != null && p.visible != visible) {
                p.visible = visible;
                p.invalidate();
            }
        }
        // The update is applied after bounds and visibility are set, and the finished node goes
        // back to the caller in constraints; the method always returns true.
        node.applyUpdate(update);
        constraints.paintUnit = node;
        return true;
    }

    /**
     * Builds a node that passes true to the constructor, scales by density with 1 as the fallback,
     * and reads its path from the message.
     */
    @Override
    public final PaintUnit createPaintUnit(ExtensionMessage7 extension, ElementsServices services) {
        PathMessage path = (PathMessage) extension;
        ShapeEdgeBlurNode node = new ShapeEdgeBlurNode(true);
        float density = services.c().getResources().getDisplayMetrics().density;
        node.scale = density > 0f ? density : 1f;
        node.updatePath(path);
        return node;
    }

    /**
     * Builds the node the same way as createPaintUnit.
     */
    @Override
    public final PaintUnit createSizedPaintUnit(ExtensionMessage7 extension, ElementsServices services, float width, float height, Object layoutInfo) {
        PathMessage path = (PathMessage) extension;
        ShapeEdgeBlurNode node = new ShapeEdgeBlurNode(true);
        float density = services.c().getResources().getDisplayMetrics().density;
        node.scale = density > 0f ? density : 1f;
        node.updatePath(path);
        return node;
    }

    /**
     * Logs an internal error through the services' log sink and returns null, so callers get no
     * paint unit for skip-apply extensions.
     */
    @Override
    public final PaintUnit createSkipApplyPaintUnit(ElementsServices services) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable e = new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented");
        ElementsLogSink logger = services.n();
        boolean verbose = DebugFlags.verbose;
        e.toString();
        logger.log(logType, e.toString(), e);
        return null;
    }

    /**
     * Creates a node that passes false to the constructor and takes its density from the
     * processor's services, then wraps the node in a ShapeEdgeBlurBackground view.
     */
    @Override
    public final NodeViewInterface createNodeView(NodeTreeProcessor processor) {
        ShapeEdgeBlurNode node = new ShapeEdgeBlurNode(false);
        float density = processor.l().c().getResources().getDisplayMetrics().density;
        node.scale = density > 0f ? density : 1f;
        return new ShapeEdgeBlurBackground(processor, node);
    }

    @Override
    public final boolean updateNodeView(ExtensionMessage7 extension, NodeViewInterface node) {
        PathMessage path = (PathMessage) extension;
        // Expects an ElementNodeBase whose paint unit is a ShapeEdgeBlurNode; any other type fails
        // the casts with ClassCastException.
        ShapeEdgeBlurNode paintUnit = (ShapeEdgeBlurNode) ((ElementNodeBase) node).paintUnit;
        paintUnit.updatePath(path);
        return true;
    }

    @Override
    public final boolean updatePaintUnit(ExtensionMessage7 extension, PaintUnit paintUnit, Object cached) {
        PathMessage path = (PathMessage) extension;
        // Paint units of any other type are left as they are. A cached ShapeEdgeBlurNode takes
        // precedence over the message, and the method returns true in every case.
        if (paintUnit instanceof ShapeEdgeBlurNode) {
            ShapeEdgeBlurNode node = (ShapeEdgeBlurNode) paintUnit;
            if (cached instanceof ShapeEdgeBlurNode) {
                node.copyFrom((ShapeEdgeBlurNode) cached);
            } else {
                node.updatePath(path);
            }
        }
        return true;
    }

    @Override
    public final boolean syncPaintUnitToNodeView(NodeViewInterface node, Object cached) {
        ElementNodeBase nodeBase = (ElementNodeBase) node;
        // Copies state only from a cached ShapeEdgeBlurNode; otherwise the view's paint unit is
        // left unchanged.
        if (cached instanceof ShapeEdgeBlurNode) {
            ShapeEdgeBlurNode source = (ShapeEdgeBlurNode) cached;
            ((ShapeEdgeBlurNode) nodeBase.paintUnit).copyFrom(source);
        }
        return true;
    }

    /**
     * Measuring through this factory throws UnsupportedOperationException, and so does
     * measureWithLayout.
     */
    @Override
    public final Size measure(ExtensionMessage7 extension, ElementsServices services, int width, int height, boolean fill, MeasureConstraints constraints) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final Size measureWithLayout(ExtensionMessage7 extension, ElementsServices services, int width, int height, boolean fill, MeasureConstraints constraints, ElementsDataSource dataSource, Object layoutInfo, BindingContext bindings) {
        throw new UnsupportedOperationException("Not implemented");
    }
}
