/*
 * Converts one LayoutConfig message into a single display item whose content depends on presence
 * bits, optional sub-messages and the current time. buildFor fills one builder in a fixed order:
 * metadata and orientation ids, video and thumbnail or endpoint actions, a divider action group,
 * playlist actions, title and subtitle, overlays, badge, toggle or inset binders, footer, and
 * column count. Most of these steps append ViewBinders to the builder's viewActions. Absent
 * sub-messages are read as their DEFAULT_INSTANCE. isActive compares the config's start seconds
 * with the system clock, so the same input can yield different items at different times.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.protobuf.ExtensionRegistryLite;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.common.collect.ImmutableList;

/**
 * @see ItemLayoutStyle
 */
public final class EventItemConverter implements ListStore {
    /**
     * Used as an instance for thumbnail overlays and footer actions; the other LiteConverterUtil
     * calls in buildFor are static.
     */
    private final LiteConverterUtil itemBinder;
    /**
     * Only the id of each style is read, and it is copied into the builder's orientation fields.
     */
    private final ItemLayoutStyle primaryOrientation;
    private final ItemLayoutStyle secondaryOrientation;
    /**
     * Read only when a config has no badge but does have a toggle id, to build the ToggleConverter
     * behind the badge presenter.
     */
    private final ToggleConverterWrapperFactory actionFactory;

    public EventItemConverter(LiteConverterUtil itemBinder, ItemLayoutStyle primaryOrientation, ItemLayoutStyle secondaryOrientation, ToggleConverterWrapperFactory actionFactory) {
        this.itemBinder = itemBinder;
        this.primaryOrientation = primaryOrientation;
        this.secondaryOrientation = secondaryOrientation;
        this.actionFactory = actionFactory;
    }

    @Override
    public final List buildFor(Object obj, ValueListMapper listBuilder) {
        // Throws ClassCastException for anything other than a LayoutConfig.
        LayoutConfig layoutConfig = (LayoutConfig) obj;
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        ConverterLog.record("converter_name", simpleName);
        // One boxed zero is shared by the column spacer and the fallback column count further
        // down.
        Integer zero = 0;
        // The map and the settings that follow reach the builder through ItemModelBuilder casts.
        // The buildFlags OR with 28672 adds the three bits 4096, 8192 and 16384 and keeps any bits
        // already set.
        ImmutableMap converterMetadata = ImmutableMap.of("converter_name", simpleName);
        ((ItemModelBuilder) (builder)).extras = converterMetadata;
        // A null divider is read as Command.defaultInstance here and at every later read, so the
        // builder never receives null.
        Command buttonDivider2 = layoutConfig.divider;
        ((ItemModelBuilder) (builder)).labelText = buttonDivider2 == null ? Command.defaultInstance : buttonDivider2;
        ((ItemModelBuilder) (builder)).layoutId = 2131624289;
        ((ItemModelBuilder) (builder)).primaryOrientation = this.primaryOrientation.id;
        ((ItemModelBuilder) (builder)).secondaryOrientation = this.secondaryOrientation.id;
        ((ItemModelBuilder) (builder)).buildFlags |= 28672;
        String str = layoutConfig.title;
        OverlayConfig outline = OverlayConfig.DEFAULT_INSTANCE;
        ImmutableList emptyList = ImmutableList.of();
        Command buttonDivider3 = layoutConfig.divider;
        // Video actions get the config's title, a default overlay and an empty list, so only the
        // title and the divider command vary per item.
        LiteConverterUtil.addVideoActions(builder, str, outline, emptyList, buttonDivider3 == null ? Command.defaultInstance : buttonDivider3);
        // Bit 8 wins over bit 2: with both set, only thumbnail actions from the shadow are added.
        // With neither set, no thumbnail or endpoint action is added.
        if ((layoutConfig.bitField0 & 8) != 0) {
            ShadowConfig shadowConfig = layoutConfig.shadow;
            if (shadowConfig == null) {
                shadowConfig = ShadowConfig.DEFAULT_INSTANCE;
            }
            LiteConverterUtil.addThumbnailActions(builder, shadowConfig);
        } else if ((layoutConfig.bitField0 & 2) != 0) {
            Endpoint endPoint = layoutConfig.outline;
            if (endPoint == null) {
                endPoint = Endpoint.DEFAULT_INSTANCE;
            }
            LiteConverterUtil.setEndpointActions(builder, endPoint);
        }
        // The labeled block appends exactly one ActionGroup with 2131428160. When the config is
        // active and its divider carries FlagsExtension, the menu-backed group is added and
        // control breaks out. Otherwise the group with a null item at the end of the block is
        // added.
        addDivider:
        {
            if (isActive(layoutConfig)) {
                Command buttonDivider4 = layoutConfig.divider;
                if (buttonDivider4 == null) {
                    buttonDivider4 = Command.defaultInstance;
                }
                // checkIsLite and the containingDefault comparison reject an extension declared
                // for a message type other than this divider's, throwing IllegalArgumentException
                // before any lookup.
                ExtensionInfo flagsInfo = GeneratedMessageLite.checkIsLite(FlagsExtension.extension);
                if (flagsInfo.containingDefault != buttonDivider4.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (buttonDivider4.extensions.hasField(flagsInfo.field)) {
                    ViewBinder[] actionGroupArr = new ViewBinder[1];
                    Command buttonDivider5 = layoutConfig.divider;
                    if (buttonDivider5 == null) {
                        buttonDivider5 = Command.defaultInstance;
                    }
                    ExtensionInfo flagsInfo2 = GeneratedMessageLite.checkIsLite(FlagsExtension.extension);
                    if (flagsInfo2.containingDefault != buttonDivider5.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionFieldSet extensions = buttonDivider5.extensions;
                    ExtensionDescriptor field = flagsInfo2.field;
                    SortedFieldMap fields = extensions.fields;
                    // The field map is sorted before indexOf unless it already is sorted or is
                    // locked; a locked map is searched in its current order.
                    if (!fields.isSorted && !fields.isLocked) {
                        fields.sort();
                    }
                    // A negative index leaves value null, which selects the extension's
                    // defaultValue below.
                    int index = fields.indexOf(field);
                    Object value;
                    if (index >= 0) {
                        value = ((SortedFieldEntry) fields.entries[index]).value;
                    } else {
                        value = null;
                    }
                    // A lazily parsed value that fails to parse falls back to its own defaultValue
                    // instead of propagating InvalidProtocolBufferException.
                    if (value instanceof LazyField) {
                        LazyField lazyValue = (LazyField) value;
                        value = lazyValue;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyValue.value;
                        } catch (InvalidProtocolBufferException e) {
                            byte flag = lazyValue.source.flag;
                            value = lazyValue.defaultValue;
                        }
                    }
                    // A stored value is converted with fromStoredValue, and a null one falls back
                    // to the extension's defaultValue. A null flags message becomes
                    // EmptyFlagsMessage.DEFAULT_INSTANCE.
                    EmptyFlagsMessage outline2 = ((FlagsExtension) (value == null ? flagsInfo2.defaultValue : flagsInfo2.fromStoredValue(value))).flags;
                    if (outline2 == null) {
                        outline2 = EmptyFlagsMessage.DEFAULT_INSTANCE;
                    }
                    // The payload is cast to MenuRenderer only when typeCase matches this
                    // constant. Any other case uses the default MenuRenderer, so the action
                    // handler is never null.
                    MenuRenderer menuRenderer = outline2.typeCase == 66439850 ? (MenuRenderer) outline2.payload : MenuRenderer.DEFAULT_INSTANCE;
                    BaseDisplayItem emptyItem = BaseDisplayItem.EMPTY;
                    DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder();
                    displayConfigBuilder.flags = 1;
                    displayConfigBuilder.weight = 1;
                    displayConfigBuilder.actionHandler = menuRenderer;
                    BaseDisplayItem displayItem = displayConfigBuilder.buildItem();
                    actionGroupArr[0] = new ActionGroup(2131428160, displayItem);
                    List viewActions = ((ItemModelBuilder) builder).viewActions;
                    if (viewActions == null) {
                        throw new IllegalStateException("Property \"viewActions\" has not been set");
                    }
                    viewActions.addAll(Arrays.asList(actionGroupArr));
                    break addDivider;
                }
            }
            // Reached when isActive is false or the divider lacks FlagsExtension; the group is
            // added with a null item.
            ViewBinder[] actionGroupArr = new ViewBinder[]{new ActionGroup(2131428160, null)};
            List viewActions = ((ItemModelBuilder) builder).viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(actionGroupArr));
        }
        Command spacing = layoutConfig.spacing;
        // Playlist actions repeat the divider's extension lookup, this time on the spacing
        // command. They run only when hasPlaylistContent accepts that command.
        if (ItemHelper.hasPlaylistContent(spacing == null ? Command.defaultInstance : spacing)) {
            Command spacing2 = layoutConfig.spacing;
            if (spacing2 == null) {
                spacing2 = Command.defaultInstance;
            }
            ExtensionInfo spacingInfo = GeneratedMessageLite.checkIsLite(FlagsExtension.extension);
            if (spacingInfo.containingDefault != spacing2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet spacingExtensions = spacing2.extensions;
            ExtensionDescriptor spacingField = spacingInfo.field;
            SortedFieldMap spacingFields = spacingExtensions.fields;
            if (!spacingFields.isSorted && !spacingFields.isLocked) {
                spacingFields.sort();
            }
            int spacingIndex = spacingFields.indexOf(spacingField);
            Object spacingValue;
            if (spacingIndex >= 0) {
                spacingValue = ((SortedFieldEntry) spacingFields.entries[spacingIndex]).value;
            } else {
                spacingValue = null;
            }
            if (spacingValue instanceof LazyField) {
                LazyField lazyValue = (LazyField) spacingValue;
                spacingValue = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    spacingValue = lazyValue.value;
                } catch (InvalidProtocolBufferException e) {
                    byte flag = lazyValue.source.flag;
                    spacingValue = lazyValue.defaultValue;
                }
            }
            // Same fallbacks as for the divider: a missing value uses defaultValue, and a null
            // flags message becomes EmptyFlagsMessage.DEFAULT_INSTANCE.
            EmptyFlagsMessage spacingFlags = ((FlagsExtension) (spacingValue == null ? spacingInfo.defaultValue : spacingInfo.fromStoredValue(spacingValue))).flags;
            LiteConverterUtil.addPlaylistActions(builder, spacingFlags == null ? EmptyFlagsMessage.DEFAULT_INSTANCE : spacingFlags);
        }
        // The title always comes from the background text, read as TextContent.DEFAULT_INSTANCE
        // when unset.
        TextContent background = layoutConfig.background;
        ((ItemModelBuilder) builder).title = FormattedStringUtils.buildSpanned(background == null ? TextContent.DEFAULT_INSTANCE : background, null, null, null);
        CharSequence layoutCode;
        // isActive reads the clock again here, so this choice follows the time of this call.
        // Active items show width and height, taken as epoch seconds, as a short-style time range
        // in the default locale and time zone. For example, width 3600 and height 7200 become
        // dates at 01:00 and 02:00 UTC, printed as "1:00 AM - 2:00 AM" on a UTC, US-English
        // device.
        if (isActive(layoutConfig)) {
            long dateBase = TimeUnit.SECONDS.toMillis((long) layoutConfig.width);
            String startTime = DateFormat.getTimeInstance(3).format(new Date(dateBase));
            Object[] ensemble = new Object[2];
            ensemble[0] = startTime;
            ensemble[1] = DateFormat.getTimeInstance(3).format(new Date(TimeUnit.SECONDS.toMillis((long) layoutConfig.height)));
            layoutCode = String.format("%s - %s", ensemble);
        } else {
            // Inactive items show the overlay text instead.
            TextContent overlay = layoutConfig.overlay;
            layoutCode = FormattedStringUtils.buildSpanned(overlay == null ? TextContent.DEFAULT_INSTANCE : overlay, null, null, null);
        }
        ((ItemModelBuilder) builder).subtitle = layoutCode;
        LiteConverterUtil liteConverterUtil2 = this.itemBinder;
        OverlayConfig subtitle2 = layoutConfig.subtitle;
        // Thumbnail overlays are added for every config, from subtitle or its default, before the
        // bit-gated branches below.
        liteConverterUtil2.addThumbnailOverlays(builder, subtitle2 == null ? OverlayConfig.DEFAULT_INSTANCE : subtitle2);
        // Bit 4194304 selects one of three binder outcomes. With the bit clear, both 2131427622
        // and 2131429181 get SpacedViewAction with value 8 instead.
        if ((layoutConfig.bitField0 & 4194304) != 0) {
            OverlayConfig subtitle = layoutConfig.subtitle;
            // Subtitle bit 16384 takes precedence over the toggle: a badge binder plus value 8 on
            // 2131427622 is added, and the toggle is not read.
            if (((subtitle == null ? OverlayConfig.DEFAULT_INSTANCE : subtitle).bitField0 & 16384) != 0) {
                // this configures the badge presenter
                BadgeConfig badge = (subtitle == null ? OverlayConfig.DEFAULT_INSTANCE : subtitle).badge;
                BadgeConfig badgeConfig = badge == null ? BadgeConfig.DEFAULT_INSTANCE : badge;
                ViewBinder[] badgeBinders = new ViewBinder[]{new BadgeBinder(badgeConfig)};
                List viewActions = ((ItemModelBuilder) builder).viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions.addAll(Arrays.asList(badgeBinders));
                ViewBinder[] viewBinderArr = new ViewBinder[1];
                Integer gone = 8;
                viewBinderArr[0] = new SpacedViewAction(2131427622, gone);
                List viewActions2 = ((ItemModelBuilder) builder).viewActions;
                if (viewActions2 == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions2.addAll(Arrays.asList(viewBinderArr));
            } else {
                ToggleConfig toggle = layoutConfig.toggle;
                // With toggle bit 1 set, the same toggle id feeds both the badge presenter,
                // wrapped in PresentOptional, and the watched-state presenter.
                if (((toggle == null ? ToggleConfig.DEFAULT_INSTANCE : toggle).bitField0 & 1) != 0) {
                    ViewBinder[] badgeBinders = new ViewBinder[1];
                    ToggleConverterWrapperFactory factory = this.actionFactory;
                    OverlayConfig subtitle3 = layoutConfig.subtitle;
                    OverlayConfig insets2 = subtitle3 == null ? OverlayConfig.DEFAULT_INSTANCE : subtitle3;
                    ToggleConfig toggle2 = layoutConfig.toggle;
                    String toggleId = (toggle2 == null ? ToggleConfig.DEFAULT_INSTANCE : toggle2).toggleId;
                    PresentOptional presentToggleId = new PresentOptional(toggleId);
                    BadgeInfo badgeInfo3 = new BadgeInfo(2131427622, insets2, presentToggleId);
                    // A new ToggleConverter is built per item from the delegate provider of
                    // actionFactory's converter provider. The cast throws ClassCastException for
                    // any other provider type.
                    InjectProvider converterProvider = ((ToggleConverterProvider) factory.converterProvider).delegateProvider;
                    ToggleConverter toggleConverter = new ToggleConverter(converterProvider);
                    badgeBinders[0] = new BadgePresenter(badgeInfo3, toggleConverter);
                    List viewActions = ((ItemModelBuilder) builder).viewActions;
                    if (viewActions == null) {
                        throw new IllegalStateException("Property \"viewActions\" has not been set");
                    }
                    viewActions.addAll(Arrays.asList(badgeBinders));

                    // this configures the watched state presenter
                    ViewBinder[] watchedBinders = new ViewBinder[1];
                    ToggleConfig toggle3 = layoutConfig.toggle;
                    String toggleId2 = (toggle3 == null ? ToggleConfig.DEFAULT_INSTANCE : toggle3).toggleId;
                    watchedBinders[0] = new WatchedStatePresenter(toggleId2);
                    List viewActions2 = ((ItemModelBuilder) builder).viewActions;
                    if (viewActions2 == null) {
                        throw new IllegalStateException("Property \"viewActions\" has not been set");
                    }
                    viewActions2.addAll(Arrays.asList(watchedBinders));
                } else {
                    // With neither a badge nor a toggle, the subtitle insets are bound to
                    // 2131427622 and 2131429181 gets value 8.
                    ViewBinder[] viewBinderArr2 = new ViewBinder[1];
                    OverlayConfig subtitle3 = layoutConfig.subtitle;
                    OverlayConfig insets2 = subtitle3 == null ? OverlayConfig.DEFAULT_INSTANCE : subtitle3;
                    viewBinderArr2[0] = new InsetsViewAction(2131427622, insets2);
                    List viewActions = ((ItemModelBuilder) builder).viewActions;
                    if (viewActions == null) {
                        throw new IllegalStateException("Property \"viewActions\" has not been set");
                    }
                    viewActions.addAll(Arrays.asList(viewBinderArr2));
                    ViewBinder[] viewBinderArr3 = new ViewBinder[1];
                    Integer gone = 8;
                    viewBinderArr3[0] = new SpacedViewAction(2131429181, gone);
                    List viewActions2 = ((ItemModelBuilder) builder).viewActions;
                    if (viewActions2 == null) {
                        throw new IllegalStateException("Property \"viewActions\" has not been set");
                    }
                    viewActions2.addAll(Arrays.asList(viewBinderArr3));
                }
            }
        } else {
            ViewBinder[] viewBinderArr = new ViewBinder[1];
            Integer gone = 8;
            viewBinderArr[0] = new SpacedViewAction(2131427622, gone);
            List viewActions = ((ItemModelBuilder) builder).viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(viewBinderArr));
            ViewBinder[] viewBinderArr2 = new ViewBinder[]{new SpacedViewAction(2131429181, gone)};
            List viewActions2 = ((ItemModelBuilder) builder).viewActions;
            if (viewActions2 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions2.addAll(Arrays.asList(viewBinderArr2));
        }
        // Footer actions always run, after all overlay branches, using the caption or its default.
        OverlayConfig footer = layoutConfig.caption;
        OverlayConfig defaultCaption = footer == null ? OverlayConfig.DEFAULT_INSTANCE : footer;
        liteConverterUtil2.addFooterActions(builder, 2131429537, defaultCaption);
        // Only with bit 2097152 clear and a positive count does 2131429357 get value 0 plus the
        // real column count. For example, columns 3 gives SpacedViewAction 0 and ColumnCountAction
        // 3. Columns 0, a negative count, or the bit set give value 8 and count 0.
        if ((layoutConfig.bitField0 & 2097152) == 0 && layoutConfig.columns > 0) {
            ViewBinder[] viewBinderArr = new ViewBinder[]{new SpacedViewAction(2131429357, zero)};
            List viewActions = ((ItemModelBuilder) builder).viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(viewBinderArr));
            ViewBinder[] columnBinders = new ViewBinder[1];
            Integer columns = layoutConfig.columns;
            columnBinders[0] = new ColumnCountAction(columns);
            List viewActions2 = ((ItemModelBuilder) builder).viewActions;
            if (viewActions2 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions2.addAll(Arrays.asList(columnBinders));
        } else {
            ViewBinder[] viewBinderArr = new ViewBinder[1];
            Integer num2 = 8;
            viewBinderArr[0] = new SpacedViewAction(2131429357, num2);
            List viewActions = ((ItemModelBuilder) builder).viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(viewBinderArr));
            ViewBinder[] columnBinders = new ViewBinder[]{new ColumnCountAction(zero)};
            List viewActions2 = ((ItemModelBuilder) builder).viewActions;
            if (viewActions2 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions2.addAll(Arrays.asList(columnBinders));
        }
        // The result is a new mutable list holding just the one built item.
        List list = new ArrayList<>();
        list.add(builder.build());
        return list;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object obj) {
        throw null;
    }

    /**
     * An item carrying the document extension stops being active once its start time has passed.
     */
    private static boolean isActive(LayoutConfig layoutConfig) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Whole seconds since the epoch, truncated; for example, 1500 ms gives 1.
        long currentSeconds = System.currentTimeMillis() / 1000L;
        // The time check applies only when bit 16777216 is set; without that bit the config is
        // always active.
        if ((layoutConfig.bitField0 & 16777216) != 0) {
            Command buttonDivider = layoutConfig.divider;
            if (buttonDivider == null) {
                buttonDivider = Command.defaultInstance;
            }
            ExtensionInfo documentInfo = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
            if (documentInfo.containingDefault != buttonDivider.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Returns false only when the divider also carries the document extension and width,
            // in seconds, is not after now. With now 1000, width 900 or 1000 gives false, while
            // width 1100 gives true.
            if (buttonDivider.extensions.hasField(documentInfo.field) && layoutConfig.width <= currentSeconds) {
                return false;
            }
        }
        return true;
    }
}
