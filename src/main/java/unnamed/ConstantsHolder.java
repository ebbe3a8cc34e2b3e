/*
 * Holds one shared MessageWrapper, created when the class initializes.
 */
package unnamed;

public final class ConstantsHolder {
    public static final MessageWrapper instance = new MessageWrapper();
}
