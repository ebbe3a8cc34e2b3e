/*
 * Holds two half-screen quads as explicit triangles, 24 floats for 12 vertices, with the top half
 * from y 1 to 0 and the bottom half from 0 to -1. The matching texture list samples x 0 to 0.48
 * for the top half and x 0.52 to 1 for the bottom half. Both halves sample y from 0.25 to 0.75,
 * with 0.75 at each half's upper edge.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class SplitQuadsNarrow {
    public static final ImmutableList splitVertices;
    public static final ImmutableList splitTexCoords;

    static {
        Float llx = -1.0F;
        Float lly = 1.0F;
        Float blx = 0.0F;
        ImmutableList vertices = ImmutableList.of(llx, lly, 1.0F, 1.0F, llx, blx, 1.0F, 1.0F, llx, blx, 1.0F, blx,
                new Float[] {llx, blx, 1.0F, blx, llx, llx, 1.0F, blx, llx, llx, 1.0F, llx});
        Float mu = 0.75F;
        Float ml = 0.25f;
        Float txB = 0.52f;
        Float txE = 0.48f;
        splitVertices = vertices;
        splitTexCoords = ImmutableList.of(blx, mu, txE, mu, blx, ml, txE, mu, blx, ml, txE, ml,
                new Float[] {txB, mu, 1.0F, mu, txB, ml, 1.0F, mu, txB, ml, 1.0F, ml});
    }
}
