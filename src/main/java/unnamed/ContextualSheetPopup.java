/*
 * Shows a contextual sheet in a PopupWindow placed next to an anchor view. The constructor settles
 * the anchor, reusing the topmost popup's anchor from the shared PopupStack. It also turns
 * experiment flags into a ContextualSheetStyle plus switches for sheet layout and elevation.
 * show() builds the window once, either wrapping a header/body/footer column in a SheetLayout or
 * using the column directly, and on API 29 and above measures it and asks PlacementCalculator for
 * a position. Once the window is showing, it may dim what lies behind, pushes this popup onto the
 * stack, calls each lifecycle callback and installs its dismiss listener; setContent swaps the
 * views afterwards.
 */
package unnamed;

import androidx.appcompat.widget.ResourceManagerInternal;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public final class ContextualSheetPopup implements SheetPopup {

    /**
     * Shared with other popups. The constructor reads its last entry for the anchor, and show()
     * appends this popup each time the window ends up showing.
     */
    public final PopupStack stack;
    /**
     * Filled only through addLifecycleListener. Each entry gets onShow after every show() that
     * leaves the window visible.
     */
    public final List<OverlayLifecycle> callbacks;
    /**
     * Null until the first show(), which builds the window once and reuses it later. While it is
     * null, dismiss and the plain setContent path do nothing to it.
     */
    PopupWindow popupWindow;
    private final Context context;
    View contentView;
    View headerView;
    private View footerView;
    private final View anchor;
    private final boolean inputMethodNeeded;
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * Set only on the sheet-layout path of show(). On the plain path it stays null, which the
     * measuring and dimming code checks for.
     */
    SheetLayout sheetView;
    private final ContextualSheetStyle styleOptions;
    private final boolean useSheetLayout;
    private final boolean useElevation;
    /**
     * Receives the sheet background drawable's padding in show(). Under the mainstage style, its
     * left and top shift the final position.
     */
    private final Rect backgroundPadding = new Rect();

    /**
     * stack and experiment are dereferenced unconditionally, so neither may be null; a null anchor
     * throws NullPointerException right after the callback list is created.
     */
    public ContextualSheetPopup(
            Context context,
            View anchor,
            View contentView,
            View headerView,
            View footerView,
            PopupStack stack,
            FlagValues experiment,
            boolean inputMethodNeeded) {

        this.callbacks = new ArrayList<>();

        if (anchor == null) {
            throw new NullPointerException();
        }
        this.context = context;
        // Anchor to the topmost open popup, if there is one
        List popups = stack.popups;
        // An empty stack gives null, so the passed anchor is used. Otherwise the last entry's
        // getAnchor() result wins over the argument.
        SheetPopup last =
                (SheetPopup) (popups.isEmpty() ? null : popups.get(popups.size() - 1));

        this.anchor = (last != null) ? last.getAnchor() : anchor;
        this.contentView = contentView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.stack = stack;
        this.inputMethodNeeded = inputMethodNeeded;

        // Read the experiment flags that select the sheet style
        boolean roundedCorners;
        boolean shadowed;
        boolean elevated;

        if (experiment.startOffset + 93 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean loaded = state.loaded;
        ConfigSource source = experiment.snapshot;
        if (source != null) {
            ExperimentConfig snapshot = source.getConfig().experimentConfig;
            if (snapshot == null) {
                snapshot = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // A flag reads as true only when it exists, has valueCase 1 and holds Boolean true. A
            // null config source gives false, and a null config falls back to
            // ExperimentConfig.DEFAULT_INSTANCE; the same lookup repeats for each flag below.
            ExperimentFlag flag = snapshot.flags.get(45696719L);
            roundedCorners = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
        } else {
            roundedCorners = false;
        }

        if (experiment.startOffset + 103 >= 0) {
            boolean shadowLoaded = state.loaded;
        }
        boolean shadowLoaded = state.loaded;
        source = experiment.snapshot;
        if (source != null) {
            ExperimentConfig snapshot = source.getConfig().experimentConfig;
            if (snapshot == null) {
                snapshot = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = snapshot.flags.get(45716804L);
            shadowed = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
        } else {
            shadowed = false;
        }

        if (experiment.startOffset + 128 >= 0) {
            boolean elevatedLoaded = state.loaded;
        }
        boolean elevatedLoaded = state.loaded;
        source = experiment.snapshot;
        if (source != null) {
            ExperimentConfig snapshot = source.getConfig().experimentConfig;
            if (snapshot == null) {
                snapshot = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = snapshot.flags.get(45748489L);
            elevated = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
        } else {
            elevated = false;
        }

        // The three flags go to ContextualSheetStyle in this order. Its fields later drive the
        // sheet switches, the elevation choice, the dimming and the background.
        styleOptions = new ContextualSheetStyle(roundedCorners, shadowed, elevated);

        if (experiment.startOffset + 6 >= 0) {
            boolean elevationLoaded = state.loaded;
        }
        boolean elevationLoaded = state.loaded;
        source = experiment.snapshot;
        boolean elevationFlag = false;
        if (source != null) {
            ExperimentConfig snapshot = source.getConfig().experimentConfig;
            if (snapshot == null) {
                snapshot = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = snapshot.flags.get(45386416L);
            elevationFlag = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
        }
        // Elevation also turns on whenever the style reports enableMainstageContextualSheets, even
        // if its own flag is off.
        useElevation = elevationFlag || styleOptions.enableMainstageContextualSheets;

        if (experiment.startOffset + 7 >= 0) {
            boolean sheetLoaded = state.loaded;
        }
        boolean sheetLoaded = state.loaded;
        source = experiment.snapshot;
        boolean sheetFlag = false;
        if (source != null) {
            ExperimentConfig snapshot = source.getConfig().experimentConfig;
            if (snapshot == null) {
                snapshot = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = snapshot.flags.get(45386417L);
            sheetFlag = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
        }
        // Decides, in show() and setContent, whether content goes through a SheetLayout or
        // straight into the window.
        useSheetLayout = sheetFlag;
    }

    /**
     * Returns true only when the enabling flag is on and the position allows it. Position 3 (index
     * 2) always gives false, and position 4 (index 3) gives true with no size check. Any other
     * position needs the screen's shorter side to exceed the breakpoint. A null experiment or a
     * null config source gives false.
     */
    public static boolean shouldUseSheet(
            Context context, FlagValues experiment, int position) {
        boolean result = false;
        if (experiment != null) {
            if (experiment.startOffset + 5 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            FlagLoadState state = Flags.state;
            boolean loaded = state.loaded;
            ConfigSource source = experiment.snapshot;
            if (source != null) {
                ExperimentConfig snapshot = source.getConfig().experimentConfig;
                if (snapshot == null) {
                    snapshot = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag enabledFlag = snapshot.flags.get(45386415L);
                if (enabledFlag != null && enabledFlag.valueCase == 1 && (Boolean) enabledFlag.value) {
                    int index = position - 1;
                    if (index != 2) {
                        if (index != 3) {
                            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                            if (experiment.midOffset >= 0) {
                                boolean breakpointLoaded = state.loaded;
                            }
                            boolean breakpointLoaded = state.loaded;
                            ExperimentConfig breakpointSnapshot = source.getConfig().experimentConfig;
                            if (breakpointSnapshot == null) {
                                breakpointSnapshot = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag breakpointFlag =
                                    breakpointSnapshot.flags.get(45386419L);
                            // Only a long-valued flag (valueCase 2) is read, narrowed to int; a
                            // missing flag yields 0.
                            int configured = (int) (breakpointFlag != null && breakpointFlag.valueCase == 2
                                    ? ((Long) breakpointFlag.value).longValue() : 0L);

                            // Default breakpoint in dp when none is configured
                            int breakpoint = configured == 0 ? 528 : configured;
                            int size = Math.min(metrics.widthPixels, metrics.heightPixels);
                            int dps = ScreenUtils.UNSET;
                            // The dp breakpoint is converted to pixels with rounding. For example,
                            // 528 dp at density 2.0 is 1056 px, so a 1080x2340 screen passes; at
                            // density 2.75 the limit is 1452 px and the same screen returns false.
                            if (size <= (int) (breakpoint * metrics.density + 0.5)) {
                                return result;
                            }
                        }
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds a full-width, wrap-height vertical column from the current header, body and footer,
     * in that order. Each non-null view is added directly, so it must not already have a parent.
     */
    private LinearLayout buildLayout() {
        Context context = this.context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        layout.setLayoutParams(params);

        View header = this.headerView;
        View body = this.contentView;
        View footer = this.footerView;
        // With all three views null, a centered ProgressBar in a row of fixed dimension height
        // stands in for the content.
        if ((header == null) && (body == null) && (footer == null)) {
            int progressHeight = context.getResources().getDimensionPixelSize(2131165739);
            LinearLayout.LayoutParams progressParams =
                    new LinearLayout.LayoutParams(-1, progressHeight);

            RelativeLayout container = new RelativeLayout(context);
            ProgressBar progress = new ProgressBar(context);
            RelativeLayout.LayoutParams progressParams2 =
                    new RelativeLayout.LayoutParams(-2, -2);
            progressParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(progress, progressParams2);

            layout.addView(container, progressParams);
            return layout;
        }

        if (header != null) {
            LinearLayout.LayoutParams lpHeader =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.addView(header, lpHeader);
        }
        if (body != null) {
            // Weight 1 lets the body take any spare height, while header and footer keep their
            // wrapped heights.
            float weight = 1.0f;
            LinearLayout.LayoutParams lpBody =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            weight);
            layout.addView(body, lpBody);
        }
        if (footer != null) {
            LinearLayout.LayoutParams lpFooter =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.addView(footer, lpFooter);
        }

        return layout;
    }

    /**
     * Returns the anchor resolved in the constructor, which may be another popup's anchor rather
     * than the view passed in.
     */
    @Override
    public View getAnchor() {
        return anchor;
    }

    @Override
    public void addLifecycleListener(OverlayLifecycle callback) {
        this.callbacks.add(callback);
    }

    @Override
    public void dismiss() {
        PopupWindow popup = this.popupWindow;
        // A window never shown or already hidden is left alone, so a second dismiss call has no
        // effect.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Only stored in the field. show() installs its own PopupDismissListener2 on the window, built
     * with this popup.
     */
    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void show() {
        Context context = this.context;
        PopupWindow popup = this.popupWindow;
        // The window and its view tree are built only on the first call; later calls go straight
        // to positioning and showing.
        if (popup == null) {
            popup = new PopupWindow(context);
            if (this.useSheetLayout) {
                // The drawable must exist, since getClass() throws on null. Its padding is copied
                // into backgroundPadding for the position correction further down.
                Drawable background = context.getDrawable(2131232182);
                background.getClass();
                Rect padding = this.backgroundPadding;
                background.getPadding(padding);

                SheetLayout sheet = new SheetLayout(context);
                this.sheetView = sheet;
                View anchor = this.anchor;
                LinearLayout body = buildLayout();
                ContextualSheetStyle style = this.styleOptions;

                // The sheet's three switches come from the style options, not from this popup's
                // own inputMethodNeeded or useElevation fields.
                sheet.anchor = anchor;
                sheet.popupWindow = popup;
                sheet.inputMethodNeeded = style.enableOffscreenFix;
                sheet.useElevation = style.enableOffscreenFixV2;
                sheet.useBackgroundPadding = style.enableMainstageContextualSheets;

                sheet.backgroundPadding = padding;
                boolean withElevation = style.enableMainstageContextualSheets;
                Context ctx = sheet.context;
                sheet.anchorSide = PlacementCalculator.getAnchorSide(ctx, anchor);
                sheet.sizeMeasured = false;

                int vInset = 0;
                int sWithPadding = 0;

                // Under the mainstage style, the sheet gets a different offsetX dimension and no
                // horizontal padding. sWithPadding records that it will sit inside a shadow
                // container instead of becoming the window content.
                if (withElevation) {
                    sWithPadding = 1;
                    vInset = ctx.getResources().getDimensionPixelSize(2131167546);
                } else {
                    vInset = ctx.getResources().getDimensionPixelSize(2131165735);
                }

                sheet.offsetX = vInset;

                sheet.offsetY = ctx.getResources().getDimensionPixelSize(2131165740);
                sheet.margin = ctx.getResources().getDimensionPixelSize(2131165732);
                int base = ctx.getResources().getDimensionPixelSize(2131165738);
                sheet.verticalPadding = base;
                sheet.horizontalPadding = (1 == sWithPadding) ? 0 : base;
                sheet.minWidth = ctx.getResources().getDimensionPixelSize(2131165737);
                sheet.maxWidth = ctx.getResources().getDimensionPixelSize(2131165736);

                sheet.setContent(body);
                // A view can have only one parent, so the sheet becomes the window content here
                // only when it is not about to go into the shadow container.
                if (sWithPadding == 0) {
                    popup.setContentView(sheet);
                }

                View sheetView = this.sheetView;
                if (sheetView != null) {
                    sheetView.getContext();
                }

                // The container carries the padded background drawable and dismisses on click
                // through PopupClickDismisser. The window gets zero elevation and a transparent
                // background, and the sheet its own drawable, so the visible frame comes from
                // these views.
                if (withElevation) {
                    popup.setElevation(0.0f);

                    FrameLayout shadowContainer = new FrameLayout(context);
                    shadowContainer.setBackground(background);
                    shadowContainer.setOnClickListener(new PopupClickDismisser(this));

                    int wrapSpec = -2;
                    FrameLayout.LayoutParams containerParams =
                            new FrameLayout.LayoutParams(wrapSpec, wrapSpec);

                    ResourceManagerInternal sheetShape = ResourceManagerInternal.get();
                    Drawable lightAnchored = sheetShape.getDrawable(context, 2131232163);
                    this.sheetView.setBackground(lightAnchored);

                    View sheetRoot = this.sheetView;

                    shadowContainer.addView(sheetRoot, containerParams);
                    popup.setContentView(shadowContainer);

                    ColorDrawable transparent = new ColorDrawable(0);
                    popup.setBackgroundDrawable(transparent);
                }
            } else {
                // On the plain path, the column itself is the window content, using the same
                // minimum-width dimension the sheet path stores as minWidth.
                popup.setContentView(buildLayout());
                popup.getContentView()
                        .setMinimumWidth(
                                context.getResources().getDimensionPixelSize(
                                        2131165737));
            }

            // Focusable, so the window takes input focus. With clipping off, the window may extend
            // past the screen edges, leaving bounds to the placement code.
            popup.setFocusable(true);
            popup.setClippingEnabled(false);

            // Window elevation applies only when elevation is on and the mainstage style is off.
            boolean useSheetPath = useElevation && !styleOptions.enableMainstageContextualSheets;
            if (useSheetPath) {
                int elev =
                        context.getResources().getDimensionPixelSize(
                                2131165734);
                popup.setElevation(elev);
            }

            // Replaces any background set above; under the mainstage style the window background
            // stays transparent.
            Drawable sheetBg =
                    this.styleOptions.enableMainstageContextualSheets
                            ? new ColorDrawable(0)
                            : ResourceManagerInternal.get()
                                    .getDrawable(context, 2131231548);
            popup.setBackgroundDrawable(sheetBg);

            // Stored before positioning, because the plain-path measurement below reads the
            // content view through this field.
            this.popupWindow = popup;
        }

        if (popup != null) {
            if (this.inputMethodNeeded) {
                int inputNeeded = 2;
                popup.setInputMethodMode(inputNeeded);
            }
            SheetLayout sheetForOffset = this.sheetView;

            int verticalInset = 0;
            int horizontalInset = 0;
            int topPadding = 0;
            int bottomPad = 0;
            int footerGap = 0;

            int offsetX = 0;
            int offsetY = 0;
            // Below API 29 no placement is computed, and the window shows at (0, 0) with no
            // gravity.
            Point offset = new Point(offsetX, offsetY);

            boolean apiOk = Build.VERSION.SDK_INT >= 29;
            if (apiOk) {
                // compute offset
                ContextualSheetStyle style2 = this.styleOptions;
                boolean withElev = style2.enableMainstageContextualSheets;

                Resources res = context.getResources();
                if (withElev) {
                    verticalInset = res.getDimensionPixelSize(2131167546);
                } else {
                    verticalInset = res.getDimensionPixelSize(2131165735);
                }
                horizontalInset = res.getDimensionPixelSize(2131165740);
                topPadding = res.getDimensionPixelSize(2131165732);
                int bottomPad2 = res.getDimensionPixelSize(2131165738);
                bottomPad = bottomPad2;
                // Width is padded by footerGap on each side and height by bottomPad on each side.
                // For example, a 300x200 measure with 16 px padding gives 332x232, or 300x232
                // under the mainstage style, where footerGap is 0.
                footerGap = withElev ? 0 : bottomPad;

                Size sizeRes;
                if (this.useSheetLayout) {
                    Size zeroSize = new Size(0, 0);
                    int spec = 0;
                    View sheet = this.sheetView;
                    if (sheet == null) {
                        sizeRes = zeroSize;
                    } else {
                        // Spec 0 is an UNSPECIFIED measure of size 0, so the sheet reports its
                        // natural size.
                        sheet.measure(spec, spec);
                        int width = sheet.getMeasuredWidth();
                        width += 2 * footerGap;
                        int height = sheet.getMeasuredHeight();
                        height += 2 * bottomPad;
                        sizeRes = new Size(width, height);
                    }
                } else {
                    Size zeroSize2 = new Size(0, 0);
                    int minW = res.getDimensionPixelSize(2131165736);
                    // Width is capped at the dimension also used as the sheet's maxWidth; height
                    // is unconstrained.
                    int widthSpecVal = View.MeasureSpec.makeMeasureSpec(minW, View.MeasureSpec.AT_MOST);
                    int heightSpecVal = 0;

                    PopupWindow pw = this.popupWindow;
                    if (pw == null || pw.getContentView() == null) {
                        sizeRes = zeroSize2;
                    } else {
                        pw.getContentView().measure(widthSpecVal, heightSpecVal);
                        int width = pw.getContentView().getMeasuredWidth();
                        width += 2 * footerGap;
                        int height = pw.getContentView().getMeasuredHeight();
                        height += 2 * bottomPad;
                        sizeRes = new Size(width, height);
                    }
                }

                int anchorSide = 0;
                // The sheet path first measures the sheet when sizeMeasured is false, then takes
                // its anchorSide. The plain path asks PlacementCalculator for the anchor's side
                // directly.
                if (this.useSheetLayout && sheetForOffset != null) {
                    if (!sheetForOffset.sizeMeasured) {
                        sheetForOffset.measure(0, 0);
                    }
                    anchorSide = sheetForOffset.anchorSide;
                } else {
                    anchorSide = PlacementCalculator.getAnchorSide(context, this.anchor);
                }

                // The three dimensions passed here are the same ones stored in the sheet's
                // offsetX, offsetY and margin fields. The two style switches match the sheet's
                // inputMethodNeeded and useElevation settings.
                offset = PlacementCalculator.computePosition(
                        context,
                        this.anchor,
                        anchorSide,
                        sizeRes.getWidth(),
                        sizeRes.getHeight(),
                        verticalInset,
                        horizontalInset,
                        topPadding,
                        style2.enableOffscreenFix,
                        style2.enableOffscreenFixV2);

                // Moves the point left and up by the background padding; left 12 and top 8 turn
                // (400, 900) into (388, 892).
                if (withElev) {
                    Rect bgPadding = this.backgroundPadding;
                    int offsetXAdjust = -bgPadding.left;
                    int offsetYAdjust = -bgPadding.top;
                    offset.offset(offsetXAdjust, offsetYAdjust);
                }
            }

            View anchor = this.anchor;
            int gravity = 0;
            int x = offset.x;
            int y = offset.y;

            // Gravity 0 means no gravity, so x and y are taken as the window's top-left position.
            popup.showAtLocation(anchor, gravity, x, y);

            // Dim the background behind non-elevated sheets
            boolean needsDimming = !styleOptions.enableMainstageContextualSheets;
            PopupWindow dimmingPopup = popupWindow;
            // Dimming needs the window's root view, so it is skipped when the content has no
            // parent yet. The root's params are WindowManager.LayoutParams, and updateViewLayout
            // applies FLAG_DIM_BEHIND at a 0.1 dim amount.
            if (needsDimming && dimmingPopup != null && dimmingPopup.isShowing()) {
                View sheet = this.sheetView;
                View rootView = null;

                if (this.useSheetLayout) {
                    if (sheet != null && sheet.getParent() != null) {
                        rootView = sheet.getRootView();
                    }
                } else {
                    PopupWindow pwd = popupWindow;
                    if (pwd != null && pwd.getContentView() != null
                            && pwd.getContentView().getParent() != null) {
                        PopupWindow container = pwd;
                        rootView = container.getContentView().getRootView();
                    }
                }

                if (rootView != null) {
                    WindowManager wm =
                            (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    if (wm != null) {
                        WindowManager.LayoutParams lp =
                                (WindowManager.LayoutParams) rootView.getLayoutParams();
                        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                        float dim = 0.1f;
                        lp.dimAmount = dim;
                        wm.updateViewLayout(rootView, lp);
                    }
                }
            }

            // Track popup in stack, notify callbacks and watch for dismissal
            PopupWindow showing = popupWindow;
            // Runs on every show() that leaves the window visible, including the re-show from
            // setContent, so the stack and callbacks see each such call.
            if (showing != null && showing.isShowing()) {
                PopupStack st = this.stack;
                if (st != null) {
                    st.popups.add(this);
                }
                List<OverlayLifecycle> cbs = this.callbacks;
                for (OverlayLifecycle cb : cbs) {
                    cb.onShow();
                }
                PopupDismissListener2 listener =
                        new PopupDismissListener2(this);
                showing.setOnDismissListener(listener);
            }
        }
    }

    /**
     * Replaces the three views. Before the first show() they are only stored, for show() to use.
     * On the sheet path, an existing sheet gets a rebuilt column in place without re-showing. On
     * the plain path, the window is dismissed, given a rebuilt column and shown again, which
     * reruns placement, the stack push and the callbacks.
     */
    @Override
    public void setContent(View body, View header, View footer) {
        this.contentView = body;
        this.headerView = header;
        this.footerView = footer;

        SheetLayout sheet = this.sheetView;
        boolean useSheet = this.useSheetLayout;
        if (useSheet) {
            if (sheet != null) {
                LinearLayout layout = buildLayout();
                sheet.setContent(layout);
            }
        } else {
            PopupWindow popup = this.popupWindow;
            if (popup != null) {
                if (popup.isShowing()) {
                    popup.dismiss();
                }
                LinearLayout contentLayout = buildLayout();
                popup.setContentView(contentLayout);
                popup.getContentView()
                        .setMinimumWidth(context.getResources().getDimensionPixelSize(
                                2131165737));
                show();
            }
        }
    }

    @Override
    public boolean isShowing() {
        // False before the first show(), since the window does not exist yet.
        PopupWindow popup = this.popupWindow;
        return popup != null && popup.isShowing();
    }
}
