/*
 * Handles a tap on one account row. It logs the click through the shared ParticleEventLogger's
 * VisualElements, asks the ClickEventHandler behind the config delegate to select the row's
 * account, and then posts a list refresh.
 */
package unnamed;

import android.view.View;

/** Logs a click on an account particle and selects its account. */
public final class AccountClickListener2 implements View.OnClickListener {

  public final ParticleEventLogger handler;

  public final Object account;

  public AccountClickListener2(ParticleEventLogger handler, Object account) {
    this.handler = handler;
    this.account = account;
  }

  @Override
  public final void onClick(View view) {
    ParticleEventLogger clickHandler = handler;
    final Object clickedAccount = account;

    // selectionSource must be an AccountSelectionModel, or this cast throws ClassCastException.
    AccountSelectionModel accountSelectionModel = (AccountSelectionModel) clickHandler.selectionSource;
    AccountItem l = accountSelectionModel.selectedAccount;
    ClickTracker2 clickTracker2 = new ClickTracker2();
    clickHandler.visualElements.log(clickTracker2, view);

    // The config provider must be a DelegatingParticleConfig whose delegate is a
    // ClickEventHandler; any other type throws ClassCastException.
    ClickEventHandler configProvider = (ClickEventHandler)
            ((DelegatingParticleConfig) clickHandler.configProvider).delegate;
    configProvider.selectionController.getSelectionModel().selectAccount(clickedAccount);
    AccountListView listView = configProvider.listView;
    // View.post queues the runnable on the list view's thread, so the refresh runs after this
    // click handler returns.
    listView.post(new ListViewUpdateRunnable(listView));
    AccountItem newSelection = accountSelectionModel.selectedAccount;
  }
}
