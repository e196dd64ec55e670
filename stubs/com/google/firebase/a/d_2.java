package com.google.firebase.a;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase's event Subscriber (d_2): a(type, executor, handler) registers handler
 * for events whose payload is of type, to be run on executor. The caller supplies the
 * implementation.
 */
public interface d_2 {

    void a(Class<?> type, Executor executor, b handler);
}
