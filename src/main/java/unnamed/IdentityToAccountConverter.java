/*
 * Function that turns a non-null Identity into its proto through IdentityHelper.toProto; andThen
 * and compose use desugared defaults.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class IdentityToAccountConverter implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        Identity identity = (Identity) obj;
        // Throws on null.
        identity.getClass();
        // Because of the explicit check above, null input fails before toProto is reached.
        return IdentityHelper.toProto(identity);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
