package com.supersonic.mediationsdk.logger;

/**
 * Stand-in for Supersonic's error (see README, "Stand-ins").
 */
public class SupersonicError {
}
