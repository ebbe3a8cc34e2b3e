/*
 * Fills one help-link row from a HelpLinkUiData. The constructor inflates the row layout once, and
 * getItemView hands back that same view, so every bindItem call overwrites what an earlier bind
 * left on it. bindItem hides the row when text is missing. Otherwise it sets the colours, the text
 * for the playing or normal state, the sizes and the icon. It then logs a child visual element
 * through the presenter's interaction logger and attaches a click listener. unbind does nothing,
 * so all per-item state is reset only by the next bind.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

public final class HelpLinkItemView implements ItemHolder2 {
    public final Context context;
    public final HelpPresenter presenter;
    private final android.content.res.Resources resources;
    private final View view;

    public HelpLinkItemView(Context context, HelpPresenter presenter, android.content.res.Resources resources) {
        this.context = context;
        // Inflated with no parent; this single view is reused for every item bound to this holder.
        this.view = View.inflate(context, 2131624547, null);
        this.presenter = presenter;
        this.resources = resources;
    }

    @Override
    public final View getItemView() {
        return this.view;
    }

    /**
     * Nothing is cleared on unbind; text, visibility, drawable and listener persist until the next
     * bindItem replaces them.
     */
    @Override
    public final void unbind(HolderRegistry registry) {
    }

    @Override
    public final void bindItem(ItemState2 itemState, Object object) {
        View view2 = this.view;

        TextView headingView;
        TextView subheadingView;
        TextView playingHeadingView;
        ImageView iconImageView;
        LinearLayout iconContainer;
        LinearLayout helpLinkItem;

        // The bound object must be a HelpLinkUiData, otherwise this cast throws
        // ClassCastException.
        HelpLinkUiData uiData = (HelpLinkUiData) object;

        headingView = (TextView) view2.findViewById(2131428079);
        subheadingView = (TextView) view2.findViewById(2131428077);
        playingHeadingView = (TextView) view2.findViewById(2131428073);
        iconImageView = (ImageView) view2.findViewById(2131428075);
        iconContainer = (LinearLayout) view2.findViewById(2131428074);
        helpLinkItem = (LinearLayout) view2.findViewById(2131428076);

        IconCompat icon = uiData.icon;
        String heading = uiData.title;
        String subheading = uiData.subtitle;
        // If any of these views is missing from the layout, the whole bind is skipped and the row
        // keeps its previous state.
        if (headingView != null && subheadingView != null && playingHeadingView != null && iconImageView != null && helpLinkItem != null) {
            // A null or empty title or subtitle hides the row (8 is View.GONE) and returns early,
            // even when isPlaying is set, so no icon, logging or listener is applied.
            if (TextUtils.isEmpty(heading) || TextUtils.isEmpty(subheading)) {
                helpLinkItem.setVisibility(8);
                return;
            }
            Context context = this.context;
            headingView.setTextColor(ThemeColors.resolveColor(context, 2130971115));
            subheadingView.setTextColor(ThemeColors.resolveColor(context, 2130971117));
            playingHeadingView.setTextColor(ThemeColors.resolveColor(context, 2130971115));
            // In the playing state the data's own title and subtitle are not shown: the heading
            // gets a fixed string chosen by the logger's mode ("m" picks the first), the
            // subheading is hidden and the second heading is shown (0 is View.VISIBLE).
            if (uiData.isPlaying) {
                int foo;

                if(presenter.interactionLogger.mode.equals("m")){
                    foo = 2132018192;
                } else {
                    foo = 2132017907;
                }

                headingView.setText(foo);
                subheadingView.setVisibility(8);
                playingHeadingView.setText(2132018641);
                playingHeadingView.setVisibility(0);
            } else {
                headingView.setText(heading);
                subheadingView.setText(subheading);
                subheadingView.setVisibility(0);
                playingHeadingView.setVisibility(8);
            }
            // getDimension returns pixels as a float; the int cast truncates, for example 47.6
            // becomes 47.
            int containerWidth = (int) this.resources.getDimension(2131165864);
            int containerHeight = (int) this.resources.getDimension(2131165863);
            HelpOptions options = this.presenter.options;
            iconContainer.setLayoutParams(new LinearLayout.LayoutParams(containerWidth, containerHeight));
            iconContainer.requestLayout();

            // With a null icon the ImageView keeps whatever drawable and scale type an earlier
            // bind set on it.
            if (icon != null) {

                Context iconContext = helpLinkItem.getContext();

                // A resource icon stores "package:type/name"; re-resolve its id against the owning package
                if (icon.mType == 2) {
                    Object resourceObject = icon.mObj1;
                    if (resourceObject != null) {
                        String fullName = (String) resourceObject;
                        if (fullName.contains(":")) {
                            // For "pkg:drawable/help" this yields package "pkg", type "drawable"
                            // and name "help"; the -1 limit keeps trailing empty parts.
                            String typeAndName = fullName.split(":", -1)[1];
                            String resourceType = typeAndName.split("/", -1)[0];
                            String resourceName = typeAndName.split("/", -1)[1];
                            String resourcePackage = fullName.split(":", -1)[0];
                            if (!"0_resource_name_obfuscated".equals(resourceName)) {
                                String iconPackage = icon.getResPackage();
                                Resources iconResources;
                                // The "android" package is resolved against system resources; any
                                // other package needs its installed application's resources from
                                // PackageManager.
                                if ("android".equals(iconPackage)) {
                                    iconResources = Resources.getSystem();
                                } else {
                                    PackageManager packageManager = iconContext.getPackageManager();
                                    try {
                                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(iconPackage,
                                                8192);
                                        if (applicationInfo != null) {
                                            iconResources = packageManager.getResourcesForApplication(applicationInfo);
                                        } else {
                                            iconResources = null;
                                        }
                                    } catch (PackageManager.NameNotFoundException e) {
                                        // A missing package is logged and treated like absent
                                        // resources, so the stored id below stays unchanged.
                                        Log.e("IconCompat", String.format("Unable to find pkg=%s for icon", iconPackage), e);
                                        iconResources = null;
                                    }
                                }
                                // Without resources the stored id is reused, making the next
                                // comparison a no-op; getIdentifier returns 0 when the name is not
                                // found, and that 0 replaces the stored id.
                                int identifier = iconResources != null
                                        ? iconResources.getIdentifier(resourceName, resourceType, resourcePackage)
                                        : icon.mInt1;
                                if (icon.mInt1 != identifier) {
                                    icon.mInt1 = identifier;
                                }
                            }
                        }
                    }
                }

                    // The icon is converted to a platform Icon and its drawable is loaded
                    // synchronously on the binding thread.
                    Drawable drawable = IconCompatConverter.toIcon(icon, iconContext).loadDrawable(iconContext);
                    iconImageView.setImageDrawable(drawable);

                    // The bitmap is read only for its shape: for example 200x100 or 100x100
                    // stretches to fill (FIT_XY), while 100x200 keeps its aspect ratio centred
                    // (FIT_CENTER).
                    Bitmap bitmap = uiData.bitmap;
                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int image_width = bitmap.getWidth();
                        HelpOptions options2 = this.presenter.options;
                        android.content.res.Resources resources2 = this.resources;
                        LinearLayout.LayoutParams params;

                        int maxWidth = (int) resources2.getDimension(2131165863);
                        if (image_width >= height) {
                            iconImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        } else {
                            iconImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }

                        // The image gets the same two dimensions as the container; the value named
                        // maxWidth is passed as the height.
                        params = new LinearLayout.LayoutParams((int) resources2.getDimension(2131165864), maxWidth);
                        iconImageView.setLayoutParams(params);
                        iconImageView.requestLayout();
                    }

            }

            // Needed because a recycled row may have been hidden by an earlier bind that had empty
            // text.
            helpLinkItem.setVisibility(0);

            // When logChild returns an element, it replaces the logger's parentElement, so the
            // next logged child hangs under it; a null result leaves the parent as it was.
            HelpInteractionLogger logger = this.presenter.interactionLogger;
            ElementTypes local = ElementTypes.of(162179);
            VisualElement element = logger.parentElement;
            element = logger.logChild(element, local);
            if (element != null) {
                logger.parentElement = element;
            }
            // The listener receives this holder, through which it can reach the public context and
            // presenter fields.
            helpLinkItem.setOnClickListener(new MediaRouteHelpLinkClickListener(this));
        }
    }

}
