package com.google.firebase.analytics.connector;

/**
 * The analytics connector.
 */
public interface a_2 {
}
