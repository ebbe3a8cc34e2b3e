package unnamed;

/**
 * The playback services the player's providers hand around: ManifestlessLiveSourceProvider and
 * MediaViewAttachmentControllerProvider read one from a provider and pass it on. None of its
 * callers calls a member of it, so only the type is written here.
 */
public interface PlaybackServices {
}
