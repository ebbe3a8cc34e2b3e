/*
 * Value object pairing a browse response with a page index and a downloads flag, which
 * BrowsePageState exposes as model, page number and completion. Equality, hashing and the text
 * form cover all three fields.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.protobuf.GeneratedMessageLite;

final class IndexedResponseWrapper extends BrowsePageState {
    private final BrowseResponseModel response;
    private final int index;
    private final boolean isDownloads;

    public IndexedResponseWrapper(BrowseResponseModel response2, int index2, boolean isDownloads2) {
        this.response = response2;
        this.index = index2;
        this.isDownloads = isDownloads2;
    }

    @Override
    public final int getPageNumber() {
        return this.index;
    }

    @Override
    public final BrowseResponseModel getModel() {
        return this.response;
    }

    @Override
    public final boolean isComplete() {
        // Completion is reported directly from the downloads flag given at construction.
        return isDownloads;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        // Matches any BrowsePageState with an equal model, the same page number and the same
        // completion flag, whatever its concrete class.
        if (o != this) {
            if (o instanceof BrowsePageState) {
                BrowsePageState that = (BrowsePageState) o;
                if (this.response.equals(that.getModel()) && this.index == that.getPageNumber() && this.isDownloads == that.isComplete()) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int result = this.response.hashCode() ^ 1000003;
        // The flag hashes to 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses. It is mixed in after the response hash and the index.
        int hash = true != this.isDownloads ? 1237 : 1231;
        return (((result * 1000003) ^ this.index) * 1000003) ^ hash;
    }

    @Override
    public final String toString() {
        GeneratedMessageLite protoParser = this.response.response;
        // A model without a parsed message prints as (null) instead of failing.
        String valueOf = protoParser == null ? "(null)" : protoParser.toString();
        int i = this.index;
        boolean z = this.isDownloads;
        StringBuilder sb = new StringBuilder(valueOf.length() + 80);
        sb.append("IndexedResponseWrapper{response=");
        sb.append(valueOf);
        sb.append(", index=");
        sb.append(i);
        sb.append(", isDownloads=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }
}
