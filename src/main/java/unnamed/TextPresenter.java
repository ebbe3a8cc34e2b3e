/*
 * Shows spoiler-mode text for a set of entity keys in an UnpluggedTextView. A bound view gets a
 * SubscriptionAttachListener that subscribes while the view is attached. Each delivered state goes
 * through updateText, which stores it by entity key, picks one state and shows either the details'
 * icon text or its label text. Until any state arrives, it builds one from the first lookup key
 * and the enabled flag.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TextPresenter extends ViewBinder {
    public final ResultListener stateObserver;
    private final SubscriptionAttachListener attachListener;
    private final Map itemsByKey;
    public final List lookupKeys;
    public final SpoilerModeHandlerFactoryBinding dataSource;
    private final boolean isEnabled;
    private final MatchupHolder formatSource;

    /**
     * The keys must not be empty, or an IllegalArgumentException is thrown; updateText relies on
     * index 0 existing.
     */
    public TextPresenter(SpoilerModeHandlerProviderFactory provider, List keys, boolean enabled, MatchupHolder source) {
        super(2131429338, null, false);
        this.stateObserver = given -> updateText((SpoilerModeKey) given);
        this.attachListener = new SubscriptionAttachListener(this);
        // Holds the latest state per entity key. A state is stored only when KeyPredicate accepts
        // it for some lookup key.
        this.itemsByKey = new HashMap();
        if (!keys.isEmpty()) {
            this.dataSource = new SpoilerModeHandlerFactoryBinding(Objects.requireNonNull((SpoilerModeHandler) provider.handlerProvider.get()));
            this.lookupKeys = keys;
            this.isEnabled = enabled;
            this.formatSource = source;
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    protected final void onBind(View view, Object ignored) {
        UnpluggedTextView textView = (UnpluggedTextView) view;
        SubscriptionAttachListener listener = this.attachListener;
        textView.addOnAttachStateChangeListener(listener);
        // A listener added to an already attached view gets no attach callback, so the callback is
        // invoked directly here.
        if (textView.isAttachedToWindow()) {
            listener.onViewAttachedToWindow(textView);
        }
    }

    @Override
    public final void onUnbind() {
        // boundView is weak, so removal is skipped once the view has been collected.
        WeakReference<View> ref = this.boundView;
        View view = ref != null ? ref.get() : null;
        if (view != null) {
            WeakReference<View> ref2 = this.boundView;
            View ref2View = ref2 != null ? ref2.get() : null;
            SubscriptionAttachListener listener = this.attachListener;
            UnpluggedTextView view2 = (UnpluggedTextView) ref2View;
            view2.removeOnAttachStateChangeListener(listener);
        }
    }

    public final void updateText(SpoilerModeKey state) {
        if (state != null) {
            List<String> keys = this.lookupKeys;
            if (keys != null && IterableUtils.find(keys.iterator(), new KeyPredicate(state)).isPresent()) {
                this.itemsByKey.put(state.getEntityKey(), state);
            }
        }
        // States are recorded even while detached, but nothing is drawn until a view is attached.
        UnpluggedTextView textView = this.attachListener.attachedView;
        if (textView == null) {
            return;
        }
        MatchupHolder matchupHolder = this.formatSource;
        Map items = this.itemsByKey;
        SpoilerModeKey selectedState;
        int stateToUse = 0;
        if (items.values().isEmpty()) {
            InitialStateValue initialStateValue = (InitialStateValue) InitialState.create((String) this.lookupKeys.get(0), 4, this.isEnabled);
            // The created value must have global type 4 and a non-empty key, or an
            // IllegalArgumentException is thrown. A toggled value maps to state 3, otherwise to 2.
            if (initialStateValue.globalStateType != 4) {
                throw new IllegalArgumentException();
            }
            String entityKey = initialStateValue.globalStateEntityKey;
            boolean toggled = initialStateValue.toggled;
            if (entityKey.isEmpty()) {
                throw new IllegalArgumentException();
            }
            if (true == toggled) {
                stateToUse = 3;
            } else {
                stateToUse = 2;
            }
            selectedState = new SpoilerModeState(entityKey, stateToUse);
        } else {
            // Prefers the first state equal to 3, otherwise the last one.
            Iterator it = items.values().iterator();
            // Order follows the HashMap's iteration. For example, values 2, 3, 2 stop at the 3,
            // while 2, 2 end on the last value.
            selectedState = (SpoilerModeKey) it.next();
            while (true) {
                if (!it.hasNext() || selectedState.getSpoilerState() == 3) {
                    break;
                }
                selectedState = (SpoilerModeKey) it.next();
            }
        }
        SpoilerModeDetailsProto details = matchupHolder.matchup;
        int spoilerState = selectedState.getSpoilerState();
        TextContent content = null;
        // Bit 0x40 gates the icon text for state 3 and bit 0x20 gates the label for any other
        // state. An unset bit leaves content null, which is passed to accept unchanged.
        if (spoilerState == 3) {
            if ((details.bitField0 & 0x40) != 0) {
                content = details.icon;
                if (content == null) {
                    content = TextContent.DEFAULT_INSTANCE;
                }
            }
        } else if ((details.bitField0 & 0x20) != 0) {
            content = details.label;
            if (content == null) {
                content = TextContent.DEFAULT_INSTANCE;
            }
        }
        textView.accept(content);
    }
}
