package unnamed;

import javax.inject.Provider;

public final class CuiEventDispatcherFactory implements bugp { // instantiates the SpanListener to handle CUI events and submit them to the recorder
    public final bugu sourceProvider;

    public CuiEventDispatcherFactory(bugu factory) {
        this.sourceProvider = factory;
    }

    @Override
    public final Object get() {

        //pick the recorder by the flag
        bugu factory = ((RecorderSelectorFactory) this.sourceProvider).flagProvider;
        bacn flag = (bacn) ((bugq) factory).b;
        Provider provider = (Provider) ((RecorderSelectorFactory) this.sourceProvider).enabledProvider;
        Provider provider2 = (Provider) ((RecorderSelectorFactory) this.sourceProvider).disabledProvider;

        if (!flag.h()) {
            provider = provider2;
        }

        //grab the CuiRecorder
        CuiRecorder recorder = (CuiRecorder) provider.get();


        // A null recorder throws NullPointerException here.
        recorder.getClass();
        return new CuiEventDispatcher(recorder);
    }
}
