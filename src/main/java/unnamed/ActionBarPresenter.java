/*
 * Builds and hands out one header view for a panel host. On first request it inflates one of two
 * layouts, chosen by whether the styler's typography config is compact. It then looks up the text,
 * image, close-button and stub views, clears and hides them, and styles the three text views.
 * Compact layouts are styled through style keys on the styler; the others get theme text
 * appearances plus the cached typeface and color. getHeaderView and createView share that one-time
 * inflation and return the same root, while getContentView returns null. setInteractive inflates
 * the stub on its first true call and afterwards only toggles its visibility.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

public final class ActionBarPresenter implements ViewHost {
    private final Context context;
    private final TypographyStyler textStyler;
    /**
     * Resolved once from a theme attribute in the constructor and applied only in the non-compact
     * branch, to the subtitle and detail views.
     */
    private final int textColor;
    /**
     * Written by setRenderer; it is public, so other code can read it directly.
     */
    public PanelKeyHolder model;
    /**
     * Resolved once at construction; when it is null the collapsed title keeps whatever typeface
     * its text appearance gives it.
     */
    private final Typeface typeface;
    /**
     * Replaced by setHandler only when a different holder instance is passed.
     */
    private PanelItemHolder listener;
    private View rootView;
    private TextView collapsedTitleView;
    private TextView subtitleView;
    private TextView detailView;
    private ImageView thumbnailView;
    private ImageView actionView;
    private ImageView closeButtonView;
    /**
     * Null until setInteractive(true) first inflates expandedStub. Once set it is the only handle
     * to that view, because an inflated ViewStub removes itself from the hierarchy and cannot be
     * inflated again.
     */
    private ImageView expandedImageView;
    private ViewStub expandedStub;
    private final ImageLoader imageLoader;
    /**
     * Created from imageLoader over the avatar ImageView during inflation, so it stays null until
     * the first getHeaderView or createView call.
     */
    private AvatarBinder avatarBinder;

    public ActionBarPresenter(Context ctx, TypographyStyler textStyler, ImageLoader imageLoader) {
        this.context = ctx;
        this.textStyler = textStyler;
        // The constructor reads theme values, so ctx must carry the app theme for the color and
        // style lookups to resolve.
        this.textColor = ThemeColors.resolveColor(ctx, 2130971117);
        this.typeface = FontFamily.YOUTUBE_SANS_BOLD.getTypeface(ctx, 0);
        this.imageLoader = imageLoader;
    }

    /**
     * Runs its body only while rootView is null, so every view lookup and reset happens once per
     * presenter. The styler is cast to DefaultTypographyStyler to reach its config, so any other
     * TypographyStyler implementation fails here with a ClassCastException.
     */
    private final void inflateViews() {
        if (this.rootView == null) {
            Context ctx = this.context;
            TypographyStyler styler = this.textStyler;
            TypographyConfig config = ((DefaultTypographyStyler) styler).config;
            LayoutInflater inflater = LayoutInflater.from(ctx);
            // The same isCompact answer later picks the styling branch for each text view, which
            // keeps the layout and its styling consistent.
            int resourceId = config.isCompact() ? 2131624674 : 2131624673;
            // Inflated with a null parent, so the root's own layout params are not applied until
            // the caller adds it to a container.
            this.rootView = inflater.inflate(resourceId, null);
            int headerTextViewId = 2131429924;
            View inflated = this.rootView.findViewById(headerTextViewId);
            this.collapsedTitleView = (TextView) inflated;
            int subtitleId = 2131429759;
            View subtitle = this.rootView.findViewById(subtitleId);
            this.subtitleView = (TextView) subtitle;

            int detailId = 2131429301;
            View detail = this.rootView.findViewById(detailId);
            this.detailView = (TextView) detail;

            int thumbId = 2131428587;
            View thumb = this.rootView.findViewById(thumbId);
            this.thumbnailView = (ImageView) thumb;
            int defaultThumbnailViewId = 2131429343;
            ImageView defaultThumbnailView = (ImageView) this.rootView.findViewById(defaultThumbnailViewId);
            int avatarId = 2131429483;
            View avatar = this.rootView.findViewById(avatarId);
            ImageView accountImageView = (ImageView) avatar;
            this.actionView = accountImageView;
            this.avatarBinder = this.imageLoader.create(accountImageView);
            int closeButtonId = 2131429892;
            View close = this.rootView.findViewById(closeButtonId);
            this.closeButtonView = (ImageView) close;
            int viewStubId = 2131427601;
            View closeButtonStub = this.rootView.findViewById(viewStubId);
            // The stub stored here is the one setInteractive inflates later.
            this.expandedStub = (ViewStub) closeButtonStub;
            TextView titleView = this.collapsedTitleView;
            // findViewById returns null when the inflated layout lacks an id, so each view is
            // guarded. Each text view is cleared and set GONE, and the root's content description
            // is cleared along with it; the same reset repeats for the subtitle and detail views.
            if (titleView != null) {
                titleView.setText(null);
                titleView.setVisibility(8);
                View root = this.rootView;
                if (root != null) {
                    root.setContentDescription(null);
                }
            }

            TextView subtitleTextView = this.subtitleView;
            if (subtitleTextView != null) {
                subtitleTextView.setText(null);
                subtitleTextView.setVisibility(8);
                View root = this.rootView;
                if (root != null) {
                    root.setContentDescription(null);
                }
            }

            if (this.collapsedTitleView != null) {
                // Compact styling builds one style key per view: the title uses role 2 and size 2,
                // the subtitle role 3 and size 2, and the detail role 3 and size 3, all with line
                // height and weight 1. The cast requires those views to be
                // YouTubeAppCompatTextView in the compact layout.
                if (config.isCompact()) {
                    ElementBuilder elementStyleBuilder = new ElementBuilder();
                    elementStyleBuilder.fontLineHeight = 1;
                    elementStyleBuilder.fontWeight = 1;
                    elementStyleBuilder.fontRole = 2;
                    elementStyleBuilder.fontSize = 2;
                    styler.applyAppCompatStyle(elementStyleBuilder.getKey(), ctx, (YouTubeAppCompatTextView) this.collapsedTitleView);
                } else {
                    // Non-compact styling applies a theme-resolved text appearance first, then
                    // overrides its typeface with the bold one when it is available.
                    this.collapsedTitleView.setTextAppearance(ctx, ThemeColors.getStyleResource(ctx, 2130971113));
                    Typeface boldTypeface = this.typeface;
                    if (boldTypeface != null) {
                        this.collapsedTitleView.setTypeface(boldTypeface);
                    }
                }
            }

            TextView detailTextView = this.detailView;
            if (detailTextView != null) {
                detailTextView.setText(null);
                detailTextView.setVisibility(8);
                View root = this.rootView;
                if (root != null) {
                    root.setContentDescription(null);
                }
            }

            View thumbnail = this.thumbnailView;
            if (thumbnail != null) {
                thumbnail.setVisibility(8);
            }

            if (this.subtitleView != null) {
                if (config.isCompact()) {
                    ElementBuilder elementStyleBuilder2 = new ElementBuilder();
                    elementStyleBuilder2.fontLineHeight = 1;
                    elementStyleBuilder2.fontWeight = 1;
                    elementStyleBuilder2.fontRole = 3;
                    elementStyleBuilder2.fontSize = 2;
                    styler.applyAppCompatStyle(elementStyleBuilder2.getKey(), ctx, (YouTubeAppCompatTextView) this.subtitleView);
                } else {
                    // The color is set after setTextAppearance because applying a text appearance
                    // can replace a text color set earlier.
                    this.subtitleView.setTextAppearance(ctx, ThemeColors.getStyleResource(ctx, 2130971104));
                    this.subtitleView.setTextColor(this.textColor);
                }
            }

            if (this.detailView != null) {
                if (config.isCompact()) {
                    ElementBuilder elementStyleBuilder4 = new ElementBuilder();
                    elementStyleBuilder4.fontLineHeight = 1;
                    elementStyleBuilder4.fontWeight = 1;
                    elementStyleBuilder4.fontRole = 3;
                    elementStyleBuilder4.fontSize = 3;
                    styler.applyAppCompatStyle(elementStyleBuilder4.getKey(), ctx, (YouTubeAppCompatTextView) this.detailView);
                } else {
                    this.detailView.setTextAppearance(ctx, ThemeColors.getStyleResource(ctx, 2130971113));
                    this.detailView.setTextColor(this.textColor);
                }
            }

            // Clears the binder's model and extras, so the binder has nothing to show and its view
            // ends up GONE.
            AvatarBinder accountImageViewBinder = this.avatarBinder;
            if (accountImageViewBinder != null) {
                accountImageViewBinder.extraParams = null;
                accountImageViewBinder.model = null;
                if (accountImageViewBinder.model != null) {
                    View view1 = accountImageViewBinder.view;
                    view1.setVisibility(0);
                    view1.setEnabled(!accountImageViewBinder.model.isLoading);
                    view1.setClickable(!accountImageViewBinder.model.isLoading);
                    ImpressionLog displayCmd = accountImageViewBinder.model;
                    String description;
                    if ((displayCmd.bitField & 131072) != 0) {
                        MediaInfo2 uiCommand = displayCmd.contentDescription;
                        description = (uiCommand == null ? MediaInfo2.DEFAULT_INSTANCE : uiCommand).label;
                    } else {
                        description = null;
                    }
                    if (description != null) {
                        view1.setContentDescription(description);
                    }
                    throw null;
                }

                accountImageViewBinder.view.setVisibility(8);
            }

            // The close button starts hidden, with no click listener attached.
            View closeButton = this.closeButtonView;
            if (closeButton != null) {
                closeButton.setVisibility(8);
                this.closeButtonView.setOnClickListener(null);
            }

        }
    }

    @Override
    public final View getContentView() {
        // This host provides only a header view; there is no separate content view.
        return null;
    }

    @Override
    public final View getHeaderView() {
        // Inflates on the first call; later calls return the same root instance.
        this.inflateViews();
        return this.rootView;
    }

    @Override
    public final View createView(Context ctx) {
        // Uses the constructor's context rather than ctx, and returns the same root as
        // getHeaderView.
        this.inflateViews();
        return this.rootView;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void setInteractive(boolean interactive) {
        // Example: the first setInteractive(true) inflates the stub, stores the ImageView and
        // attaches a PresenterClickListener; later calls only switch it between VISIBLE (0) and
        // GONE (8). A false call before inflation does nothing. A true call does nothing before
        // inflateViews has run, because the stub field is still null.
        View expanded = this.expandedImageView;
        if (expanded != null) {
            expanded.setVisibility(interactive ? 0 : 8);
        } else if (interactive) {
            ViewStub viewStub = this.expandedStub;
            if (viewStub != null) {
                this.expandedImageView = (ImageView) viewStub.inflate();
                this.expandedImageView.setOnClickListener(new PresenterClickListener(this));
            }
        }

    }

    @Override
    public final void addListener(ItemSelectListener selectListener) {
    }

    @Override
    public final void setCallback(ViewCallback callback) {
    }

    @Override
    public final void setData(PanelData data) {
    }

    @Override
    public final boolean isLoading() {
        // Reports loading unconditionally.
        return true;
    }

    @Override
    public final void setRenderer(PanelKeyHolder model) {
        this.model = model;
    }

    @Override
    public final void setHandler(PanelItemHolder itemHolder) {
        // Assigns only on change; passing the same holder again changes nothing.
        if (this.listener != itemHolder) {
            this.listener = itemHolder;
        }

    }
}
