/*
 * Wires a RecyclerView to a logging display adapter, a logging linear layout manager and the
 * labeled accessibility delegate. The adapter is built from the view holder factory's parts and
 * given the click listener, then installed. Item animations are turned off when the client
 * features include one particular value.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.youtube.unplugged.widget.logging.QuantizedLoggingLinearLayoutManager;

public final class RecyclerViewBinder {
    public boolean enabled = true;
    public final DisplayItemAdapterImpl adapter;
    public final RecyclerView recyclerView;

    public RecyclerViewBinder(RecyclerView recyclerView, ItemClickListener2 itemClickListener2, InteractionLogger interactionLogger, StringResolver stringResolver, ViewHolderFactoryImpl viewHolderFactoryImpl, ClientConfig2 clientConfig2) {
        ClientConfig2 clientConfig22 = viewHolderFactoryImpl.resourceHelper;
        ViewHolderCreator viewHolderCreator = viewHolderFactoryImpl.viewHolderCreator;
        LoggerFactory loggerFactory = viewHolderFactoryImpl.loggerFactory;
        // The adapter takes the factory's resourceHelper config; the clientConfig2 argument only
        // decides whether the item animator is removed.
        this.adapter = new LoggingDisplayItemAdapter(interactionLogger, null, loggerFactory, viewHolderFactoryImpl, viewHolderCreator, clientConfig22);
        LoggingDisplayItemAdapter loggingAdapter = (LoggingDisplayItemAdapter) this.adapter;
        loggingAdapter.viewBinder = itemClickListener2;
        this.recyclerView = recyclerView;
        if (clientConfig2.getFeatures().contains(7)) {
            recyclerView.setItemAnimator(null);
        }
        recyclerView.setAdapter(this.adapter);
        Context context = recyclerView.getContext();
        // The orientation 1 (vertical) given here is overridden by setOrientation(0), so the list
        // scrolls horizontally.
        LinearLayoutManager layoutManager = new QuantizedLoggingLinearLayoutManager(context, 1, interactionLogger, this.adapter);
        layoutManager.setOrientation(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAccessibilityDelegateCompat(new RecyclerAccessibilityHelper(recyclerView, stringResolver));
    }
}
