package unnamed;

public final class ObjectSelectorFactory implements bugp { // instantiate an object conditional on the value of a feature flag
    private final bugu flagHolder;


    public ObjectSelectorFactory(bugu flagHolder) {
        this.flagHolder = flagHolder;
    }

    /**
     * Returns a new instance on every call, chosen by the flag.
     */
    @Override
    public final Object get() {

        //get inner flag instance
        bacn flag = (bacn) ((bugq) this.flagHolder).b;

        //return a different object based on flag
        if (!flag.h()) {
            return new DisabledRecorderHelper();
        }

        return new EnabledRecorderHelper();
    }
}
