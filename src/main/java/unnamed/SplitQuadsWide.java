/*
 * Holds two half-screen quads as explicit triangles, 24 floats for 12 vertices, with the top half
 * from y 1 to 0 and the bottom half from 0 to -1. The top half samples texture x 0 to 0.5 and y
 * 0.24 to 0.76. The bottom half samples x 0.54 to 1 and y 0.26 to 0.74, with the larger y at each
 * half's upper edge.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class SplitQuadsWide {
    public static final ImmutableList splitVertices;
    public static final ImmutableList splitTexCoords;

    static {
        Float llx = -1.0F;
        Float lly = 1.0F;
        Float blx = 0.0F;
        ImmutableList vertices = ImmutableList.of(llx, lly, 1.0F, 1.0F, llx, blx, 1.0F, 1.0F, llx, blx, 1.0F, blx,
                new Float[] {llx, blx, 1.0F, blx, llx, llx, 1.0F, blx, llx, llx, 1.0F, llx});
        Float mu = 0.76F;
        Float ml = 0.24f;
        Float txB = 0.54f;
        Float txE = 0.74f;
        Float tyE = 0.26f;
        splitVertices = vertices;
        splitTexCoords = ImmutableList.of(blx, mu, 0.5F, mu, blx, ml, 0.5F, mu, blx, ml, 0.5F, ml,
                new Float[] {txB, txE, 1.0F, txE, txB, tyE, 1.0F, txE, txB, tyE, 1.0F, tyE});
    }
}
