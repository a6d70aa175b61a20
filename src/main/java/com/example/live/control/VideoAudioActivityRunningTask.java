package com.example.live.control;

import com.example.live.BaseBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Static registries of open video and audio activities; plain ArrayLists, so all access must come
 * from one thread.
 */
public class VideoAudioActivityRunningTask {
    public static final List<BaseBackActivity> VideoActivity = new ArrayList<>();
    public static final List<BaseBackActivity> AudioActivity = new ArrayList<>();

    /**
     * Finishes every activity not already finishing, then empties the list so finished ones are
     * not kept. It walks a copy: a video screen's finish() empties the list itself.
     */
    public static void clearAllVideoTask() {
        for (BaseBackActivity add : new ArrayList<>(VideoActivity)) {
            if (!add.isFinish()) add.finish();
        }
        VideoActivity.clear();
    }

    public static void clearAllAudioTask() {
        for (BaseBackActivity add : new ArrayList<>(AudioActivity)) {
            if (!add.isFinish()) add.finish();
        }
        AudioActivity.clear();
    }
}
