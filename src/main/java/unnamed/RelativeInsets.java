package unnamed;

/**
 * Left and right are resolved from start and end using isRtl at the time setRelative runs;
 * changing isRtl later does not remap them.
 */
public final class RelativeInsets {
    public int left = 0;
    public int right = 0;
    /**
     * Integer.MIN_VALUE marks an unset start or end.
     */
    public int start = Integer.MIN_VALUE;
    public int end = Integer.MIN_VALUE;
    public int top = 0;
    public int bottom = 0;
    public boolean isRtl = false;
    public boolean hasRelativeValues = false;

    public final void setRelative(int start, int end) {
        this.start = start;
        this.end = end;
        this.hasRelativeValues = true;
        boolean z = this.isRtl;
        boolean z3 = end == Integer.MIN_VALUE;
        boolean z4 = start == Integer.MIN_VALUE;
        // In RTL the end value goes to the left side and the start value to the right side.
        int i = z ? end : start;
        boolean z2 = z ? z3 : z4;
        if (z) {
            z3 = z4;
        }
        if (!z) {
            start = end;
        }
        // An unset side leaves its current left or right value, e.g. LTR setRelative(4, MIN_VALUE)
        // gives left 4 and keeps right.
        if (!z2) {
            this.left = i;
        }
        if (!z3) {
            this.right = start;
        }
    }
}
