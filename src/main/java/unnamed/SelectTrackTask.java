/*
 * Runnable that, when run, passes the stored trackNum to setIndex on holder.delegate, which is
 * read only at that moment.
 */
package unnamed;

public final class SelectTrackTask implements Runnable {

    public final MainThreadPlayerListener holder;

    public final int trackNum;

    public SelectTrackTask(MainThreadPlayerListener holder, int trackNum) {
        this.holder = holder;
        this.trackNum = trackNum;
    }

    @Override
    public final void run() {
        holder.delegate.setIndex(trackNum);
    }
}
