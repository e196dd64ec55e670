package com.google.firebase.analytics.connector;

/**
 * Stand-in for Firebase's AnalyticsConnector interface, which AnalyticsConnectorImpl implements.
 * AnalyticsConnectorImpl calls nothing on it, so it declares nothing.
 */
public interface AnalyticsConnector {
}
