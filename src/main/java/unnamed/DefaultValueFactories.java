/*
 * Holds one shared DefaultValueProvider, created when the class is first initialized.
 */
package unnamed;

public final class DefaultValueFactories
{
    public static final DefaultValueProvider defaultValueProvider;
    
    static {
        defaultValueProvider = new DefaultValueProvider();
    }
}
