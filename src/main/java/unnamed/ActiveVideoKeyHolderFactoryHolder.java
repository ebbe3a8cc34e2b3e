/*
 * Shares one ActiveVideoKeyHolderFactory instance among all callers.
 */
package unnamed;

public final class ActiveVideoKeyHolderFactoryHolder {
    public static final ActiveVideoKeyHolderFactory INSTANCE = new ActiveVideoKeyHolderFactory();
}
