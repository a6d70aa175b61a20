/*
 * Carries a play-state change, a state code plus an optional player id, to whoever receives it.
 * The one-argument constructor stores only the state, so getPlayerId returns null until
 * setPlayerId is called.
 */
package com.valnovel.ui.videoPlay;

public class ChangePlayStateEvent {
    private int state; // 0 、 暂停播放 1、 开始播放
    private String playerId;

    public ChangePlayStateEvent(int state, String playerId) {
        this.state = state;
        this.playerId = playerId;
    }

    public ChangePlayStateEvent(int state) {
        this.state = state;
        this.playerId = playerId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }
}
