package com.google.firebase.events;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase's event Subscriber: subscribe(type, executor, handler) registers handler
 * for events whose payload is of type, to be run on executor. The caller supplies the
 * implementation.
 */
public interface Subscriber {

    void subscribe(Class<?> type, Executor executor, EventHandler handler);
}
