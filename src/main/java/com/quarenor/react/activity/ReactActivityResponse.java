package com.quarenor.react.activity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Generic Response for when a react native activity want to return something.
 */

public class ReactActivityResponse extends HashMap<String, Object> implements Serializable {
}
