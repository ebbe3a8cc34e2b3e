/*
 * Function that, given an AccountProto, records the fixed stateCode on an AccountStore and returns
 * the same proto, which makes it a side-effect step in a mapping chain.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class IntSetterFunction implements Function {
    public final int stateCode;
    public final AccountStore store;

    public IntSetterFunction(AccountStore accountStore, int i) {
        this.store = accountStore;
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
        AccountStore accountStore = this.store;
        int i = this.stateCode;
        AccountProto accountProto = (AccountProto) obj;
        // The store is updated before the proto is passed on, and the cast above rejects other
        // input types.
        accountStore.setStateCode(i);
        return accountProto;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
