/*
 * Chooses a CuiRecorder by whether the flag Optional is present: present uses enabledProvider,
 * absent uses disabledProvider. Only presence is checked, not the Optional's content.
 */
package unnamed;

import javax.inject.Provider;
import com.google.common.base.Optional;

public final class RecorderSelectorFactory implements Provider2 { // instantiate a Recorder with behavior conditional on the value of a feature flag
    /**
     * Public so the dispatcher factories can repeat this selection themselves.
     */
    public final InjectProvider flagProvider;
    public final InjectProvider enabledProvider;
    public final InjectProvider disabledProvider;

    public RecorderSelectorFactory(InjectProvider flagProvider, InjectProvider enabledProvider, InjectProvider disabledProvider) {
        this.flagProvider = flagProvider;
        this.enabledProvider = enabledProvider;
        this.disabledProvider = disabledProvider;
    }

    @Override
    public final Object get() {

        //grab the flag
        InjectProvider flagRef = this.flagProvider;
        // flagProvider must be an OptionalHolder2, and its value field is read directly rather
        // than through get.
        Optional flag = (Optional) ((OptionalHolder2) flagRef).value;

        Provider enabledProvider = this.enabledProvider;
        Provider disabledProvider = this.disabledProvider;

        Provider obj = true != flag.isPresent() ? disabledProvider : enabledProvider;

        CuiRecorder recorder = (CuiRecorder) obj.get();

        // getClass acts as a null check, so a provider returning null throws NullPointerException
        // here.
        recorder.getClass();
        return recorder;
    }
}
