package unnamed;

/**
 * The output side of a MediaSourceController: the video view the player renders into, null while
 * none is attached (HdrFormatController checks it before switching render modes or setting the
 * view's tonemapping and transfer function).
 */
public class MediaViewOutput {
    public VideoView videoView;
}
