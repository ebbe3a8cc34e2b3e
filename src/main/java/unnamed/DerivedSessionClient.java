/*
 * Final SessionBaseClient that passes its long handle straight up.
 */
package unnamed;

public final class DerivedSessionClient extends SessionBaseClient {

    public DerivedSessionClient(long j) {
        super(j);
    }
}
