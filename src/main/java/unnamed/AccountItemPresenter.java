/*
 * Fills one account row view from an ItemData message: title, subtitle, detail, an action button,
 * an optional icon button, the avatar, a caption, a divider and nested extra rows. The constructor
 * inflates the layout once, caches its child views and builds the avatar image options. bindItem
 * then rewrites those cached views on each call, so every call has to reset anything an earlier
 * call may have set. Click handling created at bind time goes to listener objects that receive
 * this presenter and its public collaborators. Nested rows come from the item holder provider and
 * are re-created inside extrasContainer on each bind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInFlow;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class AccountItemPresenter implements ItemHolder2 {

    public final Activity activity;
    public final ActionHandler actionHandler;
    public final IdentityProvider identityProvider;
    public final ExecutorLoaderTask commandProcessor;
    public final ItemActions itemActions;
    public final ClickTracker clickTracker;
    private final ImageView avatarView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView detailView;
    private final TextView actionButton;
    private final ImageView iconView;
    private final TextView captionView;
    private final View dividerView;
    private final ButtonBinder buttonBinder;
    /**
     * Maps an IconType to a drawable resource for the icon button.
     */
    private final StateHolder2 iconResolver;
    /**
     * Logger taken from the event logger at construction. bindItem uses it whenever the bound
     * state carries the InteractionLogger.DEFAULT sentinel.
     */
    private final InteractionLogger fallbackLogParams;
    private final LinearLayout extrasContainer;
    public final AccountController controller;
    private final FlagValuesProvider experiments;
    private final View rootView;
    /**
     * Whole-row click target. It gets a SignInClickListener only while the current identity is
     * signed in.
     */
    private final View rowView;
    public final SignInFlow signInFlow;
    private final ImageLoader imageLoader;
    /**
     * Wraps the item holder provider. bindItem asks its factory for a fresh ConfigurableItemHolder
     * for each nested row it adds.
     */
    final ProviderHolderFactory5 providerRef;
    public final NetworkMonitor navigationHandler;
    /**
     * Avatar load options: the loader's own options plus the default_circle placeholder and flag
     * bit 2. They are built once and reused by every bind.
     */
    private final ImageLoadOptions imageOptions;

    /**
     * Wires the collaborators, inflates the row and caches its children, so later binds only
     * update existing views. The action button's FlowClickListener is installed here, once, rather
     * than on each bind.
     */
    public AccountItemPresenter(Activity activity, SignInFlow signInFlow, AccountController accountController, ImageLoader imageLoader, NetworkMonitor navigationHandler, IdentityProvider identityProvider, Provider itemHolderFactory, ClickTracker clickTracker, ActionHandler actionHandler, ItemActions itemActions, ExecutorLoaderTask commandProcessor, ButtonBinder buttonBinder, StateHolder2 iconResolver, EventLogger2 eventLogger, FlagValuesProvider experiments) {
        // Calling getClass() makes a null signInFlow fail here with NullPointerException instead
        // of later. The same idiom guards imageLoader, navigationHandler and clickTracker below.
        signInFlow.getClass();
        providerRef = new ProviderHolderFactory5(itemHolderFactory);
        this.activity = activity;
        this.controller = accountController;
        imageLoader.getClass();
        this.imageLoader = imageLoader;
        navigationHandler.getClass();
        this.navigationHandler = navigationHandler;
        this.identityProvider = identityProvider;
        clickTracker.getClass();
        this.clickTracker = clickTracker;
        this.actionHandler = actionHandler;
        this.itemActions = itemActions;
        this.commandProcessor = commandProcessor;
        this.buttonBinder = buttonBinder;
        this.iconResolver = iconResolver;
        this.experiments = experiments;
        // The view is inflated with no parent, so the root's layout_ attributes produce no
        // LayoutParams until a container adds the view.
        this.rootView = LayoutInflater.from(activity).inflate(R.layout.account_list_item, null);
        this.avatarView = (ImageView) rootView.findViewById(R.id.avatar);
        this.titleView = (TextView) rootView.findViewById(R.id.title);
        this.subtitleView = (TextView) rootView.findViewById(R.id.subtitle);
        this.detailView = (TextView) rootView.findViewById(R.id.detail);
        this.actionButton = (TextView) rootView.findViewById(R.id.action_button);
        this.iconView = (ImageView) rootView.findViewById(R.id.icon);
        this.captionView = (TextView) rootView.findViewById(R.id.caption);
        this.dividerView = rootView.findViewById(R.id.divider);
        this.extrasContainer = (LinearLayout) rootView.findViewById(R.id.extras_container);
        ImageLoadOptionsBuilder optionsBuilder = new ImageLoadOptionsBuilder(imageLoader.getOptions());
        optionsBuilder.placeholderResId = R.drawable.default_circle;
        optionsBuilder.setFlags |= 2;
        this.imageOptions = optionsBuilder.build();
        this.rowView = rootView.findViewById(R.id.row_container);
        this.signInFlow = signInFlow;
        actionButton.setOnClickListener(new FlowClickListener(accountController));
        fallbackLogParams = eventLogger.getInteractionLogger();
    }

    @Override
    public final void bindItem(ItemState2 state, Object input) {
        TextContent title;
        // state.logger is replaced by fallbackLogParams only when it is the DEFAULT sentinel
        // itself. Any other logger is used as it is.
        final InteractionLogger logger = state.logger == InteractionLogger.DEFAULT ? fallbackLogParams : state.logger;
        final ItemData itemData = (ItemData) input;
        // The item's endpoint is logged on every bind, before any view changes.
        logger.log(new LoggingParams(itemData.endpoint, null), null);
        // Bit 0x1 marks a title as present. If the bit is set but the field is null, the default
        // TextContent is used; if the bit is clear, null is passed to buildSpanned.
        if ((itemData.bitField & 1) != 0) {
            title = itemData.title;
            if (title == null) {
                title = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            title = null;
        }
        final Spanned formattedString = FormattedStringUtils.buildSpanned(title, null, null, null);
        titleView.setText(formattedString);
        // The content description embeds the same spanned title through a format string resource.
        titleView.setContentDescription(activity.getString(R.string.account_item_content_description, formattedString));
        // The subtitle is shown only when bit 0x2 is set. Visibility 0 is View.VISIBLE and 8 is
        // View.GONE.
        if ((itemData.bitField & 2) != 0) {
            TextContent textContent;
            if ((itemData.bitField & 2) != 0) {
                textContent = itemData.subtitle;
                if (textContent == null) {
                    textContent = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                textContent = null;
            }
            subtitleView.setText(FormattedStringUtils.buildSpanned(textContent, null, null, null));
            subtitleView.setVisibility(0);
        } else {
            subtitleView.setVisibility(8);
        }
        // detailView is checked for null, so a layout without a detail view skips this block.
        // Otherwise bit 0x4 controls it the same way as the subtitle.
        if (detailView != null) {
            if ((itemData.bitField & 4) != 0) {
                detailView.setText(FormattedStringUtils.buildSpanned((itemData.bitField & 4) != 0 ? itemData.detail == null ? TextContent.DEFAULT_INSTANCE : itemData.detail : null, null, null, null));
                detailView.setTextColor(ThemeColors.resolveColor(activity, R.attr.ytTextPrimary));
                detailView.setVisibility(0);
            } else {
                detailView.setVisibility(8);
            }
        }

        Identity identity = identityProvider.getIdentity();
        // A delegated child account never gets the extension-backed button and falls through to
        // the plain actionText below.
        boolean isDelegatedAccount = identity instanceof AccountIdentity && ((AccountIdentity) identity).isDelegatedChild();
        boolean hasActionButton = false;
        // Bit 0x40 marks actionMessage as present, and only then is the PageExtension checked.
        if (!isDelegatedAccount && (itemData.bitField & 0x40) != 0) {
            RendererMessage actionMessage = itemData.actionMessage;
            if (actionMessage == null) {
                actionMessage = RendererMessage.defaultInstance;
            }
            LiteExtension actionCheck = GeneratedMessageLite.checkIsLite(PageExtension.EXTENSION);
            // Guards that PageExtension extends RendererMessage; a mismatch throws
            // IllegalArgumentException instead of reading an unrelated field.
            if (actionCheck.containingDefault != actionMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Only presence is tested here. The value itself is read again in the else branch of
            // the next if.
            hasActionButton = actionMessage.extensions.hasField(actionCheck.descriptor);
        }
        if (!hasActionButton) {
            // Without the extension, the button shows actionText, or the default text when that is
            // null, and keeps the FlowClickListener set in the constructor.
            actionButton.setText(FormattedStringUtils.buildSpanned(itemData.actionText == null ? TextContent.DEFAULT_INSTANCE : itemData.actionText, null, null, null));
        } else {
            // With the extension, the button's text, click action, enabled state, accessibility
            // label, tracking and commands all come from the ImpressionLog stored in it.
            ButtonBinding binding = buttonBinder.create(actionButton);
            RendererMessage buttonMessage = itemData.actionMessage;
            if (buttonMessage == null) {
                buttonMessage = RendererMessage.defaultInstance;
            }
            LiteExtension buttonExtension = GeneratedMessageLite.checkIsLite(PageExtension.EXTENSION);
            if (buttonExtension.containingDefault != buttonMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Look up the stored extension value, resolving a lazily parsed entry.
            ExtensionKey key = buttonExtension.descriptor;
            SortedFieldMap fields = buttonMessage.extensions.fields;
            if (!fields.sorted && !fields.immutable) {
                fields.sort();
            }
            int index = fields.indexOf(key);
            // A negative index means the extension is not stored. value then stays null, so the
            // extension's defaultValue is used instead of convertValue.
            Object value = index >= 0 ? ((FieldEntry) fields.entries[index]).value : null;
            if (value instanceof LazyValue) {
                value = ((LazyValue) value).parsed;
            }
            ImpressionLog impression = (ImpressionLog) (value == null ? buttonExtension.defaultValue : buttonExtension.convertValue(value));
            actionButton.setText(FormattedStringUtils.buildSpanned((impression.text == null) ? TextContent.DEFAULT_INSTANCE : impression.text, null, null, null));
            // The click runs LoggingActionCallback with this presenter, the resolved logger and this
            // item's button data.
            binding.clickAction = new LoggingActionCallback(this, logger, impression);
            binding.clickContext = null;
            // The stored button drives every step below, and a null button hides the view with
            // GONE.
            binding.button = impression;
            if (binding.button == null) {
                binding.view.setVisibility(8);
            } else {
                View buttonView = binding.view;
                buttonView.setVisibility(0);
                // A disabled button is made both disabled and non-clickable.
                buttonView.setEnabled(!binding.button.disabled);
                buttonView.setClickable(!binding.button.disabled);
                ImpressionLog boundButton = binding.button;
                String accessibilityLabel;
                // The label is read only when bit 0x20000 is set. A null label leaves whatever
                // content description the view already had.
                if ((boundButton.bitField & 0x20000) != 0) {
                    AccessibilityData accessibility = boundButton.accessibility;
                    accessibilityLabel = (accessibility == null ? AccessibilityData.DEFAULT_INSTANCE : accessibility).label;
                } else {
                    accessibilityLabel = null;
                }
                if (accessibilityLabel != null) {
                    buttonView.setContentDescription(accessibilityLabel);
                }
                // Tracking params are logged only when bit 0x200000 is set on the button.
                if (logger != null) {
                    ImpressionLog loggedButton = binding.button;
                    if ((loggedButton.bitField & 0x200000) != 0) {
                        logger.log(new LoggingParams(loggedButton.trackingParams, null), null);
                    }
                }
                // Commands attached to the button are resolved right away at bind time, with
                // default arguments, not when the button is clicked.
                if (impression.commands.size() != 0) {
                    binding.commandRouter.resolveAll(impression.commands, binding.buildArgs(CommandArgs.DEFAULT, false));
                }
                ButtonShownListener shownListener = binding.shownListener;
                if (shownListener != null) {
                    // The shown callback fires now only if the view is on screen and attached.
                    // Otherwise it is posted to the view's message queue to run later.
                    if (buttonView.isShown() && buttonView.isAttachedToWindow()) {
                        shownListener.onShown(impression, buttonView);
                    } else {
                        buttonView.post(new ButtonShownRunnable(binding, impression));
                    }
                }
            }
        }

        // Colors and the title's compound drawables are reset on every bind, so a help icon set by
        // an earlier bind does not stay.
        titleView.setTextColor(ThemeColors.resolveColor(activity, R.attr.ytTextPrimary));
        subtitleView.setTextColor(ThemeColors.resolveColor(activity, R.attr.ytTextPrimary));
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        // The row click and icon handling below run only for a signed-in identity. When signed
        // out, the row listener and iconView keep whatever an earlier bind left.
        if (!IdentityUtil2.isSignedOut(identityProvider.getIdentity())) {
            this.rowView.setOnClickListener(new SignInClickListener(this, state, logger, itemData));
            boolean hasIconAction = false;
            // Bit 0x8000 marks iconAction as present.
            if ((itemData.bitField & 0x8000) != 0) {
                RendererMessage iconMessage = itemData.iconAction;
                if (iconMessage == null) {
                    iconMessage = RendererMessage.defaultInstance;
                }
                LiteExtension iconCheck = GeneratedMessageLite.checkIsLite(PageExtension.EXTENSION);
                if (iconCheck.containingDefault != iconMessage.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                hasIconAction = iconMessage.extensions.hasField(iconCheck.descriptor);
            }
            if (hasIconAction) {
                ButtonBinding binding2 = buttonBinder.create(iconView);
                RendererMessage iconButtonMessage = itemData.iconAction;
                if (iconButtonMessage == null) {
                    iconButtonMessage = RendererMessage.defaultInstance;
                }
                LiteExtension iconExtension = GeneratedMessageLite.checkIsLite(PageExtension.EXTENSION);
                if (iconExtension.containingDefault != iconButtonMessage.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Look up the stored extension value, resolving a lazily parsed entry.
                ExtensionKey key = iconExtension.descriptor;
                SortedFieldMap fields = iconButtonMessage.extensions.fields;
                if (!fields.sorted && !fields.immutable) {
                    fields.sort();
                }
                int index = fields.indexOf(key);
                Object value = index >= 0 ? ((FieldEntry) fields.entries[index]).value : null;
                if (value instanceof LazyValue) {
                    value = ((LazyValue) value).parsed;
                }
                ImpressionLog impression = (ImpressionLog) (value == null ? iconExtension.defaultValue : iconExtension.convertValue(value));
                Context iconContext = iconView.getContext();
                // The icon type is read from the renderer only when its case is 8; otherwise the
                // default IconData is used. A number that forNumber does not recognise becomes
                // IconType.UNKNOWN.
                IconType iconType = IconType.forNumber((impression.rendererCase == 8 ? (IconData) impression.renderer : IconData.DEFAULT_INSTANCE).iconType);
                if (iconType == null) {
                    iconType = IconType.UNKNOWN;
                }
                Drawable iconDrawable = iconContext.getDrawable(iconResolver.iconMap.getDrawableRes(iconType));
                // mutate() gives this drawable its own state, so the SRC_IN tint in the primary
                // text color does not carry over to other users of the same resource.
                iconDrawable.mutate().setColorFilter(ThemeColors.resolveColor(iconContext, R.attr.ytTextPrimary), PorterDuff.Mode.SRC_IN);
                // Auto-mirroring flips the icon in right-to-left layouts.
                iconDrawable.setAutoMirrored(true);
                iconView.setImageDrawable(iconDrawable);
                // The binding steps below match the action button's, and no clickAction is
                // assigned on this binding.
                binding2.clickContext = null;
                binding2.button = impression;
                if (binding2.button == null) {
                    binding2.view.setVisibility(8);
                } else {
                    View buttonView = binding2.view;
                    buttonView.setVisibility(0);
                    buttonView.setEnabled(!binding2.button.disabled);
                    buttonView.setClickable(!binding2.button.disabled);
                    ImpressionLog boundButton = binding2.button;
                    String accessibilityLabel;
                    if ((boundButton.bitField & 0x20000) != 0) {
                        AccessibilityData accessibility = boundButton.accessibility;
                        accessibilityLabel = (accessibility == null ? AccessibilityData.DEFAULT_INSTANCE : accessibility).label;
                    } else {
                        accessibilityLabel = null;
                    }
                    if (accessibilityLabel != null) {
                        buttonView.setContentDescription(accessibilityLabel);
                    }
                    if (logger != null) {
                        ImpressionLog loggedButton = binding2.button;
                        if ((loggedButton.bitField & 0x200000) != 0) {
                            logger.log(new LoggingParams(loggedButton.trackingParams, null), null);
                        }
                    }
                    if (impression.commands.size() != 0) {
                        binding2.commandRouter.resolveAll(impression.commands, binding2.buildArgs(CommandArgs.DEFAULT, false));
                    }
                    ButtonShownListener shownListener = binding2.shownListener;
                    if (shownListener != null) {
                        if (buttonView.isShown() && buttonView.isAttachedToWindow()) {
                            shownListener.onShown(impression, buttonView);
                        } else {
                            buttonView.post(new ButtonShownRunnable(binding2, impression));
                        }
                    }
                }
                iconView.setVisibility(View.VISIBLE);
            } else {
                // Without an icon action, a help drawable tinted like the icon is placed at the
                // end of the title and the icon view is hidden.
                Context ctx = activity;
                Drawable drawable = ctx.getDrawable(R.drawable.quantum_ic_help_outline_vd_theme_24);
                drawable.mutate().setColorFilter(ThemeColors.resolveColor(activity, R.attr.ytTextPrimary), PorterDuff.Mode.SRC_IN);
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                iconView.setVisibility(View.GONE);
            }
        }

        // A null thumbnail is replaced by the default instance, and imageOptions supplies the
        // placeholder.
        imageLoader.loadWithOptions(avatarView, itemData.thumbnail == null ? Thumbnail.DEFAULT_INSTANCE : itemData.thumbnail, imageOptions);

        // Only the first caption is shown. An empty list gives null, which TextUtils.isEmpty
        // treats as empty, so the caption is hidden.
        Spanned captionText = itemData.captions.size() > 0 ? FormattedStringUtils.buildSpanned((TextContent) itemData.captions.get(0), null, null, null) : null;
        captionView.setText(captionText);
        captionView.setVisibility(android.text.TextUtils.isEmpty(captionText) ? View.GONE : View.VISIBLE);
        captionView.setContentDescription(captionText);
        // experiments is cast to FlagValues, so any other FlagValuesProvider implementation throws
        // ClassCastException here.
        FlagValues flags = (FlagValues) experiments;
        ConfigSource snapshot = flags.snapshot;
        boolean hideDivider = false;
        // With no snapshot, the divider flag counts as off.
        if (snapshot != null) {
            ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45355594L);
            // The flag hides the divider only when it exists, has value case 1, whose value is
            // read as a Boolean, and that value is true.
            if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                hideDivider = true;
            }
        }
        // The divider is hidden when the flag is on or a caption is shown, and visible otherwise.
        if (hideDivider || !android.text.TextUtils.isEmpty(captionText)) {
            dividerView.setVisibility(View.GONE);
        } else {
            // For example, with the flag off and no captions, isEmpty(null) is true and the
            // divider is shown. A caption of "x" would hide it.
            dividerView.setVisibility(View.VISIBLE);
        }

        ViewGroup vg = extrasContainer;
        // Old nested rows are cleared first so that repeated binds do not stack extras.
        vg.removeAllViews();
        // Nested rows come from three optional slots, checked in the order first (0x1000), third
        // (0x4000), second (0x2000). That is also their order in the container.
        if ((itemData.bitField & 0x1000) != 0) {
            RendererMessage firstMessage = itemData.firstItem;
            if (firstMessage == null) {
                firstMessage = RendererMessage.defaultInstance;
            }
            LiteExtension firstCheck = GeneratedMessageLite.checkIsLite(ActionExtensions.DESCRIPTOR);
            if (firstCheck.containingDefault != firstMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (firstMessage.extensions.hasField(firstCheck.descriptor)) {
                // Each nested row gets a new holder from the provider and is bound with the same
                // state as this row.
                ConfigurableItemHolder holder = (ConfigurableItemHolder) providerRef.factory.get();
                RendererMessage itemMessage = itemData.firstItem;
                if (itemMessage == null) {
                    itemMessage = RendererMessage.defaultInstance;
                }
                LiteExtension itemExtension = GeneratedMessageLite.checkIsLite(ActionExtensions.DESCRIPTOR);
                if (itemExtension.containingDefault != itemMessage.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Look up the stored extension value, resolving a lazily parsed entry.
                ExtensionKey key = itemExtension.descriptor;
                SortedFieldMap fields = itemMessage.extensions.fields;
                if (!fields.sorted && !fields.immutable) {
                    fields.sort();
                }
                int index = fields.indexOf(key);
                Object value = index >= 0 ? ((FieldEntry) fields.entries[index]).value : null;
                if (value instanceof LazyValue) {
                    value = ((LazyValue) value).parsed;
                }
                ItemInput impression = (ItemInput) (value == null ? itemExtension.defaultValue : itemExtension.convertValue(value));
                holder.bindItem(state, impression);
                vg.addView(holder.rootView);
            }
        }
        if ((itemData.bitField & 0x4000) != 0) {
            RendererMessage thirdMessage = itemData.thirdItem;
            if (thirdMessage == null) {
                thirdMessage = RendererMessage.defaultInstance;
            }
            LiteExtension thirdCheck = GeneratedMessageLite.checkIsLite(ActionExtensions.DESCRIPTOR);
            if (thirdCheck.containingDefault != thirdMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (thirdMessage.extensions.hasField(thirdCheck.descriptor)) {
                ConfigurableItemHolder holder2 = (ConfigurableItemHolder) providerRef.factory.get();
                RendererMessage itemMessage = itemData.thirdItem;
                if (itemMessage == null) {
                    itemMessage = RendererMessage.defaultInstance;
                }
                LiteExtension itemExtension = GeneratedMessageLite.checkIsLite(ActionExtensions.DESCRIPTOR);
                if (itemExtension.containingDefault != itemMessage.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Look up the stored extension value, resolving a lazily parsed entry.
                ExtensionKey key = itemExtension.descriptor;
                SortedFieldMap fields = itemMessage.extensions.fields;
                if (!fields.sorted && !fields.immutable) {
                    fields.sort();
                }
                int index = fields.indexOf(key);
                Object value = index >= 0 ? ((FieldEntry) fields.entries[index]).value : null;
                if (value instanceof LazyValue) {
                    value = ((LazyValue) value).parsed;
                }
                ItemInput impression2 = (ItemInput) (value == null ? itemExtension.defaultValue : itemExtension.convertValue(value));
                holder2.bindItem(state, impression2);
                vg.addView(holder2.rootView);
            }
        }
        if ((itemData.bitField & 0x2000) != 0) {
            RendererMessage secondMessage = itemData.secondItem;
            if (secondMessage == null) {
                secondMessage = RendererMessage.defaultInstance;
            }
            LiteExtension secondCheck = GeneratedMessageLite.checkIsLite(ActionExtensions.DESCRIPTOR);
            if (secondCheck.containingDefault != secondMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (secondMessage.extensions.hasField(secondCheck.descriptor)) {
                ConfigurableItemHolder holder3 = (ConfigurableItemHolder) providerRef.factory.get();
                RendererMessage itemMessage = itemData.secondItem;
                if (itemMessage == null) {
                    itemMessage = RendererMessage.defaultInstance;
                }
                LiteExtension itemExtension = GeneratedMessageLite.checkIsLite(ActionExtensions.DESCRIPTOR);
                if (itemExtension.containingDefault != itemMessage.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Look up the stored extension value, resolving a lazily parsed entry.
                ExtensionKey key = itemExtension.descriptor;
                SortedFieldMap fields = itemMessage.extensions.fields;
                if (!fields.sorted && !fields.immutable) {
                    fields.sort();
                }
                int index = fields.indexOf(key);
                Object value = index >= 0 ? ((FieldEntry) fields.entries[index]).value : null;
                if (value instanceof LazyValue) {
                    value = ((LazyValue) value).parsed;
                }
                ItemInput input2 = (ItemInput) (value == null ? itemExtension.defaultValue : itemExtension.convertValue(value));
                holder3.bindItem(state, input2);
                // Only second-slot rows get a click listener, and only when entityKind is not 4.
                int entityKind = input2.entityKind;
                if (entityKind != 4) {
                    holder3.rootView.setOnClickListener(new AddAccountClickListener(this, input2, logger));
                }
                vg.addView(holder3.rootView);
            }
        }
        // When at least one nested row was added, the action button's bottom margin becomes 8dp in
        // pixels and its other margins are kept.
        if (vg.getChildCount() > 0) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) actionButton.getLayoutParams();
            int left = lp.leftMargin;
            int top = lp.topMargin;
            int right = lp.rightMargin;
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // 8dp converted to pixels, rounded.
            int resolvedBottom = (int) (metrics.density * 8.0F + 0.5);
            // For example, density 3.0 gives 3.0 * 8 + 0.5 = 24.5, which the cast truncates to 24
            // px. Density 1.5 gives 12.5, which becomes 12.
            lp.setMargins(left, top, right, resolvedBottom);
        }
    }

    @Override
    public final void unbind(BindContext2 bindContext) {
    }

    @Override
    public final View getItemView() {
        return rootView;
    }
}
