/*
 * Turns each panel state machine into a PanelEntry and appends it to the snapshot held by the
 * given builder. Entries are added in the order accept is called.
 */
package unnamed;

import java.util.function.BiConsumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/** Adds an entry for each panel state machine to a {@link PanelSnapshot}. */
public final class PanelEntryCollector implements BiConsumer<String, OwnedStateMachine> {

    public final PanelSnapshotBuilder builder;

    public PanelEntryCollector(PanelSnapshotBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void accept(String panelId, OwnedStateMachine machine) {
        PanelRenderer renderer = ((RendererHolder) machine.host).renderer;
        if (renderer == null) return;
        String videoId = RendererIds.idOf(renderer);
        // Machines with no renderer, or whose renderer id is null or empty, add nothing. The
        // panelId argument itself is never stored.
        if (videoId == null || videoId.isEmpty()) return;
        PanelEntryBuilder entry = (PanelEntryBuilder) PanelEntry.DEFAULT_INSTANCE.createBuilder();
        entry.copyOnWrite();
        PanelEntry proto = (PanelEntry) entry.instance;
        proto.bitField0 |= 4;
        // Each field write is preceded by copyOnWrite and sets its bitField0 bit (4 for state, 1
        // for renderer, 2 for command). The command is written only when the machine has an
        // endpoint.
        proto.state = machine.state;

        entry.copyOnWrite();
        proto = (PanelEntry) entry.instance;
        proto.renderer = renderer;
        proto.bitField0 |= 1;

        Command endpoint = machine.endpoint;
        if (endpoint != null) {
            entry.copyOnWrite();
            proto = (PanelEntry) entry.instance;
            proto.command = endpoint;
            proto.bitField0 |= 2;
        }
        builder.copyOnWrite();
        PanelSnapshot snapshot = (PanelSnapshot) builder.instance;
        PanelEntry builtEntry = (PanelEntry) entry.build();
        PanelSnapshot defaultInstance = PanelSnapshot.DEFAULT_INSTANCE;
        builtEntry.getClass();
        ProtobufList entries = snapshot.entries;
        // An unmodifiable entries list is replaced by a mutable copy before the add.
        if (!entries.isModifiable()) {
            snapshot.entries = GeneratedMessageLite.mutableCopy(entries);
        }
        snapshot.entries.add(builtEntry);
    }
}
