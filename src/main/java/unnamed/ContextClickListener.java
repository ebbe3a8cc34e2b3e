/*
 * Reports a context click by sending the handler's submessage to the handler's sink, together with
 * an EventData describing the clicked view. The submessage is read lazily from native memory. The
 * view's keys come from NodeViewInterface or ViewTreeHost; any other view gets -1 for both keys
 * and no node data map. The click counts as handled only when flag bit 0x2000000 is set; otherwise
 * nothing is dispatched and false is returned.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import libcore.io.Memory;

/** A listener that handles context click events for views. */
public final class ContextClickListener implements View.OnContextClickListener {
  /**
   * Shared handler state that each click reads for flags, sink, gestureMessage, services and
   * nodeContext.
   */
  public final GestureHandler state;

  public ContextClickListener(GestureHandler state) {
    this.state = state;
  }

  @Override
  public boolean onContextClick(View view) {
    GestureHandler state = this.state;
    boolean handled = false;
    // Only handled when the context click flag is set.
    if ((state.flags & 0x2000000L) != 0L) {
      ResultSink controller = state.sink;
      GestureMessage gestureMessage = state.gestureMessage;
      // The wrapper is cached on gestureMessage, so native memory is read only on a click that
      // finds it unset while bit 0x40 of byte 10 is set.
      if (gestureMessage.submessage == null
          && (Memory.peekByte(gestureMessage.address + 10L) & 0x40) != 0) {
        // Lazily wrap the submessage stored in native memory.
        int offset = true != GestureMessageLayout.usesLargeOffsets ? 100 : 192;
        UpbMiniTable table = SubmessageTable.table;
        long fieldAddress = gestureMessage.address + offset;
        // A long is read when UnsafeMemory.c is true, an int otherwise.
        long pointer =
            UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
        UpbArena arena = gestureMessage.message.c;
        UpbMessage message = new UpbMessage(pointer, table, arena);
        gestureMessage.submessage = new SubmessageBaseMessage(message, 0);
      }
      // With the presence bit clear no wrapper exists, so the default instance is dispatched.
      SubmessageBaseMessage submessage =
          gestureMessage.submessage == null
              ? DefaultSubmessageHolder.defaultInstance
              : gestureMessage.submessage;
      boolean isNodeView = view instanceof NodeViewInterface;
      AutoCloseable nodeTreeProcessor;
      if (isNodeView) {
        nodeTreeProcessor = ((NodeViewInterface) view).v();
      } else if (view instanceof ViewTreeHost) {
        TreeProcessorHolder holder = ((ViewTreeHost) view).treeHolder;
        if (holder != null) {
          nodeTreeProcessor = holder.getTreeProcessor();
        } else {
          nodeTreeProcessor = null;
        }
      } else {
        nodeTreeProcessor = null;
      }
      // Example: a ViewTreeHost with a null holder gets rootId -1 and childIndex -1, the same pair
      // as an unrelated view.
      int viewKey;
      int nodeId;
      if (isNodeView) {
        NodeViewInterface nodeView = (NodeViewInterface) view;
        viewKey = nodeView.o();
        nodeId = nodeView.k();
      } else if (view instanceof ViewTreeHost) {
        TreeProcessorHolder holder = ((ViewTreeHost) view).treeHolder;
        AutoCloseable rootedProcessor;
        if (holder != null) {
          rootedProcessor = holder.getTreeProcessor();
        } else {
          rootedProcessor = null;
        }
        int rootId;
        if (rootedProcessor != null) {
          rootId = ((NodeTreeProcessor) rootedProcessor).b();
        } else {
          rootId = -1;
        }
        int childIndex = -1;
        if (nodeTreeProcessor != null) {
          childIndex = ((NodeTreeProcessor) nodeTreeProcessor).a(rootId);
        }
        viewKey = rootId;
        nodeId = childIndex;
      } else {
        viewKey = -1;
        nodeId = -1;
      }

      ResultBuilder3 builder =
          GestureHandler.newBuilder(
              state.services, state.nodeContext);
      Supplier viewSupplier =
          (view == null) ? null : Suppliers.ofInstance(view);

      // The cast requires newBuilder to return an EventDataBuilder, or a ClassCastException is
      // thrown.
      EventDataBuilder trueBuilder = (EventDataBuilder) builder;
      trueBuilder.viewSupplier = viewSupplier;
      trueBuilder.viewKey = viewKey;
      byte initBits = trueBuilder.initBits;
      trueBuilder.nodeId = nodeId;
      // Bits 1 and 2 mark viewKey and nodeId; build demands 7, so bit 4 must already be set by
      // newBuilder or build throws IllegalStateException.
      trueBuilder.initBits = (byte) (initBits | 3);
      trueBuilder.nodeDataMap =
          (nodeTreeProcessor != null) ? ((NodeTreeProcessor) nodeTreeProcessor).j() : null;

      controller.dispatch(submessage, builder.build());
      handled = true;
    }
    return handled;
  }
}
