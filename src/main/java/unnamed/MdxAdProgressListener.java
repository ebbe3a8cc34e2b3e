/*
 * Each ad progress tick makes the director's session update its ad progress, and completion does
 * nothing.
 */
package unnamed;

public final class MdxAdProgressListener implements AdListener {
    public final MdxDirector director;

    public MdxAdProgressListener(MdxDirector director) {
        this.director = director;
    }

    @Override
    public final void onProgress(int i, int i2) {
        // Neither reported int is passed on to the session.
        this.director.session.updateAdProgress();
    }

    @Override
    public final void onComplete() {
    }
}
