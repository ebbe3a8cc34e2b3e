/*
 * Takes composite segment metadata from native code as serialized bytes. It decodes an optional
 * media header and an optional stitched segments metadata list, wraps them in a
 * CompositeSegmentMetadata and passes it to the consumer. A null byte array yields a null field
 * rather than an empty message.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.function.Consumer;

import unnamed.CompositeSegmentMetadata;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Receives native callbacks carrying composite segment metadata and hands them to a consumer.
 */
class StitchedMetadataCombinerWrapper$NativeCallback {
  private final Consumer<CompositeSegmentMetadata> consumer;

  public StitchedMetadataCombinerWrapper$NativeCallback(Consumer<CompositeSegmentMetadata> consumer) {
    this.consumer = consumer;
  }

  void onCompositeSegmentMetadata(
      long sequenceNumber,
      long totalBytesStart,
      long totalBytesEnd,
      byte[] mediaHeader,
      byte[] stitchedSegmentMetadataList) {
    // Either parse failing skips the consumer call entirely and the exception is swallowed, so one
    // bad array loses the whole callback.
    try {
      // Parsed through the default instance's parser with the empty extension registry, so
      // extension fields are not resolved.
      MediaHeaderOuterClass$MediaHeader mediaHeaderCopy =
          mediaHeader == null
              ? null
              : (MediaHeaderOuterClass$MediaHeader)
                  MediaHeaderOuterClass$MediaHeader.defaultInstance.getParserForType().parseFrom(
                      mediaHeader,
                      ExtensionRegistryLite.getEmptyRegistry());
      // Uses the static parseFrom instead, also with the empty registry; both routes reject
      // malformed bytes with InvalidProtocolBufferException.
      StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList stitchedSegmentsMetaData =
          stitchedSegmentMetadataList == null
              ? null
              : StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.parseFrom(
                  stitchedSegmentMetadataList, ExtensionRegistryLite.getEmptyRegistry());
      consumer.accept(new CompositeSegmentMetadata(mediaHeaderCopy, stitchedSegmentsMetaData));
    } catch (InvalidProtocolBufferException e) {
    }
  }
}
