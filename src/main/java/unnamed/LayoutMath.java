/*
 * Turns a layout mode and two video regions into an output size and a quad mesh for the render
 * program. computeWidth and computeHeight pick the output size. buildRenderConfig builds position
 * and texture lists with buildRegionQuad and buildCropQuad and packs them through a
 * ShaderInputValueBuilder. Each of these quads is eight floats listing the corners top-left,
 * top-right, bottom-right, bottom-left, and VideoLayout.cornerOrder reorders them as they are
 * copied into the mesh. Modes are matched by ordinal, so the declaration order of LayoutMode
 * decides which branch runs.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class LayoutMath {
    /**
     * Builds a position quad from top down to -1 that is narrowed equally on both sides, so its
     * width relative to the full -1..1 span equals primaryRegion.e / secondaryRegion.e. For e
     * values 1440 and 1920 the inset is 480 / 1920 = 0.25, giving x from -0.75 to 0.75.
     */
    public static final ImmutableList buildCropQuad(StitchedSegmentsMetadataOuterClass$VideoRegion primaryRegion, StitchedSegmentsMetadataOuterClass$VideoRegion secondaryRegion, float top) {
        // A non-positive secondary e would be a zero or negative divisor below, and a primary e
        // above it would make the inset negative and push the quad past the -1..1 span.
        if (secondaryRegion.e <= 0 || secondaryRegion.e < primaryRegion.e) {
            throw new IllegalArgumentException();
        }

        float inset = (float) (secondaryRegion.e - primaryRegion.e) / secondaryRegion.e;
        Float left = inset + -1.0F;
        Float topY = top;
        Float right = 1.0F - inset;
        Float bottom = -1.0F;
        return ImmutableList.of(left, topY, right, topY, right, bottom, left, bottom);
    }

    /**
     * Maps a pixel rectangle inside a frame to texture coordinates in 0..1, with the row y +
     * regionHeight on the top corners. For x 0, y 540 and size 960 by 540 in a 1920 by 1080 frame,
     * the quad is left 0, top 1.0, right 0.5, bottom 0.5. Non-positive frame sizes throw because
     * they are the divisors.
     */
    public static final ImmutableList buildRegionQuad(int x, int y, int regionWidth, int regionHeight, int frameWidth, int frameHeight) {
        if (frameWidth > 0 && frameHeight > 0) {
            float scaleX = frameWidth;
            float scaleY = frameHeight;
            Float left = x / scaleX;
            Float top = (y + regionHeight) / scaleY;
            Float right = (x + regionWidth) / scaleX;
            Float bottom = y / scaleY;
            return ImmutableList.of(left, top, right, top, right, bottom, left, bottom);
        }

        throw new IllegalArgumentException();
    }

    /**
     * Ordinal 1 stacks both regions, so their f values are summed. Ordinal 2 uses the primary f
     * alone, and ordinal 0 or any other keeps fallbackHeight.
     */
    public static final int computeHeight(int fallbackHeight, LayoutMode layoutMode, StitchedSegmentsMetadataOuterClass$VideoRegion primaryRegion, StitchedSegmentsMetadataOuterClass$VideoRegion secondaryRegion) {
        switch (layoutMode.ordinal()) {
            case 0: {
                break;
            }
            case 1: {
                return secondaryRegion.f + primaryRegion.f;
            }
            case 2: {
                return primaryRegion.f;
            }
        }
        return fallbackHeight;
    }

    /**
     * Ordinal 1 splits the screen into a top band showing the secondary region and a bottom band
     * showing the primary region. Ordinal 2 shows only the primary region. Any other ordinal draws
     * the whole frame with the PASSTHROUGH program. Here width and height are the source frame
     * size used to normalize region rectangles, not the output size.
     */
    public static final MediaBuffer buildRenderConfig(int width, int height, LayoutMode layoutMode, StitchedSegmentsMetadataOuterClass$VideoRegion primaryRegion, StitchedSegmentsMetadataOuterClass$VideoRegion secondaryRegion) {
        switch (layoutMode.ordinal()) {
            case 1: {
                int secondaryHeight = secondaryRegion.f;
                int primaryHeight = primaryRegion.f;
                int totalHeight = secondaryHeight + primaryHeight;
                // split is the y where the bands meet, so each band's share of the 2-unit height
                // matches its share of the summed f values. With primary f 720 and secondary f
                // 360, split = 360 / 1080 ≈ 0.333, so the top band covers one third and the bottom
                // band two thirds. A zero total puts the split at the middle instead of dividing
                // by zero.
                float split = totalHeight > 0 ? (float) (primaryHeight - secondaryHeight) / totalHeight : 0.0F;
                ImmutableList secondaryQuad = LayoutMath.buildRegionQuad(secondaryRegion.c, secondaryRegion.d, secondaryRegion.e, secondaryHeight, width, height);
                ImmutableList primaryQuad = LayoutMath.buildRegionQuad(primaryRegion.c, primaryRegion.d, primaryRegion.e, primaryRegion.f, width, height);
                Float minusOne = -1.0F;
                Float one = 1.0F;
                Float splitY = split;
                ImmutableList topQuad = ImmutableList.of(minusOne, one, one, one, one, splitY, minusOne, splitY);
                // A primary region narrower than 1.77 is drawn centered and narrowed by
                // buildCropQuad from split downward. Otherwise the bottom band spans the full
                // width.
                ImmutableList bottomQuad = hasNarrowAspect(primaryRegion)
                        ? LayoutMath.buildCropQuad(primaryRegion, secondaryRegion, split)
                        : ImmutableList.of(minusOne, splitY, one, splitY, one, minusOne, minusOne, minusOne);
                List vertices = new ArrayList();
                List texCoords = new ArrayList();
                // Each corner is two floats, so corner k starts at float 2k. cornerOrder turns the
                // top-left, top-right, bottom-right, bottom-left lists into the order bottom-left,
                // bottom-right, top-left, top-right.
                int[] cornerOrder = VideoLayout.cornerOrder;
                for (int corner = 0; corner < 4; corner++) {
                    int index = cornerOrder[corner] << 1;
                    vertices.add(topQuad.get(index));
                    vertices.add(topQuad.get(index + 1));
                    texCoords.add(secondaryQuad.get(index));
                    texCoords.add(secondaryQuad.get(index + 1));
                }

                // Repeat the last corner of the top quad and the first corner of the bottom quad to join both strips.
                int lastIndex = cornerOrder[3] << 1;
                // The two repeated vertices form zero-area triangles, so the strip passes from the
                // top band to the bottom band without drawing between them. The mesh totals 4 + 2
                // + 4 = 10 vertices.
                int firstIndex = cornerOrder[0] << 1;
                vertices.add(topQuad.get(lastIndex));
                vertices.add(topQuad.get(lastIndex + 1));
                vertices.add(bottomQuad.get(firstIndex));
                vertices.add(bottomQuad.get(firstIndex + 1));
                // Texture coordinates repeat the same corners so both lists keep one pair per
                // vertex.
                texCoords.add(secondaryQuad.get(lastIndex));
                texCoords.add(secondaryQuad.get(lastIndex + 1));
                texCoords.add(primaryQuad.get(firstIndex));
                texCoords.add(primaryQuad.get(firstIndex + 1));

                for (int corner = 0; corner < 4; corner++) {
                    int index = cornerOrder[corner] << 1;
                    vertices.add(bottomQuad.get(index));
                    vertices.add(bottomQuad.get(index + 1));
                    texCoords.add(primaryQuad.get(index));
                    texCoords.add(primaryQuad.get(index + 1));
                }

                // vertexDim and textureDim of 2 match the two floats stored per corner.
                ShaderInputValueBuilder builder = new ShaderInputValueBuilder();
                builder.vertexCoords = ImmutableList.copyOf(vertices);
                builder.textureCoords = ImmutableList.copyOf(texCoords);
                builder.vertexDim = 2;
                builder.textureDim = 2;
                builder.drawMode = 5;
                builder.initBits = 7;
                builder.mediaGlProgramType = UpscaleMode.RECOMPOSITION;
                return builder.build();
            }
            case 2: {
                // The texture samples only the primary region's rectangle of the frame. The
                // position quad is the full screen, or for a narrow region a centered crop quad
                // from 1.0 down to -1.
                ImmutableList regionQuad = LayoutMath.buildRegionQuad(primaryRegion.c, primaryRegion.d, primaryRegion.e, primaryRegion.f, width, height);
                List positions;
                if (hasNarrowAspect(primaryRegion)) {
                    positions = LayoutMath.buildCropQuad(primaryRegion, secondaryRegion, 1.0F);
                } else {
                    positions = ImmutableList.copyOf(VideoLayout.vertexCoords);
                }
                List vertices = new ArrayList();
                List texCoords = new ArrayList();
                int[] cornerOrder = VideoLayout.cornerOrder;
                for (int corner = 0; corner < 4; corner++) {
                    int index = cornerOrder[corner] << 1;
                    vertices.add(positions.get(index));
                    vertices.add(positions.get(index + 1));
                    texCoords.add(regionQuad.get(index));
                    texCoords.add(regionQuad.get(index + 1));
                }

                ShaderInputValueBuilder builder = new ShaderInputValueBuilder();
                builder.vertexCoords = ImmutableList.copyOf(vertices);
                builder.textureCoords = ImmutableList.copyOf(texCoords);
                builder.vertexDim = 2;
                builder.textureDim = 2;
                builder.drawMode = 5;
                builder.initBits = 7;
                builder.mediaGlProgramType = UpscaleMode.RECOMPOSITION;
                return builder.build();
            }
            default: {
                // Passthrough pairs the full -1..1 quad with the full 0..1 texture, so the frame
                // is shown without change.
                List vertices = new ArrayList();
                List texCoords = new ArrayList();
                int[] cornerOrder = VideoLayout.cornerOrder;
                for (int corner = 0; corner < 4; corner++) {
                    int index = cornerOrder[corner] << 1;
                    vertices.add(VideoLayout.vertexCoords.get(index));
                    vertices.add(VideoLayout.vertexCoords.get(index + 1));
                    texCoords.add(VideoLayout.textureCoords.get(index));
                    texCoords.add(VideoLayout.textureCoords.get(index + 1));
                }

                ShaderInputValueBuilder builder = new ShaderInputValueBuilder();
                builder.vertexCoords = ImmutableList.copyOf(vertices);
                builder.textureCoords = ImmutableList.copyOf(texCoords);
                builder.vertexDim = 2;
                builder.textureDim = 2;
                builder.drawMode = 5;
                builder.initBits = 7;
                builder.mediaGlProgramType = UpscaleMode.PASSTHROUGH;
                return builder.build();
            }
        }
    }

    /**
     * Ordinal 1 uses the secondary e. Ordinal 2 uses the secondary e when the primary region is
     * narrow, matching the width buildRenderConfig narrows it within, and the primary e otherwise.
     * Ordinal 0 or any other keeps fallbackWidth.
     */
    public static final int computeWidth(int fallbackWidth, LayoutMode layoutMode, StitchedSegmentsMetadataOuterClass$VideoRegion primaryRegion, StitchedSegmentsMetadataOuterClass$VideoRegion secondaryRegion) {
        switch (layoutMode.ordinal()) {
            case 0: {
                break;
            }
            case 1: {
                return secondaryRegion.e;
            }
            case 2: {
                if (hasNarrowAspect(primaryRegion)) {
                    return secondaryRegion.e;
                }

                return primaryRegion.e;
            }
        }
        return fallbackWidth;
    }

    // True when the region's aspect ratio, truncated to two decimals, is below 1.77.
    private static final boolean hasNarrowAspect(StitchedSegmentsMetadataOuterClass$VideoRegion region) {
        int regionHeight = region.f;
        // For e 1920 and f 1080 the ratio 1.7777 truncates to 1.77, which is not below 1.77, so
        // the region counts as wide. For 1440 by 1080 it truncates to 1.33, so the region is
        // narrow. A non-positive f returns false before the division.
        return regionHeight > 0 && (float) (Math.floor((float) region.e / regionHeight * 100.0) / 100.0) < 1.77F;
    }
}
