package unnamed;

public interface StartupConstants {
    /**
     * Not a constant expression, so reading VALUE initializes this interface, INITIALIZED
     * included.
     */
    int VALUE = initValue();

    static int initValue() {
        return 0;
    }

    boolean INITIALIZED = initialize();

    static boolean initialize() {
        // Reading the field makes sure BaseStartupConstants is initialized.
        int baseValue = BaseStartupConstants.VALUE;
        return true;
    }
}
