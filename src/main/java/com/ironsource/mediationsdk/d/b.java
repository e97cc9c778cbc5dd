package com.ironsource.mediationsdk.d;

/**
 * An ad error.
 */
public class b {
}
