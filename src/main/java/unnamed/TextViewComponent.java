/*
 * Mounted component that shows a StopValue's rich text in a RichTextView. A SpanInfo carries
 * results between steps: measureText builds the main text and the overflow text, sizes them with a
 * StaticLayout, cuts them to a line limit, reports the size, and stores the layout direction and
 * text in start and description. computeText reuses that result or rebuilds it at the final size,
 * then writes end and text. bindView puts that text on the view, or rebuilds it when empty, then
 * attaches drawable callbacks and one layout listener per view. isEquivalentTo compares every
 * prop.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.litho.annotations.ResType;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import libcore.io.Memory;

public final class TextViewComponent extends AnimatedTypeBase {

  @PropResource(resType = ResType.DIMEN_OFFSET)
  @ComparableProp(type = 0)
  public float paddingTop;
  @PropResource(resType = ResType.DIMEN_OFFSET)
  @ComparableProp(type = 0)
  public float paddingBottom;
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 3)
  public boolean autoLink;
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 3)
  public boolean selectable;
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 3)
  public boolean shadowed;
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 3)
  public boolean trimmed;
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 3)
  public boolean singleLine;
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 3)
  public boolean focusable;
  @PropResource(resType = ResType.DIMEN_OFFSET)
  @ComparableProp(type = 0)
  public float letterSpacing;
  /**
   * Must be non-null: measureText, computeText and bindView call it without a check. getColor()
   * supplies the main text only when isHidden() is true, and getOpacity() the overflow text only
   * when isSelected() is true. getIndex() gives the line limit when isLocked() is true; bindView
   * passes it on even when isLocked() is false.
   */
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 13)
  public StopValue textContent;
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 13)
  public Map attributes;
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 13)
  public ComponentRegistry2 eventHandler;
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 13)
  public AccessibilityHelper accessibilityHelper;
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 13)
  public DrawableRequester clickHandler;
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 13)
  public FontProvider imageLoader;
  @PropResource(resType = ResType.COLOR)
  @ComparableProp(type = 13)
  public Integer textColor;
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 13)
  public ConversionContext logger;
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 13)
  public ActionHandler2 actionHandler;
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 13)
  public Boolean enabled;
  @PropResource(resType = ResType.NONE)
  @ComparableProp(type = 13)
  public DefaultOptionsHolder2 textStyle;


  public TextViewComponent() {
    super("TextViewComponent");
    // Sets a starting style so textStyle is DEFAULT_OPTIONS rather than null until a caller sets
    // it; isEquivalentTo compares this value.
    this.textStyle = RichTextUtils.DEFAULT_OPTIONS;
  }

  /**
   * The WeakHashMap holds views weakly, so an entry goes away once its view is collected; the
   * listener is also held weakly, so the map keeps it alive no longer than the view's own listener
   * list does.
   */
  private static final Map<View, WeakReference<View.OnLayoutChangeListener>> LAYOUT_LISTENERS =
      new WeakHashMap<>();

  /**
   * put returns the entry from the previous call for this view; that listener is removed before
   * the new one is added, so binding the same view twice leaves one listener, not two. A cleared
   * or missing reference removes nothing.
   */
  private static void setLayoutListener(View view, View.OnLayoutChangeListener listener) {
    WeakReference<View.OnLayoutChangeListener> previousRef =
        LAYOUT_LISTENERS.put(view, new WeakReference<>(listener));
    View.OnLayoutChangeListener previous = previousRef != null ? previousRef.get() : null;
    if (previous != null) {
      view.removeOnLayoutChangeListener(previous);
    }
    view.addOnLayoutChangeListener(listener);
  }

  /**
   * True for the same instance, false for null or another class; otherwise every prop must match.
   * Object props use equals, with two nulls counting as equal, and attributes uses
   * MapComparison.areEqual.
   */
  @Override
  public final boolean isEquivalentTo(Component actionResult) {
    if (this != actionResult) {
      if (actionResult != null && getClass() == actionResult.getClass()) {
        TextViewComponent other = (TextViewComponent) actionResult;
        Boolean enabled = this.enabled;
        if (enabled != null ? enabled.equals(other.enabled) : other.enabled == null) {
          ActionHandler2 bindingContext = this.actionHandler;
          if (bindingContext != null ? bindingContext.equals(other.actionHandler) :
              other.actionHandler == null) {
            ConversionContext updateState = this.logger;
            if (updateState != null ? updateState.equals(other.logger) :
                other.logger == null) {
              DefaultOptionsHolder2 linkActionHandler = this.textStyle;
              if (linkActionHandler != null ? linkActionHandler.equals(other.textStyle) :
                  other.textStyle == null) {
                // !a == b is true exactly when the two booleans differ, so any flag mismatch
                // returns false at once.
                if (!autoLink == other.autoLink) {
                  return false;
                }
                DrawableRequester linkActionHandler2 = this.clickHandler;
                if (linkActionHandler2 != null ? linkActionHandler2.equals(other.clickHandler)
                    : other.clickHandler == null) {
                  if (!selectable == other.selectable) {
                    return false;
                  }
                  if (!shadowed == other.shadowed) {
                    return false;
                  }
                  if (!trimmed == other.trimmed) {
                    return false;
                  }
                  if (!singleLine == other.singleLine) {
                    return false;
                  }
                  if (!focusable == other.focusable) {
                    return false;
                  }
                  AccessibilityHelper imageLoader = this.accessibilityHelper;
                  if (imageLoader != null ? imageLoader.equals(other.accessibilityHelper)
                      : other.accessibilityHelper == null) {
                    ComponentRegistry2 eventHandler = this.eventHandler;
                    if (eventHandler != null ? eventHandler.equals(other.eventHandler) : other.eventHandler == null) {
                      Integer textColor = this.textColor;
                      if (textColor != null ? textColor.equals(other.textColor) : other.textColor == null) {
                        // Float.compare counts NaN as equal to NaN, but 0.0f and -0.0f as
                        // different.
                        if (Float.compare(this.letterSpacing, other.letterSpacing) == 0) {
                          if (Float.compare(this.paddingTop, other.paddingTop) == 0) {
                            if (Float.compare(this.paddingBottom, other.paddingBottom) == 0) {
                              Map eventHandler2 = this.attributes;
                              if (eventHandler2 != null ? MapComparison.areEqual((Map) eventHandler2, (Map) other.attributes) : other.attributes == null) {
                                StopValue eventHandler3 = this.textContent;
                                if (eventHandler3 != null ? eventHandler3.equals(other.textContent) :
                                    other.textContent == null) {
                                  FontProvider bindingContext2 = this.imageLoader;
                                  if (bindingContext2 != null ? bindingContext2.equals(other.imageLoader) :
                                      other.imageLoader == null) {
                                    return true;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }

            }
          }
        }
        return false;
      }
      return false;
    }
    return true;
  }

  @Override
  protected final int getRenderType() {
    return 3;
  }

  @Override
  public final boolean isPersistent() {
    return true;
  }

  @Override
  public final int getViewType() {
    return 3;
  }

  @Override
  public final Component copy() {
    return (TextViewComponent) super.copy();
  }

  /**
   * Returns a bare view; the text and style come later from bindView.
   */
  @Override
  protected final Object createView(Context viewContext) {
    int flags = RichTextUtils.NO_FLAGS;
    return new RichTextView(viewContext);
  }

  /**
   * The state object computeText and bindView share: measureText writes start and description,
   * computeText reads them and writes end and text, bindView reads end and text.
   */
  @Override
  protected final Span2 createStateObject() {
    SpanInfo spanInfo = new SpanInfo(0);
    return spanInfo;
  }

  /**
   * Copying all four fields lets the copy reuse a finished measurement and computed text instead
   * of building them again.
   */
  @Override
  protected final void copyState(Span2 target, Span2 source) {
    SpanInfo targetInfo = (SpanInfo) target;
    SpanInfo sourceInfo = (SpanInfo) source;
    targetInfo.text = sourceInfo.text;
    targetInfo.description = sourceInfo.description;
    targetInfo.start = sourceInfo.start;
    targetInfo.end = sourceInfo.end;
  }

  @Override
  protected final boolean isMeasurable() {
    return true;
  }

  @Override
  protected final boolean isLayoutRequired() {
    return true;
  }

  /**
   * Produces the final text for the view: it reuses the text from measureText when that exists, or
   * else builds and cuts it again at the given size, then stores it with a layout direction in end
   * and text.
   */
  @Override
  protected final void computeText(ComponentContext viewContext, SizeSpec sizeSpec, Span2 span) {
    int flags = RichTextUtils.NO_FLAGS;
    Context context = viewContext.getAndroidContext();
    Resources resources = context.getResources();
    CharSequence result = null;
    StopValue textContent = this.textContent;
    ActionHandler2 bindingContext = this.actionHandler;
    FontProvider imageLoader = this.imageLoader;
    ComponentRegistry2 eventHandler = this.eventHandler;
    ConversionContext updateState = this.logger;
    Map linkActionHandler = this.attributes;
    DrawableRequester fontLoader = this.clickHandler;
    AccessibilityHelper accessibilityHelper = this.accessibilityHelper;
    boolean shadowed = this.shadowed;
    boolean trimmed = this.trimmed;
    boolean focusable = this.focusable;
    boolean autoLink = this.autoLink;
    SpanInfo spanInfo = (SpanInfo) span;
    // A stored start of 0 or a null description counts as no measurement and forces a rebuild,
    // even when the size spec's direction itself is 0.
    int direction = spanInfo.start;
    CharSequence measuredText = spanInfo.description;
    if (direction == 0 || measuredText == null) {
      LayoutNode color = null;
      // Span-adjusts PlainRepeatedMessage nodes with the logger and eventHandler before they are
      // turned into text.
      if (textContent.isHidden()) {
        LayoutNode textCpe = textContent.getColor();
        if (textCpe instanceof PlainRepeatedMessage) {
          textCpe = SpanAdjuster.adjustSpans(textCpe, updateState, eventHandler);
        }
        color = textCpe;
      }
      CharSequence text = TextConverter.buildText(updateState, context, color, bindingContext, imageLoader, eventHandler, linkActionHandler, fontLoader, accessibilityHelper, shadowed, trimmed, focusable, autoLink, false);
      // With no text node or an empty result, end becomes 0 and text null; bindView treats null
      // text as a signal to build the text itself.
      if (color == null) {
        spanInfo.end = 0;
        spanInfo.text = null;
        return;
      } else if (TextUtils.isEmpty(text)) {
        spanInfo.end = 0;
        spanInfo.text = null;
        return;
      } else {
        LayoutNode overflowNode;
        int flag;
        // Without isSelected(), buildText gets a null node for the overflow text.
        if (textContent.isSelected()) {
          overflowNode = textContent.getOpacity();
          if (overflowNode instanceof PlainRepeatedMessage) {
            overflowNode = SpanAdjuster.adjustSpans(overflowNode, updateState, eventHandler);
          }
        } else {
          overflowNode = null;
        }
        CharSequence updateState2 = TextConverter.buildText(updateState, context, overflowNode, bindingContext, imageLoader, eventHandler, linkActionHandler, fontLoader, accessibilityHelper, shadowed, trimmed, focusable, autoLink, false);
        CharSequence rawText;
        // An empty overflow text falls back to a single ellipsis character.
        if (true == TextUtils.isEmpty(updateState2)) {
          rawText = "…";
        } else {
          rawText = updateState2;
        }
        // Integer.MAX_VALUE means no line limit, so the line-count check below never fires.
        if (textContent.isLocked()) {
          flag = textContent.getIndex();
        } else {
          flag = Integer.MAX_VALUE;
        }
        // Width left for the text, for example a width of 300 with padding 16 on each side gives
        // 268.
        int width = sizeSpec.getWidth() - sizeSpec.getPaddingLeft() - sizeSpec.getPaddingRight();

        // The byte at address + 8 holds presence bits for the message's optional fields.
        UpbBaseMessage nativeMessage = (UpbBaseMessage) color;
        // When presence bit 8 is set and depth is 2, the overflow text becomes "", so truncation
        // adds no marker.
        if ((Memory.peekByte(nativeMessage.address + 8L) & 8) != 0 && color.getDepth() == 2) {
          rawText = "";
        }


        // Order defaults to 6 when bit 4 is clear. After the minus one: order 3 gives 2 and
        // ALIGN_OPPOSITE, order 4 gives 3 and ALIGN_CENTER, and any other value, the default 6
        // included, gives ALIGN_NORMAL.
        int j = (Memory.peekByte(nativeMessage.address + 8L) & 4) != 0 ? color.getOrder() : 6;
        int i4 = j - 1;
        Layout.Alignment alignment;
        if (i4 != 2) {
          if (i4 != 3) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
          } else {
            alignment = Layout.Alignment.ALIGN_CENTER;
          }
        } else {
          alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        // The paint depends on both the main and the overflow text, so both must be final before
        // this call.
        TextPaint paint = RichTextUtils.createTextPaint(text, resources, rawText);

        // A full layout of the uncut text at the available width, used only for the line and
        // height checks below.
        android.text.StaticLayout.Builder staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width);
        RichTextUtils.applyBuilderOptions(staticLayout, color, alignment);
        StaticLayout layout = staticLayout.build();

        // Checks are tried in order: a content run means layoutTextWithLimit; otherwise more lines
        // than the limit means truncateToLines; otherwise, with bit 8 set and the text taller than
        // the spec, it cuts to the lines that fit.
        QueryRunnable firstRun = RichTextUtils.findFirstRunWithContent(color);
        if (firstRun != null) {
          result = RichTextUtils.layoutTextWithLimit(rawText, text, color, flag, width, alignment, layout, paint, viewContext, bindingContext, imageLoader, eventHandler, updateState, linkActionHandler, fontLoader, accessibilityHelper, shadowed, trimmed, focusable, autoLink, firstRun);
        } else if (flag > 0 && layout.getLineCount() > flag) {
          result = RichTextUtils.truncateToLines(flag, layout, text, rawText, paint, color, alignment);
        } else if ((Memory.peekByte(nativeMessage.address + 8L) & 8) != 0 && layout.getHeight() > sizeSpec.getHeight()) {
          float layoutHeight = layout.getHeight();
          float lineCount = layout.getLineCount();
          // Lines that fit are spec height divided by average line height: a 150 px layout of 5
          // lines is 30 px per line, so a height of 100 gives 3 lines after truncation.
          result = RichTextUtils.truncateToLines((int) (sizeSpec.getHeight() / (layoutHeight / lineCount)), layout, text, rawText, paint, color, alignment);
        }
        if (result == null) {
          result = null;
        }
        // When no branch produced text, or it produced empty text, the full main text is used.
        if (TextUtils.isEmpty(result)) {
          result = text;
        }
        // Resetting direction to 0 makes the code below store the size spec's layout direction.
        direction = 0;
      }
    } else {
      // Reuses measureText's text; direction keeps the nonzero stored start, which becomes end.
      result = measuredText;
    }
    if (direction == 0) {
      direction = sizeSpec.getLayoutDirection();
    }
    spanInfo.end = direction;
    spanInfo.text = result;
  }

  /**
   * Builds the same main and overflow text as computeText, picks a width from the measure spec,
   * lays out and cuts the text, writes the size into componentSize, and stores the direction and
   * text in start and description for computeText.
   */
  @Override
  protected final void measureText(ComponentContext viewContext, SizeSpec sizeSpec, int widthSpec, int heightSpec, ComponentSize componentSize, Span2 span) {
    int flags = RichTextUtils.NO_FLAGS;
    Context context = viewContext.getAndroidContext();
    Resources resources = context.getResources();
    CharSequence result = null;
    StopValue textContent = this.textContent;
    ActionHandler2 bindingContext = this.actionHandler;
    FontProvider imageLoader = this.imageLoader;
    ComponentRegistry2 eventHandler = this.eventHandler;
    ConversionContext updateState2 = this.logger;
    Map linkActionHandler = this.attributes;
    DrawableRequester fontLoader = this.clickHandler;
    AccessibilityHelper accessibilityHelper = this.accessibilityHelper;
    boolean shadowed = this.shadowed;
    boolean trimmed = this.trimmed;
    boolean focusable = this.focusable;
    boolean autoLink = this.autoLink;
    LayoutNode color2 = null;

    if (textContent.isHidden()) {
      LayoutNode textCpe = textContent.getColor();
      if (textCpe instanceof PlainRepeatedMessage) {
        textCpe = SpanAdjuster.adjustSpans(textCpe, updateState2, eventHandler);
      }
      color2 = textCpe;
    }
    CharSequence fontForText = TextConverter.buildText(updateState2, context, color2, bindingContext, imageLoader, eventHandler, linkActionHandler, fontLoader, accessibilityHelper, shadowed, trimmed, focusable, autoLink, false);
    boolean flag;
    // Without a text node or with empty text, the size is 0 by 0 and start is 0 with a null
    // description, which makes computeText rebuild.
    if (color2 != null && !TextUtils.isEmpty(fontForText)) {
      flag = true;
    } else {
      flag = false;
    }
    int direction = 0;
    // When there is text, direction is replaced below by the size spec's layout direction.
    if (!flag) {
      componentSize.width = 0;
      componentSize.height = 0;
    } else {
      LayoutNode overflowNode = null;
      if (textContent.isSelected()) {
        overflowNode = textContent.getOpacity();
        if (overflowNode instanceof PlainRepeatedMessage) {
          overflowNode = SpanAdjuster.adjustSpans(overflowNode, updateState2, eventHandler);
        }
      }
      CharSequence fontForText2 = TextConverter.buildText(updateState2, context, overflowNode, bindingContext, imageLoader, eventHandler, linkActionHandler, fontLoader, accessibilityHelper, shadowed, trimmed, focusable, autoLink, false);
      if (true == TextUtils.isEmpty(fontForText2)) {
        fontForText2 = "…";
      }
      int maxLines;
      if (textContent.isLocked()) {
        maxLines = textContent.getIndex();
      } else {
        maxLines = Integer.MAX_VALUE;
      }

      int width = View.MeasureSpec.getSize(widthSpec);
      UpbBaseMessage cpe = (UpbBaseMessage) color2;
      int order;

      if ((Memory.peekByte(cpe.address + 8L) & 4) != 0) {
        order = color2.getOrder();
      } else {
        order = 6;
      }

      // Same order-to-alignment mapping as in computeText, with the same default of 6.
      order--;
      Layout.Alignment alignment;
      if (order != 2) {
        if (order != 3) {
          alignment = Layout.Alignment.ALIGN_NORMAL;
        } else {
          alignment = Layout.Alignment.ALIGN_CENTER;
        }
      } else {
        alignment = Layout.Alignment.ALIGN_OPPOSITE;
      }
      if ((Memory.peekByte(cpe.address + 8L) & 8) != 0 && color2.getDepth() == 2) {
        fontForText2 = "";
      }
      TextPaint paint = RichTextUtils.createTextPaint(fontForText, resources, fontForText2);
      // 1073741824 is MeasureSpec.EXACTLY, where the spec width is used as given; for example,
      // AT_MOST 500 with a desired width of 120.3 gives 121.
      if (View.MeasureSpec.getMode(widthSpec) != 1073741824) {
        float l = Layout.getDesiredWidth(fontForText, paint);
        // Shrink to the text under AT_MOST, grow to it when UNSPECIFIED.
        if (View.MeasureSpec.getMode(widthSpec) == Integer.MIN_VALUE && l < width
            || View.MeasureSpec.getMode(widthSpec) == 0 && l > width) {
          width = (int) Math.ceil(l);
        }
      }
      StaticLayout.Builder builder = StaticLayout.Builder.obtain(fontForText, 0, fontForText.length(), paint, width);
      RichTextUtils.applyBuilderOptions(builder, color2, alignment);
      StaticLayout staticLayout = builder.build();

      // Computed on the uncut layout; a limit of 0 or less never counts as exceeded.
      boolean exceedsMaxLines = maxLines > 0 && staticLayout.getLineCount() > maxLines;

      // Unlike computeText, there is no height-based cut here, so only a content run or the line
      // limit shortens the text.
      QueryRunnable firstRun = RichTextUtils.findFirstRunWithContent(color2);

      CharSequence truncated;
      if (firstRun != null) {
        truncated = RichTextUtils.layoutTextWithLimit(fontForText2, fontForText, color2, maxLines, width, alignment, staticLayout, paint, viewContext, bindingContext, imageLoader, eventHandler, updateState2, linkActionHandler, fontLoader, accessibilityHelper, shadowed, trimmed, focusable, autoLink, firstRun);
      } else if (exceedsMaxLines) {
        truncated = RichTextUtils.truncateToLines(maxLines, staticLayout, fontForText, fontForText2, paint, color2, alignment);
      } else {
        truncated = null;
      }

      // The cut text is laid out again so the reported size matches what will be shown.
      if (truncated != null) {
        StaticLayout.Builder truncatedBuilder = StaticLayout.Builder.obtain(truncated, 0, truncated.length(), paint, width);
        RichTextUtils.applyBuilderOptions(truncatedBuilder, color2, alignment);
        staticLayout = truncatedBuilder.build();
        result = truncated;
      } else {
        // When no cut text came back but the lines still exceed the limit, a layout capped at
        // maxLines with an ellipsis sets the size; result stays null, so the full text is stored.
        if (exceedsMaxLines) {
          android.text.StaticLayout.Builder maxLinesBuilder = StaticLayout.Builder.obtain(fontForText, 0, fontForText.length(), paint, width).setMaxLines(maxLines);
          TextUtils.TruncateAt truncateAt;
          if ((Memory.peekByte(cpe.address + 8L) & 8) != 0) {
            // With bit 8 set, depth 4 gives START, 6 MIDDLE, 7 MARQUEE and any other depth END;
            // with bit 8 clear it is always END.
            int depth = color2.getDepth() - 1;
            if (depth != 3) {
              if (depth != 5) {
                if (depth != 6) {
                  truncateAt = TextUtils.TruncateAt.END;
                } else {
                  truncateAt = TextUtils.TruncateAt.MARQUEE;
                }
              } else {
                truncateAt = TextUtils.TruncateAt.MIDDLE;
              }
            } else {
              truncateAt = TextUtils.TruncateAt.START;
            }
          } else {
            truncateAt = TextUtils.TruncateAt.END;
          }

          android.text.StaticLayout.Builder ellipsizeBuilder = maxLinesBuilder.setEllipsize(truncateAt);
          RichTextUtils.applyBuilderOptions(ellipsizeBuilder, color2, alignment);

          staticLayout = ellipsizeBuilder.build();

        }
      }


      // StaticLayout.getWidth is the width the layout was built with, not its widest line, so the
      // reported width is the chosen width.
      componentSize.height = staticLayout.getHeight();
      componentSize.width = staticLayout.getWidth();

      if (TextUtils.isEmpty(result)) {
        result = fontForText;
      }
      // If this direction is 0, computeText will treat the stored result as missing and rebuild
      // it.
      direction = sizeSpec.getLayoutDirection();
    }

    SpanInfo spanInfo = (SpanInfo) span;
    spanInfo.start = direction;
    spanInfo.description = result;
  }

  /**
   * Puts the text on a RichTextView. It uses computeText's text when that is non-empty, and
   * otherwise builds the main and overflow text again here. It then attaches callbacks to
   * ImageSpan drawables, applies the style, replaces the view's layout listener and sets
   * singleLineMode.
   */
  @Override
  protected final void bindView(ComponentContext viewContext, Object view, Span2 span) {
    int flags = RichTextUtils.NO_FLAGS;
    RichTextView mTextView = (RichTextView) view;
    Context context = viewContext.getAndroidContext();
    Resources resources = context.getResources();
    StopValue cpe = this.textContent;
    ActionHandler2 bindingContext = this.actionHandler;
    FontProvider imageLoader = this.imageLoader;
    ComponentRegistry2 eventHandler = this.eventHandler;
    ConversionContext logger = this.logger;
    Map updateState = this.attributes;
    DrawableRequester linkActionHandler = this.clickHandler;
    AccessibilityHelper fontLoader = this.accessibilityHelper;
    boolean shadowed = this.shadowed;
    float paddingBottom = this.paddingBottom;
    float letterSpacing = this.letterSpacing;
    float paddingTop = this.paddingTop;
    Integer textColor = this.textColor;
    boolean trimmed = this.trimmed;
    boolean focusable = this.focusable;
    boolean autoLink = this.autoLink;
    boolean selectable = this.selectable;
    Boolean enabled = this.enabled;
    boolean singleLine = this.singleLine;
    SpanInfo spanInfo = (SpanInfo) span;
    int end = spanInfo.end;
    CharSequence computedText = spanInfo.text;
    if (logger != null) {
      String text = "null";
      logger.log(text);
    }
    // An empty or null computed text, for example after computeText found no text node, sends the
    // bind down the rebuild path.
    if (computedText == null || computedText.length() <= 0) {
      LayoutNode color = null;
      if (cpe.isHidden()) {
        LayoutNode textCpe = cpe.getColor();
        if (textCpe instanceof PlainRepeatedMessage) {
          textCpe = SpanAdjuster.adjustSpans(textCpe, logger, eventHandler);
        }
        color = textCpe;
      }
      CharSequence text2 = TextConverter.buildText(logger, context, color, bindingContext, imageLoader, eventHandler, updateState, linkActionHandler, fontLoader, shadowed, trimmed, focusable, autoLink, false);
      LayoutNode select = null;
      if (cpe.isSelected()) {
        select = cpe.getOpacity();
        if (select instanceof PlainRepeatedMessage) {
          select = SpanAdjuster.adjustSpans(select, logger, eventHandler);
        }
      }

      CharSequence two = TextConverter.buildText(logger, context, select, bindingContext, imageLoader, eventHandler, updateState, linkActionHandler, fontLoader, shadowed, trimmed, focusable, autoLink, false);
      if (true == TextUtils.isEmpty(two)) {
        two = "…";
      }
      // The SpannableString wrapper is only used to query the text's ImageSpans; each drawable's
      // current callback is replaced with one that re-sets the text and adds a layout listener
      // when the drawable invalidates.
      ImageSpan[] spans = (ImageSpan[]) new SpannableString(text2).getSpans(0, text2.length(), ImageSpan.class);
      for (ImageSpan span2 : spans) {
        Drawable drawable;
        drawable = span2.getDrawable();
        if (drawable != null) {
          drawable.setCallback(new DrawableLayoutCallback(mTextView, text2, two, cpe));
        }
      }
      // end is computeText's stored direction, 0 when computeText stored no text.
      RichTextUtils.applyTextViewStyle(resources, mTextView, text2, cpe, paddingBottom, letterSpacing, paddingTop, textColor, selectable, enabled, end);
      int index = cpe.getIndex();
      // The listener from the previous bind of the same view is replaced, not appended.
      setLayoutListener(mTextView, new LayoutChangeListener2(mTextView, index, text2, two));
    } else {

      // The computed text is already final, so these callbacks only set it again.
      ImageSpan[] spans = (ImageSpan[]) new SpannableString(computedText).getSpans(0, computedText.length(), ImageSpan.class);
      int length = spans.length;
      for (int spanIndex = 0; spanIndex < length; spanIndex++) {
        Drawable drawable = spans[spanIndex].getDrawable();
        if (drawable != null) {
          drawable.setCallback(new DrawableTextCallback(mTextView, computedText));
        }
      }
      RichTextUtils.applyTextViewStyle(resources, mTextView, computedText, cpe, paddingBottom, letterSpacing, paddingTop, textColor, selectable, enabled, end);
      // This listener gets only the view and the computed text, with no line limit or overflow
      // text.
      setLayoutListener(mTextView, new TextLayoutListener(mTextView, computedText));
    }
    // Set after the text and style are applied, on every bind on either path.
    mTextView.singleLineMode = singleLine;
  }
}
