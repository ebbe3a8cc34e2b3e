package unnamed;

/**
 * The builder of a delayed event message that EventSink2's deprecated dispatch methods take.
 * Written as the type alone: the users built so far only name it. The message it builds is named
 * DelayedEvent by its other users, a name the tree already gives to the stored event data class, so
 * the builder's message members are not written.
 */
public interface DelayedEventBuilder {
}
