/*
 * Drives drag-to-reorder in a RecyclerView. The drag flags are fixed at construction from the
 * ListPart, and each accepted move is passed to the registered ItemDragStateUpdater listeners.
 * When the item is released, the net move from the first dragged position to the final one is
 * applied to the ListDataSource delegate. If the data source has a move command, that move is also
 * dispatched with a sender state carrying both positions. dragStartPosition links the first onMove
 * of a drag to the clearView that ends it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.common.base.Suppliers;

import java.util.ArrayList;
import java.util.List;

import libcore.io.Memory;

public final class DragReorderCallback extends DragCallbackBase {
  /**
   * Raw list of ItemDragStateUpdater, filled by ReorderListenerRegistrar.addListener and walked on
   * every accepted move.
   */
  public final List listeners;

  /**
   * -1 means no drag in progress; the first onMove of a drag sets it, and clearView reads it and
   * resets it.
   */
  private int dragStartPosition = -1;

  private final ResultSink controller;

  /**
   * clearView casts this to ListDataSource, so it must be one whenever a drag ends away from its
   * start.
   */
  private final CollectionDataDelegate dataSource;

  public DragReorderCallback(
      CollectionDataDelegate dataSource,
      ListPart part,
      ResultSink controller) {
    // The flags are computed from the part alone, because the constructor needs them before any
    // field is assigned.
    super(getDragFlags(part));
    this.dataSource = dataSource;
    this.controller = controller;
    listeners = new ArrayList();
  }

  @Override
  public void onSelectedStart() {
  }

  @Override
  public void onSelectedEnd() {
  }

  @Override
  public boolean onMove(RecyclerView recyclerView,
                        RecyclerView.ViewHolder source,
                        RecyclerView.ViewHolder target) {
    boolean movableViewHolder = false;
    // When the adapter is not a MoveChecker, every move is refused and listeners hear nothing.
    if (recyclerView.getAdapter() instanceof MoveChecker) {
      MoveChecker checker = (MoveChecker) recyclerView.getAdapter();

      int sourcePosition =
          source.getAdapterPosition();

      int targetPosition =
          target.getAdapterPosition();

      // Remember where the drag started; it is reported when the item is released.
      if (dragStartPosition == -1) {
        dragStartPosition = sourcePosition;
      }
      // Only a move the checker accepts reaches the listeners and returns true; a refused move
      // still leaves dragStartPosition recorded.
      if (checker.canMoveItem(sourcePosition, targetPosition)) {
        for (ItemDragStateUpdater listener : (List<ItemDragStateUpdater>) listeners) {
          listener.onItemDragged(sourcePosition, targetPosition);
        }
        movableViewHolder = true;
      }
    }
    return movableViewHolder;
  }

  @Override
  public void clearView(
      RecyclerView recyclerView,
      RecyclerView.ViewHolder viewHolder) {
    ElevationHelper.resetElevation(viewHolder.itemView);

    int sourcePosition =
          viewHolder.getAdapterPosition();
    
    // Example: dragging an item from 2 through 3 to 4 records start 2 on the first onMove. If the
    // holder ends at 4, item 2 is moved to 4 once. A release at the start position, or with no
    // onMove, only resets the state.
    if (dragStartPosition != -1 && dragStartPosition != sourcePosition) {
      ListDataSource listDataSource = (ListDataSource) dataSource;
      
      // The delegate gets one net move rather than one move per step of the drag.
      listDataSource
         .delegate
         .moveItem(dragStartPosition, sourcePosition);

      Submessage moveCommand = listDataSource.moveCommand;
      if (moveCommand != null) {
        EventDataBuilder builder = new EventDataBuilder();
        // initBits 7 is set by hand so build succeeds; density 1.0 and keys -1 because no node is
        // tied to this event.
        builder.displayDensity = 1.0F;
        builder.viewKey = -1;
        builder.nodeId = -1;
        builder.initBits = 7;
        builder.viewSupplier =
            recyclerView == null
                ? null
                : Suppliers.ofInstance(recyclerView);
        // Copied before the reset at the end of clearView clears it.
        int draggedFrom = this.dragStartPosition;
        MessageView2Builder senderStateBuilder = new MessageView2Builder();
        ExtensionField moveField = ExtensionMessage5.factory;
        FlagMessage3 moveBuilder = new FlagMessage3();
        // Each write to the native message is preceded by unfreezing the builder if it is frozen.
        if (moveBuilder.frozen) {
          moveBuilder.frozen = false;
          moveBuilder.ensureMutable();
        }
        // Mark the from-position as present and store it.
        long fromFlagsAddress = moveBuilder.message.a + 8L;
        Memory.pokeByte(fromFlagsAddress, (byte) (Memory.peekByte(fromFlagsAddress) | 2));
        Memory.pokeInt(moveBuilder.address + 12L, draggedFrom, false);
        if (moveBuilder.frozen) {
          moveBuilder.frozen = false;
          moveBuilder.ensureMutable();
        }
        // Mark the to-position as present and store it.
        long toFlagsAddress = moveBuilder.message.a + 8L;
        Memory.pokeByte(toFlagsAddress, (byte) (Memory.peekByte(toFlagsAddress) | 4));
        Memory.pokeInt(moveBuilder.address + 16L, sourcePosition, false);
        if (moveBuilder.frozen) {
          moveBuilder.ensureMutable();
        } else {
          moveBuilder.frozen = true;
        }
        ExtensionMessage5 moveEvent = new ExtensionMessage5(moveBuilder.message);
        if (senderStateBuilder.frozen) {
          senderStateBuilder.frozen = false;
          senderStateBuilder.ensureMutable();
        }
        // The move message is attached to the sender state under the ExtensionMessage5.factory
        // extension.
        senderStateBuilder.setExtension(moveField, moveEvent);
        builder.senderState = senderStateBuilder.build();
        GestureResult eventData = builder.build();
        this.controller.dispatch(moveCommand, eventData);
      }
    }
    // The reset also runs when nothing was dispatched, so every new drag records a fresh start.
    dragStartPosition = -1;
  }

  /**
   * Example: either extension present gives 15; neither extension and case number 2 gives 12;
   * neither extension and any other case gives 3.
   */
  private static int getDragFlags(ListPart part) {

    // Drag in every direction when either extension is set, otherwise along the list's axis.
    int dragFlags;
    // The extensions are checked only when the part has a base message, shown by a cached value or
    // bit 0x20 of byte 9.
    if (part.cachedValue != null
        || (Memory.peekByte(part.address + 9L) & 0x20) != 0) {
      BaseMessage baseMessage = part.getBaseMessage();
      ExtensionField itemField = Item6.TYPE;
      UpbMessage itemUpbMessage = baseMessage.message;
      int itemFieldNumber = itemField.number;
      boolean hasItemExtension;
      try {
        hasItemExtension = UpbMessage.jniHasExtension(itemUpbMessage.a, itemFieldNumber);
      } catch (NullPointerException e) {
        // A NullPointerException from the native check is rethrown as IllegalStateException
        // carrying its message.
        throw new IllegalStateException(
            "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
      }
      dragFlags = 15;
      if (!hasItemExtension) {
        BaseMessage otherBaseMessage = part.getBaseMessage();
        ExtensionField otherField = MessageImpl8.factory5;
        UpbMessage otherUpbMessage = otherBaseMessage.message;
        int otherFieldNumber = otherField.number;
        boolean hasOtherExtension;
        try {
          hasOtherExtension = UpbMessage.jniHasExtension(otherUpbMessage.a, otherFieldNumber);
        } catch (NullPointerException e) {
          throw new IllegalStateException(
              "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
        }
        if (!hasOtherExtension) {
          dragFlags = (part.getCaseNumber() == 2) ? 12 : 3;
        }
      }
    } else {
      dragFlags = (part.getCaseNumber() == 2) ? 12 : 3;
    }
    return dragFlags;
  }
}
