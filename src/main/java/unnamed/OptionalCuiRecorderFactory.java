package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.base.Optional;
import androidx.collection.ArrayMap;

public final class OptionalCuiRecorderFactory implements Provider2 { // provides a trace context holding a CUI record when the flag is present
    private final InjectProvider flagHolder;

    public OptionalCuiRecorderFactory(InjectProvider holder) {
        this.flagHolder = holder;
    }

    @Override
    public final Object get() {

        //unwrap the flag
        InjectProvider wrapper = this.flagHolder;
        Optional flag = (Optional) ((OptionalHolder2) wrapper).value;

        ImmutableSet immutableList;

        //wrap a context carrying a CuiRecord if the flag is present
        if (flag.isPresent()) {


            // Each call with the flag on creates a fresh CuiRecord in a new context, so records
            // are never shared between calls.
            MutableTraceContext mutableTraceContext = new MutableTraceContext(null, new ArrayMap());

            mutableTraceContext.put(CuiRecord.KEY, new CuiRecord());
            TraceContext2 context = mutableTraceContext.build();


            immutableList = ImmutableSet.of(context);
        } else {
            immutableList = ImmutableSet.of();
        }

        immutableList.getClass();
        return immutableList;
    }
}
