/*
 * Turns one LayoutConfig into a one-item list holding a built display item. listFor copies config
 * fields into a DisplayItemBuilder, then appends view binders to its viewActions list in a fixed
 * order, with branches chosen by bits in config.bits, the command and spacing extensions, columns
 * and children. Extension values on commands and child items are read through private helpers that
 * check the extension's containing type before searching a sorted field map. Subclasses can change
 * the layout id and add binders through customize, which runs just before the item is built;
 * buildFor returns exactly what listFor returns.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Converter class for the action list layout
 *
 */
public class ActionListConverter4 implements ListStore {

    /**
     * Adds thumbnail overlays, overlay actions and menu actions to the shared builder on behalf of
     * listFor.
     */
    private final LiteConverterUtil presenter;
    /**
     * Its inner provider must be a ToggleConverterProvider; it is cast to one only when a
     * leading-icon badge presenter is built.
     */
    private final ProviderHolder21 provider;

    public ActionListConverter4(final LiteConverterUtil presenter,
                                final ProviderHolder21 provider) {
        this.presenter = presenter;
        this.provider = provider;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object model) {
        // The model must be a LayoutConfig; any other type fails here with ClassCastException.
        LayoutConfig config = (LayoutConfig) model;
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        String className = getClass().getSimpleName();
        Attributes.put("converter_name", className);
        // One builder object is used through two types: itemBuilder for direct field writes and
        // builder for presenter calls and the final build().
        DisplayItemBuilder itemBuilder = (DisplayItemBuilder) builder;
        // The converter's simple class name is recorded both in the global Attributes and in the
        // item's metadata, so a subclass reports its own name.
        itemBuilder.metadata = new MetadataMap(null, new Object[] {"converter_name", className}, 1);
        FormattedString background = config.background;
        // Missing background and overlay become FormattedString.DEFAULT, so buildSpanned always
        // receives a non-null value.
        itemBuilder.title = Builders.buildSpanned(
                background == null ? FormattedString.DEFAULT : background, null, null, null);
        FormattedString overlay = config.overlay;
        itemBuilder.subtitle = Builders.buildSpanned(
                overlay == null ? FormattedString.DEFAULT : overlay, null, null, null);
        itemBuilder.clickable = true;
        itemBuilder.presenceBits |= 1;
        Outline outline = config.outline;
        itemBuilder.outline = outline == null ? Outline.DEFAULT : outline;
        itemBuilder.aspectRatio = AspectRatio.LANDSCAPE_16_TO_9;
        // getLayoutId is overridable, so subclasses change the layout here without touching
        // listFor.
        itemBuilder.layoutId = getLayoutId();
        itemBuilder.presenceBits |= 0x1000;
        // copy the tracking params out as a byte array
        ByteData trackingData = config.gravity;
        int trackingSize = trackingData.size();
        byte[] trackingParams;
        // An empty payload reuses the shared EmptyArrays.EMPTY_BYTES; otherwise, e.g. a 5-byte
        // payload gets a new byte[5] filled by copyTo(trackingParams, 0, 0, 5).
        if (trackingSize == 0) {
            trackingParams = EmptyArrays.EMPTY_BYTES;
        } else {
            trackingParams = new byte[trackingSize];
            trackingData.copyTo(trackingParams, 0, 0, trackingSize);
        }
        itemBuilder.trackingParams = trackingParams;
        ElementData endItem = config.endItem;
        // The end item's overlay is the first binder in viewActions, for every config.
        addViewActions(itemBuilder, new OverlayViewAction(
                R.id.overlay_top_right,
                endItem == null ? ElementData.DEFAULT : endItem
        ));
        // With bit 0x200 set, image_bottom_left gets SpacedViewAction 0 plus a labelsText badge,
        // and image_bottom gets the pair (1, 1); without it, image_bottom_left only gets
        // SpacedViewAction 8.
        if ((config.bits & 0x200) != 0) {
            addViewActions(itemBuilder, new SpacedViewAction(
                    R.id.image_bottom_left,
                    0
            ));
            TextContent labelsText = config.labelsText;
            addViewActions(itemBuilder, new BadgeViewAction(
                    R.id.image_bottom_left,
                    labelsText == null ? TextContent.DEFAULT_INSTANCE : labelsText));
            addViewActions(itemBuilder, new PairViewAction(
                    R.id.image_bottom,
                    new ObjectPair(1, 1)
            ));
        } else {
            addViewActions(itemBuilder, new SpacedViewAction(
                    R.id.image_bottom_left,
                    8
            ));
        }

        ElementData subtitle = config.subtitle == null ? ElementData.DEFAULT : config.subtitle;
        // Thumbnail overlays are added for every config, whatever the bits below select.
        presenter.addThumbnailOverlays(builder, subtitle);
        // With bit 0x400000 set, a subtitle with bit 0x4000 gets a color badge; otherwise a
        // leading icon with bit 1 gets a badge presenter and watched-state binder, and one without
        // gets a plain overlay. Without bit 0x400000, both containers get SpacedViewAction 8.
        if ((config.bits & 0x400000) != 0) {
            if ((subtitle.bits & 0x4000) != 0) {
                ColorBadge color = subtitle.color;
                addViewActions(itemBuilder, new BadgeBinder(color == null ? ColorBadge.DEFAULT : color));
                addViewActions(itemBuilder, new SpacedViewAction(
                        R.id.badge_overlay_container,
                        8
                ));
            } else {
                IconInfo leadingIcon = config.leadingIcon == null ? IconInfo.DEFAULT : config.leadingIcon;
                if ((leadingIcon.bits & 1) != 0) {
                    BadgeInfo2 badgeInfo = new BadgeInfo2(
                            R.id.badge_overlay_container,
                            subtitle,
                            new FlagName(leadingIcon.label)
                    );
                    InjectProvider converterProvider =
                            ((ToggleConverterProvider) provider.provider).converterProvider;
                    addViewActions(itemBuilder, new BadgePresenter(
                            badgeInfo,
                            new ToggleConverterWrapperFactory(converterProvider)
                    ));
                    addViewActions(itemBuilder, new WatchedStatePresenter(leadingIcon.label));
                } else {
                    addViewActions(itemBuilder, new OverlayViewAction(
                            R.id.badge_overlay_container,
                            subtitle
                    ));
                    presenter.addOverlayAction(
                            builder,
                            R.id.item_container,
                            subtitle
                    );
                }
                // Both non-color branches finish by giving title_container SpacedViewAction 8.
                addViewActions(itemBuilder, new SpacedViewAction(
                        R.id.title_container,
                        8
                ));
            }
        } else {
            addViewActions(itemBuilder, new SpacedViewAction(
                    R.id.badge_overlay_container,
                    8
            ));
            addViewActions(itemBuilder, new SpacedViewAction(
                    R.id.title_container,
                    8
            ));
        }
        ElementData caption = config.caption;
        presenter.addOverlayAction(
                builder,
                R.id.subtitle_start_icon_container,
                caption == null ? ElementData.DEFAULT : caption
        );
        ElementData startItem = config.startItem;
        Command videoCommand = config.command;
        LiteConverterUtil.addVideoActions(
                builder,
                config.title,
                startItem == null ? ElementData.DEFAULT : startItem,
                config.labels,
                videoCommand == null ? Command.DEFAULT : videoCommand);
        addViewActions(itemBuilder, new AccessibleLayoutHeightBinder());
        // Runs only with bit 0x1000000 set; a missing command becomes Command.DEFAULT and goes
        // through the same extension checks.
        if ((config.bits & 0x1000000) != 0) {
            Command command = config.command == null ? Command.DEFAULT : config.command;
            // commands of these kinds are kept on the item; otherwise only a flags menu is attached
            if (!hasExtension(command, LiteMessageBase.checkIsLite(DocumentExtensions.simpleDocument))
                    && !hasExtension(command, LiteMessageBase.checkIsLite(NavigationExtensions.extension))
                    && !hasExtension(command, LiteMessageBase.checkIsLite(PlaybackExtensions.extension))
                    && !hasExtension(command, LiteMessageBase.checkIsLite(ShareExtensions.extension))
                    && !hasExtension(command, LiteMessageBase.checkIsLite(ModalExtensions.extension))
                    && !hasExtension(command, LiteMessageBase.checkIsLite(ChannelExtensions.extension))
                    && !hasExtension(command, LiteMessageBase.checkIsLite(PlaylistExtensions.extension))
                    && !hasExtension(command, LiteMessageBase.checkIsLite(LinkExtensions.extension))) {
                // A command with none of the listed extensions and no flags extension adds nothing
                // here.
                if (hasExtension(command, LiteMessageBase.checkIsLite(FlagsCommand.flagsExtension))) {
                    Flags flags = getFlags(command);
                    // Only one typeCase value means flags.type holds a MenuRenderer; every other
                    // case uses MenuRenderer.DEFAULT.
                    MenuRenderer menuRenderer = flags.typeCase == 66439850
                            ? (MenuRenderer) flags.type
                            : MenuRenderer.DEFAULT;
                    DisplayConfig defaultConfig = DisplayConfig.DEFAULT;
                    DisplayConfigBuilder configBuilder = new DisplayConfigBuilder();
                    configBuilder.primaryMode = 1;
                    configBuilder.secondaryMode = 1;
                    configBuilder.menuRenderer = menuRenderer;
                    addViewActions(itemBuilder, new ActionGroup(0, configBuilder.build()));
                }
            } else {
                // A command with any of the eight listed extensions is stored on the item instead
                // of producing a menu.
                itemBuilder.command = command;
            }
        }

        Command spacing = config.spacing == null ? Command.DEFAULT : config.spacing;
        // Spacing with flags gets playlist and menu actions from those flags; without flags,
        // image_top_center gets SpacedViewAction 8.
        if (CommandChecks.hasFlags(spacing)) {
            Flags playlistFlags = getFlags(spacing);
            LiteConverterUtil.addPlaylistActions(builder, playlistFlags);
            this.presenter.addMenuActions(builder, playlistFlags);
        } else {
            addViewActions(itemBuilder, new SpacedViewAction(
                    R.id.image_top_center,
                    8
            ));
        }

        int columns = config.columns;
        // A positive count wins over the duration branch; zero or a negative value falls through
        // to the checks below.
        if (columns > 0) {
            addViewActions(itemBuilder, new CountViewAction(columns));
            // Exactly 100 also adds an alpha action of 0.3; e.g. columns 40 adds only
            // CountViewAction(40).
            if (config.columns == 100) {
                addViewActions(itemBuilder, new AlphaAction(
                        2131429334,
                        0.3f
                ));
            }
        } else if ((config.bits & 0x200000) != 0
                && EndpointUtils.instance.timeSource != null
                && EndpointUtils.isWithinWindow(
                        config.title,
                        config.width,
                        config.height
                )) {
            // width and height hold seconds; e.g. 90 and 120 become 90000 and 120000 ms in the
            // DurationViewAction pair.
            long startTimeMillis = Duration.ofSeconds(config.width).toMillis();
            long endTimeMillis = Duration.ofSeconds(config.height).toMillis();
            addViewActions(itemBuilder, new DurationViewAction(new ObjectPair(startTimeMillis, endTimeMillis)));
        } else {
            addViewActions(itemBuilder, new CountViewAction(0));
        }
        // Only the first child is read; any further children are ignored.
        if (config.children.size() > 0) {
            ViewBinder hideTitle = new SpacedViewAction(
                    R.id.item_text_title,
                    8
            );
            FormattedToInputConverterBuilder converterBuilder = FormattedToInputConverter.builder();
            FormattedToInputConverterBuilderImpl inputBuilder =
                    (FormattedToInputConverterBuilderImpl) converterBuilder;
            inputBuilder.styleId = R.style.Subtitle;
            byte inputBits = inputBuilder.presenceBits;
            inputBuilder.textColorId = R.color.LightYellow;
            inputBuilder.strokeColorId = R.color.GoldenYellow;
            // presenceBits was read before the three field writes above and is ORed with 7 here,
            // setting its low three bits and keeping any bits set earlier.
            inputBuilder.presenceBits = (byte) (inputBits | 7);
            ChildItem child = (ChildItem) config.children.get(0);
            ExtensionDescriptor listExtension =
                    LiteMessageBase.checkIsLite(FollowEntityLists.followEntityListExtension);
            // Throws IllegalArgumentException unless the extension belongs to the child's exact
            // default instance.
            checkContainingType(listExtension, child.getDefaultInstanceForType());
            BadgesData inputData = BadgesData.copyOf(
                    ((FollowEntityList) getExtensionValue(child.extensions, listExtension)).badges);
            // A null badge copy is rejected with NullPointerException before it reaches the
            // builder.
            if (inputData == null) {
                throw new NullPointerException("Null rendererBadges");
            }
            inputBuilder.rendererBadges = inputData;
            addViewActions(itemBuilder, hideTitle,
                    new BadgesLayoutBinder(R.id.item_outline, converterBuilder.build()));
        } else {
            ViewBinder hideOutline = new SpacedViewAction(
                    R.id.item_outline,
                    8
            );
            TextContent badge = config.badge;
            ViewBinder badgeAction = new BadgeViewAction(
                    R.id.item_text_title,
                    badge == null ? TextContent.DEFAULT_INSTANCE : badge);
            int direction = DirectionType.decode(config.rows);
            // A decoded 0 counts as 1, then 1 is subtracted: direction 3 gives rowsCase 2
            // (GoldenYellow), direction 4 gives 3 (color 0), and 0, 1 or any other value gives
            // Transparent.
            int rowsCase = (direction != 0 ? direction : 1) - 1;
            int color;
            if (rowsCase == 2) {
                color = R.color.GoldenYellow;
            } else if (rowsCase == 3) {
                color = 0;
            } else {
                color = R.color.Transparent;
            }
            // The three binders are appended in one call, in this order.
            addViewActions(itemBuilder, hideOutline, badgeAction, new TextOffsetBinder(color));
        }
        // customize runs after every binder above, so anything a subclass adds comes last in
        // viewActions.
        customize(config, builder);
        List list = new ArrayList<>();
        list.add(builder.build());
        return list;
    }

    /**
     * Appends binders in argument order, so the call order in listFor sets their order in the
     * list; throws IllegalStateException if the builder's viewActions was never set.
     */
    private static void addViewActions(DisplayItemBuilder builder, ViewBinder... actions) {
        List viewActions = builder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(actions));
    }

    private static void checkContainingType(ExtensionDescriptor extension, Object defaultInstance) {
        // Reference comparison, so only the exact default instance passes; an equal but distinct
        // instance is rejected.
        if (extension.containingType != defaultInstance) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    private static boolean hasExtension(Command command, ExtensionDescriptor extension) {
        checkContainingType(extension, command.getDefaultInstanceForType());
        // Presence is checked by key alone, after the type check has passed.
        return command.extensions.has(extension.key);
    }

    private static Flags getFlags(Command command) {
        ExtensionDescriptor flagsExtension = LiteMessageBase.checkIsLite(FlagsCommand.flagsExtension);
        checkContainingType(flagsExtension, command.getDefaultInstanceForType());
        Flags flags = ((FlagsCommand) getExtensionValue(command.extensions, flagsExtension)).flags;
        // A flags extension holding null flags yields Flags.DEFAULT, so callers never receive
        // null.
        if (flags == null) {
            flags = Flags.DEFAULT;
        }
        return flags;
    }

    /**
     * Reads the stored extension value, resolving lazily parsed values, or the default value
     * when the extension is not set.
     */
    private static Object getExtensionValue(ExtensionFields extensions, ExtensionDescriptor extension) {
        SortedEntryMap fields = extensions.fields;
        // An unsorted map is sorted before indexOf; a frozen map is searched in its current order.
        if (!fields.sorted && !fields.frozen) {
            fields.sort();
        }
        // A negative index means the extension is absent, which leaves value null.
        int index = fields.indexOf(extension.key);
        Object value;
        if (index >= 0) {
            value = ((SortedEntry) fields.entries[index]).value;
        } else {
            value = null;
        }
        // A lazily stored value is resolved here; if parsing fails with InvalidProtocolBufferException, the
        // lazy value's fallback is used instead.
        if (value instanceof LazyField) {
            LazyField lazy = (LazyField) value;
            value = lazy;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazy.value;
            } catch (InvalidProtocolBufferException e) {
                byte tag = lazy.source.tag;
                value = lazy.fallback;
            }
        }
        // Absent values return the extension's defaultValue unconverted; present ones go through
        // convertValue.
        return value == null ? extension.defaultValue : extension.convertValue(value);
    }

    /**
     * Called last in listFor with the same builder; the base version adds nothing.
     */
    protected void customize(LayoutConfig config, ComponentBuilder builder) {
        //concrete implementations may add additional behaviors
    }

    protected int getLayoutId() {
        return R.layout.list_layout;
    }

    @Override
    public final List buildFor(Object model, ValueListMapper navigationFactory) {
        // navigationFactory is ignored; the result depends on the model alone.
        return listFor(model);
    }
}
