/*
 * Pins a child's edges to fixed values on each axis where the parent's ar entry is not 2 and the
 * child's is 4. It then records the child's origin and size on that axis, raising the size to a
 * minimum when it comes out smaller.
 */
package unnamed;

public final class ChildLayoutHelper {
    static final boolean[] flags = new boolean[3];

    static void layoutChildren(aki layout, ajw system, akh child) {
        int x1 = 0;
        int y1 = 0;
        // q and r stay -1 for an axis that is not pinned; 2 marks an axis that was pinned below.
        child.q = -1;
        child.r = -1;
        if (layout.ar[0] != 2 && child.ar[0] == 4) {
            int left = child.K.f;
            // The far edge is taken from the parent's W, or from 0 when the parent's ai is 8. For
            // example, W 300 with K.f 10 and M.f 20 gives left 10, right 280 and width 270, which
            // is replaced by ad if ad is larger.
            int right = (layout.ai == 8 ? 0 : layout.W) - child.M.f;
            child.K.h = system.b(child.K);
            child.M.h = system.b(child.M);
            system.e(child.K.h, left);
            system.e(child.M.h, right);
            child.q = 2;
            child.aa = left;
            x1 = right - left;

            child.W = x1;
            if (x1 < child.ad) {
                child.W = child.ad;
            }
        }
        if (layout.ar[1] != 2 && child.ar[1] == 4) {
            int top = child.L.f;
            int bottom = (layout.ai == 8 ? 0 : layout.X) - child.N.f;
            child.L.h = system.b(child.L);
            child.N.h = system.b(child.N);
            system.e(child.L.h, top);
            system.e(child.N.h, bottom);
            // Only the vertical branch pins O as well, at top plus ac, and only when ac is
            // positive or the child's ai is 8.
            if (child.ac > 0 || child.ai == 8) {
                child.O.h = system.b(child.O);
                system.e(child.O.h, top + child.ac);
            }
            child.r = 2;
            child.ab = top;
            y1 = bottom - top;
            child.X = y1;
            if (y1 < child.ae) {
                child.X = child.ae;
            }
        }
    }
}
