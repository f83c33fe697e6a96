package com.android.question.beans;

import com.zalrimex.utils.INoProguard;

/**
 * A question box background preset. The server list (boxBgVip) gives no fields the app reads.
 */
public class BoxBgItem implements INoProguard {
}
