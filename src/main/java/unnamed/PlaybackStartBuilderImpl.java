/*
 * Mutable builder for PlaybackStart. build() needs index, navType and playbackAction set, while
 * the descriptor mutator may stay null.
 */
package unnamed;

final class PlaybackStartBuilderImpl extends AbstractPlaybackStartBuilder {
    public SequenceIndex index;
    public NavType navType;
    public PlaybackAction playbackAction;
    public EmptyPlaybackFlags playbackStartDescriptorMutator;

    @Override
    public final PlaybackStart build() {
        if (index != null && navType != null && playbackAction != null) {
            return new PlaybackStart(index, navType, playbackStartDescriptorMutator, playbackAction);
        }
        // Every missing name is listed; for example, with index and playbackAction unset the
        // message is "Missing required properties: index playbackAction".
        StringBuilder missingProps = new StringBuilder();
        if (index == null) {
            missingProps.append(" index");
        }
        if (navType == null) {
            missingProps.append(" navType");
        }
        if (playbackAction == null) {
            missingProps.append(" playbackAction");
        }
        throw new IllegalStateException("Missing required properties:".concat(missingProps.toString()));
    }

    public PlaybackStartBuilderImpl() {
    }
}
