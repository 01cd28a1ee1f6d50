/*
 * A named HashMap from String keys to String values that adds no members of its own.
 */
package com.quarenor.net.api.structure;

import java.util.HashMap;

public class WorkStatusVO extends HashMap<String, String>{
	
}
