package com.google.firebase.events;

/**
 * Stand-in for Firebase's EventHandler: handle(event) handles one delivered event.
 */
public interface EventHandler {

    void handle(Event event);
}
