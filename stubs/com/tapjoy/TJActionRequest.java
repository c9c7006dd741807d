package com.tapjoy;

/**
 * Stand-in for Tapjoy's action request (see README, "Stand-ins").
 */
public interface TJActionRequest {
}
