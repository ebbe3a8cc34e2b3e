/*
 * For each PanelState, builds a new Observable2 from the same fields. bvuz joins source with the
 * resolver's expanded stream through RectPairFactory, bvud gets a boxed seed of 0 and
 * ScrollClampFunction, and bvqj takes trigger and that result together with IntAddFunction wrapped
 * in bvmk.
 */
package unnamed;

public final class PanelStateFlowFactory implements Scheduler3 {

    public final Observable2 source;
    public final PanelHost resolver;
    public final boolean reverse;
    public final Observable2 trigger;

    public PanelStateFlowFactory(Observable2 source,
                                 PanelHost resolver,
                                 boolean reverse,
                                 Observable2 trigger) {
        this.source = source;
        this.resolver = resolver;
        this.reverse = reverse;
        this.trigger = trigger;
    }

    @Override
    public Object apply(Object arg) {
        PanelState state = (PanelState) arg;

        Observable2 expandedStream = resolver.getExpandedStream();
        bvuz withBounds = new bvuz(source, new RectPairFactory(), expandedStream);
        Integer seed = 0;
        bvud offsetClampStream = new bvud(withBounds, new bvmv(seed),
                new ScrollClampFunction(reverse));
        bygr[] sources = {trigger, offsetClampStream};
        int bufferSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufferSize, "bufferSize");
        // The same buffer size Observable2.BUFFER_SIZE that was passed to bvnd.a is handed to
        // bvqj.
        return new bvqj(sources, new bvmk(new IntAddFunction()), bufferSize);
    }
}
