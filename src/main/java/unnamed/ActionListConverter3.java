/*
 * Converts an ItemMessage into a single DisplayItem for the action-list card layout. buildFor
 * fills one builder in a fixed sequence: extras, layout and tracking bytes, title and subtitle,
 * then a run of view binders appended in order to the builder's viewActions list. Which binders
 * are added depends on which proto extensions are set. The payload extension on options drives
 * colours, backgrounds and badges. The event blob and item-details extensions on payloadOptions
 * choose between an event photo and two detail icons, with the blob taking precedence. The three
 * injected collaborators are consulted only in the item-details path, and a closing ActionGroup
 * carrying the item's command is appended before the item is built.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.protobuf.ByteString;

import android.graphics.Color;
import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class ActionListConverter3 implements ListStore {

    /**
     * Maps an ActionProto to the image resource used for the primary and secondary detail icons.
     */
    private final PlaybackIconMap colorResolver;
    /**
     * Supplies the BellFollowHandler for the primary detail icon's VisibilityBinding, fetched
     * through handlerProvider each time buildFor reaches the details path.
     */
    private final BellFollowHandlerProviderFactory contextProvider;
    /**
     * Supplies the DvrRecordingHandler for the secondary detail icon's VisibilityBinding, fetched
     * the same way as the primary handler.
     */
    private final DvrRecordingHandlerProviderFactory bundleProvider;

    public ActionListConverter3(PlaybackIconMap colorResolver, BellFollowHandlerProviderFactory contextProvider, DvrRecordingHandlerProviderFactory bundleProvider) {
        super();
        this.colorResolver = colorResolver;
        this.contextProvider = contextProvider;
        this.bundleProvider = bundleProvider;
    }

    /**
     * Expects any to be an ItemMessage, otherwise the cast throws ClassCastException. Throws
     * IllegalStateException if the builder's viewActions list was never set, and
     * IllegalArgumentException if a colour string cannot be parsed. Otherwise returns a mutable
     * list holding exactly one DisplayItem.
     */
    @Override
    public List buildFor(Object any, ValueListMapper listBuilder) {
        ItemMessage item = (ItemMessage) any;
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] logEntries = {"converter_name", simpleName};
        // The extras map holds one entry, the key converter_name mapped to this class's simple
        // name, ActionListConverter3.
        ImmutableMap message = ImmutableMap.of(logEntries[0], logEntries[1]);
        ItemModelBuilder modelBuilder = (ItemModelBuilder) builder;
        modelBuilder.extras = message;
        modelBuilder.layoutId = R.layout.action_list_card_layout;
        modelBuilder.buildFlags |= 0x1000;
        ByteString trackingData = item.trackingData;
        int trackingSize = trackingData.size();
        byte[] trackingParams;
        // An empty ByteString reuses the shared empty array instead of allocating. For example, 12
        // tracking bytes are copied into a fresh 12-byte array.
        if (trackingSize == 0) {
            trackingParams = ProtoInternal.EMPTY_BYTE_ARRAY;
        } else {
            trackingParams = new byte[trackingSize];
            trackingData.copyTo(trackingParams, 0, 0, trackingSize);
        }
        modelBuilder.trackingParams = trackingParams;
        TextContent title = item.title;
        // A missing title or subtitle is rendered from the default TextContent, so buildSpanned is
        // never handed null here.
        modelBuilder.title = FormattedStringUtils.buildSpanned(title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null);
        TextContent subtitle = item.subtitle;
        modelBuilder.subtitle = FormattedStringUtils.buildSpanned(subtitle == null ? TextContent.DEFAULT_INSTANCE : subtitle, null, null, null);

        // The second-row badge barrier is shown only when the payload extension is present on
        // options. This binder is appended whether or not the payload branch below runs.
        ViewBinder[] viewModelBinderArray = new ViewBinder[1];
        ItemOptions options = item.options != null ? item.options : ItemOptions.DEFAULT_INSTANCE;
        // checkIsLite casts the extension, and the containing-type check throws if the extension
        // belongs to a message other than ItemOptions. Every extension read in this method repeats
        // this pair.
        ExtensionDescriptor2 extensionDescriptor2 = GeneratedMessageLite.checkIsLite(PayloadExtensions.payloadExtension);
        if (extensionDescriptor2.containingType != options.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        boolean hasNotExtension = true != options.extensionSet.hasField(extensionDescriptor2.descriptor);
        Integer id = hasNotExtension ? View.GONE : View.VISIBLE;
        viewModelBinderArray[0] = new SpacedViewAction(R.id.second_row_badge_barrier, id);
        // Every append in this method repeats this null check and throws IllegalStateException
        // rather than silently dropping the binder.
        List viewActions = modelBuilder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(viewModelBinderArray));

        ItemOptions options1 = item.options != null ? item.options : ItemOptions.DEFAULT_INSTANCE;
        ExtensionDescriptor2 extensionDescriptor3 = GeneratedMessageLite.checkIsLite(PayloadExtensions.payloadExtension);
        if (extensionDescriptor3.containingType != options1.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Payload branch: two colours, two background configs and two badges, all read from one
        // ExtensionPayload value.
        if (options1.extensionSet.hasField(extensionDescriptor3.descriptor)) {
            ItemOptions options2 = item.options != null ? item.options : ItemOptions.DEFAULT_INSTANCE;
            ExtensionDescriptor2 extensionDescriptor4 = GeneratedMessageLite.checkIsLite(PayloadExtensions.payloadExtension);
            if (extensionDescriptor4.containingType != options2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Reads the stored extension value, resolving a lazily parsed field.
            ExtensionSet extensionSet = options2.extensionSet;
            ExtensionFieldDescriptor extensionDescriptor = extensionDescriptor4.descriptor;
            SortedFieldTable fieldSet = extensionSet.fields;
            if (!fieldSet.immutable && !fieldSet.hasLazy) {
                fieldSet.makeImmutable();
            }
            // indexOf returns a negative index when the extension has no stored entry.
            int fieldIndex = fieldSet.indexOf(extensionDescriptor);
            Object field;
            if (fieldIndex >= 0) {
                field = ((FieldEntry) fieldSet.entries[fieldIndex]).value;
            } else {
                field = null;
            }
            // A lazily stored entry is resolved to its parsed value; if parsing throws
            // InvalidProtocolBufferException, the lazy entry's default value is used, so a malformed
            // extension never aborts the build.
            if (field instanceof LazyField) {
                LazyField lazyField = (LazyField) field;
                field = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    field = lazyField.value;
                } catch (InvalidProtocolBufferException e) {
                    byte parserFlag = lazyField.parser.flag;
                    field = lazyField.defaultValue;
                }
            }

            // fromValue converts the stored value to the payload type. An absent entry yields the
            // extension's default payload instead.
            ExtensionPayload extensionPayload1 = (ExtensionPayload) (field == null ? extensionDescriptor4.defaultValue : extensionDescriptor4.fromValue(field));
            String lightColor = extensionPayload1.lightColor;
            ViewBinder[] theActions = new ViewBinder[1];
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // malformed lightColor or darkColor aborts the whole build. For example, "#FF336699"
            // parses to an opaque ARGB int.
            Integer color = Color.parseColor(lightColor);
            // The light colour tints background_panel and the dark colour tints
            // background_gradient, appended in that order.
            theActions[0] = new BackgroundAction(R.id.background_panel, color, false);
            viewActions = modelBuilder.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(theActions));
            String darkColor = extensionPayload1.darkColor;
            ViewBinder[] actions = new ViewBinder[1];
            Integer darkColorValue = Color.parseColor(darkColor);
            actions[0] = new BackgroundAction(R.id.background_gradient, darkColorValue, false);
            viewActions = modelBuilder.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(actions));
            BackgroundConfig theLightBackground = extensionPayload1.lightBackground;
            // Absent background configs fall back to the default instance, so neither background
            // field is set to null in this branch.
            modelBuilder.lightBackground = theLightBackground != null ? theLightBackground : BackgroundConfig.DEFAULT_INSTANCE;
            BackgroundConfig theDarkBackground = extensionPayload1.darkBackground;
            modelBuilder.darkBackground = theDarkBackground != null ? theDarkBackground : BackgroundConfig.DEFAULT_INSTANCE;
            TextContent primaryAction = extensionPayload1.primaryAction;
            if (primaryAction == null) {
                primaryAction = TextContent.DEFAULT_INSTANCE;
            }
            // primaryAction fills the first-row badge and secondaryAction fills the second-row
            // badge, with default text when either is missing.
            actions = new ViewBinder[] {new BadgeViewAction(R.id.first_row_badge, primaryAction)};
            viewActions = modelBuilder.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(actions));
            TextContent secondaryAction = extensionPayload1.secondaryAction;
            if (secondaryAction == null) {
                secondaryAction = TextContent.DEFAULT_INSTANCE;
            }
            actions = new ViewBinder[] {new BadgeViewAction(R.id.second_row_badge, secondaryAction)};
            viewActions = modelBuilder.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(actions));
        }

        // event_image is visible exactly when the event blob extension is set on payloadOptions.
        // That is a different message field from the options read above.
        ViewBinder[] viewBinder2 = new ViewBinder[1];
        ItemOptions payloadOptions2 = item.payloadOptions != null ? item.payloadOptions : ItemOptions.DEFAULT_INSTANCE;
        ExtensionDescriptor2 extensionDescriptor5 = GeneratedMessageLite.checkIsLite(EventExtensions.blobExtension);
        if (extensionDescriptor5.containingType != payloadOptions2.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        id = true != payloadOptions2.extensionSet.hasField(extensionDescriptor5.descriptor) ? View.GONE : View.VISIBLE;
        viewBinder2[0] = new SpacedViewAction(R.id.event_image, id);
        viewActions = modelBuilder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(viewBinder2));

        // item_details_card_image is visible exactly when the details extension is set. Both this
        // binder and the event_image binder are appended before either content branch runs.
        ViewBinder[] detailsVisibility = new ViewBinder[1];
        ItemOptions payloadOptions3 = item.payloadOptions != null ? item.payloadOptions : ItemOptions.DEFAULT_INSTANCE;
        ExtensionDescriptor2 extensionDescriptor6 = GeneratedMessageLite.checkIsLite(ItemDetailsExtensions.detailsExtension);
        if (extensionDescriptor6.containingType != payloadOptions3.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        id = true == payloadOptions3.extensionSet.hasField(extensionDescriptor6.descriptor) ? View.VISIBLE : View.GONE;
        detailsVisibility[0] = new SpacedViewAction(R.id.item_details_card_image, id);
        viewActions = modelBuilder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(detailsVisibility));

        ItemOptions payloadOptions4 = item.payloadOptions != null ? item.payloadOptions : ItemOptions.DEFAULT_INSTANCE;
        ExtensionDescriptor2 extensionDescriptor7 = GeneratedMessageLite.checkIsLite(EventExtensions.blobExtension);
        if (extensionDescriptor7.containingType != payloadOptions4.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // The blob extension takes precedence. When it is set, the details extension is ignored
        // even if both are present.
        if (payloadOptions4.extensionSet.hasField(extensionDescriptor7.descriptor)) {
            ViewBinder[] photoActions = new ViewBinder[1];
            ItemOptions payloadOptions5 = item.payloadOptions != null ? item.payloadOptions : ItemOptions.DEFAULT_INSTANCE;
            ExtensionDescriptor2 extensionDescriptor8 = GeneratedMessageLite.checkIsLite(EventExtensions.blobExtension);
            if (extensionDescriptor8.containingType != payloadOptions5.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            // Same stored-value lookup as the payload read above, here for the blob extension.
            ExtensionSet extensionSet2 = payloadOptions5.extensionSet;
            ExtensionFieldDescriptor extensionDescriptor9 = extensionDescriptor8.descriptor;
            SortedFieldTable fieldSet2 = extensionSet2.fields;
            if (!fieldSet2.immutable && !fieldSet2.hasLazy) {
                fieldSet2.makeImmutable();
            }

            int fieldIndex2 = fieldSet2.indexOf(extensionDescriptor9);
            Object field2;
            if (fieldIndex2 >= 0) {
                field2 = ((FieldEntry) fieldSet2.entries[fieldIndex2]).value;
            } else {
                field2 = null;
            }
            if (field2 instanceof LazyField) {
                LazyField lazyField2 = (LazyField) field2;
                field2 = lazyField2;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    field2 = lazyField2.value;
                } catch (InvalidProtocolBufferException e) {
                    byte parserFlag = lazyField2.parser.flag;
                    field2 = lazyField2.defaultValue;
                }
            }

            // The Blob value, or the extension's default, goes to a PhotoViewAction bound to the
            // same event_image view made visible above.
            Blob extensionPayload3 = (Blob) (field2 == null ? extensionDescriptor8.defaultValue : extensionDescriptor8.fromValue(field2));
            photoActions[0] = new PhotoViewAction(R.id.event_image, extensionPayload3);
            viewActions = modelBuilder.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(photoActions));
            builder.build();
        } else {
            ItemOptions payloadOptions6 = item.payloadOptions != null ? item.payloadOptions : ItemOptions.DEFAULT_INSTANCE;
            ExtensionDescriptor2 extensionDescriptor10 = GeneratedMessageLite.checkIsLite(ItemDetailsExtensions.detailsExtension);
            if (extensionDescriptor10.containingType != payloadOptions6.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // The details branch runs only when the blob is absent and the details extension is
            // present. With neither set, no further content binders are added.
            if (payloadOptions6.extensionSet.hasField(extensionDescriptor10.descriptor)) {
                ItemOptions payloadOptions7 = item.payloadOptions != null ? item.payloadOptions : ItemOptions.DEFAULT_INSTANCE;
                ExtensionDescriptor2 extensionDescriptor11 = GeneratedMessageLite.checkIsLite(ItemDetailsExtensions.detailsExtension);
                if (extensionDescriptor11.containingType != payloadOptions7.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensionSet3 = payloadOptions7.extensionSet;
                ExtensionFieldDescriptor extensionDescriptor12 = extensionDescriptor11.descriptor;
                SortedFieldTable fieldSet3 = extensionSet3.fields;
                if (!fieldSet3.immutable && !fieldSet3.hasLazy) {
                    fieldSet3.makeImmutable();
                }

                int fieldIndex3 = fieldSet3.indexOf(extensionDescriptor12);
                Object field3;
                if (fieldIndex3 >= 0) {
                    field3 = ((FieldEntry) fieldSet3.entries[fieldIndex3]).value;
                } else {
                    field3 = null;
                }

                if (field3 instanceof LazyField) {
                    LazyField lazyField3 = (LazyField) field3;
                    field3 = lazyField3;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        field3 = lazyField3.value;
                    } catch (InvalidProtocolBufferException e) {
                        byte parserFlag = lazyField3.parser.flag;
                        field3 = lazyField3.defaultValue;
                    }
                }

                ItemDetailsMessage extensionPayload4 = (ItemDetailsMessage) (field3 == null ? extensionDescriptor11.defaultValue : extensionDescriptor11.fromValue(field3));
                PhotoListMessage photoListMessage1 = extensionPayload4.primaryPhotos;
                if (photoListMessage1 == null) {
                    photoListMessage1 = PhotoListMessage.DEFAULT_INSTANCE;
                }
                int primaryCount = photoListMessage1.items.size();
                PhotoListMessage photoListMessage2 = extensionPayload4.secondaryPhotos;
                if (photoListMessage2 == null) {
                    photoListMessage2 = PhotoListMessage.DEFAULT_INSTANCE;
                }
                int secondaryCount = photoListMessage2.items.size();
                ActionProto primaryIcon = extensionPayload4.primaryIcon;
                if (primaryIcon == null) {
                    primaryIcon = ActionProto.DEFAULT_INSTANCE;
                }
                PlaybackIconMap playbackIconMap = this.colorResolver;
                ViewBinder[] primaryIconActions = new ViewBinder[1];
                // The icon map turns the primary icon message into an image resource. A missing
                // primaryIcon is looked up as the default ActionProto.
                Integer resource = playbackIconMap.getControlIconForMessage(primaryIcon);
                primaryIconActions[0] = new ImageResourceBinder(R.id.item_details_details_button_icon, resource);
                viewActions = modelBuilder.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions.addAll(Arrays.asList(primaryIconActions));

                ViewBinder[] secondaryRatio = new ViewBinder[1];
                MediaInfo2 primaryLabel = extensionPayload4.primaryLabel;
                if (primaryLabel == null) {
                    primaryLabel = MediaInfo2.DEFAULT_INSTANCE;
                }
                String primaryDescription = primaryLabel.description;
                // The label's description becomes the icon's content description. A missing label
                // yields the default MediaInfo2's description.
                secondaryRatio[0] = new ContentDescriptionBinder(R.id.item_details_details_button_icon, primaryDescription);
                viewActions = modelBuilder.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions.addAll(Arrays.asList(secondaryRatio));

                ViewBinder[] become = new ViewBinder[1];
                List subViews;
                // Uses items when that list is non-empty, otherwise converts rawItems through
                // StringToUtf8FunctionA. For example, 0 items and 3 rawItems give a 3-element list
                // built from rawItems, while 2 items mean rawItems is ignored.
                if (primaryCount > 0) {
                    PhotoListMessage photoListMessage3 = extensionPayload4.primaryPhotos;
                    if (photoListMessage3 == null) {
                        photoListMessage3 = PhotoListMessage.DEFAULT_INSTANCE;
                    }
                    subViews = photoListMessage3.items;
                } else {
                    PhotoListMessage photoListMessage4 = extensionPayload4.primaryPhotos;
                    if (photoListMessage4 == null) {
                        photoListMessage4 = PhotoListMessage.DEFAULT_INSTANCE;
                    }
                    subViews = (List) Collection$_EL.stream(photoListMessage4.rawItems).map(new StringToUtf8FunctionA()).collect(Collectors.toList());
                }
                boolean elementsVisible = extensionPayload4.primaryFlag;
                // requireNonNull turns a null handler from the provider into a
                // NullPointerException here, at build time, rather than later inside the binding.
                BellFollowHandler handler = (BellFollowHandler) this.contextProvider.handlerProvider.get();
                BellFollowHandler bellFollowHandler = Objects.requireNonNull(handler);
                BellFollowHandlerFactoryBinding visibilityHandler = new BellFollowHandlerFactoryBinding(bellFollowHandler);
                // The binding receives the chosen list, GONE and VISIBLE as its two states,
                // primaryFlag and the wrapped follow handler.
                become[0] = new VisibilityBinding(R.id.item_details_details_button_icon, subViews, View.GONE, View.VISIBLE, elementsVisible, visibilityHandler);
                viewActions = modelBuilder.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions.addAll(Arrays.asList(become));

                // The secondary icon repeats the primary sequence against secondary_detail_icon:
                // icon resource, then content description, then a VisibilityBinding built from
                // secondaryPhotos, secondaryFlag and the DVR handler.
                ActionProto secondaryIcon = extensionPayload4.secondaryIcon;
                if (secondaryIcon == null) {
                    secondaryIcon = ActionProto.DEFAULT_INSTANCE;
                }
                ViewBinder[] secondaryIconActions = new ViewBinder[1];
                Integer resourceId = playbackIconMap.getControlIconForMessage(secondaryIcon);
                secondaryIconActions[0] = new ImageResourceBinder(R.id.secondary_detail_icon, resourceId);
                viewActions = modelBuilder.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions.addAll(Arrays.asList(secondaryIconActions));

                ViewBinder[] contentDescriptionSecondary = new ViewBinder[1];
                MediaInfo2 secondaryLabel = extensionPayload4.secondaryLabel;
                if (secondaryLabel == null) {
                    secondaryLabel = MediaInfo2.DEFAULT_INSTANCE;
                }
                String secondaryDescription = secondaryLabel.description;
                contentDescriptionSecondary[0] = new ContentDescriptionBinder(R.id.secondary_detail_icon, secondaryDescription);
                viewActions = modelBuilder.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions.addAll(Arrays.asList(contentDescriptionSecondary));

                ViewBinder[] visibilitySecondary = new ViewBinder[1];
                List argOverrideViews;
                // Same choice as for the primary list. For example, a secondaryCount of 1 keeps
                // items, while 0 falls back to rawItems via StringToUtf8FunctionB.
                if (secondaryCount > 0) {
                    PhotoListMessage photoListMessage5 = extensionPayload4.secondaryPhotos;
                    if (photoListMessage5 == null) {
                        photoListMessage5 = PhotoListMessage.DEFAULT_INSTANCE;
                    }
                    argOverrideViews = photoListMessage5.items;
                } else {
                    PhotoListMessage photoListMessage6 = extensionPayload4.secondaryPhotos;
                    if (photoListMessage6 == null) {
                        photoListMessage6 = PhotoListMessage.DEFAULT_INSTANCE;
                    }
                    argOverrideViews = (List) Collection$_EL.stream(photoListMessage6.rawItems).map(new StringToUtf8FunctionB()).collect(Collectors.toList());
                }
                boolean secondaryVisible = extensionPayload4.secondaryFlag;
                DvrRecordingHandler dvrRecordingHandler = (DvrRecordingHandler) this.bundleProvider.handlerProvider.get();
                DvrRecordingHandler bundleHandler = Objects.requireNonNull(dvrRecordingHandler);
                DvrRecordingHandlerFactoryBinding visibilityHandlerSecondary = new DvrRecordingHandlerFactoryBinding(bundleHandler);
                visibilitySecondary[0] = new VisibilityBinding(R.id.secondary_detail_icon, argOverrideViews, View.GONE, View.VISIBLE, secondaryVisible, visibilityHandlerSecondary);
                viewActions = modelBuilder.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions.addAll(Arrays.asList(visibilitySecondary));
            }
        }

        // A closing ActionGroup is appended on every path. It uses layout and size modes of 1 and
        // the item's command, or the default command when none is set.
        ViewBinder[] themes = new ViewBinder[1];
        DisplayConfig defaultConfig = DisplayConfig.DEFAULT;
        DisplayConfigBuilder configBuilder = new DisplayConfigBuilder();
        configBuilder.layoutMode = 1;
        configBuilder.sizeMode = 1;
        Command command = item.command;
        configBuilder.command = command == null ? Command.defaultInstance : command;
        DisplayConfig displayConfig = configBuilder.build();
        themes[0] = new ActionGroup(0, displayConfig);
        viewActions = modelBuilder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(themes));

        // build runs after every binder has been appended, and its result is placed in a mutable
        // ArrayList holding just this one item.
        DisplayItem[] displayItemArray = new DisplayItem[] {builder.build()};
        List<DisplayItem> result = new ArrayList<>(6);
        Collections.addAll(result, displayItemArray);
        return result;
    }

    @Override
    public List listAll() {
        throw new NullPointerException();
    }

    @Override
    public List listFor(Object any) {
        throw new NullPointerException();
    }

}
