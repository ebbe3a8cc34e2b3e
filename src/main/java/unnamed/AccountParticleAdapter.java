/*
 * RecyclerView adapter that shows one account particle row for each entry in items. While attached
 * it registers a RecyclerAccountListener on the AccountSelectionModel. Model changes set
 * pendingAccounts or selected and call refreshItems, which rebuilds items as the pending accounts
 * minus the selected one and dispatches a DiffUtil diff. Every row's click listener shares one
 * ParticleEventLogger. items, pendingAccounts and selected are changed only through refreshItems
 * and its callers, and refreshItems refuses to run off the main thread.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.libraries.onegoogle.account.particle.AccountParticle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** An adapter for displaying the user's accounts using particles. */
public final class AccountParticleAdapter extends RecyclerView.Adapter {

  /**
   * Source snapshot of the selected account, or null. refreshItems leaves it out of items, so the
   * list shows only the other accounts.
   */
  public Object selected;
  private final VisualElements visualElements;
  private final AdditionalAccountInfo accountInfo;
  private final ParticleEventLogger clickHandler;
  /**
   * Full account list last received from the model. It is null until onAttachedToRecyclerView, and
   * refreshItems would throw NullPointerException on it before then.
   */
  public ImmutableList pendingAccounts;
  private final AccountContext accountContext;
  public final Optional accountsObservable;
  /**
   * Rows currently shown, read by getItemCount and onBindViewHolder. Only refreshItems and
   * onDetachedFromRecyclerView change it.
   */
  public final List items = new ArrayList();
  private final AccountSelectionSource selectionSource;
  private final int padding;
  public final DiscModel particleHost;
  /**
   * A single listener instance, so the object added on attach is the same one removed on detach.
   */
  private final AccountSelectionListener2 listener = new RecyclerAccountListener(this);

  /**
   * adapterConfig must be an AdapterParams. displayMessage must be non-null, or requireNonNull
   * throws.
   */
  public AccountParticleAdapter(
      AccountParticleAdapterConfig adapterConfig,
      ParticleConfigProvider particleConfigProvider,
      VisualElementMessage displayMessage,
      VisualElements visualElements,
      int padding,
      AdditionalAccountInfo additionalAccountInfo) {
    AccountContext accountContext = ((AdapterParams) adapterConfig).accountContext;

    this.accountContext = accountContext;
    AdapterParams params = (AdapterParams) adapterConfig;
    this.particleHost = params.discModel;
    this.selectionSource = params.selectionSource;
    this.accountsObservable = params.accountsObservable;
    this.visualElements = visualElements;
    this.accountInfo = additionalAccountInfo;
    // One logger shared by all click listeners. The provider is wrapped in a
    // DelegatingParticleConfig, which AccountClickListener2 unwraps again.
    this.clickHandler = new ParticleEventLogger(selectionSource, Objects.requireNonNull(displayMessage), visualElements, new DelegatingParticleConfig(particleConfigProvider));
    this.padding = padding;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    DiscModel particle = particleHost;
    AccountContext accountContext = this.accountContext;
    Optional accountsObservable = this.accountsObservable;
    AdditionalAccountInfo additionalAccountInfo = accountInfo;
    int padding = this.padding;
    VisualElements visualElements = this.visualElements;

    AccountParticleViewHolder accountParticleViewHolder = new AccountParticleViewHolder(parent, particle, accountContext, accountsObservable, additionalAccountInfo, padding, visualElements);

    return accountParticleViewHolder;
  }

  /**
   * The listener is registered before the state is read, so changes made after the snapshot still
   * arrive. Then refreshItems diffs from the empty items: with accounts A, B, C and B selected,
   * items becomes [A, C] as two inserts.
   */
  @Override
  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    AccountSelectionListener2 listener = this.listener;
    AccountSelectionModel accountSelectionModel = (AccountSelectionModel) selectionSource;
    accountSelectionModel.listeners.add(listener);
    AccountItem selectedAccount = accountSelectionModel.selectedAccount;
    // Stores the unwrapped snapshot, because refreshItems removes it by equals from the snapshot
    // list that getAccounts returns.
    selected = selectedAccount != null ? selectedAccount.getSource() : null;
    pendingAccounts = ImmutableList.copyOf(accountSelectionModel.getAccounts());
    Optional accountInfoObservable = accountInfo.observableAccountInformation;
    refreshItems();
  }

  /**
   * Each bind creates a fresh click listener that holds this position's account. It also sets
   * particle.m so that onViewRecycled later detaches the visual element.
   */
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    AccountParticleViewHolder holder = (AccountParticleViewHolder) viewHolder;
    Object account = items.get(position);

    AccountClickListener2 clickListener = new AccountClickListener2(clickHandler, account);

    AccountParticle accountParticle = holder.particle;
    accountParticle.m = true;
    VisualElements visualElements = holder.visualElements;
    visualElements.attach(accountParticle, 90144);

    accountParticle.j.a(visualElements);

    holder.boundAccount = account;

    AccountDescriptionFormatter formatter = new AccountDescriptionFormatter(holder);

    accountParticle.i.bind(account, formatter);
    Optional element = holder.ref;
    accountParticle.setOnClickListener(clickListener);

    // Resets alpha, the colour filter and the overlay's visibility, so a reused row does not keep
    // how it looked for its previous account.
    accountParticle.k.setAlpha(1.0F);
    accountParticle.l.setAlpha(1.0F);
    accountParticle.j.setAlpha(1.0F);

    accountParticle.j.a.setColorFilter(null);
    accountParticle.findViewById(R.id.og_disabled_overlay).setVisibility(8);

    Optional accountInfoObservable = holder.accountInfo;
  }

  /**
   * Clears items without any notify call. The next attach rebuilds the rows from empty through
   * refreshItems.
   */
  @Override
  public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    AccountSelectionListener2 listener = this.listener;
    ((AccountSelectionModel) selectionSource).listeners.remove(listener);

    Optional observable = accountInfo.observableAccountInformation;
    items.clear();
  }

  /**
   * The m flag limits detaching to particles attached in onBindViewHolder. Resetting it stops a
   * second recycle from detaching twice.
   */
  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    AccountParticleViewHolder holder = (AccountParticleViewHolder) viewHolder;

    AccountParticle particle = holder.particle;
    VisualElements visualElements = holder.visualElements;
    if (particle.m) {
      particle.j.c(visualElements);
      visualElements.detach(particle);
    }
    particle.m = false;

    Optional observable = holder.accountInfo;
  }

  /**
   * Throws WrongThreadException off the main thread, which is why RecyclerAccountListener posts
   * its tasks there.
   */
  public final void refreshItems() {
    if (!MainThread.isMainThread(Thread.currentThread())) {
      throw new WrongThreadException("Must be called on the main thread");
    }
    List previousAccountItems = items;
    // Copies the old rows because items is changed below, before the diff is dispatched.
    ArrayList localArrayList = new ArrayList(previousAccountItems);
    ImmutableList in = pendingAccounts;
    Optional accountInfoObservable = accountInfo.observableAccountInformation;
    List newPendingAccounts = new ArrayList(in);

    // remove(Object) drops the first entry equal to selected, or does nothing if none matches.
    // Example: pending [A, B, C], old items [B, C], and the selection moves from A to B: the new
    // list is [A, C], so the diff removes B and inserts A.
    if (false != (selected != null)) {
      newPendingAccounts.remove(selected);
    }

    DiffUtil.Callback diffCallback = new AccountDiffCallback(localArrayList, newPendingAccounts);
    boolean detectMoves = true;
    // detectMoves makes a reordered account show as a move rather than as a remove and an insert.
    DiffUtil.DiffResult out = DiffUtil.calculateDiff(diffCallback, detectMoves);

    // items is replaced before dispatch, so the adapter calls triggered by the update already see
    // the new rows.
    items.clear();
    items.addAll(newPendingAccounts);
    out.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
  }
}
