/*
 * Measures and paints TextType elements. measure builds an android Layout through the
 * LayoutProvider, either from a native paragraph taken from the runtime's thread-local slots or
 * straight from the TextType, and stores a TextLayoutResult in the MeasureResult. The paint-unit
 * methods then wrap TextLayoutNode objects around that result, reusing its layout when it fits the
 * final content box. Many branches depend on render config flags, each read as one byte at a fixed
 * offset from the config's native address.
 */
package unnamed;

import android.text.Layout;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda5;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.RuntimeSharedBuffer;
import com.google.android.libraries.multiplatform.elements.text.experimental.Paragraph;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class TextTypeExtension implements PaintUnitFactory {

  private final LayoutProvider layoutProvider;

  public TextTypeExtension(LayoutProvider layoutProvider) {
    this.layoutProvider = layoutProvider;
  }

  @Override
  public int getViewType() {
    return 388;
  }

  /**
   * Returns the measured size and stores a TextLayoutResult in content.content. The empty-text
   * shortcuts return 0x0 and leave content unchanged.
   */
  @Override
  public Size measure(
      ExtensionMessage7 defaultInstance,
      ElementsServices services,
      int widthMeasureSpec,
      int heightMeasureSpec,
      boolean cachable,
      MeasureResult content) {
    TextTypeOuterClass$TextType textType = (TextTypeOuterClass$TextType) defaultInstance;
    NestedMessageBuilder flagConfig = FlagServices.renderConfig;
    // A nonzero byte at offset 33 enables the paragraph path. When it is zero, the method falls
    // through to the plain buildLayout path after this block.
    boolean useParagraphApi =
        Memory.peekByte((flagConfig == null ? FlagServices.getRenderConfig() : flagConfig).address + 33) != 0;
    // Stays true unless the check near the end finds textType.f null and bit 4 clear in the byte
    // at textType.c + 8.
    boolean hasOptionalStyle = true;
    Size size;
    if (useParagraphApi) {
      ((ElementsComponent)
              ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get())
          .isEnabled();
      // Only an ElementsRuntimeImpl can supply a paragraph. For any other runtime, paragraph stays
      // null and the TextType is laid out directly.
      RuntimeHandle runtime = new ElementsServices$$ExternalSyntheticLambda5(services).a.I();
      Paragraph paragraph = null;
      if (runtime instanceof ElementsRuntimeImpl) {
        RuntimeSharedBuffer sharedBuffer = ((ElementsRuntimeImpl) runtime).i;
        // Two consecutive 8-byte thread-local slots hold a paragraph handle and an arena handle.
        // When both are zero, nothing is adopted or released.
        long paragraphHandle =
            Memory.peekLong(RuntimeSharedBuffer.jniGetThreadLocalAddress(), false);
        long arenaHandle =
            Memory.peekLong(RuntimeSharedBuffer.jniGetThreadLocalAddress() + 8, false);
        if (paragraphHandle != 0 || arenaHandle != 0) {
          long jniGetParagraphHandle =
              paragraphHandle == 0 ? 0 : Paragraph.jniGetParagraphHandle(paragraphHandle);
          // A Paragraph is built only when both handles are usable. Any handle that is not adopted
          // is released in the branches below, so it is not left without an owner.
          if (jniGetParagraphHandle != 0 && arenaHandle != 0) {
            NestedMessageBuilder arenaFlags = FlagServices.renderConfig;
            // The byte at offset 85 chooses how the arena handle becomes a UpbArena: either
            // through a lookup that may yield null, in which case the paragraph handle is released
            // and paragraph stays null, or through unmasking.
            if (Memory.peekByte((arenaFlags == null ? FlagServices.getRenderConfig() : arenaFlags).address + 85)
                != 0) {
              UpbArena arena = UpbArena.a(arenaHandle);
              if (arena == null) {
                Paragraph.jniReleaseParagraph(jniGetParagraphHandle);
              } else {
                paragraph = new Paragraph(jniGetParagraphHandle, arena);
              }
            } else {
              // Arena handles from native code are masked and rotated.
              long unmaskedHandle = Long.rotateRight(arenaHandle ^ 0xaaaaaaaaaaaaaaaaL, 16);
              // An arena handle that unmasks to zero throws here, before the try block is entered.
              if (unmaskedHandle == 0) {
                throw new IllegalArgumentException("Invalid null handle passed from C++");
              }
              paragraph = new Paragraph(jniGetParagraphHandle, new UpbArena(unmaskedHandle));
            }
          } else {
            // With only one usable handle, the paragraph handle is released. When the offset-85
            // byte is zero, the unmasked arena handle also has its reference count decremented;
            // otherwise the arena handle is left as it is.
            if (jniGetParagraphHandle != 0) {
              Paragraph.jniReleaseParagraph(jniGetParagraphHandle);
            }
            if (arenaHandle != 0) {
              NestedMessageBuilder arenaFlags = FlagServices.renderConfig;
              if (Memory.peekByte(
                      (arenaFlags == null ? FlagServices.getRenderConfig() : arenaFlags).address + 85)
                  == 0) {
                long unmaskedHandle = Long.rotateRight(arenaHandle ^ 0xaaaaaaaaaaaaaaaaL, 16);
                if (unmaskedHandle != 0) {
                  UpbArena.jniDecrementReferenceCount(unmaskedHandle);
                }
              }
            }
          }
        }
      }
      // The finally block releases and zeroes the adopted paragraph handle on every exit,
      // including the empty-text return and any exception thrown while building the layout.
      try {
        NestedMessageBuilder measureFlags = FlagServices.renderConfig;
        if (measureFlags == null) {
          measureFlags = FlagServices.getRenderConfig();
        }
        // When the offset-98 byte is set and the provider reports empty text, the size is 0x0 and
        // no layout is built.
        if (Memory.peekByte(measureFlags.address + 98) != 0
            && layoutProvider.isEmptyText(textType)) {
          return new Size(0, 0);
        }
        Layout layout;
        if (paragraph != null && layoutProvider instanceof TextLayoutProvider) {
          TextLayoutProvider textLayoutProvider = (TextLayoutProvider) layoutProvider;
          LayoutSettings layoutSettings = new LayoutSettings();
          // The line limit is the paragraph's style clamp when bit 0x20000 of paragraph.a is set.
          // If the clamp is missing or not positive, it falls back to the int at textType.c + 16
          // (or + 12 with compact offsets) when bit 2 at textType.c + 8 is set, and otherwise to
          // Integer.MAX_VALUE. For example, a clamp of 3 gives 3.
          int maxLines =
              (paragraph.a & 0x20000) == 0
                  ? 0
                  : Paragraph.jniGetParagraphStyleLineClamp(paragraph.paragraphHandle);
          if (maxLines <= 0) {
            if ((Memory.peekByte(textType.c + 8) & 2) != 0) {
              maxLines =
                  Memory.peekInt(
                      textType.c + (true != NativeLayout.compactOffsets ? 16 : 12), false);
            } else {
              maxLines = Integer.MAX_VALUE;
            }
          }
          // layoutParagraph exists only on TextLayoutProvider, so other providers, or a missing
          // paragraph, use buildLayout with the TextType.
          layout =
              textLayoutProvider.layoutParagraph(
                  paragraph,
                  maxLines,
                  layoutSettings,
                  widthMeasureSpec,
                  heightMeasureSpec,
                  services,
                  cachable);
        } else {
          layout =
              layoutProvider.buildLayout(
                  textType,
                  new LayoutSettings(),
                  widthMeasureSpec,
                  heightMeasureSpec,
                  services,
                  cachable);
        }
        Size size2;
        // Empty laid-out text measures 0x0. Otherwise EXACTLY takes the spec size, AT_MOST takes
        // the smaller of the layout and spec sizes, and UNSPECIFIED keeps the layout size. A
        // 250-wide layout under AT_MOST 200 measures 200; under EXACTLY 300 it measures 300.
        if (TextUtils.isEmpty(layout.getText())) {
          size2 = new Size(0, 0);
        } else {
          int width = layout.getWidth();
          int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
          int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
          if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
          } else if (widthMode == View.MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
          }
          int height = layout.getHeight();
          int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
          int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
          if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
          } else if (heightMode == View.MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
          }
          size2 = new Size(width, height);
        }
        // Marquee is reported only on the paragraph path, when the line-break mode maps to
        // TruncateAt.MARQUEE. The mode is read when bit 0x2000 of paragraph.a is set and is 0
        // otherwise.
        boolean marquee =
            paragraph != null
                && layoutProvider instanceof TextLayoutProvider
                && layout != null
                && TextLayoutUtils.toTruncateAt(
                        (paragraph.a & 0x2000) == 0
                            ? 0
                            : Paragraph.jniGetParagraphStyleLineBreakMode(
                                paragraph.paragraphHandle))
                    == TextUtils.TruncateAt.MARQUEE;
        // When textType.f is null and bit 4 at textType.c + 8 is clear, the value comes from bit
        // 0x100 of paragraph.a. Without a paragraph it is false.
        if (textType.f == null && (Memory.peekByte(textType.c + 8) & 4) == 0) {
          hasOptionalStyle = paragraph != null && (paragraph.a & 0x100) != 0;
        }
        content.content = new TextLayoutResult(layout, size2, marquee, hasOptionalStyle);
        return size2;
      } finally {
        if (paragraph != null) {
          Paragraph.jniReleaseParagraph(paragraph.paragraphHandle);
          paragraph.paragraphHandle = 0;
        }
      }
    }
    // Path without paragraph support. The same offset-98 empty-text shortcut applies, marquee is
    // always false, and the height is never clamped to the spec.
    NestedMessageBuilder emptyTextFlags = FlagServices.renderConfig;
    if (Memory.peekByte((emptyTextFlags == null ? FlagServices.getRenderConfig() : emptyTextFlags).address + 98)
            != 0
        && layoutProvider.isEmptyText(textType)) {
      size = new Size(0, 0);
    } else {
      Layout layout =
          layoutProvider.buildLayout(
              textType,
              new LayoutSettings(),
              widthMeasureSpec,
              heightMeasureSpec,
              services,
              cachable);
      if (TextUtils.isEmpty(layout.getText())) {
        size = new Size(0, 0);
      } else {
        int width = layout.getWidth();
        int defaultValue = TextLayoutDefaults.defaultValue;
        NestedMessageBuilder widthFlags = FlagServices.renderConfig;
        // Width is clamped to the spec only when the byte at offset 134 is nonzero. With that byte
        // zero, a 250-wide layout keeps width 250 even under AT_MOST 200.
        if (Memory.peekByte((widthFlags == null ? FlagServices.getRenderConfig() : widthFlags).address + 134)
            != 0) {
          int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
          int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
          if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
          } else if (widthMode == View.MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
          }
        }
        int height = layout.getHeight();
        size = new Size(width, height);
      }
      // hasOptionalStyle is still true at this point, so the value is false exactly when
      // textType.f is null and bit 4 at textType.c + 8 is clear.
      boolean optionalStyle =
          textType.f == null && (Memory.peekByte(textType.c + 8) & 4) == 0
              ? false
              : hasOptionalStyle;
      content.content = new TextLayoutResult(layout, size, false, optionalStyle);
    }
    return size;
  }

  @Override
  public Size createLayoutNotImplemented(
      ExtensionMessage7 defaultInstance,
      ElementsServices services,
      int widthMeasureSpec,
      int heightMeasureSpec,
      boolean cachable,
      MeasureResult content,
      ElementDataSource elementDataSource,
      Object baseLayoutResult,
      ElementOptions elementOptions) {
    // Always throws UnsupportedOperationException; layouts come from measure instead.
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public GeneratedExtension getType() {
    return TextTypeOuterClass$TextType.d;
  }

  @Override
  public NodeViewInterface createNodeView(NodeTreeProcessor processor) {
    // Node views get a TextLayoutNode with both boolean flags false. The paint-unit methods pass
    // true for both, except that createPaintUnitInBounds sets the first flag only for type 3.
    return new TextNodeView(
        processor,
        new TextLayoutNode(layoutProvider, false, false, processor.l()));
  }

  @Override
  public PaintUnit createPaintUnit(ExtensionMessage7 defaultInstance, ElementsServices services) {
    TextTypeOuterClass$TextType textType = (TextTypeOuterClass$TextType) defaultInstance;
    TextLayoutNode textLayoutNode = new TextLayoutNode(layoutProvider, true, true, services);
    textLayoutNode.applyTextType(textType, null);
    return textLayoutNode;
  }

  @Override
  public PaintUnit createPaintUnitWithLayout(
      ExtensionMessage7 defaultInstance,
      ElementsServices services,
      float measuredWidth,
      float measuredHeight,
      Object content) {
    TextTypeOuterClass$TextType textType = (TextTypeOuterClass$TextType) defaultInstance;
    Layout layout;
    // A TextLayoutResult from measure is offered the final size, and reuseLayout decides whether
    // its layout still fits; any result that is not a Layout becomes null. Any other kind of
    // content yields a node with no layout.
    if (content instanceof TextLayoutResult) {
      TextLayoutResult textLayoutResult = (TextLayoutResult) content;
      Object reuseLayout =
          TextLayoutResult.reuseLayout(textLayoutResult, measuredWidth, measuredHeight);
      if (reuseLayout instanceof Layout) {
        layout = (Layout) reuseLayout;
      } else {
        layout = null;
      }
      TextLayoutNode textLayoutNode =
          new TextLayoutNode(layoutProvider, true, true, services);
      textLayoutNode.applyTextType(textType, layout);
      textLayoutNode.clipToBounds = textLayoutResult.truncated;
      return textLayoutNode;
    }
    TextLayoutNode textLayoutNode2 =
        new TextLayoutNode(layoutProvider, true, true, services);
    textLayoutNode2.applyTextType(textType, null);
    return textLayoutNode2;
  }

  @Override
  public PaintUnit createSkipPaintUnit(ElementsServices services) {
    // Logs an internal-error entry through the services logger and returns null, so this path
    // produces no paint unit.
    LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
    Throwable th =
        new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented");
    ElementsLogger logger = services.n();
    boolean enabled = ElementsFlags.enabled;
    th.toString();
    logger.logError(logType, th.toString(), th);
    return null;
  }

  /**
   * The view must be a TextNodeView whose paintUnit is a TextLayoutNode, or the casts throw
   * ClassCastException.
   */
  @Override
  public boolean bindNodeView(ExtensionMessage7 defaultInstance, NodeViewInterface view) {
    ((TextLayoutNode) ((TextNodeView) view).paintUnit)
        .applyTextType((TextTypeOuterClass$TextType) defaultInstance, null);
    return true;
  }

  @Override
  public boolean updatePaintUnit(
      ExtensionMessage7 defaultInstance, PaintUnit paintUnit, Object content) {
    TextTypeOuterClass$TextType textType = (TextTypeOuterClass$TextType) defaultInstance;
    // Paint units that are not TextLayoutNode are left alone, yet true is still returned.
    if (paintUnit instanceof TextLayoutNode) {
      TextLayoutNode textLayoutNode = (TextLayoutNode) paintUnit;
      if (content instanceof TextLayoutNode) {
        textLayoutNode.copyStateFrom((TextLayoutNode) content);
      } else if (content instanceof TextLayoutResult) {
        TextLayoutResult textLayoutResult = (TextLayoutResult) content;
        // Reuse is judged against the node's current content box, which is its bounds minus
        // padding. A node 120 wide with 10 padding on each side gives 100.
        float measuredWidth =
            textLayoutNode.right
                - textLayoutNode.left
                - textLayoutNode.paddingLeft
                - textLayoutNode.paddingRight;
        float measuredHeight =
            textLayoutNode.bottom
                - textLayoutNode.top
                - textLayoutNode.paddingTop
                - textLayoutNode.paddingBottom;
        Object reuseLayout =
            TextLayoutResult.reuseLayout(textLayoutResult, measuredWidth, measuredHeight);
        Layout layout = null;
        if (reuseLayout instanceof Layout) {
          layout = (Layout) reuseLayout;
        }
        textLayoutNode.applyTextType(textType, layout);
        textLayoutNode.clipToBounds = textLayoutResult.truncated;
      } else {
        textLayoutNode.applyTextType(textType, null);
      }
    }
    return true;
  }

  @Override
  public boolean updateNodeView(NodeViewInterface view, Object content) {
    // Only a TextLayoutNode in content is copied into the view's paint unit; any other content is
    // ignored.
    if (content instanceof TextLayoutNode) {
      TextLayoutNode textLayoutNode = (TextLayoutNode) content;
      ((TextLayoutNode) ((TextNodeView) view).paintUnit)
          .copyStateFrom(textLayoutNode);
    }
    return true;
  }

  @Override
  public boolean createPaintUnitInBounds(
      ExtensionMessage7 defaultInstance,
      ElementsServices services,
      ElementDataSource elementDataSource,
      int l,
      int t,
      int r,
      int b,
      boolean useIntrinsicSize,
      NativeNodeRef nodeRef,
      MeasureResult measureResult,
      int paintUnitType) {
    TextTypeOuterClass$TextType textType = (TextTypeOuterClass$TextType) defaultInstance;
    // This method stores its node in content at the end, so a TextLayoutNode here means the node
    // was already built. Returning early avoids building it a second time.
    if (measureResult.content instanceof TextLayoutNode) {
      return true;
    }
    float paddingTop;
    float paddingBottom;
    float paddingEnd;
    float paddingStart;
    // Padding is read from the native node as raw float bits. When bit 16 of the byte at
    // nodeRef.address + 9 is set, the single value at + 76 applies to all sides; otherwise + 60, +
    // 64, + 68 and + 72 hold start, top, end and bottom.
    if ((Memory.peekByte(nodeRef.address + 9) & 16) != 0) {
      float intBitsToFloat =
          Float.intBitsToFloat(Memory.peekInt(nodeRef.address + 76, false));
      paddingTop = intBitsToFloat;
      paddingBottom = intBitsToFloat;
      paddingEnd = intBitsToFloat;
      paddingStart = intBitsToFloat;
    } else {
      paddingStart =
          Float.intBitsToFloat(Memory.peekInt(nodeRef.address + 60, false));
      paddingTop =
          Float.intBitsToFloat(Memory.peekInt(nodeRef.address + 64, false));
      paddingEnd =
          Float.intBitsToFloat(Memory.peekInt(nodeRef.address + 68, false));
      paddingBottom =
          Float.intBitsToFloat(Memory.peekInt(nodeRef.address + 72, false));
    }
    int width = r - l;
    int height = b - t;
    Object measuredContent = measureResult.content;
    Layout layout;
    boolean truncated;
    boolean fromMeasureResult = false;
    // With l = 0, r = 200, paddingStart 8 and paddingEnd 12, the available width is 180.
    float availableWidth = width - paddingStart - paddingEnd;
    float availableHeight = height - paddingBottom - paddingTop;
    boolean hasLayoutResult = measuredContent instanceof TextLayoutResult;
    if (hasLayoutResult) {
      TextLayoutResult textLayoutResult = (TextLayoutResult) measuredContent;
      truncated = textLayoutResult.truncated;
      layout = TextLayoutResult.reuseLayout(textLayoutResult, availableWidth, availableHeight);
      fromMeasureResult = true;
    } else {
      layout = null;
      truncated = false;
    }
    if (layout == null) {
      NestedMessageBuilder flagConfig = FlagServices.renderConfig;
      // A missing layout is rebuilt unless there was no measure result, the offset-98 byte is set
      // and the text is empty; only in that case does the node get a null layout. Sizes are cast
      // to int for the exact specs, so 180.7 becomes 180.
      if (fromMeasureResult
          || Memory.peekByte((flagConfig == null ? FlagServices.getRenderConfig() : flagConfig).address + 98)
              == 0
          || !layoutProvider.isEmptyText(textType)) {
        layout =
            layoutProvider.buildLayout(
                textType,
                new LayoutSettings(),
                View.MeasureSpec.makeMeasureSpec(
                    (int) availableWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(
                    (int) availableHeight, View.MeasureSpec.EXACTLY),
                services,
                useIntrinsicSize);
      }
    }
    TextLayoutNode textLayoutNode =
        new TextLayoutNode(layoutProvider, paintUnitType == 3, true, services);
    // The text, clipping and bounds are set before applyUpdate reads the native node, and
    // updateRenderNode runs last. Storing the node in measureResult.content is what the early
    // return above checks for.
    textLayoutNode.applyTextType(textType, layout);
    textLayoutNode.clipToBounds = truncated;
    textLayoutNode.setBounds(l, t, r, b);
    textLayoutNode.applyUpdate(nodeRef);
    textLayoutNode.updateRenderNode();
    measureResult.content = textLayoutNode;
    return true;
  }
}
