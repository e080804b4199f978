package app.auth.common;

import api.client.Api;

/**
 * Stand-in: a client that wraps another one; calls run on the wrapped client.
 */
public interface ApiWrapper {
    Api.ApiTag unwrap();
}
