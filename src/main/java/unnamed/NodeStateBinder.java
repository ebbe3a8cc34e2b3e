/*
 * Copies fields of a NodeStateMessage onto the view being bound, reading each value straight from
 * the message's native memory and applying it only when a presence bit says it was set. For an
 * ElementsRecyclerView, one flag adds or removes an item-touch listener, and only when the flag
 * changes. For an ElementNodeView, the edit text's secure mode is updated, with its current text
 * reapplied under a suppressed listener. flagEnabled is then rewritten on every bind.
 * getElementType ties this binder to NodeStateMessage.descriptor.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

import libcore.io.Memory;

/** Applies node state updates to recycler and text field views. */
public final class NodeStateBinder implements ElementDefinition {

  @Override
  public final MessageDescriptor getElementType() {
    return NodeStateMessage.descriptor;
  }

  @Override
  public final void bind(UpbBaseMessage node, NodeViewInterface view, ElementsServices services, ElementOptions options) {
    // The node must be a NodeStateMessage; any other message type fails this cast with a
    // ClassCastException.
    NodeStateMessage mutableRecyclerState = (NodeStateMessage) node;
    
    // Bit 1 of byte 8 marks the value at offset 11 as present.
    if ((Memory.peekByte(mutableRecyclerState.address + 8L) & 0x2) != 0) {
      if (view instanceof ElementsRecyclerView) {
        ElementsRecyclerView rv = (ElementsRecyclerView) view;
        boolean newRefreshEnabled = Memory.peekByte(mutableRecyclerState.address + 11L) != 0;
        // Acting only on a change keeps repeated binds with the same value from adding the same
        // listener twice.
        if (rv.pendingRefresh != newRefreshEnabled) {
          rv.pendingRefresh = newRefreshEnabled;
          if (newRefreshEnabled) {
            // The listener is created lazily and dropped on disable, so each enable after a
            // disable builds a fresh SectionHolder.
            if (rv.recyclerScrollListener == null) {
              rv.recyclerScrollListener = new SectionHolder();
            }
            rv.recyclerView.addOnItemTouchListener(rv.recyclerScrollListener);
          } else if (rv.recyclerScrollListener != null) {
            RecyclerView recyclerView = rv.recyclerView;
            SectionHolder listener = rv.recyclerScrollListener;
            recyclerView.removeOnItemTouchListener(listener);
            rv.recyclerScrollListener = null;
          }
        }
      }
    }
    
    if (view instanceof ElementNodeView) {
      ElementNodeView elementNodeView = (ElementNodeView) view;
      
      // Bit 7 of byte 8 marks the secure mode value at offset 17 as present.
      boolean isSecure = (Memory.peekByte(mutableRecyclerState.address + 8L) & 0x80) != 0 && Memory.peekByte(mutableRecyclerState.address + 17L) != 0;
      // When the presence bit is clear, isSecure is false, so a message without the value turns
      // secure mode off rather than leaving it alone.
      if (elementNodeView.editText.secureMode != isSecure) {
        elementNodeView.editText.secureMode = isSecure;
        elementNodeView.editText.applySecureMode();
        if (isSecure) {
          Editable currentText = elementNodeView.editText.getText();
          if (currentText != null && currentText.length() > 0) {
            String old = currentText.toString();
            int start = elementNodeView.editText.getSelectionStart();
            int end = elementNodeView.editText.getSelectionEnd();
            // suppressListener stays true only for the replace and selection restore, and the
            // finally block resets it even if editing throws. This keeps the edit from being
            // reported through the normal listener path.
            elementNodeView.editText.suppressListener = true;
            try {
              elementNodeView.editText.beginBatchEdit();
              // The whole text is replaced with itself inside a batch edit, and the saved
              // selection is put back because the replace may move it.
              currentText.replace(0, currentText.length(), currentText);
              elementNodeView.editText.restoreSelection(start, end);
              elementNodeView.editText.endBatchEdit();
            } finally {
              elementNodeView.editText.suppressListener = false;
            }
            String updated = currentText.toString();
            // A text-changed event is sent only when the string after the replace differs from the
            // one before it.
            if (!old.equals(updated)) {
              elementNodeView.editText.dispatchTextChanged(updated);
            }
          }
        }
      }
      
      // Bit 4 of byte 9 marks the value at offset 22 as present.
      boolean isEditable = (Memory.peekByte(mutableRecyclerState.address + 9L) & 0x10) != 0 && Memory.peekByte(mutableRecyclerState.address + 22L) != 0;
      // Unlike secure mode, this is written on every bind, so an absent value always sets
      // flagEnabled to false.
      elementNodeView.editText.flagEnabled = isEditable;
    }
  }
}
