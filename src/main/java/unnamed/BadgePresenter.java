/*
 * Binds a badge row and keeps it in step with a toggle state stream keyed by the model's watched
 * entity key. onBind drops any earlier subscription and attach listener, builds a fresh
 * ToggleConverterWrapper, finds the title, subtitle and icon views, draws the renderer,
 * subscribes, and registers a BadgeAttachListener for attach and detach. subscribe fetches the
 * current state once through the repository and also attaches the observer for later changes; both
 * paths end in onBadgeChanged. onUnbind reverses onBind and clears the view fields, so later
 * deliveries do nothing.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.widget.BadgeIconImageView;
import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;
import com.google.common.base.Supplier;

import java.util.Objects;

import javax.inject.Provider;
import com.google.protobuf.Internal.ProtobufList;

public final class BadgePresenter extends ViewBinder {
    /**
     * Null until onBind or subscribe creates it. It is public because BadgeAttachListener reads it
     * on detach.
     */
    public ToggleConverterWrapper subscription;
    private View.OnAttachStateChangeListener attachListener;
    private final ToggleConverterWrapperFactory factory;
    private TextBadgeView titleBadge;
    private TextBadgeView subtitleBadge;
    private BadgeIconImageView iconBadge;
    private final BadgeBinding model;
    /**
     * One observer instance for the presenter's lifetime, so each detach call finds the same
     * listener that attach registered.
     */
    public final ResultListener observer;

    public BadgePresenter(BadgeBinding model, ToggleConverterWrapperFactory factory) {
        // The model goes to ViewBinder and is also kept in this.model, which onBadgeChanged and
        // subscribe cast to BadgeInfo.
        super(2131427635, model, false);
        this.observer = given -> onBadgeChanged((ToggleState) given);
        this.model = model;
        this.factory = factory;
    }

    @Override
    protected final void onBind(View view, Object data) {
        ViewGroup root = (ViewGroup) view;
        BadgeBinding model = (BadgeBinding) data;
        ToggleConverterWrapper subscription = this.subscription;
        // Handles a rebind without an unbind first: the old observer is detached and its
        // disposables cleared, so the old and new subscriptions don't both feed this presenter.
        if (subscription != null) {
            ((ListenerHost) ((SupplierHolder) subscription.provider).supplier.get()).detach(this.observer);
            subscription.disposables.clear();
            this.subscription = null;
        }
        // Removes the old listener so the view doesn't hold two listeners pointing at this
        // presenter.
        if (this.attachListener != null) {
            root.removeOnAttachStateChangeListener(this.attachListener);
        }
        Provider provider = this.factory.converterProvider;
        // requireNonNull makes a missing converter fail here rather than in a later subscription
        // call.
        this.subscription = new ToggleConverterWrapper(Objects.requireNonNull((ToggleConverter) provider.get()));
        // prepareViews runs before the subtitle lookup and bindViews before the icon lookup. The
        // subtitle view is found by the model's layout id.
        model.prepareViews();
        TextBadgeView titleBadge = (TextBadgeView) ViewUtils.findViewByIdInAncestors(root, R.id.badge_presenter_title);
        TextBadgeView subtitleBadge = (TextBadgeView) ViewUtils.findViewByIdInAncestors(root, model.getLayoutId());
        model.bindViews();
        BadgeIconImageView iconBadge = (BadgeIconImageView) ViewUtils.findViewByIdInAncestors(root, R.id.badge_presenter_icon);
        this.titleBadge = titleBadge;
        this.subtitleBadge = subtitleBadge;
        this.iconBadge = iconBadge;
        // The first draw always uses the renderer; onBadgeChanged may replace it later.
        BadgeRenderer renderer = ((BadgeInfo) this.model).badgeSupportedRenderers;
        subtitleBadge.bind(renderer);
        Blob blob = renderer.blob;
        // A renderer without a blob still binds the icon, using the default instance.
        if (blob == null) {
            blob = Blob.defaultInstance;
        }
        iconBadge.bind(blob);
        // A listener added to an already attached view gets no attach callback, so this call
        // covers the current attachment.
        subscribe();
        this.attachListener = new BadgeAttachListener(this);
        root.addOnAttachStateChangeListener(this.attachListener);
    }

    @Override
    public final void onUnbind() {
        // boundView is a weak reference, so the view may already be gone, in which case listener
        // removal is skipped.
        ViewGroup root = (ViewGroup) (this.boundView != null ? this.boundView.get() : null);
        if (root != null && this.attachListener != null) {
            root.removeOnAttachStateChangeListener(this.attachListener);
        }
        this.attachListener = null;
        ToggleConverterWrapper subscription = this.subscription;
        if (subscription != null) {
            ((ListenerHost) ((SupplierHolder) subscription.provider).supplier.get()).detach(this.observer);
            subscription.disposables.clear();
            this.subscription = null;
        }
        // With the views cleared, any late state delivery returns early in onBadgeChanged.
        this.titleBadge = null;
        this.subtitleBadge = null;
        this.iconBadge = null;
    }

    /**
     * Called from the observer and from OptionalConsumer. A null state, which comes from an empty
     * Optional, or any missing view ends the call early.
     */
    public final void onBadgeChanged(ToggleState state) {
        TextBadgeView titleBadge = this.titleBadge;
        TextBadgeView subtitleBadge = this.subtitleBadge;
        BadgeIconImageView iconBadge = this.iconBadge;
        if (state == null || titleBadge == null || subtitleBadge == null || iconBadge == null) {
            return;
        }
        BadgeInfo binding = (BadgeInfo) this.model;
        Object signalName = ((FlagName) binding.watchedStateEntityKeys).value;
        // States for other entity keys are ignored.
        if (!signalName.equals(state.getEntityKey())) {
            return;
        }
        // Toggle state 2 hides the subtitle and icon and shows the title badge with a fixed string
        // resource. Any other state hides the title and draws the renderer views again.
        if (state.getToggleState() == 2) {
            subtitleBadge.setVisibility(8);
            String[] strArr = {subtitleBadge.getResources().getString(2132018808)};
            // Builds a badge whose text is a single run holding the label above.
            EventInfoBuilder eventInfoBuilder = (EventInfoBuilder) EventInfo.defaultInstance.createBuilder();
            CharSequence separator = FormattedStringUtils.separator;
            TextContentBuilder textContentBuilder = (TextContentBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
            String str = strArr[0];
            ErrorReportEntryBuilder errorReportEntryBuilder = (ErrorReportEntryBuilder) ErrorReportEntry.defaultInstance.createBuilder();
            String text = str == null ? "" : str;
            errorReportEntryBuilder.copyOnWrite();
            ErrorReportEntry errorReportEntry = (ErrorReportEntry) errorReportEntryBuilder.instance;
            errorReportEntry.bitField0_ |= 1;
            errorReportEntry.text_ = text;
            textContentBuilder.copyOnWrite();
            TextContent textContent = (TextContent) textContentBuilder.instance;
            ErrorReportEntry entry = (ErrorReportEntry) errorReportEntryBuilder.build();
            // getClass acts as a null check before the entry is stored.
            entry.getClass();
            ProtobufList entries = textContent.entries_;
            // The entries list may be unmodifiable, so it is copied before the add.
            if (!entries.isModifiable()) {
                textContent.entries_ = GeneratedMessageLite.mutableCopy(entries);
            }
            textContent.entries_.add(entry);
            TextContent builtText = (TextContent) textContentBuilder.build();
            eventInfoBuilder.copyOnWrite();
            EventInfo eventInfo = (EventInfo) eventInfoBuilder.instance;
            builtText.getClass();
            eventInfo.text_ = builtText;
            eventInfo.bitField0_ |= 1;
            eventInfoBuilder.copyOnWrite();
            EventInfo eventInfo2 = (EventInfo) eventInfoBuilder.instance;
            // Sets code_ to 4 and marks it present with bit 2, next to bit 1 for the text.
            eventInfo2.code_ = 4;
            eventInfo2.bitField0_ |= 2;
            titleBadge.bindBadge((EventInfo) eventInfoBuilder.build());
            iconBadge.setVisibility(8);
            return;
        }
        titleBadge.setVisibility(8);
        BadgeRenderer renderer = binding.badgeSupportedRenderers;
        subtitleBadge.bind(renderer);
        Blob blob = renderer.blob;
        if (blob == null) {
            blob = Blob.defaultInstance;
        }
        iconBadge.bind(blob);
    }

    /**
     * Runs more than once, from onBind and from each attach. The observer is detached first so
     * that it stays registered only once.
     */
    public final void subscribe() {
        StyleHolder holder = this.subscription;
        // If the subscription was cleared, a new one is built from the factory's provider.
        if (holder == null) {
            Provider provider = this.factory.converterProvider;
            holder = this.subscription = new ToggleConverterWrapper(Objects.requireNonNull((ToggleConverter) provider.get()));
        }
        Supplier supplier = ((SupplierHolder) holder.provider).supplier;
        ListenerHost stateObserver = (ListenerHost) supplier.get();
        ResultListener listener = this.observer;
        stateObserver.detach(listener);
        Object key = ((FlagName) ((BadgeInfo) this.model).watchedStateEntityKeys).value;
        // Visits the single entity key exactly once.
        SingleValueCursor cursor = new SingleValueCursor(key);
        while (!cursor.consumed) {
            cursor.consumed = true;
            Object current = cursor.value;
            // The fetched value is subscribed on its scheduler with an observer wrapping
            // resultSlot. The slot's listener passes the result to OptionalConsumer, which calls
            // onBadgeChanged.
            DeferredValue deferredValue = holder.repository.fetch((String) current);
            ResultSlot resultSlot = new ResultSlot();
            ResultSlotObserver resultObserver = new ResultSlotObserver(holder, resultSlot);
            SubscribeHook hook = ErrorReporter6.singleSubscribeHook;
            try {
                TaskScheduler scheduler = ((ScheduledDeferredValue) deferredValue).scheduler;
                ScheduledObserver scheduledObserver = new ScheduledObserver(resultObserver, scheduler);
                ((ScheduledDeferredValue) deferredValue).source.subscribe(scheduledObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            resultSlot.addListener(new OptionalConsumer(this));
        }
        ((ListenerHost) supplier.get()).attach(listener);
    }
}
