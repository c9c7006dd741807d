package com.fyber.currency;

/**
 * Stand-in for Fyber's currency error (see README, "Stand-ins").
 */
public class VirtualCurrencyErrorResponse {
}
