package com.google.firebase.a;

/**
 * Stand-in for Firebase's Event (a): b() returns the event's payload.
 */
public interface a {

    Object b();
}
