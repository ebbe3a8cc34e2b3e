/*
 * Turns a continuation message into a Continuation by testing the object's runtime type against a
 * fixed chain of message classes. The matching branch picks a ContinuationType and gathers the
 * arguments for ContinuationFactory.create. Most branches take the message's token, copy its
 * extension bytes only when a branch-specific bit of its flags is set, and pass the message itself
 * along as the source. Some branches also resolve command metadata, a nested ContinuationData
 * whose token replaces the outer one, or an engagement type. Inputs of no listed type, unmapped
 * trigger types and update data without a usable token yield null.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

/**
 * Holds only static methods. copyBytes is the single helper used by every branch that copies
 * extension bytes.
 */
public final class Continuations
{
    /**
     * Converts a continuation proto into a Continuation.
     */
    public static Continuation toItemModel(final Object data) {
        // Branches are tested in order and the first instanceof match wins. Null data matches none
        // of them and ends in the final null return.
        if (data instanceof NextContinuationData) {
            final NextContinuationData nextContinuationData = (NextContinuationData)data;
            // The outer token is the default. It is overwritten below only when the nested
            // continuation data is found.
            String continuationToken = nextContinuationData.token;
            ContinuationData model = null;
            // When bit 0x100 is set, the token is taken from the wrapped continuation. The
            // wrapper, or its default instance if the field is null, must carry data case 1, and
            // its ContinuationData then supplies both the token and the model passed to the
            // factory.
            if ((nextContinuationData.flags & 0x100) != 0x0) {
                final ContinuationWrapper wrapper2 = nextContinuationData.continuation;
                final ContinuationWrapper wrapper3 = (wrapper2 != null) ? wrapper2 : ContinuationWrapper.DEFAULT_INSTANCE;
                if (wrapper3.dataCase == 1) {
                    if (wrapper3.dataCase == 1) {
                        model = (ContinuationData)wrapper3.data;
                    }
                    else {
                        model = ContinuationData.DEFAULT_INSTANCE;
                    }
                    continuationToken = model.token;
                }
                else {
                    // Without data case 1 the error is only logged; the outer token stays in use
                    // and the model remains null.
                    Log.e("Continuations", "NextContinuationData has continuationToken but no continuationData.");
                }
            }
            // Extension bytes are copied only when bit 0x4 is set. Otherwise a fresh empty array
            // is passed, so the factory never receives null for them.
            final byte[] extensionBytes = ((nextContinuationData.flags & 0x4) != 0x0) ? copyBytes(nextContinuationData.extensionBytes) : new byte[0];
            final ContinuationType next = ContinuationType.NEXT;
            final ContinuationData continuationData = model;
            CommandMetadata commandMetadata2;
            // Command metadata is null when bit 0x200 is clear, and it is the default instance
            // when the bit is set but the field is null.
            if ((nextContinuationData.flags & 0x200) != 0x0) {
                final CommandMetadata commandMetadata = nextContinuationData.commandMetadata;
                commandMetadata2 = ((commandMetadata != null) ? commandMetadata : CommandMetadata.DEFAULT_INSTANCE);
            }
            else {
                commandMetadata2 = null;
            }
            // fromNumber yields null for numbers it does not know. Those numbers and an explicit
            // ENGAGEMENT_TYPE_UNKNOWN both end up as a null engagement argument.
            EngagementType engagement = EngagementType.fromNumber(nextContinuationData.engagementType);
            if (engagement == null) {
                engagement = EngagementType.ENGAGEMENT_TYPE_UNKNOWN;
            }
            // Of the four boolean arguments, only the third is true for NEXT. The call carries
            // both the resolved token and the nested model, which may be null.
            return ContinuationFactory.create(continuationToken, extensionBytes, next, nextContinuationData, false, false, true, false, commandMetadata2, continuationData, (engagement == EngagementType.ENGAGEMENT_TYPE_UNKNOWN) ? null : engagement);
        }
        else if (data instanceof NextRadioContinuationData) {
            final NextRadioContinuationData nextRadioContinuationData = (NextRadioContinuationData)data;
            // NEXT_RADIO checks bit 0x2 for its extension bytes and passes no metadata, nested
            // data or engagement.
            final byte[] extensionBytes1 = ((nextRadioContinuationData.flags & 0x2) != 0x0) ? copyBytes(nextRadioContinuationData.extensionBytes) : new byte[0];
            return ContinuationFactory.create(nextRadioContinuationData.token, extensionBytes1, ContinuationType.NEXT_RADIO, nextRadioContinuationData, false, false, false, false, null, null, null);
        }
        else if (data instanceof PreviousContinuationData) {
            final PreviousContinuationData previousContinuationData = (PreviousContinuationData)data;
            final byte[] extensionBytes2 = ((previousContinuationData.flags & 0x2) != 0x0) ? copyBytes(previousContinuationData.extensionBytes) : new byte[0];
            final ContinuationType previous = ContinuationType.PREVIOUS;
            final String c = previousContinuationData.token;
            // Same engagement mapping as the NEXT branch: an unknown or unrecognized value becomes
            // null in the factory call.
            EngagementType engagement2 = EngagementType.fromNumber(previousContinuationData.engagementType);
            if (engagement2 == null) {
                engagement2 = EngagementType.ENGAGEMENT_TYPE_UNKNOWN;
            }
            return ContinuationFactory.create(c, extensionBytes2, previous, previousContinuationData, false, false, false, false, null, null, (engagement2 == EngagementType.ENGAGEMENT_TYPE_UNKNOWN) ? null : engagement2);
        }
        else if (data instanceof Route) {
            final Route reloadContinuationData = (Route)data;
            final byte[] extensionBytes3 = ((reloadContinuationData.flags & 0x40) != 0x0) ? copyBytes(reloadContinuationData.extensionBytes) : new byte[0];
            final ContinuationType reload = ContinuationType.RELOAD;
            final String d = reloadContinuationData.token;
            // The three reload flags are forwarded unchanged as the first three boolean arguments
            // of the factory call.
            final boolean e = reloadContinuationData.firstReloadFlag;
            final boolean i = reloadContinuationData.secondReloadFlag;
            final boolean f = reloadContinuationData.thirdReloadFlag;
            CommandMetadata commandMetadata4;
            // Unlike NEXT and SECTION_LIST_MUTATION, RELOAD never passes null metadata. A null
            // field is replaced by the default instance whatever the flags hold.
            if ((reloadContinuationData.commandMetadata == null) || (commandMetadata4 = reloadContinuationData.commandMetadata) == null) {
                commandMetadata4 = CommandMetadata.DEFAULT_INSTANCE;
            }
            EngagementType engagement3 = EngagementType.fromNumber(reloadContinuationData.engagementType);
            if (engagement3 == null) {
                engagement3 = EngagementType.ENGAGEMENT_TYPE_UNKNOWN;
            }
            return ContinuationFactory.create(d, extensionBytes3, reload, reloadContinuationData, e, i, f, false, commandMetadata4, null, (engagement3 == EngagementType.ENGAGEMENT_TYPE_UNKNOWN) ? null : engagement3);
        }
        else if (data instanceof TimedContinuationData) {
            final TimedContinuationData timedContinuationData = (TimedContinuationData)data;
            String continuationToken2 = timedContinuationData.token;
            ContinuationData model2 = null;
            // The labeled block lets a found nested model skip the reset to null at its end. Every
            // other path keeps the outer token.
            resolveToken: {
                // Bit 0x10 here does what bit 0x100 does for NEXT: it selects the wrapped
                // ContinuationData and logs an error if the wrapper lacks data case 1.
                if ((timedContinuationData.flags & 0x10) != 0x0) {
                    final ContinuationWrapper wrapper4 = timedContinuationData.continuation;
                    final ContinuationWrapper wrapper5 = (wrapper4 != null) ? wrapper4 : ContinuationWrapper.DEFAULT_INSTANCE;
                    if (wrapper5.dataCase == 1) {
                        if (wrapper5.dataCase == 1) {
                            model2 = (ContinuationData)wrapper5.data;
                        }
                        else {
                            model2 = ContinuationData.DEFAULT_INSTANCE;
                        }
                        continuationToken2 = model2.token;
                        break resolveToken;
                    }
                    Log.e("Continuations", "TimedContinuationData has continuationToken but no continuationData.");
                }
                model2 = null;
            }
            // Extension bytes depend on bit 0x8 here, a different bit from the one that guards the
            // nested token.
            final byte[] extensionBytes4 = ((timedContinuationData.flags & 0x8) != 0x0) ? copyBytes(timedContinuationData.extensionBytes) : new byte[0];
            final ContinuationType timed = ContinuationType.TIMED;
            final ContinuationData continuationData = model2;
            return ContinuationFactory.create(continuationToken2, extensionBytes4, timed, timedContinuationData, false, false, false, false, null, continuationData, null);
        }
        else if (data instanceof AdditionalAccountInfoContinuationData) {
            final AdditionalAccountInfoContinuationData additionalAccountInfoContinuationData = (AdditionalAccountInfoContinuationData)data;
            final byte[] extensionBytes5 = ((additionalAccountInfoContinuationData.flags & 0x4) != 0x0) ? copyBytes(additionalAccountInfoContinuationData.extensionBytes) : new byte[0];
            final ContinuationType additionalAccount = ContinuationType.ADDITIONAL_ACCOUNT;
            return ContinuationFactory.create(additionalAccountInfoContinuationData.token, extensionBytes5, additionalAccount, additionalAccountInfoContinuationData, false, false, false, false, null, null, null);
        }
        else if (data instanceof InvalidationContinuationData) {
            final InvalidationContinuationData invalidationContinuationData = (InvalidationContinuationData)data;
            final byte[] extensionBytes6 = ((invalidationContinuationData.flags & 0x20) != 0x0) ? copyBytes(invalidationContinuationData.extensionBytes) : new byte[0];
            final ContinuationType invalidation = ContinuationType.INVALIDATION;
            return ContinuationFactory.create(invalidationContinuationData.token, extensionBytes6, invalidation, invalidationContinuationData, false, false, false, false, null, null, null);
        }
        else if (data instanceof UnknownContinuationData) {
            final UnknownContinuationData unknownContinuationData = (UnknownContinuationData)data;
            // UnknownContinuationData and AlternateUnknownContinuationData both map to
            // ContinuationType.UNKNOWN with the same handling. Only the source object passed on
            // differs.
            final byte[] extensionBytes7 = ((unknownContinuationData.flags & 0x2) != 0x0) ? copyBytes(unknownContinuationData.extensionBytes) : new byte[0];
            final ContinuationType unknown = ContinuationType.UNKNOWN;
            return ContinuationFactory.create(unknownContinuationData.token, extensionBytes7, unknown, unknownContinuationData, false, false, false, false, null, null, null);
        }
        else if (data instanceof AlternateUnknownContinuationData) {
            final AlternateUnknownContinuationData unknownContinuationData2 = (AlternateUnknownContinuationData)data;
            final byte[] extensionBytes8 = ((unknownContinuationData2.flags & 0x2) != 0x0) ? copyBytes(unknownContinuationData2.extensionBytes) : new byte[0];
            final ContinuationType unknown2 = ContinuationType.UNKNOWN;
            return ContinuationFactory.create(unknownContinuationData2.token, extensionBytes8, unknown2, unknownContinuationData2, false, false, false, false, null, null, null);
        }
        else if (data instanceof NativeProtocolContinuationData) {
            final NativeProtocolContinuationData nativeProtocolContinuationData = (NativeProtocolContinuationData)data;
            final byte[] extensionBytes9 = ((nativeProtocolContinuationData.flags & 0x4) != 0x0) ? copyBytes(nativeProtocolContinuationData.extensionBytes) : new byte[0];
            // NativeProtocolContinuationData also maps to UNKNOWN, but its bytes depend on bit 0x4
            // rather than 0x2.
            final ContinuationType unknown3 = ContinuationType.UNKNOWN;
            return ContinuationFactory.create(nativeProtocolContinuationData.token, extensionBytes9, unknown3, nativeProtocolContinuationData, false, false, false, false, null, null, null);
        }
        else if (data instanceof SectionListMutationContinuationData) {
            final SectionListMutationContinuationData sectionListMutationContinuationData = (SectionListMutationContinuationData)data;
            final byte[] extensionBytes10 = ((sectionListMutationContinuationData.flags & 0x2) != 0x0) ? copyBytes(sectionListMutationContinuationData.extensionBytes) : new byte[0];
            final ContinuationType sectionListMutation = ContinuationType.SECTION_LIST_MUTATION;
            final String c2 = sectionListMutationContinuationData.token;
            CommandMetadata commandMetadata6;
            // Metadata follows the NEXT pattern with bit 0x8: null when the bit is clear, and the
            // default instance when it is set but the field is absent.
            if ((sectionListMutationContinuationData.flags & 0x8) != 0x0) {
                final CommandMetadata commandMetadata5 = sectionListMutationContinuationData.commandMetadata;
                commandMetadata6 = ((commandMetadata5 != null) ? commandMetadata5 : CommandMetadata.DEFAULT_INSTANCE);
            }
            else {
                commandMetadata6 = null;
            }
            // This is the only factory call that passes a literal true as the fourth boolean; the
            // third is true as well.
            return ContinuationFactory.create(c2, extensionBytes10, sectionListMutation, sectionListMutationContinuationData, false, false, true, true, commandMetadata6, null, null);
        }
        else if (data instanceof TriggeredContinuationData) {
            final TriggeredContinuationData triggeredActionData = (TriggeredContinuationData)data;
            ContinuationTrigger trigger = triggeredActionData.trigger;
            if (trigger == null) {
                trigger = ContinuationTrigger.DEFAULT_INSTANCE;
            }
            // Missing or unrecognized trigger values fall back to the first trigger type.
            int triggerType;
            // Worked case: a mapped value of 3 gives a triggerType of 3, so case 2 selects
            // TRIGGERED_ON_CONNECTIVITY_LOST. The fallback value 1 becomes 0 in the switch, which
            // goes to default.
            if (trigger.valueCase != 1 || (triggerType = TriggerTypeMapper.map(((Integer)trigger.value).intValue())) == 0) {
                triggerType = 1;
            }
            ContinuationType type;
            // Only the mapped values 2, 3 and 4 produce a type. Everything else, including the
            // fallback 1, returns null from the default case.
            switch (triggerType - 1) {
                default: {
                    return null;
                }
                case 3: {
                    type = ContinuationType.TRIGGERED_ON_BACK_FROM_SHORTS;
                    break;
                }
                case 2: {
                    type = ContinuationType.TRIGGERED_ON_CONNECTIVITY_LOST;
                    break;
                }
                case 1: {
                    type = ContinuationType.TRIGGERED_ON_PLAYER_MINIMIZED;
                    break;
                }
            }
            final ContinuationType continuationType = type;
            final byte[] extensionBytes11 = ((triggeredActionData.flags & 0x4) != 0x0) ? copyBytes(triggeredActionData.extensionBytes) : new byte[0];
            return ContinuationFactory.create(triggeredActionData.token, extensionBytes11, continuationType, triggeredActionData, false, false, true, false, null, null, null);
        }
        else if (data instanceof UpdateContinuationData) {
            final UpdateContinuationData updateContinuationData = (UpdateContinuationData)data;
            // Data case 3 holding a wrapper with data case 2 is the batch-item shape. It bypasses
            // ContinuationFactory and builds a BatchItemContinuationWrapper of type BATCH_ITEM
            // directly.
            if (updateContinuationData.dataCase == 3 && (((updateContinuationData.dataCase == 3) ? ((ContinuationWrapper)updateContinuationData.data) : ContinuationWrapper.DEFAULT_INSTANCE).dataCase == 2)) {
                final byte[] bytes = new byte[0];
                ContinuationWrapper wrapper;
                if (updateContinuationData.dataCase == 3) {
                    wrapper = (ContinuationWrapper)updateContinuationData.data;
                }
                else {
                    wrapper = ContinuationWrapper.DEFAULT_INSTANCE;
                }
                BatchItemContinuation batchItemContinuationData;
                if (wrapper.dataCase == 2) {
                    batchItemContinuationData = (BatchItemContinuation)wrapper.data;
                }
                else {
                    batchItemContinuationData = BatchItemContinuation.DEFAULT_INSTANCE;
                }
                final BatchItemContinuation batchItemContinuationData2 = Objects.requireNonNull(batchItemContinuationData, "Null batchItemContinuationData");
                byte[] extensionBytes12 = bytes;
                // Bit 0x1 controls the extension bytes both here and in the token-based UPDATE
                // path below.
                if ((updateContinuationData.flags & 0x1) != 0x0) {
                    extensionBytes12 = copyBytes(updateContinuationData.extensionBytes);
                }
                return new BatchItemContinuationWrapper(batchItemContinuationData2, extensionBytes12, ContinuationType.BATCH_ITEM);
            }
            String updateToken;
            // Token lookup order: first a wrapped ContinuationData with data case 1, then a plain
            // string in data case 1 of the update itself. Any other shape returns null instead of
            // a continuation.
            if (updateContinuationData.dataCase == 3 && (((updateContinuationData.dataCase == 3) ? ((ContinuationWrapper)updateContinuationData.data) : ContinuationWrapper.DEFAULT_INSTANCE).dataCase == 1)) {
                final ContinuationWrapper wrapper7 = (updateContinuationData.dataCase == 3) ? (ContinuationWrapper)updateContinuationData.data : ContinuationWrapper.DEFAULT_INSTANCE;
                updateToken = ((wrapper7.dataCase == 1) ? (ContinuationData)wrapper7.data : ContinuationData.DEFAULT_INSTANCE).token;
            }
            else {
                if (updateContinuationData.dataCase != 1) {
                    return null;
                }
                updateToken = (updateContinuationData.dataCase == 1) ? (String)updateContinuationData.data : "";
            }
            final byte[] extensionBytes13 = ((updateContinuationData.flags & 0x1) != 0x0) ? copyBytes(updateContinuationData.extensionBytes) : new byte[0];
            return ContinuationFactory.create(updateToken, extensionBytes13, ContinuationType.UPDATE, updateContinuationData, false, false, false, false, null, null, null);
        }
        else {
            // Anything that is not a BatchContinuationData reaches the end of the chain and yields
            // null.
            if (!(data instanceof BatchContinuationData)) {
                return null;
            }
            final BatchContinuationData batchContinuationData = (BatchContinuationData)data;
            // BATCH never copies extension bytes; it always passes a fresh empty array.
            final byte[] bytes2 = new byte[0];
            final ContinuationType batch = ContinuationType.BATCH;
            ContinuationWrapper wrapper6;
            if ((wrapper6 = batchContinuationData.continuation) == null) {
                wrapper6 = ContinuationWrapper.DEFAULT_INSTANCE;
            }
            // If the wrapper lacks data case 1, the token comes from
            // ContinuationData.DEFAULT_INSTANCE, so a batch continuation is still built without
            // nested data.
            return ContinuationFactory.create(((wrapper6.dataCase == 1) ? (ContinuationData)wrapper6.data : ContinuationData.DEFAULT_INSTANCE).token, bytes2, batch, batchContinuationData, false, false, false, false, null, null, null);
        }
    }

    /** Copies the contents of a proto byte string into a new array. */
    private static byte[] copyBytes(final ByteString bytes) {
        // An empty byte string returns Internal.EMPTY_BYTE_ARRAY instead of allocating a new array.
        final int size = bytes.size();
        if (size == 0) {
            return Internal.EMPTY_BYTE_ARRAY;
        }
        // A non-empty string gets a new array of exactly size bytes, filled from source offset 0
        // into target offset 0.
        final byte[] copy = new byte[size];
        bytes.copyTo(copy, 0, 0, size);
        return copy;
    }
}
