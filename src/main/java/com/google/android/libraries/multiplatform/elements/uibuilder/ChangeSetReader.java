/*
 * Turns a natively built change-set tree into Android views, paint units and paint-unit layers by
 * handing each node's decoded fields to UiBuilderCallbackImpl. The constructor opens a native read
 * session and keeps its handle. Each node field is found by reading a one-byte offset from a table
 * in the shared buffer and adding it to the node's address. Native property calls write their
 * results into the shared buffer from offset 96, so each node's results are read back before its
 * children are visited, because recursion reuses that region. readView recurses into all children,
 * while readLayer only descends into paint units and layers.
 */
package com.google.android.libraries.multiplatform.elements.uibuilder;

import android.view.ViewGroup;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitLayer;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.android.libraries.multiplatform.elements.runtime.RuntimeSharedBuffer;

import dalvik.annotation.optimization.CriticalNative;

import libcore.io.Memory;

import unnamed.LinkedNodeProperties;
import unnamed.LinkedNodePropertiesLayout;
import unnamed.NodeProperties;
import unnamed.NodePropertiesLayout;

/**
 * Reads a change set from native code and builds views, paint units and layers from it.
 */
public final class ChangeSetReader {

  /**
   * Session handle returned by jniReadChangeSetStart; passed to every native property read so that
   * results come from this session.
   */
  public final long readerHandle;
  public final long streamPointer;
  public final int readMode;
  /**
   * Cached copy of sharedBuffer.address, used both as the base of the field-offset table (bytes at
   * +12 through +52) and as the output area at +96 that native property reads fill.
   */
  public final long sharedBufferAddress;
  public final NodeTreeProcessor nodeTreeProcessor;
  public final RuntimeSharedBuffer sharedBuffer;

  /**
   * Callers pass writeOffset 96 and readOffset 64, then read four consecutive 8-byte values from
   * sharedBufferAddress+96: value, pool, linked value and linked pool.
   */
  public static native int jniChangeSetReadProperties(
      long readerHandle, int nodeType, long sharedBufferAddress, int writeOffset, int readOffset);

  private static native int jniChangeSetReadChildCount(long sharedBufferAddress, long inRefId);

  private static native long jniChangeSetReadChildAt(
      long sharedBufferAddress, long inRefId, int childIndex);

  /**
   * Writes into sharedBufferAddress plus writeOffset; readLayer reads the first 8 bytes there as a
   * pointer and the next 8 as a position.
   */
  private static native void jniChangeSetReadLayerProperties(
      long readerHandle, int nodeType, long sharedBufferAddress, int writeOffset);

  public static native void jniReadChangeSetEnd(long readerHandle, long streamPointer, int readMode);

  @CriticalNative
  public static native long jniChangeSetGetStream(long readerHandle, long outputChangeSetStreamRef);

  @CriticalNative
  public static native int jniChangeSetGetCount(long inputChangeSetStreamRef);

  @CriticalNative
  public static native int jniChangeSetGetOp(long inputChangeSetStreamRef, int opIndex);

  private static native long jniReadChangeSetStart(
      long streamPointer, Object surfaceControl, float physicalWidth, float physicalHeight, int overrideWidth, int readMode);

  private static native long jniChangeSetAllocateSharedBuffer(
      long streamPointer, long byteSize, int readMode);

  /**
   * The native session is started first with the stream, surface control, physical size, width
   * override and mode; sharedBuffer must not be null since its address is read immediately.
   */
  public ChangeSetReader(
      long streamPointer,
      Object surfaceControl,
      float physicalWidth,
      float physicalHeight,
      NodeTreeProcessor nodeTreeProcessor,
      RuntimeSharedBuffer sharedBuffer,
      int overrideWidth,
      int readMode) {
    this.readerHandle =
        jniReadChangeSetStart(
            streamPointer, surfaceControl, physicalWidth, physicalHeight, overrideWidth, readMode);
    this.streamPointer = streamPointer;
    this.readMode = readMode;
    this.nodeTreeProcessor = nodeTreeProcessor;
    this.sharedBuffer = sharedBuffer;
    this.sharedBufferAddress = sharedBuffer.address;
  }

  /**
   * Builds one view node and, recursively, its children. Returns null without reading properties
   * or children when the callback creates no view; otherwise the node must be a ViewGroup whenever
   * it has children, or the cast below throws ClassCastException.
   */
  public final NodeViewInterface readView(
      UiBuilderCallbackImpl uiBuilderCallback, long changeSetPtr) {
    // Each field is located the same way: the byte at sharedBufferAddress+22 gives the node-id
    // offset inside the node record, so with a node at 0x1000 and offset byte 8 the id is read at
    // 0x1008. peekByte is signed, so only offsets 0 to 127 point forward.
    long nodeIdInflated = changeSetPtr + Memory.peekByte(22 + sharedBufferAddress);

    final long deviceNodeId;

    deviceNodeId = Memory.peekLong(nodeIdInflated, false);

    long viewKeyInflated = changeSetPtr + Memory.peekByte(20 + sharedBufferAddress);
    final long nodeIdHigh = Memory.peekLong(viewKeyInflated, false);
    // The stored view key is masked; rotate and XOR with the host thread id to unmask it.
    final long viewKey = Long.rotateLeft(nodeIdHigh, 16) ^ 0xeeeeeeeeeeeeeeeeL ^ UpbArena.jniGetHostTid();
    long correlationIdInflated = changeSetPtr + Memory.peekByte(18 + sharedBufferAddress);
    final int correlationId = Memory.peekInt(correlationIdInflated, false);

    long paddingLeftInflated = changeSetPtr + Memory.peekByte(24 + sharedBufferAddress);
    // Padding is stored as float bits and truncated toward zero by the int cast: 12.7 becomes 12
    // and -0.6 becomes 0.
    final int paddingLeft = (int) Float.intBitsToFloat(Memory.peekInt(paddingLeftInflated, false));
    long paddingTopInflated = changeSetPtr + Memory.peekByte(26 + sharedBufferAddress);
    final int paddingTop = (int) Float.intBitsToFloat(Memory.peekInt(paddingTopInflated, false));
    long paddingRightInflated = changeSetPtr + Memory.peekByte(28 + sharedBufferAddress);
    final int paddingRight = (int) Float.intBitsToFloat(Memory.peekInt(paddingRightInflated, false));
    long paddingBottomInflated = changeSetPtr + Memory.peekByte(30 + sharedBufferAddress);
    final int paddingBottom = (int) Float.intBitsToFloat(Memory.peekInt(paddingBottomInflated, false));
    long hasCustomLayoutInflated = changeSetPtr + Memory.peekByte(32 + sharedBufferAddress);

    // Only the exact byte value 2 counts as true; 0, 1 or any other value gives false.
    final boolean hasCustomLayout = Memory.peekByte(hasCustomLayoutInflated) == 2;

    long indexToCustomViewMapInflated = changeSetPtr + Memory.peekByte(sharedBufferAddress + 42);

    final long indexToCustomViewMap = Memory.peekLong(indexToCustomViewMapInflated , false);
    long nativeViewTypeInflated =  changeSetPtr + Memory.peekByte(14 + sharedBufferAddress);
    final int nativeViewType = Memory.peekInt(nativeViewTypeInflated, false);


    long useViewTypeExtensionInflated = changeSetPtr + Memory.peekByte(46 + sharedBufferAddress);
    // Zero selects createView; any nonzero byte selects createViewWithTypeExtension with the same
    // arguments.
    final int useViewTypeExtension =Memory.peekByte(useViewTypeExtensionInflated);
    NodeViewInterface node = null;
    if (useViewTypeExtension == 0) {
      node = uiBuilderCallback.createView(deviceNodeId, viewKey, correlationId, paddingLeft, paddingTop, paddingRight, paddingBottom, hasCustomLayout, nativeViewType, nodeTreeProcessor);
    } else {
      node = uiBuilderCallback.createViewWithTypeExtension(deviceNodeId, viewKey, correlationId, paddingLeft, paddingTop, paddingRight, paddingBottom, hasCustomLayout, nativeViewType, nodeTreeProcessor);
    }

    if (node != null) {
      // Fills the output area at +96 with pointers to this node's property messages; they must be
      // read before any child is visited, since child reads overwrite the same bytes.
      jniChangeSetReadProperties(
              readerHandle, nativeViewType, sharedBufferAddress, 96, 64);
      long changeSetNodeValuesDataInflated =
              sharedBufferAddress + 96;
      long changeSetNodeValuesData_value_Inflated =
              changeSetNodeValuesDataInflated;
      final long value = Memory.peekLong(changeSetNodeValuesData_value_Inflated, false);

      long changeSetNodeValuesData_pool_Inflated =
              changeSetNodeValuesDataInflated + 8;
      final long pool = Memory.peekLong(changeSetNodeValuesData_pool_Inflated, false);
      long changeSetNodeValuesData_linkedValue_Inflated =
              changeSetNodeValuesDataInflated + 16;
      final long linkedValue = Memory.peekLong(changeSetNodeValuesData_linkedValue_Inflated, false);
      long changeSetNodeValuesData_linkedPool_Inflated =
              changeSetNodeValuesDataInflated + 24;
      final long linkedPool = Memory.peekLong(changeSetNodeValuesData_linkedPool_Inflated, false);

      UpbArena poolArena = UpbArena.wrap(pool);
      // A null arena stops the whole read with IllegalStateException after the view was already
      // created but before properties are applied or children read.
      if (poolArena == null) {
        throw new IllegalStateException("Failed to wrap arena");
      }
      NodeProperties nodeProperties = new NodeProperties(new UpbMessage(value, NodePropertiesLayout.miniTable, poolArena));
      UpbArena linkedPoolArena = UpbArena.wrap(linkedPool);
      if (linkedPoolArena == null) {
        throw new IllegalStateException("Failed to wrap arena");
      }
      LinkedNodeProperties linkedNodeProperties = new LinkedNodeProperties(new UpbMessage(linkedValue, LinkedNodePropertiesLayout.miniTable, linkedPoolArena));
      uiBuilderCallback.applyViewProperties(nodeProperties, indexToCustomViewMap, linkedNodeProperties, changeSetNodeValuesDataInflated, node, nodeTreeProcessor);

      // Get child count.
      long loadNodeReferencesInflated = changeSetPtr + Memory.peekByte(34 + sharedBufferAddress);
      // The count is a 32-bit int at the offset given by byte +34; zero skips the loop entirely,
      // so leaf nodes never need to be ViewGroups.
      final int childCount = Memory.peekInt(loadNodeReferencesInflated, false);

      jniChangeSetReadChildCount(sharedBufferAddress, changeSetPtr);
      if (childCount != 0) {
        // Two counters track insert positions: paint units (type 3) are counted apart from every
        // other child, so a view's index counts only preceding non-paint-unit children.
        int normalViewCount = 0;
        int paintUnitTotalCount = 0;
        ViewGroup parent = (ViewGroup) node;

        for (int i = 0; i < childCount; ++i) {
          final long changeSetNodeReferenceItemPtrInflated =
              changeSetPtr
              + Memory.peekByte(52 + sharedBufferAddress);
          // Byte +52 gives the offset of a field holding the address of an array of 8-byte child
          // pointers; child i is at that address plus i*8, so i=2 reads array+16.
          final long changeSetNodeReferenceItemPtr = Memory.peekLong(Memory.peekLong(changeSetNodeReferenceItemPtrInflated, false) + i * 8, false);
          jniChangeSetReadChildAt(sharedBufferAddress, changeSetPtr, i);
          int check = Memory.peekInt(Memory.peekByte(12 + sharedBufferAddress) + (long)changeSetNodeReferenceItemPtr, false);
          // Type code 3 is a paint unit and 4 a layer. With children typed 3, 4, 3 and then
          // another type, that last view gets childIndex 1, since only the layer was counted among
          // non-paint-unit children.
          final int childIndex = check == 3 ? paintUnitTotalCount : normalViewCount;

          int check2 = Memory.peekInt(Memory.peekByte(12 + sharedBufferAddress) + (long)changeSetNodeReferenceItemPtr, false);
          if (check2 == 3) {
            // Paint units and layers are attached through the parent's PaintUnitOwner interface,
            // so a view with such children must implement it.
            readPaintUnit(uiBuilderCallback, (PaintUnitOwner) parent, changeSetNodeReferenceItemPtr);
          } else if (check2 == 4) {
            readLayer(uiBuilderCallback, (PaintUnitOwner) parent, changeSetNodeReferenceItemPtr);
          } else {
            NodeViewInterface testView = readView(uiBuilderCallback, changeSetNodeReferenceItemPtr);
            if (testView == null) {
              testView = readView(uiBuilderCallback, changeSetNodeReferenceItemPtr);
            }
            if (testView != null) {
              uiBuilderCallback.insertChildView(parent, testView, childIndex);
            }
          }

          if (check == 3) {
            paintUnitTotalCount += 1;
          } else  {
            normalViewCount += 1;
          }
        }
      }
    }

    return node;
  }

  /**
   * Builds one paint unit from the same header fields as readView, but keeps padding as floats and
   * passes the custom-view map and extension flag to the callback instead of choosing a factory
   * method. Paint units are leaves: no children are read.
   */
  public final PaintUnit readPaintUnit(
      UiBuilderCallbackImpl uiBuilderCallback, PaintUnitOwner parent, long changeSetPtr) {
    long nodeIdInflated = changeSetPtr + Memory.peekByte(22 + sharedBufferAddress);
    final long deviceNodeId = Memory.peekLong(nodeIdInflated, false);

    long viewKeyInflated = changeSetPtr + Memory.peekByte(20 + sharedBufferAddress);

    final long viewKey = Long.rotateLeft(Memory.peekLong(viewKeyInflated, false), 16) ^ 0xeeeeeeeeeeeeeeeeL ^ UpbArena.jniGetHostTid();
    long correlationIdInflated = changeSetPtr + Memory.peekByte(18 + sharedBufferAddress);
    final int correlationId = Memory.peekInt(correlationIdInflated, false);

    long paddingLeftInflated = changeSetPtr + Memory.peekByte(24 + sharedBufferAddress);
    final float paddingLeft = Float.intBitsToFloat(Memory.peekInt(paddingLeftInflated, false));
    long paddingTopInflated = changeSetPtr + Memory.peekByte(26 + sharedBufferAddress);
    final float paddingTop = Float.intBitsToFloat(Memory.peekInt(paddingTopInflated, false));
    long paddingRightInflated = changeSetPtr + Memory.peekByte(28 + sharedBufferAddress);
    final float paddingRight = Float.intBitsToFloat(Memory.peekInt(paddingRightInflated, false));
    long paddingBottomInflated = changeSetPtr + Memory.peekByte(30 + sharedBufferAddress);
    final float paddingBottom = Float.intBitsToFloat(Memory.peekInt(paddingBottomInflated, false));
    long hasCustomLayoutInflated = changeSetPtr + Memory.peekByte(32 + sharedBufferAddress);

    final boolean hasCustomLayout = Memory.peekByte(hasCustomLayoutInflated) == 2;

    long indexToCustomViewMapInflated = changeSetPtr + Memory.peekByte(42 + sharedBufferAddress);
    final long indexToCustomViewMap = Memory.peekLong(indexToCustomViewMapInflated, false);
    long nativeViewTypeInflated = changeSetPtr + Memory.peekByte(14 + sharedBufferAddress);
    final int nativeViewType = Memory.peekInt(nativeViewTypeInflated, false);



    long useViewTypeExtensionInflated = changeSetPtr + Memory.peekByte(46 + sharedBufferAddress);
    // Any nonzero byte means true here, unlike hasCustomLayout, which requires exactly 2.
    final boolean useViewTypeExtension = Memory.peekByte(useViewTypeExtensionInflated) != 0;
    PaintUnit unit = null;

    // A non-null parent makes the callback create and attach the unit; a null parent, as happens
    // when readLayer's own layer is null, yields a detached unit.
    if(parent != null){
      unit = uiBuilderCallback.createAndAddPaintUnit(
              deviceNodeId, viewKey, correlationId, paddingLeft, paddingTop, paddingRight, paddingBottom, hasCustomLayout, indexToCustomViewMap, nativeViewType, useViewTypeExtension, parent, nodeTreeProcessor);
    } else {
      unit = uiBuilderCallback.createPaintUnit(
              deviceNodeId, viewKey, correlationId, paddingLeft, paddingTop, paddingRight, paddingBottom, hasCustomLayout, indexToCustomViewMap, nativeViewType, useViewTypeExtension, nodeTreeProcessor);
    }

    // The native property read runs even when unit is null, and the pointers are passed raw rather
    // than wrapped in arenas as readView does.
    jniChangeSetReadProperties(
            readerHandle, nativeViewType, sharedBufferAddress, 96, 64);
    long changeSetNodeValuesDataInflated =
            sharedBufferAddress + 96;
    long changeSetNodeValuesData_value_Inflated =
            changeSetNodeValuesDataInflated;
    final long value = Memory.peekLong(changeSetNodeValuesData_value_Inflated, false);

    long changeSetNodeValuesData_pool_Inflated =
            changeSetNodeValuesDataInflated + 8;
    final long pool = Memory.peekLong(changeSetNodeValuesData_pool_Inflated, false);
    long changeSetNodeValuesData_linkedValue_Inflated =
            changeSetNodeValuesDataInflated + 16;
    final long linkedValue = Memory.peekLong(changeSetNodeValuesData_linkedValue_Inflated, false);
    long changeSetNodeValuesData_linkedPool_Inflated =
            changeSetNodeValuesDataInflated + 24;
    final long linkedPool = Memory.peekLong(changeSetNodeValuesData_linkedPool_Inflated, false);

    if (unit != null) {
      uiBuilderCallback.applyPaintUnitProperties(value, pool, linkedValue, linkedPool, changeSetNodeValuesDataInflated, unit, nodeTreeProcessor);
    }
    return unit;
  }

  /**
   * Builds a layer and its subtree. The bounds come from the same four float fields that views use
   * for padding, truncated to int, and the layer type from the field views use for nativeViewType.
   */
  public final PaintUnitLayer readLayer(
      UiBuilderCallbackImpl uiBuilderCallback, PaintUnitOwner parent, long changeSetPtr) {
    long paddingLeftInflated = changeSetPtr + Memory.peekByte(24 + sharedBufferAddress);
    final int left = (int) Float.intBitsToFloat(Memory.peekInt(paddingLeftInflated, false));
    long paddingTopInflated = changeSetPtr + Memory.peekByte(26 + sharedBufferAddress);
    final int top = (int) Float.intBitsToFloat(Memory.peekInt(paddingTopInflated, false));
    long paddingRightInflated = changeSetPtr + Memory.peekByte(28 + sharedBufferAddress);
    final int right = (int) Float.intBitsToFloat(Memory.peekInt(paddingRightInflated, false));
    long paddingBottomInflated = changeSetPtr + Memory.peekByte(30 + sharedBufferAddress);
    final int bottom = (int) Float.intBitsToFloat(Memory.peekInt(paddingBottomInflated, false));
    long layerTypeInflated = changeSetPtr + Memory.peekByte(14 + sharedBufferAddress);
    final int layerType = Memory.peekInt(layerTypeInflated, false);

    // Only two 8-byte values are read back from +96: a pointer and a position, both passed
    // unchanged to the callback.
    jniChangeSetReadLayerProperties(readerHandle, layerType, sharedBufferAddress , 96);
    long changeSetNodeValuesDataInflated =
            sharedBufferAddress + 96;
    long changeSetNodeValuesData_value_Inflated =
            changeSetNodeValuesDataInflated;

    final long paledPointer = Memory.peekLong(changeSetNodeValuesData_value_Inflated, false);

    long changeSetNodeValuesData_position_Inflated =
            changeSetNodeValuesDataInflated + 8;
    final long position = Memory.peekLong(changeSetNodeValuesData_position_Inflated, false);

    PaintUnitLayer layer = null;
    if (parent != null) {
       layer = uiBuilderCallback.createAndAddLayer(left, top, right, bottom, layerType, paledPointer, position, parent, nodeTreeProcessor);
    } else {
       layer = uiBuilderCallback.createLayer(left, top, right, bottom, layerType, paledPointer, position, nodeTreeProcessor);
    }

    long loadNodeReferencesInflated = changeSetPtr + Memory.peekByte(34 + sharedBufferAddress);
    int childCount = Memory.peekInt(loadNodeReferencesInflated, false);

    jniChangeSetReadChildCount(sharedBufferAddress, changeSetPtr);

    // Children receive this layer as their parent, so if the callback returned null they are built
    // unattached through createPaintUnit or createLayer. Each nested call reuses the +96 output
    // area, which is why both values were read before this loop.
    for (int i = 0; i < childCount; ++i) {
      long changeSetNodeReferenceItemPtrInflated =
              changeSetPtr
                      + Memory.peekByte(52 + sharedBufferAddress);
      final long changeSetNodeReferenceItemPtr = Memory.peekLong(Memory.peekLong(changeSetNodeReferenceItemPtrInflated, false) + i * 8, false);
      jniChangeSetReadChildAt(sharedBufferAddress, changeSetPtr, i);

      // Layer nodes will only contain paintunits and layers.
      long  changeSetNodeReferenceItemTypeInflated = changeSetNodeReferenceItemPtr + Memory.peekByte(12 + sharedBufferAddress);
      final int changeSetNodeReferenceItemType = Memory.peekInt(changeSetNodeReferenceItemTypeInflated, false);

      if (changeSetNodeReferenceItemType == 4) {
        readLayer(uiBuilderCallback, layer, changeSetNodeReferenceItemPtr);
      } else {
        readPaintUnit(uiBuilderCallback, layer, changeSetNodeReferenceItemPtr);
      }
    }
    return layer;
  }
}
