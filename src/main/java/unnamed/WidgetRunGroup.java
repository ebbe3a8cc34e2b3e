/*
 * Counts constructions in the static a and keeps the passed b plus a list c. Methods a and b are
 * mirror-image recursions over akw nodes. Each walks the node's j list, follows entries that are
 * akw and whose d differs from the node's d, adds each target's e to the offset, and folds the
 * results with min or max. When the node is its d's j (min walk) or i (max walk), the walk also
 * crosses to the other end by subtracting or adding d.a().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class WidgetRunGroup {
    public static int a;
    alh b = null;
    final ArrayList c = new ArrayList<>();

    public WidgetRunGroup(alh b) {
        // Incremented on every construction and never reset here.
        a++;
        this.b = b;
    }

    // Smallest offset reachable from the node through its dependents.
    public final long a(akw node, long offset) {
        alh run = node.d;
        // When the node's d is an alb, the offset is returned unchanged and the walk stops.
        if (!(run instanceof alb)) {
            List dependencies = node.j;
            int size = dependencies.size();
            long result = offset;
            for (int i = 0; i < size; i++) {
                aku dependency = (aku) dependencies.get(i);
                if (dependency instanceof akw) {
                    akw target = (akw) dependency;
                    if (target.d != run) {
                        result = Math.min(result, a(target, target.e + offset));
                    }
                }
            }
            // Example: offset 100, run.a() 40 and start.e 5 give a startOffset of 60, so the
            // result is the minimum of the dependents' result, the walk from start at 60, and 55.
            if (node == run.j) {
                long length = run.a();
                akw start = run.i;
                long startOffset = offset - length;
                offset = Math.min(Math.min(result, a(start, startOffset)), startOffset - start.e);
            } else {
                offset = result;
            }
        }
        return offset;
    }

    // Largest offset reachable from the node through its dependents.
    public final long b(akw node, long offset) {
        alh run = node.d;
        if (!(run instanceof alb)) {
            List dependencies = node.j;
            int size = dependencies.size();
            long result = offset;
            for (int i = 0; i < size; i++) {
                aku dependency = (aku) dependencies.get(i);
                if (dependency instanceof akw) {
                    akw target = (akw) dependency;
                    if (target.d != run) {
                        result = Math.max(result, b(target, target.e + offset));
                    }
                }
            }
            // Mirror of the min case: offset 100, run.a() 40 and end.e 5 give an endOffset of 140
            // and a candidate of 135.
            if (node == run.i) {
                long length = run.a();
                akw end = run.j;
                long endOffset = offset + length;
                offset = Math.max(Math.max(result, b(end, endOffset)), endOffset - end.e);
            } else {
                offset = result;
            }
        }
        return offset;
    }
}
