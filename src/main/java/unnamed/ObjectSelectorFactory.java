package unnamed;

import com.google.common.base.Optional;

public final class ObjectSelectorFactory implements Provider2 { // instantiate an object conditional on the value of a feature flag
    private final InjectProvider flagHolder;


    public ObjectSelectorFactory(InjectProvider flagHolder) {
        this.flagHolder = flagHolder;
    }

    /**
     * Returns a new instance on every call, chosen by the flag.
     */
    @Override
    public final Object get() {

        //get inner flag instance
        Optional flag = (Optional) ((OptionalHolder2) this.flagHolder).value;

        //return a different object based on flag
        if (!flag.isPresent()) {
            return new DisabledRecorderHelper();
        }

        return new EnabledRecorderHelper();
    }
}
