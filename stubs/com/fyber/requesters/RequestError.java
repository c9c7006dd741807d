package com.fyber.requesters;

/**
 * Stand-in for Fyber's request error (see README, "Stand-ins").
 */
public class RequestError {
}
