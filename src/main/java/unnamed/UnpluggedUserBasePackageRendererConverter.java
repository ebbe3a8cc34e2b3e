/*
 * Turns an OfflineVideoSettings message into a single ComponentModel for a list row. buildFor
 * fills an ItemModelBuilder step by step: logging hints, a layout picked from flag bits, title and
 * subtitle, state actions or a status icon, a description text action, a spacing action, colours
 * and quality descriptions. It then hands the builder to addConfirmationsClickInfo, which appends
 * one click action chosen from the message's bits and tagged payloads. applyTrackingParams and
 * getCommand both read the PageExtension extension of extraKey, and both are gated by bit 0x10000.
 * Every view action is appended to the builder's viewActions list, which must already be set;
 * otherwise IllegalStateException is thrown. The converter's rendererState is written to as a side
 * effect of building.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import android.text.Spanned;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

public final class UnpluggedUserBasePackageRendererConverter extends BaseUserPackageRendererConverter {
    /**
     * Used only to log the two cases in addConfirmationsClickInfo where the tags produce no click
     * action.
     */
    private static final batd logger = batd.c();
    /**
     * Shared state that addConfirmationsClickInfo writes into. optionalSelection is set when a
     * link tag is followed by a bell-follow tag, and command is set when the fallback command
     * carries the CommandExtensions extension. This class only assigns these fields and never
     * clears them, so a value from an earlier conversion stays until it is overwritten.
     */
    private final ResumeMembershipBuilder rendererState;

    /**
     * configFlags go to the base class. rendererState is kept for addConfirmationsClickInfo, which
     * is static and reaches it through the converter instance passed in by buildFor.
     */
    public UnpluggedUserBasePackageRendererConverter(ResumeMembershipBuilder rendererState, ConfigFlags2 configFlags) {
        super(configFlags);
        this.rendererState = rendererState;
    }

    /**
     * Returns item unchanged unless bit 0x10000 of settings.bitField0 is set and the ImpressionLog
     * resolved from extraKey's PageExtension extension is non-null with log.data.d() positive. In
     * that case it returns a rebuilt item whose imageData holds a copy of log.data. Every click
     * action built in addConfirmationsClickInfo passes through here except the fallback command
     * action.
     */
    private static BaseDisplayItem applyTrackingParams(BaseDisplayItem item, OfflineVideoSettings settings) {
        if ((settings.bitField0 & 0x10000) == 0) {
            return item;
        }

        // A missing extraKey is replaced by the default RendererMessage, so the lookup below runs
        // on an empty message instead of failing on null.
        RendererMessage extensionKey = settings.extraKey;
        if (extensionKey == null) {
            extensionKey = RendererMessage.defaultInstance;
        }

        // If the descriptor's a is not extraKey's default instance, the extension targets another
        // message type and IllegalArgumentException is thrown before any field is read. The same
        // guard precedes every extension read in this class.
        bdhp ext = GeneratedMessageLite.checkIsLite(PageExtension.extension);
        if (ext.a != extensionKey.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // Look the extension up in the message's extension field set
        bdhe fields = extensionKey.p;
        bdho descriptor = ext.d;
        bdjq fieldMap = fields.b;
        // fieldMap.a() runs only when neither c nor e is set, before the index search. A negative
        // index from b(descriptor) leaves value null, which sends it to the ext.b fallback below.
        if (!fieldMap.c && !fieldMap.e) {
            fieldMap.a();
        }
        int index = fieldMap.b(descriptor);
        Object value;
        if (index >= 0) {
            value = ((bdjn) fieldMap.a[index]).a;
        } else {
            value = null;
        }
        // A lazily held value is replaced by its d field. If that throws InvalidProtocolBufferException, the a field is used
        // instead.
        if (value instanceof bdih) {
            bdih lazyField = (bdih) value;
            value = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyField.d;
            } catch (InvalidProtocolBufferException parseException) {
                byte unusedByte = lazyField.b.b;
                value = lazyField.a;
            }
        }
        if (value == null) {
            value = ext.b;
        } else {
            value = ext.b(value);
        }

        // A null log ends the method with item as given, and so does a log whose data fails the
        // d() > 0 test.
        ImpressionLog log = (ImpressionLog) value;
        if (log == null) {
            return item;
        }

        if (log.data.d() > 0) {
            // The builder is seeded with item, and only imageData is assigned here before
            // rebuilding.
            DisplayConfigBuilder displaySpec =
                    new DisplayConfigBuilder(item);
            ByteString bytes = log.data;

            int size = bytes.size();
            byte[] pokeBytes;
            // An empty ByteString uses the shared Internal.EMPTY_BYTE_ARRAY; otherwise the bytes
            // are copied into a new array of exactly size bytes.
            if (size == 0) {
                pokeBytes = Internal.EMPTY_BYTE_ARRAY;
            } else {
                byte[] temp = new byte[size];
                bytes.copyTo(temp, 0, 0, size);
                pokeBytes = temp;
            }

            displaySpec.imageData = pokeBytes;
            return displaySpec.buildItem();
        }

        return item;
    }

    /**
     * Builds the ItemModel for a SETTINGS screen from a bell-follow request. The title comes from
     * the request's title (the default TextContent if absent), and the display items come from
     * converting the request through build, which must be a ConverterRegistry3. displayedDataId is
     * the name of SETTING_OPERATION_CANCEL_CHOICE. It is used both for a bell-follow tag on its
     * own, where the result becomes the click handler, and for one that follows a link tag, where
     * the result goes into rendererState.
     */
    private static final ItemModel createSettingsClickInfo(UnpluggedBellFollowRequest unpluggedBellFollowRequest, ValueListMapper build) {
        LocalScreenInfoBuilder metadataBuilder = new LocalScreenInfoBuilder();
        // Every optional field is reset to null before the screen values are set. initBits gains 4
        // here and 11 at the end, so bits 1, 2, 4 and 8 are all set after both ORs (4 | 11 = 15).
        metadataBuilder.initBits |= 4;
        metadataBuilder.displayedDataId = null;
        metadataBuilder.dragDropInfo = null;
        metadataBuilder.internalId = null;
        metadataBuilder.rendererClass = null;
        metadataBuilder.toolbarStyle = null;
        metadataBuilder.appScreen = AppScreen.SETTINGS;

        TextContent defaultTitle4 = unpluggedBellFollowRequest.title;

        if (defaultTitle4 == null) {
            defaultTitle4 = TextContent.DEFAULT_INSTANCE;
        }
        metadataBuilder.title = FormattedStringUtils.buildSpanned(defaultTitle4, null, null, null);

        // The cast throws ClassCastException unless build is a ConverterRegistry3. getClass() on
        // the context provider throws NullPointerException if it is null, before any binding is
        // created.
        ConverterRegistry3 converter3 = (ConverterRegistry3) build;
        ItemProvider3 context3 = converter3.contextProvider;
        context3.getClass();

        metadataBuilder.displayItems = unpluggedBellFollowRequest != null ?
                ConverterRegistry3.convertObject(unpluggedBellFollowRequest, converter3.wrapContext(context3.createBinding())) : ImmutableList.of();

        metadataBuilder.rendererClass = unpluggedBellFollowRequest.getClass();
        metadataBuilder.shouldHideDividers = true;
        byte bits = metadataBuilder.initBits;
        metadataBuilder.shouldHideToolbar = false;
        metadataBuilder.backgroundColorAttrRes = 2130970898;
        metadataBuilder.initBits = (byte) (bits | 11);

        String v = SettingOperation.SETTING_OPERATION_CANCEL_CHOICE.name();
        metadataBuilder.displayedDataId = v;

        return metadataBuilder.build();
    }

    /**
     * Appends at most one ActionGroup, taking the first case that applies. Bit 0x400 uses the
     * thumbnail Command as primary text. A first tag of kind 339329370 opens a settings screen
     * built from its LinkMessage2. A ConfirmDialog tag attaches that dialog plus storage
     * endpoints. A first tag of kind 185935106 opens the bell-follow settings screen. Each of
     * these returns early. With no tags, or when no tag case matches, a message is logged and the
     * fallback adds getCommand's result as secondary text, or adds nothing if that is null.
     */
    private static final void addConfirmationsClickInfo(ComponentBuilder componentBuilder, OfflineVideoSettings offlineVideoSettings, UnpluggedUserBasePackageRendererConverter unpluggedUserBasePackageRendererConverter, ValueListMapper build) {
        if ((offlineVideoSettings.bitField0 & 0x400) != 0) {
            BaseDisplayItem emptyItem = BaseDisplayItem.EMPTY;
            DisplayConfigBuilder displaySpec = new DisplayConfigBuilder();

            displaySpec.flags = 1;
            displaySpec.weight = 1;
            // A null thumbnail becomes Command.defaultInstance, so this item always gets a
            // non-null primaryText.
            Command defaultTitle1 = offlineVideoSettings.thumbnail;
            if (defaultTitle1 == null) {
                defaultTitle1 = Command.defaultInstance;
            }
            displaySpec.primaryText = defaultTitle1;

            BaseDisplayItem displayItem = displaySpec.buildItem();

            BaseDisplayItem display = applyTrackingParams(displayItem, offlineVideoSettings);

            // left is 2131429329 only when bit 0x10000 is set, the same bit that lets
            // applyTrackingParams attach imageData; otherwise it is 0. Every branch below computes
            // it the same way.
            boolean isPlayable = (offlineVideoSettings.bitField0 & 0x10000) != 0;
            int left = isPlayable ? 2131429329 : 0;
            ViewBinder[] groupActions = new ViewBinder[1];
            groupActions[0] = new ActionGroup(left, display);
            ItemModelBuilder itemModelBuilder = (ItemModelBuilder) componentBuilder;
            List<ViewBinder> viewActions = itemModelBuilder.viewActions;
            // Every append in this class checks that viewActions was set on the builder beforehand
            // and throws IllegalStateException if it was not.
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(groupActions));
            return;
        }

        // An empty tag list is logged but does not return, so control still reaches the getCommand
        // fallback after this if/else.
        if (offlineVideoSettings.tags.size() == 0) {
            ((basz) ((basz) logger.e()).j("com/google/android/apps/youtube/unplugged/features/converters/UnpluggedUserBasePackageRendererConverter", "addConfirmationsClickInfo", 157, "UnpluggedUserBasePackageRendererConverter.java"))
                    .q("No confirmation steps in UnpluggedUserBasePackageRenderer");
        } else {
            // Tags are read as DownloadPayload and matched on kind. Each payload is cast only
            // after kind is checked again, with the type's DEFAULT_INSTANCE used otherwise.
            if (((DownloadPayload) offlineVideoSettings.tags.get(0)).kind == 339329370) {
                DownloadPayload tag = (DownloadPayload) offlineVideoSettings.tags.get(0);
                LinkMessage2 liteMessage = tag.kind == 339329370 ? (LinkMessage2) tag.payload : LinkMessage2.DEFAULT_INSTANCE;

                // A bell-follow tag in second place does not become the click handler. Its
                // settings screen is stored in rendererState.optionalSelection, while the link
                // screen built below is used as the handler. Optional.ofNullable turns a null
                // result into an empty Optional.
                if (offlineVideoSettings.tags.size() > 1 && ((DownloadPayload) offlineVideoSettings.tags.get(1)).kind == 185935106) {
                    DownloadPayload settingsTag = (DownloadPayload) offlineVideoSettings.tags.get(1);
                    ItemModel selection = createSettingsClickInfo(settingsTag.kind == 185935106 ? (UnpluggedBellFollowRequest) settingsTag.payload : UnpluggedBellFollowRequest.DEFAULT_INSTANCE, build);
                    unpluggedUserBasePackageRendererConverter.rendererState.optionalSelection = Optional.ofNullable(selection);
                }

                // Same settings-screen recipe as createSettingsClickInfo, fed from the
                // LinkMessage2, whose own class is recorded as rendererClass and whose title
                // becomes the screen title.
                LocalScreenInfoBuilder metadataBuilder = new LocalScreenInfoBuilder();
                metadataBuilder.initBits |= 4;
                metadataBuilder.displayedDataId = null;
                metadataBuilder.dragDropInfo = null;
                metadataBuilder.internalId = null;
                metadataBuilder.rendererClass = null;
                metadataBuilder.toolbarStyle = null;
                metadataBuilder.appScreen = AppScreen.SETTINGS;
                TextContent linkTitle = liteMessage.title;
                metadataBuilder.title = FormattedStringUtils.buildSpanned(linkTitle == null ? TextContent.DEFAULT_INSTANCE : linkTitle, null, null, null);
                ConverterRegistry3 converter3 = (ConverterRegistry3) build;
                ItemProvider3 context3 = converter3.contextProvider;
                context3.getClass();
                metadataBuilder.displayItems = liteMessage != null ?
                        ConverterRegistry3.convertObject(liteMessage, converter3.wrapContext(context3.createBinding())) : ImmutableList.of();
                metadataBuilder.rendererClass = liteMessage.getClass();
                metadataBuilder.shouldHideDividers = true;
                byte bits = metadataBuilder.initBits;
                metadataBuilder.shouldHideToolbar = false;
                metadataBuilder.backgroundColorAttrRes = 2130970898;
                metadataBuilder.initBits = (byte) (bits | 11);
                ItemModel linkClickInfo = metadataBuilder.build();

                BaseDisplayItem emptyItem = BaseDisplayItem.EMPTY;
                DisplayConfigBuilder displaySpec = new DisplayConfigBuilder();
                displaySpec.flags = 1;
                displaySpec.weight = 1;
                // The link screen is the item's eventHandler. Neither primary nor secondary text
                // is set in this case.
                displaySpec.eventHandler = linkClickInfo;

                BaseDisplayItem display = applyTrackingParams(displaySpec.buildItem(), offlineVideoSettings);

                int left;
                left = (offlineVideoSettings.bitField0 & 0x10000) != 0 ? 2131429329 : 0;
                ViewBinder[] groupAction = new ViewBinder[1];
                groupAction[0] = new ActionGroup(left, display);

                ItemModelBuilder itemModelBuilder = (ItemModelBuilder) componentBuilder;
                List<ViewBinder> viewActions = itemModelBuilder.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions.addAll(Arrays.asList(groupAction));
                return;
            }

            // With more than one tag only the second is checked for a dialog; with exactly one
            // tag, the first is checked. For example, tags [kind 64099105, kind 185935106] give
            // null here because the second tag's kind differs. The bell-follow check below then
            // looks at the first tag, fails too, and the case ends in the log message and
            // fallback.
            ConfirmDialog confirmDialog1;

            if (offlineVideoSettings.tags.size() > 1) {
                if (((DownloadPayload) offlineVideoSettings.tags.get(1)).kind == 64099105) {
                    DownloadPayload tag = (DownloadPayload) offlineVideoSettings.tags.get(1);
                    confirmDialog1 = tag.kind == 64099105 ? (ConfirmDialog) tag.payload : ConfirmDialog.DEFAULT_INSTANCE;
                } else {
                    confirmDialog1 = null;
                }
            } else if (((DownloadPayload) offlineVideoSettings.tags.get(0)).kind == 64099105) {
                DownloadPayload tag = (DownloadPayload) offlineVideoSettings.tags.get(0);
                confirmDialog1 = tag.kind == 64099105 ? (ConfirmDialog) tag.payload : ConfirmDialog.DEFAULT_INSTANCE;
            } else {
                confirmDialog1 = null;
            }

            if (confirmDialog1 != null) {
                // When getCommand yields a command, the dialog is rebuilt through toBuilder with
                // command set and bit 0x8000000 marked. After copyOnWrite the builder's own
                // instance is changed, and confirmDialog1 is then replaced by the built copy.
                Command defaultTitleA = getCommand(offlineVideoSettings);
                if (defaultTitleA != null) {
                    ConfirmDialogBuilder builder = (ConfirmDialogBuilder) confirmDialog1.toBuilder();
                    builder.copyOnWrite();

                    // set the builder instance's field
                    ConfirmDialog instance = (ConfirmDialog) builder.instance;
                    instance.command = defaultTitleA;
                    instance.bitField0 |= 0x8000000;

                    ConfirmDialog built = (ConfirmDialog) builder.build();
                    confirmDialog1 = built;
                }

                BaseDisplayItem emptyItem = BaseDisplayItem.EMPTY;
                DisplayConfigBuilder displaySpec = new DisplayConfigBuilder();
                displaySpec.flags = 1;
                displaySpec.weight = 1;
                displaySpec.confirmDialog = confirmDialog1;

                ServiceEndpoint serviceEndpointA;
                ServiceEndpoint serviceEndpointB;

                // Each endpoint is taken only when bit 1 of its storage message's bitField0 is
                // set, and is null otherwise. A set bit with a null value gives
                // ServiceEndpoint.DEFAULT_INSTANCE. The pair holds storage first and backupStorage
                // second.
                DownloadStorage storage = offlineVideoSettings.storage;
                if (((storage == null ? DownloadStorage.DEFAULT_INSTANCE : storage).bitField0 & 1) != 0) {
                    DownloadStorage currentStorage = offlineVideoSettings.storage;
                    serviceEndpointA = (currentStorage == null ? DownloadStorage.DEFAULT_INSTANCE : currentStorage).value;
                    if (serviceEndpointA == null) {
                        serviceEndpointA = ServiceEndpoint.DEFAULT_INSTANCE;
                    }
                } else {
                    serviceEndpointA = null;
                }

                DownloadStorage backup = offlineVideoSettings.backupStorage;
                if (((backup == null ? DownloadStorage.DEFAULT_INSTANCE : backup).bitField0 & 1) != 0) {
                    serviceEndpointB =
                            (backup == null ? DownloadStorage.DEFAULT_INSTANCE : backup).value;
                    if (serviceEndpointB == null) {
                        serviceEndpointB = ServiceEndpoint.DEFAULT_INSTANCE;
                    }
                } else {
                    serviceEndpointB = null;
                }

                displaySpec.serviceRequests = new ServiceRequestPair(
                        serviceEndpointA,
                        serviceEndpointB
                );

                BaseDisplayItem displayItem = displaySpec.buildItem();
                BaseDisplayItem display = applyTrackingParams(displayItem, offlineVideoSettings);

                int left;
                left = (offlineVideoSettings.bitField0 & 0x10000) != 0 ? 2131429329 : 0;

                ViewBinder[] dialogActions = new ViewBinder[1];
                dialogActions[0] = new ActionGroup(left, display);

                ItemModelBuilder itemModelBuilder = (ItemModelBuilder) componentBuilder;
                List<ViewBinder> viewActions = itemModelBuilder.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }

                viewActions.addAll(Arrays.asList(dialogActions));
                return;
            }

            // Reached only when the first tag is not a link and no dialog was found. A bell-follow
            // tag in first place gets its settings screen as the item's eventHandler.
            if (((DownloadPayload) offlineVideoSettings.tags.get(0)).kind == 185935106) {
                DownloadPayload bellFollowTag = (DownloadPayload) offlineVideoSettings.tags.get(0);
                UnpluggedBellFollowRequest bellFollow = bellFollowTag.kind == 185935106 ? (UnpluggedBellFollowRequest) bellFollowTag.payload : UnpluggedBellFollowRequest.DEFAULT_INSTANCE;
                ItemModel settingsClickInfo = createSettingsClickInfo(bellFollow, build);
                BaseDisplayItem displayItem = BaseDisplayItem.EMPTY;
                DisplayConfigBuilder displaySpec = new DisplayConfigBuilder();

                displaySpec.flags = 1;
                displaySpec.weight = 1;
                displaySpec.eventHandler = settingsClickInfo;

                BaseDisplayItem newDisplayItem = displaySpec.buildItem();
                BaseDisplayItem trackedDisplayItem = applyTrackingParams(newDisplayItem, offlineVideoSettings);

                int left;
                left = (offlineVideoSettings.bitField0 & 0x10000) != 0 ? 2131429329 : 0;
                ViewBinder[] groupAction = new ViewBinder[1];
                groupAction[0] = new ActionGroup(left, trackedDisplayItem);

                ItemModelBuilder itemModelBuilder = (ItemModelBuilder) componentBuilder;
                List<ViewBinder> viewActions = itemModelBuilder.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }

                viewActions.addAll(Arrays.asList(groupAction));
                return;
            }

            ((basz) ((basz) logger.e()).j("com/google/android/apps/youtube/unplugged/features/converters/UnpluggedUserBasePackageRendererConverter", "addConfirmationsClickInfo", 170, "UnpluggedUserBasePackageRendererConverter.java"))
                    .q("LiteClickInfo not added in UnpluggedUserBasePackageRendererConverter");
        }

        // Fallback for the two logged cases. getCommand prefers icon (bit 0x800), and otherwise
        // takes the ImpressionLog command (bit 0x10000 with log bit 0x2000). When it returns null,
        // nothing is appended and rendererState is left alone.
        Command fallbackCommand = getCommand(offlineVideoSettings);
        if (fallbackCommand != null) {
            bdhp extensionDescriptor = GeneratedMessageLite.checkIsLite(CommandExtensions.extension);
            if (extensionDescriptor.a != fallbackCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            bdhe commandFields = fallbackCommand.p;

            // When the command carries the CommandExtensions extension, it is also recorded in
            // rendererState.command; the action below is added either way.
            boolean extension = commandFields.m(extensionDescriptor.d);
            if (extension) {
                unpluggedUserBasePackageRendererConverter.rendererState.command = fallbackCommand;
            }

            int left;
            left = (offlineVideoSettings.bitField0 & 0x10000) != 0 ? 2131429329 : 0;

            BaseDisplayItem emptyItem = BaseDisplayItem.EMPTY;
            DisplayConfigBuilder displaySpec = new DisplayConfigBuilder();

            displaySpec.flags = 1;
            displaySpec.weight = 1;
            // The command is used as secondaryText. Unlike the other cases, this item is not
            // passed through applyTrackingParams.
            displaySpec.secondaryText = getCommand(offlineVideoSettings);

            BaseDisplayItem newDisplayItem = displaySpec.buildItem();
            ViewBinder[] groupAction = new ViewBinder[1];
            groupAction[0] = new ActionGroup(left, newDisplayItem);

            ItemModelBuilder itemModelBuilder = (ItemModelBuilder) componentBuilder;
            List<ViewBinder> viewActions = itemModelBuilder.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            viewActions.addAll(Arrays.asList(groupAction));
        }
    }

    /**
     * Resolves the command for a row. If bit 0x800 is set, it returns icon, defaulting to
     * Command.defaultInstance when the field is null. Otherwise, if bit 0x10000 is set and the
     * ImpressionLog from extraKey's PageExtension extension has bit 0x2000, it returns that log's
     * command, also defaulted. Otherwise it returns null. For bitField0 = 0x10800 the icon is
     * returned, because 0x800 is tested first.
     */
    private static Command getCommand(OfflineVideoSettings offlineVideoSettings) {
        if ((offlineVideoSettings.bitField0 & 0x800) != 0) {
            Command icon = offlineVideoSettings.icon;
            if (icon == null) {
                return Command.defaultInstance;
            }

            return icon;
        }

        if ((offlineVideoSettings.bitField0 & 0x10000) != 0) {
            RendererMessage key = offlineVideoSettings.extraKey;
            if (key == null) {
                key = RendererMessage.defaultInstance;
            }
            bdhp descriptor = GeneratedMessageLite.checkIsLite(PageExtension.extension);
            if (descriptor.a != key.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            bdhe builderA = key.p;
            bdho fieldDescriptor = descriptor.d;
            bdjq fieldMap = builderA.b;
            if (!fieldMap.c && !fieldMap.e) {
                fieldMap.a();
            }
            int index = fieldMap.b(fieldDescriptor);
            Object clickInfo;
            if (index >= 0) {
                clickInfo = ((bdjn) fieldMap.a[index]).a;
            } else {
                clickInfo = null;
            }
            if (clickInfo instanceof bdih) {
                bdih lazyField = (bdih) clickInfo;
                clickInfo = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    clickInfo = lazyField.d;
                } catch (InvalidProtocolBufferException parseException) {
                    byte unusedByte = lazyField.b.b;
                    clickInfo = lazyField.a;
                }
            }
            if (clickInfo == null) {
                clickInfo = descriptor.b;
            } else {
                clickInfo = descriptor.b(clickInfo);
            }

            ImpressionLog metadata = (ImpressionLog) clickInfo;
            // The extension is resolved once to test bit 0x2000 and, when that bit is set,
            // resolved again in the same way to read the command.
            if ((metadata.bitField0 & 0x2000) != 0) {
                RendererMessage key2 = offlineVideoSettings.extraKey;
                if (key2 == null) {
                    key2 = RendererMessage.defaultInstance;
                }
                bdhp descriptor2 = GeneratedMessageLite.checkIsLite(PageExtension.extension);
                if (descriptor2.a != key2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe builder2 = key2.p;
                bdho fieldDescriptor2 = descriptor2.d;
                bdjq fieldMap2 = builder2.b;
                if (!fieldMap2.c && !fieldMap2.e) {
                    fieldMap2.a();
                }
                int index2 = fieldMap2.b(fieldDescriptor2);
                Object clickInfo2 = null;
                if (index2 >= 0) {
                    clickInfo2 = ((bdjn) fieldMap2.a[index2]).a;
                }
                if (clickInfo2 instanceof bdih) {
                    bdih lazyField = (bdih) clickInfo2;
                    clickInfo2 = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        clickInfo2 = lazyField.d;
                    } catch (InvalidProtocolBufferException parseException) {
                        byte unusedByte = lazyField.b.b;
                        clickInfo2 = lazyField.a;
                    }
                }
                Object metadata2;
                if (clickInfo2 == null) {
                    metadata2 = descriptor2.b;
                } else {
                    metadata2 = descriptor2.b(clickInfo2);
                }
                ImpressionLog metadataBuilder = (ImpressionLog) metadata2;
                Command command = metadataBuilder.command;
                if (command == null) {
                    command = Command.defaultInstance;
                }

                return command;
            }
        }

        // Null means bit 0x800 is clear and either bit 0x10000 is clear or the log lacks bit
        // 0x2000; both callers treat null as nothing to attach.
        return null;

    }

    @Override
    public final List buildFor(Object o, ValueListMapper build) {
        OfflineVideoSettings offlineVideoSettings = (OfflineVideoSettings) o;
        TextContent titleText = null;
        ArrayList components = new ArrayList<>(6);

        ComponentBuilder componentBuilder = ComponentModel.newBuilder();
        // Without bit 8 the title stays null and buildSpanned is called with null. Subtitle (bit
        // 0x20) and description (bit 0x40) follow the same pattern.
        if ((offlineVideoSettings.bitField0 & 8) != 0) {
            titleText = offlineVideoSettings.title;
            if (titleText == null) {
                titleText = TextContent.DEFAULT_INSTANCE;
            }
        }

        Spanned spanned = FormattedStringUtils.buildSpanned(titleText, null, null, null);

        // converter name hint
        String localHint = getClass().getSimpleName();
        Object[] keyValues = new Object[2];
        keyValues[0] = "converter_name";
        keyValues[1] = localHint;

        // getClass() on the key and value throws NullPointerException before ImmutableMap.of,
        // which also rejects null keys and values.
        keyValues[0].getClass();
        localHint.getClass();
        ImmutableMap hints = ImmutableMap.of(keyValues[0], keyValues[1]);
        ItemModelBuilder itemModelBuilder = (ItemModelBuilder) componentBuilder;

        itemModelBuilder.loggingHints = hints;

        int flagA = offlineVideoSettings.bitField0 & 0x2000;

        int layoutResId;
        // 2131624020 is used only when both 0x2000 and 0x10000 are set. Otherwise bit 1 of
        // quality.offlineMetadata.flags picks 2131624018 when set and 2131624019 when clear, with
        // absent messages read as their defaults. For bitField0 = 0x2000 alone, the quality branch
        // decides.
        if ((flagA != 0) && (offlineVideoSettings.bitField0 & 65536) != 0) {
            layoutResId = 2131624020;
        } else {
            DownloadQualityOption flagB = offlineVideoSettings.quality;
            if (flagB == null) {
                flagB = DownloadQualityOption.DEFAULT_INSTANCE;
            }
            OfflineMetadataProto offlineMetadata = flagB.offlineMetadata;
            if (offlineMetadata == null) {
                offlineMetadata = OfflineMetadataProto.DEFAULT_INSTANCE;
            }

            // if bitwise flag & 1 != 0
            if ((offlineMetadata.flags & 1) != 0) {
                layoutResId = 2131624018;
            } else {
                layoutResId = 2131624019;
            }
        }

        itemModelBuilder.layoutResId = layoutResId;
        itemModelBuilder.buildFlags |= 0x1000;

        // The unknownFields are copied into a new array as serializedData. When they are empty,
        // Internal.EMPTY_BYTE_ARRAY is used instead of allocating.
        ByteString byteStringExt = offlineVideoSettings.unknownFields;
        int size = byteStringExt.size();
        byte[] pokeBytesExt;

        if (size == 0) {
            pokeBytesExt = Internal.EMPTY_BYTE_ARRAY;
        } else {
            pokeBytesExt = new byte[size];
            byteStringExt.copyTo(pokeBytesExt, 0, 0, size);
        }

        itemModelBuilder.serializedData = pokeBytesExt;
        itemModelBuilder.title = spanned;
        TextContent subtitle = null;
        if ((offlineVideoSettings.bitField0 & 0x20) != 0) {
            subtitle = offlineVideoSettings.subtitle;
            if (subtitle == null) {
                subtitle = TextContent.DEFAULT_INSTANCE;
            }
        }

        itemModelBuilder.subtitle = FormattedStringUtils.buildSpanned(subtitle, null, null, null);

        // Bit 0x10000 splits the row. Without it, enabled and activated actions and a title are
        // added; with it, a status icon built from extraKey is added instead. The same bit gates
        // applyTrackingParams and getCommand's log lookup.
        boolean thumbnailExt = (offlineVideoSettings.bitField0 & 0x10000) != 0;

        itemModelBuilder.hasExtension = thumbnailExt;

        itemModelBuilder.buildFlags |= 0x100;

        if (!thumbnailExt) {
            // EnabledStateViewAction gets the negation of isPlayable while
            // ActivatedStateViewAction gets it unchanged, so exactly one of the two receives true.
            EnabledStateViewAction enabledAction = new EnabledStateViewAction(!offlineVideoSettings.isPlayable);
            ViewBinder[] viewActions = new ViewBinder[1];
            viewActions[0] = enabledAction;

            List<ViewBinder> currentActions = itemModelBuilder.viewActions;
            if (currentActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            currentActions.addAll(Arrays.asList(viewActions));

            ActivatedStateViewAction activatedAction = new ActivatedStateViewAction(offlineVideoSettings.isPlayable);

            viewActions = new ViewBinder[1];
            viewActions[0] = activatedAction;

            currentActions = itemModelBuilder.viewActions;
            if (currentActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            currentActions.addAll(Arrays.asList(viewActions));

            addTitle(componentBuilder, spanned);

        } else {
            RendererMessage extraKey = offlineVideoSettings.extraKey;
            addStatusIcon(componentBuilder, extraKey == null ? RendererMessage.defaultInstance : extraKey);
        }

        // The same handler is set as the builder's commandHandler and is given to the
        // SpanCommandHandler used for the description text, together with the flag from
        // getCachedFlag(false).
        DelegatingCommandHandler delegatingCommandHandler = new DelegatingCommandHandler();

        itemModelBuilder.commandHandler = delegatingCommandHandler;

        ViewBinder[] variousAction = new ViewBinder[1];

        TextContent desc = null;

        if ((offlineVideoSettings.bitField0 & 0x40) != 0) {
            desc = offlineVideoSettings.description;
            if (desc == null) {
                desc = TextContent.DEFAULT_INSTANCE;
            }
        }
        CachedFlag cachedFlag = CachedFlags.getCachedFlag(false);

        SpanCommandHandler spanCommandHandler = new SpanCommandHandler(cachedFlag, delegatingCommandHandler);
        Spanned descriptionText = FormattedStringUtils.buildSpanned(desc, spanCommandHandler, null, null);

        variousAction[0] = new TextViewAction(2131428462, descriptionText, 8);

        List<ViewBinder> viewActions2 = itemModelBuilder.viewActions;
        if (viewActions2 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions2.addAll(Arrays.asList(variousAction));

        // Tests bit 64, the same 0x40 bit that gates reading the description. group is 0 exactly
        // when a description was read and 8 otherwise.
        int group = (offlineVideoSettings.bitField0 & 64) != 0 ? 0 : 8;

        SpacedViewAction spacedViewAction = new SpacedViewAction(2131429886, group);
        ViewBinder[] spacedViewActions = new ViewBinder[1];
        spacedViewActions[0] = spacedViewAction;

        List<ViewBinder> viewActions3 = itemModelBuilder.viewActions;
        if (viewActions3 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions3.addAll(Arrays.asList(spacedViewActions));

        FrameStyle frameStyle = null;

        RendererMessage key = null;
        // key is read only when bit 4 is set. The full extension lookup runs only when
        // key.p.m(...) returns true, so frameStyle stays null in the other cases and addColors
        // receives that null.
        if ((offlineVideoSettings.bitField0 & 4) != 0) {
            key = offlineVideoSettings.key;
            if (key == null) {
                key = RendererMessage.defaultInstance;
            }
        }

        if (key != null) {
            bdhp frameStyleExtension = GeneratedMessageLite.checkIsLite(FrameStyleExtensions.extension);
            if (frameStyleExtension.a != key.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            boolean extension = key.p.m(frameStyleExtension.d);
            if (extension) {
                bdhp extensionDescriptor2 = GeneratedMessageLite.checkIsLite(FrameStyleExtensions.extension);
                if (extensionDescriptor2.a != key.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }

                bdhe fields = key.p;
                bdho fieldDescriptor = extensionDescriptor2.d;
                bdjq fieldMap = fields.b;
                if (!fieldMap.c && !fieldMap.e) {
                    fieldMap.a();
                }
                int index = fieldMap.b(fieldDescriptor);
                Object value;
                if (index >= 0) {
                    value = ((bdjn) fieldMap.a[index]).a;
                } else {
                    value = null;
                }
                if (value instanceof bdih) {
                    bdih lazyField = (bdih) value;
                    value = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyField.d;
                    } catch (InvalidProtocolBufferException parseException) {
                        byte unusedByte = lazyField.b.b;
                        value = lazyField.a;
                    }
                }
                if (value == null) {
                    value = extensionDescriptor2.b;
                } else {
                    value = extensionDescriptor2.b(value);
                }

                frameStyle = (FrameStyle) value;
            }
        }

        addColors(frameStyle, componentBuilder);
        DownloadQualityOption quality = offlineVideoSettings.quality;
        addDescriptions(quality == null ? DownloadQualityOption.DEFAULT_INSTANCE : quality, componentBuilder);

        // Runs last, so its click action follows every view action appended above. It may also
        // write to rendererState.
        addConfirmationsClickInfo(componentBuilder, offlineVideoSettings, this, build);

        ComponentModel builtComponent = componentBuilder.build();
        ComponentModel[] builtArray = new ComponentModel[1];
        builtArray[0] = builtComponent;

        // The list is created with capacity 6 but receives only this one component.
        Collections.addAll(components, builtArray);

        return components;
    }
}
