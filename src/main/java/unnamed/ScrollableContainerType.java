/*
 * Serves the scrollable container node type along two paths, chosen by whether the container has a
 * mode config and exactly one child carrying a TextType extension. Plain containers go through
 * update, which derives orientation and compares the layout, style, scroll and overflow
 * submessages with the previous props. That comparison picks a full rebuild or an in-place apply,
 * then a ScrollStateRestorer is posted. Marquee containers go measureContent, prepare, then
 * updatePrepared: a text Layout left in constraints.measureOutput is replaced by a TextPaintUnit,
 * which is finally added to the view. measure and the paint unit creators only log an internal
 * error.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.elements.adl.UpbUtils;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda5;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import java.util.List;

import libcore.io.Memory;

public final class ScrollableContainerType implements PaintUnitFactory
{
  public ScrollableContainerType(Context context, LayoutProvider textLayoutBuilder)
  {
    this.context = context;
    this.textLayoutBuilder = textLayoutBuilder;
  }
  
  /**
   * Returns null, after logging, unless content holds exactly one child. With one child it logs
   * but carries on when the child lacks a type or the TextType extension, then asks the native
   * side for the extension. A zero pointer gives the default TextType; anything else is wrapped
   * with the container mini-table in the source message's arena.
   */
  private static TextTypeOuterClass$TextType extractMarqueeTextType(ElementsDataSource content, ElementsServices services)
  {
    UpbMessage message = null;
    TextTypeOuterClass$TextType type = null;
    if (content != null)
    {
      List data = ((ListDataSource) content).dataList;
      if (data.size() == 1)
      {
        ChildElement child = (ChildElement) data.get(0);
        // A child has a type if its field is cached or bit 1 of the presence byte at offset 8 is
        // set.
        if (child.cachedField == null && (Memory.peekByte(child.address + 8L) & 1) == 0)
        {
          LogType logType = LogType.LOG_TYPE_MISSING_FIELD;
          ((ErrorLogger) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.getFontSupplier()).a.get()).isEnabled();
          ((ElementsRuntimeImpl) new ElementsServices$$ExternalSyntheticLambda5(services).a.getRuntime()).logger.getErrorLog()
              .log(logType, "ScrollableContainer contains element with no type", null);
        }
        UpbMessageHolder holder = child.getBaseMessage();
        ExtensionField extension = TextTypeOuterClass$TextType.textTypeExtension;
        UpbMessage baseMessage = holder.message;
        int fieldNumber = extension.fieldNumber;
        boolean hasExtension;
        try
        {
          hasExtension = UpbMessage.jniHasExtension(baseMessage.pointer, fieldNumber);
        }
        catch (NullPointerException e)
        {
          // A NullPointerException from the native check is rethrown as IllegalStateException,
          // keeping the original as cause.
          throw new IllegalStateException("jniHasExtension returned null: "
              .concat(String.valueOf(e.getMessage())), e);
        }
        if (!hasExtension)
        {
          LogType logType = LogType.LOG_TYPE_INVALID_FIELD;
          ((ErrorLogger) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.getFontSupplier()).a.get()).isEnabled();
          ((ElementsRuntimeImpl) new ElementsServices$$ExternalSyntheticLambda5(services).a.getRuntime()).logger.getErrorLog()
              .log(logType, "ScrollableContainer with marquee config doesn't contain TextType extension", null);
        }
        UpbMessage source = holder.message;
        long messagePointer = source.pointer;
        UpbArena arena = source.arena;
        long arenaPointer = arena.pointer;
        long extensionPointer = TextExtensionHandle.handle;
        UpbMiniTable miniTable = ContainerMiniTableHolder.table;
        long extensionMessage = UpbMessage.jniGetExtension(messagePointer, extensionPointer, arenaPointer);
        if (extensionMessage != 0L)
        {
          message = new UpbMessage(extensionMessage, miniTable, arena);
        }
        return message == null ? TextTypeHolder.DEFAULT : new TextTypeOuterClass$TextType(message);
      }
    }
    LogType logType = LogType.LOG_TYPE_INVALID_FIELD;
    ((ErrorLogger) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.getFontSupplier()).a.get()).isEnabled();
    ((ElementsRuntimeImpl) new ElementsServices$$ExternalSyntheticLambda5(services).a.getRuntime()).logger.getErrorLog()
        .log(logType, "ScrollableContainer with marquee config doesn't contain exactly one child", null);
    // type is still null here, so callers get null for missing content or a child count other than
    // one.
    return type;
  }
  
  // A marquee container has a mode config and exactly one typed child carrying the TextType extension.
  private static boolean hasMarqueeTextType(ElementsDataSource content, ScrollableContainerProto container)
  {
    ModeMessage mode = container.mode;
    boolean result = false;
    // The mode config counts as present if already wrapped or if bit 2 of the presence byte at
    // offset 9 is set; any missing piece gives false without logging.
    if ((mode != null || (Memory.peekByte(container.address + 9L) & 2) != 0) && content != null)
    {
      List data = ((ListDataSource) content).dataList;
      if (data.size() == 1)
      {
        ChildElement child = (ChildElement) data.get(0);
        if (child.cachedField != null || (Memory.peekByte(child.address + 8L) & 1) != 0)
        {
          UpbMessageHolder holder = ((ChildElement) data.get(0)).getBaseMessage();
          ExtensionField extension = TextTypeOuterClass$TextType.textTypeExtension;
          UpbMessage baseMessage = holder.message;
          int fieldNumber = extension.fieldNumber;
          boolean hasExtension;
          try
          {
            hasExtension = UpbMessage.jniHasExtension(baseMessage.pointer, fieldNumber);
          }
          catch (NullPointerException e)
          {
            throw new IllegalStateException("jniHasExtension returned null: "
                .concat(String.valueOf(e.getMessage())), e);
          }
          if (hasExtension)
          {
            result = true;
          }
        }
      }
    }
    return result;
  }
  
  @Override
  public final int getPriority()
  {
    return 32;
  }
  
  @Override
  public final Size measure(NodeTypeMessage message, ElementsServices services, int widthSpec, int heightSpec, boolean recursive, MeasureConstraints constraints)
  {
    ScrollableContainerProto container = (ScrollableContainerProto) message;
    // Every call logs an UnsupportedOperationException as an internal error and reports 0×0; real
    // sizing needs the content source given to measureContent.
    LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
    Throwable e = new UnsupportedOperationException("Not implemented - ScrollableContainerNodeView measurement requires a ContentSource.");
    ErrorLog log = services.getErrorLog();
    boolean enabled = LogFlags.enabled;
    e.toString();
    log.log(logType, e.toString(), e);
    return new Size(0, 0);
  }
  
  @Override
  public final Size measureContent(NodeTypeMessage message, ElementsServices services, int widthSpec, int heightSpec, boolean recursive, MeasureConstraints constraints, ElementsDataSource content, Object extra, BindingContext bindingContext)
  {
    // A 0×0 size is returned for non-marquee containers, a missing TextType, or a layout with
    // empty text.
    if (!hasMarqueeTextType(content, (ScrollableContainerProto) message)) {
      return new Size(0, 0);
    }
    TextTypeOuterClass$TextType type = extractMarqueeTextType(content, services);
    if (type == null) {
      return new Size(0, 0);
    }
    Layout layout = textLayoutBuilder.buildSimpleLayout(type, new LayoutOptions(), widthSpec, services, recursive);
    if (TextUtils.isEmpty(layout.getText())) {
      return new Size(0, 0);
    }
    // The layout is left in measureOutput so prepare can reuse it instead of building it again.
    constraints.measureOutput = layout;
    // Width is the size part of widthSpec whatever its mode, so a spec of size 720 gives 720;
    // height is the laid-out text height.
    return new Size(View.MeasureSpec.getSize(widthSpec), layout.getHeight());
  }
  
  @Override
  public final ExtensionField getTypeDescriptor()
  {
    return ScrollableContainerProto.extensionField;
  }
  
  @Override
  public final NodeViewInterface createNodeView(NodeTreeProcessor processor)
  {
    return new ScrollNodeView(context, processor);
  }
  
  @Override
  public final PaintUnit createPaintUnit(NodeTypeMessage message, ElementsServices services)
  {
    // Like measure, each paint unit factory here logs an internal error and returns null.
    LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
    Throwable e = new UnsupportedOperationException("createPaintUnit not implemented");
    ErrorLog log = services.getErrorLog();
    boolean enabled = LogFlags.enabled;
    e.toString();
    log.log(logType, e.toString(), e);
    return null;
  }
  
  @Override
  public final PaintUnit createSizedPaintUnit(NodeTypeMessage message, ElementsServices services, float width, float height, Object extra)
  {
    LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
    Throwable e = new UnsupportedOperationException("createPaintUnit not implemented");
    ErrorLog log = services.getErrorLog();
    boolean enabled = LogFlags.enabled;
    e.toString();
    log.log(logType, e.toString(), e);
    return null;
  }
  
  @Override
  public final PaintUnit createSkipApplyPaintUnit(ElementsServices services)
  {
    LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
    Throwable e = new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented");
    ErrorLog log = services.getErrorLog();
    boolean enabled = LogFlags.enabled;
    e.toString();
    log.log(logType, e.toString(), e);
    return null;
  }
  
  @Override
  public final boolean update(NodeTypeMessage message, NodeViewInterface nodeView)
  {
    ScrollableContainerProto container = (ScrollableContainerProto) message;
    ScrollNodeView view = (ScrollNodeView) nodeView;
    ModeMessage mode = container.mode;
    boolean changed = false;
    // Marquee containers are only handled through prepare().
    if (mode == null)
    {
      byte presence = Memory.peekByte(container.address + 9L);
      int orientation = 2;
      // The orientation path runs only when bit 2 of the presence byte at offset 9 is clear,
      // meaning no mode config is stored.
      if ((presence & 2) == 0)
      {
        // Raw values map 0→1, 1→2, 2→3 and anything else →0; only 3, from raw 2, makes the view
        // vertical, so 0, 1 and unknown values give horizontal.
        int rawOrientation = Memory.peekInt(container.address + 12L, false);
        if (rawOrientation != 0)
        {
          if (rawOrientation != 1)
          {
            if (rawOrientation != 2)
            {
              orientation = 0;
            }
            else
            {
              orientation = 3;
            }
          }
        }
        else
        {
          orientation = 1;
        }
        boolean vertical;
        if (orientation != 0 && orientation == 3)
        {
          vertical = true;
        }
        else
        {
          vertical = false;
        }
        boolean wasVertical = view.vertical;
        ContainerProperties pendingProps = view.pendingProps;
        boolean sectionsChanged;
        boolean layoutChanged;
        // Without earlier props everything counts as changed; otherwise a null holder or message
        // counts as different, since instanceof is false for null.
        if (pendingProps == null)
        {
          sectionsChanged = true;
          layoutChanged = true;
        }
        else
        {
          UpbMessageHolder oldLayout = pendingProps.getLayoutMessage();
          UpbMessageHolder newLayout = container.getLayoutMessage();
          boolean sameLayout;
          if (newLayout instanceof UpbMessageHolder)
          {
            UpbMessage oldMessage = oldLayout.message;
            UpbMessage newMessage = newLayout.message;
            if (newMessage instanceof UpbMessage)
            {
              sameLayout = UpbUtils.messagesEqual(oldMessage, newMessage);
            }
            else
            {
              sameLayout = false;
            }
          }
          else
          {
            sameLayout = false;
          }
          layoutChanged = !sameLayout;
          // Sections count as unchanged only when style, scroll and overflow messages all equal
          // the previous ones.
          sectionsChanged = true;
          UpbMessageHolder oldStyle = pendingProps.getStyleMessage();
          UpbMessageHolder newStyle = container.getStyleMessage();
          if (newStyle instanceof UpbMessageHolder)
          {
            UpbMessage oldStyleMessage = oldStyle.message;
            UpbMessage newStyleMessage = newStyle.message;
            if (newStyleMessage instanceof UpbMessage && UpbUtils.messagesEqual(oldStyleMessage, newStyleMessage))
            {
              UpbMessageHolder oldScroll = pendingProps.getScrollMessage();
              UpbMessageHolder newScroll = container.getScrollMessage();
              if (newScroll instanceof UpbMessageHolder)
              {
                UpbMessage oldScrollMessage = oldScroll.message;
                UpbMessage newScrollMessage = newScroll.message;
                if (newScrollMessage instanceof UpbMessage && UpbUtils.messagesEqual(oldScrollMessage, newScrollMessage))
                {
                  UpbMessageHolder oldOverflow = pendingProps.getOverflowMessage();
                  UpbMessageHolder newOverflow = container.getOverflowMessage();
                  if (newOverflow instanceof UpbMessageHolder)
                  {
                    UpbMessage oldOverflowMessage = oldOverflow.message;
                    UpbMessage newOverflowMessage = newOverflow.message;
                    if (newOverflowMessage instanceof UpbMessage && UpbUtils.messagesEqual(oldOverflowMessage, newOverflowMessage))
                    {
                      sectionsChanged = false;
                    }
                  }
                }
              }
            }
          }
        }
        boolean noContent = !(view.contentLayout != null);
        // A rebuild is needed on an orientation flip, a missing content layout, or any message
        // change; otherwise props are applied to the existing scroller.
        if (wasVertical != vertical || noContent | layoutChanged || sectionsChanged)
        {
          changed = true;
        }
        view.vertical = vertical;
        if (changed)
        {
          view.rebuildScroller(container);
        }
        else
        {
          view.applyProps(container);
        }
        // The container becomes the baseline for the next update's comparisons.
        view.pendingProps = container;
        // Scroll restore is deferred with View.post so it runs on the UI thread after this call
        // returns, once the rebuilt or updated scroller is in place; update then reports true.
        view.post(new ScrollStateRestorer(view, container));
        return true;
      }
    }
    // Reached for marquee containers; the error is logged and false is returned, leaving the view
    // untouched.
    LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
    Throwable e = new UnsupportedOperationException("Update should never be called on ScrollableContainerType with marquee config. A measure output is required.");
    ElementsServices services = view.services;
    ErrorLog log = services.getErrorLog();
    boolean enabled = LogFlags.enabled;
    e.toString();
    log.log(logType, e.toString(), e);
    return changed;
  }
  
  @Override
  public final boolean needsRepaint(NodeTypeMessage message, PaintUnit paintUnit, Object extra)
  {
    // Always false: this type never asks for a repaint here.
    return false;
  }
  
  @Override
  public final boolean updatePrepared(NodeViewInterface nodeView, Object output)
  {
    // Only a TextPaintUnit left by prepare is accepted; anything else, including null, is logged
    // and reported as not handled.
    boolean isTextUnit = output instanceof TextPaintUnit;
    BaseNodeView view = (ScrollNodeView) nodeView;
    boolean handled;
    if (isTextUnit)
    {
      view.addPaintUnit((TextPaintUnit) output);
      handled = true;
    }
    else
    {
      LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
      Throwable e = new UnsupportedOperationException("updatePrepared does not have a TextPaintUnit as a measureOutput.");
      ElementsServices services = view.services;
      ErrorLog log = services.getErrorLog();
      boolean enabled = LogFlags.enabled;
      e.toString();
      log.log(logType, e.toString(), e);
      handled = false;
    }
    return handled;
  }
  
  @Override
  public final boolean prepare(NodeTypeMessage message, ElementsServices services, ElementsDataSource content, int left, int top, int right, int bottom, boolean recursive, ListItemMessage update, MeasureConstraints constraints, int measuredWidth)
  {
    ScrollableContainerProto container = (ScrollableContainerProto) message;
    // Runs only for marquee containers whose measureOutput is not yet a TextPaintUnit, so a second
    // prepare keeps the existing unit; every path returns true.
    if (hasMarqueeTextType(content, container) && !(constraints.measureOutput instanceof TextPaintUnit))
    {
      TextTypeOuterClass$TextType type = extractMarqueeTextType(content, services);
      if (type != null)
      {
        // measureOutput must here be null or the Layout from measureContent; when null, a layout
        // is built with a spec sized to right - left.
        Layout layout = (Layout) constraints.measureOutput;
        if (layout == null)
        {
          layout = this.textLayoutBuilder.buildSimpleLayout(type, new LayoutOptions(), View.MeasureSpec.makeMeasureSpec(right - left, 1073741824), services, recursive);
        }
        LayoutProvider builder = this.textLayoutBuilder;
        TextPaintUnit paintUnit = new TextPaintUnit(builder, measuredWidth == 3, true, services);
        if (container.mode == null && (Memory.peekByte(container.address + 9L) & 2) != 0)
        {
          // The mode pointer sits 64 bytes into the message on 64-bit layouts and 40 otherwise; it
          // is wrapped once and cached on the container.
          int fieldOffset = (ContainerProperties.is64Bit ? 64 : 40);
          UpbMiniTable table = ModeTable.table;
          long addr = container.address + fieldOffset;
          long pointer = UnsafeMemory.pointersAre64Bit ? Memory.peekLong(addr, false) : Memory.peekInt(addr, false);
          UpbArena arena = container.message.arena;
          UpbMessage modeMessage = new UpbMessage(pointer, table, arena);
          container.mode = new ModeMessage(modeMessage);
        }
        // A missing mode falls back to the shared default instance.
        paintUnit.mode = container.mode == null ? ModeDefaults.defaultInstance : container.mode;
        paintUnit.applyTextType(type, layout);
        // Bounds are local to the unit: left 10, right 330, top 0, bottom 48 gives a 320×48 box at
        // the origin.
        paintUnit.setBounds(0, 0, right - left, bottom - top);
        paintUnit.applyUpdate(update);
        paintUnit.updateRenderNode();
        // Swapping the Layout for the unit here is what lets updatePrepared later add it to the
        // view.
        constraints.measureOutput = paintUnit;
      }
    }
    return true;
  }
  
  /**
   * Used only to construct each ScrollNodeView.
   */
  private final Context context;
  /**
   * Builds marquee text layouts and is also handed to each TextPaintUnit.
   */
  private final LayoutProvider textLayoutBuilder;
}
