/*
 * Places a popup frame beside an anchor view by choosing among several placements during
 * measurement. onMeasure calls computeLayout, which first measures the content at its preferred
 * size and then builds an ordered list of candidate positions. Each candidate is measured through
 * measureCandidate until one gives the full preferred size; otherwise the closest fit is kept. The
 * choice is stored in position, lastPosition and lastResult, and onLayout passes lastResult on to
 * the popup. Later measures try only lastPosition until resetAnchor clears it. Without anchorView,
 * onMeasure measures as a plain FrameLayout.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class AnchoredPopupLayout extends FrameLayout {
    /**
     * Required by computeLayout, which throws UninitializedPropertyAccessException while it is
     * null. Its window token decides whether any anchored position is tried at all.
     */
    public View anchorView;
    /**
     * Tried before every other candidate, but only when lastPosition is null and the anchor is
     * attached. It can win only by fitting the preferred size fully, never as a closest match.
     */
    public AnchorPosition pinnedPosition;
    /**
     * Set by onMeasure to the chosen placement. While it is non-null it is the only candidate, so
     * the popup keeps its side across measures until resetAnchor clears it.
     */
    public AnchorPosition lastPosition;
    /**
     * The four insets are added around the content width and height when measuring. They are
     * subtracted from the placement point, so the content itself lands on the computed spot.
     */
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    /**
     * Result of the latest anchored onMeasure, reported in onLayout; setContent and resetAnchor
     * clear it.
     */
    public PlacementResult lastResult;
    public bwqh layoutListener;
    public final LinearLayout contentLayout;
    /**
     * Preferred candidate, tried first unless it is NO_ANCHOR; onMeasure overwrites it with each
     * chosen placement.
     */
    public AnchorPosition position;
    /**
     * Passed to AnchorLayoutUtils.computeConstraints to build the anchor bounds and the safe area.
     */
    public int safeMargin;
    /**
     * Passed to computeSize, and added between the anchor edge and the popup in the placement
     * switch.
     */
    private final int gap;
    /**
     * Cap on content width before horizontal padding; computeLayout adds the padding to form
     * maxWidth.
     */
    private final int maxContentWidth;

    public AnchoredPopupLayout(Context context) {
        super(context, null, 0);
        contentLayout = new LinearLayout(context);
        position = AnchorPosition.BOTTOM_CENTER;
        safeMargin = context.getResources().getDimensionPixelSize(2131167546);
        gap = context.getResources().getDimensionPixelSize(2131165732);
        maxContentWidth = context.getResources().getDimensionPixelSize(2131165736);
    }

    /** Measures the popup for one candidate position and returns its full size including insets. */
    private final Size measureCandidate(AnchorPosition candidate, LayoutConstraints constraints, int preferredWidth,
            int preferredHeight, int maxWidth, int gapPixels, Map<Integer, Integer> heightCache) {
        Size available = AnchorLayoutUtils.computeSize(candidate, constraints, gapPixels);
        // Width is the smallest of the candidate's available width, the preferred width and
        // maxWidth, then raised to the content's minimum width. For example, available 800,
        // preferred 900, maxWidth 700 and minimum 0 give 700.
        int width = available.getWidth();
        if (preferredWidth <= width) {
            width = preferredWidth;
        }
        int contentWidth = maxWidth;
        if (width <= contentWidth) {
            contentWidth = width;
        }
        LinearLayout content = this.contentLayout;
        int minimumWidth = content.getMinimumWidth();
        if (contentWidth < minimumWidth) {
            contentWidth = minimumWidth;
        }
        int totalWidth = insetLeft + insetRight + contentWidth;
        // The frame is measured at exactly this width so the content wraps the same way it will be
        // laid out.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(totalWidth, View.MeasureSpec.EXACTLY);
        int verticalPadding = content.getPaddingTop() + content.getPaddingBottom();
        int contentHeight = preferredHeight;
        // Only non-empty content that ends up narrower than preferred is remeasured; otherwise
        // preferredHeight stands, because the width did not shrink.
        if (contentHeight > verticalPadding && contentWidth < preferredWidth) {
            // A narrower width may wrap the content, so its height is measured once per width and cached.
            Integer key = contentWidth;
            Integer cached = heightCache.get(key);
            if (cached == null) {
                // A zero spec is UNSPECIFIED with size 0, so the content reports its natural
                // height at this width. The insets are removed and the result is floored at the
                // vertical padding.
                super.onMeasure(widthSpec, 0);
                int measuredHeight = getMeasuredHeight() - (insetTop + insetBottom);
                int minimumHeight = content.getPaddingTop() + content.getPaddingBottom();
                cached = measuredHeight < minimumHeight ? minimumHeight : measuredHeight;
                heightCache.put(key, cached);
            }
            contentHeight = cached;
        }
        int availableHeight = available.getHeight();
        // Height is capped at the candidate's available height and floored at zero, so the final
        // AT_MOST pass never asks for more than the room beside the anchor.
        if (contentHeight > availableHeight) {
            contentHeight = availableHeight;
        }
        int totalHeight = (contentHeight < 0 ? 0 : contentHeight) + (insetTop + insetBottom);
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(totalHeight >= 0 ? totalHeight : 0, View.MeasureSpec.AT_MOST));
        // Width is the exact total computed above. Height is whatever the final pass produced,
        // which includes the insets and may be below the cap.
        return new Size(totalWidth, getMeasuredHeight());
    }

    /**
     * Removes the view from its current parent when that parent is a ViewGroup, since addView
     * rejects a view that already has one. A view without a parent is left as is.
     */
    private static final void detachFromParent(View view) {
        ViewParent parent = view.getParent();
        ViewGroup group;
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }
        if (group != null) {
            group.removeView(view);
        }
    }

    /**
     * Stores the candidate at the slot given by the old value of builder.c and increments c. It
     * throws once builder.d is set; computeLayout sets d after its last append, so the list cannot
     * grow once handed out.
     */
    private static void appendCandidate(bwnh builder, AnchorPosition candidate) {
        if (builder.d) {
            throw new UnsupportedOperationException();
        }
        int index = builder.c;
        builder.h();
        builder.g(builder.c + 1);
        Object[] items = builder.b;
        int size = builder.c;
        System.arraycopy(items, index, items, index + 1, size - index);
        builder.c++;
        builder.b[index] = candidate;
    }

    /**
     * Tries the candidate positions in order and returns the first one that fits the preferred size;
     * otherwise the one that comes closest to it.
     */
    public final PlacementResult computeLayout() {
        LinearLayout content = this.contentLayout;
        int horizontalPadding = content.getPaddingLeft() + content.getPaddingRight();
        View anchor = this.anchorView;
        if (anchor == null) {
            UninitializedPropertyAccessException error = new UninitializedPropertyAccessException("lateinit property anchorView has not been initialized");
            throw error;
        }
        // maxWidth includes horizontal padding; for example, maxContentWidth 600 with padding 16
        // and 16 gives 632.
        int maxWidth = maxContentWidth + horizontalPadding;
        LayoutConstraints constraints = AnchorLayoutUtils.computeConstraints(anchor, safeMargin);
        // First pass: width up to the insets plus maxWidth, height unspecified, giving the size
        // the content wants. Both results are reduced by the insets, then floored at the minimum
        // width and at the vertical padding.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(insetLeft + insetRight + maxWidth, View.MeasureSpec.AT_MOST), 0);
        int preferredWidth = getMeasuredWidth() - (insetLeft + insetRight);
        int minimumWidth = content.getMinimumWidth();
        if (preferredWidth < minimumWidth) {
            preferredWidth = minimumWidth;
        }
        int preferredHeight = getMeasuredHeight() - (insetTop + insetBottom);
        int minimumHeight = content.getPaddingTop() + content.getPaddingBottom();
        if (preferredHeight < minimumHeight) {
            preferredHeight = minimumHeight;
        }
        // Candidate order is lastPosition alone when it is set. NO_ANCHOR alone when the anchor
        // has no window token or its natural position is NO_ANCHOR. Otherwise it is position
        // (unless NO_ANCHOR), then the natural position, its opposite and a side position, each
        // added once.
        AnchorPosition last = this.lastPosition;
        Collection candidates;
        if (last != null) {
            candidates = Collections.singletonList(last);
        } else {
            View attachedAnchor = this.anchorView;
            if (attachedAnchor == null) {
                UninitializedPropertyAccessException error = new UninitializedPropertyAccessException("lateinit property anchorView has not been initialized");
                throw error;
            }
            if (attachedAnchor.getWindowToken() == null) {
                candidates = Collections.singletonList(AnchorPosition.NO_ANCHOR);
            } else {
                AnchorPosition preferred = this.position;
                AnchorPosition natural = AnchorLayoutUtils.getAnchorPosition(constraints);
                AnchorPosition opposite = AnchorPosition.NO_ANCHOR;
                if (natural == opposite) {
                    candidates = Collections.singletonList(opposite);
                } else {
                    bwnh builder = new bwnh(4);
                    if (preferred != opposite) {
                        appendCandidate(builder, preferred);
                    }
                    if (!builder.contains(natural)) {
                        appendCandidate(builder, natural);
                    }
                    // Picks the placement across the anchor from the natural one. Case 8 keeps
                    // NO_ANCHOR, which the contains check below then appends if it is absent.
                    switch (natural.ordinal()) {
                        case 0:
                            opposite = AnchorPosition.TOP_RIGHT;
                            break;
                        case 1:
                            opposite = AnchorPosition.TOP_CENTER;
                            break;
                        case 2:
                            opposite = AnchorPosition.TOP_LEFT;
                            break;
                        case 3:
                            opposite = AnchorPosition.BOTTOM_RIGHT;
                            break;
                        case 4:
                            opposite = AnchorPosition.BOTTOM_CENTER;
                            break;
                        case 5:
                            opposite = AnchorPosition.BOTTOM_LEFT;
                            break;
                        case 6:
                            opposite = AnchorPosition.LEFT;
                            break;
                        case 7:
                            opposite = AnchorPosition.RIGHT;
                            break;
                        case 8:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    if (!builder.contains(opposite)) {
                        appendCandidate(builder, opposite);
                    }
                    Rect anchorBounds = constraints.anchorBounds;
                    Rect safeArea = constraints.safeArea;
                    AnchorPosition side;
                    // The side candidate points toward the safe area's center: an anchor left of
                    // that center gets RIGHT, otherwise LEFT.
                    if (anchorBounds.centerX() < safeArea.centerX()) {
                        side = AnchorPosition.RIGHT;
                    } else {
                        side = AnchorPosition.LEFT;
                    }
                    if (!builder.contains(side)) {
                        appendCandidate(builder, side);
                    }
                    // Sealing the list makes any later appendCandidate call on it throw.
                    if (builder.d) {
                        throw new UnsupportedOperationException();
                    }
                    builder.d = true;
                    if (builder.c > 0) {
                        candidates = builder;
                    } else {
                        candidates = bwnh.a;
                    }
                }
            }
        }
        AnchorPosition pinned = this.pinnedPosition;
        AnchorPosition bestPosition = null;
        // Pinned is dropped when a last position exists or the anchor is detached, matching the
        // single-candidate lists built above.
        if (this.lastPosition == null) {
            View attachedAnchor = this.anchorView;
            if (attachedAnchor == null) {
                UninitializedPropertyAccessException error = new UninitializedPropertyAccessException("lateinit property anchorView has not been initialized");
                throw error;
            }
            if (attachedAnchor.getWindowToken() == null) {
                pinned = null;
            }
        } else {
            pinned = null;
        }
        // Heights are cached per content width for this call only, so candidates that share a
        // width share one measure pass.
        LinkedHashMap<Integer, Integer> heightCache = new LinkedHashMap<>();
        Collection pinnedCandidates;
        if (pinned != null) {
            pinnedCandidates = Collections.singletonList(pinned);
        } else {
            pinnedCandidates = CollectionsKt.emptyList();
        }
        // Pinned, when present, sits at index 0, which is how isPinned recognises it inside the
        // loop.
        ArrayList allCandidates = new ArrayList<>(pinnedCandidates.size() + candidates.size());
        allCandidates.addAll(pinnedCandidates);
        allCandidates.addAll(candidates);
        Iterator iterator = allCandidates.iterator();
        double bestDistance = Double.MAX_VALUE;
        AnchorPosition measuredPosition = null;
        int index = 0;
        int bestX = 0;
        int bestY = 0;
        int bestHeight = 0;
        int bestWidth = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            AnchorPosition candidate = (AnchorPosition) iterator.next();
            boolean isPinned = pinned != null && index == 0;
            int gapPixels = this.gap;
            Size available = AnchorLayoutUtils.computeSize(candidate, constraints, gapPixels);
            int width = available.getWidth();
            if (preferredWidth <= width) {
                width = preferredWidth;
            }
            if (width > maxWidth) {
                width = maxWidth;
            }
            int minimumContentWidth = content.getMinimumWidth();
            if (width < minimumContentWidth) {
                width = minimumContentWidth;
            }
            // Skips a candidate whose width, after being raised to the minimum width, is still
            // wider than the space it offers.
            if (width <= available.getWidth()) {
                measuredPosition = candidate;
                // measuredPosition records which candidate the view was last measured for; it is
                // checked after the loop.
                Size measured = measureCandidate(measuredPosition, constraints, preferredWidth, preferredHeight, maxWidth, gapPixels, heightCache);
                int height = measured.getHeight();
                int contentHeight = height - (insetTop + insetBottom);
                // A candidate whose height comes out below the vertical padding has no room for
                // content and is skipped.
                if (contentHeight >= content.getPaddingTop() + content.getPaddingBottom()) {
                    Rect anchorBounds = constraints.anchorBounds;
                    Rect safeArea = constraints.safeArea;
                    int left;
                    int top;
                    // Raw placement: cases 0 to 2 sit below the anchor, aligned to its left edge,
                    // center or right edge, and 3 to 5 sit above with the same alignments. Case 6
                    // is right of the anchor and 7 left of it, both vertically centered. Case 8 is
                    // centered at the bottom of the safe area.
                    switch (measuredPosition.ordinal()) {
                        case 0:
                            left = anchorBounds.left;
                            top = anchorBounds.bottom + gapPixels;
                            break;
                        case 1:
                            left = anchorBounds.centerX() - width / 2;
                            top = anchorBounds.bottom + gapPixels;
                            break;
                        case 2:
                            left = anchorBounds.right - width;
                            top = anchorBounds.bottom + gapPixels;
                            break;
                        case 3:
                            left = anchorBounds.left;
                            top = anchorBounds.top - gapPixels - contentHeight;
                            break;
                        case 4:
                            left = anchorBounds.centerX() - width / 2;
                            top = anchorBounds.top - gapPixels - contentHeight;
                            break;
                        case 5:
                            left = anchorBounds.right - width;
                            top = anchorBounds.top - gapPixels - contentHeight;
                            break;
                        case 6:
                            left = anchorBounds.right + gapPixels;
                            top = anchorBounds.centerY() - contentHeight / 2;
                            break;
                        case 7:
                            left = anchorBounds.left - gapPixels - width;
                            top = anchorBounds.centerY() - contentHeight / 2;
                            break;
                        case 8:
                            left = safeArea.centerX() - width / 2;
                            top = safeArea.bottom - contentHeight;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The point is clamped into the safe area; for example, area 0 to 1080, width
                    // 600 and a raw left of 700 give 480. When the popup is larger than the area,
                    // the upper bound falls back to the lower one, pinning it to the left or top
                    // edge.
                    int x = RangesKt.coerceIn(left, safeArea.left, Math.max(safeArea.left, safeArea.right - width));
                    int y = RangesKt.coerceIn(top, safeArea.top, Math.max(safeArea.top, safeArea.bottom - contentHeight));
                    Point point = new Point(x, y);
                    // Offsets move the frame up and left by the insets, so the content rather than
                    // the frame lands on the clamped point.
                    int offsetX = point.x - insetLeft;
                    int offsetY = point.y - insetTop;
                    // A candidate that gives the full preferred size wins at once, pinned or not,
                    // ending the search.
                    if (width >= preferredWidth && contentHeight >= preferredHeight) {
                        return new PlacementResult(measuredPosition, new Size(width + (insetLeft + insetRight), height), new Point(offsetX, offsetY));
                    }
                    // Partial fits compete by Euclidean shortfall; for example, preferred 600 by
                    // 400 and a fit of 500 by 400 gives a distance of 100. Ties keep the earlier
                    // candidate because the comparison is strict.
                    if (!isPinned) {
                        int missingWidth = preferredWidth - width;
                        if (missingWidth < 0) {
                            missingWidth = 0;
                        }
                        int missingHeight = preferredHeight - contentHeight;
                        if (missingHeight < 0) {
                            missingHeight = 0;
                        }
                        double distance = Math.hypot(missingWidth, missingHeight);
                        if (distance < bestDistance) {
                            bestWidth = measured.getWidth();
                            bestPosition = measuredPosition;
                            bestHeight = height;
                            bestDistance = distance;
                            bestX = offsetX;
                            bestY = offsetY;
                        }
                    }
                }
            }
            index = nextIndex;
        }
        PlacementResult result;
        if (bestPosition != null) {
            // The last measure pass must match the chosen position.
            if (measuredPosition != bestPosition) {
                measureCandidate(bestPosition, constraints, preferredWidth, preferredHeight, maxWidth, this.gap, heightCache);
            }
            result = new PlacementResult(bestPosition, new Size(bestWidth, bestHeight), new Point(bestX, bestY));
        } else {
            // When no candidate was usable, BOTTOM_CENTER is reported at the origin with zero
            // height. Its width is the preferred width capped at maxWidth, plus the insets.
            result = new PlacementResult(AnchorPosition.BOTTOM_CENTER, new Size((preferredWidth <= maxWidth ? preferredWidth : maxWidth) + (insetLeft + insetRight), 0), new Point(0, 0));
        }
        return result;
    }

    /**
     * Clears the cached placement so the next measure builds the full candidate list again. When
     * the anchor is attached, it also resets position to the natural position computed with a zero
     * margin.
     */
    public final void resetAnchor() {
        lastPosition = null;
        lastResult = null;
        View anchor = this.anchorView;
        if (anchor != null && anchor.getWindowToken() != null) {
            View attachedAnchor = this.anchorView;
            if (attachedAnchor == null) {
                UninitializedPropertyAccessException error = new UninitializedPropertyAccessException("lateinit property anchorView has not been initialized");
                throw error;
            }
            position = attachedAnchor.getWindowToken() == null
                    ? AnchorPosition.NO_ANCHOR
                    : AnchorLayoutUtils.getAnchorPosition(AnchorLayoutUtils.computeConstraints(attachedAnchor, 0));
        }
    }

    /**
     * Rebuilds the content with either a centered progress spinner or up to three supplied views.
     * It drops lastResult so onLayout reports nothing until the next anchored measure.
     */
    public final void setContent(final View view, final View view2, final View view3, final boolean showProgress) {
        this.lastResult = null;
        LinearLayout content = this.contentLayout;
        content.removeAllViews();
        if (showProgress) {
            final int dimensionPixelSize = this.getContext().getResources().getDimensionPixelSize(2131165739);
            final RelativeLayout relativeLayout = new RelativeLayout(this.getContext());
            final ProgressBar progressBar = new ProgressBar(relativeLayout.getContext());
            // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, and rule 13 centers the spinner in its
            // parent. The spinner row gets a fixed height from resources.
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.addRule(13);
            relativeLayout.addView(progressBar, layoutParams);
            content.addView(relativeLayout, new LinearLayout.LayoutParams(-1, dimensionPixelSize));
        }
        else {
            if (view != null) {
                detachFromParent(view);
                content.addView(view, new LinearLayout.LayoutParams(-1, -2));
            }
            if (view2 != null) {
                detachFromParent(view2);
                // Only the middle view has weight 1, so it takes any leftover space along the
                // layout's orientation while the others keep their wrapped size.
                content.addView(view2, new LinearLayout.LayoutParams(-1, -2, 1.0f));
            }
            if (view3 != null) {
                detachFromParent(view3);
                content.addView(view3, new LinearLayout.LayoutParams(-1, -2));
            }
        }
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final WindowInsets windowInsets) {
        // New insets trigger a layout request, so onMeasure runs computeLayout again.
        this.requestLayout();
        WindowInsets windowInsets2 = super.onApplyWindowInsets(windowInsets);
        return windowInsets2;
    }

    @Override
    protected final void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
        super.onLayout(b, n, n2, n3, n4);
        // Reports the latest measured result through the listener, which is cast to
        // PopupLayoutCallback. Nothing happens before the first anchored measure or when no
        // listener is set.
        final PlacementResult lastResult = this.lastResult;
        if (lastResult != null) {
            final bwqh listener = this.layoutListener;
            if (listener != null) {
                ContextualSheetPopup.updatePopupBounds(((PopupLayoutCallback) listener).popup, lastResult);
            }
        }
    }

    @Override
    protected final void onMeasure(final int n, final int n2) {
        if (this.anchorView == null) {
            super.onMeasure(n, n2);
        } else {
            PlacementResult computeLayout = this.computeLayout();
            // The choice becomes both the preferred and the sticky position, so later measures
            // keep it until resetAnchor.
            this.lastPosition = this.position = computeLayout.placement;
            this.lastResult = computeLayout;
            Size size = computeLayout.size;
            this.setMeasuredDimension(size.getWidth(), size.getHeight());
        }
    }
}
