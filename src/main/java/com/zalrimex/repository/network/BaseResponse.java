package com.zalrimex.repository.network;

import com.zalrimex.utils.INoProguard;

/**
 * Base of the result beans. Like any other result class it is filled from the "data" object of
 * the reply, never from the whole envelope.
 */
public class BaseResponse implements INoProguard {

    public BaseResponse() {
    }
}
