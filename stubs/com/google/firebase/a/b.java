package com.google.firebase.a;

/**
 * Stand-in for Firebase's EventHandler (b): a(event) handles one delivered event.
 */
public interface b {

    void a(a event);
}
