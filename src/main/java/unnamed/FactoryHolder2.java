/*
 * One shared ComponentHolderProvider, created when this class is first initialized.
 */
package unnamed;

public final class FactoryHolder2 {
    public static final ComponentHolderProvider factory = new ComponentHolderProvider();
}
