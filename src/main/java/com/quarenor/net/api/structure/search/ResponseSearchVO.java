/*
 * Exposes a public, uninitialized list of search cards, null until assigned.
 */
package com.quarenor.net.api.structure.search;

import java.util.ArrayList;

public class ResponseSearchVO {
	public ArrayList<SearchCardVO> list;
}
