/*
 * Non-instantiable utility whose one method walks candidate formats in list order. For each format
 * it builds a FormatId proto from the itag, xtags and last-modified time, then asks a
 * FormatInitFetcher for that ID. A Missing outcome moves on to the next format, while the first
 * Loaded or Cached outcome ends the search with that format and its metadata. Any other outcome
 * throws UnhandledOutcomeException. An exhausted list yields a result with both fields null rather
 * than null itself.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Iterator;
import java.util.List;

import unnamed.FormatInitFetcher;
import unnamed.FormatInitOutcome;
import unnamed.FormatIdBuilder;
import unnamed.FormatStreamData;
import unnamed.ListView;
import unnamed.UnhandledOutcomeException;
import unnamed.Cached;
import unnamed.Loaded;
import unnamed.Missing;

public final class PlaybackControllerFormatInitMetadataHelper {

  private PlaybackControllerFormatInitMetadataHelper() {}

  /**
   * Return the format info for the first format, in iteration order, for which we have
   * initialization metadata.
   *
   * <p>Return a result with null format and metadata if none of the given formats have
   * initialization metadata.
   */
    public static final PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult fetchFormatInitMetadata(List<FormatStreamModel> formatStreams, FormatInitFetcher formatInitFetcher) {
        // Iteration follows the ListView items' order, which fixes which format wins when several
        // have metadata.
        Iterator iterator = new ListView(formatStreams).items.iterator();
        PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult result;
        do {
            if (!iterator.hasNext()) {
                result = null;
                break;
            }
            FormatStreamModel formatStream = (FormatStreamModel) iterator.next();
            // A new builder is taken from the default instance for each stream, so no field
            // carries over between candidates.
            FormatIdBuilder formatIdBuilder = (FormatIdBuilder) FormatIdOuterClass$FormatId.defaultInstance.createBuilder();
            FormatStreamData formatData = formatStream.proto;
            int itag = formatData.itag;
            // copyOnWrite runs before each direct write to builder.instance; each write also sets
            // its presence bit: 1 for itag, 4 for xtags, 2 for lastModified.
            formatIdBuilder.copyOnWrite();
            FormatIdOuterClass$FormatId itagInstance = (FormatIdOuterClass$FormatId) formatIdBuilder.instance;
            itagInstance.bitField0 |= 1;
            itagInstance.itag = itag;
            String xtags = formatData.xtags;
            formatIdBuilder.copyOnWrite();
            FormatIdOuterClass$FormatId xtagsInstance = (FormatIdOuterClass$FormatId) formatIdBuilder.instance;
            // Rejects null xtags.
            xtags.getClass();
            xtagsInstance.bitField0 |= 4;
            xtagsInstance.xtags = xtags;
            long lastModified = formatData.lastModified;
            formatIdBuilder.copyOnWrite();
            FormatIdOuterClass$FormatId lastModifiedInstance = (FormatIdOuterClass$FormatId) formatIdBuilder.instance;
            lastModifiedInstance.bitField0 |= 2;
            lastModifiedInstance.lastModified = lastModified;
            FormatIdOuterClass$FormatId build = (FormatIdOuterClass$FormatId) formatIdBuilder.build();
            FormatInitOutcome initOutcome = formatInitFetcher.fetch(build);
            // Missing sets result to null, which keeps the loop going with the next stream.
            if ((initOutcome instanceof Missing)) {
                result = null;
            } else if ((initOutcome instanceof Loaded)) {
                result = new PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult(formatStream, ((Loaded) initOutcome).metadata);
            } else if ((initOutcome instanceof Cached)) {
                result = new PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult(formatStream, ((Cached) initOutcome).metadata);
            } else {
                throw new UnhandledOutcomeException();
            }
        } while (result == null);
        // result can only be null here when the iterator ran out. For example, with streams [A,
        // B], where A is Missing and B is Cached, the method returns (B, cached metadata); if both
        // are Missing, it returns (null, null).
        if (result == null) {
            return new PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult(null, null);
        }
        return result;
    }
}
