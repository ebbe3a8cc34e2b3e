/*
 * Fragment showing the library downloads list through a DownloadListPresenter. Injected fields
 * feed onCreate, which builds the presenter. createAdapter has the presenter own a
 * DisplayItemAdapterImpl, onRefresh refreshes the presenter and then the content, and onStop
 * disposes the presenter's subscription. Every presenter cast assumes componentFactory returns a
 * DownloadListPresenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.Fragment;

/**
 * Fragment listing the library downloads.
 */
public final class LibraryFragment2 extends BaseInjectFragment implements TabFragment {
    public ViewCallback2 toolbarConfig;
    public NavigationState navigationState;
    public OfflineServiceBundle componentFactory;

    /**
     * Created in onCreate, so createAdapter, onRefresh and onStop must not run before it.
     */
    private PresenterHolder presenter3;

    @Override
    public boolean isNavigable() {
        return false;
    }

    @Override
    protected ToolbarStyleInfo getDefaultTab() {
        return ToolbarStyleInfo.LIBRARY_DOWNLOADS;
    }

    @Override
    public String getTitle3() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 2131624498;
    }

    @Override
    public RecyclerComponent createAdapter() {
        PresenterHolder presenter = this.presenter3;
        InteractionLogger logger = ((LoggingInteractionScreen) this.interactionScreen).interactionLogger;
        DownloadListPresenter downloadPresenter = (DownloadListPresenter) presenter;
        AdapterDependencies dependencies = downloadPresenter.adapterDependencies;
        AdapterOptions options = dependencies.options;
        // The adapter is created on the presenter with a null interaction screen, then bound
        // before it is read back.
        downloadPresenter.adapter = new DisplayItemAdapterImpl(logger, null, dependencies.commandRouter, dependencies, options, dependencies.environment);
        downloadPresenter.bindAdapter();
        // The check below is false only when the adapter is null, because instanceof is always
        // true for a non-null value of its declared type.
        RecyclerComponent adapter = downloadPresenter.adapter;
        // Falls back to an adapter built from this fragment's own dependencies.
        if (!(adapter instanceof RecyclerComponent)) {
            AdapterDependencies fallback = this.adapterDependencies;
            InteractionLogger fallbackLogger = getInteractionLogger();
            InteractionScreen screen = this.interactionScreen;
            ClientConfig2 environment = fallback.environment;
            AdapterOptions fallbackOptions = fallback.options;
            CommandRouter commandRouter = fallback.commandRouter;
            adapter = new DisplayItemAdapterImpl(fallbackLogger, screen, commandRouter, fallback, fallbackOptions, environment);
        }
        return adapter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Needs componentFactory set beforehand; a null factory throws NullPointerException here.
        this.presenter3 = componentFactory.createPresenter(null, navigationState, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // A missing toolbar skips all setup. The should_hide_toolbar argument hides the toolbar (8
        // is View.GONE) and skips the title and hint handler.
        if (toolbar != null) {
            Bundle arguments = getArguments();
            if (arguments != null && arguments.getBoolean("should_hide_toolbar")) {
                toolbar.setVisibility(8);
                return;
            }
            toolbar.setTitle(getString(2132017845));
            toolbar.hintHandler = toolbarConfig;
        }
    }

    @Override
    public List getDisplayItems() {
        RecyclerComponent baseItemAdapter = super.itemAdapter;
        // Returns null until the base class has created an item adapter.
        return baseItemAdapter != null ? baseItemAdapter.getItems() : null;
    }

    @Override
    public Fragment asFragment() {
        return this;
    }

    @Override
    public void onRefresh(boolean z) {
        ((DownloadListPresenter) presenter3).refresh();
        reloadContent();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping ends the presenter's subscription, and nothing in this class subscribes again
        // on a later start.
        Disposables.dispose((AtomicReference) ((DownloadListPresenter) presenter3).disposable);
    }
}
