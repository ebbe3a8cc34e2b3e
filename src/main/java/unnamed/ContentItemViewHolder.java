/*
 * Binds a content list item (an EndpointInfo carried by a PayloadExtractor) to a row with a
 * thumbnail, title, subtitle, details, icon and an optional button badge. The constructor picks
 * one of two row layouts from a boolean experiment flag in the client config, and may block until
 * settings arrive. It then caches the views and their default typeface, colors and alpha. bindItem
 * restyles the row by thumbnail width, may register a logging element, fills in the texts, resets
 * per-item state, and applies the selected, disabled or flagged look. logAndNotifyClick logs the
 * recorded element and notifies the command handler's listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Map$_EL;

import java.util.Arrays;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class ContentItemViewHolder implements ItemHolder2
{
    private final Context context;
    private final View itemView;
    public final CommandRouter commandRouter;
    private final StateHolder2 iconResolver;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView detailView;
    private final View detailsContainer;
    private final View warningView;
    private final View disabledOverlay;
    private final View thumbnailFrame;
    private final ImageView thumbnailView;
    private final EventLogger interactionLogger;
    private final CommandHandler commandHandler;
    private final ImageView iconView;
    private final ImageLoader imageLoader;
    private final StyleFlags presenterFactory;  // gate flags
    private final TextView badgeView;
    /**
     * These defaults are captured from the inflated layout at construction so that bindItem can
     * restore them on a reused row.
     */
    private final Typeface defaultTitleTypeface;
    private final ColorStateList defaultTitleColors;
    private final ColorStateList defaultSubtitleColors;
    private final ColorStateList defaultDetailColors;
    private final float defaultThumbnailAlpha;
    private final ButtonPresenterFactory settingsResolver;
    private final ClickTrackerFactory navigationResolver;
    private final TraceFactory clickTrackingProvider;
    /**
     * Kept across binds. Only a bind that carries the item-type bit while the logger has a screen
     * replaces it.
     */
    private TrackedElement loggedElement;

    public ContentItemViewHolder(Context context, ImageLoader imageLoader, EventLogger interactionLogger, CommandHandler commandHandler, CommandRouter commandRouter,
                                 StateHolder2 iconResolver, ButtonPresenterFactory settingsResolver, ClickTrackerFactory navigationResolver, StyleFlags presenterFactory,
                                 TraceFactory clickTrackingProvider, ClientConfig config)
    {
        this.context = context;
        this.imageLoader = imageLoader;
        this.interactionLogger = interactionLogger;
        this.commandHandler = commandHandler;
        this.commandRouter = commandRouter;
        this.iconResolver = iconResolver;
        this.settingsResolver = settingsResolver;
        this.navigationResolver = navigationResolver;
        this.presenterFactory = presenterFactory;
        this.clickTrackingProvider = clickTrackingProvider;

        if (config.revision + 51 >= 0)
        {
            boolean enabled = BuildFlags.current.enabled;
        }

        boolean enabled = BuildFlags.current.enabled;
        SettingsStore settingsStore = config.settingsStore;
        // Without a settings store, the second layout is always inflated.
        if (settingsStore != null)
        {
            // Use the cached settings, or block until the settings source emits them
            ClientConfig settings;
            // On a cache miss, the constructor subscribes to the settings source and blocks the
            // calling thread until the first value arrives. A null first value falls back to
            // ClientConfig.DEFAULT_INSTANCE.
            if (settingsStore.cachedSettings == null)
            {
                bvkf settingsSource = settingsStore.settingsSource;
                Object defaultSettings = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try
                {
                    bvlt onSubscribeHook = ErrorReporter6.t;
                    settingsSource.e(observer);
                }
                catch (NullPointerException ex)
                {
                    throw ex;
                }
                catch (Throwable ex)
                {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object result = observer.blockingGet();
                settings = (ClientConfig) (result != null ? result : defaultSettings);
            }
            else
            {
                settings = settingsStore.cachedSettings;
            }
            ExperimentConfig flags = settings.experimentConfig;
            if (flags == null)
            {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // The flag map is keyed by a long id. A missing entry, a value case other than 1, or a
            // false value all select the second layout.
            ExperimentFlag layoutFlag = (ExperimentFlag) flags.flags.get(45750297L);
            if (layoutFlag == null)
            {
                layoutFlag = null;
            }
            if (layoutFlag != null && layoutFlag.valueCase == 1 && (Boolean) layoutFlag.value)
            {
                this.itemView = LayoutInflater.from(context).inflate(2131624361, null);
            }
            else
            {
                this.itemView = LayoutInflater.from(context).inflate(2131624362, null);
            }
        }
        else
        {
            this.itemView = LayoutInflater.from(context).inflate(2131624362, null);
        }
        this.titleView = (TextView) this.itemView.findViewById(R.id.title);
        this.subtitleView = (TextView) this.itemView.findViewById(R.id.subtitle);
        this.detailView = (TextView) this.itemView.findViewById(R.id.details);
        this.detailsContainer = this.itemView.findViewById(R.id.details_text_container);
        this.warningView = this.itemView.findViewById(R.id.risky);
        this.disabledOverlay = this.itemView.findViewById(R.id.video_disabled_box);
        this.thumbnailFrame = this.itemView.findViewById(R.id.thumbnail_frame);
        this.thumbnailView = (ImageView) this.itemView.findViewById(R.id.thumbnail);
        this.iconView = (ImageView) this.itemView.findViewById(R.id.icon);
        this.badgeView = (TextView) this.itemView.findViewById(R.id.badge);
        // The title, subtitle, detail and thumbnail views are dereferenced here without checks, so
        // every layout used must contain them.
        this.defaultTitleTypeface = this.titleView.getTypeface();
        this.defaultTitleColors = this.titleView.getTextColors();
        this.defaultSubtitleColors = this.subtitleView.getTextColors();
        this.defaultDetailColors = this.detailView.getTextColors();
        this.defaultThumbnailAlpha = this.thumbnailView.getAlpha();
    }

    @Override
    public final View getItemView()
    {
        return this.itemView;
    }
    @Override
    public final void unbind(HolderRegistry unbindContext) {}

    /**
     * Logs a click (interaction type 3) on the element from the last logging bind, if there is
     * one, then forwards the clicked item to the command handler's listener. The handler must be a
     * DefaultCommandHandler, or the cast throws ClassCastException.
     */
    public final void logAndNotifyClick(PayloadExtractor extractor)
    {
        TrackedElement element = this.loggedElement;
        if (element != null)
        {
            this.interactionLogger.logInteraction(3, element, null);
        }
        CommandListener listener = ((DefaultCommandHandler) this.commandHandler).listener;
        if (listener != null)
        {
            listener.onItemClicked(extractor);
        }
    }

    @Override
    public final void bindItem(ItemState2 bindContext, Object object)
    {
        EndpointInfo data = ((PayloadExtractor) object).message;

        // The row stays clickable unless isDisabled is true and bit 1024 marks that field as set.
        // For example, isDisabled true without the bit still attaches a listener. With a trace
        // factory present, the listener is wrapped in AccountClickListener.
        if (!data.isDisabled || (data.fieldBits & 1024) == 0)
        {
            View.OnClickListener clickListener = new ContentItemClickListener(this, (PayloadExtractor) object);
            View view = this.itemView;
            view.setOnClickListener(this.clickTrackingProvider != null ?
                    new AccountClickListener(this.clickTrackingProvider, clickListener) : clickListener);
        }
        else
        {
            // The listener is cleared explicitly because rows are reused; otherwise the previous
            // item's listener would stay attached.
            this.itemView.setOnClickListener(null);
        }

        PayloadExtractor extractor = (PayloadExtractor) object;
        // The thumbnail wrapper is created once and cached on the extractor, so later binds of the
        // same item reuse it.
        if (extractor.auxConfig == null)
        {
            extractor.auxConfig = new ConfigWrapper(
                    data.thumbnail == null ? ThumbnailDetails.DEFAULT_INSTANCE : data.thumbnail);
        }
        // Width of the first thumbnail size, or 0 when there are no sizes. This value selects the
        // styling below.
        int thumbnailWidth = extractor.auxConfig == null || extractor.auxConfig.sizes.isEmpty() ?
                0 : (extractor.auxConfig.sizes.isEmpty() ?
                    null : (ThumbnailSize) extractor.auxConfig.sizes.get(0)).width;

        boolean largeBadge = false;
        // Widths 36 and 48 get the compact style: a square thumbnail sized from a dimension
        // resource, fixed text appearances and colors, a MarginSpec on the thumbnail frame, and
        // the button badge enabled. Any other width keeps the default style, and the badge is
        // hidden later.
        switch (thumbnailWidth)
        {
            case 36:
                int display = this.context.getResources().getDimensionPixelSize(2131167913);
                this.titleView.setTextAppearance(this.context, 2132084225);
                this.thumbnailFrame.setBackground(this.context.getDrawable(2131231694));
                ImageView thumbnail = this.thumbnailView;
                // The existing layout params are changed in place, so requestLayout is needed for
                // the new size to take effect.
                thumbnail.getLayoutParams().height = display;
                thumbnail.getLayoutParams().width = display;
                thumbnail.requestLayout();
                TextView details = this.subtitleView;
                details.setTextAppearance(this.context, 2132084221);
                details.setTextColor(ThemeAttrs.resolveColor(this.context, 2130971117));
                TextView description = this.detailView;
                description.setTextAppearance(this.context, 2132084221);
                description.setTextColor(ThemeAttrs.resolveColor(this.context, 2130971117));
                int padding = this.context.getResources().getDimensionPixelSize(2131167910);
                View noteView = this.thumbnailFrame;
                MarginSpec paddingParams = new MarginSpec(padding);
                if (noteView.getLayoutParams() != null)
                {
                    LayoutParamsApplier.apply(noteView,
                            new ViewClassHolder(ViewGroup.MarginLayoutParams.class, noteView),
                            paddingParams, ViewGroup.MarginLayoutParams.class);
                }
                largeBadge = true;
                break;
            case 48:
                display = this.context.getResources().getDimensionPixelSize(2131167911);
                this.titleView.setTextAppearance(this.context, 2132084244);
                this.thumbnailFrame.setBackground(this.context.getDrawable(2131232268));
                thumbnail = this.thumbnailView;
                thumbnail.getLayoutParams().height = display;
                thumbnail.getLayoutParams().width = display;
                thumbnail.requestLayout();
                details = this.subtitleView;
                details.setTextAppearance(this.context, 2132084221);
                details.setTextColor(ThemeAttrs.resolveColor(this.context, 2130971117));
                description = this.detailView;
                description.setTextAppearance(this.context, 2132084221);
                description.setTextColor(ThemeAttrs.resolveColor(this.context, 2130971117));
                padding = this.context.getResources().getDimensionPixelSize(2131167910);
                noteView = this.thumbnailFrame;
                paddingParams = new MarginSpec(padding);
                if (noteView.getLayoutParams() != null)
                {
                    LayoutParamsApplier.apply(noteView,
                            new ViewClassHolder(ViewGroup.MarginLayoutParams.class, noteView),
                            paddingParams, ViewGroup.MarginLayoutParams.class);
                }
                largeBadge = true;
                break;
            default:
                largeBadge = false;
                break;
        }

        // A logging element is created only when the logger has a current screen and the item
        // carries an item type (bit 0x8000000).
        if (this.interactionLogger.getScreen() != null && (data.fieldBits & 0x8000000) != 0)
        {
            int itemType;
            if ((data.fieldBits & 0x8000000) != 0)
            {
                itemType = ContentItemType.forNumber(data.itemType);
                // A forNumber result of 0 is replaced with 1, which later falls to the default
                // code.
                if (itemType == 0)
                {
                    itemType = 1;
                }
            }
            else
            {
                itemType = 0;
            }
            if (itemType == 0)
            {
                throw null;
            }

            int veCode;
            // Maps the item type to a visual element code. Example: itemType 2 gives case 1 and
            // code 273767, itemType 12 gives 329466, and itemType 1 or anything above 12 gets the
            // default 7116.
            switch (itemType - 1) {
                case 1:
                    veCode = 273767;
                    break;
                case 2:
                    veCode = 273770;
                    break;
                case 3:
                    veCode = 273771;
                    break;
                case 4:
                    veCode = 283663;
                    break;
                case 5:
                    veCode = 283664;
                    break;
                case 6:
                    veCode = 283665;
                    break;
                case 7:
                    veCode = 283666;
                    break;
                case 8:
                    veCode = 292933;
                    break;
                case 9:
                    veCode = 292934;
                    break;
                case 10:
                    veCode = 326114;
                    break;
                case 11:
                    veCode = 329466;
                    break;
                default:
                    veCode = 7116;
            }

            // The bind context may carry a list position. Anything that is not an Integer counts
            // as -1 and takes the unpositioned path.
            Object posValue = bindContext.values.get("position");
            int position = posValue instanceof Integer ? (Integer) posValue : -1;
            InteractionLoggingProto loggingProto;
            EventLogger logger = this.interactionLogger;
            // For a known position, the proto is memoized in the logger's map under (item, code,
            // position), so rebinding the same item at the same position reuses one proto. This
            // path requires the logger to be an InteractionLoggerImpl.
            if (position >= 0)
            {
                ExperimentValue experimentValue = ExperimentRegistry.forId(veCode);
                InteractionLoggerImpl scopedLogger = (InteractionLoggerImpl) logger;
                if (scopedLogger.getScreen() == null) {
                    loggingProto = null;
                } else {
                    int veCode2 = experimentValue.id;
                    ElementIdentifier elementKey = new ElementIdentifier(extractor, veCode2, position);
                    loggingProto = (InteractionLoggingProto) Map$_EL.computeIfAbsent(scopedLogger.elementProtos, elementKey,
                            new ElementProtoFactory(scopedLogger, veCode2, position));
                }
            }
            else
            {
                loggingProto = logger.createElementProto(extractor, ExperimentRegistry.forId(veCode));
            }
            // Kept for logAndNotifyClick and registered with the logger during this bind.
            this.loggedElement = new TrackedElement(loggingProto);
            this.interactionLogger.addElement(this.loggedElement);
        }

        TextContent name;
        // The title is used only when bit 4 marks it as set. With the bit set, a null message
        // becomes the default instance; with the bit unset, null is passed to buildSpanned.
        android.text.Spanned nameSpanned = FormattedStringUtils.buildSpanned((data.fieldBits & 4) != 0 ?
                (name = data.title) != null ? name : TextContent.DEFAULT_INSTANCE : null, null, null, null);
        TextView boldTextView = this.titleView;
        boldTextView.setText(nameSpanned);

        android.text.Spanned descriptionSpanned = FormattedStringUtils.buildSpanned((data.fieldBits & 0x20) != 0 ?
                (name = data.details) != null ? name : TextContent.DEFAULT_INSTANCE : null, null, null, null);
        // Details and subtitle are hidden (GONE) whenever their built text is empty.
        if (!android.text.TextUtils.isEmpty(descriptionSpanned))
        {
            TextView normalTextView = this.detailView;
            normalTextView.setText(descriptionSpanned);
            normalTextView.setVisibility(0);
        }
        else
        {
            TextView normalTextView = this.detailView;
            normalTextView.setVisibility(8);
        }

        android.text.Spanned subtitleSpanned = FormattedStringUtils.buildSpanned((data.fieldBits & 0x10) != 0 ?
                (name = data.subtitle) != null ? name : TextContent.DEFAULT_INSTANCE : null, null, null, null);
        if (!android.text.TextUtils.isEmpty(subtitleSpanned))
        {
            TextView normalTextView = this.subtitleView;
            normalTextView.setText(subtitleSpanned);
            normalTextView.setVisibility(0);
        }
        else
        {
            TextView normalTextView = this.subtitleView;
            normalTextView.setVisibility(8);
        }
        if (extractor.auxConfig == null)
        {
            extractor.auxConfig = new ConfigWrapper(
                    data.thumbnail == null ? ThumbnailDetails.DEFAULT_INSTANCE : data.thumbnail);
        }
        if (extractor.auxConfig != null)
        {
            // The loader receives the model of the thumbnail wrapper cached on the extractor
            // earlier in this bind.
            this.imageLoader.load(this.thumbnailView, extractor.auxConfig.getModel());
        }
        // Every per-item visual state is reset before this item's state is applied, because the
        // view is reused across items.
        View detailsContainer = this.detailsContainer;
        detailsContainer.setVisibility(8);
        this.thumbnailFrame.setSelected(false);
        View warningView = this.warningView;
        warningView.setVisibility(8);
        disabledOverlay.setVisibility(8);
        this.itemView.setContentDescription(null);
        this.thumbnailView.setAlpha(this.defaultThumbnailAlpha);
        // Compact rows keep the text styling applied above; other rows get back the defaults
        // captured at construction.
        if (!largeBadge)
        {
            this.titleView.setTypeface(this.defaultTitleTypeface);
            this.titleView.setTextColor(this.defaultTitleColors);
            this.subtitleView.setTextColor(this.defaultSubtitleColors);
            this.detailView.setTextColor(this.defaultDetailColors);
        }

        // Selected takes precedence over disabled, and disabled over flagged, so at most one of
        // these looks is applied.
        if (data.isSelected)
        {
            detailsContainer.setVisibility(0);
            // The content description joins title, subtitle and details with commas inside a
            // string resource. Empty parts become empty strings, so title A with details B gives
            // A,,B.
            CharSequence title = FormattedStringUtils.buildSpanned((data.fieldBits & 4) != 0 ?
                    (name = data.title) != null ? name : TextContent.DEFAULT_INSTANCE : null, null, null, null);
            CharSequence subtitle = android.text.TextUtils.isEmpty(FormattedStringUtils.buildSpanned((data.fieldBits & 0x10) != 0 ?
                (name = data.subtitle) != null ? name : TextContent.DEFAULT_INSTANCE : null, null, null, null)) ? "" :
                FormattedStringUtils.buildSpanned((data.fieldBits & 0x10) != 0 ?
                        (name = data.subtitle) != null ? name : TextContent.DEFAULT_INSTANCE : null, null, null, null);

            CharSequence description =  android.text.TextUtils.isEmpty(FormattedStringUtils.buildSpanned((data.fieldBits & 0x20) != 0 ?
                    (name = data.details) != null ? name : TextContent.DEFAULT_INSTANCE : null, null, null, null)) ? "" :
                    FormattedStringUtils.buildSpanned((data.fieldBits & 0x20) != 0 ?
                            (name = data.details) != null ? name : TextContent.DEFAULT_INSTANCE : null, null, null, null);
            View itemView = this.itemView;
            itemView.setContentDescription(this.context.getString(2132017289,
                    android.text.TextUtils.join(",", Arrays.asList(title, subtitle, description))));

            // Only default-styled rows switch the title to Roboto Medium; the next default-styled
            // bind restores defaultTitleTypeface.
            if (!largeBadge)
            {
                TextView mainTitle = this.titleView;
                mainTitle.setTypeface(AppFont.ROBOTO_MEDIUM.getTypeface(this.context, 0));
            }
        }
        else if ((data.fieldBits & 0x400) != 0 && data.isDisabled)
        {
            // A disabled item dims its texts to a theme color, fades the thumbnail to 0.75 and
            // shows the overlay at 0.5 alpha. Its click listener was already removed above.
            disabledOverlay.setVisibility(0);
            View itemView = this.itemView;
            itemView.setContentDescription(this.context.getString(2132017284));
            TextView mainTitle = this.titleView;
            mainTitle.setTextColor(ThemeAttrs.resolveColor(this.context, 2130971114));
            TextView details = this.subtitleView;
            details.setTextColor(ThemeAttrs.resolveColor(this.context, 2130971114));
            TextView description = this.detailView;
            description.setTextColor(ThemeAttrs.resolveColor(this.context, 2130971114));
            ImageView thumbnail = this.thumbnailView;
            thumbnail.setAlpha(0.75f);
            disabledOverlay.setAlpha(0.5f);
            // Importance is promoted from auto (0) to yes (1) before the delegate is installed, so
            // accessibility services see the row.
            ave accessibilityDelegate = new DisabledItemAccessibilityDelegate();
            if (itemView.getImportantForAccessibility() == 0)
            {
                itemView.setImportantForAccessibility(1);
            }

            itemView.setAccessibilityDelegate(accessibilityDelegate.e);
        }
        else if (data.isFlagged)
        {
            // A flagged item only shows the warning view and replaces the content description.
            warningView.setVisibility(0);
            View itemView = this.itemView;
            itemView.setContentDescription(this.context.getString(2132017270));
        }

        IconType iconType = null;
        // The icon is shown only when bit 0x4000 marks iconType as set. An unknown number maps to
        // IconType.UNKNOWN instead of hiding the icon.
        if ((data.fieldBits & 0x4000) != 0)
        {
            iconType = IconType.forNumber(data.iconType);
            if (iconType == null)
            {
                iconType = IconType.UNKNOWN;
            }
        }
        if (iconType != null)
        {
            ImageView iconView = this.iconView;
            StateHolder2 resolver = this.iconResolver;
            IconType resolvedType = ((data.fieldBits & 0x4000) != 0) ?
                    IconType.forNumber(data.iconType) : null;
            if (resolvedType == null)
            {
                resolvedType = IconType.UNKNOWN;
            }
            // The resolver maps the icon type to a drawable resource id.
            iconView.setImageResource(resolver.holder.getIconResId(resolvedType));
            iconView.setVisibility(0);
        }
        else
        {
            this.iconView.setVisibility(8);
        }
        ButtonRendererContainer badgeExtension = null;
        // The button badge needs both bit 0x100 and a compact row; otherwise the badge view is
        // hidden.
        if ((data.fieldBits & 0x100) != 0)
        {
            badgeExtension = data.buttonContainer;
            if (badgeExtension == null)
            {
                badgeExtension = ButtonRendererContainer.DEFAULT_INSTANCE;
            }
        }
        if (badgeExtension != null && largeBadge)
        {
            ButtonPresenter badgePresenter;
            // The gate flag decides which factory creates the presenter for the badge view.
            if (this.presenterFactory.gateConfig.isEnabled())
            {
                badgePresenter = this.navigationResolver.create(this.badgeView);
            }
            else
            {
                badgePresenter = this.settingsResolver.create(this.badgeView);
            }
            ButtonRendererContainer container;
            // container cannot be null here, because this branch is reached only when bit 0x100 is
            // set.
            if ((data.fieldBits & 0x100) != 0)
            {
                container = data.buttonContainer;
                if (container == null)
                {
                    container = ButtonRendererContainer.DEFAULT_INSTANCE;
                }
            }
            else
            {
                container = null;
            }

            // Read the button renderer extension from the container's extension fields
            bdhp extension = GeneratedMessageLite.checkIsLite(ButtonRendererExtension.EXTENSION);
            if (extension.a != container.getDefaultInstanceForType())
            {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            bdhe extensions = container.p;
            bdho descriptor = extension.d;
            bdjq fields = extensions.b;
            if (!fields.c && !fields.e)
            {
                fields.a();
            }

            // When the extension is not stored, value stays null and resolves to the descriptor's
            // default ButtonRenderer.
            int index = fields.b(descriptor);
            Object value;
            if (index >= 0)
            {
                value = ((bdjn) fields.a[index]).a;
            }
            else
            {
                value = null;
            }
            if (value instanceof LazyField)
            {
                LazyField lazyValue = (LazyField) value;
                value = lazyValue;
                try
                {
                    if (false)
                    {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.d;
                }
                catch (InvalidProtocolBufferException ex)
                {
                    byte lazyState = lazyValue.b.b;
                    value = lazyValue.a;
                }
            }

            ButtonRenderer buttonRenderer = (ButtonRenderer) (value == null ? extension.b : extension.b(value));

            TextContent buttonText = buttonRenderer.text;
            Spanned badgeText = FormattedStringUtils.buildSpanned(buttonText == null ? TextContent.DEFAULT_INSTANCE : buttonText,
                    null, null, null);

            TextView badgeView = this.badgeView;
            badgeView.setText(badgeText);

            // Clicks on the badge are routed back to this holder through BadgeButtonListener.
            badgePresenter.clickListener = new BadgeButtonListener(this);
            badgePresenter.bind(buttonRenderer, this.interactionLogger, null, true);

            if (badgeView != null)
            {
                ViewGroup.LayoutParams layoutParams = badgeView.getLayoutParams();
                // A fixed positive height becomes the minimum height, and the layout height
                // switches to -2 (WRAP_CONTENT) so the badge can grow. Example: a height of 32
                // with minHeight 24 gives minHeight 32 and wrap content.
                if (layoutParams != null && layoutParams.height > 0)
                {
                    badgeView.setMinHeight(Math.max(badgeView.getMinHeight(), layoutParams.height));
                    HeightSpec heightSpec = new HeightSpec(-2);
                    if (badgeView.getLayoutParams() != null)
                    {
                        LayoutParamsApplier.apply(badgeView,
                                new ViewClassHolder(ViewGroup.MarginLayoutParams.class, badgeView),
                                heightSpec, ViewGroup.MarginLayoutParams.class);
                    }
                }
            }
        }
        else
        {
            // Hides the badge for rows without a button badge and for default-styled rows.
            this.badgeView.setVisibility(8);
        }
    }
}
