package com.fyber.ads;

/**
 * Stand-in for Fyber's ad formats (see README, "Stand-ins").
 */
public enum AdFormat {
    OFFER_WALL
}
