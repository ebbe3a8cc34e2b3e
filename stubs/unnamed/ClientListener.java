// Stand-in for a lifecycle listener of the Play services Cast SDK's remote media client (closed SDK;
// see MediaClientHolder). The client tells each one when it is prepared, started, stopped, paused and
// released.
package unnamed;

public interface ClientListener {
    void prepare();

    void start();

    void stop();

    void pause();

    void release();
}
