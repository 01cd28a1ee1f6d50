package com.quarenor.net.api.structure;

import java.util.HashMap;

/**
 * Relationship status JSON structure.
 */
public class RelationshipStatusVO extends HashMap<String, HashMap<String, String>> {

}
