/*
 * Static and instance helpers for view trees and text. They search up through ancestors and down
 * through descendants by id, type or tag, pick the renderer out of a browse response, set text
 * with link handling while hiding views with no visible text, and adjust gravity or a single
 * padding edge. The Context given at construction is used only for resource lookup in
 * setPaddingDimen.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.google.protobuf.GeneratedMessageLite;

public final class ViewUtils {
    public static final batd LOGGER = batd.forEnclosingClass();
    public static int counter;
    public final Context context;

    public ViewUtils(Context context) {
        this.context = context;
    }

    /**
     * Searches the view's own subtree first, then repeats from each parent in turn, so the nearest
     * ancestor subtree holding the id wins. Returns null once the next parent is not a View, as at
     * the top of the hierarchy.
     */
    public static View findViewByIdInAncestors(View view, int id) {
        View viewById = view.findViewById(id);
        return (viewById != null || !(view.getParent() instanceof View)) ? viewById : findViewByIdInAncestors((View) view.getParent(), id);
    }

    /**
     * Starts from the parent, so the view itself is never returned; yields the first ancestor that
     * is an instance of cls, or null when the chain ends.
     */
    public static Object findAncestorOfType(View view, Class cls) {
        ViewParent parent = view.getParent();
        while (parent != null && !cls.isInstance(parent)) {
            parent = parent.getParent();
        }
        return parent;
    }

    /**
     * Checks four valueCase values in a fixed order and returns the renderer of the first
     * match. Returns null when the model is null or none match. A null contents is read as
     * BrowseContents.DEFAULT_INSTANCE.
     */
    public static Object extractRenderer(BrowseResponseModel browseResponseModel) {
        GeneratedMessageLite tabRenderer = null;
        if (browseResponseModel != null) {
            BrowseResponse continuationEndpointOrLoggingUrl = browseResponseModel.response;
            BrowseContents item = continuationEndpointOrLoggingUrl.contents;
            BrowseContents tvBrowseRenderer = item == null ? BrowseContents.DEFAULT_INSTANCE : item;
            if (tvBrowseRenderer.valueCase == 46407682) {
                if (item == null) {
                    item = BrowseContents.DEFAULT_INSTANCE;
                }
                // item and tvBrowseRenderer refer to the same contents here, so this inner test
                // repeats the outer one and always takes the cast branch; the same holds for the
                // three checks below.
                tabRenderer = item.valueCase == 46407682 ? (BrowseRendererProto) item.value : BrowseRendererProto.DEFAULT_INSTANCE;
            } else {
                item = continuationEndpointOrLoggingUrl.contents;
                tvBrowseRenderer = item == null ? BrowseContents.DEFAULT_INSTANCE : item;
                if (tvBrowseRenderer.valueCase == 97168018) {
                    if (item == null) {
                        item = BrowseContents.DEFAULT_INSTANCE;
                    }
                    tabRenderer = item.valueCase == 97168018 ? (Entity) item.value : Entity.DEFAULT_INSTANCE;
                } else {
                    item = continuationEndpointOrLoggingUrl.contents;
                    tvBrowseRenderer = item == null ? BrowseContents.DEFAULT_INSTANCE : item;
                    if (tvBrowseRenderer.valueCase == 116164391) {
                        if (item == null) {
                            item = BrowseContents.DEFAULT_INSTANCE;
                        }
                        tabRenderer = item.valueCase == 116164391 ? (OfflinePlaylistProto) item.value : OfflinePlaylistProto.DEFAULT_INSTANCE;
                    } else {
                        item = continuationEndpointOrLoggingUrl.contents;
                        tvBrowseRenderer = item == null ? BrowseContents.DEFAULT_INSTANCE : item;
                        if (tvBrowseRenderer.valueCase == 220023574) {
                            if (item == null) {
                                item = BrowseContents.DEFAULT_INSTANCE;
                            }
                            tabRenderer = item.valueCase == 220023574 ? (DvrRuleProto) item.value : DvrRuleProto.DEFAULT_INSTANCE;
                        }
                    }
                }
            }
        }
        return tabRenderer;
    }

    /**
     * Depth-first and post-order: a ViewGroup child is searched recursively rather than tested
     * itself, but every group adds itself after its descendants when it matches. For a
     * LinearLayout holding a TextView, asking for View returns the TextView, then the
     * LinearLayout.
     */
    public static List findAllOfType(ViewGroup viewGroup, Class cls) {
        ArrayList arrayList = new ArrayList();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                arrayList.addAll(findAllOfType((ViewGroup) childAt, cls));
            } else if (cls.isAssignableFrom(childAt.getClass())) {
                arrayList.add(childAt);
            }
        }
        if (cls.isAssignableFrom(viewGroup.getClass())) {
            arrayList.add(viewGroup);
        }
        return arrayList;
    }

    /**
     * Same post-order walk as findAllOfType, matching with tag.equals on each view's tag. A null
     * tag throws at the latest at the root's own check, while views with a null tag never match.
     */
    public static List findAllByTag(ViewGroup viewGroup, Object tag) {
        ArrayList arrayList = new ArrayList();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                arrayList.addAll(findAllByTag((ViewGroup) childAt, tag));
            } else if (tag.equals(childAt.getTag())) {
                arrayList.add(childAt);
            }
        }
        if (tag.equals(viewGroup.getTag())) {
            arrayList.add(viewGroup);
        }
        return arrayList;
    }

    /**
     * Text goes through CharSequenceConsumer.accept when the view implements it, otherwise through
     * setText. The view is then made VISIBLE (0) when hasVisibleText is true, or given
     * visibilityIfNoVisibleText otherwise.
     */
    public static void setTextOrHide(TextView textView, CharSequence text, int visibilityIfNoVisibleText) {
        if (textView instanceof CharSequenceConsumer) {
            ((CharSequenceConsumer) textView).accept(text);
        } else {
            textView.setText(text);
        }
        if (textView != null && !TextUtils.isEmpty(text) && (text instanceof Spanned)) {
            Spanned spanned = (Spanned) text;
            // Searching from -1 returns where the first ClickableSpan begins, or the length when
            // there is none, so a smaller value means at least one link. The view then gets
            // LinkMovementMethod, and its own click and long-click are turned off so that only the
            // spans react.
            if (spanned.nextSpanTransition(-1, spanned.length(), ClickableSpan.class) < spanned.length()) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setClickable(false);
                textView.setLongClickable(false);
            }
        }
        textView.setVisibility(true != hasVisibleText(text) ? visibilityIfNoVisibleText : 0);
    }

    /**
     * False for null, empty text, or "none" in any letter case such as "None" or "NONE";
     * lowercasing with Locale.US keeps the comparison independent of the device locale.
     */
    public static boolean hasVisibleText(CharSequence charSequence) {
        return (TextUtils.isEmpty(charSequence) || "none".equals(charSequence.toString().toLowerCase(Locale.US))) ? false : true;
    }

    /**
     * Covers three LayoutParams kinds. Any other kind is left unchanged, but setLayoutParams still
     * runs and requests a layout.
     */
    public final void setGravity(View view, int gravity) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof GravityLayoutParams) {
            ((GravityLayoutParams) layoutParams).gravity = gravity;
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = gravity;
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = gravity;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * edge picks the relative padding to replace: 1 start, 2 top, 3 end, 4 bottom. Any other value
     * reapplies the current padding unchanged. For example, edge 3 with a 16 px dimension sets
     * only the end padding to 16.
     */
    public final void setPaddingDimen(View view, int dimen, int edge) {
        Resources resources = this.context.getResources();
        int pixels = resources.getDimensionPixelSize(dimen);
        view.setPaddingRelative(edge == 1 ? pixels : view.getPaddingStart(), edge == 2 ? pixels : view.getPaddingTop(), edge == 3 ? pixels : view.getPaddingEnd(), edge == 4 ? pixels : view.getPaddingBottom());
    }
}
