package unnamed;

public final class PanelDisposableCollector implements ValueConsumer {

    public final PanelController2 panel;

    public PanelDisposableCollector(PanelController2 panel) {
        this.panel = panel;
    }

    @Override
    public void accept(Object arg) {
        // Every value must be a Disposable. It is handed to panel.disposables.d.
        panel.disposables.d((Disposable) arg);
    }
}
