/*
 * Collects values for a ResourceKey in mutable fields and assembles the key in build. The
 * no-argument constructor fills in defaults. The copy constructor starts from those defaults and
 * takes values from an existing ResourceKey, reading its options entry only when that is non-null.
 * build makes a SourceEntry only when uri is set. It also wraps the style and clipping values in
 * new objects, so each call produces a separate key from the current field values.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

/**
 * A {@code Builder} for {@link ResourceKey} instances.
 */
public final class MediaItemBuilder {
    private LongRange styleBuilder;
    private ResourceSource2 adsConfig;
    public Uri uri;
    public Object payload;
    public String tag;
    private String customCacheKey;
    public String mediaId;
    private MediaSourceSpec subtitleBuilder;
    private long startPositionMs;
    private List subtitles;
    public ValueRange clippingBuilder;
    private ExtrasKey liveConfig;
    private ImmutableList drmConfig;

    /** Creates a builder with default values. */
    public MediaItemBuilder() {
        subtitles = Collections.EMPTY_LIST;
        // Equals Long.MIN_VALUE + 1; the copy constructor replaces it only when the source item
        // has options.
        startPositionMs = -9223372036854775807L;
        styleBuilder = new LongRange();
        subtitleBuilder = new MediaSourceSpec();
        clippingBuilder = new ValueRange();
        liveConfig = ExtrasKey.empty;
        drmConfig = ImmutableList.of();
    }

    public MediaItemBuilder(ResourceKey mediaItem) {
        this();
        // Gets a new LongRange and ValueRange built from the item's values, rather than the item's
        // own objects.
        styleBuilder = new LongRange(mediaItem.range);
        mediaId = mediaItem.name;
        adsConfig = mediaItem.source;
        clippingBuilder = new ValueRange(mediaItem.kind);
        liveConfig = mediaItem.metadata;
        SourceEntry localConfiguration = mediaItem.options;
        // Without options, uri stays null, so build gives the copy no SourceEntry either.
        if (localConfiguration != null) {
            tag = localConfiguration.tag;
            customCacheKey = localConfiguration.name;
            uri = localConfiguration.uri;
            // These are plain reference assignments, so the builder and the source item share the
            // same list and payload objects.
            subtitles = localConfiguration.headers;
            drmConfig = localConfiguration.extras;
            payload = localConfiguration.payload;
            DrmRequestKey drmConfiguration = localConfiguration.cachePolicy;
            // A null cachePolicy gets a fresh MediaSourceSpec instead of one built from the key.
            subtitleBuilder =
                    drmConfiguration != null
                            ? new MediaSourceSpec(drmConfiguration)
                            : new MediaSourceSpec();
            startPositionMs = localConfiguration.timeoutMillis;
        }
    }

    /** Returns a {@link ResourceKey} instance with the current builder values. */
    public ResourceKey build() {
        Uri subtitleUri = subtitleBuilder.uri;
        // When uri is null, cache key, subtitles, tag, drmConfig, payload and start position are
        // all left out of the key. A DrmRequestKey is made only when subtitleBuilder.uuid is
        // non-null.
        SourceEntry localConfiguration =
                uri != null
                        ? new SourceEntry(
                                uri,
                                customCacheKey,
                                subtitleBuilder.uuid != null ? new DrmRequestKey(subtitleBuilder) : null,
                                subtitles,
                                tag,
                                drmConfig,
                                payload,
                                startPositionMs)
                        : null;

        Object name = ResourceKey.defaultKey;
        // A null mediaId becomes "" and a null adsConfig becomes ResourceSource2.DEFAULT, so
        // neither reaches the key as null. The five clipping values are read at this moment.
        return new ResourceKey(
                /* name= */ mediaId == null ? "" : mediaId,
                new LegacyRegistry(styleBuilder),
                /* options= */ localConfiguration,
                new Region3(
                        clippingBuilder.minTime,
                        clippingBuilder.maxTime,
                        clippingBuilder.durationTime,
                        clippingBuilder.minValue,
                        clippingBuilder.maxValue),
                /* source= */ adsConfig != null ? adsConfig : ResourceSource2.DEFAULT,
                /* metadata= */ liveConfig);
    }

}
