/*
 * Bound to one PlayerInfoBuilder: each accept casts its argument to InfoFEnum before touching the
 * builder, so a wrong type throws ClassCastException and leaves it unchanged, and a later call
 * overwrites an earlier category. andThen uses the desugared default, running this consumer before
 * the one passed in.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Writes the InfoFEnum's number into the player info category and sets bit 16 to mark the field present.
 */
public final class ResultFieldConsumer implements Consumer {
    public final PlayerInfoBuilder builder;

    public ResultFieldConsumer(PlayerInfoBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        PlayerInfoBuilder resultBuilder = this.builder;
        InfoFEnum enumType = (InfoFEnum) obj;
        resultBuilder.copyOnWrite();
        PlayerInfo impl = (PlayerInfo) resultBuilder.instance;
        PlayerInfo defaultInstance = PlayerInfo.defaultInstance;
        impl.category = enumType.number;
        impl.bitField0 |= 16;
    }
}
