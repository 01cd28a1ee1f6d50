package com.quarenor.net.api.structure;

import java.util.ArrayList;
import java.util.List;

/**
 * Vo with all the games data
 */

public class ResponseGamesVO {
	/** The list of games */
	List<GameVO> games;

	/** Boolean indicating if the end of the list is reached */
	boolean reachedEnd;

	/**
	 * Starts with an empty list so getGames is not null on a new instance.
	 */
	public ResponseGamesVO() {
		games =  new ArrayList<GameVO>();
	}

	public List<GameVO> getGames() {
		return games;
	}

	public boolean isReachedEnd() {
		return reachedEnd;
	}
}
