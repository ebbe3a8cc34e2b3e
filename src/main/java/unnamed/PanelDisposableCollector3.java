package unnamed;

public final class PanelDisposableCollector3 implements ValueConsumer {

    public final PanelController2 panel;

    public PanelDisposableCollector3(PanelController2 panel) {
        this.panel = panel;
    }

    @Override
    public void accept(Object arg) {
        // Every value must be a Disposable. It is handed to panel.disposables.d.
        panel.disposables.d((Disposable) arg);
    }
}
