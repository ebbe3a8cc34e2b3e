/*
 * apply casts its input to RendererMessage, reads the follow-entity-list extension and returns
 * that list's b field. andThen and compose delegate to the j$ desugaring helper's default
 * implementations.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps a RendererMessage to the entities of its follow-entity-list extension.
 */
public final class ExtensionFunction implements Function {
    public Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }
    
    @Override
    public Object apply(Object input) {
        RendererMessage entity = (RendererMessage) input;
        // A non-RendererMessage input throws ClassCastException.
        return ((UnpluggedBellFollowEntityList) entity.getExtension(UnpluggedBellFollowEntityListExtensions.followEntityListExtension)).b;
    }
    
    public Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
