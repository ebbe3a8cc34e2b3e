/*
 * Adapts a CommandPresenter to java.util.function.Consumer, presenting each accepted object as a
 * Command.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PresenterConsumer implements Consumer {
    public final CommandPresenter presenter;

    public PresenterConsumer(CommandPresenter commandPresenter) {
        this.presenter = commandPresenter;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // An argument that is not a Command throws ClassCastException.
        this.presenter.present((Command) obj);
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // Uses the library's default andThen: this consumer runs first, then the given one.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
