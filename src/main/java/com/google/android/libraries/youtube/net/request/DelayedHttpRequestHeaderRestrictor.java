/*
 * Allows a header type only when its number appears in the proto's list of header ids. The list is
 * scanned in order and the scan stops at the first match, so an empty list allows nothing.
 */
package com.google.android.libraries.youtube.net.request;

import java.util.Iterator;

import unnamed.DelayedHttpRequestProto;
import unnamed.HeaderType;

public class DelayedHttpRequestHeaderRestrictor implements HeaderRestrictor {
    private final DelayedHttpRequestProto proto;

    @Override
    public boolean isHeaderAllowed(HeaderType headerType) {
        boolean allowed = false;
        Iterator integerIterator = this.proto.headerIds.iterator();
        while (true) {
            if (!integerIterator.hasNext()) return allowed;
            Object next = integerIterator.next();
            // Example: with ids [3, 7], a header numbered 7 returns true on the second element,
            // while a header numbered 5 exhausts the list and returns false.
            int headerId = ((Integer)next).intValue();
            int requestedHeaderId = headerType.number;
            boolean idMatches = headerId == requestedHeaderId;
            if (idMatches) {
                allowed = true;
                return allowed;
            }
        }
    }

    public DelayedHttpRequestHeaderRestrictor(DelayedHttpRequestProto proto) {
        super();
        proto.getClass();
        this.proto = proto;
    }
}
