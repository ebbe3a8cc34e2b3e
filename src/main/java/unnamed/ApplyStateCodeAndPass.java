/*
 * Function that, given an AccountProto, records the fixed stateCode on an IncognitoAccountStore
 * and returns the same proto, which makes it a side-effect step in a mapping chain.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ApplyStateCodeAndPass implements Function {
    public final int stateCode;
    public final IncognitoAccountStore store;

    public ApplyStateCodeAndPass(IncognitoAccountStore incognitoAccountStore, int i) {
        this.store = incognitoAccountStore;
        this.stateCode = i;
    }

    /**
     * andThen and compose use the desugaring library's default implementations.
     */
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        IncognitoAccountStore incognitoAccountStore = this.store;
        int i = this.stateCode;
        AccountProto accountProto = (AccountProto) obj;
        // The store is updated before the proto is passed on; input that is not an AccountProto
        // fails the cast first.
        incognitoAccountStore.setStateCode(i);
        return accountProto;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
