/*
 * Runnable that, when run, passes the stored cpn string to setUserAgent on holder.delegate, which
 * is read only then.
 */
package unnamed;

public final class SetCpnTask implements Runnable {
    public final MainThreadPlayerListener holder;
    public final String cpn;

    public SetCpnTask(MainThreadPlayerListener holder, String cpn) {
        this.holder = holder;
        this.cpn = cpn;
    }

    @Override
    public final void run() {
        this.holder.delegate.setUserAgent(this.cpn);
    }
}
