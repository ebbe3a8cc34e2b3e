/*
 * Exposes a single MessageWrapperPb, created when this class initializes, as a static constant.
 */
package unnamed;

public final class ConstantsHolderPa {
    public static final MessageWrapperPb instance = new MessageWrapperPb();
}
