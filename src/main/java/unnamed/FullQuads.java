/*
 * Holds an eight-float quad spanning -1 to 1 on both axes and a texture quad covering the whole 0
 * to 1 range, with corners in matching order.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class FullQuads {
    public static final ImmutableList fullVertices;
    public static final ImmutableList fullTexCoords;

    static {
        Float llx = -1.0F;
        Float lly = 1.0F;
        ImmutableList vertices = ImmutableList.of(llx, llx, 1.0F, llx, llx, lly, 1.0F, lly);
        Float blx = 0.0F;
        fullVertices = vertices;
        fullTexCoords = ImmutableList.of(blx, blx, 1.0F, blx, blx, 1.0F, 1.0F, 1.0F);
    }
}
