package unnamed;

/**
 * The error source cases of an ErrorAttribution, as ints: 1 COMMAND_EXTENSION_ID, 2
 * TYPE_EXTENSION_ID, 3 PROPERTY_EXTENSION_ID, 4 MODEL_EXTENSION_ID, 5 ERRORSOURCE_NOT_SET. 0 never
 * stands for a known case.
 */
public final class ErrorSourceCase {
    /**
     * Maps the attribution's raw errorSourceCase to its case: 1 to 4 map to themselves and 0 (no
     * source set) maps to 5. Any other value gives 0.
     */
    public static int forNumber(int value) {
        switch (value) {
            case 0:
                return 5;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                return 0;
        }
    }
}
