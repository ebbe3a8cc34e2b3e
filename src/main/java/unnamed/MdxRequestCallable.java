/*
 * Runs one request when called: call builds the RequestBuilder2, executes it on the sender's
 * mdxSession, only reads the logger for any status other than 200, and returns null whatever the
 * status.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class MdxRequestCallable implements Callable {
    public final MdxRequestSender sender;
    public final RequestBuilder2 request;

    public MdxRequestCallable(MdxRequestSender mdxRequestSender, RequestBuilder2 request) {
        this.sender = mdxRequestSender;
        this.request = request;
    }

    @Override
    public final Object call() {
        HttpResponse httpResponse = (HttpResponse) this.sender.mdxSession.execute(this.request.build());
        if (httpResponse.status != 200) {
            LogHandle logger = Logger.logger;
        }
        return null;
    }
}
