/*
 * Callback that passes each conference response to its owner, with the index and command set fixed
 * at construction.
 */
package unnamed;

public final class ConferenceResponseConsumer implements ValueConsumer {

    public final ConferenceManager owner;
    public final int index;
    public final CommandSet options;

    public ConferenceResponseConsumer(ConferenceManager owner, int index, CommandSet options) {
        this.owner = owner;
        this.index = index;
        this.options = options;
    }

    @Override
    public final void accept(Object conferenceResponse) {
        // A value that is not an UpdateConferenceResponse fails here with ClassCastException.
        owner.onResponse((UpdateConferenceResponse) conferenceResponse, index, options);
    }
}
