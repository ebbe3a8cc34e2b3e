package unnamed;

/**
 * Reads the viewability type number of an ad's engagement ping group (PingGroup.viewabilityType)
 * for VideoAdTrackingModel, which stores a result of 0 as 1. The proto enum's values appear
 * nowhere in the tree, so every non-negative number is taken as a value of its own; a negative one
 * gives 0, the unknown value.
 */
public final class ViewabilityTypeUtil {
    private ViewabilityTypeUtil() {
    }

    public static int fromNumber(int number) {
        return number < 0 ? 0 : number;
    }
}
