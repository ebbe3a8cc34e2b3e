package unnamed;

import com.google.common.base.Optional;

public final class HelperSelectorFactory implements Provider2 {
    private final InjectProvider flagHolder;

    public HelperSelectorFactory(InjectProvider flagHolder) {
        this.flagHolder = flagHolder;
    }

    /**
     * Same choice as ObjectSelectorFactory, but returns DefaultRecorderHelper or
     * EnabledRecorderHelper.
     */
    @Override
    public final Object get() {

        //grab the instance of the flag
        Optional flag = (Optional) ((OptionalHolder2) this.flagHolder).value;

        //return helper instances based on whether the flag is present or not
        if (!flag.isPresent()) {
            return new DefaultRecorderHelper();
        }

        return new EnabledRecorderHelper();
    }
}
