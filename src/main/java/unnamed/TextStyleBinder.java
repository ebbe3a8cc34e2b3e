/*
 * Binds one button-style message to a TextView, setting its text, content description, padding,
 * gravity, height, text color, background, compound icon, icon padding and a corner-radius hook.
 * The constructor records the view's first height, gravity, padding and three dimension resources,
 * and bind lays these back down on each call, so repeated binds start from the same base. Inside
 * bind the order matters: text color is set first, then applyLeadingIcon picks the background,
 * then the icon is tinted from that text color. The GradientDrawable factories store pill-shaped
 * backgrounds in cachedBackground, and the end of bind hands that Optional to the view or to a
 * layout listener. applyBackground either sets a drawable and a touch listener or wraps the
 * drawable in a TouchFeedbackDrawable.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.spec.motion.TouchFeedbackDrawable;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

import j$.util.Map$_EL;
import j$.util.Optional;
import j$.util.OptionalInt;

import java.util.Map;
import com.google.protobuf.LazyField;

/**
 * TextBinder subclass whose bind calls super.bind first and then styles the same TextView it
 * passed to the superclass constructor.
 */
public final class TextStyleBinder extends TextBinder {
   public final TextView textView;
   /**
    * Layout height read from the view's layout params at construction, which can be a negative
    * layout constant; it stays 0 when the view had no params. bind uses it as the height when no
    * dp height applies.
    */
   private int originalHeight;
   /**
    * Gravity at construction, restored by bind in the path that neither uses modern sizing nor
    * centers the text.
    */
   private final int originalGravity;
   /**
    * Last GradientDrawable made while the pill-shape flag was on, or the ColorStyle background. It
    * starts empty and is later only replaced, never emptied, and bind passes it on so the radius
    * can be set once the height is known.
    */
   private Optional cachedBackground;
   /**
    * Start and top padding as first read, so each bind sets absolute padding rather than adding to
    * what an earlier bind left.
    */
   private final int basePaddingStart;
   private final int basePaddingTop;
   /**
    * Pixel corner radius from a dimension resource, or 0 without Resources; createRoundedDrawable
    * uses it when touch feedback is on and the pill flag is off.
    */
   private final int defaultCornerRadius;
   /**
    * Passed to the touch feedback builder as its inset, but only while the feedback-inset flag is
    * on.
    */
   private final int feedbackInset;
   /**
    * Pixel stroke width for the outlined background variants.
    */
   private final int strokeWidth;
   private final ConfigHolder9 styleFlags;
   private final TypographyStyler tapHandlerFactory;
   private final DevicePickerSettings config;
   private final DefaultMapHolder iconMapper;
   private final StateHolder2 iconResolver;
   /**
    * While true, applyLeadingIcon leaves the background alone and bind turns pill corners off.
    */
   public boolean bound;
   /**
    * Read once in the constructor; chooses between applyBackground and a plain background set at
    * the end of applyLeadingIcon.
    */
   public final boolean touchEnabled;
   /**
    * Fixed at -1 by the constructor, so outside modern sizing the icon padding comes from the size
    * table in bind.
    */
   private final int iconPadding;
   /**
    * Icon edge in pixels, -1 when unknown. Only the modern sizing branch of bind writes it,
    * storing either the theme value or -1.
    */
   private int iconSize;
   /**
    * Cleared at the start of each applyLeadingIcon that runs, and set true only by the transparent
    * background group of types.
    */
   public boolean iconOnly;
   /**
    * Cleared at the start of each text color pass in bind and set to true by several text color
    * cases. While set, the icon of that bind is tinted with the text color.
    */
   private boolean hasTintColor;
   /**
    * Kept so the listener added by the previous bind can be removed before a new one is added.
    */
   private View.OnLayoutChangeListener cornerRadiusListener;

   /**
    * Reads the view's layout height, gravity and padding, then three dimension resources, each
    * falling back to 0 when getResources returns null. The touch feedback flag is also read here
    * once and kept for the life of the binder.
    */
   public TextStyleBinder(
      Evaluator evaluator, StateHolder2 iconResolver, DefaultMapHolder iconMapper, ListenerSet eventBus, ConfigHolder9 styleFlags, TypographyStyler tapHandlerFactory, DevicePickerSettings config, TextView textView
   ) {
      super(evaluator, eventBus, textView, null);
      this.cachedBackground = Optional.empty();
      this.iconResolver = iconResolver;
      this.iconMapper = iconMapper;
      this.textView = textView;
      ViewGroup.LayoutParams params = textView.getLayoutParams();
      // Without layout params, for example before the view is attached, originalHeight keeps its
      // default 0, and bind then skips the height update for sizes with no dp height.
      if (params != null) {
         this.originalHeight = params.height;
      }

      this.originalGravity = textView.getGravity();
      this.basePaddingTop = textView.getPaddingTop();
      this.basePaddingStart = textView.getPaddingStart();
      Resources res = textView.getResources();
      int dimension;
      if (res != null) {
         dimension = res.getDimensionPixelSize(2131165435);
      } else {
         dimension = 0;
      }

      this.defaultCornerRadius = dimension;
      if (res != null) {
         DisplayMetrics displayMetrics = res.getDisplayMetrics();
         // Rounded to the nearest dp: 30 px at density 2.0 gives 15 + 0.5, cast to 15.
         int insetPx = res.getDimensionPixelSize(2131166043);
         // Stored in dp, not px.
         dimension = (int)((float)insetPx / displayMetrics.density + 0.5F);
      } else {
         dimension = 0;
      }

      this.feedbackInset = dimension;
      if (res != null) {
         dimension = res.getDimensionPixelSize(2131165437);
      } else {
         dimension = 0;
      }

      this.strokeWidth = dimension;
      this.styleFlags = styleFlags;
      this.tapHandlerFactory = tapHandlerFactory;
      this.config = config;
      this.touchEnabled = styleFlags.config.isTouchFeedbackEnabled();
      // -1 is the unset marker that bind checks for both icon padding and icon size.
      this.iconPadding = -1;
      this.iconSize = -1;
      this.hasTintColor = false;
   }

   /**
    * Makes a rectangle filled with a color resource resolved against the view's theme. Pill
    * rounding is applied only when both the pill flag and useTouchFeedback hold: a view 40 px high
    * gets a 20 px radius. At height 0, before layout, no radius is set, but the drawable is still
    * cached so the corner-radius hook set up in bind can round it later.
    */
   private final Drawable createColorDrawable(int colorResId, boolean useTouchFeedback) {
      GradientDrawable d = new GradientDrawable();
      TextView view = this.textView;
      Resources resources = view.getResources();
      Resources.Theme theme = view.getContext().getTheme();
      d.setColor(resources.getColor(colorResId, theme));
      // Shape 0 is GradientDrawable.RECTANGLE.
      d.setShape(0);
      if (this.styleFlags.config.isPillShapeEnabled() && useTouchFeedback) {
         float h = (float)view.getHeight();
         if (h > 0.0F) {
            d.setCornerRadius(h / 2.0F);
         }

         this.cachedBackground = Optional.of(d);
      }

      return d;
   }

   /**
    * Takes a color int, not a resource id. Without touch feedback the corners stay square. With it
    * the radius is defaultCornerRadius, or half the current height when the pill flag is on: 36 px
    * high gives 18 px, while a height of 0 keeps defaultCornerRadius. The drawable is cached only
    * under the pill flag.
    */
   private final GradientDrawable createRoundedDrawable(int color, boolean useTouchFeedback) {
      GradientDrawable d = new GradientDrawable();
      d.setColor(color);
      d.setShape(0);
      if (useTouchFeedback) {
         float radius = (float)this.defaultCornerRadius;
         if (this.styleFlags.config.isPillShapeEnabled()) {
            float h = (float)this.textView.getHeight();
            if (h > 0.0F) {
               radius = h / 2.0F;
            }

            this.cachedBackground = Optional.of(d);
         }

         d.setCornerRadius(radius);
      }

      return d;
   }

   /**
    * Chooses the view's background from the message's background oneof and applies it. A
    * ColorStyle wins outright; otherwise an integer background is mapped to a type and matched in
    * the switch, while a missing or unmapped type falls back to 1. Every case produces a drawable
    * except unlisted ones, which yield null.
    */
   private final void applyLeadingIcon(ImpressionLog impressionData) {
      // A bound binder keeps whatever background it already has, and iconOnly also keeps its last
      // value.
      if (this.bound) {
         return;
      }

      this.iconOnly = false;
      boolean useTouchFeedback = isRoundedStyle(impressionData);
      ComponentStyle style = impressionData.backgroundCase == 17 ? (ComponentStyle)impressionData.background : ComponentStyle.DEFAULT_INSTANCE;
      // An explicit color style overrides the themed background.
      if (style.valueCase == 118483990) {
         ColorStyle colorStyle = style.valueCase == 118483990 ? (ColorStyle)style.value : ColorStyle.DEFAULT_INSTANCE;
         // The ColorStyle background is cached even when the pill flag is off, so the
         // corner-radius hook always gets it.
         GradientDrawable roundedDrawable = this.createRoundedDrawable(colorStyle.backgroundColor, useTouchFeedback);
         this.cachedBackground = Optional.of(roundedDrawable);
         // A background color of 0 is passed as not tintable, so applyBackground wraps it in touch
         // feedback; this path sets the background whatever touchEnabled holds.
         this.applyBackground(this.textView, roundedDrawable, colorStyle.backgroundColor != 0);
         return;
      }

      boolean isOnlyIcon = impressionData.onlyIcon;
      int iconType;
      // Type falls back to 1 when the oneof is not the integer case or the mapper returns 0; type
      // 1 reaches index 0, which no case lists, so the background becomes null.
      if (impressionData.backgroundCase != 1 || (iconType = IconTypeMapper.map(((Integer)impressionData.background).intValue())) == 0) {
         iconType = 1;
      }

      TextView view = this.textView;
      Drawable backgroundDrawable;
      // Stays true except for the transparent group below; in applyBackground false means the
      // drawable is wrapped in a TouchFeedbackDrawable.
      boolean tintable = true;
      switch (iconType - 1) {
         case 1:
         case 14: {
            if (useTouchFeedback) {
               Context context = view.getContext();
               // A theme attribute gives the color when the theme defines it; otherwise a color
               // resource is resolved against the view's theme.
               backgroundDrawable = this.createRoundedDrawable(ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971017).orElse(view.getResources().getColor(2131103254, view.getContext().getTheme())), true);
            } else {
               backgroundDrawable = this.createColorDrawable(2131103254, false);
            }
            break;
         }
         case 2:
         case 6:
         case 10:
         case 11: {
            if (useTouchFeedback) {
               if (isOnlyIcon) {
                  backgroundDrawable = this.createColorDrawable(2131102386, true);
               } else {
                  Context context = view.getContext();
                  backgroundDrawable = this.createRoundedDrawable(ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971024).orElse(view.getResources().getColor(2131102395, view.getContext().getTheme())), true);
               }
            } else if (isOnlyIcon) {
               backgroundDrawable = this.createColorDrawable(2131102386, false);
            } else {
               // Unlike createColorDrawable, this inline rectangle gets pill rounding and is
               // cached whenever the pill flag is on, even though touch feedback is off here.
               GradientDrawable plainDrawable = new GradientDrawable();
               backgroundDrawable = plainDrawable;
               Context context = view.getContext();
               OptionalInt themeColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971024);
               plainDrawable.setColor(themeColor.orElse(view.getResources().getColor(2131102395, view.getContext().getTheme())));
               plainDrawable.setShape(0);
               if (this.styleFlags.config.isPillShapeEnabled()) {
                  float h = (float)view.getHeight();
                  if (h > 0.0F) {
                     plainDrawable.setCornerRadius(h / 2.0F);
                  }

                  this.cachedBackground = Optional.of(backgroundDrawable);
               }
            }
            break;
         }
         case 3:
         case 9: {
            if (useTouchFeedback) {
               if (isOnlyIcon) {
                  Context context = view.getContext();
                  backgroundDrawable = this.createRoundedDrawable(ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971057).orElse(view.getResources().getColor(2131102451, view.getContext().getTheme())), true);
               } else {
                  // The alternate-colors flag chooses between two drawable resources; the same
                  // flag picks the fill color in the branch without touch feedback.
                  int drawableRes = this.config.isAlternateColorsEnabled() ? 2131231417 : 2131231416;
                  backgroundDrawable = AppCompatResources.getDrawable(view.getContext(), drawableRes);
               }
            } else {
               backgroundDrawable = this.createColorDrawable(!isOnlyIcon ? (this.config.isAlternateColorsEnabled() ? 2131102540 : 2131103268) : 2131102386, false);
            }
            break;
         }
         case 7:
         case 13:
         case 15:
         case 16:
         case 17:
         case 28:
         case 44: {
            // This group marks the binding as icon-only and uses a transparent fill or a drawable
            // resource, which applyBackground then wraps in touch feedback.
            this.iconOnly = true;
            tintable = false;
            if (useTouchFeedback) {
               backgroundDrawable = AppCompatResources.getDrawable(view.getContext(), 2131231418);
            } else {
               backgroundDrawable = this.createColorDrawable(android.R.color.transparent, false);
            }
            break;
         }
         case 26: {
            Context context = view.getContext();
            GradientDrawable pillDrawable = this.createRoundedDrawable(ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971096).orElse(0), useTouchFeedback);
            backgroundDrawable = pillDrawable;
            DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
            // Overrides any radius createRoundedDrawable set with 1000 dp in pixels, 3000 at
            // density 3.0; GradientDrawable clamps a radius to half the shorter side when drawing,
            // so the ends come out fully round.
            pillDrawable.setCornerRadius((int)(displayMetrics.density * 1000.0F + 0.5));
            break;
         }
         case 30: {
            boolean rounded;
            if (useTouchFeedback) {
               // With touch feedback but no pill flag, the fill comes straight from the attribute
               // and a stroke of strokeWidth in color 0 is added; the other paths resolve the
               // attribute with 0 as fallback and round only when touch feedback is on.
               if (!this.styleFlags.config.isPillShapeEnabled()) {
                  GradientDrawable outlinedDrawable = this.createRoundedDrawable(ColorUtils.resolveColor(view.getContext(), 2130971071), true);
                  backgroundDrawable = outlinedDrawable;
                  outlinedDrawable.setStroke(this.strokeWidth, 0);
                  break;
               }

               rounded = true;
            } else {
               rounded = false;
            }

            Context context = view.getContext();
            backgroundDrawable = this.createRoundedDrawable(ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971071).orElse(0), rounded);
            break;
         }
         case 46: {
            backgroundDrawable = new VariantGradientDrawable(view.getContext(), GradientVariant.PRIMARY);
            break;
         }
         case 34:
         case 43:
         case 51: {
            if (!useTouchFeedback) {
               backgroundDrawable = this.createColorDrawable(android.R.color.transparent, false);
            } else {
               // Outlined style: a transparent fill with a stroke whose color attribute depends on
               // the pill flag, falling back to a color resource.
               int strokeAttr = this.styleFlags.config.isPillShapeEnabled() ? 2130971061 : 2130971115;
               Context context = view.getContext();
               int strokeColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), strokeAttr).orElse(view.getResources().getColor(2131102378, view.getContext().getTheme()));
               GradientDrawable outlinedDrawable = this.createRoundedDrawable(0, true);
               backgroundDrawable = outlinedDrawable;
               outlinedDrawable.setStroke(this.strokeWidth, strokeColor);
            }
            break;
         }
         case 35: {
            Context context = view.getContext();
            backgroundDrawable = this.createRoundedDrawable(ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971115).orElse(0), useTouchFeedback);
            break;
         }
         case 20: {
            if (useTouchFeedback) {
               int actionColor;
               if (isOnlyIcon) {
                  // Icon-only and text buttons resolve different stroke attributes and fallbacks,
                  // and the pill flag changes which attribute each one tries first.
                  int strokeAttr = this.styleFlags.config.isPillShapeEnabled() ? 2130971009 : 2130971057;
                  Context context = view.getContext();
                  actionColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), strokeAttr).orElse(view.getResources().getColor(2131102451, view.getContext().getTheme()));
               } else {
                  int strokeAttr = this.styleFlags.config.isPillShapeEnabled() ? 2130971061 : 2130971024;
                  Context context = view.getContext();
                  actionColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), strokeAttr).orElse(view.getResources().getColor(2131102395, view.getContext().getTheme()));
               }

               GradientDrawable outlinedDrawable = this.createRoundedDrawable(0, true);
               backgroundDrawable = outlinedDrawable;
               outlinedDrawable.setStroke(this.strokeWidth, actionColor);
            } else {
               backgroundDrawable = this.createColorDrawable(2131102545, false);
            }
            break;
         }
         case 21: {
            if (useTouchFeedback) {
               // onlyIcon selects between two drawable resources; without touch feedback a plain
               // color rectangle is used instead.
               int rippleDrawableRes = isOnlyIcon ? 2131231585 : 2131231421;
               backgroundDrawable = AppCompatResources.getDrawable(view.getContext(), rippleDrawableRes);
            } else {
               backgroundDrawable = this.createColorDrawable(2131103255, false);
            }
            break;
         }
         case 22: {
            Context context = view.getContext();
            backgroundDrawable = this.createRoundedDrawable(ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971094).orElse(0), useTouchFeedback);
            break;
         }
         case 39: {
            Context context = view.getContext();
            backgroundDrawable = this.createRoundedDrawable(ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971000).orElse(0), useTouchFeedback);
            break;
         }
         case 40: {
            Context context = view.getContext();
            // Types at indices 40 and 41 always round with touch feedback set to true, whatever
            // the extension says.
            backgroundDrawable = this.createRoundedDrawable(ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971072).orElse(view.getResources().getColor(2131103255, view.getContext().getTheme())), true);
            break;
         }
         case 41: {
            Context context = view.getContext();
            backgroundDrawable = this.createRoundedDrawable(ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971077).orElse(view.getResources().getColor(2131103254, view.getContext().getTheme())), true);
            break;
         }
         case 42: {
            Context context = view.getContext();
            if (isOnlyIcon) {
               // Icon-only and text buttons differ only in the theme attribute used for the fill,
               // each with 0 as fallback.
               backgroundDrawable = this.createRoundedDrawable(ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971118).orElse(0), useTouchFeedback);
            } else {
               backgroundDrawable = this.createRoundedDrawable(ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971115).orElse(0), useTouchFeedback);
            }
            break;
         }
         default:
            backgroundDrawable = null;
      }

      // Without touch feedback, a null choice is replaced by the view's current background, so
      // null is never passed on.
      if (this.touchEnabled) {
         this.applyBackground(this.textView, backgroundDrawable, tintable);
      } else {
         BackgroundUtils.setBackground(this.textView, backgroundDrawable == null ? this.textView.getBackground() : backgroundDrawable);
      }
   }

   /**
    * Returns true when the message lacks the ComponentExtensions extension. With it present, flags
    * 0 maps to shape 1 and other unknown flags map to shape 0, both true; only flags 1, mapped to
    * shape 2, returns false.
    */
   private static final boolean isRoundedStyle(ImpressionLog impressionData) {
      LiteExtension extension = ComponentExtensions.extension;
      LiteExtension checkedExtension = LiteMessage.checkIsLite(extension);
      // Throws IllegalArgumentException when the extension belongs to another message type; the
      // check is repeated before the value is read.
      if (checkedExtension.containingTypeDefaultInstance != impressionData.getDefaultInstanceForType()) {
         throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }

      boolean hasExtension = impressionData.extensions.hasField(checkedExtension.descriptor);
      boolean rounded = true;
      if (hasExtension) {
         LiteExtension typedExtension = LiteMessage.checkIsLite(extension);
         if (typedExtension.containingTypeDefaultInstance != impressionData.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }

         ExtensionFields extensions = impressionData.extensions;
         ExtensionFieldDescriptor descriptor = typedExtension.descriptor;
         SortedFieldMap fields = extensions.fields;
         if (!fields.immutable && !fields.frozen) {
            fields.freeze();
         }

         // A negative index means the field is missing, and the extension default is used further
         // down.
         int index = fields.indexOf(descriptor);
         Object value;
         if (index >= 0) {
            value = ((SortedFieldEntry)fields.entries[index]).value;
         } else {
            value = null;
         }

         // A lazily parsed value is unwrapped before convertValue reads it.
         if (value instanceof LazyField) {
            value = ((LazyField)value).value;
         }

         int flags = ((ComponentExtensions)(value == null ? typedExtension.defaultValue : typedExtension.convertValue(value))).flags;
         int shapeType;
         if (flags != 0) {
            if (flags != 1) {
               shapeType = 0;
            } else {
               shapeType = 2;
            }
         } else {
            shapeType = 1;
         }

         if (shapeType != 0 && shapeType != 1) {
            rounded = false;
         }
      }

      return rounded;
   }

   @Override
   public final void bind(ImpressionLog data, InteractionLogger eventLogger, Map eventMetadata, boolean hasAction) {
      // The superclass runs first on every call, including when data is null.
      super.bind(data, eventLogger, eventMetadata, hasAction);
      // A null message clears text and description; compound drawables and their padding are
      // cleared only when iconResolver exists. Background, padding and color stay as the last bind
      // left them.
      if (data == null) {
         TextView textView = this.textView;
         textView.setText(null);
         textView.setContentDescription(null);
         if (this.iconResolver != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView.setCompoundDrawablePadding(0);
         }
      } else {
         DevicePickerSettings styleConfig = this.styleFlags.config;
         // All caps is only ever turned off here, never back on.
         if (styleConfig.shouldDisableAllCaps()) {
            this.textView.setAllCaps(false);
         }

         TextContent text;
         // Bit 0x40 marks the text field as present; present but null becomes the default
         // instance, and absent text passes null to buildSpanned.
         if ((data.bitField0 & 0x40) != 0) {
            text = data.text;
            if (text == null) {
               text = TextContent.DEFAULT_INSTANCE;
            }
         } else {
            text = null;
         }

         Spanned textString = FormattedStringUtils.buildSpanned(text, null, null, null);
         TextView textView = this.textView;
         textView.setText(textString);
         MediaInfoWrapper accessibility = data.accessibility;
         // The label is taken only when the accessibility wrapper has bit 1 set; otherwise the
         // description is cleared so an earlier one does not linger.
         if (((accessibility == null ? MediaInfoWrapper.DEFAULT_INSTANCE : accessibility).bitField0 & 1) != 0) {
            MediaInfoWrapper accessibilityWrapper = data.accessibility;
            MediaInfo2 accessibilityData = (accessibilityWrapper == null ? MediaInfoWrapper.DEFAULT_INSTANCE : accessibilityWrapper).accessibilityData;
            textView.setContentDescription((accessibilityData == null ? MediaInfo2.DEFAULT_INSTANCE : accessibilityData).label);
         } else {
            textView.setContentDescription(null);
         }

         // Compared with the non-modern padding path below: with a size present, centerForSize is
         // 1 unless the mapped size is 2. With no size, or with mapped size 2, it is 0.
         int hasSize = data.bitField0 & 1;
         int drawablePaddingDp = 2;
         int centerForSize;
         if (hasSize != 0) {
            int size = SizeTypeMapper.map(data.size);
            if (size == 0 || size != 2) {
               centerForSize = 1;
            } else {
               centerForSize = 0;
            }
         } else {
            centerForSize = 0;
         }

         // Raw layout styles 0, 1 and 2 become types 1, 2 and 3; anything else becomes 0 and is
         // then treated as 1, so raw 5 behaves like raw 0.
         int layoutStyle = data.layoutStyle;
         int layoutType;
         if (layoutStyle != 0) {
            if (layoutStyle != 1) {
               if (layoutStyle != 2) {
                  layoutType = 0;
               } else {
                  layoutType = 3;
               }
            } else {
               layoutType = 2;
            }
         } else {
            layoutType = 1;
         }

         if (layoutType == 0) {
            layoutType = 1;
         }

         DevicePickerSettings config = this.config;
         Optional heightOptional;
         // Picks a height theme attribute. With a size present, index 2 keeps the first attribute
         // and indices 3, 4 and 5 each have their own, while other indices share one fallback
         // attribute. With no size, the first attribute is kept only when bit 2 is set and the
         // layout style index is 2; every other case uses the fallback.
         if (config.isThemedHeightEnabled()) {
            Context context = textView.getContext();
            int bits = data.bitField0;
            int heightAttr = 2130971339;
            if ((bits & 1) != 0) {
               int size = SizeTypeMapper.map(data.size);
               int sizeIndex = (size == 0 ? 1 : size) - 1;
               if (sizeIndex == 1) {
                  heightAttr = 2130971342;
               } else if (sizeIndex != 2) {
                  if (sizeIndex != 3) {
                     if (sizeIndex != 4) {
                        if (sizeIndex != 5) {
                           heightAttr = 2130971342;
                        } else {
                           heightAttr = 2130971343;
                        }
                     } else {
                        heightAttr = 2130971340;
                     }
                  } else {
                     heightAttr = 2130971341;
                  }
               }
            } else if ((bits & 2) == 0) {
               heightAttr = 2130971342;
            } else {
               int style = data.layoutStyle;
               int styleType;
               if (style != 0) {
                  if (style != 1) {
                     if (style != 2) {
                        styleType = 0;
                     } else {
                        styleType = 3;
                     }
                  } else {
                     styleType = 2;
                  }
               } else {
                  styleType = 1;
               }

               int styleIndex = (styleType == 0 ? 1 : styleType) - 1;
               if (styleIndex == 1 || styleIndex != 2) {
                  heightAttr = 2130971342;
               }
            }

            heightOptional = ColorUtils.resolveFloatOptional(context, heightAttr);
         } else {
            heightOptional = Optional.empty();
         }

         int heightPx;
         if (heightOptional.isPresent()) {
            // The themed float is used as pixels and truncated toward zero.
            heightPx = ((Float)heightOptional.get()).intValue();
         } else {
            // Fallback dp heights by size index are 32 for 2, 48 for 3, 56 for 4 and 24 for 5;
            // otherwise layout style index 1 gives 36, index 2 gives 32, and anything else falls
            // back to originalHeight. At density 2.625, 48 dp gives 126 + 0.5, cast to 126 px.
            int size = SizeTypeMapper.map(data.size);
            int sizeIndex = (size == 0 ? 1 : size) - 1;
            int heightDp;
            if (sizeIndex != 2) {
               if (sizeIndex == 3) {
                  heightDp = 48;
               } else if (sizeIndex == 4) {
                  heightDp = 56;
               } else if (sizeIndex == 5) {
                  heightDp = 24;
               } else {
                  int style = data.layoutStyle;
                  int styleType;
                  if (style != 0) {
                     if (style != 1) {
                        if (style != 2) {
                           styleType = 0;
                        } else {
                           styleType = 3;
                        }
                     } else {
                        styleType = 2;
                     }
                  } else {
                     styleType = 1;
                  }

                  int styleIndex = (styleType == 0 ? 1 : styleType) - 1;
                  if (styleIndex == 1) {
                     heightDp = 36;
                  } else if (styleIndex != 2) {
                     heightDp = -1;
                  } else {
                     heightDp = 32;
                  }
               }
            } else {
               heightDp = 32;
            }

            if (heightDp != -1) {
               DisplayMetrics displayMetrics = textView.getContext().getResources().getDisplayMetrics();
               heightPx = (int)(heightDp * displayMetrics.density + 0.5);
            } else {
               heightPx = this.originalHeight;
            }
         }

         int paddingTop = this.basePaddingTop;
         // With compact sizing, horizontal padding is 12 dp for size index 2, 20 for 3, 24 for 4,
         // 8 for 5 and 16 otherwise; without it, 16, 24, 32, 8 and 24. E.g. 16 dp at density 2.0
         // gives 32 px.
         if (config.isModernSizingEnabled()) {
            boolean compact = config.isCompactSizingEnabled();
            int size = SizeTypeMapper.map(data.size);
            if (size == 0) {
               size = 1;
            }

            size--;
            int horizontalPaddingDp = 16;
            if (size != 2) {
               if (size != 3) {
                  if (size != 4) {
                     if (size == 5) {
                        horizontalPaddingDp = 8;
                     } else if (!compact) {
                        horizontalPaddingDp = 24;
                     }
                  } else if (!compact) {
                     horizontalPaddingDp = 32;
                  } else {
                     horizontalPaddingDp = 24;
                  }
               } else if (compact) {
                  horizontalPaddingDp = 20;
               } else {
                  horizontalPaddingDp = 24;
               }
            } else if (compact) {
               horizontalPaddingDp = 12;
            }

            DisplayMetrics displayMetrics = textView.getContext().getResources().getDisplayMetrics();
            float horizontalPadding = horizontalPaddingDp * displayMetrics.density;
            // With a positive fixed height the vertical padding drops to 0 and gravity 17,
            // Gravity.CENTER, centers the text.
            if (heightPx > 0) {
               paddingTop = 0;
            }

            int horizontalPaddingPx = (int)(horizontalPadding + 0.5);
            textView.setPadding(horizontalPaddingPx, paddingTop, horizontalPaddingPx, paddingTop);
            textView.setGravity(17);
         } else if (centerForSize == 0 && layoutType != 2 && layoutType != 3) {
            int paddingStart = this.basePaddingStart;
            textView.setPadding(paddingStart, paddingTop, paddingStart, paddingTop);
            textView.setGravity(this.originalGravity);
         } else {
            int paddingStart = this.basePaddingStart;
            textView.setPadding(paddingStart, 0, paddingStart, 0);
            textView.setGravity(17);
         }

         // A height of 0 skips the update, but negative layout constants carried over from
         // originalHeight are still written, and only when the view has layout params.
         if (heightPx != 0) {
            FixedSizeParams heightParams = new FixedSizeParams(heightPx);
            if (textView.getLayoutParams() != null) {
               ViewPrimitives.updateLayoutParams(textView, new LayoutParamsAccessor(ViewGroup.LayoutParams.class, textView), heightParams, ViewGroup.LayoutParams.class);
            }
         }

         this.hasTintColor = false;
         // Text color sources in priority order: the ColorStyle text color, then the theme
         // attribute named in the ThemeAttributeProto case when its bit 1 is set, then the type
         // table below.
         if ((data.backgroundCase == 17 ? (ComponentStyle)data.background : ComponentStyle.DEFAULT_INSTANCE).valueCase == 118483990) {
            ComponentStyle style;
            if (data.backgroundCase == 17) {
               style = (ComponentStyle)data.background;
            } else {
               style = ComponentStyle.DEFAULT_INSTANCE;
            }

            textView.setTextColor((style.valueCase == 118483990 ? (ColorStyle)style.value : ColorStyle.DEFAULT_INSTANCE).textColor);
         } else if (((data.backgroundCase == 20 ? (ThemeAttributeProto)data.background : ThemeAttributeProto.DEFAULT_INSTANCE).bitField0 & 1) != 0) {
            Context context = textView.getContext();
            ThemeAttrName attribute = ThemeAttrName.fromValue((data.backgroundCase == 20 ? (ThemeAttributeProto)data.background : ThemeAttributeProto.DEFAULT_INSTANCE).textColorAttribute);
            // An attribute value the enum does not know resolves as THEME_ATTRIBUTE_UNKNOWN.
            textView.setTextColor(ThemeAttributeResolver.resolveThemeAttribute(context, attribute == null ? ThemeAttrName.THEME_ATTRIBUTE_UNKNOWN : attribute));
         } else {
            int textColor;
            boolean applyColor = true;
            int colorType;
            // The same type fallback to 1 as the background: for a text button index 0 hits
            // default and leaves the color alone, while an icon-only button gets the default
            // color.
            if (data.backgroundCase != 1 || (colorType = IconTypeMapper.map(((Integer)data.background).intValue())) == 0) {
               colorType = 1;
            }

            // Icon-only buttons always get a color, since the default case assigns one.
            if (data.onlyIcon) {
               switch (colorType - 1) {
                  case 35:
                  case 42: {
                     Context context = textView.getContext();
                     textColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971116).orElse(textView.getResources().getColor(2131102378, textView.getContext().getTheme()));
                     this.hasTintColor = true;
                     break;
                  }
                  case 20: {
                     Context context = textView.getContext();
                     textColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971057).orElse(textView.getResources().getColor(2131102451, textView.getContext().getTheme()));
                     break;
                  }
                  case 21:
                  case 22: {
                     textColor = textView.getResources().getColor(2131102455, textView.getContext().getTheme());
                     break;
                  }
                  default: {
                     Context context = textView.getContext();
                     textColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971114).orElse(textView.getResources().getColor(2131102453, textView.getContext().getTheme()));
                  }
               }
            } else {
               switch (colorType - 1) {
                  case 1:
                  case 7: {
                     Context context = textView.getContext();
                     textColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971117).orElse(textView.getResources().getColor(2131102456, textView.getContext().getTheme()));
                     break;
                  }
                  case 2:
                  case 6:
                  case 10:
                  case 11: {
                     Context context = textView.getContext();
                     textColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971116).orElse(textView.getResources().getColor(2131103254, textView.getContext().getTheme()));
                     break;
                  }
                  case 3:
                  case 9:
                  case 15:
                  case 21:
                  case 22: {
                     textColor = textView.getResources().getColor(2131103254, textView.getContext().getTheme());
                     break;
                  }
                  case 13:
                  case 51: {
                     Context context = textView.getContext();
                     textColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971024).orElse(textView.getResources().getColor(2131102395, textView.getContext().getTheme()));
                     this.hasTintColor = true;
                     break;
                  }
                  case 14: {
                     int fallbackColorRes = this.config.isAlternateColorsEnabled() ? 2131103269 : 2131103268;
                     Context context = textView.getContext();
                     textColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971095).orElse(textView.getResources().getColor(fallbackColorRes, textView.getContext().getTheme()));
                     break;
                  }
                  case 16: {
                     Context context = textView.getContext();
                     textColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971020).orElse(textView.getResources().getColor(2131102539, textView.getContext().getTheme()));
                     break;
                  }
                  case 17: {
                     textColor = ColorUtils.resolveColor(textView.getContext(), 2130971094);
                     break;
                  }
                  case 20: {
                     Context context = textView.getContext();
                     textColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971024).orElse(textView.getResources().getColor(2131102395, textView.getContext().getTheme()));
                     break;
                  }
                  case 23: {
                     Context context = textView.getContext();
                     textColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971025).orElse(textView.getResources().getColor(2131102459, textView.getContext().getTheme()));
                     this.hasTintColor = true;
                     break;
                  }
                  case 26: {
                     // setTheme is called on the view's context, so the applied style stays on
                     // that context for the theme lookups that follow, including the background
                     // chosen later in this bind.
                     textView.getContext().setTheme(2132084987);
                     textColor = ColorUtils.resolveColor(textView.getContext(), 2130971116);
                     break;
                  }
                  case 28: {
                     Context context = textView.getContext();
                     textColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971115).orElse(0);
                     break;
                  }
                  case 30: {
                     textColor = ColorUtils.resolveColor(textView.getContext(), 2130971077);
                     break;
                  }
                  case 34:
                  case 39:
                  case 43: {
                     Context context = textView.getContext();
                     textColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971115).orElse(textView.getResources().getColor(2131102453, textView.getContext().getTheme()));
                     this.hasTintColor = true;
                     break;
                  }
                  case 35:
                  case 42: {
                     Context context = textView.getContext();
                     textColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971116).orElse(textView.getResources().getColor(2131103254, textView.getContext().getTheme()));
                     this.hasTintColor = true;
                     break;
                  }
                  case 40: {
                     Context context = textView.getContext();
                     textColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971077).orElse(textView.getResources().getColor(2131103254, textView.getContext().getTheme()));
                     this.hasTintColor = true;
                     break;
                  }
                  case 41: {
                     Context context = textView.getContext();
                     textColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971094).orElse(textView.getResources().getColor(2131102384, textView.getContext().getTheme()));
                     this.hasTintColor = true;
                     break;
                  }
                  case 44: {
                     textColor = ColorUtils.resolveColor(textView.getContext(), 2130971115);
                     break;
                  }
                  case 46: {
                     textView.getContext().setTheme(2132084987);
                     textColor = ColorUtils.resolveColor(textView.getContext(), 2130971115);
                     this.hasTintColor = true;
                     break;
                  }
                  default:
                     // Unlisted types keep the view's current text color, and hasTintColor stays
                     // false.
                     textColor = 0;
                     applyColor = false;
               }
            }

            if (applyColor) {
               textView.setTextColor(textColor);
            }
         }

         // Runs after the text color is set; the icon tint below reads that color through
         // getCurrentTextColor.
         this.applyLeadingIcon(data);
         StateHolder2 iconResolver = this.iconResolver;
         int iconCase;
         int iconRes;
         // An icon reference, case 8, is resolved through iconResolver. A button icon, case 35, is
         // looked up in the static iconResIds map, but only when iconMapper is set; any other case
         // gives 0, meaning no icon.
         if (iconResolver != null && (iconCase = data.iconCase) == 8) {
            IconName parsedIcon = IconName.fromValue((iconCase == 8 ? (IconReference)data.icon : IconReference.DEFAULT_INSTANCE).iconType);
            IconName iconName = parsedIcon == null ? IconName.UNKNOWN : parsedIcon;
            iconRes = iconResolver.iconSource.getIconResId(iconName);
         } else if (this.iconMapper != null) {
            int mappedIconCase = data.iconCase;
            if (mappedIconCase == 35) {
               ButtonIcon buttonIcon = ButtonIconMapper.fromValue((Integer)data.icon);
               if (buttonIcon == null) {
                  buttonIcon = ButtonIcon.DEFAULT_VALUE;
               }

               // An enum value missing from the map gives 0, which clears the icon below.
               iconRes = ((Number)Map$_EL.getOrDefault(DefaultMapHolder.iconResIds, buttonIcon, 0)).intValue();
            } else {
               iconRes = 0;
            }
         } else {
            iconRes = 0;
         }

         if (iconRes != 0) {
            Context context = textView.getContext();
            Drawable drawable = AppCompatResources.getDrawable(context, iconRes);
            Integer tintColor;
            // Tint priority: the theme attribute in the ThemeAttributeProto case when its bit 2 is
            // set, then the current text color when hasTintColor was set, else no tint.
            if (((data.backgroundCase == 20 ? (ThemeAttributeProto)data.background : ThemeAttributeProto.DEFAULT_INSTANCE).bitField0 & 2) != 0) {
               Context tintContext = textView.getContext();
               ThemeAttrName attribute = ThemeAttrName.fromValue((data.backgroundCase == 20 ? (ThemeAttributeProto)data.background : ThemeAttributeProto.DEFAULT_INSTANCE).iconColorAttribute);
               tintColor = ThemeAttributeResolver.resolveThemeAttribute(tintContext, attribute == null ? ThemeAttrName.THEME_ATTRIBUTE_UNKNOWN : attribute);
            } else if (this.hasTintColor) {
               tintColor = textView.getCurrentTextColor();
            } else {
               tintColor = null;
            }

            if (tintColor != null && drawable != null) {
               // mutate gives the drawable its own state, so the tint does not spread to other
               // drawables loaded from the same resource.
               drawable = drawable.mutate();
               int tint = tintColor;
               PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
               if (drawable != null) {
                  drawable.setTint(tint);
                  drawable.setTintMode(mode);
               }
            }

            // Icon size attribute by size index: 2 picks one of two by the compact flag, 3 and 4
            // share one, 5 picks one by compact, and any other index picks by the large-icon flag.
            if (config.isModernSizingEnabled()) {
               boolean compact = config.isCompactSizingEnabled();
               boolean largeIcon = config.isLargeIconEnabled();
               int size = SizeTypeMapper.map(data.size);
               if (size == 0) {
                  size = 1;
               }

               int iconSizeAttr;
               if (--size != 2) {
                  if (size != 3 && size != 4) {
                     if (size == 5) {
                        if (compact) {
                           iconSizeAttr = 2130971385;
                        } else {
                           iconSizeAttr = 2130971381;
                        }
                     } else if (largeIcon) {
                        iconSizeAttr = 2130971380;
                     } else {
                        iconSizeAttr = 2130971379;
                     }
                  } else {
                     iconSizeAttr = 2130971379;
                  }
               } else if (!compact) {
                  iconSizeAttr = 2130971381;
               } else {
                  iconSizeAttr = 2130971380;
               }

               Optional sizeOptional = ColorUtils.resolveFloatOptional(textView.getContext(), iconSizeAttr);
               // The themed float is truncated to whole pixels; a missing attribute stores -1,
               // which switches to intrinsic bounds below.
               this.iconSize = (Integer)(sizeOptional.isPresent()
                     ? Optional.ofNullable(Integer.valueOf(((Float)sizeOptional.get()).intValue())) : sizeOptional)
                     .orElse(-1);
            }

            int iconSize = this.iconSize;
            // A known size sets explicit square bounds, which setCompoundDrawablesRelative keeps;
            // otherwise the intrinsic-bounds variant sizes the icon.
            if (iconSize != -1) {
               if (drawable != null) {
                  drawable.setBounds(0, 0, iconSize, iconSize);
               }

               // Raw placements 0 and 1 become indices 0 and 1 and put the icon at the start, as
               // does any unknown value; only raw 2 puts it at the end.
               int placement = data.iconPlacement;
               int placementType;
               if (placement != 0) {
                  if (placement != 1) {
                     if (placement != 2) {
                        placementType = 0;
                     } else {
                        placementType = 3;
                     }
                  } else {
                     placementType = 2;
                  }
               } else {
                  placementType = 1;
               }

               int placementIndex = (placementType == 0 ? 1 : placementType) - 1;
               if (placementIndex != 0 && placementIndex != 1) {
                  textView.setCompoundDrawablesRelative(null, null, drawable, null);
               } else {
                  textView.setCompoundDrawablesRelative(drawable, null, null, null);
               }
            } else {
               int placement = data.iconPlacement;
               int placementType;
               if (placement != 0) {
                  if (placement != 1) {
                     if (placement != 2) {
                        placementType = 0;
                     } else {
                        placementType = 3;
                     }
                  } else {
                     placementType = 2;
                  }
               } else {
                  placementType = 1;
               }

               int placementIndex = (placementType == 0 ? 1 : placementType) - 1;
               if (placementIndex != 0 && placementIndex != 1) {
                  textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
               } else {
                  textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
               }
            }
         } else {
            // No icon resource clears all four compound drawables.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
         }

         // Padding between icon and text is set only when both exist; otherwise it is 0.
         if (!TextUtils.isEmpty(textView.getText()) && iconRes != 0) {
            if (config.isModernSizingEnabled()) {
               boolean compact = config.isCompactSizingEnabled();
               int size = SizeTypeMapper.map(data.size);
               int sizeIndex = (size == 0 ? 1 : size) - 1;
               // Modern icon padding in dp by size index: 4 for 2, 8 for 3, 12 or 8 compact for 4,
               // 2 or 4 compact for 5, 6 otherwise. For example, 6 dp at density 3.0 gives 18 px.
               if (sizeIndex != 2) {
                  if (sizeIndex != 3) {
                     if (sizeIndex != 4) {
                        if (sizeIndex != 5) {
                           drawablePaddingDp = 6;
                        } else if (compact) {
                           drawablePaddingDp = 4;
                        }
                     } else if (!compact) {
                        drawablePaddingDp = 12;
                     } else {
                        drawablePaddingDp = 8;
                     }
                  } else {
                     drawablePaddingDp = 8;
                  }
               } else {
                  drawablePaddingDp = 4;
               }

               DisplayMetrics displayMetrics = textView.getContext().getResources().getDisplayMetrics();
               textView.setCompoundDrawablePadding((int)(drawablePaddingDp * displayMetrics.density + 0.5));
            } else if (this.iconPadding != -1) {
               textView.setCompoundDrawablePadding(0);
            } else {
               Optional paddingRes;
               // Each size index from 1 to 5 maps to its own dimension resource. Other indices, or
               // a missing size, leave the padding from an earlier bind untouched.
               if ((data.bitField0 & 1) != 0) {
                  paddingRes = Optional.empty();
                  int size = SizeTypeMapper.map(data.size);
                  int sizeIndex = (size == 0 ? 1 : size) - 1;
                  if (sizeIndex != 1) {
                     if (sizeIndex != 2) {
                        if (sizeIndex != 3) {
                           if (sizeIndex != 4) {
                              if (sizeIndex == 5) {
                                 paddingRes = Optional.of(2131168541);
                              }
                           } else {
                              paddingRes = Optional.of(2131168540);
                           }
                        } else {
                           paddingRes = Optional.of(2131166566);
                        }
                     } else {
                        paddingRes = Optional.of(2131168358);
                     }
                  } else {
                     paddingRes = Optional.of(2131165788);
                  }

                  paddingRes = paddingRes.map(resId -> this.textView.getResources().getDimensionPixelOffset((Integer)resId));
               } else {
                  paddingRes = Optional.empty();
               }

               paddingRes.ifPresent(padding -> textView.setCompoundDrawablePadding((Integer)padding));
            }
         } else {
            textView.setCompoundDrawablePadding(0);
         }

         boolean rounded = isRoundedStyle(data);
         boolean pillCorners;
         // Pill corners need the pill flag, a rounded style from the extension and an unbound
         // binder.
         if (styleConfig.isPillShapeEnabled() && rounded && !this.bound) {
            pillCorners = true;
         } else {
            pillCorners = false;
         }

         // This view type receives the dependencies directly, so no layout listener is added for
         // it.
         if (textView instanceof YouTubeAppCompatTextView) {
            YouTubeAppCompatTextView appCompatView = (YouTubeAppCompatTextView)textView;
            appCompatView.c = new HeightDependentAttributesDependencies(this.tapHandlerFactory, this.cachedBackground, config, pillCorners);
         } else {
            // A new listener replaces the one from the previous bind. Each one
            // captures the cachedBackground Optional as it is now, so a later reassignment of the
            // field is not seen by it.
            if (this.cornerRadiusListener != null) {
               textView.removeOnLayoutChangeListener(this.cornerRadiusListener);
            }

            this.cornerRadiusListener = new CornerRadiusLayoutListener(pillCorners, this.cachedBackground);
            textView.addOnLayoutChangeListener(this.cornerRadiusListener);
         }
      }

      View view = this.textView;
      if (view != null) {
         view.getContext();
      }
   }

   /**
    * With isTintable the drawable, when not null, is set while the view's padding is kept, and a
    * new touch listener is installed on every call. Otherwise the drawable, or the current
    * background when it is null, is wrapped in a TouchFeedbackDrawable unless it already is one,
    * in which case nothing changes.
    */
   public final void applyBackground(TextView $this$applyBackground, Drawable backgroundDrawable, boolean isTintable) {
      if (isTintable) {
         if (backgroundDrawable != null) {
            // View.setBackground can replace padding with the drawable's own padding, so all four
            // sides are read before and set again after.
            int paddingStart = $this$applyBackground.getPaddingStart();
            int paddingTop = $this$applyBackground.getPaddingTop();
            int paddingEnd = $this$applyBackground.getPaddingEnd();
            int paddingBottom = $this$applyBackground.getPaddingBottom();
            $this$applyBackground.setBackground(backgroundDrawable);
            $this$applyBackground.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
         }

         $this$applyBackground.setOnTouchListener(new TouchFeedbackListener());
         return;
      }

      // The inset applies only while the feedback-inset flag is on; otherwise it is 0.
      int inset = this.styleFlags.config.isFeedbackInsetEnabled() ? this.feedbackInset : 0;
      Context context = $this$applyBackground.getContext();
      int touchColor = ColorUtils.resolveColorOptional(context.getResources(), context.getTheme(), 2130971137).orElse(0);
      Drawable base = backgroundDrawable;
      if (base == null) {
         base = $this$applyBackground.getBackground();
      }

      // Skipping an existing TouchFeedbackDrawable avoids wrapping feedback inside feedback on
      // repeated binds.
      if (!(base instanceof TouchFeedbackDrawable)) {
         Context builderContext = $this$applyBackground.getContext();
         TouchFeedbackBuilder builder = new TouchFeedbackBuilder(builderContext);
         builder.color = ColorUtils.resolveColorOptional(builderContext.getResources(), builderContext.getTheme(), 2130971137).orElse(0);
         Context resourceContext = builder.context;
         DisplayMetrics displayMetrics = resourceContext.getResources().getDisplayMetrics();
         builder.width = (int)(displayMetrics.density * 0.0F + 0.5);
         builder.color = touchColor;
         builder.setInset(inset);
         builder.background = base;
         int color = builder.color;
         DisplayMetrics feedbackMetrics = resourceContext.getResources().getDisplayMetrics();
         double density = feedbackMetrics.density;
         // The second argument is the density rounded to an int: 2.75 gives 3.
         TouchFeedbackDrawable feedbackDrawable = new TouchFeedbackDrawable(color, (int)(density + 0.5), builder.width, builder.background, null);
         int paddingStart = $this$applyBackground.getPaddingStart();
         int paddingTop = $this$applyBackground.getPaddingTop();
         int paddingEnd = $this$applyBackground.getPaddingEnd();
         int paddingBottom = $this$applyBackground.getPaddingBottom();
         $this$applyBackground.setBackground(feedbackDrawable);
         $this$applyBackground.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
      }
   }
}
