/*
 * HttpDataSourceException for a request, labelled "net.nocontent". Its description joins the HTTP
 * status and sequence, for example "http.204;sq.7".
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;

public final class NoContentHttpException extends HttpDataSourceException implements LabelProvider {
    public final long contentLength;
    public final String debugInfo;

    public NoContentHttpException(int statusCode, long sequence, DataSpec requestSpec, long length) {
        super(requestSpec, 2000, 2);
        this.debugInfo = "http." + statusCode + ";sq." + sequence;
        // The int cast wraps lengths beyond int range before widening back to long. For example,
        // 4294967297 becomes 1.
        this.contentLength = (int) length;
    }

    @Override // unnamed.LabelProvider
    public final String getLabel(boolean verbose) {
        return "net.nocontent";
    }

    @Override // unnamed.LabelProvider
    public final String getDescription() {
        return this.debugInfo;
    }
}
