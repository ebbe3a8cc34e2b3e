/*
 * Builds cached-playback data for one format from caches and segment lists that the caller
 * supplies. resolve returns one of three CacheResult forms: empty, metadata already stored in the
 * caches, or metadata rebuilt from a SegmentMap that SegmentMapStore returns under a key derived
 * from the media id and format id. groupFormatsByTrackType matches a list of stream formats
 * against the format ids of buffered ranges of one range type. It then groups the matches into
 * audio, video and text tracks. Both methods are static and share no state.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.youtube.android.libraries.elements.StatusOr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CacheResultFactory {
    /**
     * Returns EmptyResult.EMPTY when skipCache is set, segments is null or empty, no segment map
     * is found, timeSource is null, or no stream format matches formatId. Otherwise it returns
     * DirectReadFromCache or CreateFromSabrSegmentMap. mediaId and segmentMapStore must be
     * non-null.
     */
    public static final CacheResult resolve(
            boolean skipCache,
            String mediaId,
            FormatIdOuterClass$FormatId formatId,
            Iterable segments,
            FormatSource timeSource,
            SegmentMapStore segmentMapStore) {

        mediaId.getClass();
        segmentMapStore.getClass();

        CacheResult result;

        if (skipCache || segments == null || !segments.iterator().hasNext()) {
            result = EmptyResult.EMPTY;
        } else {
            // The cast requires a non-empty segments to be a Collection, or a ClassCastException
            // is thrown.
            ImmutableList segmentList = ImmutableList.copyOf((Collection) segments);
            segmentList.getClass();

            FormatInitializationMetadataOuterClass$FormatInitializationMetadata cachedInit =
                    FormatInitMetadataUtil.findInCache(segmentList, mediaId, formatId);

            // Metadata already held in the caches takes priority, and the segment-map path runs
            // only when findInCache returns null.
            if (cachedInit != null) {
                result = new DirectReadFromCache(cachedInit);
            } else {
                // Key is mediaId, format key and lastModified joined by dots. For example, "abc"
                // with lastModified 42 gives "abc.<itag:xtags>.42".
                String cacheKey = mediaId + "." + IntPrefixedStrings.formatWithColon(formatId.c, formatId.e) + "." + formatId.d;
                // A null return from getOrCreate leaves segmentMap null, and the method then gives
                // an empty result.
                SegmentIndex segmentCache = segmentMapStore.getOrCreate(segmentList, cacheKey, false);

                SegmentMap segmentMap = segmentCache != null ? new SegmentMap(segmentCache) : null;

                if (segmentMap == null || timeSource == null) {
                    result = EmptyResult.EMPTY;
                } else {
                    // timeSource is cast to PlayerFormatSource, so any other FormatSource throws
                    // ClassCastException here. The formatStreams of its ABR state are searched for
                    // the entry matching formatId.
                    FormatStreamModel formatModel = FormatUtil.findMatchingFormat(
                            formatId, ((PlayerFormatSource) timeSource).playbackState.abrStateBuilder.formatStreams);

                    if (formatModel == null) {
                        result = EmptyResult.EMPTY;
                    } else {
                        FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata =
                                FormatInitMetadataUtil.fromSegmentMap(mediaId, formatId, formatModel, segmentMap);
                        // requireNonNull turns a null from fromSegmentMap into a
                        // NullPointerException rather than a result that holds null.
                        result = new CreateFromSabrSegmentMap(Objects.requireNonNull(metadata));
                    }
                }
            }
        }

        return result;
    }

    /**
     * Returns null when formats is empty, when mediaRanges has no value or a null value, or when
     * no range id is collected. It returns an empty map when range ids exist but no format matches
     * them. mediaRanges.value must be an ArrayList.
     */
    public static final Map groupFormatsByTrackType(
            List formats,
            StatusOr mediaRanges,
            int rangeType) {

        mediaRanges.getClass();

        if (formats.isEmpty() || !mediaRanges.hasValue) {
            return null;
        }

        ArrayList rangeList = (ArrayList) mediaRanges.value;
        if (rangeList == null) {
            return null;
        }

        // The range list is wrapped in a sequence filtered by BufferedRangeTypeFilter for
        // rangeType and mapped through FormatIdExtractor.
        BufferedRangeTypeFilter typeFilter = new BufferedRangeTypeFilter(rangeType);
        FormatIdExtractor formatIdExtractor = new FormatIdExtractor();

        FilteredSequence filteredIterable = new FilteredSequence(new ListSequence(rangeList), true, typeFilter);
        MappedSequence transformingIterator = new MappedSequence(filteredIterable, formatIdExtractor);
        MappedSequenceIterator formatIdIterable = new MappedSequenceIterator(transformingIterator);

        // Collects distinct ids. A single id goes into Collections.singleton, and several go into
        // a LinkedHashSet that keeps first-seen order and drops duplicates. With no ranges the set
        // stays empty.
        Set matchingFormatIds = ImmutableSet.of();
        Iterator iterator = formatIdIterable.source;
        if (iterator.hasNext()) {
            MappedSequence transformer = formatIdIterable.sequence;
            Object first = iterator.next();
            Mapper transformerFn = transformer.mapper;
            Object firstTransformed = transformerFn.map(first);
            if (!iterator.hasNext()) {
                matchingFormatIds = Collections.singleton(firstTransformed);
                matchingFormatIds.getClass();
            } else {
                matchingFormatIds = new LinkedHashSet();
                matchingFormatIds.add(firstTransformed);
                while (iterator.hasNext()) {
                    matchingFormatIds.add(transformerFn.map(iterator.next()));
                }
            }
        }

        if (matchingFormatIds.isEmpty()) {
            return null;
        }

        ArrayList matchingFormats = new ArrayList();
        Iterator formatIterator = formats.iterator();
        while (formatIterator.hasNext()) {
            FormatStreamModel format = (FormatStreamModel) formatIterator.next();

            // Rebuilds a FormatId from each format's itag, xtags and lastModified, setting
            // presence bits 1, 4 and 2. Because contains compares messages by equality, these
            // fields and bits decide whether a format matches a range's id.
            FormatIdBuilder formatIdBuilder = (FormatIdBuilder) FormatIdOuterClass$FormatId.defaultInstance.createBuilder();
            FormatStreamInfo streamInfo = format.proto;

            int itag = streamInfo.itag;
            formatIdBuilder.copyOnWrite();
            FormatIdOuterClass$FormatId builtFormatId = (FormatIdOuterClass$FormatId) formatIdBuilder.instance;
            builtFormatId.presenceBits = 1 | builtFormatId.presenceBits;
            builtFormatId.itag = itag;

            String xtags = streamInfo.xtags;
            formatIdBuilder.copyOnWrite();
            FormatIdOuterClass$FormatId builtFormatId2 = (FormatIdOuterClass$FormatId) formatIdBuilder.instance;
            // A null xtags throws NullPointerException here, before it is stored.
            xtags.getClass();
            builtFormatId2.presenceBits = 4 | builtFormatId2.presenceBits;
            builtFormatId2.xtags = xtags;

            long lastModified = streamInfo.lastModified;
            formatIdBuilder.copyOnWrite();
            FormatIdOuterClass$FormatId finalFormatId = (FormatIdOuterClass$FormatId) formatIdBuilder.instance;
            finalFormatId.presenceBits = 2 | finalFormatId.presenceBits;
            finalFormatId.lastModified = lastModified;

            FormatIdOuterClass$FormatId formId = (FormatIdOuterClass$FormatId) formatIdBuilder.build();
            if (matchingFormatIds.contains(formId)) {
                matchingFormats.add(format);
            }
        }

        // Groups formats by mime type prefix. For example, "audio/mp4" goes to TRACK_TYPE_AUDIO,
        // "video/webm" goes to TRACK_TYPE_VIDEO, and any other mime type goes to TRACK_TYPE_TEXT.
        // The LinkedHashMap keeps the order in which each type first appears.
        Map trackTypeMap = new LinkedHashMap();
        Iterator trackIterator = matchingFormats.iterator();
        while (trackIterator.hasNext()) {
            FormatStreamModel trackFormat = (FormatStreamModel) trackIterator.next();
            TrackType trackType;
            FormatStreamInfo fsi = trackFormat.proto;
            if (fsi.mimeType.startsWith("audio")) {
                trackType = TrackType.TRACK_TYPE_AUDIO;
            } else if (fsi.mimeType.startsWith("video")) {
                trackType = TrackType.TRACK_TYPE_VIDEO;
            } else {
                trackType = TrackType.TRACK_TYPE_TEXT;
            }

            List trackGroup = (List) trackTypeMap.get(trackType);
            if (trackGroup == null) {
                trackGroup = new ArrayList();
                trackTypeMap.put(trackType, trackGroup);
            }
            ((List) trackGroup).add(trackFormat);
        }

        // Copies each group into an ImmutableValues in a new map sized by mapCapacity for the
        // group count, keeping the same key order. A type with no matching format has no entry.
        Map result = new LinkedHashMap(CollectionsFactory.mapCapacity(trackTypeMap.size()));
        Iterator groupEntryIterator = ((Set) trackTypeMap.entrySet()).iterator();
        while (groupEntryIterator.hasNext()) {
            Map.Entry groupEntry = (Map.Entry) groupEntryIterator.next();
            Object key = groupEntry.getKey();
            Collection collection = (Collection) groupEntry.getValue();
            collection.getClass();
            ImmutableValues groupCopy = ImmutableValues.copyOf(collection);
            groupCopy.getClass();
            result.put(key, groupCopy);
        }

        return result;
    }
}
