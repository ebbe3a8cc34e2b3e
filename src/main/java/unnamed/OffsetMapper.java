/*
 * Maps a Command to a copy whose logging extension carries the given start and end offsets, using
 * ProtoTimeShifter.shiftOffsets. ProtoTimeShifter.shiftSegments uses it in a stream to update
 * every node of a container. andThen and compose delegate to the default function combinators.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class OffsetMapper implements Function {

    public final int startIndex;
    public final int endIndex;

    public OffsetMapper(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object commandObj) {
        CommandBuilder commandBuilder = (CommandBuilder) ((Command) commandObj).toBuilder();
        ProtoTimeShifter.shiftOffsets(commandBuilder, startIndex, endIndex);
        return (Command) commandBuilder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
