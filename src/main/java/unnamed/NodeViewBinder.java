/*
 * Applies a node's gesture configuration to that node. It reads the node's flag word and first
 * sets clickable and long-clickable from two of its bits. When any gesture bit is set and the node
 * implements PositionListener2, it builds a GestureHandler. The node then gets either a full
 * GestureBinder or the bare handler, and optionally a context-click listener and a
 * ScrollIntentDetector whose angle range comes from a native enum. Independently, one bit reads a
 * padding submessage from native memory, converts it to pixels and applies it as a Rect.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.NodeViewInternalInterface;
import com.google.android.libraries.multiplatform.elements.uibuilder.DimensionUnitConverter;

import libcore.io.Memory;

public final class NodeViewBinder implements HandlerSourceImpl {

  @Override
  public final ExtensionField getDefaultProperties() {
    return ExtensionMessage4.extensionType;
  }

  @Override
  public final void bind(final ExtensionMessage7 handlerConfig, final NodeViewInterface node,
      final ElementsServices services, final ElementOptions options) {
    // handlerConfig must be an ExtensionMessage4, or the cast throws ClassCastException.
    final ExtensionMessage4 gestureProto = (ExtensionMessage4) handlerConfig;
    final long flags = node.s();
    final boolean wasClickable = (flags & 0x02L) != 0;
    final boolean wasLongClickable = (flags & 0x04L) != 0;

    if (wasClickable) {
      node.setClickable(true);
    }
    if (wasLongClickable) {
      node.setLongClickable(true);
    }

    // With a zero flag word neither click bit was set either, so returning here leaves the node
    // untouched.
    if (flags == 0L) {
      return;
    }

    final ResultSink sink = services.l();
    final int handlerState = GestureHandler.DEFAULT_STATE;

    // Nodes that are not PositionListener2 get only the clickable settings above and possibly the
    // padding below.
    if ((flags & 0x1fbd4386L) != 0L && node instanceof PositionListener2) {
      final PositionListener2 positioner = (PositionListener2) node;
      final GestureHandler binding = new GestureHandler(
          positioner, node, flags, gestureProto, sink, services, options);

      final int binderState = GestureBinder.DEFAULT_STATE;
      // This mask is the outer one minus 0x02000002 (the click bit 0x02 and the context-click bit
      // 0x2000000), so nodes using only those bits get the handler without a GestureDetector.
      if ((flags & 0x1dbd4384L) != 0L) {
        ((NodeViewInternalInterface) node).Y(new GestureBinder(services, flags, binding));
      } else {
        ((NodeViewInternalInterface) node).Z(binding);
      }

      if ((flags & 0x2000000L) != 0L) {
        node.setOnContextClickListener(new ContextClickListener(binding));
        node.setContextClickable(true);
      }

      // The detector is built only when this bit is set and the scroll options are cached or their
      // presence bit is set.
      if ((flags & 0x1000000L) != 0L
          && (gestureProto.scrollOptions != null
              || (Memory.peekByte(gestureProto.address + 10L) & 0x20) != 0)) {
        final Context context = services.c();
        int scrollDirection = 0;
        // Native values 0, 1 and 2 map to 1, 2 and 3; any other value leaves 0.
        switch (Memory.peekInt(gestureProto.getPrimaryRequest().address
            + (!PrimaryRequestLayout.is64Bit ? 20L : 12L), false)) {
          case 0:
            scrollDirection = 1;
            break;
          case 1:
            scrollDirection = 2;
            break;
          case 2:
            scrollDirection = 3;
            break;
        }
        ScrollIntentDetector detector;
        // 0 is handled as 1, so an unrecognised native value gets the 0 to 90 degree range.
        switch (scrollDirection == 0 ? 1 : scrollDirection) {
          case 1:
            detector = new ScrollIntentDetector(
                ViewConfiguration.get(context).getScaledTouchSlop(), 0f, 90f);
            break;
          case 2:
            detector = new ScrollIntentDetector(
                ViewConfiguration.get(context).getScaledTouchSlop(), 0f, 45f);
            break;
          case 3:
            detector = new ScrollIntentDetector(
                ViewConfiguration.get(context).getScaledTouchSlop(), 45f, 90f);
            break;
          default:
            detector = new ScrollIntentDetector(
                ViewConfiguration.get(context).getScaledTouchSlop(), 45f, 90f);
        }
        // The detector is stored in node.w().c and replaces any detector held there.
        node.w().c = detector;
      }
    }

    if ((flags & 0x20L) != 0L) {
      // Lazily reads the padding submessage from native memory.
      if (gestureProto.padding == null
          && (Memory.peekByte(gestureProto.address + 8L) & 0x10) != 0) {
        // The offset follows NestedMessage2.debug (28 or 48). The pointer width follows
        // UnsafeMemory.c.
        final int offset = !NestedMessage2.debug ? 28 : 48;
        // Padding uses PartialMessageTables rather than the SubmessageTables used for gesture
        // submessages.
        final UpbMiniTable table = PartialMessageTables.table;
        final long pointer = gestureProto.address + offset;
        final long messageAddress = UnsafeMemory.c
            ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
        final UpbArena arena = gestureProto.arenaHolder.c;
        gestureProto.padding = new PartialMessage(new UpbMessage(messageAddress, table, arena));
      }
      // A missing padding submessage falls back to GroupDefaults.defaultInstance, so Q still
      // receives a Rect.
      final PartialMessage padding =
          gestureProto.padding == null ? GroupDefaults.defaultInstance : gestureProto.padding;
      // The node must also be a View here, or the cast throws.
      final int layoutDirection = ((View) node).getLayoutDirection();
      final int[] dimensions = new int[4];
      DimensionUnitConverter.c(padding, node.j(), layoutDirection, dimensions);
      // The four converted values are used in Rect's left, top, right, bottom order.
      node.Q(new Rect(dimensions[0], dimensions[1], dimensions[2], dimensions[3]));
    }
  }
}
