/*
 * Converts a list of ad slot renderer messages into immutable ad slot objects, and passes lists of
 * slots to a dispatcher. createSlots walks the renderers in order and keeps each one whose slot
 * type is in the supported set or that is force-included. For each kept renderer it builds one
 * layout from the type-specific layout renderer stored as a protobuf extension on the slot's
 * layout config, then wraps that layout with the slot's id, location, metadata, main message and
 * triggers. A slot that fails with an AdLayoutException is dropped after an error event goes
 * through the event reporter and a log line is written; the remaining renderers are still
 * converted. dispatchEligible gathers the slots it is given and calls the dispatcher only when
 * that list is not empty.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.Arrays;
import java.util.Objects;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal.ProtobufList;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

/**
 * Both public methods work only through the final fields set in the constructor. The dispatcher is
 * used only by dispatchEligible, and the event reporter is used only by the error path of
 * createSlots. No state is kept between calls.
 */
public class AdSlotLayoutConverter {

    /**
     * Receives the slot list and rendering result from dispatchEligible when that list is not
     * empty; createSlots never touches it.
     */
    private final AdDispatcher dispatcher;
    /**
     * createSlots sends one error event through this reporter for every renderer whose conversion
     * throws an AdLayoutException.
     */
    public final AdsClientEventReporter eventReporter;
    /** The same reporter as eventReporter, under the name AdInstreamLayoutReceivedConsumer reads. */
    public final AdsClientEventReporter eventLogger;

    /**
     * The arguments are stored as given with no null checks. A null reporter therefore surfaces
     * only later, as a NullPointerException on the first slot conversion error that createSlots
     * tries to report.
     */
    public AdSlotLayoutConverter(AdDispatcher dispatcher, AdsClientEventReporter eventLogger) {
        this.dispatcher = dispatcher;
        this.eventReporter = eventLogger;
        this.eventLogger = eventLogger;
    }

    /**
     * Returns the converted slots in the same order as the renderers. Unsupported renderers that
     * are not force-included are skipped silently, and renderers that throw AdLayoutException are
     * reported and skipped. Any other runtime exception ends the whole call with no list returned,
     * for example the IllegalArgumentException from an extension type mismatch or the
     * NullPointerException for a null layout id. Example: given three renderers where the second
     * has a supported type but lacks its layout extension, the result holds the first and third
     * slots, and one error event is sent.
     */
    public final ProtobufList createSlots(ProtobufList slotRenderers, AdRenderingResult renderingResult) {
        // Holds the slots built so far. After the loop it is turned into the returned list, and
        // slots are added only after their layout was built without error.
        ArrayListBuilder slot = new ArrayListBuilder(4);
        // The size is read once, so the loop covers the list as it stood on entry.
        int size = slotRenderers.size();
        for (int i = 0; i < size; i++) {
            AdSlotRenderer renderer = (AdSlotRenderer) slotRenderers.get(i);
            // The set of slot types this converter accepts without the renderer's forceInclude
            // flag.
            FrozenSet supportedTypes = SlotTypes.slotTypes;
            SlotInfoProto info = renderer.slotInfo;
            // An unset slotInfo reads as the default message, whose slotTypeNumber then decides
            // the type like any other value would.
            if (info == null) {
                info = SlotInfoProto.DEFAULT_INSTANCE;
            }
            // forNumber returns null for a number the enum doesn't know, and such a number is
            // treated as SLOT_TYPE_UNSPECIFIED. An unknown number therefore passes the filter only
            // if SLOT_TYPE_UNSPECIFIED is in the supported set or forceInclude is set.
            AdSlotType type = AdSlotType.forNumber(info.slotTypeNumber);
            if (type == null) {
                type = AdSlotType.SLOT_TYPE_UNSPECIFIED;
            }
            // forceInclude lets a renderer in regardless of its type. If that type has no case in
            // the switch below, the renderer ends in the default AdLayoutException and is reported
            // instead of added.
            if (supportedTypes.contains(type) || renderer.forceInclude) {
                // Only AdLayoutException is caught inside the loop. A failed layout lookup
                // therefore costs just this one slot, while other exceptions still escape the
                // method.
                try {
                    SlotInfoProto info3 = renderer.slotInfo;
                    // An unset slotInfo yields the default message's slotId, so the slot always
                    // gets some id value from the message.
                    String slotId = (info3 == null ? SlotInfoProto.DEFAULT_INSTANCE : info3).slotId;
                    SlotInfoProto info4 = renderer.slotInfo;
                    // Derived the same way as type above, including the fallback to
                    // SLOT_TYPE_UNSPECIFIED. This value ends up in the SlotLocation, not in the
                    // switch.
                    AdSlotType slotType = AdSlotType.forNumber((info4 == null ? SlotInfoProto.DEFAULT_INSTANCE : info4).slotTypeNumber);
                    if (slotType == null) {
                        slotType = AdSlotType.SLOT_TYPE_UNSPECIFIED;
                    }
                    SlotInfoProto info5 = renderer.slotInfo;
                    // The position stored with the slot type in the SlotLocation built after the
                    // switch.
                    int slotIndex = (info5 == null ? SlotInfoProto.DEFAULT_INSTANCE : info5).slotIndex;
                    MainMessage mainMessage = renderer.mainMessage;
                    // The main message falls back to the default instance when unset. This keeps
                    // the Optional.of call after the switch from receiving null, so every slot
                    // carries a present main message.
                    MainMessage mainMessage2 = mainMessage == null ? MainMessage.DEFAULT_INSTANCE : mainMessage;
                    // The slot-level triggers become the last constructor argument of the slot.
                    // They are separate from the layout-level exit triggers copied inside each
                    // case.
                    ProtobufList slotTriggers = ProtobufList.fromList(renderer.triggers);
                    SlotInfoProto info6 = renderer.slotInfo;
                    if (info6 == null) {
                        info6 = SlotInfoProto.DEFAULT_INSTANCE;
                    }
                    // Metadata comes from slotInfo and falls back to default instances at both
                    // levels, so it is never null here.
                    SlotMetadataProto metadata = info6.metadata;
                    if (metadata == null) {
                        metadata = SlotMetadataProto.DEFAULT_INSTANCE;
                    }
                    // Optional.of throws on null. The defaulting above guarantees a value, so
                    // every slot carries present metadata.
                    Optional metadataOptional = Optional.of(metadata);
                    // One fresh builder per renderer. The fixed fields set next are shared by all
                    // slot types, and each switch case then adds its layout id, type, layer
                    // config, layout config and its own exit trigger lists.
                    AdLayoutBuilder builder = AdLayout.builder();
                    ((AdLayoutImpl) builder).layerIndex = 1;
                    ((AdLayoutImpl) builder).renderingMode = 1;
                    // An empty Value array gives the layout a client metadata map with no entries.
                    Value[] valueArr = new Value[0];
                    ValueGetterMap emptyMetadata = ValueGetterMap.EMPTY;
                    ((AdLayoutImpl) builder).clientMetadata = ValueGetterMap.of(Arrays.asList(valueArr));
                    // The renderer's layout config holds the extendable message from which each
                    // slot type reads its layout renderer.
                    AdLayoutConfigProto layoutConfigProto = renderer.layoutConfig;
                    if (layoutConfigProto == null) {
                        layoutConfigProto = AdLayoutConfigProto.DEFAULT_INSTANCE;
                    }
                    // Because both fallbacks substitute default instances, extendableAdMessage is
                    // non-null on entry to the switch. The null branches inside the cases below
                    // are therefore not reached from this path.
                    ExtendableAdMessage extendableAdMessage = layoutConfigProto.layoutExtension;
                    if (extendableAdMessage == null) {
                        extendableAdMessage = ExtendableAdMessage.DEFAULT_INSTANCE;
                    }
                    SlotInfoProto slotInfoProto2 = renderer.slotInfo;
                    if (slotInfoProto2 == null) {
                        slotInfoProto2 = SlotInfoProto.DEFAULT_INSTANCE;
                    }
                    // Derived a third time from the same field with the same fallback. It always
                    // equals slotType, and its ordinal selects the switch case.
                    AdSlotType layoutSlotType = AdSlotType.forNumber(slotInfoProto2.slotTypeNumber);
                    if (layoutSlotType == null) {
                        layoutSlotType = AdSlotType.SLOT_TYPE_UNSPECIFIED;
                    }
                    // Every case that does not throw assigns this exactly once, just before its
                    // break.
                    AdLayout layout;
                    // Each slot type reads its layout renderer from an extension of the slot's layout message.
                    switch (layoutSlotType.ordinal()) {
                        // The case whose missing-renderer message names
                        // SLOT_TYPE_SEQUENCE_ITEM_AD_SELECTION. It copies layout info, the
                        // renderer's own layoutConfig and only the normal exit triggers into the
                        // builder.
                        case 10: {
                            LiteExtension extension = SequenceItemAdSelectionLayoutRendererExtension.extension;
                            Object payload;
                            if (extendableAdMessage != null) {
                                // checkIsLite returns the extension's lite form. Comparing its
                                // containing default instance with the message's default instance
                                // by identity ensures the extension belongs to this message type.
                                // On a mismatch an IllegalArgumentException escapes createSlots
                                // uncaught.
                                LiteExtension checked = LiteMessage.checkIsLite(extension);
                                if (checked.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                // If the extension is absent, payload stays null, and that null is
                                // turned into the AdLayoutException below.
                                if (extendableAdMessage.extensions.hasField(checked.descriptor)) {
                                    // The extension is checked a second time before its value is
                                    // read directly from the extension set's storage.
                                    LiteExtension checkedAgain = LiteMessage.checkIsLite(extension);
                                    if (checkedAgain.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    ExtensionSet extensions = extendableAdMessage.extensions;
                                    ExtensionKey descriptor = checkedAgain.descriptor;
                                    ExtensionEntryMap fields = extensions.fields;
                                    // indexOf searches entries that must be sorted. An unsorted
                                    // map that is not locked is sorted first, while a locked one
                                    // is searched as it stands.
                                    if (!fields.sorted && !fields.locked) {
                                        fields.sort();
                                    }
                                    // A negative index means the descriptor has no stored entry,
                                    // and the value is read as null.
                                    int index = fields.indexOf(descriptor);
                                    Object value;
                                    if (index >= 0) {
                                        value = ((ExtensionEntry) fields.entries[index]).value;
                                    } else {
                                        value = null;
                                    }
                                    // A lazily stored extension value is replaced by its parsed
                                    // message. The catch path falls back to the raw stored value.
                                    if (value instanceof LazyField) {
                                        LazyField lazyValue = (LazyField) value;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            value = lazyValue.parsedValue;
                                        } catch (InvalidProtocolBufferException parseException) {
                                            byte marker = lazyValue.delayedData.marker;
                                            value = lazyValue.rawValue;
                                        }
                                    }
                                    // A null stored value yields the extension's declared default.
                                    // Otherwise fromStoredValue converts the stored form into the
                                    // renderer type that the next line casts to.
                                    payload = value == null ? checkedAgain.defaultValue : checkedAgain.fromStoredValue(value);
                                } else {
                                    payload = null;
                                }
                            } else {
                                payload = null;
                            }
                            SequenceItemAdSelectionLayoutRenderer layoutRenderer = (SequenceItemAdSelectionLayoutRenderer) payload;
                            // Code 139 travels with the exception. The catch block stores it minus
                            // one, so the error event records 138.
                            if (layoutRenderer == null) {
                                throw new AdLayoutException("SequenceItemAdSelectionLayoutRenderer can not be found from AdSlotRenderer for SLOT_TYPE_SEQUENCE_ITEM_AD_SELECTION.", 139);
                            }
                            // Missing layout info falls back to the default message, so its fields
                            // can be read without null checks.
                            LayoutInfo layoutInfo = layoutRenderer.layoutInfo;
                            if (layoutInfo == null) {
                                layoutInfo = LayoutInfo.DEFAULT_INSTANCE;
                            }
                            String layoutId = layoutInfo.layoutId;
                            // A null id throws NullPointerException, which is not an
                            // AdLayoutException. It is not caught in createSlots and ends the
                            // whole conversion.
                            if (layoutId == null) {
                                throw new NullPointerException("Null layoutId");
                            }
                            ((AdLayoutImpl) builder).layoutId = layoutId;
                            // An unknown layout type number becomes LAYOUT_TYPE_UNSPECIFIED
                            // instead of failing the slot.
                            LayoutType layoutType = LayoutType.forNumber(layoutInfo.layoutType);
                            if (layoutType == null) {
                                layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                            }
                            ((AdLayoutImpl) builder).layoutType = layoutType;
                            // The layout spec, defaulted when unset, is wrapped and stored as the
                            // layer config.
                            LayoutSpecProto layoutSpec = layoutInfo.layoutSpec;
                            if (layoutSpec == null) {
                                layoutSpec = LayoutSpecProto.DEFAULT_INSTANCE;
                            }
                            ((AdLayoutImpl) builder).layerConfig = new ProtoWrapper(Objects.requireNonNull(layoutSpec));
                            // This case takes the layout config from the layout renderer itself,
                            // defaulted when unset, and not the slot-level extension message.
                            ExtendableAdMessage layoutConfig = layoutRenderer.layoutConfig;
                            if (layoutConfig == null) {
                                layoutConfig = ExtendableAdMessage.DEFAULT_INSTANCE;
                            }
                            ((AdLayoutImpl) builder).layoutConfig = new ProtoWrapper(Objects.requireNonNull(layoutConfig));
                            // A null from fromList throws NullPointerException, which is not
                            // caught by createSlots.
                            ProtobufList triggers = ProtobufList.fromList(layoutRenderer.normalTriggers);
                            if (triggers == null) {
                                throw new NullPointerException("Null layoutExitNormalServerTriggers");
                            }
                            ((AdLayoutImpl) builder).normalTriggers = triggers;
                            // Builds the layout from the fixed fields plus the fields set in this
                            // case.
                            layout = builder.build();
                            break;
                        }

                        // The case whose message names SLOT_TYPE_IN_PLAYER. It stores the
                        // slot-level extension message itself as the layout config, not a field of
                        // the renderer, and copies three exit trigger lists: normal, skip and
                        // mute.
                        case 12: {
                            LiteExtension extension = InPlayerAdLayoutRendererExtension.extension;
                            Object payload;
                            if (extendableAdMessage != null) {
                                LiteExtension checked = LiteMessage.checkIsLite(extension);
                                if (checked.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                // The test is written in inverted form, but the result matches the
                                // other cases: an absent extension leaves payload null.
                                if (!extendableAdMessage.extensions.hasField(checked.descriptor)) {
                                    payload = null;
                                } else {
                                    // The extension is checked again, then its value is looked up
                                    // in the sorted extension entries and unwrapped if it is
                                    // stored lazily.
                                    LiteExtension checkedAgain = LiteMessage.checkIsLite(extension);
                                    if (checkedAgain.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    ExtensionSet extensions = extendableAdMessage.extensions;
                                    ExtensionKey descriptor = checkedAgain.descriptor;
                                    ExtensionEntryMap fields = extensions.fields;
                                    if (!fields.sorted && !fields.locked) {
                                        fields.sort();
                                    }
                                    int index = fields.indexOf(descriptor);
                                    Object value;
                                    if (index >= 0) {
                                        value = ((ExtensionEntry) fields.entries[index]).value;
                                    } else {
                                        value = null;
                                    }
                                    if (value instanceof LazyField) {
                                        LazyField lazyValue = (LazyField) value;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            value = lazyValue.parsedValue;
                                        } catch (InvalidProtocolBufferException parseException) {
                                            byte marker = lazyValue.delayedData.marker;
                                            value = lazyValue.rawValue;
                                        }
                                    }
                                    // A null stored value gives the extension default; otherwise
                                    // the stored form is converted to the in-player renderer type.
                                    payload = value == null ? checkedAgain.defaultValue : checkedAgain.fromStoredValue(value);
                                }
                            } else {
                                payload = null;
                                extendableAdMessage = null;
                            }
                            InPlayerAdLayoutRenderer layoutRenderer = (InPlayerAdLayoutRenderer) payload;
                            // A missing in-player renderer becomes an AdLayoutException with code
                            // 139, so only this slot is skipped and reported.
                            if (layoutRenderer == null) {
                                throw new AdLayoutException("InPlayerAdLayoutRenderer can not be found from AdSlotRenderer for SLOT_TYPE_IN_PLAYER.", 139);
                            }
                            // Layout info falls back to the default message when unset, as in
                            // every case.
                            LayoutInfo layoutInfo = layoutRenderer.layoutInfo;
                            if (layoutInfo == null) {
                                layoutInfo = LayoutInfo.DEFAULT_INSTANCE;
                            }
                            String layoutId = layoutInfo.layoutId;
                            // A null layout id throws NullPointerException, which escapes
                            // createSlots instead of skipping only this slot.
                            if (layoutId == null) {
                                throw new NullPointerException("Null layoutId");
                            }
                            ((AdLayoutImpl) builder).layoutId = layoutId;
                            // An unknown layout type number becomes LAYOUT_TYPE_UNSPECIFIED.
                            LayoutType layoutType = LayoutType.forNumber(layoutInfo.layoutType);
                            if (layoutType == null) {
                                layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                            }
                            ((AdLayoutImpl) builder).layoutType = layoutType;
                            // The layer config comes from the layout spec, while the layout config
                            // set right after wraps extendableAdMessage. requireNonNull there
                            // throws if that message were null.
                            LayoutSpecProto layoutSpec = layoutInfo.layoutSpec;
                            if (layoutSpec == null) {
                                layoutSpec = LayoutSpecProto.DEFAULT_INSTANCE;
                            }
                            ((AdLayoutImpl) builder).layerConfig = new ProtoWrapper(Objects.requireNonNull(layoutSpec));
                            ((AdLayoutImpl) builder).layoutConfig = new ProtoWrapper(Objects.requireNonNull(extendableAdMessage));
                            // The normal exit triggers are copied first. A null from fromList ends
                            // the call with a NullPointerException.
                            ProtobufList triggers = ProtobufList.fromList(layoutRenderer.normalTriggers);
                            if (triggers == null) {
                                throw new NullPointerException("Null layoutExitNormalServerTriggers");
                            }
                            ((AdLayoutImpl) builder).normalTriggers = triggers;
                            // Skip exit triggers are set in this case and in the below-player
                            // immersive and mini app cases only.
                            ProtobufList skipTriggers = ProtobufList.fromList(layoutRenderer.skipTriggers);
                            if (skipTriggers == null) {
                                throw new NullPointerException("Null layoutExitSkipServerTriggers");
                            }
                            ((AdLayoutImpl) builder).skipTriggers = skipTriggers;
                            // Only this case sets mute exit triggers.
                            ProtobufList muteTriggers = ProtobufList.fromList(layoutRenderer.muteTriggers);
                            if (muteTriggers == null) {
                                throw new NullPointerException("Null layoutExitMuteServerTriggers");
                            }
                            ((AdLayoutImpl) builder).muteTriggers = muteTriggers;
                            // Builds the layout with all three trigger lists set.
                            layout = builder.build();
                            break;
                        }

                        // The case whose message names SLOT_TYPE_BELOW_PLAYER_IMMERSIVE. It uses
                        // the renderer's own layoutConfig and copies normal and skip exit
                        // triggers.
                        case 18: {
                            LiteExtension extension = BelowPlayerImmersiveAdLayoutRendererExtension.extension;
                            Object payload;
                            if (extendableAdMessage != null) {
                                // As in the other cases, a type mismatch between the extension and
                                // the message throws IllegalArgumentException, which is not caught
                                // here.
                                LiteExtension checked = LiteMessage.checkIsLite(extension);
                                if (checked.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                if (extendableAdMessage.extensions.hasField(checked.descriptor)) {
                                    LiteExtension checkedAgain = LiteMessage.checkIsLite(extension);
                                    if (checkedAgain.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    ExtensionSet extensions = extendableAdMessage.extensions;
                                    ExtensionKey descriptor = checkedAgain.descriptor;
                                    ExtensionEntryMap fields = extensions.fields;
                                    // The extension map is sorted on demand unless locked, so the
                                    // index search that follows can run.
                                    if (!fields.sorted && !fields.locked) {
                                        fields.sort();
                                    }
                                    int index = fields.indexOf(descriptor);
                                    Object value;
                                    if (index >= 0) {
                                        value = ((ExtensionEntry) fields.entries[index]).value;
                                    } else {
                                        value = null;
                                    }
                                    // A lazily stored value is swapped for its parsed form before
                                    // conversion.
                                    if (value instanceof LazyField) {
                                        LazyField lazyValue = (LazyField) value;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            value = lazyValue.parsedValue;
                                        } catch (InvalidProtocolBufferException parseException) {
                                            byte marker = lazyValue.delayedData.marker;
                                            value = lazyValue.rawValue;
                                        }
                                    }
                                    // A null stored value uses the extension's default value;
                                    // otherwise the stored form is converted.
                                    payload = value == null ? checkedAgain.defaultValue : checkedAgain.fromStoredValue(value);
                                } else {
                                    payload = null;
                                }
                            } else {
                                payload = null;
                            }
                            BelowPlayerImmersiveAdLayoutRenderer layoutRenderer = (BelowPlayerImmersiveAdLayoutRenderer) payload;
                            // An absent below-player renderer skips the slot through the
                            // AdLayoutException path, with code 139.
                            if (layoutRenderer == null) {
                                throw new AdLayoutException("BelowPlayerImmersiveAdLayoutRenderer can not be found from AdSlotRenderer for SLOT_TYPE_BELOW_PLAYER_IMMERSIVE.", 139);
                            }
                            LayoutInfo layoutInfo = layoutRenderer.layoutInfo;
                            if (layoutInfo == null) {
                                layoutInfo = LayoutInfo.DEFAULT_INSTANCE;
                            }
                            // A null layout id throws NullPointerException, which is not caught in
                            // createSlots.
                            String layoutId = layoutInfo.layoutId;
                            if (layoutId == null) {
                                throw new NullPointerException("Null layoutId");
                            }
                            ((AdLayoutImpl) builder).layoutId = layoutId;
                            // An unknown layout type number maps to LAYOUT_TYPE_UNSPECIFIED.
                            LayoutType layoutType = LayoutType.forNumber(layoutInfo.layoutType);
                            if (layoutType == null) {
                                layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                            }
                            ((AdLayoutImpl) builder).layoutType = layoutType;
                            LayoutSpecProto layoutSpec = layoutInfo.layoutSpec;
                            if (layoutSpec == null) {
                                layoutSpec = LayoutSpecProto.DEFAULT_INSTANCE;
                            }
                            ((AdLayoutImpl) builder).layerConfig = new ProtoWrapper(Objects.requireNonNull(layoutSpec));
                            // The renderer's layoutConfig is used, with the default instance when
                            // unset.
                            ExtendableAdMessage layoutConfig = layoutRenderer.layoutConfig;
                            if (layoutConfig == null) {
                                layoutConfig = ExtendableAdMessage.DEFAULT_INSTANCE;
                            }
                            ((AdLayoutImpl) builder).layoutConfig = new ProtoWrapper(Objects.requireNonNull(layoutConfig));
                            // Normal exit triggers come first, then the skip triggers; there are
                            // no mute triggers in this case.
                            ProtobufList triggers = ProtobufList.fromList(layoutRenderer.normalTriggers);
                            if (triggers == null) {
                                throw new NullPointerException("Null layoutExitNormalServerTriggers");
                            }
                            ((AdLayoutImpl) builder).normalTriggers = triggers;
                            ProtobufList skipTriggers = ProtobufList.fromList(layoutRenderer.skipTriggers);
                            if (skipTriggers == null) {
                                throw new NullPointerException("Null layoutExitSkipServerTriggers");
                            }
                            ((AdLayoutImpl) builder).skipTriggers = skipTriggers;
                            // Builds the layout from the fixed fields, layout info, config and two
                            // trigger lists.
                            layout = builder.build();
                            break;
                        }

                        // The case whose message names SLOT_TYPE_AD_BREAK_REQUEST. It copies
                        // layout info, the renderer's layoutConfig and only the normal exit
                        // triggers.
                        case 19: {
                            LiteExtension extension = AdBreakRequestAdLayoutRendererExtension.extension;
                            Object payload;
                            if (extendableAdMessage != null) {
                                LiteExtension checked = LiteMessage.checkIsLite(extension);
                                if (checked.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                // When the extension is present, its value is read from the sorted
                                // extension entries; otherwise payload stays null.
                                if (extendableAdMessage.extensions.hasField(checked.descriptor)) {
                                    LiteExtension checkedAgain = LiteMessage.checkIsLite(extension);
                                    if (checkedAgain.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    ExtensionSet extensions = extendableAdMessage.extensions;
                                    ExtensionKey descriptor = checkedAgain.descriptor;
                                    ExtensionEntryMap fields = extensions.fields;
                                    if (!fields.sorted && !fields.locked) {
                                        fields.sort();
                                    }
                                    int index = fields.indexOf(descriptor);
                                    Object value;
                                    if (index >= 0) {
                                        value = ((ExtensionEntry) fields.entries[index]).value;
                                    } else {
                                        value = null;
                                    }
                                    // A lazily stored value is replaced by its parsed message, or
                                    // by its raw value on the catch path.
                                    if (value instanceof LazyField) {
                                        LazyField lazyValue = (LazyField) value;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            value = lazyValue.parsedValue;
                                        } catch (InvalidProtocolBufferException parseException) {
                                            byte marker = lazyValue.delayedData.marker;
                                            value = lazyValue.rawValue;
                                        }
                                    }
                                    // A null stored value gives the extension default; otherwise
                                    // fromStoredValue converts the stored form.
                                    payload = value == null ? checkedAgain.defaultValue : checkedAgain.fromStoredValue(value);
                                } else {
                                    payload = null;
                                }
                            } else {
                                payload = null;
                            }
                            AdBreakRequestAdLayoutRenderer adBreakRequestAdLayoutRenderer = (AdBreakRequestAdLayoutRenderer) payload;
                            // A missing ad break request renderer skips the slot with code 139.
                            if (adBreakRequestAdLayoutRenderer == null) {
                                throw new AdLayoutException("AdBreakRequestAdLayoutRenderer can not be found from AdSlotRenderer for SLOT_TYPE_AD_BREAK_REQUEST.", 139);
                            }
                            LayoutInfo layoutInfo = adBreakRequestAdLayoutRenderer.layoutInfo;
                            if (layoutInfo == null) {
                                layoutInfo = LayoutInfo.DEFAULT_INSTANCE;
                            }
                            String layoutId = layoutInfo.layoutId;
                            // A null layout id is not an AdLayoutException and aborts createSlots.
                            if (layoutId == null) {
                                throw new NullPointerException("Null layoutId");
                            }
                            ((AdLayoutImpl) builder).layoutId = layoutId;
                            LayoutType layoutType = LayoutType.forNumber(layoutInfo.layoutType);
                            if (layoutType == null) {
                                layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                            }
                            ((AdLayoutImpl) builder).layoutType = layoutType;
                            LayoutSpecProto layoutSpec = layoutInfo.layoutSpec;
                            if (layoutSpec == null) {
                                layoutSpec = LayoutSpecProto.DEFAULT_INSTANCE;
                            }
                            ((AdLayoutImpl) builder).layerConfig = new ProtoWrapper(Objects.requireNonNull(layoutSpec));
                            // The config comes from the renderer's own field, defaulted when
                            // unset.
                            ExtendableAdMessage layoutConfig = adBreakRequestAdLayoutRenderer.layoutConfig;
                            if (layoutConfig == null) {
                                layoutConfig = ExtendableAdMessage.DEFAULT_INSTANCE;
                            }
                            ((AdLayoutImpl) builder).layoutConfig = new ProtoWrapper(Objects.requireNonNull(layoutConfig));
                            // Only normal exit triggers are set for this slot type.
                            ProtobufList triggers = ProtobufList.fromList(adBreakRequestAdLayoutRenderer.normalTriggers);
                            if (triggers == null) {
                                throw new NullPointerException("Null layoutExitNormalServerTriggers");
                            }
                            ((AdLayoutImpl) builder).normalTriggers = triggers;
                            layout = builder.build();
                            break;
                        }

                        // The case whose message names SLOT_TYPE_PLAYBACK_TRACKING. It has the
                        // same shape as the ad break request case: renderer-level layoutConfig and
                        // normal exit triggers only.
                        case 20: {
                            LiteExtension extension = PlaybackTrackingAdLayoutRendererExtension.extension;
                            Object payload;
                            if (extendableAdMessage != null) {
                                LiteExtension checked = LiteMessage.checkIsLite(extension);
                                if (checked.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                // When the extension is present, its stored entry is located after
                                // on-demand sorting and unwrapped; when absent, payload stays
                                // null.
                                if (extendableAdMessage.extensions.hasField(checked.descriptor)) {
                                    LiteExtension checkedAgain = LiteMessage.checkIsLite(extension);
                                    if (checkedAgain.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    ExtensionSet extensions = extendableAdMessage.extensions;
                                    ExtensionKey descriptor = checkedAgain.descriptor;
                                    ExtensionEntryMap fields = extensions.fields;
                                    if (!fields.sorted && !fields.locked) {
                                        fields.sort();
                                    }
                                    int index = fields.indexOf(descriptor);
                                    Object value;
                                    if (index >= 0) {
                                        value = ((ExtensionEntry) fields.entries[index]).value;
                                    } else {
                                        value = null;
                                    }
                                    if (value instanceof LazyField) {
                                        LazyField lazyValue = (LazyField) value;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            value = lazyValue.parsedValue;
                                        } catch (InvalidProtocolBufferException parseException) {
                                            byte marker = lazyValue.delayedData.marker;
                                            value = lazyValue.rawValue;
                                        }
                                    }
                                    // A null stored value gives the extension default; otherwise
                                    // the stored form is converted.
                                    payload = value == null ? checkedAgain.defaultValue : checkedAgain.fromStoredValue(value);
                                } else {
                                    payload = null;
                                }
                            } else {
                                payload = null;
                            }
                            PlaybackTrackingAdLayoutRenderer layoutRenderer = (PlaybackTrackingAdLayoutRenderer) payload;
                            // A missing playback tracking renderer skips the slot through the
                            // AdLayoutException path with code 139.
                            if (layoutRenderer == null) {
                                throw new AdLayoutException("PlaybackTrackingAdLayoutRenderer cannot be found from AdSlotRenderer for SLOT_TYPE_PLAYBACK_TRACKING.", 139);
                            }
                            LayoutInfo layoutInfo = layoutRenderer.layoutInfo;
                            if (layoutInfo == null) {
                                layoutInfo = LayoutInfo.DEFAULT_INSTANCE;
                            }
                            String layoutId = layoutInfo.layoutId;
                            // A null layout id throws NullPointerException, which is outside the
                            // catch.
                            if (layoutId == null) {
                                throw new NullPointerException("Null layoutId");
                            }
                            ((AdLayoutImpl) builder).layoutId = layoutId;
                            LayoutType layoutType = LayoutType.forNumber(layoutInfo.layoutType);
                            if (layoutType == null) {
                                layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                            }
                            ((AdLayoutImpl) builder).layoutType = layoutType;
                            LayoutSpecProto layoutSpec = layoutInfo.layoutSpec;
                            if (layoutSpec == null) {
                                layoutSpec = LayoutSpecProto.DEFAULT_INSTANCE;
                            }
                            ((AdLayoutImpl) builder).layerConfig = new ProtoWrapper(Objects.requireNonNull(layoutSpec));
                            // The config comes from the renderer's own field, with the default
                            // instance when unset.
                            ExtendableAdMessage layoutConfig = layoutRenderer.layoutConfig;
                            if (layoutConfig == null) {
                                layoutConfig = ExtendableAdMessage.DEFAULT_INSTANCE;
                            }
                            ((AdLayoutImpl) builder).layoutConfig = new ProtoWrapper(Objects.requireNonNull(layoutConfig));
                            // Only normal exit triggers are set for this slot type.
                            ProtobufList triggers = ProtobufList.fromList(layoutRenderer.normalTriggers);
                            if (triggers == null) {
                                throw new NullPointerException("Null layoutExitNormalServerTriggers");
                            }
                            ((AdLayoutImpl) builder).normalTriggers = triggers;
                            layout = builder.build();
                            break;
                        }

                        // The case whose message names SLOT_TYPE_IN_FEED. Like the in-player case,
                        // it stores the slot-level extension message as the layout config, but it
                        // copies only the normal exit triggers.
                        case 21: {
                            LiteExtension extension = InFeedAdLayoutRendererExtension.extension;
                            Object payload;
                            if (extendableAdMessage != null) {
                                LiteExtension checked = LiteMessage.checkIsLite(extension);
                                if (checked.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                // The test is inverted as in the in-player case; an absent
                                // extension leaves payload null.
                                if (!extendableAdMessage.extensions.hasField(checked.descriptor)) {
                                    payload = null;
                                } else {
                                    // The extension is checked again before its stored value is
                                    // looked up, unwrapped if lazy, and converted.
                                    LiteExtension checkedAgain = LiteMessage.checkIsLite(extension);
                                    if (checkedAgain.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    ExtensionSet extensions = extendableAdMessage.extensions;
                                    ExtensionKey descriptor = checkedAgain.descriptor;
                                    ExtensionEntryMap fields = extensions.fields;
                                    if (!fields.sorted && !fields.locked) {
                                        fields.sort();
                                    }
                                    int index = fields.indexOf(descriptor);
                                    Object value;
                                    if (index >= 0) {
                                        value = ((ExtensionEntry) fields.entries[index]).value;
                                    } else {
                                        value = null;
                                    }
                                    if (value instanceof LazyField) {
                                        LazyField lazyValue = (LazyField) value;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            value = lazyValue.parsedValue;
                                        } catch (InvalidProtocolBufferException parseException) {
                                            byte marker = lazyValue.delayedData.marker;
                                            value = lazyValue.rawValue;
                                        }
                                    }
                                    // A null stored value gives the extension default; otherwise
                                    // the stored form is converted to the in-feed renderer type.
                                    payload = value == null ? checkedAgain.defaultValue : checkedAgain.fromStoredValue(value);
                                }
                            } else {
                                payload = null;
                                extendableAdMessage = null;
                            }
                            InFeedAdLayoutRenderer inFeedAdLayoutRenderer = (InFeedAdLayoutRenderer) payload;
                            // A missing in-feed renderer becomes an AdLayoutException with code
                            // 139.
                            if (inFeedAdLayoutRenderer == null) {
                                throw new AdLayoutException("InFeedAdLayoutRenderer can not be found from AdSlotRenderer for SLOT_TYPE_IN_FEED.", 139);
                            }
                            LayoutInfo layoutInfo = inFeedAdLayoutRenderer.layoutInfo;
                            if (layoutInfo == null) {
                                layoutInfo = LayoutInfo.DEFAULT_INSTANCE;
                            }
                            String layoutId = layoutInfo.layoutId;
                            // A null layout id throws NullPointerException, which escapes
                            // createSlots.
                            if (layoutId == null) {
                                throw new NullPointerException("Null layoutId");
                            }
                            ((AdLayoutImpl) builder).layoutId = layoutId;
                            LayoutType layoutType = LayoutType.forNumber(layoutInfo.layoutType);
                            if (layoutType == null) {
                                layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                            }
                            ((AdLayoutImpl) builder).layoutType = layoutType;
                            // The layer config comes from the layout spec. The layout config set
                            // after it wraps extendableAdMessage, not a field of the in-feed
                            // renderer.
                            LayoutSpecProto layoutSpec = layoutInfo.layoutSpec;
                            if (layoutSpec == null) {
                                layoutSpec = LayoutSpecProto.DEFAULT_INSTANCE;
                            }
                            ((AdLayoutImpl) builder).layerConfig = new ProtoWrapper(Objects.requireNonNull(layoutSpec));
                            ((AdLayoutImpl) builder).layoutConfig = new ProtoWrapper(Objects.requireNonNull(extendableAdMessage));
                            // Only normal exit triggers are set for in-feed layouts.
                            ProtobufList triggers = ProtobufList.fromList(inFeedAdLayoutRenderer.normalTriggers);
                            if (triggers == null) {
                                throw new NullPointerException("Null layoutExitNormalServerTriggers");
                            }
                            ((AdLayoutImpl) builder).normalTriggers = triggers;
                            layout = builder.build();
                            break;
                        }

                        // The case whose message names SLOT_TYPE_IN_PLAYER_ORGANIC_OVERLAY. It
                        // uses the renderer's layoutConfig and is the only case that copies
                        // user-cancelled exit triggers, along with the normal ones.
                        case 27: {
                            LiteExtension extension = InPlayerOrganicOverlayAdLayoutRendererExtension.extension;
                            Object payload;
                            if (extendableAdMessage != null) {
                                LiteExtension checked = LiteMessage.checkIsLite(extension);
                                if (checked.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                // When the extension is present, its value is read from the sorted
                                // extension entries; otherwise payload stays null.
                                if (extendableAdMessage.extensions.hasField(checked.descriptor)) {
                                    LiteExtension checkedAgain = LiteMessage.checkIsLite(extension);
                                    if (checkedAgain.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    ExtensionSet extensions = extendableAdMessage.extensions;
                                    ExtensionKey descriptor = checkedAgain.descriptor;
                                    ExtensionEntryMap fields = extensions.fields;
                                    if (!fields.sorted && !fields.locked) {
                                        fields.sort();
                                    }
                                    int index = fields.indexOf(descriptor);
                                    Object value;
                                    if (index >= 0) {
                                        value = ((ExtensionEntry) fields.entries[index]).value;
                                    } else {
                                        value = null;
                                    }
                                    if (value instanceof LazyField) {
                                        LazyField lazyValue = (LazyField) value;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            value = lazyValue.parsedValue;
                                        } catch (InvalidProtocolBufferException parseException) {
                                            byte marker = lazyValue.delayedData.marker;
                                            value = lazyValue.rawValue;
                                        }
                                    }
                                    // A null stored value gives the extension default; otherwise
                                    // the stored form is converted.
                                    payload = value == null ? checkedAgain.defaultValue : checkedAgain.fromStoredValue(value);
                                } else {
                                    payload = null;
                                }
                            } else {
                                payload = null;
                            }
                            InPlayerOrganicOverlayAdLayoutRenderer inPlayerOrganicOverlayAdLayoutRenderer = (InPlayerOrganicOverlayAdLayoutRenderer) payload;
                            // A missing overlay renderer skips the slot with code 139.
                            if (inPlayerOrganicOverlayAdLayoutRenderer == null) {
                                throw new AdLayoutException("InPlayerOrganicOverlayAdLayoutRenderer can not be found from AdSlotRenderer for SLOT_TYPE_IN_PLAYER_ORGANIC_OVERLAY.", 139);
                            }
                            LayoutInfo layoutInfo = inPlayerOrganicOverlayAdLayoutRenderer.layoutInfo;
                            if (layoutInfo == null) {
                                layoutInfo = LayoutInfo.DEFAULT_INSTANCE;
                            }
                            String layoutId = layoutInfo.layoutId;
                            // A null layout id throws NullPointerException, which is not caught
                            // here.
                            if (layoutId == null) {
                                throw new NullPointerException("Null layoutId");
                            }
                            ((AdLayoutImpl) builder).layoutId = layoutId;
                            LayoutType layoutType = LayoutType.forNumber(layoutInfo.layoutType);
                            if (layoutType == null) {
                                layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                            }
                            ((AdLayoutImpl) builder).layoutType = layoutType;
                            LayoutSpecProto layoutSpec = layoutInfo.layoutSpec;
                            if (layoutSpec == null) {
                                layoutSpec = LayoutSpecProto.DEFAULT_INSTANCE;
                            }
                            ((AdLayoutImpl) builder).layerConfig = new ProtoWrapper(Objects.requireNonNull(layoutSpec));
                            // The config comes from the renderer's own field, defaulted when
                            // unset.
                            ExtendableAdMessage layoutConfig = inPlayerOrganicOverlayAdLayoutRenderer.layoutConfig;
                            if (layoutConfig == null) {
                                layoutConfig = ExtendableAdMessage.DEFAULT_INSTANCE;
                            }
                            ((AdLayoutImpl) builder).layoutConfig = new ProtoWrapper(Objects.requireNonNull(layoutConfig));
                            ProtobufList triggers = ProtobufList.fromList(inPlayerOrganicOverlayAdLayoutRenderer.normalTriggers);
                            if (triggers == null) {
                                throw new NullPointerException("Null layoutExitNormalServerTriggers");
                            }
                            ((AdLayoutImpl) builder).normalTriggers = triggers;
                            // User-cancelled exit triggers are set only in this case; a null list
                            // throws NullPointerException.
                            ProtobufList userCancelledTriggers = ProtobufList.fromList(inPlayerOrganicOverlayAdLayoutRenderer.userCancelledTriggers);
                            if (userCancelledTriggers == null) {
                                throw new NullPointerException("Null layoutExitUserCancelledServerTriggers");
                            }
                            ((AdLayoutImpl) builder).userCancelledTriggers = userCancelledTriggers;
                            layout = builder.build();
                            break;
                        }

                        // The case whose message names SLOT_TYPE_MINI_APP_IN_PLAYER. It uses the
                        // renderer's layoutConfig and copies normal and skip exit triggers, like
                        // the below-player immersive case.
                        case 30: {
                            LiteExtension extension = MiniAppInPlayerAdLayoutRendererExtension.extension;
                            Object payload;
                            if (extendableAdMessage != null) {
                                LiteExtension checked = LiteMessage.checkIsLite(extension);
                                if (checked.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                // When the extension is present, its stored entry is located,
                                // unwrapped if lazy and converted; when absent, payload stays
                                // null.
                                if (extendableAdMessage.extensions.hasField(checked.descriptor)) {
                                    LiteExtension checkedAgain = LiteMessage.checkIsLite(extension);
                                    if (checkedAgain.containingDefault != extendableAdMessage.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    ExtensionSet extensions = extendableAdMessage.extensions;
                                    ExtensionKey descriptor = checkedAgain.descriptor;
                                    ExtensionEntryMap fields = extensions.fields;
                                    if (!fields.sorted && !fields.locked) {
                                        fields.sort();
                                    }
                                    int index = fields.indexOf(descriptor);
                                    Object value;
                                    if (index >= 0) {
                                        value = ((ExtensionEntry) fields.entries[index]).value;
                                    } else {
                                        value = null;
                                    }
                                    if (value instanceof LazyField) {
                                        LazyField lazyValue = (LazyField) value;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            value = lazyValue.parsedValue;
                                        } catch (InvalidProtocolBufferException parseException) {
                                            byte marker = lazyValue.delayedData.marker;
                                            value = lazyValue.rawValue;
                                        }
                                    }
                                    payload = value == null ? checkedAgain.defaultValue : checkedAgain.fromStoredValue(value);
                                } else {
                                    payload = null;
                                }
                            } else {
                                payload = null;
                            }
                            MiniAppInPlayerAdLayoutRenderer miniAppInPlayerAdLayoutRenderer = (MiniAppInPlayerAdLayoutRenderer) payload;
                            // A missing mini app renderer skips the slot through the
                            // AdLayoutException path with code 139.
                            if (miniAppInPlayerAdLayoutRenderer == null) {
                                throw new AdLayoutException("MiniAppInPlayerAdLayoutRenderer can not be found from AdSlotRenderer for SLOT_TYPE_MINI_APP_IN_PLAYER.", 139);
                            }
                            LayoutInfo layoutInfo = miniAppInPlayerAdLayoutRenderer.layoutInfo;
                            if (layoutInfo == null) {
                                layoutInfo = LayoutInfo.DEFAULT_INSTANCE;
                            }
                            String layoutId = layoutInfo.layoutId;
                            // A null layout id throws NullPointerException and aborts createSlots.
                            if (layoutId == null) {
                                throw new NullPointerException("Null layoutId");
                            }
                            ((AdLayoutImpl) builder).layoutId = layoutId;
                            LayoutType layoutType = LayoutType.forNumber(layoutInfo.layoutType);
                            if (layoutType == null) {
                                layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                            }
                            ((AdLayoutImpl) builder).layoutType = layoutType;
                            LayoutSpecProto layoutSpec = layoutInfo.layoutSpec;
                            if (layoutSpec == null) {
                                layoutSpec = LayoutSpecProto.DEFAULT_INSTANCE;
                            }
                            ((AdLayoutImpl) builder).layerConfig = new ProtoWrapper(Objects.requireNonNull(layoutSpec));
                            // The renderer's layoutConfig is used, with the default instance when
                            // unset.
                            ExtendableAdMessage layoutConfig = miniAppInPlayerAdLayoutRenderer.layoutConfig;
                            if (layoutConfig == null) {
                                layoutConfig = ExtendableAdMessage.DEFAULT_INSTANCE;
                            }
                            ((AdLayoutImpl) builder).layoutConfig = new ProtoWrapper(Objects.requireNonNull(layoutConfig));
                            ProtobufList triggers = ProtobufList.fromList(miniAppInPlayerAdLayoutRenderer.normalTriggers);
                            if (triggers == null) {
                                throw new NullPointerException("Null layoutExitNormalServerTriggers");
                            }
                            ((AdLayoutImpl) builder).normalTriggers = triggers;
                            // Skip exit triggers follow the normal ones; there are no mute
                            // triggers in this case.
                            ProtobufList skipTriggers = ProtobufList.fromList(miniAppInPlayerAdLayoutRenderer.skipTriggers);
                            if (skipTriggers == null) {
                                throw new NullPointerException("Null layoutExitSkipServerTriggers");
                            }
                            ((AdLayoutImpl) builder).skipTriggers = skipTriggers;
                            layout = builder.build();
                            break;
                        }

                        // Any slot type without a case ends here, for example a supported or
                        // force-included type that has no case above. The message carries the
                        // enum's protocol number, not the ordinal used by the switch, and the
                        // exception is reported like a missing renderer.
                        default:
                            throw new AdLayoutException("Unrecognized slot type when extracting layout from AdSlotRenderer: " + layoutSlotType.number, 139);
                    }
                    // The location combines the slot type and index read earlier with an empty
                    // third argument.
                    Optional emptyOptional = Optional.empty();
                    SlotLocation location = new SlotLocation(slotType, slotIndex, emptyOptional);
                    // The same EMPTY list instance is passed for three of the slot's list
                    // arguments.
                    ProtobufList emptyList = ArrayBackedList.EMPTY;
                    // Slot metadata is a fresh map with no entries, built the same way as the
                    // layout's client metadata.
                    ValueGetterMap slotMetadata = ValueGetterMap.of(Arrays.asList(new Value[0]));
                    // The layout was assigned by the switch, so the slot always carries a present
                    // layout.
                    Optional layoutOptional = Optional.of(layout);
                    Optional mainMessageOptional = Optional.of(mainMessage2);
                    // Slots are appended in renderer order, only after every step for this
                    // renderer succeeded. The remaining arguments come from the values gathered
                    // before the switch.
                    slot.add(new ImmutableAdSlot(slotId, location, 1, emptyList, emptyList, emptyList, slotMetadata, metadataOptional, layoutOptional, true, mainMessageOptional, slotTriggers));
                } catch (AdLayoutException e) {
                    // Reached only for AdLayoutException. The slot is not added, and the loop
                    // continues with the next renderer.
                    AdsClientEventReporter adsClientEventReporter = this.eventReporter;
                    // The rendering result is used only on this path. It has to be an
                    // AdOpportunityContextModel for the cast, and its externalContext is passed to
                    // the reporter.
                    AdStateFactory adStateFactory = ((AdOpportunityContextModel) renderingResult).externalContext;
                    AdsClientEventType eventType = AdsClientEventType.ADS_CLIENT_EVENT_TYPE_ERROR;
                    // The event is built with a lite builder, and copyOnWrite comes before each
                    // direct write to the builder's instance.
                    EventBuilder createBuilder = (EventBuilder) AdClientEvent.DEFAULT_INSTANCE.createBuilder();
                    createBuilder.copyOnWrite();
                    AdClientEvent adClientEvent = (AdClientEvent) createBuilder.instance;
                    // Sets status 2 and ORs presence bit 1 so the field counts as set.
                    adClientEvent.status = 2;
                    adClientEvent.presenceBits |= 1;
                    createBuilder.copyOnWrite();
                    AdClientEvent adClientEvent2 = (AdClientEvent) createBuilder.instance;
                    int errorCode = e.errorCode;
                    // A code of 0 throws a NullPointerException through throw null, which escapes
                    // createSlots, so thrown exceptions need a positive code. Example: every throw
                    // in the switch passes 139, and 138 is written here with presence bit 2.
                    if (errorCode == 0) {
                        throw null;
                    }
                    adClientEvent2.errorCode = errorCode - 1;
                    adClientEvent2.presenceBits |= 2;
                    // The event goes out with type ADS_CLIENT_EVENT_TYPE_ERROR, the external
                    // context, the built event proto and false. Every other argument is null.
                    adsClientEventReporter.dispatchEvent(eventType, null, null, null, null, null, null, null, adStateFactory, (AdClientEvent) createBuilder.build(), null, false);
                    // String.valueOf turns a null exception message into the text "null" rather
                    // than failing the concatenation.
                    String message = "Failed to create slot from AdSlotRenderer: ".concat(String.valueOf(e.getMessage()));
                    // The same failure is also written to the error log at ERROR level in the ad
                    // category, with a control-flow prefix.
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] " + message);
                }
            }
        }
        // Marks the builder as built, then reads its array and count. No renderers converted means
        // the shared EMPTY list is returned instead of a new list.
        slot.built = true;
        Object[] contents = slot.contents;
        int count = slot.count;
        return count == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(contents, count);
    }

    /**
     * Gathers the given slots into a builder and passes the resulting list, with the same
     * rendering result, to the dispatcher. An empty collected list causes no dispatch call.
     */
    public final void dispatchEligible(ProtobufList slots, AdRenderingResult renderingResult) {
        ArrayListBuilder eligible = new ArrayListBuilder(4);
        // Every input slot is added to the builder first, in input order.
        eligible.addAll(slots);
        ProtobufList eligibleSlots = ArrayBackedList.EMPTY;
        int length = ((ArrayBackedList) eligibleSlots).length;
        for (int i = 0; i < length; i++) {
            AbstractAdSlot adSlot = (AbstractAdSlot) eligibleSlots.get(i);
            if (adSlot.isV2Enabled()) {
                eligible.add(adSlot);
            }
        }
        // The builder is finalized the same way as in createSlots before its array and count are
        // read.
        eligible.built = true;
        Object[] contents = eligible.contents;
        int count = eligible.count;
        // A count of zero leaves eligibleSlots as EMPTY. Otherwise the builder's contents are
        // wrapped as the list to dispatch.
        if (count != 0) {
            eligibleSlots = new ArrayBackedList(contents, count);
        }
        // The dispatcher is called at most once per invocation, and only with a non-empty list.
        if (!eligibleSlots.isEmpty()) {
            this.dispatcher.dispatch(eligibleSlots, renderingResult);
        }
    }
}
