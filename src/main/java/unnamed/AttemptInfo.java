/*
 * Records one attempt at sending a request: the sender, request info, request, attempt number and
 * tag, and the sender's clock time when the record is created.
 */
package unnamed;

final class AttemptInfo {

    final PlayerRequestSender owner;
    final RequestInfo requestInfo;
    final InnerTubeRequest delegate;
    final int attempt;
    final String tag;
    final long startTime;

    public AttemptInfo(PlayerRequestSender owner, RequestInfo requestInfo, InnerTubeRequest delegate, int attempt, String tag) {
        this.owner = owner;
        this.requestInfo = requestInfo;
        this.delegate = delegate;
        this.attempt = attempt;
        this.tag = tag;
        this.startTime = owner.clock.now();
    }
}
