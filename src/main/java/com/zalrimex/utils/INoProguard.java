package com.zalrimex.utils;

import java.io.Serializable;

/**
 * Marker for beans that Gson fills by field name: their fields must keep their names. Beans also
 * travel through Intent extras, hence Serializable.
 */
public interface INoProguard extends Serializable {
}
