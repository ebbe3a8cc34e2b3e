package unnamed;

/**
 * Numbers of the type enum held in ResourceRef: 0 UNKNOWN, 1 PLAYER, 2 TEAM, 3 PLAY_TYPE.
 */
public final class ResourceRefType {
    private ResourceRefType() {
    }

    /**
     * Returns value plus one for 0..3. Any other number gives 0, so 0 never stands for a known value.
     */
    public static int forNumber(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }
}
