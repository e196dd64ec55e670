package com.google.firebase.analytics.connector;

/**
 * Stand-in for Firebase's AnalyticsConnector interface (a_2), which the connector b_2 implements.
 * b_2 calls nothing on it, so it declares nothing.
 */
public interface a_2 {
}
