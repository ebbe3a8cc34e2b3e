/*
 * Turns one SessionStateMessage into a single display item through buildFor, which the ListStore
 * interface calls with the message and a list mapper. buildFor fills a ComponentBuilder step by
 * step: logging extras, title, cue endpoints and tracking bytes, then a growing list of view
 * binders chosen by presence bits and nested fields of the message. The subclass hooks
 * addExtraActions and isExpandable run near the end. When isExpandable is true, the item is
 * wrapped in a container with a footer item and the items converted from a nested section;
 * otherwise the item is returned alone. The viewType given to the constructor only decides whether
 * a padding binder is added.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.text.Spanned;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.common.collect.ImmutableList;

public class ItemConverter5 implements ListStore {

    /**
     * Used for the two click bindings and the timing binding; applyRenderer, applyIdentity and
     * setFooterTexts are called statically on the class instead.
     */
    private final LiteConverterUtil binder;
    /**
     * Only its provider field is read, to build the toggle wrapper for the label badge presenter.
     */
    private final ProviderHolder21 actionFactory;
    /**
     * Supplies the icon for ActionKind.EXPAND in the header binders.
     */
    private final PlaybackIconMap resolver;
    /**
     * The two factories in this document pass 14 or 5; only 14 adds the padding binder.
     */
    private final int viewType;
    /**
     * Consulted only in the expandable branch, to decide whether the toggle gets a
     * SpacedViewAction.
     */
    private final ClientConfig2 features;

    public ItemConverter5(int viewType, LiteConverterUtil binder, ProviderHolder21 actionFactory, PlaybackIconMap resolver, ClientConfig2 features) {
        this.features = features;
        this.viewType = viewType;
        this.binder = binder;
        this.actionFactory = actionFactory;
        this.resolver = resolver;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object source) {
        throw null;
    }

    /**
     * Precondition: source must be a SessionStateMessage, and when nested content is present
     * listBuilder must be a ConverterRegistry3, or the casts throw ClassCastException. When it
     * returns, the list holds exactly one item.
     */
    @Override
    public final List buildFor(Object source, ValueListMapper listBuilder) {
        SessionStateMessage message = (SessionStateMessage) source;
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        // Every builder made here carries a converter_name extra with the runtime class's simple
        // name, so a subclass reports its own name rather than ItemConverter5.
        String converterName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", converterName);
        Object[] loggingEntries = new Object[2];
        loggingEntries[0] = "converter_name";
        loggingEntries[1] = converterName;
        ImmutableMap loggingInfo = ImmutableMap.of(loggingEntries[0], loggingEntries[1]);
        ItemModelBuilder model = (ItemModelBuilder) builder;
        model.extras = loggingInfo;
        if (message.items.size() > 0) {
            // Drop the footer when the message has items.
            SessionStateBuilder messageBuilder = (SessionStateBuilder) message.toBuilder();
            // copyOnWrite must run before instance is touched, so the builder edits its own copy
            // and not the message it was made from.
            messageBuilder.copyOnWrite();
            SessionStateMessage instance = (SessionStateMessage) messageBuilder.instance;
            instance.footer = null;
            // Clearing presence bit 8 together with the field keeps them in step; later footer
            // reads then fall back to TextContent.DEFAULT_INSTANCE.
            instance.bitField0 &= ~8;
            // Reassigning message makes every later read see the copy without a footer, while the
            // caller's message is left as it was.
            message = (SessionStateMessage) messageBuilder.build();
        }

        TextContent title = message.title;
        // A missing title is rendered from the default TextContent rather than passed on as null.
        model.title = AndoutilCommonProto.buildSpanned(title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null);
        EndpointMessage endpoint;
        // The primary cue is set only when bit 0x20000000 is on: with the bit on but the field
        // null, the default EndpointMessage is used; with the bit off, the endpoint stays null.
        if ((message.bitField0 & 0x20000000) != 0) {
            endpoint = message.primaryCue;
            if (endpoint == null) {
                endpoint = EndpointMessage.DEFAULT_INSTANCE;
            }
        } else {
            endpoint = null;
        }

        model.endpoint = endpoint;
        // Fixed layout settings for the main item; bit 0x1000 is also ORed into the footer and
        // container flags further down.
        model.thumbnailAspectRatio = AspectRatio.LANDSCAPE_16_TO_9;
        model.layoutId = 2131624285;
        model.buildFlags |= 0x1000;
        EndpointMessage secondaryEndpoint;
        // Same rule as the primary cue, keyed on bit 0x40000000.
        if ((message.bitField0 & 0x40000000) != 0) {
            secondaryEndpoint = message.secondaryCue;
            if (secondaryEndpoint == null) {
                secondaryEndpoint = EndpointMessage.DEFAULT_INSTANCE;
            }
        } else {
            secondaryEndpoint = null;
        }

        model.secondaryEndpoint = secondaryEndpoint;
        ByteString payload = message.payload;
        int payloadSize = payload.size();
        byte[] trackingParams;
        // An empty payload reuses the shared empty array instead of allocating; otherwise the
        // bytes are copied into a new array, e.g. a 12-byte payload gives a new 12-byte array.
        if (payloadSize == 0) {
            trackingParams = ProtoConstants.EMPTY_BYTE_ARRAY;
        } else {
            trackingParams = new byte[payloadSize];
            payload.copyTo(trackingParams, 0, 0, payloadSize);
        }
        model.trackingParams = trackingParams;
        // Header binders are appended first and in this order: the menu text, then the expand icon
        // from the resolver.
        ViewBinder[] headerActions = new ViewBinder[2];
        TextContent menu = message.menu;
        Spanned menuText = AndoutilCommonProto.buildSpanned(menu == null ? TextContent.DEFAULT_INSTANCE : menu, null, null, null);
        headerActions[0] = new TextViewAction(2131429915, menuText, 8);
        Integer expandIcon = this.resolver.iconFor(ActionKind.EXPAND);
        headerActions[1] = new ImageResourceBinder(2131429452, expandIcon);
        List viewActions = model.viewActions;
        // createDefaultBuilder is expected to have set viewActions; each append below repeats this
        // check and throws IllegalStateException if it was not set.
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }

        viewActions.addAll(Arrays.asList(headerActions));
        // Only converters built with view type 14 get the padding binder; its four-value array
        // holds 2131168386 in the first and third slots and Integer.MIN_VALUE in the second and
        // fourth.
        if (this.viewType == 14) {
            ViewBinder[] paddingActions = new ViewBinder[]{new PaddingAction(2131430026, new int[]{2131168386, Integer.MIN_VALUE, 2131168386, Integer.MIN_VALUE})};
            viewActions = model.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            viewActions.addAll(Arrays.asList(paddingActions));
        }

        EmptyFlagsMessage status = message.status;
        if (status == null) {
            status = EmptyFlagsMessage.DEFAULT_INSTANCE;
        }
        // The renderer is applied only when the status's value case is 66439850; a missing status
        // is replaced by the default instance before the comparison.
        if (status != null && status.valueCase == 66439850) {
            EmptyFlagsMessage currentStatus = message.status;
            LiteConverterUtil.applyRenderer(builder, currentStatus == null ? EmptyFlagsMessage.DEFAULT_INSTANCE : currentStatus);
        }

        TextContent body = message.body;
        Spanned bodyText = AndoutilCommonProto.buildSpanned(body == null ? TextContent.DEFAULT_INSTANCE : body, null, null, null);
        // Both branches append a SpacedViewAction for the same id, with 0 when the body has text
        // and 8 when it does not; only the first also sets the subtitle.
        if (ViewUtils.hasText(bodyText)) {
            ViewBinder[] bodyActions = new ViewBinder[]{new SpacedViewAction(2131429546, 0)};
            viewActions = model.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            viewActions.addAll(Arrays.asList(bodyActions));
            model.subtitle = bodyText;
        } else {
            ViewBinder[] bodyActions = new ViewBinder[]{new SpacedViewAction(2131429546, 8)};
            viewActions = model.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            viewActions.addAll(Arrays.asList(bodyActions));
        }

        // Badges come only from the first item, mapped through ExtensionFunction; with no items
        // the empty ArrayList is used, so the badge binder below is still added, with no badges.
        List badges = (List) Collection$_EL.stream(message.items).map(new ExtensionFunction()).findFirst().orElse(new ArrayList<>());

        ViewBinder[] badgeActions = new ViewBinder[1];
        BadgesDataBuilder badgesBuilder = BadgesData.builder();
        AutoBadgesDataBuilder badgesImpl = (AutoBadgesDataBuilder) badgesBuilder;
        badgesImpl.marginResId = 2131168396;
        byte badgeFlags = badgesImpl.setFlags;
        badgesImpl.styleResId = 2132083190;
        // ORs 5 into the flags read before styleResId was set, after both resource fields are
        // filled; e.g. flags 0 become 5.
        badgesImpl.setFlags = (byte) (badgeFlags | 5);
        ImmutableList rendererBadges = ImmutableList.copyOf(badges);
        if (rendererBadges == null) {
            throw new NullPointerException("Null rendererBadges");
        }
        badgesImpl.rendererBadges = rendererBadges;
        BadgesData badgesData = badgesBuilder.build();
        badgeActions[0] = new BadgesLayoutBinder(2131429854, badgesData);
        viewActions = model.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }

        viewActions.addAll(Arrays.asList(badgeActions));
        Insets3 badge = message.badge;
        Command banner = message.banner;
        // Identity uses the badge and banner, each defaulted when null, plus the id and tags as
        // they stand.
        LiteConverterUtil.applyIdentity(builder, message.id, (badge == null ? Insets3.DEFAULT_INSTANCE : badge), message.tags, (banner == null ? Command.defaultInstance : banner));
        LiteConverterUtil binder = this.binder;
        Insets3 extensionInsets;
        // The click on 2131429537 gets the extension insets only when bit 0x40000 is on, otherwise
        // null.
        if ((message.bitField0 & 0x40000) != 0) {
            extensionInsets = message.extension;
            if (extensionInsets == null) {
                extensionInsets = Insets3.DEFAULT_INSTANCE;
            }
        } else {
            extensionInsets = null;
        }
        binder.bindClick(builder, 2131429537, extensionInsets);
        Insets3 timing = message.timing;
        // Timing is applied whatever its presence bit, using the default instance when unset; bit
        // 0x20000 only selects the binders below.
        binder.applyTiming(builder, timing == null ? Insets3.DEFAULT_INSTANCE : timing);
        // With bit 0x20000 off, ids 2131427622 and 2131429181 both get SpacedViewAction with 8.
        // With it on, a timing whose own bit 0x4000 is set gives a BadgeBinder for its color and 8
        // on 2131427622. Otherwise a label with bit 1 gives a BadgePresenter and a
        // WatchedStatePresenter, and without it a CommandClickBinder plus a second click binding
        // on 2131427625 are used; both of these paths then add 8 on 2131429181.
        if ((message.bitField0 & 0x20000) != 0) {
            Insets3 colorTiming = message.timing;
            // The color falls back to the default Color3 when the timing has none.
            Color3 color = (colorTiming == null ? Insets3.DEFAULT_INSTANCE : colorTiming).color;
            if (color == null) {
                color = Color3.DEFAULT_INSTANCE;
            }
            Insets3 flagTiming = message.timing;
            if (((flagTiming == null ? Insets3.DEFAULT_INSTANCE : flagTiming).bitField0 & 0x4000) != 0) {
                ViewBinder[] colorActions = new ViewBinder[]{new BadgeBinder(color)};
                viewActions = model.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }

                viewActions.addAll(Arrays.asList(colorActions));
                ViewBinder[] hiddenActions = new ViewBinder[]{new SpacedViewAction(2131427622, 8)};
                viewActions = model.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }

                viewActions.addAll(Arrays.asList(hiddenActions));
            } else {
                LabelMessage2 label = message.label;
                if (((label == null ? LabelMessage2.DEFAULT_INSTANCE : label).bitField0 & 1) != 0) {
                    ViewBinder[] labelActions = new ViewBinder[1];
                    ProviderHolder21 factory = this.actionFactory;
                    Insets3 labelTiming = message.timing;
                    Insets3 labelTimingOrDefault = labelTiming == null ? Insets3.DEFAULT_INSTANCE : labelTiming;
                    LabelMessage2 nameLabel = message.label;
                    String labelText = (nameLabel == null ? LabelMessage2.DEFAULT_INSTANCE : nameLabel).text;
                    FlagName flagName = new FlagName(labelText);
                    BadgeInfo2 badgeInfo = new BadgeInfo2(2131427622, labelTimingOrDefault, flagName);
                    // The toggle wrapper is built from the action factory's provider, which must
                    // be a ToggleConverterSource for the cast to succeed.
                    ValueProvider converterProvider = ((ToggleConverterSource) factory.provider).converterProvider;
                    ToggleConverterWrapperFactory wrapperFactory = new ToggleConverterWrapperFactory(converterProvider);
                    labelActions[0] = new BadgePresenter(badgeInfo, wrapperFactory);
                    viewActions = model.viewActions;
                    if (viewActions == null) {
                        throw new IllegalStateException("Property \"viewActions\" has not been set");
                    }

                    viewActions.addAll(Arrays.asList(labelActions));
                    ViewBinder[] watchedActions = new ViewBinder[1];
                    LabelMessage2 watchedLabel = message.label;
                    String watchedText = (watchedLabel == null ? LabelMessage2.DEFAULT_INSTANCE : watchedLabel).text;
                    // The watched-state presenter reads the same label text as the badge presenter
                    // above.
                    watchedActions[0] = new WatchedStatePresenter(watchedText);
                    viewActions = model.viewActions;
                    if (viewActions == null) {
                        throw new IllegalStateException("Property \"viewActions\" has not been set");
                    }

                    viewActions.addAll(Arrays.asList(watchedActions));
                } else {
                    ViewBinder[] clickActions = new ViewBinder[1];
                    Insets3 clickTiming = message.timing;
                    Insets3 clickTimingOrDefault = clickTiming == null ? Insets3.DEFAULT_INSTANCE : clickTiming;
                    clickActions[0] = new CommandClickBinder(2131427622, clickTimingOrDefault);
                    viewActions = model.viewActions;
                    if (viewActions == null) {
                        throw new IllegalStateException("Property \"viewActions\" has not been set");
                    }

                    viewActions.addAll(Arrays.asList(clickActions));
                    Insets3 secondaryTiming = message.timing;
                    // A second click binding on another id, using the same timing insets as the
                    // CommandClickBinder.
                    binder.bindClick(builder, 2131427625, secondaryTiming == null ? Insets3.DEFAULT_INSTANCE : secondaryTiming);
                }

                ViewBinder[] hiddenActions = new ViewBinder[]{new SpacedViewAction(2131429181, 8)};
                viewActions = model.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }

                viewActions.addAll(Arrays.asList(hiddenActions));
            }
        } else {
            ViewBinder[] hiddenActions = new ViewBinder[]{new SpacedViewAction(2131427622, 8)};
            viewActions = model.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            viewActions.addAll(Arrays.asList(hiddenActions));
            ViewBinder[] hiddenSecondActions = new ViewBinder[]{new SpacedViewAction(2131429181, 8)};
            viewActions = model.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            viewActions.addAll(Arrays.asList(hiddenSecondActions));
        }

        Command bannerCommand = message.banner;
        if (bannerCommand == null) {
            bannerCommand = Command.defaultInstance;
        }
        // The expanded-renderer extension must belong to Command; if its containing default
        // differs from the banner's, IllegalArgumentException is thrown before any lookup.
        ExtensionDescriptor2 rendererExtension = GeneratedMessageLite.checkIsLite(ExpandableCommand.expandedRenderer);
        if (rendererExtension.containingDefault != bannerCommand.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // With the extension present on the banner, an ActionGroup for its renderer is added and
        // labelText is left unset; otherwise labelText gets the banner only when bit 0x4000 is on,
        // else null.
        if (bannerCommand.extensions.hasField(rendererExtension.descriptor)) {
            ViewBinder[] groupActions = new ViewBinder[1];
            Command extendedCommand = message.banner;
            if (extendedCommand == null) {
                extendedCommand = Command.defaultInstance;
            }
            ExtensionDescriptor2 commandExtension = GeneratedMessageLite.checkIsLite(ExpandableCommand.expandedRenderer);
            if (commandExtension.containingDefault != extendedCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Reads the extension value straight from the command's field set.
            ExtensionFieldSet fieldSet = extendedCommand.extensions;
            ExtensionFieldKey fieldKey = commandExtension.descriptor;
            SortedEntryMap fields = fieldSet.fields;
            // The sorted field map is prepared before lookup unless it is locked or already ready;
            // a negative index from indexOf counts as absent.
            if (!fields.locked && !fields.ready) {
                fields.prepare();
            }
            int entryIndex = fields.indexOf(fieldKey);
            Object stored;
            if (entryIndex >= 0) {
                stored = ((SortedMapEntry) fields.entries[entryIndex]).value;
            } else {
                stored = null;
            }
            // A LazyField is unwrapped to its value before being converted below.
            if (stored instanceof LazyField) {
                LazyField lazyValue = (LazyField) stored;
                stored = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    stored = lazyValue.value;
                } catch (InvalidProtocolBufferException parseException) {
                    byte marker = lazyValue.source.flag;
                    stored = lazyValue.fallback;
                }
            }
            // With nothing stored, the extension's default value is used; otherwise fromStored
            // converts the stored object. A null rendererFlags or a value case other than 66439850
            // both lead to the default ExpandedRenderer.
            EmptyFlagsMessage rendererFlags = ((ExpandableCommand) (stored == null ? commandExtension.defaultValue : commandExtension.fromStored(stored))).rendererFlags;
            if (rendererFlags == null) {
                rendererFlags = EmptyFlagsMessage.DEFAULT_INSTANCE;
            }
            ExpandedRenderer renderer = rendererFlags.valueCase == 66439850 ? (ExpandedRenderer) rendererFlags.value : ExpandedRenderer.DEFAULT_INSTANCE;
            RendererDisplayInfo defaultInfo = RendererDisplayInfo.DEFAULT;
            RendererDisplayInfoBuilder infoBuilder = new RendererDisplayInfoBuilder();
            // The renderer is wrapped with display type 1 and layout type 1 for the ActionGroup.
            infoBuilder.displayType = 1;
            infoBuilder.layoutType = 1;
            infoBuilder.renderer = renderer;
            RendererDisplayInfo displayInfo = infoBuilder.build();
            groupActions[0] = new ActionGroup(2131428157, displayInfo);
            viewActions = model.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            viewActions.addAll(Arrays.asList(groupActions));
        } else {
            Command command;
            if ((message.bitField0 & 0x4000) != 0) {
                command = message.banner;
                if (command == null) {
                    command = Command.defaultInstance;
                }
            } else {
                command = null;
            }

            model.labelText = command;
        }

        // Trailing binder: a positive sortOrder gives a CountBinder with it and 0 on 2131429357;
        // failing that, a time range when EndpointUtils.hasTimeRange accepts the id and both
        // times; otherwise CountBinder(0). Zero and negative sortOrder both fall through to the
        // later cases.
        int sortOrder = message.sortOrder;
        if (sortOrder > 0) {
            ViewBinder[] countActions = new ViewBinder[]{new CountBinder(sortOrder)};
            viewActions = model.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            viewActions.addAll(Arrays.asList(countActions));
            ViewBinder[] countVisibleActions = new ViewBinder[]{new SpacedViewAction(2131429357, 0)};
            viewActions = model.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            viewActions.addAll(Arrays.asList(countVisibleActions));
        } else if (EndpointUtils.hasTimeRange(message.id, message.startTimeMillis, message.endTimeMillis)) {
            // The stored times are treated as seconds, e.g. start 90 and end 150 become 90000 and
            // 150000 milliseconds, then boxed into the pair.
            long startMillis = TimeUnit.SECONDS.toMillis(message.startTimeMillis);
            long endMillis = TimeUnit.SECONDS.toMillis(message.endTimeMillis);
            Long start = startMillis;
            Long end = endMillis;
            ViewBinder[] rangeActions = new ViewBinder[]{new TimeRangeBinder(new ObjectPair(start, end))};
            viewActions = model.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            viewActions.addAll(Arrays.asList(rangeActions));
        } else {
            ViewBinder[] countActions = new ViewBinder[]{new CountBinder(0)};
            viewActions = model.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            viewActions.addAll(Arrays.asList(countActions));
        }

        // Runs after every binder above and before any build, so whatever a subclass adds to
        // builder ends up in the main item.
        this.addExtraActions(message, builder);
        DisplayItem result;
        // The main builder is built exactly once, either as the container's first item or as the
        // plain result.
        if (this.isExpandable(message)) {
            ComponentBuilder footerBuilder = DisplayItem.createDefaultBuilder();
            String footerConverterName = getClass().getSimpleName();
            EntryChecks.checkEntryNotNull("converter_name", footerConverterName);
            Object[] footerLoggingEntries = {"converter_name", footerConverterName};
            ImmutableMap footerLoggingInfo = ImmutableMap.of(footerLoggingEntries[0], footerLoggingEntries[1]);
            ItemModelBuilder footerModel = (ItemModelBuilder) footerBuilder;
            footerModel.extras = footerLoggingInfo;
            // The footer is a separate item with its own layout and converter_name extra.
            footerModel.layoutId = 2131624873;
            footerModel.buildFlags |= 0x1000;
            TextContent action = message.action;
            Spanned actionText = AndoutilCommonProto.buildSpanned(action == null ? TextContent.DEFAULT_INSTANCE : action, null, null, null);
            TextContent footer = message.footer;
            // Footer texts come from the action and footer fields; a message with items had its
            // footer cleared earlier, so the default TextContent is used for it.
            LiteConverterUtil.setFooterTexts(footerBuilder, actionText, AndoutilCommonProto.buildSpanned(footer == null ? TextContent.DEFAULT_INSTANCE : footer, null, null, null));
            DisplayItem footerItem = footerBuilder.build();
            ItemRenderer nestedContent;
            // Nested content is read only when bit 0x100000 is on; without it the section list is
            // empty, e.g. a message with only bit 0x10 set gives a container holding just the main
            // item and the footer.
            if ((message.bitField0 & 0x100000) != 0) {
                nestedContent = message.nestedContent;
                if (nestedContent == null) {
                    nestedContent = ItemRenderer.DEFAULT_INSTANCE;
                }
            } else {
                nestedContent = null;
            }

            List sectionItems;
            if (nestedContent == null) {
                sectionItems = new ArrayList<>();
            } else {
                ExtensionDescriptor2 sectionExtension = GeneratedMessageLite.checkIsLite(SectionExtensions.itemList);
                // Same containing-type check as for the banner, here against the nested content
                // for SectionExtensions.itemList.
                if (sectionExtension.containingDefault != nestedContent.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Reads the nested section straight from the content's field set.
                ExtensionFieldSet fieldSet = nestedContent.extensions;
                ExtensionFieldKey fieldKey = sectionExtension.descriptor;
                SortedEntryMap fields = fieldSet.fields;
                if (!fields.locked && !fields.ready) {
                    fields.prepare();
                }
                int entryIndex = fields.indexOf(fieldKey);
                Object stored;
                if (entryIndex >= 0) {
                    stored = ((SortedMapEntry) fields.entries[entryIndex]).value;
                } else {
                    stored = null;
                }
                if (stored instanceof LazyField) {
                    LazyField lazyValue = (LazyField) stored;
                    stored = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        stored = lazyValue.value;
                    } catch (InvalidProtocolBufferException parseException) {
                        byte marker = lazyValue.source.flag;
                        stored = lazyValue.fallback;
                    }
                }
                Object sectionValue = stored == null ? sectionExtension.defaultValue : sectionExtension.fromStored(stored);
                // listBuilder must be a ConverterRegistry3; the section is converted with a fresh
                // binding from its context provider, and a null item list yields an empty
                // ImmutableList.
                ConverterRegistry3 converterList = (ConverterRegistry3) listBuilder;
                ItemProvider3 context = converterList.contextProvider;
                ItemListMessage3 itemList = (ItemListMessage3) sectionValue;
                sectionItems = itemList != null ? ConverterRegistry3.convertObject(itemList, converterList.withArguments(context.createBinding())) : ImmutableList.of();
            }

            DisplayItem mainItem = builder.build();
            // Order inside the container: main item, footer item, then the section's converted
            // items.
            List nestedItems = new ArrayList<>();
            nestedItems.add(mainItem);
            nestedItems.add(footerItem);
            nestedItems.addAll(sectionItems);
            ComponentBuilder containerBuilder = DisplayItem.createDefaultBuilder();
            String containerConverterName = getClass().getSimpleName();
            EntryChecks.checkEntryNotNull("converter_name", containerConverterName);
            Object[] containerLoggingEntries = {"converter_name", containerConverterName};
            ImmutableMap containerLoggingInfo = ImmutableMap.of(containerLoggingEntries[0], containerLoggingEntries[1]);
            ItemModelBuilder container = (ItemModelBuilder) containerBuilder;
            container.extras = containerLoggingInfo;
            container.layoutId = 2131624869;
            int containerFlags = container.buildFlags;
            container.wide = true;
            // The container is also marked wide, and 0x41000 is ORed into its flags, e.g. flags 0
            // become 0x41000.
            container.buildFlags = containerFlags | 0x41000;
            container.nestedItemsInternal = nestedItems;
            ListStyle nestedStyle = ListStyle.VERTICAL_LIST_EXPANDABLE_STYLE;
            if (nestedStyle == null) {
                throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
            }
            container.nestedItemsDisplayInfoInternal = nestedStyle;
            // The toggle at 2131428369 gets SpacedViewAction with 8 only when features asks to
            // hide it; nothing is added otherwise.
            if (this.features.shouldHideToggle()) {
                ViewBinder[] toggleActions = new ViewBinder[]{new SpacedViewAction(2131428369, 8)};
                viewActions = container.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }

                viewActions.addAll(Arrays.asList(toggleActions));
            }
            result = containerBuilder.build();
        } else {
            if (this.isExpandable(message)) {
                TextContent action = message.action;
                Spanned actionText = AndoutilCommonProto.buildSpanned(action == null ? TextContent.DEFAULT_INSTANCE : action, null, null, null);
                TextContent footer = message.footer;
                LiteConverterUtil.setFooterTexts(builder, actionText, AndoutilCommonProto.buildSpanned(footer == null ? TextContent.DEFAULT_INSTANCE : footer, null, null, null));
            } else {
                // Non-expandable items get SpacedViewAction with 8 on 2131428118.
                ViewBinder[] footerActions = new ViewBinder[]{new SpacedViewAction(2131428118, 8)};
                viewActions = model.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }

                viewActions.addAll(Arrays.asList(footerActions));
            }

            result = builder.build();
        }

        // Wraps the single result in an immutable one-element list.
        return Collections.singletonList(result);
    }

    /**
     * Empty hook; subclasses can append binders to builder. message is the copy whose footer was
     * cleared when it has items.
     */
    protected void addExtraActions(SessionStateMessage message, ComponentBuilder builder) {
    }

    /**
     * Expandable when bit 0x10 or bit 0x100000 is on, e.g. 0x10 and 0x100010 qualify but 0x8 alone
     * does not, so clearing the footer bit never changes the outcome.
     */
    protected boolean isExpandable(SessionStateMessage message) {
        int bits = message.bitField0;
        return (bits & 0x10) != 0 || (bits & 0x100000) != 0;
    }
}
