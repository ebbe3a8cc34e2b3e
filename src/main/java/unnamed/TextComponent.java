/*
 * Turns a content holder with an optional primary node and an optional secondary node into Litho
 * text layout parameters, and caches the built texts between layouts. prepareState builds both
 * texts once and stores them, with the nodes they came from, in four AtomicReferences on
 * TextState. createLayout checks the current nodes against those references to decide whether to
 * rebuild or reuse each text. It then fills TextLayoutParams with padding, colors, typeface,
 * ellipsizing, link and clickable flags, and reads part of this straight from native message
 * memory. copyState makes two state containers share the same references, and reset clears the
 * logger and nulls all four references.
 */
package unnamed;

import com.facebook.litho.StateContainer;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.litho.annotations.ResType;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;

import com.facebook.litho.annotations.Comparable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public final class TextComponent extends AnimatedTypeBase {
  @Comparable(type = 13)
  @KindSpec(value = ResType.NONE)
  public ErrorLogger7 commandResolver;

  /**
   * Nullable; createLayout writes 0 to the layout when it is null.
   */
  @Comparable(type = 13)
  @KindSpec(value = ResType.COLOR)
  public Integer textColor;

  /**
   * An offset in dp that createLayout multiplies by display density and rounds into pixel padding;
   * spacingBottom and spacingStart are handled the same way.
   */
  @Comparable(type = 0)
  @KindSpec(value = ResType.DIMEN_OFFSET)
  public float spacingTop;

  @Comparable(type = 0)
  @KindSpec(value = ResType.DIMEN_OFFSET)
  public float spacingBottom;

  @Comparable(type = 0)
  @KindSpec(value = ResType.DIMEN_OFFSET)
  public float spacingStart;

  @Comparable(type = 13)
  @KindSpec(value = ResType.NONE)
  public Map styleExtensions;

  @Comparable(type = 13)
  @KindSpec(value = ResType.NONE)
  public StopValue content;

  @Comparable(type = 13)
  @KindSpec(value = ResType.NONE)
  public FontLoader2 styleRunExtensionConverters;

  /**
   * Nullable; when null, createLayout leaves the layout's own highlight value untouched.
   */
  @Comparable(type = 13)
  @KindSpec(value = ResType.NONE)
  public Boolean highlight;

  @Comparable(type = 13)
  @KindSpec(value = ResType.NONE)
  public ActionHandler2 drawableRequester;

  @Comparable(type = 13)
  @KindSpec(value = ResType.NONE)
  public ConversionContext conversionContext;

  @Comparable(type = 3)
  @KindSpec(value = ResType.NONE)
  public boolean isSelectable;

  /**
   * Passed into every text build and cleared by reset before the cached references are nulled.
   */
  @Comparable(type = 13)
  @KindSpec(value = ResType.NONE)
  public DrawableRequester logger;

  /**
   * When set, a positive content index with no secondary title or text can turn the secondary text
   * into an ellipsized or single-ellipsis form, but only when the chosen truncation mode is END.
   */
  @Comparable(type = 3)
  @KindSpec(value = ResType.NONE)
  public boolean truncateLastLine;

  @Comparable(type = 3)
  @KindSpec(value = ResType.NONE)
  public boolean isBold;

  @Comparable(type = 3)
  @KindSpec(value = ResType.NONE)
  public boolean isHyphenated;

  @Comparable(type = 3)
  @KindSpec(value = ResType.NONE)
  public boolean isUnderlined;

  @Comparable(type = 3)
  @KindSpec(value = ResType.NONE)
  public boolean isAllCaps;

  @Comparable(type = 3)
  @KindSpec(value = ResType.NONE)
  public boolean hasTextShadow;

  /**
   * Copied unchanged into the layout parameters.
   */
  @Comparable(type = 3)
  @KindSpec(value = ResType.NONE)
  public int maxLines;

  @Comparable(type = 3)
  @KindSpec(value = ResType.NONE)
  public boolean isFocusable;

  @Comparable(type = 13)
  @KindSpec(value = ResType.NONE)
  public EventSource2 typefaceProvider;

  /**
   * Starts as the shared default and is used only to ellipsize the secondary node under
   * truncateLastLine.
   */
  @Comparable(type = 13)
  @KindSpec(value = ResType.NONE)
  public DefaultOptionsHolder2 textType = TextDefaults.defaultTextType;

  public TextComponent() {
    super("TextComponent");
  }

  @Override
  protected final void reset(ComponentContext c) {
    // Clearing the references with lazySet makes the nulls visible to other threads eventually
    // rather than at once. Once they are visible, the next createLayout sees a null cached
    // secondary node, so a changed secondary node is rebuilt instead of reused.
    TextState localState = (TextState) c.renderState.state;

    DrawableRequester logger = this.logger;

    AtomicReference<LayoutNode> node = localState.node;
    AtomicReference<LayoutNode> secondaryNode = localState.secondaryNode;
    AtomicReference<CharSequence> text = localState.text;
    AtomicReference<CharSequence> secondaryText = localState.secondaryText;

    logger.clear();
    node.lazySet(null);
    secondaryNode.lazySet(null);
    text.lazySet(null);
    secondaryText.lazySet(null);
  }

  @Override
  protected final void copyState(StateContainer fromState, StateContainer toState) {
    // Only the AtomicReference objects are copied, not their values, so both containers then share
    // one cache and a later set through either one is seen by both.
    TextState other = (TextState) fromState;
    TextState state = (TextState) toState;

    state.text = other.text;
    state.secondaryText = other.secondaryText;
    state.node = other.node;
    state.secondaryNode = other.secondaryNode;
  }

  @Override
  protected final boolean isCacheable() {
    return true;
  }

  @Override
  protected final boolean isDisplayable() {
    return true;
  }

  @Override
  protected final Component createLayout(ComponentContext c) {
    // Every prop is read into a local once, so the whole layout is built from a single snapshot of
    // the component's fields.
    TextState localState = (TextState) c.renderState.state;

    StopValue content = this.content;
    ActionHandler2 drawableRequester = this.drawableRequester;
    FontLoader2 styleRunExtensionConverters = this.styleRunExtensionConverters;
    ErrorLogger7 commandResolver = this.commandResolver;
    DefaultOptionsHolder2 textType = this.textType;
    ConversionContext conversionContext = this.conversionContext;
    Map styleExtensions = this.styleExtensions;
    DrawableRequester logger = this.logger;
    EventSource2 typefaceProvider = this.typefaceProvider;
    boolean isHyphenated = this.isHyphenated;
    float spacingStart = this.spacingStart;
    float spacingTop = this.spacingTop;
    float spacingBottom = this.spacingBottom;
    Integer textColor = this.textColor;
    boolean isUnderlined = this.isUnderlined;
    boolean isFocusable = this.isFocusable;
    boolean isSelectable = this.isSelectable;
    Boolean highlight = this.highlight;
    boolean truncateLastLine = this.truncateLastLine;
    boolean isBold = this.isBold;
    boolean hasTextShadow = this.hasTextShadow;
    int maxLines = this.maxLines;
    boolean isAllCaps = this.isAllCaps;

    AtomicReference<LayoutNode> node = localState.node;
    AtomicReference<LayoutNode> secondaryNode = localState.secondaryNode;
    AtomicReference<CharSequence> text = localState.text;
    AtomicReference<CharSequence> secondaryText = localState.secondaryText;

    Context context = c.getAndroidContext();
    Resources resources = context.getResources();

    // The primary node exists only when content.isHidden() is true; otherwise it is null and both
    // texts are still built, with a null node for the primary.
    boolean hasPrimary = content.isHidden();
    LayoutNode primaryNode = hasPrimary ? content.getColor() : null;
    // oldNode is read once before the loop. compareAndSet succeeds whenever no other thread has
    // replaced node since that read, even if the node itself did not change, and in that case this
    // caller rebuilds the text. If it fails, node must differ from oldNode, so the loop takes the
    // text the other caller stored and ends.
    LayoutNode oldNode = node.get();
    CharSequence primaryText;
    // Only the caller that swaps in the new node rebuilds the text; others reuse the cached one.
    while (true) {
      if (node.compareAndSet(oldNode, primaryNode)) {
        LayoutNode resolvedNode = null;
        if (content.isHidden()) {
          LayoutNode color = content.getColor();
          // A PlainRepeatedMessage goes through span adjustment before it is built; any other node
          // type is built as it is.
          resolvedNode =
              color instanceof PlainRepeatedMessage
                  ? TextSpanAdjuster.adjustSpans(color, conversionContext, commandResolver)
                  : color;
        }
        primaryText =
            TextHelper.buildText(
                conversionContext,
                context,
                resolvedNode,
                drawableRequester,
                styleRunExtensionConverters,
                commandResolver,
                styleExtensions,
                logger,
                typefaceProvider,
                isHyphenated,
                isUnderlined,
                isFocusable,
                isSelectable,
                isAllCaps);

        text.set(primaryText);
        break;
      }
      if (node.get() != oldNode) {
        primaryText = text.get();
        break;
      }
    }

    // The secondary node counts only when content.isSelected() is true; otherwise it is null.
    LayoutNode adjustedNode = content.isSelected() ? content.getOpacity() : null;

    CharSequence charSequence;
    // Objects.equals treats two nulls as equal, so when there is no secondary node and none is
    // cached, the cached secondary text is reused without a rebuild.
    if (!Objects.equals(adjustedNode, secondaryNode.get())) {
      secondaryNode.set(content.getOpacity());

      LayoutNode nodeToBuild = null;
      if (content.isSelected()) {
        nodeToBuild = content.getOpacity();
        if (nodeToBuild instanceof PlainRepeatedMessage) {
          nodeToBuild = TextSpanAdjuster.adjustSpans(nodeToBuild, conversionContext, commandResolver);
        }
      }

      if (truncateLastLine && nodeToBuild != null) {
        String title = nodeToBuild.getTitle();
        // Defaults to 1 when there is no primary node. Example: depth 4 gives case 3 and START,
        // depth 6 gives MIDDLE, depth 7 gives MARQUEE. Depth 1, 2, 3, 5 or any other value falls
        // to END, and only END leads to textType.ellipsize.
        int styleType = 1;
        if (content.getColor() != null) {
          styleType = content.getColor().getDepth();
        }
        if (content.getIndex() > 0 && TextUtils.isEmpty(title)) {
          TextUtils.TruncateAt truncateAt;
          switch (styleType - 1) {
            case 3:
              truncateAt = TextUtils.TruncateAt.START;
              break;
            case 5:
              truncateAt = TextUtils.TruncateAt.MIDDLE;
              break;
            case 6:
              truncateAt = TextUtils.TruncateAt.MARQUEE;
              break;
            default:
              truncateAt = TextUtils.TruncateAt.END;
              break;
          }

          if (truncateAt == TextUtils.TruncateAt.END) {
            nodeToBuild = textType.ellipsize(nodeToBuild);
          }
        }
      }

      charSequence =
          TextHelper.buildText(
              conversionContext,
              context,
              nodeToBuild,
              drawableRequester,
              styleRunExtensionConverters,
              commandResolver,
              styleExtensions,
              logger,
              typefaceProvider,
              isHyphenated,
              isUnderlined,
              isFocusable,
              isSelectable,
              isAllCaps);
      secondaryText.set(charSequence);
    } else {
      charSequence = secondaryText.get();
    }

    // The && stops getColor() from being called when there is no primary node; the flag is true
    // only for a primary node of depth 5.
    boolean hasSpecialType = content.isHidden() && content.getColor().getDepth() == 5;

    TextLayoutParams params = new TextLayoutParams();

    LayoutBuilder4 builder = new LayoutBuilder4(c, params);
    TextLayoutParams linearLayout = builder.params;

    linearLayout.text = primaryText;
    // Bit 0 marks the one required field as supplied; checkRequired near the end checks for it.
    builder.changedFlags.set(0);

    linearLayout.hasSpecialType = hasSpecialType;

    ViewResources viewResources = builder.viewResources;
    Resources resources1 = viewResources.resources;
    // Offsets are in dp; convert to pixels rounding half away from zero.
    float start = resources1.getDisplayMetrics().density * spacingStart;
    // Example at density 2.0: spacingStart 4.5 gives 9.0, then 9.5, cast to 9. An offset of -1.25
    // gives -2.5, then -3.0, cast to -3. Zero gives -0.5, which the cast truncates to 0.
    linearLayout.paddingStart = (int) (start > 0.0F ? (double) start + 0.5 : (double) start - 0.5);

    float top = resources1.getDisplayMetrics().density * spacingTop;
    linearLayout.paddingTop = (int) (top > 0.0F ? (double) top + 0.5 : (double) top - 0.5);

    float bottom = resources1.getDisplayMetrics().density * spacingBottom;
    linearLayout.paddingBottom =
        (int) (bottom > 0.0F ? (double) bottom + 0.5 : (double) bottom - 0.5);

    linearLayout.textColor = textColor == null ? 0 : textColor;

    int defaultColor = 0;
    int[] attrs = {android.R.attr.textColorLink};
    // Reads textColorLink from the builder's context theme and falls back to 0 when the attribute
    // is missing. Recycling in finally returns the TypedArray even if getColor throws.
    TypedArray a = viewResources.context.obtainStyledAttributes(attrs);
    try {
      defaultColor = a.getColor(0, 0);
    } finally {
      a.recycle();
    }

    linearLayout.linkColor = defaultColor;
    TextLayoutParams coerced = builder.params;
    coerced.isBold = isBold;
    coerced.hasTextShadow = hasTextShadow;
    coerced.maxLines = maxLines;

    Typeface baseTypeface = Typeface.DEFAULT;
    // The configuration field exists only from API 31, so older devices use 0. Integer.MAX_VALUE
    // is the platform's undefined value and is also treated as 0.
    int fontWeightAdjustment =
        Build.VERSION.SDK_INT >= 31 ? resources.getConfiguration().fontWeightAdjustment : 0;

    if (fontWeightAdjustment == Integer.MAX_VALUE) {
      fontWeightAdjustment = 0;
    }

    Typeface typeface;
    // Zero or negative keeps the default typeface, exactly 300 maps to DEFAULT_BOLD, and any other
    // positive value goes to adjustTypeface.
    if (fontWeightAdjustment <= 0) {
      typeface = baseTypeface;
    } else if (fontWeightAdjustment == 300) {
      typeface = Typeface.DEFAULT_BOLD;
    } else {
      typeface = TextHelper.adjustTypeface(resources, baseTypeface);
    }

    coerced.typeface = typeface;

    coerced.lineHeight = TextHelper.computeLineHeight(primaryText, resources);
    // TextUtils.isEmpty is true for both null and "", so either one yields 1.
    coerced.secondaryEmpty = TextUtils.isEmpty(charSequence) ? 1 : 0;

    // A zero or negative index leaves the builder's default in place.
    if (content.getIndex() > 0) {
      coerced.index = content.getIndex();
    }

    if (content.isHidden()) {
      LayoutNode inferredNode = content.getColor();
      coerced.alignment = AlignmentUtils.getAlignment(inferredNode);

      // Here the primary node must be a RepeatedMessage2, or the cast throws ClassCastException.
      RepeatedMessage2 message = (RepeatedMessage2) inferredNode;
      // A float in sp at offset 12 of the native message; zero means unset.
      if (Float.intBitsToFloat(Memory.peekInt(message.address + 12L, false)) != 0.0F) {
        // Converts sp to pixels with the display metrics, then rounds half away from zero like the
        // padding. Example: 1.5 sp at a scale of 2 gives 3.0, then 3.5, which becomes 3.
        float letterSpacing =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                Float.intBitsToFloat(Memory.peekInt(message.address + 12L, false)),
                builder.viewResources.resources.getDisplayMetrics());
        coerced.letterSpacing =
            (int)
                (letterSpacing > 0.0F
                    ? (double) letterSpacing + 0.5
                    : (double) letterSpacing - 0.5);
      }

      // True when bit 0x10 of the byte at offset 8 is clear, or when the byte at offset 10 is
      // non-zero.
      coerced.forceFlag =
          (Memory.peekByte(((UpbBaseMessage) inferredNode).address + 8L) & 0x10) == 0
              || Memory.peekByte(message.address + 10L) != 0;

      // Depth 2 leaves ellipsize unset. Otherwise depth 4 maps to START, 6 to MIDDLE, 7 to
      // MARQUEE, and every other depth to END.
      if (inferredNode.getDepth() != 2) {
        TextUtils.TruncateAt truncateAt;
        switch (inferredNode.getDepth() - 1) {
          case 3:
            truncateAt = TextUtils.TruncateAt.START;
            break;
          case 5:
            truncateAt = TextUtils.TruncateAt.MIDDLE;
            break;
          case 6:
            truncateAt = TextUtils.TruncateAt.MARQUEE;
            break;
          default:
            truncateAt = TextUtils.TruncateAt.END;
            break;
        }

        coerced.ellipsize = truncateAt;
      }

      // For depth 1 the limit overrides the mode set above. Limit 2 gives START, 4 gives MIDDLE, 5
      // gives MARQUEE, and other values give END. Limit 6 instead sets isEllipsizeNone and keeps
      // the END chosen for depth 1.
      if (inferredNode.getDepth() == 1) {
        if (inferredNode.getLimit() != 6) {
          TextUtils.TruncateAt truncateAt;
          switch (inferredNode.getLimit() - 1) {
            case 1:
              truncateAt = TextUtils.TruncateAt.START;
              break;
            case 3:
              truncateAt = TextUtils.TruncateAt.MIDDLE;
              break;
            case 4:
              truncateAt = TextUtils.TruncateAt.MARQUEE;
              break;
            default:
              truncateAt = TextUtils.TruncateAt.END;
              break;
          }

          coerced.ellipsize = truncateAt;
        } else {
          coerced.isEllipsizeNone = true;
        }
      }

      if (inferredNode.getDepth() == 7) {
        coerced.ellipsize = TextUtils.TruncateAt.MARQUEE;
      }

      // ensureGroups must run before groups is read; a non-empty group list on the primary or the
      // secondary message sets hasLinks.
      message.ensureGroups();
      if (((ArrayList) message.groups.get()).size() != 0) {
        coerced.hasLinks = true;
      }

      if (adjustedNode != null) {
        // The secondary node must also be a RepeatedMessage2 for this cast to succeed.
        RepeatedMessage2 secondaryMessage = (RepeatedMessage2) adjustedNode;
        secondaryMessage.ensureGroups();
        if (((ArrayList) secondaryMessage.groups.get()).size() > 0) {
          coerced.hasLinks = true;
        }
      }

      if (truncateLastLine) {
        int styleType = content.getColor().getDepth();

        // Uses the same depth-to-mode mapping as the secondary-node block, but it tests the built
        // secondary text rather than the node's title. When the mode is END and the text is empty,
        // the text becomes a single ellipsis character.
        if (content.getIndex() > 0 && TextUtils.isEmpty(charSequence)) {
          TextUtils.TruncateAt truncateAt;
          switch (styleType - 1) {
            case 3:
              truncateAt = TextUtils.TruncateAt.START;
              break;
            case 5:
              truncateAt = TextUtils.TruncateAt.MIDDLE;
              break;
            case 6:
              truncateAt = TextUtils.TruncateAt.MARQUEE;
              break;
            default:
              truncateAt = TextUtils.TruncateAt.END;
              break;
          }

          if (truncateAt == TextUtils.TruncateAt.END) {
            charSequence = "\u2026";
          }
        }
      }
    }

    // An empty or null secondary text leaves the builder's value unset.
    if (!TextUtils.isEmpty(charSequence)) {
      coerced.secondaryText = charSequence;
    }

    if (content.isHidden()) {
      LayoutNode primary = content.getColor();
      int index = 0;
      // Scans the primary message's entries in order and stops at the first one that makes the
      // text clickable. Example: with entries of flag 0 and kind 3, then flag 0 and kind 5, index
      // 0 is skipped and index 1 creates the ClickableSpanState. If no entry qualifies, the text
      // is clickable only when the records list is non-empty.
      while (true) {
        RepeatedMessage2 entries = (RepeatedMessage2) primary;
        entries.ensureEntries();
        AtomicReference entryList = entries.entries;
        if (index < ((ArrayList) entryList.get()).size()) {
          entries.ensureEntries();
          long entryAddress = ((NativeEntry) ((ArrayList) entryList.get()).get(index)).address;
          // An entry with a non-zero flag or of kind 5 makes the text clickable.
          if (Memory.peekInt((NativeOffsets.compactLayout ? 44L : 48L) + entryAddress, false) == 0) {
            int kind = EnumValueMapper4.mapEnumValue(Memory.peekInt(entryAddress + 28L, false));
            // The test is true for every kind except 5, so only kind 5 (or a non-zero flag) falls
            // through to mark the text clickable.
            if (kind == 0 || kind != 5) {
              index++;
              continue;
            }
          }
        } else {
          entries.ensureRecords();
          if (((ArrayList) entries.records.get()).size() <= 0) {
            break;
          }
        }
        coerced.clickableSpan = new ClickableSpanState();
        break;
      }
    }

    if (highlight != null) {
      coerced.highlight = highlight;
    }

    // A positive offset is used as the background color; zero or a negative offset selects the
    // fixed default value.
    if (content.getOffset() > 0) {
      coerced.backgroundColor = content.getOffset();
    } else {
      coerced.backgroundColor = 436207616;
    }
    // Verifies that bit 0, set when the text was assigned, is present before the parameters are
    // returned.
    LayoutBuilder4.checkRequired(1, builder.changedFlags, builder.requiredFields);

    return coerced;
  }

  @Override
  protected final StateContainer newState() {
    // The four references start unset here; prepareState fills them before createLayout reads
    // them.
    return new TextState(0);
  }

  @Override
  protected final void prepareState(ComponentContext c) {
    // Builds both texts without checking any cache and gives this state new references. Truncation
    // here needs a primary node and takes its depth from the span-adjusted primary node, whereas
    // createLayout falls back to depth 1 when there is no primary node.
    TextState localState = (TextState) c.renderState.state;

    StopValue content = this.content;
    ActionHandler2 drawableRequester = this.drawableRequester;
    FontLoader2 styleRunExtensionConverters = this.styleRunExtensionConverters;
    ConversionContext conversionContext = this.conversionContext;
    ErrorLogger7 commandResolver = this.commandResolver;
    DefaultOptionsHolder2 textType = this.textType;
    Map styleExtensions = this.styleExtensions;
    DrawableRequester logger = this.logger;
    EventSource2 typefaceProvider = this.typefaceProvider;
    boolean isHyphenated = this.isHyphenated;
    boolean isUnderlined = this.isUnderlined;
    boolean isFocusable = this.isFocusable;
    boolean isSelectable = this.isSelectable;
    boolean truncateLastLine = this.truncateLastLine;
    boolean isAllCaps = this.isAllCaps;

    Context context = c.getAndroidContext();

    boolean hasStatusText = content.isHidden();
    LayoutNode statusTextNode = hasStatusText ? content.getColor() : null;
    AtomicReference<LayoutNode> node = new AtomicReference<>(statusTextNode);

    LayoutNode smartReplyNode = content.isSelected() ? content.getOpacity() : null;
    AtomicReference<LayoutNode> secondaryNode = new AtomicReference<>(smartReplyNode);

    LayoutNode nodeToBuild = null;

    if (content.isHidden()) {
      nodeToBuild = content.getColor();
      if (nodeToBuild instanceof PlainRepeatedMessage) {
        nodeToBuild = TextSpanAdjuster.adjustSpans(nodeToBuild, conversionContext, commandResolver);
      }
    }

    CharSequence text =
        TextHelper.buildText(
            conversionContext,
            context,
            nodeToBuild,
            drawableRequester,
            styleRunExtensionConverters,
            commandResolver,
            styleExtensions,
            logger,
            typefaceProvider,
            isHyphenated,
            isUnderlined,
            isFocusable,
            isSelectable,
            isAllCaps);

    AtomicReference<CharSequence> textRef = new AtomicReference<>(text);

    LayoutNode secondaryNodeToBuild = null;
    if (content.isSelected()) {
      secondaryNodeToBuild = content.getOpacity();
      if (secondaryNodeToBuild instanceof PlainRepeatedMessage) {
        secondaryNodeToBuild =
            TextSpanAdjuster.adjustSpans(secondaryNodeToBuild, conversionContext, commandResolver);
      }
    }

    if (truncateLastLine && secondaryNodeToBuild != null && nodeToBuild != null) {
      String title = secondaryNodeToBuild.getTitle();

      int styleType = nodeToBuild.getDepth();
      if (content.getIndex() > 0 && TextUtils.isEmpty(title)) {
        TextUtils.TruncateAt truncateAt;
        switch (styleType - 1) {
          case 3:
            truncateAt = TextUtils.TruncateAt.START;
            break;
          case 5:
            truncateAt = TextUtils.TruncateAt.MIDDLE;
            break;
          case 6:
            truncateAt = TextUtils.TruncateAt.MARQUEE;
            break;
          default:
            truncateAt = TextUtils.TruncateAt.END;
            break;
        }

        if (truncateAt == TextUtils.TruncateAt.END) {
          secondaryNodeToBuild = textType.ellipsize(secondaryNodeToBuild);
        }
      }
    }

    CharSequence secondaryText =
        TextHelper.buildText(
            conversionContext,
            context,
            secondaryNodeToBuild,
            drawableRequester,
            styleRunExtensionConverters,
            commandResolver,
            styleExtensions,
            logger,
            typefaceProvider,
            isHyphenated,
            isUnderlined,
            isFocusable,
            isSelectable,
            isAllCaps);

    AtomicReference<CharSequence> secondaryTextRef = new AtomicReference<>(secondaryText);

    // New reference objects replace the old ones, so this container stops sharing its cache with
    // any container it was linked to through copyState.
    localState.node = node;
    localState.secondaryNode = secondaryNode;
    localState.text = textRef;
    localState.secondaryText = secondaryTextRef;
  }
}
