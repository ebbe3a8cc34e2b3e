/*
 * Consumer that passes each accepted EventBatch, together with the accountsByName map of the
 * response captured at construction, to the owning AccountListView's addAccountSection; any other
 * input type fails the cast.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SectionAppender implements Consumer {
    public final AccountListView owner;
    public final AccountResponse settings;

    public SectionAppender(AccountListView accountListView, AccountResponse accountResponse) {
        this.owner = accountListView;
        this.settings = accountResponse;
    }

    @Override
    public final void accept(Object obj) {
        this.owner.addAccountSection((EventBatch) obj, this.settings.accountsByName);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
