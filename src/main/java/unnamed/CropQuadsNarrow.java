/*
 * Holds an eight-float quad spanning -1 to 1 on both axes and a matching texture rectangle cropped
 * to x from 0.52 to 1.0 and y from 0.25 to 0.75, with corners listed in the same order.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class CropQuadsNarrow {
    public static final ImmutableList fullVertices;
    public static final ImmutableList cropTexCoords;

    static {
        Float llx = -1.0F;
        Float lly = 1.0F;
        ImmutableList vertices = ImmutableList.of(llx, llx, 1.0F, llx, llx, lly, 1.0F, lly);
        Float txB = 0.52F;
        Float tyE = 0.25f;
        Float txE = 0.75f;
        fullVertices = vertices;
        cropTexCoords = ImmutableList.of(txB, tyE, 1.0F, tyE, txB, txE, 1.0F, txE);
    }
}
