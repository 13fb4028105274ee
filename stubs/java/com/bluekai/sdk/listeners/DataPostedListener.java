package com.bluekai.sdk.listeners;

/**
 * Stand-in for the BlueKai SDK, which can't be had here: told when data has been posted.
 */
public interface DataPostedListener {
    void onDataPosted(boolean success, String message);
}
