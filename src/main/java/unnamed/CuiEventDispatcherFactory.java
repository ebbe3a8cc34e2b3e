package unnamed;

import javax.inject.Provider;
import com.google.common.base.Optional;

public final class CuiEventDispatcherFactory implements Provider2 { // instantiates the SpanListener to handle CUI events and submit them to the recorder
    public final InjectProvider sourceProvider;

    public CuiEventDispatcherFactory(InjectProvider factory) {
        this.sourceProvider = factory;
    }

    @Override
    public final Object get() {

        //pick the recorder by the flag
        InjectProvider factory = ((RecorderSelectorFactory) this.sourceProvider).flagProvider;
        Optional flag = (Optional) ((OptionalHolder2) factory).value;
        Provider provider = (Provider) ((RecorderSelectorFactory) this.sourceProvider).enabledProvider;
        Provider provider2 = (Provider) ((RecorderSelectorFactory) this.sourceProvider).disabledProvider;

        if (!flag.isPresent()) {
            provider = provider2;
        }

        //grab the CuiRecorder
        CuiRecorder recorder = (CuiRecorder) provider.get();


        // A null recorder throws NullPointerException here.
        recorder.getClass();
        return new CuiEventDispatcher(recorder);
    }
}
