package com.google.firebase.events;

/**
 * Stand-in for Firebase's Event: getPayload() returns the event's payload.
 */
public interface Event {

    Object getPayload();
}
