/*
 * Hands out a new ButtonRowConverter on every get() call and keeps no state of its own.
 */
package unnamed;

public final class ButtonRowConverterProvider implements Provider2 {

    @Override
    public final Object get() {
        ButtonRowConverter converter = new ButtonRowConverter();
        return converter;
    }
}
