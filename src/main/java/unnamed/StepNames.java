package unnamed;

/**
 * Static state of the step-naming classes. TagAssigningListener reads initToken only to make sure
 * this class is initialized; its value appears nowhere in the tree, so it holds the int default.
 */
public final class StepNames {
    public static int initToken;

    private StepNames() {
    }
}
