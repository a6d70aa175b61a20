/*
 * An ImageView that picks its image by pressed and enabled state, using normal, pressed and
 * disabled drawables read from XML attributes. The two constructors that take attributes read the
 * drawables, then updateEffDrawable assembles a StateListDrawable and keeps it in the public
 * drawable field. drawableStateChanged pushes the view's current state into that drawable, and
 * verifyDrawable lets it redraw on this view. setTint wraps the same drawable in a ColorStateList
 * keyed to the four state sets defined here.
 */
package com.example.live;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class ImageButtonX extends ImageView {


    /**
     * A negative attribute id matches when that state is absent, so this set matches a disabled
     * view.
     */
    private static final int[] STATE_UNENABLED={-android.R.attr.state_enabled};
    //未按下
    private static final int[] STATE_UNPRESSED={-android.R.attr.state_pressed};
    //选中(按下)
    private static final int[] STATE_PRESSED={android.R.attr.state_pressed};
    private static final int[] STATE_ENABLED={android.R.attr.state_enabled};
    /**
     * Order matters because ColorStateList takes the first matching set. With setTint colors, a
     * disabled view gets gray, an enabled unpressed one matches the second entry and gets
     * normalColor, and a pressed enabled one skips the first two entries and gets pressColor.
     */
    public static final int[][] TINT_STATE_BASE= new int[][]{STATE_UNENABLED, STATE_UNPRESSED, STATE_PRESSED,STATE_ENABLED};


    /**
     * No attributes are read here, so no image is shown until the drawable fields are assigned and
     * updateEffDrawable is called.
     */
    public ImageButtonX(Context context) {
        super(context);
    }

    public ImageButtonX(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initCustomDrawable(context,attrs);
    }

    public ImageButtonX(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCustomDrawable(context,attrs);
    }

    protected void initCustomDrawable(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageButtonX);
        if(a != null){
            normalImg = a.getDrawable(R.styleable.ImageButtonX_normalImg);
            pressImg = a.getDrawable(R.styleable.ImageButtonX_pressImg);
            // When only a normal image is given, the pressed state gets a new Drawable instance
            // built from the normal image's constant state, so both states show the same picture.
            if(pressImg == null && normalImg != null){
                pressImg = normalImg.getConstantState().newDrawable();
            }
            unenableImg = a.getDrawable(R.styleable.ImageButtonX_unenableImg);
            // The TypedArray is recycled once all three attributes are read; it must not be read
            // after this point.
            a.recycle();

            updateEffDrawable();
        }

    }

    public Drawable normalImg;
    public Drawable pressImg;
    public Drawable unenableImg;


    public void updateEffDrawable(){
        // Both the normal and the pressed image are required; without them the current image stays
        // and only a redraw is requested.
        if(normalImg == null || pressImg == null){
            invalidate();
            return;
        }

        StateListDrawable btnDrawable=new StateListDrawable();
        // The disabled entry goes first so that a disabled view shows unenableImg. When no
        // disabled image is given, a disabled unpressed view falls through to the unpressed entry
        // and shows normalImg.
        if(unenableImg != null) btnDrawable.addState(STATE_UNENABLED, unenableImg);
        btnDrawable.addState(STATE_UNPRESSED, normalImg);
        btnDrawable.addState(STATE_PRESSED, pressImg);
        btnDrawable.addState(STATE_ENABLED,normalImg);

        // Clears any background so only the state image is visible.
        setBackgroundColor(Color.TRANSPARENT);

        drawable = btnDrawable;
        invalidateDrawable ();
        invalidate();
    }


    /**
     * Requires drawable to be non-null; it is assigned by updateEffDrawable or setTint before this
     * runs from either of them.
     */
    public void invalidateDrawable (){
        setImageDrawable(drawable);
        drawable.invalidateSelf();
    }

    public Drawable drawable;

    @Override
    protected void  drawableStateChanged () {
        // Only a stateful drawable needs the new state; getDrawableState supplies the view's
        // current pressed and enabled flags.
        if(drawable != null && drawable.isStateful()) {
            drawable.setState(getDrawableState());
            drawable.invalidateSelf();
        }
        super.drawableStateChanged();
    }


    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Lets the held drawable schedule redraws on this view even when it is not the drawable
        // ImageView is currently showing.
        return who == drawable || super.verifyDrawable(who);
    }


    /**
     * Replaces drawable with a tinted version and reinstalls it, so later state changes pick
     * colors from TINT_STATE_BASE in its order.
     */
    public void setTint(int normalColor,int pressColor){
        ColorStateList list = new ColorStateList(TINT_STATE_BASE,new int[]{Color.GRAY,normalColor,pressColor,normalColor});
        drawable = Utility.tintDrawable(list,drawable);
        invalidateDrawable();
    }
}
