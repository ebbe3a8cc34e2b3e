/*
 * Client-side ABR mode wrapping a format selection: getSelection returns it, while getServerResult
 * keeps the base class's UnsupportedOperationException.
 */
package unnamed;

public final class ClientAbrMode extends AbrModeBase {
    private final FormatSelectionBase selection;

    public ClientAbrMode(FormatSelectionBase selectionResult) {
        this.selection = selectionResult;
    }

    @Override
    public final FormatSelectionBase getSelection() {
        return this.selection;
    }

    @Override
    public final AbrServerMode getType() {
        return AbrServerMode.CLIENT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AbrMode)) {
            return false;
        }
        AbrMode result = (AbrMode) obj;
        return AbrServerMode.CLIENT == result.getType() && this.selection.equals(result.getSelection());
    }

    @Override
    public final int hashCode() {
        ClientFormatSelection result = (ClientFormatSelection) this.selection;
        return (((result.streamSelectionResult.hashCode() ^ 1000003) * 1000003) ^ result.candidateAudioItags.hashCode()) * 1000003 ^ result.candidateVideoItags.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientOrServerFormatSelectionResult{client=" + this.selection.toString() + "}";
    }
}
