/*
 * Turns a SectionItemProto into display items by passing its nested CameraState back through the
 * converter registry with a new binding. The conversion runs only when the low bit of the proto's
 * b field is set; otherwise the result is an empty ArrayList. Only buildFor is usable, because
 * listFor and listAll throw a NullPointerException.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;

public final class SportsTeamNameConverter implements ListStore {

    @Override
    public final List buildFor(Object obj, ValueListMapper listbuilder) {
        SectionItemProto proto = (SectionItemProto) obj;
        List objectList = new ArrayList<>();
        // When this bit is clear, nothing is converted and the empty list is returned.
        if ((proto.b & 1) != 0) {
            CameraState cameraState = proto.c;
            // A missing state falls back to the default instance, so the registry always receives
            // a message.
            cameraState = cameraState == null ? CameraState.DEFAULT_INSTANCE : cameraState;
            // The mapper must be a ConverterRegistry3; any other implementation fails here with a
            // ClassCastException.
            ConverterRegistry3 registry = (ConverterRegistry3) listbuilder;
            ItemProvider3 contextProvider = registry.contextProvider;

            if (cameraState != null) {
                // The registry copy carries a binding newly created by its context provider, so
                // the nested conversion does not reuse the caller's binding.
                registry = registry.withArguments(contextProvider.createBinding());
                List rightSide = ConverterRegistry3.convertObject(cameraState, registry);
                objectList.addAll(rightSide);
            } else {
                objectList.addAll(ImmutableList.of());
            }
        }

        return objectList;
    }

    @Override
    public final List listFor(Object notUsed) {
        throw null;
    }

    @Override
    public final List listAll() {
        throw null;
    }

}
