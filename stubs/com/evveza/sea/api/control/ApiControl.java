package com.evveza.sea.api.control;

/**
 * Stand-in for the API SDK's request control (com.evveza.sea.api, not available here). It only
 * travels with a request.
 */
public class ApiControl {
}
