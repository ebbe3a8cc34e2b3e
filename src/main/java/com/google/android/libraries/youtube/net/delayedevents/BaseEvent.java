/*
 * Declares what a delayed event exposes: its payload, identity, visitor context and timing data
 * for reading. Its proto, payload info and tier index can be set one at a time, or payload info
 * and tier index together through a PayloadInfoMapper with an immediate flag.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import com.google.android.libraries.youtube.net.identity.Identity;

import unnamed.ClientEvent;
import unnamed.DelayedEventProto;
import unnamed.DelayedEventType;

public interface BaseEvent {
    ClientEvent getClientEvent();

    DelayedEventProto getDelayedEventProto();

    DelayedEventType getDelayedEventType();

    long getEventTimestampMs();

    Identity getIdentity();

    long getLastActivityTimestampMs();

    PayloadInfo getPayloadInfo();

    int getTierIndex();

    VisitorContext getVisitorContext();

    void setDelayedEventProto(DelayedEventProto delayedEventProto);

    void setEventPayloadInfoAndTierIndex(PayloadInfoMapper payloadInfoMapper, boolean immediate);

    void setPayloadInfo(PayloadInfo payloadInfo);

    void setTierIndex(int tierIndex);
}
