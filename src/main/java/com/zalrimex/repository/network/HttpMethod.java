package com.zalrimex.repository.network;

/**
 * How a request carries its params: GET as a query string, POST as a form body.
 */
public enum HttpMethod {
    GET,
    POST
}
