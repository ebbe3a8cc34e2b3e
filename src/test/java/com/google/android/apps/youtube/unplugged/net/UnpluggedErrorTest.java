package com.google.android.apps.youtube.unplugged.net;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.youtube.unplugged.R;
import org.junit.Test;
import unnamed.ConnectionRequestError;
import unnamed.ServerRequestError;

/**
 * The error a failed request shows: its kind, found among the throwable's causes, picks the title
 * and detail, so a lost connection reads as one and a server failure as the other.
 */
public class UnpluggedErrorTest {
    @Test
    public void eachKindOfFailureShowsItsOwnTitleAndDetail() {
        UnpluggedError connection = new UnpluggedError(new RuntimeException(new ConnectionRequestError("offline", null)));
        assertEquals(R.string.error_title_network, connection.titleResId);
        assertEquals(R.string.error_detail_network, connection.detailResId);

        UnpluggedError server = new UnpluggedError(new ServerRequestError("500", null));
        assertEquals(R.string.error_title_server, server.titleResId);
        assertEquals(R.string.error_detail_server, server.detailResId);
    }
}
