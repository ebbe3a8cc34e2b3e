package unnamed;

/**
 * The success side of a TrafficResponse: status code 1, carrying the parsed result. It has no
 * error side.
 */
public final class SuccessResponse extends TrafficResponse {
    private final ParsedResult result;

    public SuccessResponse(ParsedResult result) {
        this.result = result;
    }

    @Override
    public final ErrorResult getError() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getStatusCode() {
        return 1;
    }

    @Override
    public final ParsedResult getResult() {
        return this.result;
    }
}
