package unnamed;

/**
 * The delegate a video surface renders through (DelegatingVideoView.delegate). The playback modality and
 * the playback activity delegate count the surface as ready only when its delegate reports ready.
 */
public interface MediaViewDelegate {
    boolean isReady();
}
