/*
 * Declares bindings that expose NetEventNotifierImpl as each of its four interfaces, plus the
 * requestFinishedListeners and requestStartedListeners sets.
 */
package com.google.android.libraries.youtube.net.listener;

import java.util.Set;

public interface NetEventNotifierModule {
    EventNotifier bindEventNotifier(NetEventNotifierImpl netEventNotifierImpl);

    ListenerActivation bindListenerActivation(NetEventNotifierImpl netEventNotifierImpl);

    RequestFinishedEventPublisher bindRequestFinishedEventPublisher(NetEventNotifierImpl netEventNotifierImpl);

    RequestStartedEventPublisher bindRequestStartedEventPublisher(NetEventNotifierImpl netEventNotifierImpl);

    Set requestFinishedListeners();

    Set requestStartedListeners();
}
