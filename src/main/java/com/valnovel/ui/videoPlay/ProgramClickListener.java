/*
 * Callback for a tapped program, given the item and its parent and child positions.
 */
package com.valnovel.ui.videoPlay;

public interface ProgramClickListener {
     void onProgramClickListener(MediaProgramItem programItem, int parentPosition, int position);

}
