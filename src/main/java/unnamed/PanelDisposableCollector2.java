package unnamed;

/**
 * Adds an incoming disposable to the {@link PanelController2}'s disposables.
 */
public final class PanelDisposableCollector2 implements ValueConsumer {

    public final PanelController2 panel;

    public PanelDisposableCollector2(PanelController2 panel) {
        this.panel = panel;
    }

    @Override
    public void accept(Object arg) {
        // Every value must be a Disposable. It is handed to panel.disposables.d.
        panel.disposables.d((Disposable) arg);
    }
}
