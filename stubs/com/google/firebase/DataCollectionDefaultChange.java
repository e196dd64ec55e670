package com.google.firebase;

/**
 * Stand-in for Firebase's DataCollectionDefaultChange: the payload of the event sent when the
 * data collection default changes; enabled is the new value.
 */
public class DataCollectionDefaultChange {

    public final boolean enabled;

    public DataCollectionDefaultChange(boolean enabled) {
        this.enabled = enabled;
    }
}
