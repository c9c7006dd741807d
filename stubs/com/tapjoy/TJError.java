package com.tapjoy;

/**
 * Stand-in for Tapjoy's error (see README, "Stand-ins").
 */
public class TJError {
}
