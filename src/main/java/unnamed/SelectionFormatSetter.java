/*
 * Consumer that records each audio track message it receives as the selected track on the stored
 * builder. SelectionMapper reads that builder directly to apply the first match.
 */
package unnamed;

import java.util.function.Consumer;

public final class SelectionFormatSetter implements Consumer {
    public final SelectionBuilder builder;

    public SelectionFormatSetter(SelectionBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        AudioTrackProto proto = (AudioTrackProto) obj;
        SelectionBuilder selection = builder;
        selection.setSelectedAudioTrack(proto);
    }
}
