package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J13, SearchSuggestRequest: the body always carries the query (bit 2, even when empty) and
 * hideSuggestions=false (bit 0x10); the continuation token (bit 4) and params (bit 8) only when
 * non-empty; validate() rejects only a null query. Fetcher and identity are only stored by the
 * constructor, so null stands for them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SearchSuggestRequestTest {
    @Test
    public void anEmptyQueryIsSentButAnEmptyTokenIsNot() {
        SearchSuggestRequest request = new SearchSuggestRequest("search/get_suggestions", null, null);
        request.query = "";
        request.requestToken = "";
        request.params = "p";

        request.validate();
        SuggestRequestProto body = (SuggestRequestProto) request.getRequestBody().build();

        assertEquals("", body.query);
        assertEquals("p", body.params);
        assertFalse(body.hideSuggestions);
        assertEquals(2 | 8 | 0x10, body.bitField);
    }

    @Test
    public void aTokenIsSentWhenSetAndANullQueryIsRejected() {
        SearchSuggestRequest request = new SearchSuggestRequest("search/get_suggestions", null, null);
        request.requestToken = "t";
        SuggestRequestProto body = (SuggestRequestProto) request.getRequestBody().build();
        assertEquals("t", body.continuationToken);
        assertEquals(4 | 0x10, body.bitField);

        try {
            request.validate();
            fail("validate() accepted a null query");
        } catch (NullPointerException expected) {
        }
    }
}
