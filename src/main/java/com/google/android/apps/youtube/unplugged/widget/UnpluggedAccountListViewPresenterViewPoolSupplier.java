/*
 * Supplies a presenter view pool for account lists. createPool builds a pool that maps each
 * account model class to its presenter factory, and get returns that pool. The constructor only
 * stores the shared collaborators, which are handed to the factories when the pool is built.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;

import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;

import unnamed.AccountSectionPresenterFactory;
import unnamed.AccountItemPresenterFactory;
import unnamed.AccountHeaderPresenterFactory;
import unnamed.AccountListHeaderPresenterFactory;
import unnamed.AccountListHeaderModel;
import unnamed.AccountFooterPresenterFactory;
import unnamed.AccountFooterModel;
import unnamed.AccountItemDelegate;
import unnamed.AccountSectionDelegate;
import unnamed.AccountFooterDelegate;
import unnamed.ImageLoader;
import unnamed.AccountItemModel;
import unnamed.AccountSectionModel;
import unnamed.AccountListModel;
import unnamed.ItemClickHandler;
import unnamed.AccountHeaderModel;
import unnamed.TaskExecutor;
import unnamed.DefaultPresenterViewPool;
import unnamed.PresenterViewPool;

public class UnpluggedAccountListViewPresenterViewPoolSupplier implements InnerTubePresenterViewPoolSupplier {
    private final Context context;
    private final AccountItemDelegate itemDelegate;
    private final AccountSectionDelegate sectionDelegate;
    private final AccountFooterDelegate footerDelegate;
    private final TaskExecutor executor;
    private final ImageLoader imageLoader;
    private final ItemClickHandler itemClickHandler;
    /**
     * Null until createPool succeeds, so get returns null before then.
     */
    private PresenterViewPool presenterViewPool;

    public UnpluggedAccountListViewPresenterViewPoolSupplier(Context context, ImageLoader imageLoader, ItemClickHandler itemClickHandler, TaskExecutor executor, AccountItemDelegate itemDelegate, AccountSectionDelegate sectionDelegate, AccountFooterDelegate footerDelegate) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.executor = executor;
        this.itemClickHandler = itemClickHandler;
        this.itemDelegate = itemDelegate;
        this.sectionDelegate = sectionDelegate;
        this.footerDelegate = footerDelegate;
    }

    @Override
    public final void createPool(Class cls) {
        // AccountListModel is the only class accepted; any other class throws
        // IllegalArgumentException and leaves the existing pool untouched.
        if (cls == AccountListModel.class) {
            // Each accepted call builds a fresh pool that replaces the previous one.
            this.presenterViewPool = new DefaultPresenterViewPool();
            this.presenterViewPool.register(AccountListHeaderModel.class, new AccountListHeaderPresenterFactory(this.context));
            // Only the header and item factories get the click handler; the item factory also gets
            // the executor and the item delegate.
            this.presenterViewPool.register(AccountHeaderModel.class, new AccountHeaderPresenterFactory(this.context, R.layout.account_header, this.itemClickHandler));
            this.presenterViewPool.register(AccountItemModel.class, new AccountItemPresenterFactory(this.context, this.executor, this.itemClickHandler, this.itemDelegate));
            this.presenterViewPool.register(AccountSectionModel.class, new AccountSectionPresenterFactory(this.context, this.imageLoader, this.sectionDelegate));
            this.presenterViewPool.register(AccountFooterModel.class, new AccountFooterPresenterFactory(this.context, this.footerDelegate));
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object get() {
        return this.presenterViewPool;
    }
}
