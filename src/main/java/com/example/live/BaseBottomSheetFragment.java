/*
 * Shows a bottom sheet dialog that opens fully expanded at a height taken from the screen.
 * onCreateDialog builds a BottomSheetDialog with the transparentBottomSheetStyle theme when a
 * context exists. onStart then finds the sheet container, sizes it through getHeight and
 * configures its BottomSheetBehavior, which it keeps in the public behavior field. Subclasses
 * change the result by overriding enablePullDownToClose or getHeight, or by calling setTopOffset
 * before onStart, since the height is read only there.
 */
package com.example.live;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    private int topOffset = 0;
    public BottomSheetBehavior<FrameLayout> behavior;


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without a context the themed dialog cannot be built, so the superclass's default dialog
        // is returned instead.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getContext(),R.style.transparentBottomSheetStyle);
    }

    public boolean enablePullDownToClose(){return true;}


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // If the Material sheet container is not found, none of the sizing below runs and behavior
        // keeps its earlier value, which is null on a first start.
        FrameLayout layout = dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        setCancelable(true);
        if (layout!=null){
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            // The cast relies on the sheet sitting inside a CoordinatorLayout, as the Material
            // bottom sheet dialog lays it out.
            CoordinatorLayout.LayoutParams coLayoutParams = (CoordinatorLayout.LayoutParams) params;
            coLayoutParams.height = getHeight();
            behavior = BottomSheetBehavior.from(layout);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
            // Dragging is switched off, so enablePullDownToClose only decides whether the behavior
            // may enter the hidden state, not whether a drag moves the sheet.
            behavior.setDraggable(false);
            behavior.setHideable(enablePullDownToClose());
        }
    }


    public int getHeight(){
        // Fallback used when there is no context or window manager; otherwise, for example, a
        // display height of 2340 with topOffset 200 gives 2140.
        int height = 1920;
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            //获取屏幕可视区域高度
            if (wm!=null){
                wm.getDefaultDisplay().getSize(point);
                height = point.y;
                height = height - getTopOffset();
            }
        }
        return height;
    }

    public int getTopOffset() {
        return topOffset;
    }
    public void setTopOffset(int top){
        this.topOffset = top;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }
}
