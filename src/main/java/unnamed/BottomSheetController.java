/*
 * Builds and manages the content of a bottom sheet for the host fragment. createView assembles a
 * vertical container with a drag handle, the host's toolbar, header and footer views, or a
 * progress placeholder when all three are absent. attach then registers a layout callback and a
 * slide callback on the dialog's BottomSheetBehavior, and detach unregisters them. The registered
 * callbacks are kept in fields, so a repeated attach removes the previous pair before adding new
 * ones. When the sheet settles, BottomSheetLayoutCallback reads peekHeight, expandOnShow,
 * slideCallback and shouldExpand back from this controller.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

public final class BottomSheetController implements OverlayHost {
    /**
     * The fragment that supplies the views, dialog, experiment flags and sheet container this
     * controller works with.
     */
    public final BaseBottomSheetDialogFragment host;
    /**
     * When true, shouldExpand returns false whatever the host setting or screen size.
     */
    public boolean collapsed;
    /**
     * Starts true; when set, the layout callback's uncapped path sets the sheet to the expanded
     * state after setting its peek height.
     */
    public boolean expandOnShow;
    /**
     * Zero until attach replaces any value that is not positive with the computed maximum sheet
     * height; the layout callback caps the container's measured height by it.
     */
    public int peekHeight;
    /**
     * Currently registered callbacks, kept so attach can unregister them before registering
     * replacements and detach can remove them.
     */
    public BottomSheetLayoutCallback layoutListener;
    public BottomSheetSlideCallback slideCallback;

    public BottomSheetController(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment) {
        this.host = baseBottomSheetDialogFragment;
        this.expandOnShow = true;
    }

    @Override
    public final ViewGroup createView(Context context) {
        // This layout draws child 0, the drag handle, last, so the handle stays on top of the
        // views that overlap it through negative margins.
        ReversedOrderLinearLayout reversedOrderLinearLayout = new ReversedOrderLinearLayout(context);
        reversedOrderLinearLayout.setOrientation(1);
        reversedOrderLinearLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // Height of the drag handle row; it also sets the toolbar and header offsets, the
        // placeholder padding and the corner radius below.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_top_icon_container_height);
        BaseBottomSheetDialogFragment host = this.host;
        ViewGroup viewGroup = null;
        // Experiment flag: tinted drag handle that reacts to clicks.
        boolean clickableHandle = false;
        FlagValues flagValues = host.experimentConfig;
        if (flagValues != null) {
            if (flagValues.startOffset + 200 >= 0) {
                boolean ready = Flags.state.ready;
            }
            boolean ready = Flags.state.ready;
            ConfigSource snapshot = flagValues.snapshot;
            if (snapshot != null) {
                FeatureFlagSet flags = snapshot.getConfig().featureFlags;
                if (flags == null) {
                    flags = FeatureFlagSet.DEFAULT;
                }
                flags.getClass();
                // The flag only counts as on when it is present, of value case 1 and true; a
                // missing snapshot or flag leaves it off.
                FeatureFlag flag = (FeatureFlag) flags.flags.get(45875839L);
                clickableHandle = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
            }
        }
        // Experiment flag: drag handle drawn as an image view.
        boolean imageHandle = false;
        flagValues = host.experimentConfig;
        if (flagValues != null) {
            if (flagValues.startOffset + 96 >= 0) {
                boolean ready = Flags.state.ready;
            }
            boolean ready = Flags.state.ready;
            ConfigSource snapshot = flagValues.snapshot;
            if (snapshot != null) {
                FeatureFlagSet flags = snapshot.getConfig().featureFlags;
                if (flags == null) {
                    flags = FeatureFlagSet.DEFAULT;
                }
                flags.getClass();
                FeatureFlag flag = (FeatureFlag) flags.flags.get(45701236L);
                imageHandle = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
            }
        }
        View view;
        LinearLayout.LayoutParams marginLayoutParams;
        // Without either flag the handle is a plain full-width View with the indicator as
        // background; with either flag it becomes a centered, wrap-width image view that is
        // clickable and gets a custom accessibility action.
        if (!imageHandle && !clickableHandle) {
            view = new View(reversedOrderLinearLayout.getContext());
            view.setBackgroundResource(R.drawable.bottom_sheet_top_drag_indicator_light);
            marginLayoutParams = new LinearLayout.LayoutParams(-1, dimensionPixelSize);
        } else {
            Context handleContext = reversedOrderLinearLayout.getContext();
            handleContext.getClass();
            AppCompatImageView imageView = new AppCompatImageView(handleContext);
            view = imageView;
            imageView.setImageResource(R.drawable.bottom_sheet_top_drag_indicator_light);
            if (clickableHandle) {
                int handleColor = ThemeColors.resolveColor(handleContext, 2130971058);
                Drawable drawable = imageView.getDrawable();
                // mutate() gives this image its own drawable state, so the color change does not
                // reach other drawables loaded from the same resource; the color only applies when
                // the first layer of a LayerDrawable is a GradientDrawable.
                Drawable mutated = drawable != null ? drawable.mutate() : null;
                LayerDrawable layerDrawable = mutated instanceof LayerDrawable ? (LayerDrawable) mutated : null;
                Drawable firstLayer = layerDrawable != null ? layerDrawable.getDrawable(0) : null;
                GradientDrawable gradientDrawable = firstLayer instanceof GradientDrawable ? (GradientDrawable) firstLayer : null;
                if (gradientDrawable != null) {
                    gradientDrawable.setColor(handleColor);
                }
                imageView.setOnClickListener(new DragHandleClickListener(this));
            }
            imageView.setClickable(true);
            imageView.setContentDescription(host.getResources().getString(2132017358));
            // The custom action reuses the id and arguments class of
            // AccessibilityActionWrapper.BASE but carries its own label and a command bound to
            // this controller.
            AccessibilityActionWrapper baseAction = AccessibilityActionWrapper.BASE;
            String label = host.getResources().getString(2132017349);
            DragHandleAccessibilityCommand command = new DragHandleAccessibilityCommand(this);
            int actionId = baseAction.actionId;
            Class argumentsClass = baseAction.argumentsClass;
            ViewSupportImpl viewSupportImpl = ViewSupport.impl;
            AccessibilityActionWrapper action = new AccessibilityActionWrapper(null, actionId, label, command, argumentsClass);
            AccessibilityDelegateWrapper delegate = ViewSupport.getAccessibilityDelegate(view);
            if (delegate == null) {
                delegate = new AccessibilityDelegateWrapper(AccessibilityDelegateWrapper.DEFAULT);
            }
            // An importance of 0 (auto) is raised to 1 (yes), so the handle's action is exposed to
            // accessibility services.
            if (view.getImportantForAccessibility() == 0) {
                view.setImportantForAccessibility(1);
            }
            view.setAccessibilityDelegate(delegate.bridge);
            // Any existing action with this id is removed before the new one is appended to the
            // list held in the view's tag, which is created on first use.
            ViewSupport.removeAccessibilityAction(((AccessibilityNodeInfo.AccessibilityAction) action.action).getId(), view);
            List tag = (ArrayList) view.getTag(2131429803);
            if (tag == null) {
                tag = new ArrayList<>();
                view.setTag(2131429803, tag);
            }
            tag.add(action);
            ViewSupport.notifyAccessibilityStateChanged(view, 0);
            // -2 and 17 are wrap_content width and center gravity.
            marginLayoutParams = new LinearLayout.LayoutParams(-2, dimensionPixelSize);
            marginLayoutParams.gravity = 17;
            if (clickableHandle) {
                Rect rect = new Rect();
                view.addOnLayoutChangeListener(new TouchAreaLayoutListener(rect, reversedOrderLinearLayout));
            }
        }
        // A negative bottom margin equal to the handle height pulls the next child up to the
        // handle's top; with a 24 px handle, the toolbar's 24 px top margin puts it right under
        // the handle, and a header without a toolbar starts 24 px plus the content padding down.
        marginLayoutParams.setMargins(0, 0, 0, -dimensionPixelSize);
        reversedOrderLinearLayout.addView(view, 0, marginLayoutParams);
        View toolBarView = host.toolbarView;
        if (toolBarView != null) {
            reversedOrderLinearLayout.addView(toolBarView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            // The negative bottom margin of the default peek height makes the header start that
            // far up over the toolbar, which is why the header then gets the peek height plus the
            // content padding as top padding.
            layoutParams.setMargins(0, dimensionPixelSize, 0, -host.getDefaultPeekHeight());
            toolBarView.setLayoutParams(layoutParams);
        }
        View headBarView = host.headerView;
        if (headBarView != null) {
            reversedOrderLinearLayout.addView(headBarView);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2, 1.0f);
            int dimensionPixelSize2 = reversedOrderLinearLayout.getContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_content_default_padding);
            if (host.toolbarView != null) {
                headBarView.setPadding(0, host.getDefaultPeekHeight() + dimensionPixelSize2, 0, dimensionPixelSize2);
            } else {
                // Without a toolbar the header is offset by the handle height plus the content
                // padding, applied as padding for a RecyclerView and as margins for any other
                // view.
                int y = dimensionPixelSize + dimensionPixelSize2;
                if (headBarView instanceof RecyclerView) {
                    headBarView.setPadding(0, y, 0, dimensionPixelSize2);
                } else {
                    layoutParams2.setMargins(0, y, 0, dimensionPixelSize2);
                }
            }
            headBarView.setLayoutParams(layoutParams2);
        }
        if (host.footerView != null) {
            RelativeLayout relativeLayout = new RelativeLayout(context);
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(-1, -2);
            frameLayoutParams.gravity = 80;
            relativeLayout.setLayoutParams(frameLayoutParams);
            RelativeLayout.LayoutParams footerLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
            View footView = host.footerView;
            // The footer is removed from any current parent first, since a view that already has a
            // parent cannot be added to another ViewGroup.
            if (footView != null) {
                ViewParent parent = footView.getParent();
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }
                if (viewGroup != null) {
                    viewGroup.removeView(footView);
                }
                footView.setLayoutParams(footerLayoutParams);
                relativeLayout.addView(footView);
            }
            relativeLayout.setBackgroundColor(ThemeColors.resolveColor(context, com.googlesgvr.assistant.R.attr.assistantBottomCardBackgroundColor));
            relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            reversedOrderLinearLayout.addView(relativeLayout);
        }
        // With no toolbar, header or footer, a horizontally centered progress spinner fills the
        // sheet and is stored as host.rootLayout, which lets attach proceed even though headerView
        // is null.
        if (host.footerView == null && host.toolbarView == null && host.headerView == null) {
            RelativeLayout.LayoutParams progressLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            progressLayoutParams.addRule(14);
            RelativeLayout relativeLayout2 = new RelativeLayout(context);
            relativeLayout2.addView(new ProgressBar(context), progressLayoutParams);
            relativeLayout2.setPadding(0, dimensionPixelSize * 2, 0, dimensionPixelSize);
            host.rootLayout = relativeLayout2;
            reversedOrderLinearLayout.addView(relativeLayout2);
        }
        // The outline radius equals the handle height, and clipping to it rounds the container's
        // corners.
        reversedOrderLinearLayout.setOutlineProvider(new RoundRectOutlineProvider(dimensionPixelSize));
        reversedOrderLinearLayout.setClipToOutline(true);
        reversedOrderLinearLayout.setBackgroundColor(ThemeColors.resolveColor(context, com.googlesgvr.assistant.R.attr.assistantBottomCardBackgroundColor));
        int dimensionPixelSize3 = context.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_container_margin);
        EdgeMarginUpdate edgeMarginUpdate = new EdgeMarginUpdate(dimensionPixelSize3, dimensionPixelSize3, dimensionPixelSize3);
        // Layout params were set when the container was created, so this check passes and the
        // container margin is handed to MarginAnimator.
        if (reversedOrderLinearLayout.getLayoutParams() != null) {
            MarginAnimator.animate(reversedOrderLinearLayout, new ViewLayoutTarget(ViewGroup.MarginLayoutParams.class, reversedOrderLinearLayout), edgeMarginUpdate, ViewGroup.MarginLayoutParams.class);
        }
        return reversedOrderLinearLayout;
    }

    @Override
    public final void attach(Activity activity) {
        BaseBottomSheetDialogFragment host = this.host;
        // Nothing is registered unless the host has a header view or a placeholder root layout.
        if (host.headerView == null && host.rootLayout == null) {
            return;
        }
        int screenUtilsState = ScreenUtils.STATE;
        double screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        int computeSheetMaxHeight = BaseBottomSheetDialogFragment.computeSheetMaxHeight(activity);
        View view = BaseBottomSheetDialogFragment.findCoordinatorParent(host.sheetContainer);
        if (view != null) {
            Dialog dialog = host.dialog;
            if (dialog instanceof SheetDialog) {
                int i2 = this.peekHeight;
                // A peek height that is not positive falls back to the computed maximum sheet
                // height; a value already set is kept across attaches.
                this.peekHeight = i2 > 0 ? i2 : computeSheetMaxHeight;
                SheetDialog dialogHost = (SheetDialog) dialog;
                if (dialogHost.behavior == null) {
                    dialogHost.ensureBehavior();
                }
                // 60% of the screen height becomes the callback's minHeight and the peek height
                // its maxHeight; a 2000 px screen gives 1200.
                double expandedHeight = screenHeight * 0.6d;
                BottomSheetBehavior bottomSheetBehavior2 = dialogHost.behavior;
                bottomSheetBehavior2.getClass();
                BottomSheetLayoutCallback previousLayoutCallback = this.layoutListener;
                // The previous layout callback is removed from both the behavior and its view
                // before the new one is added, so repeated attach calls leave just one registered.
                if (previousLayoutCallback != null) {
                    previousLayoutCallback.behavior.removeBottomSheetCallback(previousLayoutCallback);
                    previousLayoutCallback.sheetView.removeOnLayoutChangeListener(previousLayoutCallback);
                }
                BottomSheetLayoutCallback bottomSheetLayoutCallback = new BottomSheetLayoutCallback(this, view, bottomSheetBehavior2, (int) expandedHeight, this.peekHeight);
                this.layoutListener = bottomSheetLayoutCallback;
                bottomSheetLayoutCallback.behavior.addBottomSheetCallback(bottomSheetLayoutCallback);
                bottomSheetLayoutCallback.sheetView.addOnLayoutChangeListener(bottomSheetLayoutCallback);
            }
            // Asks for a layout pass, which is what triggers the new listener's onLayoutChange.
            view.requestLayout();
        }
        Dialog dialogHost2 = host.dialog;
        SheetDialog sheetDialog = dialogHost2 instanceof SheetDialog ? (SheetDialog) dialogHost2 : null;
        if (sheetDialog != null) {
            if (sheetDialog.behavior == null) {
                sheetDialog.ensureBehavior();
            }
            BottomSheetBehavior bottomSheetBehavior = sheetDialog.behavior;
            bottomSheetBehavior.getClass();
            // The slide callback is likewise replaced, but it is only created when the sheet
            // container exists, so slideCallback can stay null and the layout callback then skips
            // its margin setup.
            BottomSheetSlideCallback bottomSheetSlideCallback = this.slideCallback;
            if (bottomSheetSlideCallback != null) {
                bottomSheetBehavior.removeBottomSheetCallback(bottomSheetSlideCallback);
            }
            ViewGroup viewGroup = host.sheetContainer;
            if (viewGroup != null) {
                BottomSheetSlideCallback bottomSheetSlideCallback2 = new BottomSheetSlideCallback(viewGroup);
                this.slideCallback = bottomSheetSlideCallback2;
                bottomSheetBehavior.addBottomSheetCallback(bottomSheetSlideCallback2);
            }
        }
    }

    @Override
    public final void detach() {
        Dialog dialogHost = this.host.dialog;
        SheetDialog sheetDialog = dialogHost instanceof SheetDialog ? (SheetDialog) dialogHost : null;
        if (sheetDialog != null) {
            if (sheetDialog.behavior == null) {
                sheetDialog.ensureBehavior();
            }
            BottomSheetBehavior bottomSheetBehavior = sheetDialog.behavior;
            if (bottomSheetBehavior != null) {
                BottomSheetSlideCallback bottomSheetSlideCallback = this.slideCallback;
                if (bottomSheetSlideCallback != null) {
                    bottomSheetBehavior.removeBottomSheetCallback(bottomSheetSlideCallback);
                }
            }
        }
        // Both fields are cleared even when the dialog is not a SheetDialog, so a later attach
        // starts without stale callbacks.
        this.slideCallback = null;
        BottomSheetLayoutCallback bottomSheetLayoutCallback2 = this.layoutListener;
        if (bottomSheetLayoutCallback2 != null) {
            bottomSheetLayoutCallback2.behavior.removeBottomSheetCallback(bottomSheetLayoutCallback2);
            bottomSheetLayoutCallback2.sheetView.removeOnLayoutChangeListener(bottomSheetLayoutCallback2);
        }
        this.layoutListener = null;
    }

    public final boolean shouldExpand() {
        BaseBottomSheetDialogFragment host = this.host;
        boolean peekHeightEnabled = host.peekHeightEnabled;
        // Expansion needs peekHeightEnabled on the host and collapsed unset; the screen check
        // below can only turn the answer to false, and it is skipped when there is no activity.
        boolean expand = peekHeightEnabled && !this.collapsed;
        Context activity = host.getActivity();
        if (activity != null) {
            int screenUtilsState = ScreenUtils.STATE;
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            // heightPixels divided by density and rounded is the height in dp: 1920 px at density
            // 3.0 gives 640 dp, which passes, while 1500 px gives 500 dp and returns false.
            int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
            displayMetrics.getClass();
            // Screens shorter than 600dp never expand.
            if ((int) (heightPixels / displayMetrics.density + 0.5f) < 600) {
                return false;
            }
        }
        return expand;
    }
}
