/*
 * Function that returns a copy of the captured file group with its time-info flag set to the
 * incoming Boolean. It starts from the group's existing time info, or the default when absent, and
 * sets the flag with its presence bit. It then builds a new group holding that time info and marks
 * the field present. The captured group itself is left unchanged.
 */
package unnamed;

import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;

public final class ModifiedFlagApplier implements Function {
    public final FileGroup group;

    public ModifiedFlagApplier(FileGroup fileGroup) {
        this.group = fileGroup;
    }

    @Override
    public final Object apply(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        FileGroup fileGroup = this.group;
        GeneratedMessageLite message = fileGroup.timeInfo;
        if (message == null) {
            message = TimeInfo.DEFAULT_INSTANCE;
        }
        TimeInfoBuilder builder = (TimeInfoBuilder) message.toBuilder();
        builder.copyOnWrite();
        TimeInfo message2 = (TimeInfo) builder.instance;
        message2.bitField |= 64;
        message2.flag = booleanValue;
        TimeInfo build = (TimeInfo) builder.build();
        FileRecordBuilder builder2 = (FileRecordBuilder) fileGroup.toBuilder();
        builder2.copyOnWrite();
        FileGroup message3 = (FileGroup) builder2.instance;
        // getClass serves as a null check on the built time info before it is stored.
        build.getClass();
        message3.timeInfo = build;
        message3.bitField |= 1;
        return (FileGroup) builder2.build();
    }
}
