/*
 * Contract for producing RenderMetadata for a playback position and screen size. Implementations
 * also receive format lists with a primary size and a secondary format, and have a release step.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.List;

interface SegmentMetadataFactory {
    RenderMetadata createMetadata(long playbackPositionMs, int screenWidth, int screenHeight);

    void release();

    void updateFormats(List formatStreams, int primaryWidth, int primaryHeight,
                       FormatStreamModel secondaryFormat);
}
