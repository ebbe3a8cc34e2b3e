/*
 * Builds and fills the view for one menu row. The constructor inflates one of four layouts, picked
 * from boolean experiment flags in renderConfig's config snapshot, and looks up child views. It
 * fetches the multi-line set (container, two titles, divider, detail text, separator) only when
 * flag 45718582 is on, and the single-line title pair otherwise. bind copies a MenuItemModel into
 * those views and re-reads the same flags, so its branches follow the layout chosen at
 * construction as long as the flag values stay the same. Fields for the layout not in use stay
 * null and are null-checked before use in bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.spec.motion.TouchFeedbackDrawable;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

public final class MenuItemViewHolder implements ItemHolder2 {
    public static final int defaultStyle;
    /**
     * One accessibility delegate shared by every holder; bind attaches it only to rows that have a
     * click action and detaches it otherwise.
     */
    private static final ClickDelegate clickTracker;

    /**
     * Multi-line layout views, assigned only when flag 45718582 is on at construction and left
     * null otherwise.
     */
    private LinearLayout multilineContainer;
    private YouTubeAppCompatTextView primaryTitle;
    private YouTubeAppCompatTextView secondaryTitle;
    /**
     * Single-line title pair, assigned only when flag 45718582 is off or there is no config
     * snapshot.
     */
    private TextView titleView2;
    private TextView subtitleView;
    private View dividerView;
    private TextView detailText;
    private View separatorView;
    /**
     * Source of the config snapshot for every flag read here, except the detail-text flag, which
     * bind reads from resourceContext.
     */
    private final RenderFlags renderConfig;
    private final ResourceFlags resourceContext;
    private final TapHandlerFactory interactionHandler;
    /**
     * Root of the inflated layout. It is inflated with no parent, so its layout params can be null
     * until a container assigns them, and bind handles that case.
     */
    public final View itemView;
    private final TextView titleText;
    private final ImageView iconView;
    private final FrameLayout iconContainer;
    private final ImageView secondaryIconView;
    private final ProgressBar progressBar;

    static {
        defaultStyle = 0;
        clickTracker = new ClickDelegate();
    }

    /**
     * Every optional view field starts null so that only the branch for the active layout fills
     * its own set.
     */
    public MenuItemViewHolder(Context context, RenderFlags renderConfig, ResourceFlags resourceContext, TapHandlerFactory interactionHandler) {
        ExperimentFlag multilineFlag = null;
        this.multilineContainer = null;
        this.primaryTitle = null;
        this.secondaryTitle = null;
        this.titleView2 = null;
        this.subtitleView = null;
        this.dividerView = null;
        this.detailText = null;
        this.separatorView = null;
        this.renderConfig = renderConfig;
        this.resourceContext = resourceContext;
        this.interactionHandler = interactionHandler;
        if (renderConfig.counter + 104 >= 0) {
            boolean ready = FlagRegistry.STATE.ready;
        }
        FlagState flagState = FlagRegistry.STATE;
        boolean stateReady = flagState.ready;
        ConfigSource snapshot = renderConfig.snapshot;
        View view;
        // The layout variant is chosen from experiment flags.
        inflate: {
            // Layout choice: with flag 45718582 on, flag 45771229 selects 2131624341, else
            // 2131624582. Otherwise flag 45689957 on selects 2131624029, and every remaining case,
            // including a null snapshot, falls back to 2131624028.
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                // A missing experiment config is replaced by the default instance, so the flag
                // lookup below always has a map to read.
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45718582L);
                // A flag counts as on only when it is present, holds the boolean case (valueCase
                // 1) and that boolean is true; an absent flag means off.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    if (renderConfig.counter + 155 >= 0) {
                        boolean ready = flagState.ready;
                    }
                    boolean layoutReady = flagState.ready;
                    ConfigSource layoutSnapshot = renderConfig.snapshot;
                    if (layoutSnapshot != null) {
                        ExperimentConfig layoutConfig = layoutSnapshot.getConfig().experimentConfig;
                        if (layoutConfig == null) {
                            layoutConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag layoutFlag = (ExperimentFlag) layoutConfig.flags.get(45771229L);
                        if (layoutFlag != null && layoutFlag.valueCase == 1 && (Boolean) layoutFlag.value) {
                            view = LayoutInflater.from(context).inflate(2131624341, null);
                            this.itemView = view;
                            // The labeled break skips the fallback branch once itemView is set, so
                            // the final field is assigned exactly once on every path.
                            break inflate;
                        }
                    }
                    view = LayoutInflater.from(context).inflate(2131624582, null);
                    this.itemView = view;
                    break inflate;
                }
            }
            if (renderConfig.counter + 92 >= 0) {
                boolean ready = flagState.ready;
            }
            boolean iconReady = flagState.ready;
            ConfigSource iconSnapshot = renderConfig.snapshot;
            if (iconSnapshot != null) {
                ExperimentConfig iconConfig = iconSnapshot.getConfig().experimentConfig;
                if (iconConfig == null) {
                    iconConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag iconFlag = (ExperimentFlag) iconConfig.flags.get(45689957L);
                if (iconFlag != null && iconFlag.valueCase == 1 && (Boolean) iconFlag.value) {
                    view = LayoutInflater.from(context).inflate(2131624029, null);
                    this.itemView = view;
                } else {
                    view = LayoutInflater.from(context).inflate(2131624028, null);
                    this.itemView = view;
                }
            } else {
                view = LayoutInflater.from(context).inflate(2131624028, null);
                this.itemView = view;
            }
        }

        // These three views are looked up for every layout variant; bind dereferences titleText
        // without a check, so each layout has to contain it.
        this.titleText = (TextView) view.findViewById(2131428789);
        this.iconView = (ImageView) view.findViewById(2131428784);
        this.iconContainer = (FrameLayout) view.findViewById(2131428785);
        if (renderConfig.counter + 104 >= 0) {
            boolean ready = flagState.ready;
        }
        boolean multilineReady = flagState.ready;
        ConfigSource multilineSnapshot = renderConfig.snapshot;
        if (multilineSnapshot != null) {
            ExperimentConfig config = multilineSnapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Same flag as the layout choice, read again; the view set fetched here matches the
            // inflated layout only while that flag's value is unchanged.
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45718582L);
            if (flag != null) {
                multilineFlag = flag;
            }
            if (multilineFlag != null && multilineFlag.valueCase == 1 && (Boolean) multilineFlag.value) {
                this.multilineContainer = (LinearLayout) view.findViewById(2131428790);
                this.primaryTitle = (YouTubeAppCompatTextView) view.findViewById(2131428795);
                this.secondaryTitle = (YouTubeAppCompatTextView) view.findViewById(2131428794);
                this.dividerView = view.findViewById(2131428782);
                this.detailText = (TextView) view.findViewById(2131428791);
                this.separatorView = view.findViewById(2131428783);
            } else {
                this.titleView2 = (TextView) view.findViewById(2131428792);
                this.subtitleView = (TextView) view.findViewById(2131428793);
            }
        } else {
            this.titleView2 = (TextView) view.findViewById(2131428792);
            this.subtitleView = (TextView) view.findViewById(2131428793);
        }

        // bind uses secondaryIconView without a null check, while progressBar is checked before
        // use.
        this.secondaryIconView = (ImageView) view.findViewById(2131428786);
        this.progressBar = (ProgressBar) view.findViewById(2131428816);
    }

    @Override
    public final View getItemView() {
        return this.itemView;
    }

    @Override
    public final void unbind(HolderRegistry holderRegistry) {
    }

    /**
     * Writes one model into the views. The holder can be bound repeatedly, so sections both set
     * and clear their state; for example, a null click action removes an earlier listener.
     */
    public final void bind(MenuItemModel item) {
        TextView titleText = this.titleText;
        // Minimum height in pixels from a dimension resource, reused for both the row and the
        // title.
        int minHeight = titleText.getContext().getResources().getDimensionPixelSize(2131165419);
        titleText.setText(item.name);
        // Enabled items use theme colour attribute 2130971115 and disabled ones 2130971114,
        // resolved against the title's context.
        titleText.setTextColor(item.isEnabled() ? ThemeAttrs.resolveColor(titleText.getContext(), 2130971115)
                : ThemeAttrs.resolveColor(titleText.getContext(), 2130971114));
        View itemView = this.itemView;
        AppState renderConfig = this.renderConfig;
        int counter = renderConfig.counter;
        ViewGroup.LayoutParams itemParams = itemView.getLayoutParams();
        if (counter + 188 >= 0) {
            boolean ready = FlagRegistry.STATE.ready;
        }
        int offset = counter + 104;
        FlagState flagState = FlagRegistry.STATE;
        boolean stateReady = flagState.ready;
        ConfigSource snapshot = renderConfig.snapshot;
        sizing: {
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Flag 45851384 on: params are created if the view has none yet, height is set to
                // wrap content, and the minimum height is 0 in multi-line mode or minHeight
                // otherwise.
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45851384L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    if (itemParams == null) {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the width
                        // and wraps its height.
                        itemParams = new AbsListView.LayoutParams(-1, -2);
                    }
                    itemParams.height = -2;
                    if (offset >= 0) {
                        boolean ready = flagState.ready;
                    }
                    boolean multilineReady = flagState.ready;
                    ExperimentConfig multilineConfig = snapshot.getConfig().experimentConfig;
                    if (multilineConfig == null) {
                        multilineConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag multilineFlag = (ExperimentFlag) multilineConfig.flags.get(45718582L);
                    itemView.setMinimumHeight(multilineFlag != null && multilineFlag.valueCase == 1
                            && true == ((Boolean) multilineFlag.value).booleanValue() ? 0 : minHeight);
                    itemView.setLayoutParams(itemParams);
                    break sizing;
                }
            }
            // With the flag off, sizing is adjusted only when params already exist; a parentless
            // view without params keeps its current sizing.
            if (itemParams != null) {
                itemParams.height = -2;
                itemView.setMinimumHeight(minHeight);
                itemView.setLayoutParams(itemParams);
            }
        }

        ViewGroup.LayoutParams titleParams = titleText.getLayoutParams();
        if (titleParams != null) {
            if (offset >= 0) {
                boolean ready = flagState.ready;
            }
            boolean titleReady = flagState.ready;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45718582L);
                // Only single-line mode gives the title wrap-content height and minHeight;
                // multi-line mode leaves those values but still reassigns the params below.
                if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                    titleParams.height = -2;
                    titleText.setMinimumHeight(minHeight);
                }
            } else {
                titleParams.height = -2;
                titleText.setMinimumHeight(minHeight);
            }
            titleText.setLayoutParams(titleParams);
        }

        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            // 0 is VISIBLE and 8 is GONE, so the bar shows only for an AnnotatedItem whose hidden
            // field is true.
            progressBar.setVisibility(item instanceof AnnotatedItem && ((AnnotatedItem) item).hidden ? 0 : 8);
        }

        if (offset >= 0) {
            boolean ready = flagState.ready;
        }
        boolean styleReady = flagState.ready;
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45718582L);
            // Multi-line mode applies typography through interactionHandler: size 4 for items with
            // a click action, 3 otherwise, with fixed family, variant and weight.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                TapHandlerFactory interactionHandler = this.interactionHandler;
                FontAttributesBuilder fontAttributes = new FontAttributesBuilder();
                fontAttributes.typeFamily = 1;
                fontAttributes.typeVariant = 1;
                fontAttributes.typeSize = item.onClickAction != null ? 4 : 3;
                fontAttributes.typeWeight = 4;
                interactionHandler.apply(fontAttributes.getKey(), titleText.getContext(), (YouTubeAppCompatTextView) titleText);
            }
        }

        Drawable normalIcon = item.normalIcon;
        // Without a normal icon both the icon and its container are GONE, so they take no space in
        // the row.
        if (normalIcon == null) {
            this.iconContainer.setVisibility(8);
            this.iconView.setVisibility(8);
        } else {
            ImageView iconView = this.iconView;
            iconView.setImageDrawable(normalIcon);
            FrameLayout iconContainer = this.iconContainer;
            ViewGroup.LayoutParams containerParams = iconContainer.getLayoutParams();
            TypedValue.applyDimension(1, 36.0F, titleText.getContext().getResources().getDisplayMetrics());
            int style = item.style;
            // The container is made square, with both sides set to the 2131165418 dimension.
            containerParams.width = titleText.getContext().getResources().getDimensionPixelSize(2131165418);
            containerParams.height = containerParams.width;
            iconContainer.setVisibility(0);
            iconView.setVisibility(0);
            if (counter + 92 >= 0) {
                boolean ready = flagState.ready;
            }
            boolean iconReady = flagState.ready;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45689957L);
                // The tint is removed, leaving the drawable's own colours, only when flag 45689957
                // is on and primaryIconTintSuppressed is false. Since that field defaults to true,
                // items are tinted unless they set it false.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !item.primaryIconTintSuppressed) {
                    iconView.setImageTintList(null);
                } else {
                    // Theme tint 2130971115 for enabled items and 2130971057 for disabled ones.
                    iconView.setImageTintList(ThemeAttrs.resolveColor(iconView.getContext(), true != item.isEnabled() ? 2130971057 : 2130971115));
                }
            } else {
                iconView.setImageTintList(ThemeAttrs.resolveColor(iconView.getContext(), true != item.isEnabled() ? 2130971057 : 2130971115));
            }
        }

        if (offset >= 0) {
            boolean ready = flagState.ready;
        }
        boolean titlesReady = flagState.ready;
        titles: {
            // Multi-line mode hides its two title views and single-line mode hides its title pair;
            // the other mode's fields are null, hence the checks.
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45718582L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    YouTubeAppCompatTextView primaryTitle = this.primaryTitle;
                    if (primaryTitle != null) {
                        primaryTitle.setVisibility(8);
                    }

                    YouTubeAppCompatTextView secondaryTitle = this.secondaryTitle;
                    if (secondaryTitle != null) {
                        secondaryTitle.setVisibility(8);
                    }
                    break titles;
                }
            }
            TextView titleView2 = this.titleView2;
            if (titleView2 != null) {
                titleView2.setVisibility(8);
            }

            TextView subtitleView = this.subtitleView;
            if (subtitleView != null) {
                subtitleView.setVisibility(8);
            }
        }

        if (offset >= 0) {
            boolean ready = flagState.ready;
        }
        boolean trailingReady = flagState.ready;
        // Trailing content: subtitle text, secondary icon or nothing.
        trailing: {
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45718582L);
                // In multi-line mode a subtitle takes precedence: with a subtitle the secondary
                // icon is hidden even when selectedIcon is set.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    LinearLayout multilineContainer = this.multilineContainer;
                    if (multilineContainer != null) {
                        AnchorLayoutParams anchorParams = (AnchorLayoutParams) multilineContainer.getLayoutParams();
                        // With no icons and no subtitle both anchors become 0, otherwise -1; the
                        // cast requires the container to carry AnchorLayoutParams.
                        if (item.selectedIcon == null && item.normalIcon == null && item.subtitle == null) {
                            anchorParams.startAnchor = 0;
                            anchorParams.endAnchor = 0;
                        } else {
                            anchorParams.startAnchor = -1;
                            anchorParams.endAnchor = -1;
                        }
                        this.multilineContainer.setLayoutParams(anchorParams);
                    }

                    // Detail text is cleared and the separator made visible first, so values from
                    // an earlier bind don't remain for an item without a subtitle or with another
                    // overflowMode.
                    if (this.detailText != null) {
                        this.detailText.setText(null);
                    }
                    if (this.separatorView != null) {
                        this.separatorView.setVisibility(0);
                    }

                    if (item.subtitle != null) {
                        this.secondaryIconView.setVisibility(8);
                        View dividerView = this.dividerView;
                        if (dividerView != null) {
                            dividerView.setVisibility(0);
                        }

                        TextView detailText = this.detailText;
                        if (detailText != null) {
                            detailText.setText(item.subtitle);
                            AppState resourceContext = this.resourceContext;
                            if (resourceContext.counter + 238 >= 0) {
                                boolean ready = flagState.ready;
                            }
                            boolean detailReady = flagState.ready;
                            ConfigSource detailSnapshot = resourceContext.snapshot;
                            if (detailSnapshot != null) {
                                ExperimentConfig detailConfig = detailSnapshot.getConfig().experimentConfig;
                                if (detailConfig == null) {
                                    detailConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                // This flag is read from resourceContext's snapshot rather than
                                // renderConfig's, and a null snapshot leaves the detail text
                                // unconstrained.
                                ExperimentFlag detailFlag = (ExperimentFlag) detailConfig.flags.get(45803354L);
                                if (detailFlag != null && detailFlag.valueCase == 1 && (Boolean) detailFlag.value) {
                                    this.detailText.setMaxLines(1);
                                    this.detailText.setSingleLine(true);
                                    this.detailText.setEllipsize(TextUtils.TruncateAt.END);
                                    // Caps the detail text at 40% of screen width; for example,
                                    // 1080 px gives setMaxWidth(432). A non-positive width skips
                                    // the cap.
                                    int widthPixels = this.detailText.getContext().getResources().getDisplayMetrics().widthPixels;
                                    if (widthPixels > 0) {
                                        this.detailText.setMaxWidth((int) (widthPixels * 0.4F));
                                    }
                                }
                            }
                        }

                        View separatorView = this.separatorView;
                        // overflowMode 2 makes the separator INVISIBLE (4), which hides it but
                        // keeps its space, unlike GONE.
                        if (separatorView != null && item.overflowMode == 2) {
                            separatorView.setVisibility(4);
                        }
                        break trailing;
                    }

                    if (item.selectedIcon != null) {
                        counter += 92;
                        View dividerView = this.dividerView;
                        if (dividerView != null) {
                            dividerView.setVisibility(8);
                        }

                        ImageView secondaryIconView = this.secondaryIconView;
                        secondaryIconView.setVisibility(0);
                        secondaryIconView.setImageDrawable(item.selectedIcon);
                        if (counter >= 0) {
                            boolean ready = flagState.ready;
                        }
                        boolean tintReady = flagState.ready;
                        // snapshot is known to be non-null inside this branch, so no check comes
                        // before this read.
                        ExperimentConfig tintConfig = snapshot.getConfig().experimentConfig;
                        if (tintConfig == null) {
                            tintConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag tintFlag = (ExperimentFlag) tintConfig.flags.get(45689957L);
                        // Same tint rule as the primary icon, controlled here by
                        // secondaryIconTintSuppressed.
                        if (tintFlag != null && tintFlag.valueCase == 1 && (Boolean) tintFlag.value && !item.secondaryIconTintSuppressed) {
                            secondaryIconView.setImageTintList(null);
                            break trailing;
                        }
                        secondaryIconView.setImageTintList(ThemeAttrs.resolveColor(secondaryIconView.getContext(), true != item.isEnabled() ? 2130971057 : 2130971115));
                        break trailing;
                    }

                    // Neither a subtitle nor a selected icon: the secondary icon and the divider
                    // are both removed.
                    this.secondaryIconView.setVisibility(8);
                    View dividerView = this.dividerView;
                    if (dividerView != null) {
                        dividerView.setVisibility(8);
                    }
                    break trailing;
                }
            }
            // Single-line mode or no snapshot: item.subtitle is not shown, and only selectedIcon
            // decides the trailing content.
            Drawable selectedIcon = item.selectedIcon;
            ImageView secondaryIconView = this.secondaryIconView;
            if (selectedIcon == null) {
                secondaryIconView.setVisibility(8);
            } else {
                counter += 92;
                secondaryIconView.setImageDrawable(selectedIcon);
                secondaryIconView.setVisibility(0);
                if (counter >= 0) {
                    boolean ready = flagState.ready;
                }
                boolean tintReady = flagState.ready;
                if (snapshot != null) {
                    ExperimentConfig tintConfig = snapshot.getConfig().experimentConfig;
                    if (tintConfig == null) {
                        tintConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag tintFlag = (ExperimentFlag) tintConfig.flags.get(45689957L);
                    if (tintFlag != null && tintFlag.valueCase == 1 && (Boolean) tintFlag.value && !item.secondaryIconTintSuppressed) {
                        secondaryIconView.setImageTintList(null);
                    } else {
                        secondaryIconView.setImageTintList(ThemeAttrs.resolveColor(secondaryIconView.getContext(), true != item.isEnabled() ? 2130971057 : 2130971115));
                    }
                } else {
                    secondaryIconView.setImageTintList(ThemeAttrs.resolveColor(secondaryIconView.getContext(), true != item.isEnabled() ? 2130971057 : 2130971115));
                }
            }
        }

        // Resets the background colour to transparent (0) before the compact or touch-feedback
        // handling below.
        itemView.setBackgroundColor(0);
        if (item.compact) {
            ViewBackgroundUtils.applyBackground(itemView, itemView.getBackground());
        } else {
            Drawable background = itemView.getBackground();
            boolean hasTouchFeedback = background instanceof TouchFeedbackDrawable;
            Interpolator interpolator = TouchFeedbackDefaults.INTERPOLATOR;
            // Non-compact rows without a TouchFeedbackDrawable background get one that wraps the
            // current background.
            if (!hasTouchFeedback) {
                Context context = itemView.getContext();
                TouchFeedbackBuilder builder = new TouchFeedbackBuilder(context);
                // Feedback colour comes from theme attribute 2130971137, or 0 when the theme does
                // not define it.
                builder.color = ThemeAttrs.findThemeColor(context.getResources(), context.getTheme(), 2130971137).orElse(0);
                Context builderContext = builder.context;
                DisplayMetrics displayMetrics = builderContext.getResources().getDisplayMetrics();
                int unset = DensityUtils.UNSET;
                // Both radius assignments multiply density by 0, so for any density the radius is
                // (int)0.5 = 0.
                builder.radius = (int) (displayMetrics.density * 0.0F + 0.5);
                DisplayMetrics radiusMetrics = builderContext.getResources().getDisplayMetrics();
                builder.radius = (int) (radiusMetrics.density * 0.0F + 0.5);
                builder.background = background;
                int color = builder.color;
                DisplayMetrics densityMetrics = builderContext.getResources().getDisplayMetrics();
                double density = densityMetrics.density;
                int radius = builder.radius;
                Drawable builderBackground = builder.background;
                // The second argument rounds density to the nearest int; for example, 2.625
                // becomes (int)3.125 = 3.
                TouchFeedbackDrawable touchFeedback = new TouchFeedbackDrawable(color, (int) (density + 0.5), radius, builderBackground, null);
                AccessibilityCompat accessibilityDefault = AccessibilityDefaults.DEFAULT;
                // Padding is saved and restored around setBackground because setting a background
                // applies that drawable's padding to the view.
                int paddingStart = itemView.getPaddingStart();
                int paddingTop = itemView.getPaddingTop();
                int paddingEnd = itemView.getPaddingEnd();
                int paddingBottom = itemView.getPaddingBottom();
                itemView.setBackground(touchFeedback);
                itemView.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
        }

        if (offset >= 0) {
            boolean ready = flagState.ready;
        }
        boolean paddingReady = flagState.ready;
        int titlePadding;
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45718582L);
            // Multi-line mode removes the title's start padding; otherwise compact rows use the
            // 2131165418 dimension and other rows 2131165421.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                titlePadding = 0;
            } else {
                titlePadding = item.compact ? titleText.getContext().getResources().getDimensionPixelSize(2131165418)
                        : titleText.getContext().getResources().getDimensionPixelSize(2131165421);
            }
        } else {
            titlePadding = item.compact ? titleText.getContext().getResources().getDimensionPixelSize(2131165418)
                    : titleText.getContext().getResources().getDimensionPixelSize(2131165421);
        }

        titleText.setPaddingRelative(titlePadding, 0, 0, 0);
        Runnable onClickAction = item.onClickAction;
        // With a click action the row gets a listener that runs it plus the shared accessibility
        // delegate; without one, both are cleared so a rebound view doesn't keep a previous item's
        // handler.
        if (onClickAction != null) {
            itemView.setOnClickListener(new RunnableClickListener(onClickAction));
            AccessibilityDefaults.setDelegate(itemView, clickTracker);
        } else {
            itemView.setOnClickListener(null);
            AccessibilityDefaults.setDelegate(itemView, null);
        }
    }

    @Override
    public final void bindItem(ItemState2 ctx, Object item) {
        // The cast throws ClassCastException for items that are not MenuItemModel; ctx is not
        // used.
        bind((MenuItemModel) item);
    }
}
