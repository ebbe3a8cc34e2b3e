/*
 * Declares the package-private operations of an object that is fed streamed media and its
 * metadata. Protobuf messages such as the media header, format initialization metadata, request
 * and start policies, request identifier, live metadata, seeks and selectable formats arrive
 * through setters, and raw payloads arrive through writeData. The start position, selectable
 * formats, buffer manager and next request policy are read back through getters. Lifecycle calls
 * (prepare, reset, stop, end, finish), attaching to a playback delegate, and boolean state and
 * compatibility queries complete the contract.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.SabrLiveProtos$SabrLiveMetadata;
import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$FormatDebugInfo;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.apps.youtube.proto.streaming.SabrSeekOuterClass$SabrSeek;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;
import com.google.protos.youtube.api.innertube.NextRequestPolicyOuterClass$NextRequestPolicy;
import com.google.protos.youtube.api.innertube.PlaybackStartPolicyOuterClass$PlaybackStartPolicy;

import com.google.android.libraries.youtube.media.player.exo2.platypus.ClipWrapper;

interface OnesieStorePusher {
  long getStartPosition();

  SelectableFormatsOuterClass$SelectableFormats getSelectableFormats();

  BufferManagerImpl getBufferManager();

  NextRequestPolicyOuterClass$NextRequestPolicy getNextRequestPolicy();

  void end();

  void finish();

  /**
   * The payload is the slice of data from offset up to offset + length; type and isLast are plain
   * values whose meaning this interface does not fix.
   */
  void writeData(int type, byte[] data, int offset, int length, boolean isLast);

  void prepare();

  void setDebugInfo(PlaybackDebugInfoOuterClass$FormatDebugInfo debugInfo);

  void setInitMetadata(FormatInitializationMetadataOuterClass$FormatInitializationMetadata initMetadata);

  void setMediaHeader(MediaHeaderOuterClass$MediaHeader mediaHeader);

  void reset();

  void setNextRequestPolicy(NextRequestPolicyOuterClass$NextRequestPolicy nextRequestPolicy);

  void setPlaybackStartPolicy(PlaybackStartPolicyOuterClass$PlaybackStartPolicy playbackStartPolicy);

  void setRequestIdentifier(RequestIdentifierOuterClass$RequestIdentifier requestIdentifier);

  void setLiveMetadata(SabrLiveProtos$SabrLiveMetadata liveMetadata);

  void seek(SabrSeekOuterClass$SabrSeek seek);

  void setSelectableFormats(SelectableFormatsOuterClass$SelectableFormats selectableFormats);

  void stop();

  void attach(SabrPlaybackDelegate wrapper);

  boolean isComplete();

  boolean isFetching();

  /**
   * Receives the allowed-formats, start-time and live-metadata checks together and answers all of
   * them with a single boolean.
   */
  boolean isCompatible(OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck allowedFormatsCheck,
      OnesieCompatibilityCheckerUtil$PlaybackStartTimeCompatibilityCheck playbackStartTimeCheck,
      OnesieCompatibilityCheckerUtil$LiveMetadataCompatibilityCheck liveMetadataCheck);

  boolean canHandle(ClipWrapper clip);
}
