/*
 * A java.util.function.Function that encrypts its String input with the held StringCipher; andThen
 * and compose use the desugared default implementations, and non-String input fails the cast.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class EncryptFunction implements Function {
    public final StringCipher keyCipher;

    public EncryptFunction(StringCipher keyCipher) {
        this.keyCipher = keyCipher;
    }

    public final Function andThen(Function function) {
            return Function$_CC.$default$andThen(this, function);
        }

        public final Function compose(Function function) {
            return Function$_CC.$default$compose(this, function);
        }


        @Override
        public final Object apply(Object input) {
            return keyCipher.encrypt((String) input);
        }

}
