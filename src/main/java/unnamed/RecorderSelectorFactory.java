package unnamed;

import javax.inject.Provider;

public final class RecorderSelectorFactory implements bugp { // instantiate a Recorder with behavior conditional on the value of a feature flag
    public final bugu flagProvider;
    public final bugu enabledProvider;
    public final bugu disabledProvider;

    public RecorderSelectorFactory(bugu flagProvider, bugu enabledProvider, bugu disabledProvider) {
        this.flagProvider = flagProvider;
        this.enabledProvider = enabledProvider;
        this.disabledProvider = disabledProvider;
    }

    @Override
    public final Object get() {

        //grab the flag
        bugu flagRef = this.flagProvider;
        bacn flag = (bacn) ((bugq) flagRef).b;

        Provider enabledProvider = this.enabledProvider;
        Provider disabledProvider = this.disabledProvider;

        // True selects enabledProvider, false selects disabledProvider. A null recorder throws
        // NullPointerException at getClass.
        Provider obj = true != flag.h() ? disabledProvider : enabledProvider;

        CuiRecorder recorder = (CuiRecorder) obj.get();

        recorder.getClass();
        return recorder;
    }
}
