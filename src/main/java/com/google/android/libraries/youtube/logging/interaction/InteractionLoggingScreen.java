/*
 * Holds per-screen interaction logging state: a random token, screen name, path and type, root
 * visual element, metadata and automated event source, plus maps that remember visibility updates.
 * recordUpdate stores an update, or only its event type, keyed by the visual element or by element
 * plus normalized criteria; shouldLogUpdate later looks up the same key to decide whether a shown
 * or hidden update is logged. claimIndex hands out per-screen indices. Parceling carries only the
 * identity fields, so a restored screen starts with every map, set and counter empty.
 */
package com.google.android.libraries.youtube.logging.interaction;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.android.libraries.youtube.logging.interaction.internal.GelVisibilityUpdate;
import com.google.android.libraries.youtube.logging.interaction.internal.GelVisibilityUpdate$HiddenVisibilityUpdate;
import com.google.android.libraries.youtube.logging.interaction.internal.GelVisibilityUpdate$ShownVisibilityUpdate;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Objects;
import j$.util.Optional;
import j$.util.concurrent.ThreadLocalRandom;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.AutomatedLogEventSource;
import unnamed.ClientLogMetadata;
import unnamed.ConfigSource;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.Flags;
import unnamed.FlagValues;
import unnamed.InteractionLoggingScreenCreator;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.VisibilityConfig;
import unnamed.VisibilityConfigBuilder;
import unnamed.VisibilityCriteria;
import unnamed.VisibilityCriteriaBuilder;
import unnamed.VisibilityEventType;
import unnamed.VisualElementProto;
import unnamed.VisualElementVisibilityKeyBuilder;

public class InteractionLoggingScreen implements Parcelable {
    public static final Parcelable.Creator CREATOR = new InteractionLoggingScreenCreator();
    public final Set trackedElements;
    public final Map elementCounters;
    public final Map elementEventTypes;
    /**
     * elementUpdates and elementEventTypes are keyed by the visual element alone and serve updates
     * without criteria; keyedUpdates and keyedEventTypes are keyed by element plus normalized
     * criteria.
     */
    public final Map elementUpdates;
    /**
     * Counter for repeat claims in claimIndex; it starts at 1 because 0 is reserved for a first
     * claim.
     */
    private int nextIndex = 1;
    public final Map keyedEventTypes;
    public final Map keyedUpdates;
    public boolean impressionLogged = false;
    /**
     * Null for screens built from arguments; writeToParcel then writes the default instance, so a
     * parceled copy carries default metadata rather than null.
     */
    public final ClientLogMetadata metadata;
    public int hiddenCount = 0;
    public String screenName;
    public final String screenPath;
    public final int screenType;
    private final Set seenIndices;
    public int shownCount = 0;
    public final AutomatedLogEventSource eventSource;
    /**
     * Made from random bytes when built from arguments, and restored unchanged (or empty if
     * missing) from a Parcel.
     */
    public final String token;
    public final VisualElementProto rootElement;
    public final Set visibleElements;
    /** Set once the screen's log-when-destroyed event is logged (ScreenDestroyedLogAction). */
    public boolean destroyed;

    public InteractionLoggingScreen(int i, VisualElementProto visualElementProto, String str, String str2, Optional optional, AutomatedLogEventSource automatedLogEventSource) {
        long j;
        long j2 = 0;
        // The Optional is read with get() unconditionally, so it must be present; an empty one
        // throws NoSuchElementException.
        optional.isPresent();
        // Token length in bytes: 4, unless the flag below holds a positive value.
        int i2 = 4;
        if (((FlagValues) optional.get()).midOffset + 4 >= 0) {
            boolean z = Flags.state.loaded;
        }
        boolean z2 = Flags.state.loaded;
        ConfigSource configSnapshot = ((FlagValues) optional.get()).snapshot;
        if (configSnapshot != null) {
            ExperimentConfig snapshotExperimentConfig = configSnapshot.getConfig().experimentConfig;
            ExperimentConfig experimentConfig = snapshotExperimentConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : snapshotExperimentConfig;
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = experimentConfig.flags.get(45388339L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // Reads the flag as a long (valueCase 2); a missing snapshot, missing flag or non-long
            // value all count as 0.
            j = (experimentFlag != null && experimentFlag.valueCase == 2) ? ((Long) experimentFlag.value).longValue() : 0;
        } else {
            j = 0;
        }
        // Only a positive value replaces the 4-byte default, so 0 or a negative value keeps 4; for
        // example a flag value of 12 gives 12 random bytes.
        if (j > 0) {
            if (((FlagValues) optional.get()).midOffset + 4 >= 0) {
                boolean z3 = Flags.state.loaded;
            }
            boolean z4 = Flags.state.loaded;
            ConfigSource configSnapshot2 = ((FlagValues) optional.get()).snapshot;
            if (configSnapshot2 != null) {
                ExperimentConfig snapshotExperimentConfig2 = configSnapshot2.getConfig().experimentConfig;
                ExperimentConfig experimentConfig2 = snapshotExperimentConfig2 == null ? ExperimentConfig.DEFAULT_INSTANCE : snapshotExperimentConfig2;
                experimentConfig2.getClass();
                ExperimentFlag experimentFlag2 = experimentConfig2.flags.get(45388339L);
                if (experimentFlag2 == null) {
                    experimentFlag2 = null;
                }
                if (experimentFlag2 != null && experimentFlag2.valueCase == 2) {
                    j2 = ((Long) experimentFlag2.value).longValue();
                }
            }
            i2 = (int) j2;
        }
        byte[] bArr = new byte[i2];
        ThreadLocalRandom.current().nextBytes(bArr);
        // Flags 11 combine Base64 NO_PADDING, NO_WRAP and URL_SAFE, so the token has no '='
        // padding or line breaks and uses '-' and '_'; the default 4 bytes give a 6-character
        // token, and 12 bytes give 16 characters.
        this.token = Base64.encodeToString(bArr, 11);
        this.elementUpdates = new HashMap();
        this.elementEventTypes = new HashMap();
        this.keyedUpdates = new HashMap();
        this.keyedEventTypes = new HashMap();
        this.visibleElements = new HashSet();
        this.seenIndices = new HashSet();
        this.elementCounters = new HashMap();
        this.trackedElements = new HashSet();
        this.screenType = i;
        this.screenName = str;
        this.screenPath = str2;
        this.metadata = null;
        this.rootElement = visualElementProto;
        this.eventSource = automatedLogEventSource;
    }

    /**
     * Returns a copy with screenPressedPercentage cleared when the config has it set (bit 2), and
     * otherwise the same instance; because keys compare criteria with equals, criteria that differ
     * only in that field then produce equal keys.
     */
    private static VisibilityCriteria normalizeVisibilityCriteria(VisibilityCriteria visibilityCriteria) {
        VisibilityConfig visibilityConfig = visibilityCriteria.config;
        if (((visibilityConfig == null ? VisibilityConfig.DEFAULT_INSTANCE : visibilityConfig).bitField0_ & 2) != 0) {
            VisibilityCriteriaBuilder builder = (VisibilityCriteriaBuilder) visibilityCriteria.toBuilder();
            VisibilityConfig visibilityConfig3 = visibilityCriteria.config;
            VisibilityConfigBuilder builder2 = (VisibilityConfigBuilder) (visibilityConfig3 == null ? VisibilityConfig.DEFAULT_INSTANCE : visibilityConfig3).toBuilder();
            builder2.copyOnWrite();
            VisibilityConfig visibilityConfig4 = (VisibilityConfig) builder2.instance;
            // The mask -3 clears only the presence bit 2, and the value is reset to 0 at the same
            // time.
            visibilityConfig4.bitField0_ &= -3;
            visibilityConfig4.screenPressedPercentage_ = 0;
            VisibilityConfig visibilityConfig5 = (VisibilityConfig) builder2.build();
            builder.setConfig(visibilityConfig5);
            visibilityCriteria = (VisibilityCriteria) builder.build();
        }
        return visibilityCriteria;
    }

    /**
     * Returns 0 the first time a given index is claimed and records it; each later claim of an
     * already seen index gets the next value of a single counter shared by all indices. Example:
     * claiming 5 gives 0, claiming 5 again gives 1, claiming 7 gives 0, and claiming 7 again gives
     * 2.
     */
    public final int claimIndex(int i) {
        boolean contains = this.seenIndices.contains(Integer.valueOf(i));
        Integer valueOf = Integer.valueOf(i);
        if (!contains) {
            this.seenIndices.add(valueOf);
            return 0;
        }
        int i2 = this.nextIndex;
        this.nextIndex = i2 + 1;
        return i2;
    }

    /**
     * Stores the update for later lookup by shouldLogUpdate: when the flag is true only its event
     * type is kept, otherwise the whole update. A later call for the same key replaces the earlier
     * entry in that map.
     */
    public final void recordUpdate(GelVisibilityUpdate gelVisibilityUpdate, boolean z) {
        VisualElementProto visualElementProto = gelVisibilityUpdate.visualElement;
        // Updates with no element, or whose element has an empty children list and a childCount_
        // of 0 or less, are dropped and never stored.
        if (visualElementProto == null || (visualElementProto.children.size() <= 0 && visualElementProto.childCount_ <= 0)) {
            return;
        }
        Optional optional = gelVisibilityUpdate.criteria;
        if (optional.isPresent()) {
            // When criteria are present, the key is the element plus normalized criteria, so it
            // never matches entries stored for the element without criteria, and the reverse holds
            // too.
            VisualElementVisibilityKeyBuilder keyBuilder = new VisualElementVisibilityKeyBuilder();
            keyBuilder.ve = visualElementProto;
            VisibilityCriteria visibilityCriteria = normalizeVisibilityCriteria((VisibilityCriteria) optional.get());
            if (visibilityCriteria == null) {
                throw new NullPointerException("Null fvlCriteria");
            }
            keyBuilder.fvlCriteria = visibilityCriteria;
            keyBuilder.flags = 1;
            InteractionLoggingScreen$VisualElementVisibilityKey visualElementVisibilityKey = keyBuilder.build();
            if (z) {
                this.keyedEventTypes.put(visualElementVisibilityKey, gelVisibilityUpdate.eventType);
            } else {
                this.keyedUpdates.put(visualElementVisibilityKey, gelVisibilityUpdate);
            }
        } else if (z) {
            this.elementEventTypes.put(visualElementProto, gelVisibilityUpdate.eventType);
        } else {
            this.elementUpdates.put(visualElementProto, gelVisibilityUpdate);
        }
    }

    /**
     * Resolves the event type for the update's key with the same element guard and key rules as
     * recordUpdate, preferring the type-only map, then the full-update map, and falling back to
     * UNKNOWN.
     */
    public final boolean shouldLogUpdate(GelVisibilityUpdate gelVisibilityUpdate, boolean z) {
        VisibilityEventType visibilityEventType;
        boolean z2;
        VisualElementProto visualElementProto = gelVisibilityUpdate.visualElement;
        if (visualElementProto == null || (visualElementProto.children.size() <= 0 && visualElementProto.childCount_ <= 0)) {
            visibilityEventType = VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_UNKNOWN;
        } else {
            Optional optional = gelVisibilityUpdate.criteria;
            if (optional.isPresent()) {
                VisualElementVisibilityKeyBuilder keyBuilder = new VisualElementVisibilityKeyBuilder();
                keyBuilder.ve = visualElementProto;
                VisibilityCriteria visibilityCriteria = normalizeVisibilityCriteria((VisibilityCriteria) optional.get());
                if (visibilityCriteria == null) {
                    throw new NullPointerException("Null fvlCriteria");
                }
                keyBuilder.fvlCriteria = visibilityCriteria;
                keyBuilder.flags = 1;
                InteractionLoggingScreen$VisualElementVisibilityKey visualElementVisibilityKey = keyBuilder.build();
                VisibilityEventType visibilityEventType2 = (VisibilityEventType) this.keyedEventTypes.get(visualElementVisibilityKey);
                if (visibilityEventType2 == null) {
                    GelVisibilityUpdate gelVisibilityUpdate2 = (GelVisibilityUpdate) this.keyedUpdates.get(visualElementVisibilityKey);
                    if (gelVisibilityUpdate2 == null) {
                        visibilityEventType = VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_UNKNOWN;
                    } else {
                        visibilityEventType = gelVisibilityUpdate2.eventType;
                    }
                } else {
                    visibilityEventType = visibilityEventType2;
                }
            } else {
                VisibilityEventType visibilityEventType4 = (VisibilityEventType) this.elementEventTypes.get(visualElementProto);
                if (visibilityEventType4 == null) {
                    GelVisibilityUpdate gelVisibilityUpdate3 = (GelVisibilityUpdate) this.elementUpdates.get(visualElementProto);
                    if (gelVisibilityUpdate3 != null) {
                        visibilityEventType = gelVisibilityUpdate3.eventType;
                    } else {
                        visibilityEventType = VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_UNKNOWN;
                    }
                } else {
                    visibilityEventType = visibilityEventType4;
                }
            }
        }
        // z2 is true for the types that log on showing: LOG_WHEN_FIRST_SHOWN and LOG_WHEN_SHOWN.
        if (visibilityEventType == VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_FIRST_SHOWN || visibilityEventType == VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN) {
            z2 = true;
        } else {
            z2 = false;
        }
        // Logs when the update kind agrees with the type: a shown update with a showing type, or a
        // non-shown update with any other type. Example: a shown update with LOG_WHEN_SHOWN gives
        // true, a hidden update with LOG_WHEN_SHOWN gives false, and a hidden update with UNKNOWN
        // gives true, except when the flag is true, which turns that one case to false.
        return ((z && (gelVisibilityUpdate instanceof GelVisibilityUpdate$HiddenVisibilityUpdate) && visibilityEventType == VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_UNKNOWN) || z2 != (gelVisibilityUpdate instanceof GelVisibilityUpdate$ShownVisibilityUpdate)) ? false : true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes token, name, path, root element bytes, screen type, metadata bytes and event source
     * number in exactly the order the Parcel constructor reads them; the maps, sets, counters and
     * booleans are not written. rootElement must be non-null here.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.token);
        parcel.writeString(this.screenName);
        parcel.writeString(this.screenPath);
        parcel.writeByteArray(this.rootElement.toByteArray());
        parcel.writeInt(this.screenType);
        ClientLogMetadata clientLogMetadata = this.metadata;
        if (clientLogMetadata != null) {
            parcel.writeByteArray(clientLogMetadata.toByteArray());
        } else {
            parcel.writeByteArray(ClientLogMetadata.DEFAULT_INSTANCE.toByteArray());
        }
        parcel.writeInt(this.eventSource.number);
    }

    /**
     * Rebuilds a screen from the output of writeToParcel; each read must match the written field
     * at the same position.
     */
    public InteractionLoggingScreen(Parcel parcel) {
        VisualElementProto visualElementProto;
        ClientLogMetadata clientLogMetadata;
        this.token = (String) Objects.requireNonNullElse(parcel.readString(), "");
        this.screenName = parcel.readString();
        this.screenPath = parcel.readString();
        VisualElementProto visualElementProto2 = VisualElementProto.DEFAULT_INSTANCE;
        byte[] createByteArray = parcel.createByteArray();
        // A null byte array falls back to the default instance, while bytes that fail to parse
        // throw IllegalArgumentException wrapping the protobuf error.
        if (createByteArray == null) {
            visualElementProto = null;
        } else {
            try {
                visualElementProto = (VisualElementProto) visualElementProto2.getParserForType().parseFrom(createByteArray, ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalArgumentException(e);
            }
        }
        if (visualElementProto == null) {
            visualElementProto = visualElementProto2;
        }
        this.rootElement = visualElementProto;
        this.screenType = parcel.readInt();
        // Metadata follows the same rule as the root element, so a restored screen never has null
        // metadata, even when the original did.
        ClientLogMetadata clientLogMetadata2 = ClientLogMetadata.DEFAULT_INSTANCE;
        byte[] createByteArray2 = parcel.createByteArray();
        if (createByteArray2 == null) {
            clientLogMetadata = null;
        } else {
            try {
                clientLogMetadata = (ClientLogMetadata) clientLogMetadata2.getParserForType().parseFrom(createByteArray2, ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e2) {
                throw new IllegalArgumentException(e2);
            }
        }
        if (clientLogMetadata == null) {
            clientLogMetadata = clientLogMetadata2;
        }
        this.metadata = clientLogMetadata;
        // An event source number with no enum value maps to UNKNOWN rather than null.
        AutomatedLogEventSource automatedLogEventSource = AutomatedLogEventSource.forNumber(parcel.readInt());
        if (automatedLogEventSource == null) {
            automatedLogEventSource = AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        }
        this.eventSource = automatedLogEventSource;
        // All tracking state starts empty, so recorded updates, claimed indices and nextIndex
        // (back to 1) do not survive a parcel round trip.
        this.elementUpdates = new HashMap();
        this.elementEventTypes = new HashMap();
        this.visibleElements = new HashSet();
        this.keyedUpdates = new HashMap();
        this.keyedEventTypes = new HashMap();
        this.seenIndices = new HashSet();
        this.elementCounters = new HashMap();
        this.trackedElements = new HashSet();
    }
}
