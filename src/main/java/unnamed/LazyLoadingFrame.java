/*
 * Listenable wrapper around an optional FrameHolder that lazily pulls a LoadingFrameLayout from it
 * and registers the holder with an EventBus. The view is fetched the first time getView or bind
 * needs it. onDetach registers the holder under its own class and onHide unregisters it, so those
 * two calls are meant to come in pairs. With no holder present, neither call touches the bus and
 * getView fails.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import j$.util.Optional;

public final class LazyLoadingFrame extends AbstractListenable {
    final Optional frameFactory;

    /**
     * Stays null until ensureFrame finds a holder, and is never reset afterwards.
     */
    private LoadingFrameLayout frameLayout;
    final EventBus coordinator;

    public LazyLoadingFrame(Optional frameFactory, EventBus coordinator) {
        this.frameFactory = frameFactory;
        this.frameLayout = null;
        this.coordinator = coordinator;
    }

    private final void ensureFrame() {
        // Only the first call with a holder present fetches the view; later calls reuse it.
        if (this.frameLayout == null && this.frameFactory.isPresent()) {
            FrameHolder factory = (FrameHolder) this.frameFactory.get();
            LoadingFrameLayout view = (LoadingFrameLayout) factory.getView();
            this.frameLayout = view;
        }
    }

    @Override
    public final View getView() {
        ensureFrame();
        LoadingFrameLayout frame = this.frameLayout;
        // Throws NullPointerException when no holder is present, because ensureFrame then leaves
        // the frame null.
        frame.getClass();
        return frame;
    }

    @Override
    public final ContentProvider getLoadingState() { return Absent.INSTANCE; }

    @Override
    public final ContentProvider getLoadingStateFlow() { return Absent.INSTANCE; }

    @Override
    public final void setListener(Continuation listener) { }

    @Override
    public final void onAttach() { }

    @Override
    public final void onDetach() {
        ViewRegistrar registrar = new ViewRegistrar(this);
        if (true == this.frameFactory.isPresent()) {
            Object object = this.frameFactory.get();
            LazyLoadingFrame host = registrar.host;
            FrameHolder holder = (FrameHolder) object;
            Class type = holder.getClass();
            // The holder is registered under its runtime class and EventBus.defaultKey.
            host.coordinator.register(holder, type, EventBus.defaultKey);
        }
    }

    @Override
    public final void onShow() { }

    @Override
    public final void onHide() {
        ViewUnregistrar unregistrar = new ViewUnregistrar(this);
        if (true == this.frameFactory.isPresent()) {
            Object object = this.frameFactory.get();
            LazyLoadingFrame host = unregistrar.host;
            FrameHolder holder = (FrameHolder) object;
            host.coordinator.unregister(holder);
        }
    }

    @Override
    public final void onRelease() { }

    @Override
    public final void onResume() { }

    @Override
    public final void onClear() { }

    @Override
    public final boolean isActive() { return false; }

    @Override
    public final boolean isVisible() { return false; }

    @Override
    public final void onItemSelected(String id, int position) { }

    @Override
    public final void bind(Object value, boolean ready, PresenterParent parent) {
        LoadingFrameModel state = (LoadingFrameModel) value;
        this.value = state;
        this.ready = ready;
        ensureFrame();
        LoadingFrameLayout frame = this.frameLayout;
        // Binding a null state, or binding with no holder, only records value and ready.
        if (state != null && this.frameFactory.isPresent() && frame != null) {
            FrameHolder factory = (FrameHolder) this.frameFactory.get();
            // Each non-null bind runs onBind and then onRecycle on the holder before updating the
            // frame.
            factory.onBind();
            factory.onRecycle();
            frame.a(2);
        }
    }
}
