/*
 * Base layout for UnpluggedTenxView that fills the subclass's dependencies from a lazily created
 * component manager. Each constructor injects once, unless the view is running in edit mode.
 * inject looks up the view and activity components and sets the stream repository, player
 * provider, interaction logger, stream fetcher and display helper on the view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;
import com.google.android.libraries.youtube.common.ui.FixedAspectRatioRelativeLayout;

public class TenxViewBase extends FixedAspectRatioRelativeLayout implements bugj {
    private bufr componentManager;
    private boolean injected;

    public TenxViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In edit mode injection is skipped entirely, so every injected field stays unset.
        if (isInEditMode()) return;
        inject();
    }

    TenxViewBase(Context context) {
        super(context);
        if (isInEditMode()) return;
        inject();
    }

    protected final void inject() {
        // The injected flag makes repeated calls return at once, so the dependencies are set only
        // once per view.
        if (injected) return;

        injected = true;
        Object component = componentManager().ct();
        // The cast requires this instance to be an UnpluggedTenxView; any other subclass fails
        // here with ClassCastException.
        UnpluggedTenxView view = (UnpluggedTenxView) this;
        ViewComponentImpl viewComponent = (ViewComponentImpl) component;
        ActivityComponentImpl activityComponent = viewComponent.activityComponent;
        view.streamRepository = (TenxStreamRepository) activityComponent.singletonComponent.streamRepositoryProvider.get();
        TenxPlayerPool ignoredPool = (TenxPlayerPool) activityComponent.singletonComponent.playerPoolProvider.get();
        ActivityComponentImpl parentActivityComponent = viewComponent.parentComponent.activityComponent;
        // The player pool handed to the provider comes from the parent component's activity
        // component. The pool fetched just above is not used.
        TenxPlayerPool playerPool = (TenxPlayerPool) parentActivityComponent.singletonComponent.playerPoolProvider.get();
        view.playerProvider = new TenxPlayerProvider(playerPool);
        // The logger is created with false through the interaction holder's optional value.
        view.renderer = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) activityComponent.interactionLoggerFactory).holder).value).create(false);
        view.streamFetcher = (TenxStreamFetcher) activityComponent.singletonComponent.streamFetcherProvider.get();
        view.displayHelper = new DisplayHelper(parentActivityComponent.activityModule.activity);
    }

    @Override
    public final bugi cN() {
        return componentManager();
    }

    @Override
    public final Object ct() {
        return componentManager().ct();
    }

    private bufr componentManager() {
        // The manager is created on first use and reused afterwards, both by inject and by the two
        // interface methods below.
        if (this.componentManager == null) this.componentManager = new bufr(this);
        return this.componentManager;
    }
}
