package unnamed;

import android.view.View;

import com.google.protobuf.MessageLite;

/**
 * Shows hints (TooltipStepPresenter's showHint/dismissHint, which the sliding tabs call) and a
 * button's tooltip message anchored on a view (the engagement panel header's show). ActivityComponent2
 * hands one to MainActivityPeer.
 */
public interface TooltipController extends TooltipStepPresenter {
    void show(HintRenderer hint, View anchorView, MessageLite tooltip, InteractionLogger interactionLogger);
}
