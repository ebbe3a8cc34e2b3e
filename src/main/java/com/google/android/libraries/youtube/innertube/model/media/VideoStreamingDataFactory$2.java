/*
 * Builds a VideoStreamingData whose format list starts with the formats of
 * StreamingDataFactory.create() and then appends sixteen more in a fixed order: six DASH_FMP4_H264
 * CENC formats from ultralow to high HQ, five DASH_WEBM_VP9 formats from low to high HQ, two
 * AAC-family audio formats, and three 5.1 formats with their channel count set to 6. The data is
 * paired with the same StreamingConfig that VideoStreamingDataFactory$1 uses (fixed key, 60-second
 * timeout) and wrapped by StreamingDataWrapper. Each append follows one pattern: copyOnWrite, a
 * null check, making the list modifiable, then add.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import unnamed.ConfigBuilder;
import unnamed.ListUtils;
import unnamed.ProtoFieldType;
import unnamed.ProtoListHolder;
import unnamed.StreamFormat;
import unnamed.StreamFormatBuilder;
import unnamed.StreamFormatType;
import unnamed.StreamingConfig;
import unnamed.StreamingDataBuilder;
import unnamed.StreamingDataFactory;
import unnamed.StreamingDataWrapper;
import com.google.protobuf.GeneratedMessageLite;

public class VideoStreamingDataFactory$2 extends Lazy<VideoStreamingData> {
    @Override // com.google.android.libraries.youtube.common.util.Lazy
    public final synchronized VideoStreamingData a() {
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData;
        StreamingConfig streamingConfig;
        StreamingDataFactory streamingDataFactory = StreamingDataFactory.INSTANCE;
        // A new builder taken from the default StreamingData instance may start with an
        // unmodifiable formats list, so each write below first checks isModifiable.
        StreamingDataBuilder streamingDataBuilder = (StreamingDataBuilder) StreamingDataOuterClass$StreamingData.DEFAULT_INSTANCE.createBuilder();
        // The base formats come from a separate StreamingDataFactory.create() result; only its
        // formats list is used, and its entries go first in the new list, ahead of all sixteen
        // appended here.
        ProtoListHolder<StreamFormat> protoListHolder = StreamingDataFactory.create().formats;
        // copyOnWrite runs before builder.instance is read and mutated, so the changes land in the
        // builder's own message.
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData2 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        ProtoListHolder<StreamFormat> protoListHolder2 = streamingDataOuterClass$StreamingData2.formats;
        // Adding to an unmodifiable proto list fails, so GeneratedMessageLite.mutableCopy puts a
        // modifiable copy in its place first; the same check repeats before every append because
        // each block re-reads builder.instance after copyOnWrite.
        if (!protoListHolder2.isModifiable()) {
            streamingDataOuterClass$StreamingData2.formats = GeneratedMessageLite.mutableCopy(protoListHolder2);
        }
        // ListUtils.addAll receives the base formats and the builder's now-modifiable list,
        // placing the base formats before any appended format.
        ListUtils.addAll(protoListHolder, streamingDataOuterClass$StreamingData2.formats);
        // This is the first appended format: with a base list of n entries it lands at index n,
        // and the sixteenth append ends at index n + 15.
        StreamFormat build = (StreamFormat) StreamFormatType.DASH_FMP4_H264_ULTRALOW_CENC.builder().build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData3 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        // Calling getClass() on the built format throws NullPointerException if the format is
        // null, so a null never reaches the list; every block repeats this check.
        build.getClass();
        ProtoListHolder<StreamFormat> protoListHolder3 = streamingDataOuterClass$StreamingData3.formats;
        if (!protoListHolder3.isModifiable()) {
            streamingDataOuterClass$StreamingData3.formats = GeneratedMessageLite.mutableCopy(protoListHolder3);
        }
        // Append order sets list order: this entry follows the base formats and precedes
        // DASH_FMP4_H264_LOW_CENC.
        streamingDataOuterClass$StreamingData3.formats.add(build);
        // The second H.264 block, like every block below, re-reads builder.instance after
        // copyOnWrite instead of reusing the earlier local reference.
        StreamFormat build2 = (StreamFormat) StreamFormatType.DASH_FMP4_H264_LOW_CENC.builder().build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData4 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        build2.getClass();
        ProtoListHolder<StreamFormat> protoListHolder4 = streamingDataOuterClass$StreamingData4.formats;
        if (!protoListHolder4.isModifiable()) {
            streamingDataOuterClass$StreamingData4.formats = GeneratedMessageLite.mutableCopy(protoListHolder4);
        }
        streamingDataOuterClass$StreamingData4.formats.add(build2);
        // DASH_FMP4_H264_MED_CENC is the third appended entry; each format up to this point is
        // built from its type's builder with no field changes, unlike the three 5.1 formats below.
        StreamFormat build3 = (StreamFormat) StreamFormatType.DASH_FMP4_H264_MED_CENC.builder().build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData5 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        build3.getClass();
        ProtoListHolder<StreamFormat> protoListHolder5 = streamingDataOuterClass$StreamingData5.formats;
        if (!protoListHolder5.isModifiable()) {
            streamingDataOuterClass$StreamingData5.formats = GeneratedMessageLite.mutableCopy(protoListHolder5);
        }
        streamingDataOuterClass$StreamingData5.formats.add(build3);
        // The fourth entry, DASH_FMP4_H264_HIGH_CENC, sits at index n + 3 when the base list holds
        // n formats.
        StreamFormat build4 = (StreamFormat) StreamFormatType.DASH_FMP4_H264_HIGH_CENC.builder().build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData6 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        build4.getClass();
        ProtoListHolder<StreamFormat> protoListHolder6 = streamingDataOuterClass$StreamingData6.formats;
        if (!protoListHolder6.isModifiable()) {
            streamingDataOuterClass$StreamingData6.formats = GeneratedMessageLite.mutableCopy(protoListHolder6);
        }
        streamingDataOuterClass$StreamingData6.formats.add(build4);
        // The MQ and HQ variants follow plain high, so the H.264 run ends at index n + 5.
        StreamFormat build5 = (StreamFormat) StreamFormatType.DASH_FMP4_H264_HIGH_MQ_CENC.builder().build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData7 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        build5.getClass();
        ProtoListHolder<StreamFormat> protoListHolder7 = streamingDataOuterClass$StreamingData7.formats;
        if (!protoListHolder7.isModifiable()) {
            streamingDataOuterClass$StreamingData7.formats = GeneratedMessageLite.mutableCopy(protoListHolder7);
        }
        streamingDataOuterClass$StreamingData7.formats.add(build5);
        StreamFormat build6 = (StreamFormat) StreamFormatType.DASH_FMP4_H264_HIGH_HQ_CENC.builder().build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData8 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        build6.getClass();
        ProtoListHolder<StreamFormat> protoListHolder8 = streamingDataOuterClass$StreamingData8.formats;
        if (!protoListHolder8.isModifiable()) {
            streamingDataOuterClass$StreamingData8.formats = GeneratedMessageLite.mutableCopy(protoListHolder8);
        }
        streamingDataOuterClass$StreamingData8.formats.add(build6);
        // The VP9 formats begin here at index n + 6; their type names end in _ENC rather than the
        // _CENC of the H.264 run.
        StreamFormat build7 = (StreamFormat) StreamFormatType.DASH_WEBM_VP9_LOW_ENC.builder().build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData9 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        build7.getClass();
        ProtoListHolder<StreamFormat> protoListHolder9 = streamingDataOuterClass$StreamingData9.formats;
        if (!protoListHolder9.isModifiable()) {
            streamingDataOuterClass$StreamingData9.formats = GeneratedMessageLite.mutableCopy(protoListHolder9);
        }
        streamingDataOuterClass$StreamingData9.formats.add(build7);
        // DASH_WEBM_VP9_MED_ENC sits at n + 7; removing or reordering any block shifts the index
        // of every later format.
        StreamFormat build8 = (StreamFormat) StreamFormatType.DASH_WEBM_VP9_MED_ENC.builder().build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData10 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        build8.getClass();
        ProtoListHolder<StreamFormat> protoListHolder10 = streamingDataOuterClass$StreamingData10.formats;
        if (!protoListHolder10.isModifiable()) {
            streamingDataOuterClass$StreamingData10.formats = GeneratedMessageLite.mutableCopy(protoListHolder10);
        }
        streamingDataOuterClass$StreamingData10.formats.add(build8);
        // VP9 high, then its MQ and HQ variants, mirror the order of the H.264 high tier.
        StreamFormat build9 = (StreamFormat) StreamFormatType.DASH_WEBM_VP9_HIGH_ENC.builder().build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData11 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        build9.getClass();
        ProtoListHolder<StreamFormat> protoListHolder11 = streamingDataOuterClass$StreamingData11.formats;
        if (!protoListHolder11.isModifiable()) {
            streamingDataOuterClass$StreamingData11.formats = GeneratedMessageLite.mutableCopy(protoListHolder11);
        }
        streamingDataOuterClass$StreamingData11.formats.add(build9);
        // VP9 high MQ sits at index n + 9.
        StreamFormat build10 = (StreamFormat) StreamFormatType.DASH_WEBM_VP9_HIGH_MQ_ENC.builder().build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData12 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        build10.getClass();
        ProtoListHolder<StreamFormat> protoListHolder12 = streamingDataOuterClass$StreamingData12.formats;
        if (!protoListHolder12.isModifiable()) {
            streamingDataOuterClass$StreamingData12.formats = GeneratedMessageLite.mutableCopy(protoListHolder12);
        }
        streamingDataOuterClass$StreamingData12.formats.add(build10);
        // The last VP9 entry sits at index n + 10.
        StreamFormat build11 = (StreamFormat) StreamFormatType.DASH_WEBM_VP9_HIGH_HQ_ENC.builder().build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData13 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        build11.getClass();
        ProtoListHolder<StreamFormat> protoListHolder13 = streamingDataOuterClass$StreamingData13.formats;
        if (!protoListHolder13.isModifiable()) {
            streamingDataOuterClass$StreamingData13.formats = GeneratedMessageLite.mutableCopy(protoListHolder13);
        }
        streamingDataOuterClass$StreamingData13.formats.add(build11);
        // The audio formats start at n + 11 with DASH_FMP4_HE_AAC_LOW_CENC, built unchanged from
        // its type builder.
        StreamFormat build12 = (StreamFormat) StreamFormatType.DASH_FMP4_HE_AAC_LOW_CENC.builder().build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData14 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        build12.getClass();
        ProtoListHolder<StreamFormat> protoListHolder14 = streamingDataOuterClass$StreamingData14.formats;
        if (!protoListHolder14.isModifiable()) {
            streamingDataOuterClass$StreamingData14.formats = GeneratedMessageLite.mutableCopy(protoListHolder14);
        }
        streamingDataOuterClass$StreamingData14.formats.add(build12);
        // DASH_FMP4_AAC_MED_CENC sits at n + 12 and is the last format appended without edits.
        StreamFormat build13 = (StreamFormat) StreamFormatType.DASH_FMP4_AAC_MED_CENC.builder().build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData15 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        build13.getClass();
        ProtoListHolder<StreamFormat> protoListHolder15 = streamingDataOuterClass$StreamingData15.formats;
        if (!protoListHolder15.isModifiable()) {
            streamingDataOuterClass$StreamingData15.formats = GeneratedMessageLite.mutableCopy(protoListHolder15);
        }
        streamingDataOuterClass$StreamingData15.formats.add(build13);
        // The three 5.1 formats need a changed field, so the type's builder is kept and mutated
        // before build() instead of being built directly.
        StreamFormatBuilder builder = StreamFormatType.DASH_FMP4_AAC_51_LOW_CENC.builder();
        builder.copyOnWrite();
        StreamFormat streamFormat = (StreamFormat) builder.instance;
        ProtoFieldType fieldType = StreamFormat.FIELD_TYPE;
        // 5.1 surround: six audio channels
        streamFormat.bitField0 |= 1073741824;
        // audioChannelCount is assigned right after 1073741824 (1 << 30) is ORed into bitField0;
        // these two writes go together in all three 5.1 blocks.
        streamFormat.audioChannelCount = 6;
        StreamFormat build14 = (StreamFormat) builder.build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData16 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        build14.getClass();
        ProtoListHolder<StreamFormat> protoListHolder16 = streamingDataOuterClass$StreamingData16.formats;
        if (!protoListHolder16.isModifiable()) {
            streamingDataOuterClass$StreamingData16.formats = GeneratedMessageLite.mutableCopy(protoListHolder16);
        }
        // The first 5.1 entry is appended at n + 13.
        streamingDataOuterClass$StreamingData16.formats.add(build14);
        // DASH_FMP4_AAC_51_HIGH_CENC gets the same six-channel edit on its own builder2, so no
        // field state carries over from the previous format.
        StreamFormatBuilder builder2 = StreamFormatType.DASH_FMP4_AAC_51_HIGH_CENC.builder();
        builder2.copyOnWrite();
        StreamFormat streamFormat2 = (StreamFormat) builder2.instance;
        streamFormat2.bitField0 |= 1073741824;
        streamFormat2.audioChannelCount = 6;
        StreamFormat build15 = (StreamFormat) builder2.build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData17 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        build15.getClass();
        ProtoListHolder<StreamFormat> protoListHolder17 = streamingDataOuterClass$StreamingData17.formats;
        if (!protoListHolder17.isModifiable()) {
            streamingDataOuterClass$StreamingData17.formats = GeneratedMessageLite.mutableCopy(protoListHolder17);
        }
        streamingDataOuterClass$StreamingData17.formats.add(build15);
        // DASH_FMP4_EAC3_51_HIGH_CENC is the sixteenth and last append, at n + 15, and is again
        // set to six channels.
        StreamFormatBuilder builder3 = StreamFormatType.DASH_FMP4_EAC3_51_HIGH_CENC.builder();
        builder3.copyOnWrite();
        StreamFormat streamFormat3 = (StreamFormat) builder3.instance;
        streamFormat3.bitField0 |= 1073741824;
        streamFormat3.audioChannelCount = 6;
        StreamFormat build16 = (StreamFormat) builder3.build();
        streamingDataBuilder.copyOnWrite();
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData18 = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
        build16.getClass();
        ProtoListHolder<StreamFormat> protoListHolder18 = streamingDataOuterClass$StreamingData18.formats;
        if (!protoListHolder18.isModifiable()) {
            streamingDataOuterClass$StreamingData18.formats = GeneratedMessageLite.mutableCopy(protoListHolder18);
        }
        streamingDataOuterClass$StreamingData18.formats.add(build16);
        // build() yields the finished StreamingData; with a base list of 4 formats, for example,
        // it holds 20.
        streamingDataOuterClass$StreamingData = (StreamingDataOuterClass$StreamingData) streamingDataBuilder.build();
        // This config matches the one in VideoStreamingDataFactory$1: the literal key written with
        // value 1 in bitField0, and a 60-second timeout written with value 4, each after
        // copyOnWrite.
        ConfigBuilder builder4 = (ConfigBuilder) StreamingConfig.DEFAULT_INSTANCE.createBuilder();
        builder4.copyOnWrite();
        StreamingConfig streamingConfig2 = (StreamingConfig) builder4.instance;
        streamingConfig2.bitField0 |= 1;
        // The key literal is repeated in both factory classes, so changing it here leaves the
        // other unchanged.
        streamingConfig2.key = "zzzzzzzzzzz";
        builder4.copyOnWrite();
        StreamingConfig streamingConfig3 = (StreamingConfig) builder4.instance;
        streamingConfig3.bitField0 |= 4;
        streamingConfig3.timeoutSeconds = 60L;
        streamingConfig = (StreamingConfig) builder4.build();
        // StreamingDataWrapper combines the format list with the config, and its build() result is
        // what a() returns.
        return new StreamingDataWrapper(streamingDataOuterClass$StreamingData, streamingConfig).build();
    }
}
