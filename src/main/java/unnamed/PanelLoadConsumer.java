/*
 * Captures a header, a panel and a state machine. When a ViewGroup is delivered, the presenter
 * binds all three into it. The consumed object must be a ViewGroup, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.view.ViewGroup;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PanelLoadConsumer implements Consumer {
    public final PanelPresenter presenter;
    public final PanelHeader header;
    public final PageDelegate panel;
    public final EngagementStateMachine stateMachine;

    public PanelLoadConsumer(PanelPresenter presenter, PanelHeader header, PageDelegate panel, EngagementStateMachine stateMachine) {
        this.presenter = presenter;
        this.header = header;
        this.panel = panel;
        this.stateMachine = stateMachine;
    }

    @Override
    public final void accept(Object obj) {
        presenter.bindPanel(header, panel, stateMachine, (ViewGroup) obj);
    }

    /**
     * Delegates to the j$ library's default Consumer.andThen, which runs this consumer and then
     * the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
