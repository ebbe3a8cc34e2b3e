/*
 * Restores a scroll node's position after an update and reapplies its scroller settings; update
 * runs it later through the view's post queue. It picks an offset from the node's extension value,
 * or else from the container message's scroll state scaled by density, and caches it as height or
 * width by orientation. It then scrolls the matching scroller there and sets nested scrolling,
 * scrollbar and overscroll mode. Finally it reports the cached size to the processor and tags the
 * scroller with the node's type name.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.core.widget.NestedScrollView;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.protobuf.ExtensionRegistryLite;

import libcore.io.Memory;

public final class ScrollStateRestorer implements Runnable
{
  public ScrollStateRestorer(ScrollNodeView owner, ScrollableContainerProto request)
  {
    this.owner = owner;
    this.request = request;
  }
  
  @Override
  public final void run()
  {
    ScrollNodeView owner = this.owner;
    NodeTreeProcessor processor = owner.processor;
    int offset = -1;
    // Prefer the offset stored on the node, if any.
    if (processor != null)
    {
      ExtensionRoot ext = processor.createNodeProxy(owner);
      if (ext != null)
      {
        NodeSpec spec = (NodeSpec) ext.getExtension(NodeSpec.nodeExtension);
        // Bit 1 marks the value as set; it is written to position even when it is zero or
        // negative, but only a positive value skips the message fallback.
        if ((spec.bits & 1) != 0)
        {
          owner.position.set(spec.value);
          offset = spec.value;
        }
      }
    }
    if (offset > 0)
    {
      if (owner.vertical)
      {
        owner.cachedHeight = offset;
      }
      else
      {
        owner.cachedWidth = offset;
      }
    }
    else
    {
      // Otherwise fall back to the scroll state of the container message, scaled by density.
      ScrollableContainerProto request = this.request;
      // The scroll state counts as present if already wrapped or if bit 2 of the presence byte at
      // offset 8 is set; otherwise the cached size is left as it was.
      if (request.cachedScrollState != null || (Memory.peekByte(request.address + 8L) & 2) != 0)
      {
        if (request.cachedScrollState == null && (Memory.peekByte(request.address + 8L) & 2) != 0)
        {
          // The submessage pointer sits 24 bytes into the message on 64-bit layouts and 16
          // otherwise, and is wrapped once and cached on the request.
          int fieldOffset = (ContainerProperties.is64Bit ? 24 : 16);
          UpbMiniTable table = ScrollStateTable.table;
          long l = request.address + fieldOffset;
          long pointer = UnsafeMemory.pointersAre64Bit ? Memory.peekLong(l, false) : Memory.peekInt(l, false);
          UpbArena arena = request.message.arena;
          UpbMessage message = new UpbMessage(pointer, table, arena);
          request.cachedScrollState = new ScrollStateUpbMessage(message, 0);
        }
        ScrollState state;
        if (request.cachedScrollState == null)
        {
          state = ScrollStateDefaults.defaultInstance;
        }
        else
        {
          state = request.cachedScrollState;
        }
        if (owner.vertical)
        {
          // Reads the float at offset 16 (12 for horizontal), scales by density and adds 0.5
          // before truncating, which rounds non-negative values to nearest: 10.4 × 2.625 = 27.3,
          // plus 0.5 is 27.8, giving 27.
          owner.cachedHeight = (int) (Float.intBitsToFloat(Memory.peekInt(state.address + 16L, false)) * owner.density + 0.5F);
        }
        else
        {
          owner.cachedWidth = (int) (Float.intBitsToFloat(Memory.peekInt(state.address + 12L, false)) * owner.density + 0.5F);
        }
      }
    }
    if (owner.vertical)
    {
      NestedScrollView verticalScroller = owner.verticalScroller;
      if (verticalScroller != null)
      {
        verticalScroller.scrollTo(0, owner.cachedHeight);
        NestedScrollHelper helper = owner.verticalScroller.f;
        // Any nested scroll already in progress is stopped before the flag is forced on.
        if (helper.nestedScrollingEnabled)
        {
          View view = helper.view;
          NestedScrollImpl impl = NestedScrollSupport.impl;
          view.stopNestedScroll();
        }
        helper.nestedScrollingEnabled = true;
        owner.verticalScroller.setVerticalScrollBarEnabled(owner.isScrollLocked);
        owner.verticalScroller.setOverScrollMode(owner.overflowMode);
      }
    }
    else
    {
      HorizontalScrollView horizontalScroller = owner.horizontalScroller;
      if (horizontalScroller != null)
      {
        horizontalScroller.scrollTo(owner.cachedWidth, 0);
        // The horizontal scroller opts out of nested scrolling, unlike the vertical one.
        owner.horizontalScroller.setNestedScrollingEnabled(false);
        owner.horizontalScroller.setHorizontalScrollBarEnabled(owner.isScrollable);
        owner.horizontalScroller.setOverScrollMode(owner.overflowMode);
      }
    }
    NodeTreeProcessor processor1 = owner.processor;
    if (processor1 != null)
    {
      int width = owner.cachedWidth;
      // The processor hears about the layout only when at least one cached size is positive.
      if (width > 0 || owner.cachedHeight > 0)
      {
        processor1.notifyLayoutChanged(owner.nodeId, width, owner.cachedHeight);
      }
    }
    String name = owner.name;
    // The type name is fetched once from the processor and kept on the owner for later runs.
    if (name == null)
    {
      NodeTreeProcessor processor2 = owner.processor;
      if (processor2 != null)
      {
        owner.name = processor2.getNodeType(owner.nodeId);
        name = owner.name;
      }
    }
    if (name != null)
    {
      if (owner.vertical)
      {
        NestedScrollView verticalScroller = owner.verticalScroller;
        if (verticalScroller != null)
        {
          verticalScroller.setTag(name);
        }
      }
      else
      {
        HorizontalScrollView horizontalScroller = owner.horizontalScroller;
        if (horizontalScroller != null)
        {
          horizontalScroller.setTag(name);
        }
      }
    }
  }
  
  public final ScrollNodeView owner;
  public final ScrollableContainerProto request;
}
