package unnamed;

public final class HelperSelectorFactory implements bugp {
    private final bugu flagHolder;

    public HelperSelectorFactory(bugu flagHolder) {
        this.flagHolder = flagHolder;
    }

    /**
     * Same choice as ObjectSelectorFactory, but returns DefaultRecorderHelper or
     * ActiveRecorderHelper.
     */
    @Override
    public final Object get() {

        //grab the instance of the flag
        bacn flag = (bacn) ((bugq) this.flagHolder).b;

        //return helper instances based on whether the flag is present or not
        if (!flag.h()) {
            return new DefaultRecorderHelper();
        }

        return new ActiveRecorderHelper();
    }
}
