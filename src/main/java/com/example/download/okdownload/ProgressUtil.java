/*
 * Maps byte offsets onto a ProgressBar, whose max must fit in an int. calcProgressToViewAndMark
 * scales totalLength down, stores the bytes-per-unit divisor ("mark") as the view's tag, and sets
 * max and progress. updateProgressToViewWithMark reads that tag so later offsets use the same
 * scale. calc must run on a bar before update has any effect.
 */
package com.example.download.okdownload;

import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;

public class ProgressUtil {
    public static void updateProgressToViewWithMark(ProgressBar progressBar,
                                                    long currentOffset) {
       updateProgressToViewWithMark(progressBar,currentOffset,true);
    }
    public static void updateProgressToViewWithMark(ProgressBar progressBar,
                                                    long currentOffset,boolean isAnimate) {
        View view = progressBar;
        // With no tag, calc has not run on this bar, so there is no scale to apply and the call
        // does nothing.
        if (view.getTag() == null) return;

        final int mark = (int) view.getTag();
        final int progress = (int) (currentOffset / mark);
        // The animated setProgress overload exists only from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, isAnimate);
        } else {
            progressBar.setProgress(progress);
        }
    }

 public static void calcProgressToViewAndMark(
            ProgressBar progressBar, long currentOffset, long totalLength) {
calcProgressToViewAndMark(progressBar,currentOffset,totalLength,true);
	 }
    public static void calcProgressToViewAndMark(
            ProgressBar progressBar, long currentOffset, long totalLength,boolean isAnimate) {
        final int max =  reducePrecision(totalLength);

        final int mark;
        // A total length of 0 gives max 0, and a mark of 1 keeps the divisions below from dividing
        // by zero.
        if (max == 0) {
            mark = 1;
        } else {
            // Example: totalLength 5,000,000,000 reduces to max 500,000,000, so mark is 10 and
            // offset 2,500,000,000 gives progress 250,000,000.
            mark = (int) (totalLength / max);
        }

        progressBar.setTag(mark);
        final int progress = (int) (currentOffset / mark);

        progressBar.setMax(max);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, isAnimate);
        } else {
            progressBar.setProgress(progress);
        }
    }



        /**
     * @param bigLength the large length.
     * @return the reduced length in order to set it to the progress.
     */
    private static int reducePrecision(long bigLength) {
        if (bigLength <= Integer.MAX_VALUE) return (int) bigLength;

        int divisor = 10;

        // The divisor grows 10, 50, 250, and so on, so each pass shrinks the value faster. For
        // 5,000,000,000 the loop stops after one pass, at 500,000,000.
        while (bigLength > Integer.MAX_VALUE) {
            bigLength = bigLength / divisor;
            divisor *= 5;
        }

        return (int) bigLength;
    }
}
