/*
 * Builds and keeps up to date a list of accounts. A ListView shows a ProtoListAdapter whose data
 * source is rebound to this presenter's AdapterGroup. Each response clears that group and appends
 * child lists in order: an optional placeholder, a settings block, account sections, a combined
 * failure row, and the placeholder. Sections are kept in a map by Gaia id, so that later addEntry
 * and reportProgress calls can append events to a section or switch its state row. Callbacks from
 * the view holders go to the optional listener, and the tracking params of each item response are
 * logged as impressions.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.account.signin.common.DefaultAccountListViewPresenterViewPoolSupplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

/**
 * Presents a list of accounts.
 */
public class AccountListPresenter implements AccountListController, AccountRowListener, AccountErrorListener, AccountSectionListener, AccountActionListener {
    /**
     * One shared placeholder row. addPlaceholder and populateItems put this same instance into
     * each new one-item list.
     */
    private final PlaceholderItem placeholderItem = new PlaceholderItem(0);
    /**
     * Shown first by populateItems, which runs after dismiss.
     */
    protected final SpinnerItem spinnerItem = new SpinnerItem(0);
    /**
     * Root group of child lists. Every child is appended at entries.size(), so the order of the
     * addAdapter calls decides the order of the rows.
     */
    public final AdapterGroup adapter;
    public final View view;
    public final AccountListFlagConfig config;
    /**
     * May stay null. Every forwarding method checks it, so events are dropped while no listener is
     * set.
     */
    public AccountListListener listener;
    /**
     * Maps a Gaia id to its section. It is cleared together with the adapter in handleResponse and
     * dismiss, so ids from an earlier response no longer match.
     */
    private final Map accountSections;
    /**
     * Holds the response's extras. It is emptied on every rebuild.
     */
    private final MainThreadList pinnedItems;
    private final Context context;
    /**
     * Receives one impression per item response in handleResponse, and one per addEntry call whose
     * id has a section.
     */
    private final InteractionLogger commandSink;

    public AccountListPresenter(Context context, ErrorReporter errorReporter,
                                InteractionLogger interactionLogger, ImageLoader imageLoader,
                                ProtoListAdapterSource protoListAdapterSource, AccountListFlagConfig accountListConfig) {
        this.context = context;
        this.commandSink = interactionLogger;
        this.config = accountListConfig;
        this.view = createListView(context);
        this.adapter = new AdapterGroup(false);
        this.accountSections = new ahe();
        this.pinnedItems = new MainThreadList();

        // This presenter is passed for three listener parameters. The supplier's registry is then
        // reused by the ProtoListAdapter below.
        DefaultAccountListViewPresenterViewPoolSupplier defaultAccountListViewPresenterViewPoolSupplier = new DefaultAccountListViewPresenterViewPoolSupplier(
                context,
                errorReporter,
                interactionLogger,
                imageLoader,
                this,
                this,
                this
        );
        defaultAccountListViewPresenterViewPoolSupplier.register(ResponseBundle.class);

        final HolderRegistry holderRegistry = defaultAccountListViewPresenterViewPoolSupplier.registry;
        // requireNonNull makes the constructor fail at once if the binder provider returns null or
        // the registry is missing.
        ProtoListAdapter protoListAdapter = new ProtoListAdapter(
                Objects.requireNonNull((ListItemBinder) protoListAdapterSource.binderProvider.get()),
                Objects.requireNonNull(holderRegistry)
        );

        // Moves the list adapter over to this presenter's adapter group
        protoListAdapter.source.removeListener(protoListAdapter);
        // The adapter is detached from its old source before it is attached to the group, so only
        // the group notifies it. notifyDataSetChanged then reloads from the group.
        protoListAdapter.source = adapter;
        protoListAdapter.source.addListener(protoListAdapter);
        protoListAdapter.notifyDataSetChanged();

        // getListView casts the view, so a subclass whose createListView returns something other
        // than a ListView fails here with ClassCastException.
        getListView().setAdapter(protoListAdapter);
    }

    /**
     * Creates the {@link View} that shows the account list. Subclasses may override this to
     * supply their own view.
     *
     * @param context the {@link Context} to create the view in
     * @return a {@link ListView} for the accounts
     */
    public View createListView(Context context) {
        ListView newListView = new ListView(context);
        newListView.setId(2131427425);

        // applies the theme colour for the background, if the theme defines one
        newListView.setBackgroundColor(ThemeColors.resolveColor(
                context.getResources(),
                context.getTheme(),
                2130971017).orElse(Color.TRANSPARENT));

        return newListView;
    }

    /**
     * Valid only while createListView returns a ListView.
     */
    protected ListView getListView() {
        return (ListView) view;
    }

    @Override
    public final void onModelChanged(PayloadExtractor payload) {
        if (listener != null)
            listener.onModelChanged(payload);
    }

    public MainThreadList getPinnedItems() {
        return pinnedItems;
    }

    /**
     * Appends a new one-item list holding the shared placeholder as the last child of the group.
     */
    protected void addPlaceholder() {
        MainThreadList list = new MainThreadList();
        list.add(placeholderItem);
        adapter.addAdapter(adapter.entries.size(), list, true);
    }

    /**
     * Loading layout: a spinner list followed by a placeholder list, each added as its own child.
     */
    protected void populateItems() {
        MainThreadList list = new MainThreadList();
        list.add(spinnerItem);
        adapter.addAdapter(adapter.entries.size(), list, true);

        list = new MainThreadList();
        list.add(placeholderItem);
        adapter.addAdapter(adapter.entries.size(), list, true);
    }

    @Override
    public void handleResponse(AccountResponse accountResponse) {
        // Take out the old account items
        adapter.clearAdapters();
        accountSections.clear();
        pinnedItems.clear();
        getPinnedItems().clear();

        FlagConfig mutedConfig = config;
        int flagMetric = mutedConfig.offset + 51;
        if (flagMetric >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        FlagLoadState flagState = Flags.state;
        boolean isOldLayoutEnabled = flagState.enabled;

        // Experiment flag 45750297 is read here and again after the sections. When it is true, the
        // placeholder goes first; when it is false or there is no config source, it goes last. If
        // both reads agree, exactly one placeholder is added per response.
        ConfigSource configProviderAndFlags = mutedConfig.configSource;
        if (configProviderAndFlags != null) {
            ClientConfig clientConfig;
            // With no cached config, the observer is subscribed and blockingGet waits for a
            // result. A null result falls back to ClientConfig.DEFAULT_INSTANCE.
            if (configProviderAndFlags.cachedConfig == null) {
                bvkf configObservable = configProviderAndFlags.configObservable;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    configObservable.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = configProviderAndFlags.cachedConfig;
            }
            ExperimentConfig config = clientConfig.experimentFlags;
            if (config == null)
                config = ExperimentConfig.DEFAULT_INSTANCE;

            ExperimentConfig experiments = config;
            ExperimentFlag value = (ExperimentFlag) experiments.flags.get(45750297L);
            if (value == null)
                value = null;
            // Only valueCase 1 holding Boolean true counts as on. A missing flag or any other
            // value case counts as off.
            if (value != null && value.valueCase == 1 && (Boolean) value.value)
                addPlaceholder();
        }

        Context context = this.context;
        // The appenders only hold the owner and the response. The code below reads those fields
        // directly instead of calling the appenders.
        AccountHeaderAppender accountSeparatorsAppender = new AccountHeaderAppender(this);
        AccountSectionAppender accountSectionsAppender = new AccountSectionAppender(this, accountResponse);
        AccountExtrasAppender extraEventsAppender = new AccountExtrasAppender(this);

        ResponseBundle dataHolder = accountResponse.summary;

        // Counts the entries that carry a failure. With more than one failure, the failed entries
        // are folded into a single failure row further down. With one failure, that entry is
        // treated like any other entry.
        int errorCount = 0;
        Iterator titleIterator = dataHolder.getEntries().iterator();
        while (titleIterator.hasNext()) {
            if (((AccountEntry) titleIterator.next()).getFailure() != null)
                errorCount++;
        }

        // Snapshot of the entries, used by both the settings block and the main loop.
        List spinnerSections = ImmutableList.copyOf(dataHolder.getEntries());

        AccountSettingsRenderer picker = dataHolder.getSettings();
        // The settings block is added only when settings exist. It holds the settings row, the
        // section of the first entry that is not ready, the header item, and a divider if there
        // are at least two entries.
        if (picker != null) {
            AccountListPresenter presenter = accountSeparatorsAppender.owner;
            MainThreadList list = new MainThreadList();
            list.add(picker);
            presenter.adapter.addAdapter(presenter.adapter.entries.size(), list, true);

            // The first account that isn't ready gets its section right below the header
            Iterator spinnerIterator = spinnerSections.iterator();
            // The loop stops at the first entry that is not ready. Other entries that are not
            // ready get no section anywhere in this method.
            while (spinnerIterator.hasNext()) {
                AccountEntry entry = (AccountEntry) spinnerIterator.next();
                if (!entry.ready) {
                    accountSectionsAppender.owner.addAccountSection(
                            entry,
                            accountSectionsAppender.response.accountsByName
                    );
                    break;
                }
            }

            HeaderRenderer title = dataHolder.getHeader();
            if (title != null) {
                HeaderRendererBuilder chipsBuilder = (HeaderRendererBuilder) title.toBuilder();
                // Keeps the header's own value when bit mask 4 of bitField0 is set. Otherwise it
                // takes the integer resource and sets the bit on the builder's copy, leaving title
                // unchanged. For example, an unset bit with a resource of 3 gives a value of 3.0.
                float chip_count = (title.bitField0 & 4) != 0
                        ? title.value
                        : context.getResources().getInteger(2131492866);
                chipsBuilder.copyOnWrite();
                HeaderRenderer chips = (HeaderRenderer) chipsBuilder.instance;
                chips.bitField0 |= 4;
                chips.value = chip_count;

                HeaderItem deviceAdapter = new HeaderItem((HeaderRenderer) chipsBuilder.build());
                MainThreadList list2 = new MainThreadList();
                list2.add(deviceAdapter);
                AdapterGroup adapter = presenter.adapter;
                adapter.addAdapter(adapter.entries.size(), list2, true);
            }

            // The divider appears only when there is more than one entry. With a single entry the
            // header is followed directly by the account rows.
            if (spinnerSections.size() > 1) {
                DividerItem divider = new DividerItem(0);
                MainThreadList list3 = new MainThreadList();
                list3.add(divider);
                AdapterGroup adapter = presenter.adapter;
                adapter.addAdapter(adapter.entries.size(), list3, true);
            }
        }

        // Collects the failure cause of each failed entry, but only when errorCount is above 1. It
        // stays null otherwise.
        ArrayList authErrorMessages = null;
        int size = spinnerSections.size();
        for (int i = 0; i < size; i++) {
            AccountEntry entry = (AccountEntry) spinnerSections.get(i);
            AccountFailure failure;
            // The failure test comes before the ready test. So when errorCount is above 1, a ready
            // entry with a failure is collected here and gets no section.
            if (errorCount > 1 && (failure = entry.getFailure()) != null) {
                if (authErrorMessages == null) {
                    authErrorMessages = new ArrayList();
                }
                authErrorMessages.add(failure.cause);
            } else if (entry.ready) {
                accountSectionsAppender.owner.addAccountSection(
                        entry,
                        accountSectionsAppender.response.accountsByName);
            }
        }

        // Extras are appended to the pinned list, which was emptied at the start of this method.
        List pixel7PartsResponse = dataHolder.getExtras();
        ObservableList frameworkItems = extraEventsAppender.owner.getPinnedItems();
        frameworkItems.addAll(frameworkItems.items.size(), pixel7PartsResponse);

        if (errorCount > 1) {
            // Use the failures' cause only if all of them share the same exception class
            final Throwable commonCause;
            outerloop:
            {
                // Trace: the causes [IOException, IOException] keep the first IOException.
                // [IOException, null], [IOException, TimeoutException] or a null first cause give
                // null. The labelled block lets the matching case skip the fallback assignment
                // below.
                Throwable unknownError = null;
                if (authErrorMessages != null) {
                    Iterator iterator = authErrorMessages.iterator();
                    if (iterator.hasNext()) {
                        unknownError = (Throwable) iterator.next();
                        if (unknownError != null) {
                            while (iterator.hasNext()) {
                                Throwable t = (Throwable) iterator.next();
                                if (t == null || !unknownError.getClass().equals(t.getClass())) {
                                    unknownError = null;
                                    break;
                                }
                            }
                            commonCause = unknownError;
                            break outerloop;
                        }
                    }
                }
                commonCause = unknownError;
            }

            // One failure row replaces all the individual failures. Its cause is null when the
            // collected causes do not share a class.
            AccountFailure errorItem = new AccountFailure(null, commonCause);
            AccountListPresenter presenter = accountSeparatorsAppender.owner;
            MainThreadList list = new MainThreadList();
            list.add(errorItem);
            presenter.adapter.addAdapter(presenter.adapter.entries.size(), list, true);
        }

        if (flagMetric >= 0) {
            boolean enabled = flagState.enabled;
        }
        isOldLayoutEnabled = flagState.enabled;
        if (configProviderAndFlags != null) {
            ClientConfig clientConfig;
            if (configProviderAndFlags.cachedConfig == null) {
                bvkf configObservable = configProviderAndFlags.configObservable;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    configObservable.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = configProviderAndFlags.cachedConfig;
            }
            ExperimentConfig config2 = clientConfig.experimentFlags;
            if (config2 == null)
                config2 = ExperimentConfig.DEFAULT_INSTANCE;

            ExperimentConfig experiments = config2;
            ExperimentFlag value = (ExperimentFlag) experiments.flags.get(45750297L);
            if (value == null)
                value = null;
            // The inverse of the earlier check, so when the flag is off the placeholder ends up
            // last.
            if (value == null || value.valueCase != 1 || !((Boolean) value.value)) {
                addPlaceholder();
            }
        } else
            addPlaceholder();

        // Logs one impression per item response, built from a byte copy of its root tracking
        // params. Empty params log ByteString.EMPTY.
        for (AccountItemResponse response : (List<AccountItemResponse>) accountResponse.responses) {
            InteractionLogger interactionLogger = commandSink;
            ByteString trackingParams = response.root.trackingParams;
            byte[] bytes;
            int size2 = trackingParams.size();
            if (size2 == 0) {
                bytes = Internal.EMPTY_BYTE_ARRAY;
            } else {
                byte[] bytes2 = new byte[size2];
                trackingParams.copyTo(bytes2, 0, 0, size2);
                bytes = bytes2;
            }
            ByteString byteString;
            int size3 = bytes.length;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                if (size3 == 0) {
                    byteString = ByteString.EMPTY;
                } else {
                    if (size3 < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + size3);
                    byteString = ByteString.copyFrom(Arrays.copyOfRange(bytes, 0, size3));
                }
                interactionLogger.logImpression(new LoggedElement(byteString, null));
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
        }
    }

    @Override
    public final void onResult(AccountFailure result) {
        if (this.listener != null) {
            this.listener.onResult(result);
        }
    }

    @Override
    public final void refresh() {
        throw null;
    }

    @Override
    public final void onClicked() {
        if (this.listener != null) {
            this.listener.onClicked();
        }
    }

    /**
     * Acts only for a Gaia id that already has a section from addAccountSection; unknown ids are
     * ignored and nothing is logged. It appends the primary entry's PayloadExtractor events to the
     * section's primary list and then logs an impression.
     */
    @Override
    public final void addEntry(String gaiaId, AccountItemResponse accountItemResponse) {
        Map accountSections = this.accountSections;
        AccountSection section = (AccountSection) accountSections.get(gaiaId);
        if (section != null) {
            List eventList = new ArrayList();
            AccountEntry primaryDataHolder = accountItemResponse.getPrimaryEntry();
            if (primaryDataHolder != null) {
                Iterator titleIterator = primaryDataHolder.getEvents().iterator();
                while (titleIterator.hasNext()) {
                    Object claim = titleIterator.next();
                    // Events of any other type are dropped.
                    if (claim instanceof PayloadExtractor) {
                        eventList.add((PayloadExtractor) claim);
                    }
                }
            }
            ObservableList frameworkItems = section.primaryItems;
            ImmutableList items = ImmutableList.copyOf(eventList);
            frameworkItems.addAll(frameworkItems.items.size(), items);

            InteractionLogger interactionLogger = commandSink;
            ByteString trackingParams = accountItemResponse.root.trackingParams;
            byte[] bytes;
            int size2 = trackingParams.size();
            if (size2 == 0) {
                bytes = Internal.EMPTY_BYTE_ARRAY;
            } else {
                byte[] bytes2 = new byte[size2];
                trackingParams.copyTo(bytes2, 0, 0, size2);
                bytes = bytes2;
            }
            ByteString byteString;
            int size3 = bytes.length;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                if (size3 == 0) {
                    byteString = ByteString.EMPTY;
                } else {
                    if (size3 < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + size3);
                    byteString = ByteString.copyFrom(Arrays.copyOfRange(bytes, 0, size3));
                }
                interactionLogger.logImpression(new LoggedElement(byteString, null));
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
        }
    }

    /**
     * Shows a long toast through the application context. With a null context nothing is shown.
     */
    @Override
    public final void showError(String errorMessage) {
        Context context = this.context;
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears everything the same way handleResponse does, then shows the loading layout.
     */
    @Override
    public final void dismiss() {
        adapter.clearAdapters();
        accountSections.clear();
        pinnedItems.clear();
        getPinnedItems().clear();
        populateItems();
    }

    /**
     * Phases 2 and 4 show the section's state row; any other phase leaves the secondary list
     * empty. For example, phase 4 gives [state] and phase 1 gives []. Unknown ids are ignored.
     */
    @Override
    public final void reportProgress(String gaiaId, int progressPhase) {
        AccountSection section = (AccountSection) accountSections.get(gaiaId);
        if (section != null) {
            MainThreadList stateItems = section.secondaryItems;
            stateItems.clear();
            if (progressPhase == 4 || progressPhase == 2) {
                stateItems.add(section.state);
            }
        }
    }

    /**
     * Takes the Gaia id of the first claim that has bit mask 1 set and whose identity key maps to
     * an account in accountsByName. Claims without the bit, or with unknown keys, are skipped. If
     * nothing matches, the id stays null.
     */
    public final void addAccountSection(AccountEntry dataHolder, Map accountsByName) {
        String lastAddedGaiaId;
        AccountClaims claim = dataHolder.request;
        List claimList = claim != null ? claim.claims : ImmutableList.of();
        Iterator claimIterator = claimList.iterator();
        while (true) {
            if (claimIterator.hasNext()) {
                AccountClaim accountClaim = (AccountClaim) claimIterator.next();
                if ((accountClaim.bitField0 & 1) != 0) {
                    IdentityKey identityKey = accountClaim.identity;
                    // A claim with no identity uses the default instance's key for the lookup.
                    if (identityKey == null)
                        identityKey = IdentityKey.DEFAULT_INSTANCE;
                    String accountKey = identityKey.key;

                    AccountIdentity accountIdentity = (AccountIdentity) accountsByName.get(accountKey);
                    if (accountIdentity != null) {
                        lastAddedGaiaId = accountIdentity.getGaiaId();
                        break;
                    }
                }
            } else {
                lastAddedGaiaId = null;
                break;
            }
        }

        Map accountSections = this.accountSections;
        // Known id: the section is reused, or created once with the primary list and then the
        // secondary list as its children, stored in the map and appended to the group. Unknown id:
        // the events go into a plain list that is appended to the group and cannot be updated
        // later.
        if (lastAddedGaiaId != null) {
            AccountSection section = (AccountSection) accountSections.get(lastAddedGaiaId);
            if (section == null) {
                section = new AccountSection();
                MainThreadList stateAdapter = section.primaryItems;
                List subAdapter = section.entries;
                section.addAdapter(subAdapter.size(), stateAdapter, true);

                MainThreadList titleAdapter = section.secondaryItems;
                section.addAdapter(subAdapter.size(), titleAdapter, true);

                accountSections.put(lastAddedGaiaId, section);
                AdapterGroup adapter = this.adapter;
                adapter.addAdapter(adapter.entries.size(), section, true);
            }
            // A Gaia id can only be found through a claim, so this list is not empty here. The
            // secondary list is reset to just the state row.
            if (!(claim != null ? claim.claims : ImmutableList.of()).isEmpty()) {
                MainThreadList stateItems = section.secondaryItems;
                stateItems.clear();
                stateItems.add(section.state);
            }
            // Events are appended to the ones already there, so repeated calls for the same id add
            // up.
            ObservableList frameworkItems = section.primaryItems;
            List accountEventList = dataHolder.getEvents();
            frameworkItems.addAll(frameworkItems.items.size(), accountEventList);
        } else {
            MainThreadList list = new MainThreadList();
            List accountEventList = dataHolder.getEvents();
            list.addAll(list.items.size(), accountEventList);
            this.adapter.addAdapter(this.adapter.entries.size(), list, true);
        }
    }
}
