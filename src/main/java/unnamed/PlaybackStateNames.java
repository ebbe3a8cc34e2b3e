/*
 * Maps integer playback-state codes to display names and to a coarser category code; both methods
 * switch on the same codes, and code 1 has no case in either.
 */
package unnamed;

public final class PlaybackStateNames {
    public static String getStateName(int i) {
        switch (i) {
            case 0:
                return "NONE";
            case 2:
                return "PLAYING";
            case 3:
                return "PAUSED";
            case 4:
                return "STOPPED";
            case 5:
                return "BUFFERING";
            case 6:
                return "PAUSED_BUFFERING";
            case 7:
                return "ENDED";
            case 8:
                return "ERROR";
            case 9:
                return "SEEKING";
            case 10:
                return "PAUSED_SEEKING";
            case 11:
                return "RENDERED_FRAME";
            default:
                // Codes without a case, such as 1, go through StringConcat with the prefix
                // "UNKNOWN(".
                return StringConcat.concatIntAndChar((byte) 41, i, "UNKNOWN(");
        }
    }

    /**
     * Seeking codes 9 and 10 share category 6, STOPPED (4) maps to 10, and 0, 11 and any unlisted
     * code fall to 1; category 9 is never returned.
     */
    public static int toStateCategory(int i) {
        switch (i) {
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 10;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
            case 10:
                return 6;
            default:
                return 1;
        }
    }
}
