package unnamed;

/**
 * Downloads dynamic Lottie assets for the elements services. refresh is asked for when an
 * animation names a remote image asset that is not cached yet.
 */
public interface LottieCompositionLoader {
    void refresh();
}
