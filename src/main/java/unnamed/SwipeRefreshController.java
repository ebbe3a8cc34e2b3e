/*
 * Keeps the current refresh host view and keeps a RecyclerBinder in step with the RecyclerView
 * inside it. dismissRefresh stops refreshing directly on the main thread, and from other threads
 * it posts a single shared RefreshRunnable2. bindView stores the view and, when a tracker is set,
 * either detaches or attaches. Detaching ends scroll logging, may save the scroll position and may
 * unbind the old RecyclerView. Attaching restarts scroll logging and rebinds sticky listeners
 * before it records the new RecyclerView.
 */
package unnamed;

import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import j$.util.Optional;

public class SwipeRefreshController {
    public HostView refreshView;
    public RecyclerBinder tracker;


    private final Runnable refreshRunnable;

    public final void dismissRefresh() {
        HostView swipeRefreshLayout = this.refreshView;
        // It acts only when a view is bound and its b flag is set.
        if (swipeRefreshLayout != null && swipeRefreshLayout.b) {
            if (Looper.getMainLooper().getThread() == Thread.currentThread())
                swipeRefreshLayout.h(false, false);
            else {
                Runnable runnable = this.refreshRunnable;
                // Removing the runnable before posting leaves at most one pending dismissal of it
                // on the view.
                swipeRefreshLayout.removeCallbacks(runnable);
                swipeRefreshLayout.post(runnable);
            }
        }
    }

    public SwipeRefreshController() {
        this.refreshRunnable = new RefreshRunnable2(this);
    }

    final void bindView(HostView view) {
        this.refreshView = view;
        RecyclerBinder tracker = this.tracker;
        if (tracker != null) {
            RecyclerView newRef = view == null ? null : view.recyclerView;
            RecyclerView oldRef = tracker.recyclerView;
            RecyclerView oldVal = oldRef;
            // A null view and a view without a RecyclerView both take the detach path, which does
            // nothing when no RecyclerView was recorded before.
            if (newRef == null) {
                if(oldRef != null) {
                    CollectionSectionBinder sectionBinder = tracker.owner;
                    // Scroll logging ends for the old RecyclerView only when both the section
                    // binder and the listener are set.
                    if (sectionBinder != null && tracker.listener != null) {
                        sectionBinder.jankListener.onScrollEnd(oldVal);
                    }
                    // With tracking enabled and a store present, the old scroll position is saved
                    // under the conversion context's name, and only for a LinearLayoutManager.
                    if (tracker.enabled) {
                        ResultStore store = tracker.tracker;
                        if (store != null) {
                            ConversionContext context = tracker.conversionContext;
                            boolean headerRet = tracker.scrollable;
                            String tag = RecyclerBinderLog.TAG;
                            RecyclerView.LayoutManager manager = oldVal.getLayoutManager();
                            if(manager instanceof LinearLayoutManager) {
                                LinearLayoutManager linManager = (LinearLayoutManager)manager;
                                int firstVisibleChild = linManager.findFirstVisibleItemPosition();
                                View viewChild = linManager.findViewByPosition(firstVisibleChild);
                                // The offset is the first visible child's decorated edge minus the
                                // padding on the same axis: the left edge when scrollable is set
                                // and the top edge otherwise. A decorated top of 40 with top
                                // padding 16 saves 24, and a missing child saves 0.
                                int childAdjustment = 0;
                                if (viewChild != null) {
                                    int left = 0;
                                    int top = 0;
                                    if (headerRet) {
                                        left = linManager.getDecoratedLeft(viewChild);
                                        top = linManager.getPaddingLeft();
                                    } else {
                                        left = linManager.getDecoratedTop(viewChild);
                                        top = linManager.getPaddingTop();
                                    }
                                    childAdjustment = left - top;
                                }
                                ExtensionRootBuilder extension_builder = (ExtensionRootBuilder) ExtensionRoot.DEFAULT_INSTANCE.newBuilderForType();
                                ExtensionPayloadBuilder builder = (ExtensionPayloadBuilder) ExtensionPayload2.DEFAULT_INSTANCE.newBuilderForType();
                                // Every field write on the builder's instance follows a
                                // copyOnWrite and sets its own bit in bitField0_. The built
                                // payload is then attached as an extension of a fresh root.
                                builder.copyOnWrite();
                                ExtensionPayload2 payload = (ExtensionPayload2) builder.instance;
                                payload.bitField0_ |= 1;
                                payload.position_ = firstVisibleChild;
                                builder.copyOnWrite();
                                ExtensionPayload2 payload1 = (ExtensionPayload2) builder.instance;
                                payload1.bitField0_ |= 2;
                                payload1.offset_ = childAdjustment;
                                ExtensionPayload2 extension_instance = (ExtensionPayload2) builder.build();
                                extension_builder.setExtension(ExtensionPayload2.payloadExtension, extension_instance);
                                String trackerID = ((ConversionContextImpl) context).name;
                                ExtensionRoot root = (ExtensionRoot)extension_builder.build();
                                store.store(trackerID, root);
                            }
                        }
                    }

                    // On detach, sticky trackers unbind the old RecyclerView unless the pending
                    // listener is still the active one.
                    if ((tracker.sticky && tracker.pendingRef.get() != tracker.activeListener)) {
                        tracker.unbind(oldVal);
                    }
                }
            } else {
                CollectionSectionBinder collection = tracker.owner;
                if (collection != null) {
                    ClickTarget listener = tracker.listener;
                    if (listener != null) {
                        // When the RecyclerView changed, logging for the old one ends before
                        // logging starts for the new one. The new logging uses params built from
                        // the listener's delegate and an empty Optional.
                        if ((newRef != oldVal) && oldRef != null) {
                            collection.jankListener.onScrollEnd(oldVal);
                        }
                        Optional empty = Optional.empty();
                        ScrollLoggingParams params = new ScrollLoggingParams(((ElementsInteractionLogger) listener).delegate, empty);
                        collection.jankListener.onScrollStart(newRef, params);
                    }
                }
                // A changed RecyclerView unbinds the old one. The same RecyclerView, or a first
                // one, is unbound only when the active listener is set and differs from the
                // pending one. Either way, the pending listener then becomes the active one.
                if (tracker.sticky) {
                    if ((newRef != oldVal) && oldRef != null) {
                        tracker.unbind(oldVal);
                    } else {
                        FadeManager activeRef = tracker.activeListener;
                        if (activeRef != null && activeRef != tracker.pendingRef.get()) {
                            tracker.unbind(newRef);
                        }
                    }
                    tracker.activeListener = (FadeManager) tracker.pendingRef.get();
                }
                // The new RecyclerView is recorded last, after the steps above have compared
                // against the old one.
                tracker.recyclerView = newRef;
            }
        }
    }
}
