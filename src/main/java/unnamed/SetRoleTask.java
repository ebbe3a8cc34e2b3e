/*
 * Runnable that, when run, passes the stored TrackRole to setRole on holder.delegate, which is
 * read only at that moment.
 */
package unnamed;

public final class SetRoleTask implements Runnable {
    public final MainThreadPlayerListener holder;
    public final TrackRole role;

    public SetRoleTask(MainThreadPlayerListener holder, TrackRole role) {
        this.holder = holder;
        this.role = role;
    }

    @Override
    public final void run() {
        this.holder.delegate.setRole(this.role);
    }
}
