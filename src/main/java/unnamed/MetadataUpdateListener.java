/*
 * Stores each player state event on the lens controller and copies it onto the controller's
 * current item, if there is one, so both hold the latest state.
 */
package unnamed;

public final class MetadataUpdateListener implements ValueConsumer
{
    public final HighlightLensController owner;
    
    public MetadataUpdateListener(final HighlightLensController owner) {
        this.owner = owner;
    }
    
    @Override
    public final void accept(final Object o) {
        final HighlightLensController owner = this.owner;
        final YouTubePlayerStateEvent state = owner.state = (YouTubePlayerStateEvent)o;
        final HighlightItem currentItem = owner.currentItem;
        if (currentItem != null) {
            currentItem.playbackState = state;
        }
    }
}
