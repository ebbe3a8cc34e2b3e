package unnamed;

/**
 * Session type codes of the MDX screens, stored as the code minus one (MdxScreen.toBundle). Only
 * codes 1..6 (stored 0..5) appear in the tree.
 */
public final class SessionTypeCodes {
    /**
     * Returns value plus one for 0..5, so 5 gives 6. Any other value gives 0, so 0 never stands
     * for a known code.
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
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                return 0;
        }
    }

    private SessionTypeCodes() {
    }
}
