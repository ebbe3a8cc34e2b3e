/*
 * Server-side ABR mode wrapping the server's format selection result: getServerResult returns it,
 * while getSelection keeps the base class's UnsupportedOperationException.
 */
package unnamed;

public final class ServerAbrMode extends AbrModeBase {
    private final ServerFormatSelectionResult serverResult;

    public ServerAbrMode(ServerFormatSelectionResult serverResult) {
        this.serverResult = serverResult;
    }

    @Override
    public final AbrServerMode getType() {
        return AbrServerMode.SERVER;
    }

    @Override
    public final ServerFormatSelectionResult getServerResult() {
        return this.serverResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AbrMode)) {
            return false;
        }
        AbrMode result = (AbrMode) obj;
        return AbrServerMode.SERVER == result.getType() && this.serverResult.equals(result.getServerResult());
    }

    @Override
    public final int hashCode() {
        return this.serverResult.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientOrServerFormatSelectionResult{server=" + this.serverResult.toString() + "}";
    }
}
