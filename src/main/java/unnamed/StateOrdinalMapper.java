/*
 * Maps a PlayerMode ordinal to an AutonavOverlayView display style. Ordinals 1 and 2 give 2, 3
 * gives 1, 4 gives 0, and 5 gives 3; any other ordinal gives Integer.MIN_VALUE, which
 * ValidStateFilter removes.
 */
package unnamed;

public final class StateOrdinalMapper implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        int i;
        switch (((PlayerMode) obj).ordinal()) {
            case 1:
            case 2:
                i = 2;
                break;
            case 3:
                i = 1;
                break;
            case 4:
                i = 0;
                break;
            case 5:
                i = 3;
                break;
            default:
                i = Integer.MIN_VALUE;
                break;
        }
        return i;
    }
}
