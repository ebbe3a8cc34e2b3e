/*
 * Turns lite protobuf messages (impression logs, thumbnail renderers, menu renderers, overlays and
 * commands) into view binders appended to a component builder's viewActions list, and into display
 * items built with BaseDisplayItemBuilder. Every add method casts the holder to
 * ComponentBuilderImpl and throws IllegalStateException when its viewActions list is null, so
 * callers must set that list first. Binders are appended in the order each method builds them.
 * createInfo feeds addImageActions, groupIndicesByKey feeds both menu methods, and withSourceId
 * returns a rebuilt command. Static helpers need no instance; the instance methods read the icon
 * resolver and the session flag state.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableMap;

public final class LiteConverterUtil
{
    /**
     * Read only by addMenuActions, which asks it for the MORE_VERT control icon, so it must be
     * non-null before that method runs.
     */
    public final PlaybackIconMap iconResolver;
    /**
     * Read only by addHeaderActions, which walks state.values.snapshot to check one experiment
     * flag.
     */
    final ConfigFlags2 sessionState;
    final ThemeStyler settings;
    public static final CharacterStyleFactory defaultHelper = new SpanStyleFactory();
    /**
     * Used only when addThumbnailOverlays cannot parse an overlay colour string.
     */
    private static final LogContext logger = LogContext.create();

    /**
     * Stores the collaborators as given, with no null checks; a null argument only fails later, in
     * the instance method that reads it.
     */
    public LiteConverterUtil(final PlaybackIconMap iconResolver, final ConfigFlags2 sessionState, final ThemeStyler settings) {
        this.iconResolver = iconResolver;
        this.sessionState = sessionState;
        this.settings = settings;
    }

    /**
     * Returns null for a null log, otherwise a display item with visibility 1 and a weight that
     * records which commands it carries: bits 0x1000 and 0x800 both set give weight 4 with both
     * commands, 0x1000 alone gives 2, 0x800 alone gives 3, and 0x2000 alone gives 3 with the
     * tertiary command. For example bitField0 0x1800 yields weight 4, while 0x0 yields visibility
     * 3, weight 1 and no command.
     */
    public static BaseDisplayItem createInfo(final ImpressionLog el) {
        BaseDisplayItem b = null;
        byte[] d = null;
        if (el != null) {
            final BaseDisplayItem empty = BaseDisplayItem.EMPTY;
            final BaseDisplayItemBuilder builder = new BaseDisplayItemBuilder();
            builder.visibility = 1;
            builder.weight = 1;
            // A missing title is replaced by the default TextContent, so buildSpanned never
            // receives null.
            builder.title = FormattedStringUtils.buildSpanned((el.title == null) ? TextContent.DEFAULT_INSTANCE : el.title, null, null, null);
            final ByteString serialized = el.serialized;
            // An absent serialized field leaves image null, an empty one maps to the shared
            // EMPTY_BYTE_ARRAY, and anything else is copied into a fresh array of exactly size
            // bytes, so the item never shares the ByteString's storage.
            if (serialized != null) {
                final int size = serialized.size();
                if (size == 0) {
                    d = ProtoInternal.EMPTY_BYTE_ARRAY;
                }
                else {
                    d = new byte[size];
                    serialized.copyTo(d, 0, 0, size);
                }
            }
            builder.image = d;
            // The combined case is tested first; testing either bit alone first would drop the
            // other command and give weight 2 or 3 instead of 4.
            final boolean hasPrimary = (el.bitField0 & 0x1000) != 0x0;
            final boolean hasSecondary = (el.bitField0 & 0x800) != 0x0;
            if (hasPrimary && hasSecondary) {
                builder.primaryText = (el.primaryCommand == null) ? Command.defaultInstance : el.primaryCommand;
                builder.secondaryText = (el.secondaryCommand == null) ? Command.defaultInstance : el.secondaryCommand;
                builder.weight = 4;
            }
            else if (hasPrimary) {
                builder.primaryText = (el.primaryCommand == null) ? Command.defaultInstance : el.primaryCommand;
                builder.weight = 2;
            }
            else if (hasSecondary) {
                builder.secondaryText = (el.secondaryCommand == null) ? Command.defaultInstance : el.secondaryCommand;
                builder.weight = 3;
            }
            else if ((el.bitField0 & 0x2000) != 0x0) {
                builder.secondaryText = (el.tertiaryCommand == null) ? Command.defaultInstance : el.tertiaryCommand;
                builder.weight = 3;
            }
            else {
                // With none of the three bits set, visibility becomes 3 and weight stays at its
                // starting value 1.
                builder.visibility = 3;
            }
            b = builder.build();
        }
        return b;
    }
    
    /**
     * Returns the command unchanged for a null or empty sourceId; otherwise it returns a rebuilt
     * copy in three guarded steps, each setting target and bit 0x8: give the command a target,
     * give that target a mediaInfo, and give that mediaInfo trackingParams equal to sourceId. For
     * a command with no target all three steps run and the result's target is a wrapper whose
     * mediaInfo holds only trackingParams = sourceId. If the original mediaInfo already has bit
     * 0x2 set, sourceId is not written.
     */
    public static TrackedCommand withSourceId(TrackedCommand command, final String sourceId) {
        if (TextUtils.isEmpty((CharSequence)sourceId)) {
            return command;
        }
        final TrackedCommandBuilder builder = (TrackedCommandBuilder)command.toBuilder();
        // Bit 0x8 marks the target field as present; a missing target is given the default wrapper
        // before the deeper checks.
        if ((command.bitField0 & 0x8) == 0x0) {
            final MediaInfoWrapper mediaInfoWrapper = MediaInfoWrapper.defaultInstance;
            // copyOnWrite must precede every write to builder.instance so the lite builder edits
            // its own copy instead of the message it was created from.
            builder.copyOnWrite();
            final TrackedCommand instance = (TrackedCommand)builder.instance;
            instance.target = mediaInfoWrapper;
            instance.bitField0 |= 0x8;
        }
        // Each check reads the original command, not the builder, so a step's decision does not
        // see what an earlier step wrote.
        final MediaInfoWrapper target = command.target;
        if ((((target == null) ? MediaInfoWrapper.defaultInstance : target).bitField0 & 0x1) == 0x0) {
            final CommandTargetBuilder builder2 = (CommandTargetBuilder)MediaInfoWrapper.defaultInstance.createBuilder();
            final MediaInfo2 defaultInstance = MediaInfo2.defaultInstance;
            builder2.copyOnWrite();
            final MediaInfoWrapper wrapperInstance = (MediaInfoWrapper)builder2.instance;
            wrapperInstance.mediaInfo = defaultInstance;
            wrapperInstance.bitField0 |= 0x1;
            builder.copyOnWrite();
            final TrackedCommand instance = (TrackedCommand)builder.instance;
            instance.target = (MediaInfoWrapper)builder2.build();
            instance.bitField0 |= 0x8;
        }
        final MediaInfoWrapper target2 = command.target;
        final MediaInfo2 mediaInfo = ((target2 == null) ? MediaInfoWrapper.defaultInstance : target2).mediaInfo;
        // Bit 0x2 of mediaInfo is the presence bit for trackingParams, and it is set together with
        // the field on the fresh MediaInfo2 builder.
        if ((((mediaInfo == null) ? MediaInfo2.defaultInstance : mediaInfo).bitField0 & 0x2) == 0x0) {
            final CommandTargetBuilder builder3 = (CommandTargetBuilder)MediaInfoWrapper.defaultInstance.createBuilder();
            final TrackingParamsBuilder builder4 = (TrackingParamsBuilder)MediaInfo2.defaultInstance.createBuilder();
            builder4.copyOnWrite();
            final MediaInfo2 infoInstance = (MediaInfo2)builder4.instance;
            infoInstance.bitField0 |= 0x2;
            infoInstance.trackingParams = sourceId;
            builder3.copyOnWrite();
            final MediaInfoWrapper wrapperInstance = (MediaInfoWrapper)builder3.instance;
            wrapperInstance.mediaInfo = (MediaInfo2)builder4.build();
            wrapperInstance.bitField0 |= 0x1;
            builder.copyOnWrite();
            final TrackedCommand instance = (TrackedCommand)builder.instance;
            instance.target = (MediaInfoWrapper)builder3.build();
            instance.bitField0 |= 0x8;
        }
        command = (TrackedCommand)builder.build();
        return command;
    }
    
    /**
     * Maps each description string to the set of indices of menu items whose type is 5. The
     * description comes from the item's payload subtitle, or, if that gives null, from the command
     * of the item's EntityRef payload. Items with no description from either source are left out,
     * and items sharing a description share one set; for example type-5 items at indices 1 and 3
     * with the same description d and a non-type-5 item at 2 give {d: {1, 3}}.
     */
    public static Map groupIndicesByKey(final MenuRenderer menuRenderer) {
        final Map<String, Set<Integer>> ret = new HashMap<>();
        for (int i = 0; i < menuRenderer.items.size(); ++i) {
            // The stored index i is the position in the full items list, not among type-5 items,
            // so the sets can index menuRenderer.items directly.
            if (ItemHelper.getItemType((MenuItem2)menuRenderer.items.get(i)) == 5) {
                final MenuItem2 menuItem = (MenuItem2)menuRenderer.items.get(i);
                String description = ItemHelper.getDescription(ProtoFieldReaders.getPayloadSubtitle(menuItem));
                if (description == null) {
                    EntityRef entityRef;
                    // Only a payload of kind 223875977 is read as an EntityRef; any other kind
                    // falls back to the default EntityRef and its default-filled command.
                    if (menuItem.kind == 223875977) {
                        entityRef = (EntityRef)menuItem.payload;
                    }
                    else {
                        entityRef = EntityRef.defaultInstance;
                    }
                    Command command = entityRef.entityRef;
                    if (command == null) {
                        command = Command.defaultInstance;
                    }
                    description = ItemHelper.getDescription(command);
                }
                if (description == null) {
                    continue;
                }
                // The set is created on the first description seen and reused for later
                // duplicates.
                if (!ret.containsKey(description)) {
                    ret.put(description, new HashSet<Integer>());
                }
                ret.get(description).add(i);
            }
        }
        // An empty result becomes null, and both callers use that null to skip the
        // MenuInfoBinding.
        return ret.isEmpty() ? null : ret;
    }
    
    /**
     * Sets the tracked command and a 16:9 aspect ratio, then appends PaddingBinder(1) and
     * ScaleTypeBinder(2). These fixed arguments equal what addThumbnailActions produces when both
     * of its resolvers return 0 or 1 (2 - 1 and 3 - 1).
     */
    public static void setEndpointActions(final ComponentBuilder holder, final TrackedCommand cmd) {
        final ComponentBuilderImpl componentBuilder = (ComponentBuilderImpl)holder;
        componentBuilder.trackedCommand = cmd;
        componentBuilder.aspectRatio = AspectRatio.LANDSCAPE_16_TO_9;
        final ViewBinder[] elements0 = { new PaddingBinder(1) };
        final List viewActions0 = componentBuilder.viewActions;
        if (viewActions0 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions0.addAll(Arrays.asList(elements0));
        final ViewBinder[] elements2 = { new ScaleTypeBinder(2) };
        final List viewActions2 = componentBuilder.viewActions;
        if (viewActions2 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions2.addAll(Arrays.asList(elements2));
    }
    
    /**
     * Sets the thumbnail's command, or the default TrackedCommand when it is missing, and a 16:9
     * aspect ratio, then appends a padding binder and a scale-type binder whose arguments come
     * from the thumbnail's style and size modes.
     */
    public static void addThumbnailActions(final ComponentBuilder holder, final ThumbnailRenderer thumbnail) {
        final TrackedCommand trackedCommand = (thumbnail.command == null) ? TrackedCommand.defaultInstance : thumbnail.command;
        final ComponentBuilderImpl componentBuilder = (ComponentBuilderImpl)holder;
        componentBuilder.trackedCommand = trackedCommand;
        componentBuilder.aspectRatio = AspectRatio.LANDSCAPE_16_TO_9;
        final int styleValue = thumbnail.styleMode;
        // A resolved style of 0 or 1 falls back to 2, and any other resolved value is used as is;
        // the binder gets the value minus one, so resolved 3 gives PaddingBinder(2) and resolved 0
        // gives PaddingBinder(1).
        final int resolvedStyle = StyleResolver.resolve(styleValue);
        int styleMode = 2;
        if (resolvedStyle != 0 && resolvedStyle != 1) {
            styleMode = StyleResolver.resolve(styleValue);
            if (styleMode == 0) {
                styleMode = 1;
            }
        }
        final ViewBinder[] elements0 = { new PaddingBinder(styleMode - 1) };
        final List viewActions0 = componentBuilder.viewActions;
        if (viewActions0 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions0.addAll(Arrays.asList(elements0));
        // Same scheme for size with a fallback of 3: resolved 0 or 1 give ScaleTypeBinder(2), and
        // resolved 4 gives ScaleTypeBinder(3).
        final int sizeValue = thumbnail.sizeMode;
        final int resolvedSize = SizeResolver.resolve(sizeValue);
        int sizeMode = 3;
        if (resolvedSize != 0 && resolvedSize != 1) {
            sizeMode = SizeResolver.resolve(sizeValue);
            if (sizeMode == 0) {
                sizeMode = 1;
            }
        }
        final ViewBinder[] elements2 = { new ScaleTypeBinder(sizeMode - 1) };
        final List viewActions2 = componentBuilder.viewActions;
        if (viewActions2 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions2.addAll(Arrays.asList(elements2));
    }
    
    /**
     * Bit 0x800 (thumbnail range) takes precedence over bit 0x20000000 (primary cue); with neither
     * set, nothing is appended and the holder's command and aspect ratio stay untouched.
     */
    public static void addActionsFrom(final ComponentBuilder holder, final SessionStateMessage message) {
        if ((message.bitField0 & 0x800) != 0x0) {
            addThumbnailActions(holder, (message.range == null) ? ThumbnailRenderer.defaultInstance : message.range);
        }
        else if ((message.bitField0 & 0x20000000) != 0x0) {
            setEndpointActions(holder, (message.primaryCue == null) ? TrackedCommand.defaultInstance : message.primaryCue);
        }
    }
    
    /**
     * Builds a command carrying the ItemExtensions extension set to its default instance. It wraps
     * that command and the title in a display item bound to secondaryTextId, then binds the raw
     * header title to primaryTextId. Weight 3 with only secondaryText matches how createInfo marks
     * a secondary-only item.
     */
    public static void addTextActions(final ComponentBuilder holder, final TextContent headerTitle, final int primaryTextId, final int secondaryTextId) {
        final CommandBuilder commandBuilder = (CommandBuilder)Command.defaultInstance.createBuilder();
        final LiteExtension extension = ItemExtensions.extension;
        final ItemExtensions defaultInstance = ItemExtensions.defaultInstance;
        final LiteExtension checkIsLite = LiteMessage.checkIsLite(extension);
        // checkIsLite yields the extension's lite form, and an extension whose containing type is
        // not Command is refused with IllegalArgumentException before anything is written.
        if (checkIsLite.containingDefault != commandBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        commandBuilder.copyOnWrite();
        // copyOnWrite comes first so ensureExtensionsMutable works on the builder's own instance;
        // the extension value is converted with toFieldValue before it is stored.
        commandBuilder.ensureExtensionsMutable().setField(checkIsLite.descriptor, checkIsLite.toFieldValue(defaultInstance));
        final Command secondaryCommand = (Command)commandBuilder.build();
        final Spanned spanned = FormattedStringUtils.buildSpanned(headerTitle, null, null, null);
        final BaseDisplayItem empty = BaseDisplayItem.EMPTY;
        final BaseDisplayItemBuilder itemBuilder = new BaseDisplayItemBuilder();
        itemBuilder.visibility = 1;
        itemBuilder.title = spanned;
        itemBuilder.secondaryText = secondaryCommand;
        itemBuilder.weight = 3;
        final BaseDisplayItem item = itemBuilder.build();
        final ViewBinder[] elements0 = { new ActionGroup(secondaryTextId, item) };
        final ComponentBuilderImpl componentBuilder = (ComponentBuilderImpl)holder;
        final List viewActions0 = componentBuilder.viewActions;
        if (viewActions0 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions0.addAll(Arrays.asList(elements0));
        // This binder receives the unformatted TextContent, while the action group above receives
        // the Spanned built from it.
        final ViewBinder[] elements2 = { new BadgeViewAction(primaryTextId, headerTitle) };
        final List viewActions2 = componentBuilder.viewActions;
        if (viewActions2 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions2.addAll(Arrays.asList(elements2));
    }
    
    /**
     * Appends three binders on imageViewId when el is present (icon button, action group with the
     * createInfo item, spaced action with 0), or one spaced action with 8 when el is null. The
     * createInfo result is always computed, even when it is unused.
     */
    public static void addImageActions(final ComponentBuilder holder, final ImpressionLog el, final int imageViewId, final int notVisibilityState) {
        BaseDisplayItem baseDisplayItem = createInfo(el);
        // A nonzero notVisibilityState replaces createInfo's visibility of 1 or 3 on a copy; 0
        // keeps it. The null check matters because createInfo returns null for a null log.
        if (notVisibilityState != 0 && baseDisplayItem != null) {
            final BaseDisplayItemBuilder itemBuilder = new BaseDisplayItemBuilder(baseDisplayItem);
            itemBuilder.visibility = notVisibilityState;
            baseDisplayItem = itemBuilder.build();
        }
        if (el != null) {
            final ComponentBuilderImpl componentBuilder = (ComponentBuilderImpl)holder;
            final ViewBinder[] elements0 = { new IconButtonAction(imageViewId, el) };
            final List viewActions0 = componentBuilder.viewActions;
            if (viewActions0 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions0.addAll(Arrays.asList(elements0));
            final ViewBinder[] elements2 = { new ActionGroup(imageViewId, baseDisplayItem) };
            final List viewActions2 = componentBuilder.viewActions;
            if (viewActions2 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions2.addAll(Arrays.asList(elements2));
            final ViewBinder[] elements4 = { new SpacedViewAction(imageViewId, 0) };
            final List viewActions4 = componentBuilder.viewActions;
            if (viewActions4 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions4.addAll(Arrays.asList(elements4));
        }
        else {
            final ViewBinder[] elements5 = { new SpacedViewAction(imageViewId, 8) };
            final List viewActions5 = ((ComponentBuilderImpl)holder).viewActions;
            if (viewActions5 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions5.addAll(Arrays.asList(elements5));
        }
    }
    
    /**
     * Does nothing unless flags has kind 66439850, whose payload is then read as a MenuRenderer.
     * It appends a FlagsTagBinder, then a long-click MenuInfoBinding on id 0, but only when
     * groupIndicesByKey finds at least one description. addMenuActions builds the same info with
     * isLongClickMenu false and on its menu view.
     */
    public static void addPlaylistActions(final ComponentBuilder holder, final Flags flags) {
        if (flags == null || flags.kind != 66439850) {
            return;
        }
        final ViewBinder[] elements0 = { new FlagsTagBinder(flags) };
        final ComponentBuilderImpl componentBuilder = (ComponentBuilderImpl)holder;
        final List viewActions0 = componentBuilder.viewActions;
        if (viewActions0 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions0.addAll(Arrays.asList(elements0));
        // After the early return this condition is always true, so the payload cast is the branch
        // taken.
        final MenuRenderer menuRenderer = (flags.kind == 66439850) ? (MenuRenderer)flags.payload : MenuRenderer.defaultInstance;
        final Map groupIndicesByKey = groupIndicesByKey(menuRenderer);
        if (groupIndicesByKey == null) {
            return;
        }
        final ViewBinder[] elements2 = new ViewBinder[1];
        final MenuInfoBuilder menuInfoBuilder = new MenuInfoBuilder();
        // A null map from ImmutableMap.copyOf fails here with the field name rather than later in
        // build().
        final ImmutableMap syncMap = ImmutableMap.copyOf(groupIndicesByKey);
        if (syncMap == null) {
            throw new NullPointerException("Null watchedStateSyncMap");
        }
        menuInfoBuilder.watchedStateSyncMap = syncMap;
        // The count is the full item list size, not the number of grouped items: five items with
        // two sharing one description give a one-key map and a count of 5.
        menuInfoBuilder.menuItemCount = menuRenderer.items.size();
        menuInfoBuilder.isLongClickMenu = true;
        // presenceBits 3 records that both watchedStateSyncMap and menuItemCount have been set on
        // the builder.
        menuInfoBuilder.presenceBits = 3;
        final MenuInfo menuInfo = menuInfoBuilder.build();
        elements2[0] = new MenuInfoBinding(0, menuInfo);
        final List viewActions2 = componentBuilder.viewActions;
        if (viewActions2 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions2.addAll(Arrays.asList(elements2));
    }
    
    /**
     * Binds title text, a content description and a boolean flag to one view, then marks the
     * component disabled. When the second text is visible, both texts are shown through one
     * coloured-span binder and the content description joins them with no separator; for "A" and
     * "B" the view shows "A\n\nB" and the description is "AB". Otherwise only the first text is
     * bound, with 8.
     */
    public static void addTitleActions(final ComponentBuilder holder, final Spanned spanned, final Spanned spanned2) {
        // spanned must be non-null, because toString is called here before the check in the list
        // below.
        String contentDescription = spanned.toString();
        if (ViewUtils.hasVisibleText(spanned2)) {
            final List<SpannedTextPair> list = new ArrayList<SpannedTextPair>();
            // The two newlines separate the first text from the second within one text view; each
            // part is paired with its own int value.
            list.add(new SpannedTextPair(new SpannedString((spanned != null) ? spanned.toString().concat("\n\n") : ""), 2130971115));
            list.add(new SpannedTextPair(spanned2, 2130971117));
            final ViewBinder[] elements0 = { new ColoredSpannedTextBinder(2131429766, list) };
            final List viewActions0 = ((ComponentBuilderImpl)holder).viewActions;
            if (viewActions0 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions0.addAll(Arrays.asList(elements0));
            contentDescription = String.valueOf(contentDescription).concat(String.valueOf(spanned2));
        }
        else {
            final ViewBinder[] elements2 = { new TextViewAction(2131429766, spanned, 8) };
            final List viewActions2 = ((ComponentBuilderImpl)holder).viewActions;
            if (viewActions2 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions2.addAll(Arrays.asList(elements2));
        }
        // The content description binder and the boolean binder are appended in both branches,
        // after the text binders.
        final ViewBinder[] elements3 = { new ContentDescriptionBinder(2131429766, contentDescription) };
        final ComponentBuilderImpl componentBuilder = (ComponentBuilderImpl)holder;
        final List viewActions3 = componentBuilder.viewActions;
        if (viewActions3 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions3.addAll(Arrays.asList(elements3));
        final ViewBinder[] elements4 = { new BooleanAction(2131429766, Boolean.TRUE) };
        final List viewActions4 = componentBuilder.viewActions;
        if (viewActions4 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions4.addAll(Arrays.asList(elements4));
        // Bit 0x10000 in setFields records that enabled has been set explicitly, so the false
        // value counts as a set property.
        componentBuilder.enabled = false;
        componentBuilder.setFields |= 0x10000;
    }
    
    /**
     * Appends a spaced action with 8 and a clickability binder with 0, in that order; it reads no
     * input beyond the holder.
     */
    public static void addDismissActions(final ComponentBuilder holder) {
        final ViewBinder[] elements0 = { new SpacedViewAction(2131429332, 8) };
        final ComponentBuilderImpl componentBuilder = (ComponentBuilderImpl)holder;
        final List viewActions0 = componentBuilder.viewActions;
        if (viewActions0 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions0.addAll(Arrays.asList(elements0));
        final ViewBinder[] elements2 = { new ClickabilityBinder(0) };
        final List viewActions2 = componentBuilder.viewActions;
        if (viewActions2 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions2.addAll(Arrays.asList(elements2));
    }
    
    /**
     * An empty videoId appends only a spaced action with 8 and builds no media config. Otherwise
     * it fills a TenxSettings holder and appends a MediaAction with the built config, then a
     * spaced action with 0 on the same view. overlay must be non-null on this path because its
     * bitField0 is read unconditionally.
     */
    static void addVideoActions(final ComponentBuilder holder, final String videoId, final Insets3 overlay, final List imageSpans, final Command endpoint) {
        if (TextUtils.isEmpty((CharSequence)videoId)) {
            final ViewBinder[] elements0 = { new SpacedViewAction(2131430076, 8) };
            final List viewActions0 = ((ComponentBuilderImpl)holder).viewActions;
            if (viewActions0 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions0.addAll(Arrays.asList(elements0));
            return;
        }
        // createDefault and tenxConfigBuilder are the same object seen through two types; fields
        // are set through the builder type and build is called on the holder type.
        final TenxSettingsHolder createDefault = TenxSettings.newHolder();
        final StringCharSequence setTenxId = new StringCharSequence(videoId);
        final TenxConfigBuilder tenxConfigBuilder = (TenxConfigBuilder)createDefault;
        tenxConfigBuilder.tenxId = setTenxId;
        // The config's videoId comes from the endpoint, not from the videoId argument, and a null
        // extraction throws NullPointerException even when videoId was non-empty.
        final String extractedId = TenxExtensions.extractUrl(endpoint);
        if (extractedId == null) {
            throw new NullPointerException("Null videoId");
        }
        tenxConfigBuilder.videoId = extractedId;
        tenxConfigBuilder.tabletEnabled = false;
        tenxConfigBuilder.setBits |= 1;
        // Only with overlay bit 0x4000 are the entities map, background colour and reason set. A
        // missing colour message falls back to the default Color3, whose null hex throws
        // NullPointerException.
        if ((overlay.bitField0 & 0x4000) != 0x0) {
            final Color3 setBadge = (overlay.color == null) ? Color3.DEFAULT_INSTANCE : overlay.color;
            tenxConfigBuilder.entitiesMap = TenxConfigUtils.buildEntitiesMap(imageSpans);
            final String hex = setBadge.hex;
            if (hex == null) {
                throw new NullPointerException("Null backgroundColor");
            }
            tenxConfigBuilder.backgroundColor = hex;
            final TextContent reason = setBadge.reason;
            final Spanned reasonText = FormattedStringUtils.buildSpanned((reason == null) ? TextContent.DEFAULT_INSTANCE : reason, null, null, null);
            if (reasonText == null) {
                throw new NullPointerException("Null reason");
            }
            tenxConfigBuilder.reason = reasonText;
        }
        final ViewBinder[] elements2 = { new MediaAction(createDefault.build()) };
        final ComponentBuilderImpl componentBuilder = (ComponentBuilderImpl)holder;
        final List viewActions2 = componentBuilder.viewActions;
        if (viewActions2 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions2.addAll(Arrays.asList(elements2));
        final ViewBinder[] elements4 = { new SpacedViewAction(2131430076, 0) };
        final List viewActions4 = componentBuilder.viewActions;
        if (viewActions4 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions4.addAll(Arrays.asList(elements4));
    }
    
    /**
     * Passes the overlay's blob to BadgeAction2 only when overlay is non-null and has bit 0x1000;
     * with that bit set but no blob it passes the default Blob, and in every other case it passes
     * null.
     */
    public final void addOverlayAction(final ComponentBuilder holder, final int resId, final Insets3 overlay) {
        final ViewBinder[] elements0 = new ViewBinder[1];
        Blob blob = null;
        if (overlay != null && (overlay.bitField0 & 0x1000) != 0x0) {
            blob = overlay.blob;
            if (blob == null) {
                blob = Blob.defaultInstance;
            }
        }
        elements0[0] = new BadgeAction2(resId, blob);
        final List viewActions0 = ((ComponentBuilderImpl)holder).viewActions;
        if (viewActions0 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions0.addAll(Arrays.asList(elements0));
    }
    
    /**
     * Appends at most one binder. With a nonzero resId and either an imageUrl or an animationId,
     * it binds an animation to resId, preferring the URL. Otherwise it binds an image to
     * drawableResId, preferring imageId over imageResId. With neither image source it appends
     * nothing. state must be an ImageOrAnimationConfig, or the casts throw ClassCastException.
     */
    public final void addTextOrIconAction(final ComponentBuilder holder, final int resId, final int drawableResId, final ItemState state) {
        // When resId is 0 the animation fields are ignored entirely and only the image fields are
        // considered.
        if (resId != 0) {
            final ImageOrAnimationConfig this_ = (ImageOrAnimationConfig)state;
            final String url = this_.imageUrl;
            if (!TextUtils.isEmpty((CharSequence)url) || this_.animationId != 0) {
                if (!TextUtils.isEmpty((CharSequence)url)) {
                    final ViewBinder[] elements2 = { new LottieAnimationBinder(resId, Objects.requireNonNull(url), this_.animationLoop) };
                    final List viewActions2 = ((ComponentBuilderImpl)holder).viewActions;
                    if (viewActions2 == null) {
                        throw new IllegalStateException("Property \"viewActions\" has not been set");
                    }
                    viewActions2.addAll(Arrays.asList(elements2));
                    return;
                }
                final ViewBinder[] elements3 = { new LottieStringBinder(resId, Integer.valueOf(this_.animationId), this_.animationLoop) };
                final List viewActions3 = ((ComponentBuilderImpl)holder).viewActions;
                if (viewActions3 == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions3.addAll(Arrays.asList(elements3));
                return;
            }
        }
        // Also reached when resId is nonzero but both imageUrl and animationId are empty.
        final ImageOrAnimationConfig imageOrAnimationConfig = (ImageOrAnimationConfig)state;
        final String imageId = imageOrAnimationConfig.imageId;
        if (TextUtils.isEmpty((CharSequence)imageId) && imageOrAnimationConfig.imageResId == 0) {
            return;
        }
        if (!TextUtils.isEmpty((CharSequence)imageId)) {
            final ViewBinder[] elements4 = { new ImageUrlBinder(drawableResId, Objects.requireNonNull(imageId)) };
            final List viewActions4 = ((ComponentBuilderImpl)holder).viewActions;
            if (viewActions4 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions4.addAll(Arrays.asList(elements4));
            return;
        }
        final ViewBinder[] elements5 = { new ImageResourceBinder(drawableResId, imageOrAnimationConfig.imageResId) };
        final List viewActions5 = ((ComponentBuilderImpl)holder).viewActions;
        if (viewActions5 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions5.addAll(Arrays.asList(elements5));
    }
    
    /**
     * Always appends a colour-resource binder and an alpha of 1.0 on one view, then picks at most
     * one tint from the overlay. Bit 0x4000 (explicit colour) wins over bit 0x2000 (event info),
     * and a null overlay stops after the first two binders.
     */
    public final void addThumbnailOverlays(final ComponentBuilder holder, final Insets3 overlay) {
        final ViewBinder[] elements0 = { new ImageColorResBinder() };
        final ComponentBuilderImpl componentBuilder = (ComponentBuilderImpl)holder;
        final List viewActions0 = componentBuilder.viewActions;
        if (viewActions0 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions0.addAll(Arrays.asList(elements0));
        final ViewBinder[] elements2 = { new AlphaAction(2131429334, 1.0f) };
        final List viewActions2 = componentBuilder.viewActions;
        if (viewActions2 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions2.addAll(Arrays.asList(elements2));
        if (overlay != null) {
            final int bitField0 = overlay.bitField0;
            if ((bitField0 & 0x4000) != 0x0) {
                final Color3 color3 = (overlay.color == null) ? Color3.DEFAULT_INSTANCE : overlay.color;
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
                // the catch logs the string and appends a colour-filter binder with 255 instead of
                // the background binder.
                try {
                    final int parseColor = Color.parseColor(color3.hex);
                    final ViewBinder[] elements3 = { new BackgroundAction(2131429334, parseColor, false) };
                    final List viewActions3 = componentBuilder.viewActions;
                    if (viewActions3 == null) {
                        throw new IllegalStateException("Property \"viewActions\" has not been set");
                    }
                    viewActions3.addAll(Arrays.asList(elements3));
                    return;
                }
                catch (IllegalArgumentException ex) {
                    ((basz)((basz)LiteConverterUtil.logger.atLevel())
                            .withLocation("com/google/android/apps/youtube/unplugged/features/converters/LiteConverterUtil",
                            "addIconThumbnailOverlayViewAction", 379, "LiteConverterUtil.java"))
                            .log("Could not parse color: %s", color3.hex);
                    final ViewBinder[] elements4 = { new ColorFilterAlphaBinder(2131429334, 2130971066, 255) };
                    final List viewActions4 = componentBuilder.viewActions;
                    if (viewActions4 == null) {
                        throw new IllegalStateException("Property \"viewActions\" has not been set");
                    }
                    viewActions4.addAll(Arrays.asList(elements4));
                }
            }
            else if ((bitField0 & 0x2000) != 0x0) {
                // A mapped index of 0 is treated as 1, and only a mapped value of 5 (a - 1 == 4)
                // appends a binder; every other value adds nothing.
                final EventInfo eventInfo = (overlay.eventInfo == null) ? EventInfo.defaultInstance : overlay.eventInfo;
                int a = ValueMapper3.mapIndex(eventInfo.code);
                if (a == 0) {
                    a = 1;
                }
                if (a - 1 == 4) {
                    final ViewBinder[] elements5 = { new ColorFilterAlphaBinder(2131429334, 2130971096, 153) };
                    final List viewActions5 = componentBuilder.viewActions;
                    if (viewActions5 == null) {
                        throw new IllegalStateException("Property \"viewActions\" has not been set");
                    }
                    viewActions5.addAll(Arrays.asList(elements5));
                }
            }
        }
    }
    
    /**
     * Always binds the MORE_VERT icon from iconResolver to the menu view. With a MenuRenderer
     * (kind 66439850) it adds a display item whose handler is the renderer, a spaced action with 0
     * and, when groupIndicesByKey finds descriptions, a MenuInfoBinding with isLongClickMenu
     * false. Without one it adds a spaced action with 8.
     */
    public final void addMenuActions(final ComponentBuilder holder, final Flags flags) {
        final ViewBinder[] elements0 = new ViewBinder[1];
        // The icon is passed as the Integer the resolver returns, without a null check.
        final Integer moreIcon = this.iconResolver.getControlIcon(ActionKind.MORE_VERT);
        elements0[0] = new ImageResourceBinder(2131429178, moreIcon);
        final ComponentBuilderImpl componentBuilder = (ComponentBuilderImpl)holder;
        final List viewActions0 = componentBuilder.viewActions;
        if (viewActions0 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions0.addAll(Arrays.asList(elements0));
        MenuRenderer menuRenderer;
        if (flags == null || flags.kind != 66439850) {
            menuRenderer = null;
        }
        else {
            menuRenderer = ((flags.kind == 66439850) ? (MenuRenderer)flags.payload : MenuRenderer.defaultInstance);
        }
        if (menuRenderer != null) {
            final BaseDisplayItem empty = BaseDisplayItem.EMPTY;
            final BaseDisplayItemBuilder itemBuilder = new BaseDisplayItemBuilder();
            itemBuilder.visibility = 1;
            itemBuilder.weight = 1;
            itemBuilder.handler = menuRenderer;
            final BaseDisplayItem item = itemBuilder.build();
            // The item's action group and the spaced action are appended in a single addAll call,
            // keeping them adjacent in the list.
            final Integer visible = 0;
            final ViewBinder[] elements2 = { new ActionGroup(2131429178, item), new SpacedViewAction(2131429178, visible) };
            final List viewActions2 = componentBuilder.viewActions;
            if (viewActions2 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions2.addAll(Arrays.asList(elements2));
            final Map groupIndicesByKey = groupIndicesByKey(menuRenderer);
            if (groupIndicesByKey == null) {
                return;
            }
            final ViewBinder[] elements3 = new ViewBinder[1];
            final MenuInfoBuilder menuInfoBuilder = new MenuInfoBuilder();
            final ImmutableMap syncMap = ImmutableMap.copyOf(groupIndicesByKey);
            if (syncMap == null) {
                throw new NullPointerException("Null watchedStateSyncMap");
            }
            menuInfoBuilder.watchedStateSyncMap = syncMap;
            menuInfoBuilder.menuItemCount = menuRenderer.items.size();
            // false here and true in addPlaylistActions is the only difference in the MenuInfo the
            // two methods build; the binding ids also differ, with the menu view here and 0 there.
            menuInfoBuilder.isLongClickMenu = false;
            menuInfoBuilder.presenceBits = 3;
            final MenuInfo menuInfo = menuInfoBuilder.build();
            elements3[0] = new MenuInfoBinding(2131429178, menuInfo);
            final List viewActions3 = componentBuilder.viewActions;
            if (viewActions3 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions3.addAll(Arrays.asList(elements3));
        }
        else {
            final Integer gone = 8;
            final ViewBinder[] elements4 = { new SpacedViewAction(2131429178, gone) };
            final List viewActions4 = componentBuilder.viewActions;
            if (viewActions4 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions4.addAll(Arrays.asList(elements4));
        }
    }
    
    /**
     * Chooses how the header shows the log renderer from one experiment flag. When it is on, it
     * appends an icon button and a VisibilityAction with FALSE. When it is off, or cannot be read,
     * it appends a text view with the title and 8. Either way an action group carrying clickInfo
     * on id 0 comes last. logRenderer must be non-null on the text path, where its title is read.
     */
    public final void addHeaderActions(final ComponentBuilder holder, final ImpressionLog logRenderer, final ClickInfo clickInfo) {
        final FlagValues flagValues = this.sessionState.state.values;
        if (flagValues.startOffset + 24 >= 0) {
            final boolean enabled = FlagSupport.instance.enabled;
        }
        final boolean enabled = FlagSupport.instance.enabled;
        final ConfigSource b = flagValues.snapshot;
        // n becomes 1 only when a snapshot exists, flag 45373121 is present, its valueCase is 1
        // and its value is true; any missing piece leaves it 0.
        int n = 0;
        if (b != null) {
            ExperimentConfig experiments = b.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            final ExperimentFlag experimentFlag = (ExperimentFlag)experiments.flags.get(45373121L);
            ExperimentFlag instance;
            if (experimentFlag == null) {
                instance = null;
            }
            else {
                instance = experimentFlag;
            }
            // The Boolean cast runs only after the valueCase check, so a flag holding another case
            // leaves n at 0.
            if (instance != null && instance.valueCase == 1 && (Boolean)instance.value) {
                n = 1;
            }
        }
        if (n != 0) {
            final ViewBinder[] elements = { new IconButtonAction(2131429332, logRenderer), new VisibilityAction(2131429332, Boolean.FALSE) };
            final List viewActions = ((ComponentBuilderImpl)holder).viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(elements));
        }
        else {
            final Spanned title = FormattedStringUtils.buildSpanned((logRenderer.title == null) ? TextContent.DEFAULT_INSTANCE : logRenderer.title, null, null, null);
            final ViewBinder[] elements2 = { new TextViewAction(2131429332, title, 8) };
            final List viewActions2 = ((ComponentBuilderImpl)holder).viewActions;
            if (viewActions2 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions2.addAll(Arrays.asList(elements2));
        }
        final ViewBinder[] elements3 = { new ActionGroup(0, clickInfo) };
        final List viewActions3 = ((ComponentBuilderImpl)holder).viewActions;
        if (viewActions3 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions3.addAll(Arrays.asList(elements3));
    }
    
    /**
     * Like the present-log path of addImageActions, but on a fixed view and with a click listener.
     * The item carries the title, visibility 1, weight 1, the listener and the log's image bytes,
     * with no commands. Three binders follow: icon button, action group, spaced action with 0.
     * logRenderer must be non-null because its title and bytes are read directly.
     */
    public final void addClickableTextActions(final ComponentBuilder holder, final ImpressionLog logRenderer, final View.OnClickListener clickFunction) {
        final TextContent textContent = (logRenderer.title == null) ? TextContent.DEFAULT_INSTANCE : logRenderer.title;
        byte[] bytes = null;
        final Spanned spanned = FormattedStringUtils.buildSpanned(textContent, null, null, null);
        final BaseDisplayItem empty = BaseDisplayItem.EMPTY;
        final BaseDisplayItemBuilder itemBuilder = new BaseDisplayItemBuilder();
        itemBuilder.visibility = 1;
        itemBuilder.weight = 1;
        itemBuilder.title = spanned;
        itemBuilder.clickAction = clickFunction;
        final BaseDisplayItem clickableItem = itemBuilder.build();
        // The copy builder starts from the clickable item, so title, visibility, weight and
        // listener carry over and only the image is added.
        final BaseDisplayItemBuilder imageBuilder = new BaseDisplayItemBuilder(clickableItem);
        // Same byte handling as createInfo: absent gives null, empty gives the shared empty array,
        // anything else a fresh copy.
        final ByteString serialized = logRenderer.serialized;
        if (serialized != null) {
            final int size = serialized.size();
            if (size == 0) {
                bytes = ProtoInternal.EMPTY_BYTE_ARRAY;
            }
            else {
                bytes = new byte[size];
                serialized.copyTo(bytes, 0, 0, size);
            }
        }
        imageBuilder.image = bytes;
        final BaseDisplayItem baseDisplayItem = imageBuilder.build();
        final ViewBinder[] elements0 = { new IconButtonAction(2131429332, logRenderer) };
        final ComponentBuilderImpl componentBuilder = (ComponentBuilderImpl)holder;
        final List viewActions0 = componentBuilder.viewActions;
        if (viewActions0 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions0.addAll(Arrays.asList(elements0));
        final ViewBinder[] elements2 = { new ActionGroup(2131429332, baseDisplayItem) };
        final List viewActions2 = componentBuilder.viewActions;
        if (viewActions2 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions2.addAll(Arrays.asList(elements2));
        final ViewBinder[] elements4 = { new SpacedViewAction(2131429332, 0) };
        final List viewActions4 = componentBuilder.viewActions;
        if (viewActions4 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions4.addAll(Arrays.asList(elements4));
    }
    
    /**
     * iconId 0 means no icon: only a spaced action with 8 is appended. Any nonzero id binds that
     * image resource, then a spaced action with 0, on the same view.
     */
    public final void addIconActions(final ComponentBuilder holder, final int iconId) {
        if (iconId != 0) {
            final ViewBinder[] elements0 = { new ImageResourceBinder(2131429333, iconId) };
            final ComponentBuilderImpl componentBuilder = (ComponentBuilderImpl)holder;
            final List viewActions0 = componentBuilder.viewActions;
            if (viewActions0 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions0.addAll(Arrays.asList(elements0));
            final ViewBinder[] elements2 = { new SpacedViewAction(2131429333, 0) };
            final List viewActions2 = componentBuilder.viewActions;
            if (viewActions2 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions2.addAll(Arrays.asList(elements2));
        }
        else {
            final ViewBinder[] elements3 = { new SpacedViewAction(2131429333, 8) };
            final List viewActions3 = ((ComponentBuilderImpl)holder).viewActions;
            if (viewActions3 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions3.addAll(Arrays.asList(elements3));
        }
    }
}
