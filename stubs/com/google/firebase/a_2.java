package com.google.firebase;

/**
 * Stand-in for Firebase's DataCollectionDefaultChange (a_2): the payload of the event sent when
 * the data collection default changes; a is the new value.
 */
public class a_2 {

    public final boolean a;

    public a_2(boolean a) {
        this.a = a;
    }
}
