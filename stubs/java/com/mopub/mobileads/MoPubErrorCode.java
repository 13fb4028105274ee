package com.mopub.mobileads;

/**
 * Stand-in for the MoPub ad SDK, which can't be had here: the reasons a load can fail.
 */
public enum MoPubErrorCode {
    NETWORK_NO_FILL,
    NETWORK_TIMEOUT
}
