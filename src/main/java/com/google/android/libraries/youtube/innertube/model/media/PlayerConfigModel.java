/*
 * Wraps an immutable player config proto and exposes typed reads of it. Each read falls back to a
 * fixed value or a default message instance when a presence bit in the proto's bit fields is
 * clear. Set and map views are built on first request and cached in fields, which stays valid
 * because the proto reference is final. The with methods never change this model: they copy the
 * proto through builders, edit the copy and wrap it in a new model, or return this when the part
 * they need is absent. Parceling writes only the proto bytes, and equality compares only the
 * proto.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.common.collect.ImmutableSet;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;

import j$.util.DesugarCollections;
import j$.util.Optional;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.PlayerConfigModelCreator;
import unnamed.VideoProjection;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import unnamed.ConvertedList;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.AudioContentType;
import com.google.android.libraries.youtube.innertube.model.media.ThresholdConfig;
import unnamed.AudioConfig;
import unnamed.AbrConfig;
import unnamed.BufferConfig2Builder;
import unnamed.PlayerFeatureFlags;
import unnamed.FormattedTextBuilder;
import unnamed.TextContent;
import unnamed.TextRunBuilder;
import unnamed.FormattedRunProto;
import unnamed.ExtraPlayerConfig;
import unnamed.PlayerSubConfig;
import unnamed.LoudnessSettings;
import unnamed.AbrFormatType;
import unnamed.PlayerFlags;
import unnamed.PlayerConfigProtoBuilder;
import unnamed.PlayerConfigProto;
import unnamed.EnumValueMapper;
import unnamed.ItemFlagsBuilder;
import unnamed.ItemFlags;
import unnamed.PlaybackOptions;
import unnamed.PlaybackOptionsConfig;
import unnamed.PlaybackSpeedOptionBuilder;
import unnamed.PlaybackSpeedOption;
import unnamed.PlaybackSpeedConfig;
import unnamed.TimestampValue;

public class PlayerConfigModel implements Parcelable {
    /**
     * Seven default speeds used when the proto configures none; the loop in
     * buildPlaybackSpeedOptions is bound to 7, so this array must keep exactly seven entries.
     */
    private static final float[] PLAYBACK_SPEEDS = {0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};
    private static final PlayerConfigProto DEFAULT_PROTO = PlayerConfigProto.DEFAULT_INSTANCE;
    /**
     * Built from the proto's default instance, where every presence bit is clear, so each accessor
     * returns its fallback: getThresholdFraction gives 0.85, getLiveLatencyMs 12000,
     * getLoudnessGain 1 and getBufferDuration 25,000,000.
     */
    public static final PlayerConfigModel DEFAULT = new PlayerConfigModel(DEFAULT_PROTO);
    /** DEFAULT under the name some callers read. */
    public static final PlayerConfigModel defaultInstance = DEFAULT;
    /** DEFAULT under the other names some callers read. */
    public static final PlayerConfigModel defaultModel = DEFAULT;
    public static final PlayerConfigModel a = DEFAULT;
    /**
     * Pairs with writeToParcel, which writes only the serialized proto bytes; none of the public
     * flags or cached views below go into the parcel.
     */
    public static final Parcelable.Creator CREATOR = new PlayerConfigModelCreator();
    /**
     * Lazy caches of derived views, each null until its getter first runs and never reset
     * afterwards; they stay correct for the model's life because the proto is final and nothing
     * here edits it.
     */
    private Set primaryItemSet;
    private Set secondaryItemSet;
    private Set codecSelectorSet;
    private Set excludedCodecSelectorSet;
    private ImmutableMap configMap;
    private PlayerSubConfig subConfig;
    /**
     * These mutable fields are not read by equals, toString or writeToParcel, so two models
     * holding one proto compare equal whatever these hold.
     */
    public final List entries = new ArrayList();
    public boolean overridden = false;
    public boolean fromCache = false;
    public boolean restricted = false;
    public boolean persistable = true;
    public boolean refreshable = true;
    public boolean expired = false;
    /**
     * The single source of every value this class returns; the with methods copy it rather than
     * edit it.
     */
    public final PlayerConfigProto proto;
    /** proto under the other names some callers read; the same final reference. */
    public final PlayerConfigProto b;
    public final PlayerConfigProto playerConfig;
    public final PlayerConfigProto config;
    /** Set when playback is retried with SSDAI (server-stitched ads) turned off. */
    public boolean ssdaiDisabled;
    /** Set when Platypus playback is turned off for this config. */
    public boolean platypusDisabled;

    public PlayerConfigModel(PlayerConfigProto proto) {
        super();
        // Throws NullPointerException on a null proto before any field is assigned, so all four
        // proto fields hold the same non-null instance.
        proto.getClass();
        this.proto = proto;
        this.b = proto;
        this.playerConfig = proto;
        this.config = proto;
    }

    /**
     * True when bit 1 or bit 4 of the player flags' presence field is set; bit 4 is the same bit
     * getTimestampValue checks before reading the timestamp.
     */
    public final boolean hasPlayerFlagBits() {
        return ((this.proto.playerFlags == null ? PlayerFlags.DEFAULT_INSTANCE : this.proto.playerFlags).bitField0_ & 1) != 0
                || ((this.proto.playerFlags == null ? PlayerFlags.DEFAULT_INSTANCE : this.proto.playerFlags).bitField0_ & 4) != 0;
    }

    /**
     * Bit 2 of bitField2_ marks the playback options config as present; this method and the next
     * two return false without reading the config when it is clear, and use default instances for
     * any nested message that is null.
     */
    public final boolean isPlaybackOptionEnabled() {
        if ((this.proto.bitField2_ & 2) != 0) {
            PlaybackOptionsConfig config = this.proto.playbackOptionsConfig == null ? PlaybackOptionsConfig.DEFAULT_INSTANCE : this.proto.playbackOptionsConfig;
            return (config.playbackOptions == null ? PlaybackOptions.DEFAULT_INSTANCE : config.playbackOptions).optionEnabled;
        }
        return false;
    }

    public final boolean hasPlaybackOptionBit() {
        if ((this.proto.bitField2_ & 2) != 0) {
            PlaybackOptionsConfig config = this.proto.playbackOptionsConfig == null ? PlaybackOptionsConfig.DEFAULT_INSTANCE : this.proto.playbackOptionsConfig;
            return ((config.playbackOptions == null ? PlaybackOptions.DEFAULT_INSTANCE : config.playbackOptions).bitField0_ & 4) != 0;
        }
        return false;
    }

    public final boolean isAltPlaybackOptionEnabled() {
        if ((this.proto.bitField2_ & 2) != 0) {
            PlaybackOptionsConfig config = this.proto.playbackOptionsConfig == null ? PlaybackOptionsConfig.DEFAULT_INSTANCE : this.proto.playbackOptionsConfig;
            return (config.playbackOptions == null ? PlaybackOptions.DEFAULT_INSTANCE : config.playbackOptions).altOptionEnabled;
        }
        return false;
    }

    /**
     * Both flags must be true; withVp9Defaults sets both, so a model it produced passes this
     * check.
     */
    public final boolean isVp9Enabled() {
        return (this.proto.featureFlags == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : this.proto.featureFlags).vp9Enabled && (this.proto.featureFlags == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : this.proto.featureFlags).vp9AllFormatsEnabled;
    }

    /**
     * When the proto lists speed options they are copied into an array; otherwise one option is
     * built per entry of PLAYBACK_SPEEDS, each with a one-run text label and its speed value.
     */
    public final void buildPlaybackSpeedOptions() {
        if ((this.proto.playbackSpeedConfig == null ? PlaybackSpeedConfig.DEFAULT_INSTANCE : this.proto.playbackSpeedConfig).options.size() != 0) {
            PlaybackSpeedConfig speedConfig = this.proto.playbackSpeedConfig;
            PlaybackSpeedOption[] configuredOptions = (PlaybackSpeedOption[]) (speedConfig == null ? PlaybackSpeedConfig.DEFAULT_INSTANCE : speedConfig).options.toArray(new PlaybackSpeedOption[0]);
            return;
        }
        // No speeds configured: build one labelled option per default speed.
        DecimalFormat decimalFormat = new DecimalFormat("0.0#");
        PlaybackSpeedOption[] speedOptions = new PlaybackSpeedOption[7];
        for (int index = 0; index < 7; ++index) {
            float f = PlayerConfigModel.PLAYBACK_SPEEDS[index];
            PlaybackSpeedOptionBuilder optionBuilder = (PlaybackSpeedOptionBuilder) PlaybackSpeedOption.DEFAULT_INSTANCE.createBuilder();
            FormattedTextBuilder formattedTextBuilder = (FormattedTextBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
            TextRunBuilder textRunBuilder = (TextRunBuilder) FormattedRunProto.DEFAULT_INSTANCE.createBuilder();
            String s = decimalFormat.format(((double) f));
            // Each builder edit is preceded by copyOnWrite so that the builder's own instance
            // changes and not a message that may be shared; the text goes in together with its
            // presence bit 1.
            textRunBuilder.copyOnWrite();
            ((FormattedRunProto) textRunBuilder.instance).bitField0_ |= 1;
            ((FormattedRunProto) textRunBuilder.instance).text = s;
            FormattedRunProto formattedRunProto = (FormattedRunProto) textRunBuilder.build();
            formattedTextBuilder.copyOnWrite();
            TextContent formattedText = (TextContent) formattedTextBuilder.instance;
            formattedRunProto.getClass();
            ProtobufList runs = formattedText.runs;
            // The runs list of a fresh message may be an unmodifiable shared list, so it is
            // replaced with a mutable copy before the add.
            if (!runs.isModifiable()) {
                formattedText.runs = GeneratedMessageLite.mutableCopy(runs);
            }
            formattedText.runs.add(formattedRunProto);
            // The label goes in with presence bit 1 and the speed with presence bit 2.
            optionBuilder.copyOnWrite();
            ((PlaybackSpeedOption) optionBuilder.instance).label = ((TextContent) formattedTextBuilder.build());
            ((PlaybackSpeedOption) optionBuilder.instance).bitField0_ |= 1;
            optionBuilder.copyOnWrite();
            ((PlaybackSpeedOption) optionBuilder.instance).bitField0_ = 2 | ((PlaybackSpeedOption) optionBuilder.instance).bitField0_;
            ((PlaybackSpeedOption) optionBuilder.instance).speed = f;
            speedOptions[index] = (PlaybackSpeedOption) optionBuilder.build();
        }
    }

    // Converts the loudness in dB to a linear gain, capped at 1.
    public final float getLoudnessGain() {
        // Bit 0x20 marks the audio config present; without it the gain is 1. Otherwise the gain is
        // 10^(-loudnessDb/20): loudnessDb 6 gives about 0.50, while loudnessDb -6 gives about 2.0
        // and is capped to 1, so this never raises volume.
        return (this.proto.bitField0_ & 0x20) != 0 ? Math.min(1.0f, ((float) Math.pow(10.0, -(this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig).loudnessDb / 20.0f))) : 1.0f;
    }

    public final float getThresholdFraction() {
        // Three outcomes: without the threshold config (bit 0x1000) the value is 0.85; with the
        // config but without its bit 0x800 the config's defaultFraction is used; with both bits
        // set overrideFraction is used.
        return (this.proto.bitField0_ & 0x1000) == 0 || ((this.proto.thresholdConfig == null ? ThresholdConfig.DEFAULT_INSTANCE : this.proto.thresholdConfig).bitField0_ & 0x800) == 0 ? ((this.proto.bitField0_ & 0x1000) == 0 ? 0.85f : (this.proto.thresholdConfig == null ? ThresholdConfig.DEFAULT_INSTANCE : this.proto.thresholdConfig).defaultFraction) : (this.proto.thresholdConfig == null ? ThresholdConfig.DEFAULT_INSTANCE : this.proto.thresholdConfig).overrideFraction;
    }

    public final int getLiveLatencyMs() {
        // Without bit 1 of the live config the latency is 12000 ms; otherwise latencySeconds is
        // scaled to ms and truncated by the int cast, so 2.5 gives 2500 and 1.9999 gives 1999.
        return ((this.proto.livePlayerConfig == null ? LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance() : this.proto.livePlayerConfig).bitField0_ & 1) == 0 ? 12000 : ((int) ((this.proto.livePlayerConfig == null ? LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance() : this.proto.livePlayerConfig).latencySeconds * 1000.0));
    }

    // Uses the per-index value when present, else the default (25000 if unset), scaled by 1000.
    public final long getBufferDuration(int index) {
        int bufferMs = (this.proto.featureFlags == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : this.proto.featureFlags).defaultBufferMs;
        if (bufferMs == 0) {
            bufferMs = 25000;
        }
        // The per-index list is read only when bit 2 marks the feature flags present; an empty
        // list or an index past its end uses the default. With the list [5000, 8000], index 1
        // gives 8,000,000 and index 2 gives bufferMs times 1000; with nothing configured any index
        // gives 25,000,000. A negative index with a non-empty list reaches List.get and throws.
        List bufferList = (this.proto.bitField0_ & 2) == 0 ? null : (this.proto.featureFlags == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : this.proto.featureFlags).bufferMsList;
        long duration = 1000 * ((bufferList == null || bufferList.isEmpty() || index >= bufferList.size() ? ((long) bufferMs) : ((long) (((Integer) bufferList.get(index)).intValue()))));
        return duration;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getTimestampValue() {
        // Returns 0 when bit 4 of the player flags is clear; otherwise it returns the timestamp's
        // value, or the default timestamp's value when that message is null.
        return ((this.proto.playerFlags == null ? PlayerFlags.DEFAULT_INSTANCE : this.proto.playerFlags).bitField0_ & 4) == 0 ? 0L : ((this.proto.playerFlags == null ? PlayerFlags.DEFAULT_INSTANCE : this.proto.playerFlags).timestamp == null ? TimestampValue.DEFAULT_INSTANCE : (this.proto.playerFlags == null ? PlayerFlags.DEFAULT_INSTANCE : this.proto.playerFlags).timestamp).value;
    }

    @Override
    public final boolean equals(Object object) {
        // Only the protos are compared; any other type, and null, gives false.
        if (object instanceof PlayerConfigModel) {
            return this.proto.equals(((PlayerConfigModel) object).proto);
        }
        return false;
    }

    /**
     * Unlike the other with methods, this runs even when the feature flags are absent, starting
     * from their default instance. The selector is appended to a list, so adding one twice keeps
     * both, although getCodecSelectors later collapses them. The new model starts with fresh flags
     * and empty caches, and this model is unchanged.
     */
    public final PlayerConfigModel withCodecSelector(String s) {
        PlayerConfigProtoBuilder builder = (PlayerConfigProtoBuilder) this.proto.toBuilder();
        GeneratedMessageLite featureFlags = ((PlayerConfigProto) builder.instance).featureFlags;
        BufferConfig2Builder flagsBuilder = (BufferConfig2Builder) (featureFlags == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : featureFlags).toBuilder();
        flagsBuilder.copyOnWrite();
        ProtobufList selectors = ((PlayerFeatureFlags) flagsBuilder.instance).codecSelectors;
        if (!selectors.isModifiable()) {
            ((PlayerFeatureFlags) flagsBuilder.instance).codecSelectors = GeneratedMessageLite.mutableCopy(selectors);
        }
        ((PlayerFeatureFlags) flagsBuilder.instance).codecSelectors.add(s);
        // Marking presence bit 2 with the new flags lets getBufferDuration and supportsProjection,
        // which test that bit, see them.
        builder.copyOnWrite();
        ((PlayerConfigProto) builder.instance).featureFlags = ((PlayerFeatureFlags) flagsBuilder.build());
        ((PlayerConfigProto) builder.instance).bitField0_ |= 2;
        return new PlayerConfigModel(((PlayerConfigProto) builder.build()));
    }

    public final PlayerConfigModel withVp9Defaults() {
        // Returns this, not a copy, when the feature flags are absent. Otherwise it turns on five
        // VP9 flags, each with its own presence bit, and appends the "defaults_and_google_vp9"
        // selector; calling it again on its own output appends the selector a second time.
        if ((this.proto.bitField0_ & 2) != 0) {
            PlayerConfigProtoBuilder builder = (PlayerConfigProtoBuilder) this.proto.toBuilder();
            GeneratedMessageLite featureFlags = ((PlayerConfigProto) builder.instance).featureFlags;
            BufferConfig2Builder flagsBuilder = (BufferConfig2Builder) (featureFlags == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : featureFlags).toBuilder();
            flagsBuilder.copyOnWrite();
            ((PlayerFeatureFlags) flagsBuilder.instance).bitField0_ |= 0x1000;
            ((PlayerFeatureFlags) flagsBuilder.instance).vp9Enabled = true;
            flagsBuilder.copyOnWrite();
            ((PlayerFeatureFlags) flagsBuilder.instance).bitField0_ = 0x80000 | ((PlayerFeatureFlags) flagsBuilder.instance).bitField0_;
            ((PlayerFeatureFlags) flagsBuilder.instance).vp9AllFormatsEnabled = true;
            flagsBuilder.copyOnWrite();
            ((PlayerFeatureFlags) flagsBuilder.instance).bitField0_ = 0x200000 | ((PlayerFeatureFlags) flagsBuilder.instance).bitField0_;
            ((PlayerFeatureFlags) flagsBuilder.instance).vp9HdrEnabled = true;
            flagsBuilder.copyOnWrite();
            ((PlayerFeatureFlags) flagsBuilder.instance).bitField0_ = 0x400000 | ((PlayerFeatureFlags) flagsBuilder.instance).bitField0_;
            ((PlayerFeatureFlags) flagsBuilder.instance).vp9LiveEnabled = true;
            flagsBuilder.copyOnWrite();
            ((PlayerFeatureFlags) flagsBuilder.instance).bitField1_ = 0x2000000 | ((PlayerFeatureFlags) flagsBuilder.instance).bitField1_;
            ((PlayerFeatureFlags) flagsBuilder.instance).vp9PreferredEnabled = true;
            flagsBuilder.copyOnWrite();
            ((PlayerFeatureFlags) flagsBuilder.instance).bitField1_ = 0x4000000 | ((PlayerFeatureFlags) flagsBuilder.instance).bitField1_;
            ((PlayerFeatureFlags) flagsBuilder.instance).vp9FallbackEnabled = true;
            flagsBuilder.copyOnWrite();
            ProtobufList selectors = ((PlayerFeatureFlags) flagsBuilder.instance).codecSelectors;
            if (!selectors.isModifiable()) {
                ((PlayerFeatureFlags) flagsBuilder.instance).codecSelectors = GeneratedMessageLite.mutableCopy(selectors);
            }
            ((PlayerFeatureFlags) flagsBuilder.instance).codecSelectors.add("defaults_and_google_vp9");
            builder.copyOnWrite();
            ((PlayerConfigProto) builder.instance).featureFlags = ((PlayerFeatureFlags) flagsBuilder.build());
            ((PlayerConfigProto) builder.instance).bitField0_ |= 2;
            return new PlayerConfigModel(((PlayerConfigProto) builder.build()));
        }
        return this;
    }

    public final PlayerConfigModel withOverrideEnabled() {
        // Follows the same copy pattern as withVp9Defaults, acting only when the feature flags are
        // present, and sets overrideEnabled with presence bit 4 of bitField1_.
        if ((this.proto.bitField0_ & 2) != 0) {
            PlayerConfigProtoBuilder builder = (PlayerConfigProtoBuilder) this.proto.toBuilder();
            GeneratedMessageLite featureFlags = ((PlayerConfigProto) builder.instance).featureFlags;
            BufferConfig2Builder flagsBuilder = (BufferConfig2Builder) (featureFlags == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : featureFlags).toBuilder();
            flagsBuilder.copyOnWrite();
            ((PlayerFeatureFlags) flagsBuilder.instance).bitField1_ = 4 | ((PlayerFeatureFlags) flagsBuilder.instance).bitField1_;
            ((PlayerFeatureFlags) flagsBuilder.instance).overrideEnabled = true;
            builder.copyOnWrite();
            ((PlayerConfigProto) builder.instance).featureFlags = ((PlayerFeatureFlags) flagsBuilder.build());
            ((PlayerConfigProto) builder.instance).bitField0_ |= 2;
            return new PlayerConfigModel(((PlayerConfigProto) builder.build()));
        }
        return this;
    }

    @Override
    public final int hashCode() {
        throw new UnsupportedOperationException();
    }

    public final PlayerConfigModel withLimitCleared() {
        // Acts only when bit 0x400 marks the item flags present, otherwise returns this. On the
        // copy it zeroes j, sets bit 0x200 in b, then marks the item flags present again.
        if ((this.proto.bitField1_ & 0x400) != 0) {
            PlayerConfigProtoBuilder builder = (PlayerConfigProtoBuilder) this.proto.toBuilder();
            GeneratedMessageLite itemFlags = ((PlayerConfigProto) builder.instance).itemFlags;
            ItemFlagsBuilder itemFlagsBuilder = (ItemFlagsBuilder) (itemFlags == null ? ItemFlags.DEFAULT_INSTANCE : itemFlags).toBuilder();
            itemFlagsBuilder.copyOnWrite();
            ((ItemFlags) itemFlagsBuilder.instance).b |= 0x200;
            ((ItemFlags) itemFlagsBuilder.instance).j = 0;
            builder.copyOnWrite();
            ((PlayerConfigProto) builder.instance).itemFlags = ((ItemFlags) itemFlagsBuilder.build());
            ((PlayerConfigProto) builder.instance).bitField1_ |= 0x400;
            return new PlayerConfigModel(((PlayerConfigProto) builder.build()));
        }
        return this;
    }

    /**
     * Synchronized so the map is built once. An empty settings map gives the shared empty
     * ImmutableMap and any other gives an immutable copy, so the cached result does not change
     * later.
     */
    public final synchronized ImmutableMap getConfigMap() {
        ImmutableMap map = this.configMap;
        if (map == null) {
            if ((this.proto.featureFlags == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : this.proto.featureFlags).settingsMap.size() == 0) {
                map = ImmutableMap.of();
            } else {
                map = ImmutableMap.copyOf(DesugarCollections.unmodifiableMap((this.proto.featureFlags == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : this.proto.featureFlags).settingsMap));
            }
            this.configMap = map;
        }
        return map;
    }

    public final synchronized PlayerSubConfig getSubConfig() {
        // Never returns null: an absent sub config caches the default instance.
        if (this.subConfig == null) {
            this.subConfig = (this.proto.subConfig == null ? PlayerSubConfig.DEFAULT_INSTANCE : this.proto.subConfig);
        }
        return this.subConfig;
    }

    /**
     * These audio getters test only the audio config's own presence bits, not bit 0x20 of the
     * outer proto; an absent config still gives empty because its default instance has no bits
     * set.
     */
    public final Optional getLevelValue() {
        return ((this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig).bitField0_ & 4) == 0 ? Optional.empty() : Optional.of((this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig).levelValue);
    }

    public final Optional getAttackValue() {
        return ((this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig).bitField0_ & 0x400) == 0 ? Optional.empty() : Optional.of((this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig).attackValue);
    }

    public final Optional getRatioValue() {
        return ((this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig).bitField0_ & 8) == 0 ? Optional.empty() : Optional.of((this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig).ratioValue);
    }

    // Maps the configured content type to an integer code (music 2, speech 1, otherwise 0).
    public final Optional getAudioContentType() {
        Optional optional;
        // Needs both the audio config (bit 0x20) and its content type (bit 0x2000); otherwise the
        // result is empty.
        if ((this.proto.bitField0_ & 0x20) != 0 && ((this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig).bitField0_ & 0x2000) != 0) {
            AudioContentType contentType;
            switch ((this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig).contentType) {
                case 0: {
                    contentType = AudioContentType.ANDROID_AUDIO_CONTENT_TYPE_UNKNOWN;
                    break;
                }
                case 1: {
                    contentType = AudioContentType.ANDROID_AUDIO_CONTENT_TYPE_MUSIC;
                    break;
                }
                case 2: {
                    contentType = AudioContentType.ANDROID_AUDIO_CONTENT_TYPE_SPEECH;
                    break;
                }
                // Raw values outside 0 to 2 land here and are treated as unknown below, so a
                // present content type always yields a value.
                default: {
                    contentType = null;
                }
            }
            if (contentType == null) {
                contentType = AudioContentType.ANDROID_AUDIO_CONTENT_TYPE_UNKNOWN;
            }
            optional = Optional.of(contentType);
        } else {
            optional = Optional.empty();
        }
        if (optional.isPresent()) {
            // The code keys on the enum ordinal: ordinal 1 gives 2, ordinal 2 gives 1 and any
            // other gives 0.
            int ordinal = ((AudioContentType) optional.get()).ordinal();
            optional = Optional.ofNullable(ordinal != 1 ? ordinal != 2 ? Integer.valueOf(0) : Integer.valueOf(1)
                    : Integer.valueOf(2));
        }
        return optional;
    }

    public final Optional getExtraConfig() {
        return (this.proto.bitField1_ & 0x40000000) == 0 ? Optional.empty() : Optional.of((this.proto.extraConfig == null ? ExtraPlayerConfig.DEFAULT_INSTANCE : this.proto.extraConfig));
    }

    public final Optional getReleaseValue() {
        return ((this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig).bitField0_ & 0x800) == 0 ? Optional.empty() : Optional.of((this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig).releaseValue);
    }

    public final Optional getKneeValue() {
        return ((this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig).bitField0_ & 0x200) == 0 ? Optional.empty() : Optional.of((this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig).kneeValue);
    }

    public final Optional getTargetValue() {
        // Reads a nested presence bit, bit 8 of the loudness settings, and casts the stored value
        // to float.
        AudioConfig audioConfig = this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig;
        return ((audioConfig.loudnessSettings == null ? LoudnessSettings.DEFAULT_INSTANCE : audioConfig.loudnessSettings).bitField0_ & 8) == 0 ? Optional.empty() : Optional.of(((float) (audioConfig.loudnessSettings == null ? LoudnessSettings.DEFAULT_INSTANCE : audioConfig.loudnessSettings).targetValue));
    }

    public final Optional getGainValue() {
        return ((this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig).bitField0_ & 2) == 0 ? Optional.empty() : Optional.of((this.proto.audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : this.proto.audioConfig).gainValue);
    }

    @Override
    public final String toString() {
        // Uses the proto's hash, so equal models print the same text; this class's own hashCode is
        // not called.
        return "PlayerConfigModel@" + this.proto.hashCode();
    }

    public final List getAbrFormatValues() {
        // Bit 0x20 of bitField1_ marks the ABR config present; without it the shared empty list is
        // returned.
        if ((this.proto.bitField1_ & 0x20) != 0) {
            AbrConfig abrConfig = this.proto.abrConfig == null ? AbrConfig.DEFAULT_INSTANCE : this.proto.abrConfig;
            // Each raw int goes through formatsConverter to an AbrFormatType whose number is
            // collected in order; the returned list is read-only.
            ConvertedList formats = new ConvertedList(abrConfig.formats, AbrConfig.formatsConverter);
            IntList rawFormats = formats.fromList;
            ArrayList values = new ArrayList(rawFormats.size());
            Iterator iterator = formats.iterator();
            while (iterator.hasNext()) {
                values.add(Integer.valueOf(((AbrFormatType) iterator.next()).number));
            }
            return DesugarCollections.unmodifiableList(values);
        }
        return Collections.EMPTY_LIST;
    }

    public final Set getSecondaryItems() {
        Set items = this.secondaryItemSet;
        if (items == null) {
            // Unlike getPrimaryItems, this checks the item flags' presence bit (0x400 of
            // bitField1_) before reading d; in either getter an empty source gives an empty set.
            if ((this.proto.bitField1_ & 0x400) != 0 && (this.proto.itemFlags == null ? ItemFlags.DEFAULT_INSTANCE : this.proto.itemFlags).d.size() != 0) {
                items = DesugarCollections.unmodifiableSet(new HashSet((this.proto.itemFlags == null ? ItemFlags.DEFAULT_INSTANCE : this.proto.itemFlags).d));
            } else {
                items = ImmutableSet.of();
            }
            this.secondaryItemSet = items;
        }
        return items;
    }

    public final synchronized Set getCodecSelectors() {
        if (this.codecSelectorSet == null) {
            // ImmutableSet.copyOf drops duplicates and keeps first-seen order, so a selector
            // appended twice by the with methods appears once.
            this.codecSelectorSet = ImmutableSet.copyOf((this.proto.featureFlags == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : this.proto.featureFlags).codecSelectors);
        }
        return this.codecSelectorSet;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the serialized proto is written; the public flags and cached views are not carried
        // across a parcel.
        parcel.writeByteArray(this.proto.toByteArray());
    }

    public final synchronized Set getExcludedCodecSelectors() {
        if (this.excludedCodecSelectorSet == null) {
            ImmutableSet selectors = (this.proto.featureFlags == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : this.proto.featureFlags).excludedCodecSelectors.size() == 0 ? ImmutableSet.of() : ImmutableSet.copyOf((this.proto.featureFlags == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : this.proto.featureFlags).excludedCodecSelectors);
            this.excludedCodecSelectorSet = selectors;
        }
        return this.excludedCodecSelectorSet;
    }

    public final Set getPrimaryItems() {
        if (this.primaryItemSet == null) {
            ImmutableSet items = (this.proto.itemFlags == null ? ItemFlags.DEFAULT_INSTANCE : this.proto.itemFlags).primaryItems.size() == 0 ? ImmutableSet.of() : ImmutableSet.copyOf((this.proto.itemFlags == null ? ItemFlags.DEFAULT_INSTANCE : this.proto.itemFlags).primaryItems);
            this.primaryItemSet = items;
        }
        return this.primaryItemSet;
    }

    /**
     * False whenever the feature flags are absent. The mapped mode is raised from 0 to 1 and then
     * decremented: a mapped 3 becomes 2 and allows every projection, 4 becomes 3 and allows only
     * flat ones, 5 becomes 4 and allows only spherical ones, and 1 becomes 0 and allows none. For
     * example, a mapped 4 accepts RECTANGULAR_2D but rejects MESH.
     */
    public final boolean supportsProjection(VideoProjection projection) {
        boolean supported = false;
        if ((this.proto.bitField0_ & 2) != 0) {
            int mode = EnumValueMapper.mapNumber((this.proto.featureFlags == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : this.proto.featureFlags).projectionMode);
            if (mode == 0) {
                mode = 1;
            }
            // Mode 2 allows any projection, 3 flat projections only, 4 spherical projections only.
            if (--mode == 2 || (mode != 3
                    ? mode == 4 && (projection == VideoProjection.SPHERICAL || projection == VideoProjection.SPHERICAL_3D || projection == VideoProjection.MESH)
                    : projection == VideoProjection.RECTANGULAR_2D || projection == VideoProjection.RECTANGULAR_3D || projection == VideoProjection.NOOP)) {
                supported = true;
            }
        }
        return supported;
    }

    /*
     * Other names some callers use for the methods above. The short ones follow the order the methods
     * stand in (the order the compiled class keeps them in, by name): A to F, then a to z.
     */

    /** getLoudnessGain: the factor volumes are scaled by. */
    public final float volumeMultiplier() {
        return getLoudnessGain();
    }

    public final boolean B() {
        return isPlaybackOptionEnabled();
    }

    public final boolean C() {
        return hasPlaybackOptionBit();
    }

    public final boolean D() {
        return isAltPlaybackOptionEnabled();
    }

    public final Optional t() {
        return getGainValue();
    }

    public final List u() {
        return getAbrFormatValues();
    }
}
