/*
 * Popup list menu shown beside an anchor view. The constructor must run on the main thread; it
 * registers the window with the popup registry and applies a fixed width, elevation and
 * background. setAnchorView records the anchor and, through ViewTagConsumer, its tagged ancestor
 * and that ancestor's position. show builds a RecyclerView adapter over items, wires it to
 * MenuItemClickListener, places the window next to the anchor and subscribes to the event bus.
 * handleHideEnclosingEvent dismisses on a bus event, onDismiss leaves the registry, and execute
 * unsubscribes from the bus.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import j$.util.Optional;

import java.util.List;

import javax.inject.Provider;

public final class MenuPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener, Callback7, PopupAnchor {
    private final SparseArray tagMap = new SparseArray();
    public final Provider adapterProvider;
    private final ClientConfig2 featureFlags;
    private final ViewHolderFactoryImpl layoutHelper;
    public final ValueListMapper eventLogger;
    private final EventBus visibilityTracker;
    public final PlaybackIconMap bindingHelper;
    private final DefaultSettingsHolder popupRegistry;
    private final EventLogger2 contentFactory;
    /**
     * Must be set before show, which passes it to the adapter.
     */
    public List items;

    private final Context context;

    /**
     * Stays Integer.MIN_VALUE until setAnchorView finds a tagged ancestor.
     */
    public int anchorPosition = Integer.MIN_VALUE;
    public View anchorView;
    public PositionCallback2 dismissCallback;
    public View anchorViewRef = null;

    public MenuPopupWindow(Context context, Provider adapterProvider, DefaultSettingsHolder popupRegistry, ValueListMapper eventLogger, EventLogger2 contentFactory, EventBus visibilityTracker, ViewHolderFactoryImpl layoutHelper, PlaybackIconMap bindingHelper, ClientConfig2 featureFlags) {
        this.context = context;
        this.adapterProvider = adapterProvider;
        this.popupRegistry = popupRegistry;
        this.eventLogger = eventLogger;
        this.contentFactory = contentFactory;
        this.visibilityTracker = visibilityTracker;
        this.layoutHelper = layoutHelper;
        this.bindingHelper = bindingHelper;
        this.featureFlags = featureFlags;

        // the popup should be opened in the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Registration happens only after the main-thread check passes; onDismiss removes the
        // window again.
        popupRegistry.listeners.add(this);
        this.setOnDismissListener(this);
        // show reads the same dimension to shift the window left of anchors on the right half, so
        // both uses must refer to one resource.
        this.setWidth(context.getResources().getDimensionPixelSize(2131168432));
        this.setHeight(-2);
        this.setElevation((float) context.getResources().getDimensionPixelSize(2131168431));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(context.getResources().getDrawable(2131232741, context.getTheme()));
    }

    @Override
    public final void execute() {
        // Undoes the register call made at the end of show.
        visibilityTracker.unregister(this);
    }

    @Override
    public final void setAnchorView(View view) {
        this.anchorView = view;
        ViewTagConsumer consumer = new ViewTagConsumer(this);
        // Only a tagged ancestor updates anchorViewRef and anchorPosition; when none is found they
        // keep their earlier values.
        Optional optional = Optional.ofNullable(SheetItemBuilder.findTaggedAncestor(view));
        if (true == optional.isPresent()) {
            consumer.accept(optional.get());
        }
    }

    @Override
    public final void show() {
        InteractionLogger logger = contentFactory.getInteractionLogger();
        ViewHolderFactoryImpl factory = layoutHelper;
        ViewHolderCreator creator = factory.viewHolderCreator;
        DisplayItemAdapterImpl adapter = new DisplayItemAdapterImpl(logger, null, factory.loggerFactory, factory, creator, factory.resourceHelper);
        adapter.setSelection(items);
        adapter.viewBinder = new MenuItemClickListener(this);
        Context context = this.context;

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(2131624803, null, false);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(2131429401);
        ClientConfig2 flags = featureFlags;

        boolean clearItemView = recyclerView != null && flags.getEnabledFlags().contains(21);
        if (clearItemView) {
            recyclerView.setItemAnimator(null);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setContentView(contentView);

        Rect rect = new Rect();
        // anchorView must already be set through setAnchorView, or this throws
        // NullPointerException.
        anchorView.getGlobalVisibleRect(rect);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int halfHeight = displayMetrics.heightPixels / 2;
        // Anchors in the upper half open below the anchor.
        int y = rect.top;
        // Anchors whose top lies in the upper half open at the anchor's bottom, and others at its
        // top. Example: with height 2000, half is 1000, so top 300 and bottom 400 give y = 400,
        // while top 1500 gives y = 1500.
        if (y <= halfHeight) {
            y = rect.bottom;
        }
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131168432);
        int halfWidth = displayMetrics.widthPixels / 2;
        int x = rect.left;
        // Anchors starting in the left half open at their right edge. Others are moved left by the
        // popup width so the window ends at the anchor's left edge. Example: width 1080 with left
        // 900 and popup width 280 gives x = 620.
        if (x <= halfWidth) {
            x = rect.right;
        } else {
            x -= dimensionPixelSize;
        }
        showAtLocation(anchorView, 8388659, x, y);
        // Subscribing after showing lets handleHideEnclosingEvent dismiss the window; execute
        // removes the subscription.
        visibilityTracker.register(this, getClass(), EventBus.defaultKey);
    }

    @Subscribe
    void handleHideEnclosingEvent(ValueHolder hideEnclosingEvent) {
        dismiss();
    }

    @Override
    public final void onDismiss() {
        // Registered as the dismiss listener in the constructor, so this runs for each dismissal,
        // including outside touches and MenuItemClickListener.
        tagMap.clear();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        popupRegistry.listeners.remove(this);
    }
}
