/*
 * Checks which visitor id DefaultVisitorIdDecorator writes into a header map. Requests and
 * identities are dynamic proxies that answer from a map keyed by method name. The store returns
 * the mutable stored field only for the one test identity. With user info the request's own id is
 * sent, otherwise the stored one, and a null stored id writes nothing. When a flag buffer answers
 * true to has, an id with a space or an empty id is held back.
 */
package com.google.android.libraries.youtube.net.visitorid;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import com.google.android.libraries.youtube.net.request.RequestInfo;

import j$.util.Optional;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import unnamed.FlagBuffer;

/** Request headers: which visitor id goes into the visitor id header, and when a malformed one is held back. */
public class DefaultVisitorIdDecoratorTest {
    /**
     * An identity whose every method returns null; the store below compares it only by reference.
     */
    private final Identity account = answering(Identity.class, Map.of());
    private String stored;
    private final VisitorDataStore store = new VisitorDataStore() {
        @Override
        public void setVisitorData(Identity identity, String visitorData) {}

        @Override
        public String getVisitorData(Identity identity) {
            return identity == account ? stored : null;
        }
    };

    /**
     * Any method missing from answers returns null, so each proxy answers only the methods named
     * in its map.
     */
    private static <T> T answering(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (p, m, a) -> answers.get(m.getName())));
    }

    /**
     * Runs addHeader on a fresh map each time, so each assertion sees only that call's headers.
     * The request reports the shared account as its auth identity.
     */
    private Map<String, Object> headers(VisitorIdDecorator decorator, boolean userInfo, String ownId) {
        Map<String, Object> headers = new HashMap<>();
        decorator.addHeader(headers, answering(RequestInfo.class,
                Map.of("containsUserInfo", userInfo, "getVisitorId", ownId, "getAuthIdentity", account)));
        return headers;
    }

    @Test
    public void requestsWithUserInfoSendTheirOwnIdOthersTheStoredOne() {
        VisitorIdDecorator decorator = new DefaultVisitorIdDecorator(store, Optional.empty());
        stored = "Stored1";
        assertEquals(Map.of(VisitorIdDecorator.VISITOR_ID_HEADER_KEY, "Own1"), headers(decorator, true, "Own1"));
        assertEquals(Map.of(VisitorIdDecorator.VISITOR_ID_HEADER_KEY, "Stored1"), headers(decorator, false, "Own1"));
        // With nothing stored, a request without user info gets no header at all, not an empty
        // value.
        stored = null;
        assertEquals(Map.of(), headers(decorator, false, "Own1"));
    }

    @Test
    public void withTheValidationFlagOnlyPrintableIdsWithoutSpacesAreSent() {
        FlagBuffer flags = answering(FlagBuffer.class, Map.of("has", true));
        VisitorIdDecorator decorator = new DefaultVisitorIdDecorator(store, Optional.of(flags));
        assertEquals(Map.of(), headers(decorator, true, "bad id"));
        assertEquals(Map.of(), headers(decorator, true, ""));
        // Percent escapes and a tilde are printable and contain no space, so this id is sent
        // unchanged.
        assertEquals(Map.of(VisitorIdDecorator.VISITOR_ID_HEADER_KEY, "Cgt%3D~"), headers(decorator, true, "Cgt%3D~"));
    }
}
