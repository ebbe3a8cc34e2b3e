/*
 * Keeps one shared ButtonRowConverterProvider, created when the class is initialized.
 */
package unnamed;

public final class ButtonRowConverterHolder {
    public static final ButtonRowConverterProvider factory = new ButtonRowConverterProvider();
}
