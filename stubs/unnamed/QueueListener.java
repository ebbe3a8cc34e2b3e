// Stand-in for a queue listener of the Play services Cast SDK's remote media client (closed SDK; see
// MediaClientHolder). Besides the client's lifecycle it is told of updated item slots and of each
// finished request: its id, sequence number, status code, offset and length.
package unnamed;

public interface QueueListener {
    void onStart();

    void onStop();

    void onPause();

    void onDestroy();

    void onUpdated(int[] internalSlots);

    void onRequestCompleted(String requestId, long sequence, int statusCode, long offset, long length);
}
