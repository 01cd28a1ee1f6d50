/*
 * Wraps a single game id for Gson, which defaults to zero when the JSON has no gameId key.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GameModel implements Serializable {
    @Expose
    private int gameId;
    public int getGameId() { return this.gameId; }
    public void setGameId(int gameId) { this.gameId = gameId; }
}
