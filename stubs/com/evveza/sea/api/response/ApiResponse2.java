package com.evveza.sea.api.response;

/**
 * Stand-in for the API SDK's response holder (com.evveza.sea.api, not available here). It only
 * travels with a request.
 */
public class ApiResponse2 {
}
