/*
 * String-to-string map type that adds no members to HashMap.
 */
package com.quarenor.user;

import java.util.HashMap;

public class WorkStatus extends HashMap<String, String> {
}
