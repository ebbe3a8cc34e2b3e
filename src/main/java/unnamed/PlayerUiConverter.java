/*
 * Turns one DvrRecordingProto into a one-element list holding a DisplayItem, built with the
 * builder from DisplayItem.createDefaultBuilder. The item gets the recording's text, extras bytes,
 * completion flag, thumbnail, and, when present, the id from the StartDvrCommand extension on the
 * start command. Full and mini layout codes come from the first thumbnail's shape, and the full
 * code also depends on a boolean resource read through viewUtils' context. The start and end
 * commands become one SwitchableBinder view action, and a margin action is added when the
 * recording text has no runs. listAll and listFor always throw a NullPointerException.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.protobuf.Internal;
import android.content.Context;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Converts a recording message into a display item.
 */
public final class PlayerUiConverter implements ListStore {
    private final ViewUtils viewUtils;

    public PlayerUiConverter(ViewUtils date) {
        viewUtils = date;
    }

    @Override
    public final List buildFor(Object model_, ValueListMapper builder) {
        DvrRecordingProto item = (DvrRecordingProto) model_;

        // Build the item
        ComponentBuilder recordingItemBuilder = DisplayItem.createDefaultBuilder();

        // Record which converter built the item
        String className = getClass().getSimpleName();
        // The converter's simple class name is checked non-null and becomes the only entry of an
        // immutable extras map on the builder.
        EntryChecks.checkEntryNotNull("converter_name", className);
        Object[] converterEntries = {"converter_name", className};
        ((ItemModelBuilder) recordingItemBuilder).extras = ImmutableMap.of(converterEntries[0], converterEntries[1]);

        // Set the layout
        ((ItemModelBuilder) recordingItemBuilder).layoutId = 2131624299;
        ((ItemModelBuilder) recordingItemBuilder).fieldsSet |= 0x1000;

        // Get the text
        TextContent recordingInfo = item.recordingInfo;
        // A missing recordingInfo falls back to the default text instance, so the title is built
        // from that instance rather than from null.
        if (recordingInfo == null) {
            recordingInfo = TextContent.DEFAULT_INSTANCE;
        }
        ((ItemModelBuilder) recordingItemBuilder).title = FormattedStringUtils.buildSpanned(recordingInfo, null, null, null);
        ByteSequence extras = item.extras;
        int extrasSize = extras.size();
        byte[] trackingParams;
        // An empty extras sequence reuses the shared empty byte array. Otherwise all bytes are
        // copied from offset 0 into a new array, so 16 bytes of extras give a 16-byte
        // trackingParams.
        if (extrasSize == 0) {
            trackingParams = Internal.EMPTY_BYTE_ARRAY;
        } else {
            trackingParams = new byte[extrasSize];
            extras.copyBytes(trackingParams, 0, 0, extrasSize);
        }
        ((ItemModelBuilder) recordingItemBuilder).trackingParams = trackingParams;
        ((ItemModelBuilder) recordingItemBuilder).complete = item.isComplete;
        ((ItemModelBuilder) recordingItemBuilder).fieldsSet |= 0x400;

        // Read the recording id from the start command's extension
        Command startTime = item.startTime;
        if (startTime == null) {
            startTime = Command.defaultInstance;
        }
        // The containing-type check makes sure the extension belongs to Command before its fields
        // are read. A mismatch throws IllegalArgumentException.
        ExtensionDescriptor2 startTimeExtension = LiteProtoMessage.checkIsLite(StartDvrCommand.extension);
        if (startTimeExtension.containingType != startTime.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // recordingId is set only when the extension field is present. Otherwise the builder's
        // value is left as it was.
        if (startTime.extensions.hasField(startTimeExtension.descriptor)) {
            // The start command is read again with the same default fallback, so command holds the
            // same message as startTime.
            Command command = item.startTime;
            if (command == null) {
                command = Command.defaultInstance;
            }
            ExtensionDescriptor2 dvrExtension = LiteProtoMessage.checkIsLite(StartDvrCommand.extension);
            if (dvrExtension.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFields extensions = command.extensions;
            ExtensionKey descriptor = dvrExtension.descriptor;
            SortedFieldMap fields = extensions.fields;
            // The extension entries are sorted before the lookup unless they are already sorted or
            // frozen.
            if (!fields.sorted && !fields.frozen) {
                fields.sortEntries();
            }
            int index = fields.indexOf(descriptor);
            Object value;
            // A negative index means the field is absent. That gives null here, and below it
            // selects the extension's default value instead of a converted one.
            if (index >= 0) {
                value = ((FieldEntry) fields.entries[index]).value;
            } else {
                value = null;
            }
            // Unwrap a lazily parsed value, falling back when it can't be parsed
            if (value instanceof LazyValue) {
                LazyValue lazyValue = (LazyValue) value;
                try {
                    if (false) {
                        throw (InvalidDataException) null;
                    }
                    value = lazyValue.value;
                } catch (InvalidDataException e) {
                    byte state = lazyValue.source.state;
                    value = lazyValue.fallbackValue;
                }
            }
            ((ItemModelBuilder) recordingItemBuilder).recordingId =
                    ((StartDvrCommand) (value == null ? dvrExtension.defaultValue : dvrExtension.convertValue(value))).id;
        }

        // Get the image set
        final Thumbnail imageSet;
        // A null recordingTitle falls back to the default thumbnail.
        Thumbnail imageInfo_ = item.recordingTitle;
        if (imageInfo_ == null) {
            imageSet = Thumbnail.defaultInstance;
        } else {
            imageSet = imageInfo_;
        }
        // The options builder gets a corner-radius resource id and aspect ratio policy 7. The
        // handler it returns is stored as the item's imageOptions further down.
        ImageOptionsBuilder handler = new ImageOptionsBuilder();
        handler.primaryImageCornerRadiusDp = 2131165931;
        handler.aspectRatioPolicy = 7;
        ProgressCounter progressCounter = handler.getHandler();
        ((ItemModelBuilder) recordingItemBuilder).imageSet = imageSet;

        // Get the layout style
        Context context = viewUtils.context;
        // When this boolean resource is true the portrait-orientation styles are used, and when
        // false the landscape-orientation styles.
        boolean isDeviceConfiguredForPhone = context.getResources().getBoolean(2131034138);

        // Get the image layout style
        ItemLayoutStyle imageLayout = ItemLayoutStyle.DEFAULT;
        // Only the first image decides the style, and the test is strictly width < height. A 90 by
        // 160 image is a portrait item, while a 100 by 100 image counts as a landscape item.
        if (isDeviceConfiguredForPhone) {
            if (imageSet != null) {
                if (imageSet.images.size() > 0) {
                    ThumbnailImage imageInfo = (ThumbnailImage) imageSet.images.get(0);

                    int width = imageInfo.width;
                    int height = imageInfo.height;
                    imageLayout = width < height ? ItemLayoutStyle.PORTRAIT_ITEM_PORTRAIT_ORIENTATION
                            : ItemLayoutStyle.LANDSCAPE_ITEM_PORTRAIT_ORIENTATION;
                }
            }
        } else {
            if (imageSet != null) {
                if (imageSet.images.size() > 0) {
                    ThumbnailImage imageInfo = (ThumbnailImage) imageSet.images.get(0);

                    int width = imageInfo.width;
                    int height = imageInfo.height;
                    imageLayout = width < height ? ItemLayoutStyle.PORTRAIT_ITEM_LANDSCAPE_ORIENTATION
                            : ItemLayoutStyle.LANDSCAPE_ITEM_LANDSCAPE_ORIENTATION;
                }
            }
        }
        ItemLayoutStyle layoutStyle;
        // With no images the style stays DEFAULT and is replaced by the landscape-item style for
        // the device orientation. The same resource flag is read again to choose it.
        if (imageLayout == ItemLayoutStyle.DEFAULT) {
            Context context0 = viewUtils.context;
            boolean isDeviceConfiguredForPhone0 = context0.getResources().getBoolean(2131034138);
            if (isDeviceConfiguredForPhone0) {
                layoutStyle = ItemLayoutStyle.LANDSCAPE_ITEM_PORTRAIT_ORIENTATION;
            } else {
                layoutStyle = ItemLayoutStyle.LANDSCAPE_ITEM_LANDSCAPE_ORIENTATION;
            }
        } else {
            layoutStyle = imageLayout;
        }
        // Unlike the full layout, the mini layout code ignores the device flag and always uses a
        // landscape-orientation variant. It is the portrait-item variant only when the first image
        // is taller than it is wide.
        final ItemLayoutStyle imageLayout0 = layoutStyle;
        ((ItemModelBuilder) recordingItemBuilder).layoutCode = imageLayout0.code;
        ((ItemModelBuilder) recordingItemBuilder).fieldsSet |= 0x2000;
        ((ItemModelBuilder) recordingItemBuilder).miniLayoutCode = imageSet != null && imageSet.images.size() > 0 &&
                ((ThumbnailImage) imageSet.images.get(0)).width < ((ThumbnailImage) imageSet.images.get(0)).height
                ? ItemLayoutStyle.MINI_PORTRAIT_ITEM_LANDSCAPE_ORIENTATION.code
                : ItemLayoutStyle.MINI_LANDSCAPE_ITEM_LANDSCAPE_ORIENTATION.code;
        ((ItemModelBuilder) recordingItemBuilder).fieldsSet |= 0x4000;
        ((ItemModelBuilder) recordingItemBuilder).imageOptions = progressCounter;
        BaseDisplayItem startTimeCommand = BaseDisplayItem.EMPTY;
        // The start and end commands each become a display item with flags 1 and weight 3. The two
        // are then paired in one SwitchableBinder.
        DisplayConfigBuilder startTimeConfig = new DisplayConfigBuilder();
        startTimeConfig.flags = 1;
        Command startTime_ = item.startTime;
        if (startTime_ == null) {
            startTime_ = Command.defaultInstance;
        }
        startTimeConfig.command = startTime_;
        startTimeConfig.weight = 3;
        startTimeCommand = startTimeConfig.buildItem();
        DisplayConfigBuilder endTimeConfig = new DisplayConfigBuilder();
        endTimeConfig.flags = 1;
        Command endTime = item.endTime;
        if (endTime == null) {
            endTime = Command.defaultInstance;
        }
        endTimeConfig.command = endTime;
        endTimeConfig.weight = 3;
        BaseDisplayItem endTimeCommand = endTimeConfig.buildItem();
        ViewBinder[] textViewBinders = {new SwitchableBinder(startTimeCommand, endTimeCommand)};
        // The builder's viewActions list has to be non-null by now, or IllegalStateException is
        // thrown. Binders are appended to it, not set in place of it.
        List viewActions = ((ItemModelBuilder) recordingItemBuilder).viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(textViewBinders));
        TextContent recordingInfo0 = item.recordingInfo;
        if (recordingInfo0 == null) {
            recordingInfo0 = TextContent.DEFAULT_INSTANCE;
        }
        // When the recording text has no runs, a margin action is added for one view. It uses one
        // dimension resource for three arguments and another for the fourth.
        if (recordingInfo0.runs.size() == 0) {
            Integer spacing = Integer.valueOf(2131168395);
            ViewBinder[] spacingActions = {new MarginViewAction(2131429335, spacing, spacing, spacing,
                    Integer.valueOf(2131168394))};
            List viewActions0 = ((ItemModelBuilder) recordingItemBuilder).viewActions;
            if (viewActions0 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions0.addAll(Arrays.asList(spacingActions));
        }
        DisplayItem displayItem1 = (DisplayItem) (recordingItemBuilder.build());
        DisplayItem[] displayItems = {displayItem1};
        // The result is a mutable ArrayList holding only the single display item. Capacity 6 only
        // sizes its backing array.
        ArrayList list2 = new ArrayList(6);
        Collections.addAll(list2, displayItems);
        return list2;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object object) {
        throw null;
    }
}
