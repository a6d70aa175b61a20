/*
 * Contract for recording page start, periodic beat and destroy events, and for stopping the beat.
 */
package com.example.live;

public interface IPageEventDataCollect {
    void collectPageBeat();
    void collectPageStart();
    void collectPageDestroy();
    void stopCollectPageBeat();
}
