/*
 * Builds, shows and tracks a popup sheet tied to an anchor view, with its size and position
 * computed by a PopupContentLayout. The constructor picks the anchor, which is the top entry of
 * the shared PopupStack when there is one, and reads two boolean experiment flags into
 * useCustomBackground and isCompactLayout. show() creates the content layout and PopupWindow on
 * its first call, resolves a minimum width from a measurement token, shows the window, records the
 * bounds and anchor geometry, registers listeners on the anchor and pushes itself onto the stack.
 * updatePopupBounds applies a later PlacementResult to the window, and dismiss() and
 * detachListeners() remove those listeners again.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.StaticClientError;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import kotlin.Unit;

/**
 * The window and content fields stay null until the first show(); updateViews and isShowing can be
 * called before that.
 */
public final class ContextualSheetPopup2 implements SheetPopup {
   /**
    * Shared stack of open sheets: the constructor reads its last entry to pick the anchor, and
    * show() appends this popup once the window is visible.
    */
   public final PopupStack anchorStack;
   private final Context context;
   private final ContextualSheetOptions options;
   private final ExperimentHolder config;
   /**
    * OverlayLifecycle callbacks added through addCallback; as a set it ignores duplicates, and
    * copy-on-write lets show() iterate it while a callback adds another.
    */
   public final CopyOnWriteArraySet listeners;
   /**
    * Reused buffer for getLocationOnScreen in show(), so showing again allocates no new array.
    */
   public final int[] location;
   private final View anchorView;
   private final AttachListener attachListener;
   private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
   /**
    * True only when options.surfaceStyle is 2; it selects the surface_2 background drawables in
    * show().
    */
   private final boolean isWide;
   /**
    * The three content views passed to setContent; updateViews replaces all three together.
    */
   private View topAnchor;
   private View middleAnchor;
   private View bottomAnchor;
   public PopupContentLayout contentView;
   public PopupWindow popupWindow;
   public PopupWindow.OnDismissListener dismissListener;
   /**
    * Set when the sheet should wrap its content in the save_tooltip_up_arrow drawable and offset
    * it by that drawable's padding.
    */
   private final boolean useCustomBackground;
   /**
    * Read as isLargeScreen in show(): when true, bounds padding and horizontal padding are
    * skipped, the large backgrounds are used and no dim scrim is added.
    */
   private final boolean isCompactLayout;
   /**
    * Last bounds handed to the window; Integer.MIN_VALUE until show() records real ones, and
    * updatePopupBounds compares against them.
    */
   private int lastX;
   private int lastY;
   private int lastWidth;
   private int lastHeight;
   /**
    * Anchor position on screen and size, recorded by show() right after the window is placed;
    * Integer.MIN_VALUE until then.
    */
   public int anchorScreenX;
   public int anchorScreenY;
   public int anchorWidth;
   public int anchorHeight;

   public ContextualSheetPopup2(Context context, View anchorView, View topAnchor, View middleAnchor, View bottomAnchor, PopupStack anchorStack, ExperimentHolder config, ContextualSheetOptions options) {
      this.context = context;
      this.anchorStack = anchorStack;
      this.config = config;
      this.options = options;
      // A sheet opened from another sheet anchors to the one on top of the stack.
      List popups = anchorStack.popups;
      // The cast assumes every stack entry is a SheetPopup; an empty stack gives null, so the
      // caller's anchor is used.
      SheetPopup lastPopup = (SheetPopup) (popups.isEmpty() ? null : popups.get(popups.size() - 1));
      this.anchorView = lastPopup != null ? lastPopup.getAnchorView() : anchorView;
      this.topAnchor = topAnchor;
      this.middleAnchor = middleAnchor;
      this.bottomAnchor = bottomAnchor;
      this.listeners = new CopyOnWriteArraySet();
      this.isWide = options.surfaceStyle == 2;

      if (config.minWidth + 128 >= 0) {
         boolean preloaded = FlagRegistry.INSTANCE.loaded;
      }

      FlagRegistryState registry = FlagRegistry.INSTANCE;
      boolean loaded = registry.loaded;
      ConfigSource source = config.source;
      boolean customBackground;
      // The labelled block ends as soon as flag 45748489 is found true; only otherwise is flag
      // 45386416 consulted. Example: first flag missing, second flag true gives true; no config
      // source gives false.
      resolveBackground: {
         if (source != null) {
            // A missing experimentConfig is replaced by the default instance, so the flag lookup
            // below never runs on null.
            ExperimentConfig experiments = source.getConfig().experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45748489L);
            // valueCase 1 is checked before the Boolean cast, so a flag that holds another kind of
            // value counts as false and does not throw.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
               customBackground = true;
               break resolveBackground;
            }
         }

         if (config.minWidth + 6 >= 0) {
            boolean preloaded = registry.loaded;
         }

         boolean fallbackLoaded = registry.loaded;
         ConfigSource fallbackSource = config.source;
         if (fallbackSource != null) {
            ExperimentConfig experiments = fallbackSource.getConfig().experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45386416L);
            customBackground = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
         } else {
            customBackground = false;
         }
      }

      this.useCustomBackground = customBackground;
      if (config.minWidth + 128 >= 0) {
         boolean preloaded = registry.loaded;
      }

      boolean layoutLoaded = registry.loaded;
      ConfigSource layoutSource = config.source;
      boolean compactLayout = false;
      if (layoutSource != null) {
         ExperimentConfig experiments = layoutSource.getConfig().experimentConfig;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }

         // The same flag as the first background check, so whenever isCompactLayout is true,
         // useCustomBackground is true as well.
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45748489L);
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            compactLayout = true;
         }
      }

      this.isCompactLayout = compactLayout;
      // Sentinels meaning no bounds have been applied yet.
      this.lastX = Integer.MIN_VALUE;
      this.lastY = Integer.MIN_VALUE;
      this.lastWidth = Integer.MIN_VALUE;
      this.lastHeight = Integer.MIN_VALUE;
      this.location = new int[2];
      this.anchorScreenX = Integer.MIN_VALUE;
      this.anchorScreenY = Integer.MIN_VALUE;
      this.anchorWidth = Integer.MIN_VALUE;
      this.anchorHeight = Integer.MIN_VALUE;
      // Both listeners are built once here so that detachListeners() can remove the exact
      // instances that show() registered.
      this.layoutListener = new AnchorLayoutListener(anchorView, this);
      this.attachListener = new AttachListener(this);
   }

   /**
    * Pushes a new placement to the window only when x, y, width or height differ from the last
    * applied values. Example: show() applied (10, 20, 300, 400); a result with the same four
    * values does nothing, while (10, 24, 300, 400) calls update. Returns Unit so it can serve as a
    * Kotlin function value.
    */
   static final Unit updatePopupBounds(ContextualSheetPopup2 $this, PlacementResult result) {
      Size size = result.size;
      Point location = result.location;
      int x = location.x;
      int y = location.y;
      int width = size.getWidth();
      int height = size.getHeight();
      if (x != $this.lastX || y != $this.lastY || width != $this.lastWidth || height != $this.lastHeight) {
         $this.lastX = x;
         $this.lastY = y;
         $this.lastWidth = width;
         $this.lastHeight = height;
         PopupWindow window = $this.popupWindow;
         // Before the first show() there is no window; the values are still recorded, so show()
         // overwrites them anyway.
         if (window != null) {
            window.update(x, y, width, height);
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final View getAnchorView() {
      return this.anchorView;
   }

   @Override
   public final void addCallback(OverlayLifecycle listener) {
      this.listeners.add(listener);
   }

   @Override
   public final void dismiss() {
      this.detachListeners();
      PopupContentLayout content = this.contentView;
      if (content != null) {
         content.resetAnchor();
      }

      PopupWindow window = this.popupWindow;
      if (window != null && window.isShowing()) {
         window.dismiss();
      }
   }

   @Override
   public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
      // Only stored here; show() installs its own TrackedSheetDismissListener on the window.
      this.dismissListener = listener;
   }

   @Override
   public final void show() {
      PopupWindow current = this.popupWindow;
      // Returning early keeps a repeated show() from registering listeners twice or pushing this
      // popup onto the stack again.
      if (current != null && current.isShowing()) {
         return;
      }

      PopupWindow window = this.popupWindow;
      // Content and window are built only on the first show(); later calls reuse them with their
      // earlier minimum width and background.
      if (window == null) {
         Context context = this.context;
         window = new PopupWindow(context);
         boolean isLargeScreen = this.isCompactLayout;
         boolean useCustomBackground = this.useCustomBackground;
         View anchorView = this.anchorView;
         boolean isWide = this.isWide;
         ContextualSheetOptions options = this.options;
         int layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
         // A default side is set only when options.position is 8 (position - 1 == 7): RIGHT under
         // a right-to-left layout (direction 1), LEFT otherwise; every other position leaves it
         // null.
         AnchorPosition defaultPosition = options.position - 1 != 7
               ? null
               : layoutDirection == 1 ? AnchorPosition.RIGHT : AnchorPosition.LEFT;
         PopupTrackerMapper listener = new PopupTrackerMapper(this);
         PopupContentLayout popupContent = new PopupContentLayout(context);
         popupContent.anchorView = anchorView;
         popupContent.defaultPosition = defaultPosition;
         // An anchor with no window token is not attached, so no placement constraints can be
         // measured and NO_ANCHOR is used.
         popupContent.position = anchorView.getWindowToken() == null
               ? AnchorPosition.NO_ANCHOR
               : AnchorLayoutUtils.getAnchorPosition(AnchorLayoutUtils.computeConstraints(anchorView, 0));
         popupContent.listener = listener;
         if (!isLargeScreen) {
            popupContent.boundsPadding = context.getResources().getDimensionPixelSize(R.dimen.popup_base_screen_bounds_padding);
         }

         MeasurementToken minWidth = options.minWidth;
         int tablePopupPadding = context.getResources().getDimensionPixelSize(R.dimen.popup_base_padding);
         // Compact mode drops only the horizontal padding; the vertical padding stays at
         // popup_base_padding.
         int horizontalPadding = isLargeScreen ? 0 : tablePopupPadding;
         int minWidthPx;
         // The minimum width is tried in order: a theme attribute for the token, then a dp value
         // from the primary extension, then from the fallback extension, and last the
         // popup_base_min_width dimension. A failed or thrown resolution is logged and ends on
         // that dimension.
         if (minWidth != null) {
            Integer resolved;
            try {
               int tokenType = MeasurementTokenTypes.typeOf(minWidth.tokenValue);
               // A type of 0 is treated as 1, so both give index 0, which has no case below and
               // falls through to the extensions.
               int tokenIndex = (tokenType == 0 ? 1 : tokenType) - 1;
               Number attrSize;
               resolveAttr: {
                  noAttr: {
                     // Each token maps to a theme attribute holding its dimension.
                     int attrId;
                     // Indices with no case jump to noAttr and leave attrSize null.
                     switch (tokenIndex) {
                        case 1: attrId = 2130971339; break;
                        case 2: attrId = 2130971340; break;
                        case 3: attrId = 2130971341; break;
                        case 4: attrId = 2130971342; break;
                        case 5: attrId = 2130971343; break;
                        case 6: attrId = 2130971367; break;
                        case 7: attrId = 2130971369; break;
                        case 8: attrId = 2130971370; break;
                        case 9: attrId = 2130971371; break;
                        case 10: attrId = 2130971372; break;
                        case 11: attrId = 2130971373; break;
                        case 12: attrId = 2130971375; break;
                        case 13: attrId = 2130971376; break;
                        case 14: attrId = 2130971377; break;
                        case 15: attrId = 2130971378; break;
                        case 16: attrId = 2130971398; break;
                        case 17: attrId = 2130971399; break;
                        case 18: attrId = 2130971400; break;
                        case 19: attrId = 2130971401; break;
                        case 20: attrId = 2130971402; break;
                        case 21: attrId = 2130971403; break;
                        case 39: attrId = 2130971368; break;
                        case 40: attrId = 2130971386; break;
                        case 50: attrId = 2130971405; break;
                        case 51: attrId = 2130971406; break;
                        case 52: attrId = 2130971408; break;
                        case 53: attrId = 2130971409; break;
                        case 54: attrId = 2130971410; break;
                        case 55: attrId = 2130971411; break;
                        case 56: attrId = 2130971417; break;
                        case 68: attrId = 2130971344; break;
                        case 69: attrId = 2130971345; break;
                        case 70: attrId = 2130971346; break;
                        case 71: attrId = 2130971347; break;
                        case 72: attrId = 2130971348; break;
                        case 73: attrId = 2130971349; break;
                        case 74: attrId = 2130971350; break;
                        case 75: attrId = 2130971351; break;
                        case 76: attrId = 2130971352; break;
                        case 77: attrId = 2130971353; break;
                        case 78: attrId = 2130971354; break;
                        case 82: attrId = 2130971379; break;
                        case 83: attrId = 2130971380; break;
                        case 84: attrId = 2130971381; break;
                        case 85: attrId = 2130971382; break;
                        case 86: attrId = 2130971383; break;
                        case 87: attrId = 2130971385; break;
                        case 88: attrId = 2130971388; break;
                        case 89: attrId = 2130971389; break;
                        case 90: attrId = 2130971390; break;
                        case 91: attrId = 2130971391; break;
                        case 92: attrId = 2130971392; break;
                        case 93: attrId = 2130971393; break;
                        case 94: attrId = 2130971394; break;
                        case 95: attrId = 2130971397; break;
                        case 96: attrId = 2130971407; break;
                        case 98: attrId = 2130971419; break;
                        case 99: attrId = 2130971421; break;
                        case 100: attrId = 2130971412; break;
                        case 101: attrId = 2130971413; break;
                        case 102: attrId = 2130971416; break;
                        case 103: attrId = 2130971418; break;
                        case 104: attrId = 2130971420; break;
                        case 105: attrId = 2130971395; break;
                        case 106: attrId = 2130971396; break;
                        case 107: attrId = 2130971384; break;
                        case 108: attrId = 2130971415; break;
                        case 109: attrId = 2130971404; break;
                        case 110: attrId = 2130971414; break;
                        case 111: attrId = 2130971374; break;
                        default:
                           break noAttr;
                     }

                     TypedValue value = new TypedValue();
                     // With resolveRefs true, a theme reference is followed; an attribute the
                     // theme does not define skips to attrSize = null.
                     if (context.getTheme().resolveAttribute(attrId, value, true)) {
                        // A nonzero resourceId means the attribute points to a dimension resource;
                        // otherwise its raw complex data is converted with the current display
                        // metrics.
                        if (value.resourceId != 0) {
                           attrSize = context.getResources().getDimensionPixelSize(value.resourceId);
                           break resolveAttr;
                        }

                        attrSize = TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
                        break resolveAttr;
                     }
                  }

                  attrSize = null;
               }

               if (attrSize != null) {
                  resolved = attrSize.intValue();
               } else {
                  // Fall back to a dp value carried in the token's extensions.
                  LiteExtension primary = TokenExtensionPrimary.INSTANCE;
                  LiteExtension primaryChecked = LiteMessage.checkIsLite(primary);
                  // Verifies the extension belongs to this message type; a mismatch throws and is
                  // caught below, ending in the default width.
                  if (primaryChecked.containingDefault != minWidth.getDefaultInstanceForType()) {
                     throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                  }

                  Float scale;
                  if (minWidth.extensions.hasField(primaryChecked.descriptor)) {
                     LiteExtension extension = LiteMessage.checkIsLite(primary);
                     if (extension.containingDefault != minWidth.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                     }

                     ExtensionSet extensions = minWidth.extensions;
                     ExtensionDescriptor descriptor = extension.descriptor;
                     SortedFieldArray fields = extensions.fields;
                     // The sorted field array is prepared for lookup unless it is already ready or
                     // immutable.
                     if (!fields.ready && !fields.immutable) {
                        fields.prepare();
                     }

                     // A negative index means the field is absent, so stored stays null and the
                     // extension's default value is used.
                     int index = fields.indexOf(descriptor);
                     Object stored;
                     if (index >= 0) {
                        stored = ((FieldEntry) fields.entries[index]).value;
                     } else {
                        stored = null;
                     }

                     // A lazily parsed field yields its parsed value; when parsing fails, its
                     // fallback value is used.
                     if (stored instanceof LazyField) {
                        LazyField lazy = (LazyField) stored;
                        stored = lazy;
                        try {
                           if (false) {
                              throw (InvalidProtocolBufferException) null;
                           }

                           stored = lazy.value;
                        } catch (InvalidProtocolBufferException parseException) {
                           byte tag = lazy.source.tag;
                           stored = lazy.fallbackValue;
                        }
                     }

                     Object extensionValue;
                     if (stored == null) {
                        extensionValue = extension.defaultValue;
                     } else {
                        extensionValue = extension.fromStored(stored);
                     }

                     // The extension value is a dp amount, converted to pixels below.
                     scale = (Float) extensionValue;
                  } else {
                     // The fallback extension is read only when the primary one is absent.
                     LiteExtension fallback = TokenExtensionFallback.INSTANCE;
                     LiteExtension fallbackChecked = LiteMessage.checkIsLite(fallback);
                     if (fallbackChecked.containingDefault != minWidth.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                     }

                     if (minWidth.extensions.hasField(fallbackChecked.descriptor)) {
                        LiteExtension extension = LiteMessage.checkIsLite(fallback);
                        if (extension.containingDefault != minWidth.getDefaultInstanceForType()) {
                           throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }

                        ExtensionSet extensions = minWidth.extensions;
                        ExtensionDescriptor descriptor = extension.descriptor;
                        SortedFieldArray fields = extensions.fields;
                        if (!fields.ready && !fields.immutable) {
                           fields.prepare();
                        }

                        int index = fields.indexOf(descriptor);
                        Object stored;
                        if (index >= 0) {
                           stored = ((FieldEntry) fields.entries[index]).value;
                        } else {
                           stored = null;
                        }

                        if (stored instanceof LazyField) {
                           LazyField lazy = (LazyField) stored;
                           stored = lazy;
                           try {
                              if (false) {
                                 throw (InvalidProtocolBufferException) null;
                              }

                              stored = lazy.value;
                           } catch (InvalidProtocolBufferException parseException) {
                              byte tag = lazy.source.tag;
                              stored = lazy.fallbackValue;
                           }
                        }

                        Object extensionValue;
                        if (stored == null) {
                           extensionValue = extension.defaultValue;
                        } else {
                           extensionValue = extension.fromStored(stored);
                        }

                        scale = (Float) extensionValue;
                     } else {
                        scale = null;
                     }
                  }

                  if (scale != null) {
                     // dp to pixels, rounded: 180 dp at density 2.625 is 472.5, giving 473.
                     resolved = Math.round(scale.floatValue() * context.getResources().getDisplayMetrics().density);
                  } else {
                     // Neither a theme attribute nor an extension matched; this is logged as an
                     // error, not thrown, and the default width is used.
                     ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
                     int type = MeasurementTokenTypes.typeOf(minWidth.tokenValue);
                     builder.setMessage("Exception resolving measurement token: " + MeasurementTokenTypes.nameOf(type == 0 ? 1 : type) + ".");
                     builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                     builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_RESPONSIVE_FEED);
                     builder.setType(ExceptionType.EXCEPTION_TYPE_MEASUREMENT_TOKEN_RESOLUTION_FAILED);
                     StaticClientError.captureClientErrorLoggable(builder.build());
                     resolved = null;
                  }
               }
            } catch (Exception exception) {
               ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
               int type = MeasurementTokenTypes.typeOf(minWidth.tokenValue);
               int nameType = type == 0 ? 1 : type;
               String message = exception.getMessage();
               builder.setMessage("Exception resolving measurement token: " + MeasurementTokenTypes.nameOf(nameType) + ". Failed with exception: " + message);
               builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
               builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_RESPONSIVE_FEED);
               builder.setType(ExceptionType.EXCEPTION_TYPE_MEASUREMENT_TOKEN_RESOLUTION_FAILED);
               builder.setThrowableException(exception);
               StaticClientError.captureClientErrorLoggable(builder.build());
               resolved = null;
            }

            if (resolved != null) {
               minWidthPx = resolved;
            } else {
               minWidthPx = context.getResources().getDimensionPixelSize(R.dimen.popup_base_min_width);
            }
         } else {
            minWidthPx = context.getResources().getDimensionPixelSize(R.dimen.popup_base_min_width);
         }

         LinearLayout contentLayout = popupContent.contentLayout;
         // Vertical orientation (1) with horizontally centered children (gravity 1).
         contentLayout.setOrientation(1);
         contentLayout.setGravity(1);
         contentLayout.setPadding(horizontalPadding, tablePopupPadding, horizontalPadding, tablePopupPadding);
         // Both horizontal paddings are added to the width so the content itself keeps at least
         // minWidthPx: 280 + 2 × 16 = 312.
         contentLayout.setMinimumWidth(minWidthPx + (horizontalPadding << 1));
         contentLayout.setClipToOutline(true);
         // Being clickable, the inner layout consumes taps, so only taps outside it reach the
         // outer dismiss listener.
         contentLayout.setClickable(true);
         int backgroundRes;
         // Background choice: wide picks surface_2, otherwise surface_1, each in a large or small
         // form depending on isCompactLayout.
         if (isWide) {
            if (isLargeScreen) {
               backgroundRes = R.drawable.popup_theme_surface_2_large;
            } else {
               backgroundRes = R.drawable.popup_theme_surface_2_small;
            }
         } else if (isLargeScreen) {
            backgroundRes = R.drawable.popup_theme_surface_1_large;
         } else {
            backgroundRes = R.drawable.popup_theme_surface_1_small;
         }

         contentLayout.setBackground(AppCompatResources.getDrawable(context, backgroundRes));
         // The outer layout takes the arrow drawable, and its padding becomes the content offsets;
         // a missing drawable throws instead of showing a sheet without it.
         if (useCustomBackground) {
            Drawable drawable = context.getDrawable(R.drawable.save_tooltip_up_arrow);
            if (drawable == null) {
               throw new IllegalStateException("Required value was null.");
            }

            Rect padding = new Rect();
            drawable.getPadding(padding);
            popupContent.setBackground(drawable);
            popupContent.offsetLeft = padding.left;
            popupContent.offsetTop = padding.top;
            popupContent.offsetRight = padding.right;
            popupContent.offsetBottom = padding.bottom;
         }

         // Fills the outer layout's width and wraps its content's height.
         popupContent.addView(contentLayout, new FrameLayout.LayoutParams(-1, -2));
         // Disabling clipping lets children draw past the padding and their parent's bounds.
         popupContent.setClipToPadding(false);
         popupContent.setClipChildren(false);
         popupContent.setOnClickListener(new DismissClickListener3(this));
         View middle = this.middleAnchor;
         View top = this.topAnchor;
         View bottom = this.bottomAnchor;
         // The last argument is true only when all three views are null.
         popupContent.setContent(middle, top, bottom, middle == null && top == null && bottom == null);
         this.contentView = popupContent;
         if (contentLayout != null) {
            contentLayout.getContext();
         }

         // Clipping is off so the window may be placed partly off screen; the transparent
         // background and zero elevation leave all visuals to the content drawables.
         window.setFocusable(true);
         window.setClippingEnabled(false);
         window.setBackgroundDrawable(new ColorDrawable(0));
         window.setElevation(0.0F);
         window.setContentView(popupContent);
         this.popupWindow = window;
      }

      if (window != null) {
         if (this.options.inputMethodNotNeeded) {
            // Mode 2 is INPUT_METHOD_NOT_NEEDED, so the focused popup does not bring up the
            // keyboard.
            window.setInputMethodMode(2);
         }

         PopupContentLayout content = this.contentView;
         if (content == null) {
            return;
         }

         // Layout is recomputed on every show; the chosen placement is stored as both the current
         // and the forced position, together with the full result.
         PlacementResult result = content.computeLayout();
         content.forcedPosition = content.position = result.placement;
         content.lastResult = result;
         Size size = result.size;
         window.setWidth(size.getWidth());
         window.setHeight(size.getHeight());
         View anchor = this.anchorView;
         Point point = result.location;
         // Gravity 0 with absolute coordinates; the anchor only supplies the window token.
         window.showAtLocation(anchor, 0, point.x, point.y);
         // Recording the applied bounds lets updatePopupBounds skip an identical result.
         this.lastX = point.x;
         this.lastY = point.y;
         this.lastWidth = size.getWidth();
         this.lastHeight = size.getHeight();
         int[] screenLocation = this.location;
         anchor.getLocationOnScreen(screenLocation);
         this.anchorScreenX = screenLocation[0];
         this.anchorScreenY = screenLocation[1];
         this.anchorWidth = anchor.getWidth();
         this.anchorHeight = anchor.getHeight();
         // Both listeners are added here on every show that got past the early return; dismiss()
         // removes them.
         anchor.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
         anchor.addOnAttachStateChangeListener(this.attachListener);
         if (!this.isCompactLayout) {
            PopupWindow shown = this.popupWindow;
            if (shown != null && shown.isShowing()) {
               PopupContentLayout scrimContent = this.contentView;
               if (scrimContent != null) {
                  View rootView = scrimContent.getRootView();
                  if (rootView != null) {
                     Object systemService = this.context.getSystemService("window");
                     WindowManager manager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
                     if (manager != null) {
                        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                        WindowManager.LayoutParams lp = layoutParams instanceof WindowManager.LayoutParams
                              ? (WindowManager.LayoutParams) layoutParams
                              : null;
                        if (lp != null) {
                           // Dim whatever lies behind the sheet.
                           lp.flags |= 2;
                           // Flag 2 is FLAG_DIM_BEHIND; 0.1 gives a light dim.
                           lp.dimAmount = 0.1F;

                           // WindowManager throws IllegalArgumentException when the view is not
                           // attached to it; the error is logged and the sheet stays shown without
                           // the scrim.
                           try {
                              manager.updateViewLayout(rootView, lp);
                           } catch (IllegalArgumentException exception) {
                              Log.e("ContextualSheetV2", "Error setting contextual sheet scrim", exception);
                           }
                        }
                     }
                  }
               }
            }
         }

         PopupWindow showing = this.popupWindow;
         // Stack push, callbacks and the dismiss listener happen only when the window actually
         // reports showing.
         if (showing != null && showing.isShowing()) {
            this.anchorStack.popups.add(this);
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
               ((OverlayLifecycle) iterator.next()).onHide();
            }

            // Replaces any listener on the window, including one set before this show.
            showing.setOnDismissListener(new TrackedSheetDismissListener(this));
         }
      }
   }

   @Override
   public final void updateViews(View topAnchor, View middleAnchor, View bottomAnchor) {
      PopupContentLayout content = this.contentView;
      if (content != null) {
         content.resetAnchor();
      }

      this.topAnchor = topAnchor;
      this.middleAnchor = middleAnchor;
      this.bottomAnchor = bottomAnchor;
      boolean noViews = false;
      // The same all-null test as in show(), passed on as the fourth argument of setContent.
      if (middleAnchor == null && topAnchor == null && bottomAnchor == null) {
         noViews = true;
      }

      PopupContentLayout updated = this.contentView;
      if (updated != null) {
         updated.setContent(middleAnchor, topAnchor, bottomAnchor, noViews);
      }
   }

   @Override
   public final boolean isShowing() {
      // False before the first show() and after dismiss().
      PopupWindow window = this.popupWindow;
      return window != null && window.isShowing();
   }

   /**
    * Called from dismiss(); removing a listener that was never added has no effect, so it also
    * works before show().
    */
   public final void detachListeners() {
      View anchor = this.anchorView;
      anchor.removeOnAttachStateChangeListener(this.attachListener);
      // A dead ViewTreeObserver throws on removal, so the layout listener is removed only while
      // the observer is alive.
      if (anchor.getViewTreeObserver().isAlive()) {
         anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
      }
   }
}
