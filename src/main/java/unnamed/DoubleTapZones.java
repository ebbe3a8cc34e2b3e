package unnamed;

/** The zone of a tap on the player: 1 the right third, 2 the left third, 0 the middle (none). */
public final class DoubleTapZones {
    private DoubleTapZones() {
    }

    public static int zoneFor(int x, int width) {
        if (width <= 0) {
            return 0;
        }
        if (x >= width * 2 / 3) {
            return 1;
        }
        if (x <= width / 3) {
            return 2;
        }
        return 0;
    }
}
