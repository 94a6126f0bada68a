/*
 * Draws a row of star bitmaps as a rating and lets a tap set the value. The constructor reads the
 * star images, count, spacing, size and mode from XML attributes, and may scale every image to one
 * square size. onMeasure sizes the view from the normal star. onDraw picks the selected, half or
 * normal image for each star from mSelectedNumber and mStatus. A touch-down goes through
 * onTouchDealWith, which updates both fields, tells the listener and redraws; in whole-star mode
 * (isFull) taps always yield FULL.
 */
package com.torbelio.kh.old.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.torbelio.kh.R;

public class RatingBar extends View {
    private int mStartTotalNumber = 5;
    private Bitmap mStarNormal,mStarHalf,mStarSelected;
    private int mStartDistance; //边距
    /**
     * Holds the current rating. It can keep a fraction such as 3.2 from XML, but taps store only
     * whole numbers and mark a half through mStatus.
     */
    private float mSelectedNumber; // 使用星星的个数
    private Paint mPaint = new Paint();
    /**
     * Says whether the last lit star draws whole or half. It starts as FULL, and only the
     * constructor's half-mode check or a tap changes it.
     */
    private Status mStatus = Status.FULL;
    /**
     * 设置点击模式
     */
    private boolean isFull;

    public void setmOnStarChangeListener(OnStarChangeListener mOnStarChangeListener) {
        this.mOnStarChangeListener = mOnStarChangeListener;
    }

    private OnStarChangeListener mOnStarChangeListener;
    /**
     * These hold the requested star size. When either one is above zero, the larger becomes the
     * side of the square that every star bitmap is scaled to.
     */
    private float mStarWidth;
    private float mStarHeight;


    public RatingBar(Context context) {
        this(context,null);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        int starNormalId = typedArray.getResourceId(R.styleable.RatingBar_rbStarNormal,0);

        // starNormal and starSelected are required and throw when missing; starHalf is optional.
        if(0 == starNormalId){
            throw new IllegalArgumentException("请设置属性 starNormal");
        }
        mStarNormal = BitmapFactory.decodeResource(getResources(),starNormalId);
        int starHalfId = typedArray.getResourceId(R.styleable.RatingBar_rbStarHalf,0);
        if(0 != starHalfId){
            mStarHalf = BitmapFactory.decodeResource(getResources(),starHalfId);
        }
        int starSelectedId = typedArray.getResourceId(R.styleable.RatingBar_rbStarSelected,0);
        if(0 == starSelectedId){
            throw new IllegalArgumentException("请设置属性 starSelected");
        }
        mStarSelected = BitmapFactory.decodeResource(getResources(),starSelectedId);

        // Without a half image the selected image stands in, so mStarHalf is never null when it is
        // scaled or drawn.
        if (0 == starHalfId){
            mStarHalf = mStarSelected;
        }
        mStartTotalNumber = typedArray.getInt(R.styleable.RatingBar_rbTotalNumber,mStartTotalNumber);
        mSelectedNumber = typedArray.getFloat(R.styleable.RatingBar_rbSelectedNumber,mSelectedNumber);
        mStartDistance = (int) typedArray.getDimension(R.styleable.RatingBar_rbStarDistance,0);
        //判断这里是否设置
        mStarWidth = typedArray.getDimension(R.styleable.RatingBar_rbStarWidth,0);
        mStarHeight = typedArray.getDimension(R.styleable.RatingBar_rbStarHeight,0);

        isFull = typedArray.getBoolean(R.styleable.RatingBar_rbIsFull,true);
        typedArray.recycle();

        // Example: width 24 and height 30 scale all three bitmaps to 30x30, while both at 0 keep
        // the decoded sizes.
        int maxSize = (int) Math.max(mStarWidth,mStarHeight);
        if(maxSize > 0){
            mStarNormal = resetBitmap(mStarNormal,maxSize);
            mStarSelected = resetBitmap(mStarSelected,maxSize);
            mStarHalf = resetBitmap(mStarHalf,maxSize);
        }

        // In half mode, a starting value above its integer part and at or below that part plus 0.5
        // shows as half. For example, 3.2 is half, and 3 and 3.7 stay FULL.
        if(!isFull){
            float fen = (int)mSelectedNumber + 0.5f;
            if(mSelectedNumber <=fen && mSelectedNumber > (int)mSelectedNumber)
                mStatus = Status.HALF;
        }

    }

    public int getMaxStar(){
        return mStartTotalNumber;
    }

    /**
     * Truncates the fractional value, so 2.5 returns 2.
     */
    public int getmSelectedNumber() {
        return (int) mSelectedNumber;
    }

    /**
     * Stars before the last lit one use the selected image, and the last lit star uses the
     * selected or half image according to mStatus. Example: 3 with HALF draws two selected, one
     * half and two normal stars. A value of 3.2 from XML with HALF draws three selected stars and
     * a half fourth.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mStartTotalNumber; i++) {
            // Stars are placed by the normal image's width plus mStartDistance, so all images are
            // expected to share that width, as they do after the square scaling.
            float left = getPaddingLeft();
            if (i >0){
                left = getPaddingLeft() + (mStarNormal.getWidth() + mStartDistance)*i;
            }

            float top = getPaddingTop();
            //绘制
            if(i < mSelectedNumber){
                if(i < (mSelectedNumber-1)){
                    canvas.drawBitmap(mStarSelected,left,top,mPaint);
                }else{
                    if(mStatus == Status.FULL)
                        canvas.drawBitmap(mStarSelected,left,top,mPaint);
                    else
                        canvas.drawBitmap(mStarHalf,left,top,mPaint);
                }

            }else{
                canvas.drawBitmap(mStarNormal,left,top,mPaint);
            }
        }
    }

    /**
     * The parent's measure specs are not applied to the final size. For example, five 40px stars
     * with 10px spacing give 5*40+4*10 = 240 plus the horizontal padding.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getPaddingTop() + getPaddingBottom() + mStarNormal.getHeight();
        int width = getPaddingLeft() + getPaddingRight() + mStarNormal.getWidth() * mStartTotalNumber + mStartDistance*(mStartTotalNumber-1);
        setMeasuredDimension(width,height);
    }

    /**
     * 判断当前值为多少
     */
    public void onTouchDealWith(MotionEvent event){
        // Each star owns an equal slice of the full view width. Example: width 500 with 5 stars
        // gives slices of 100. A touch at x 250 gives i 3 and, being exactly half into slice 3,
        // HALF; x 260 gives FULL.
        float rawX = event.getX();
        int width = getWidth() / mStartTotalNumber;
        //获取1，2，3，4，5这个值
        int i = (int) (rawX / width + 1);
        if (i < 0){
            i = 0;
        }
        // A touch at or past the right edge would give one more than the star count, so it is
        // clamped to the last star.
        if(i > mStartTotalNumber){
            i = mStartTotalNumber;
        }
        Status status;
        //判断滑动的距离比  是否大于当前宽度的一半  来判断当前是否要进一
        if (rawX - width * (i - 1) > width * 0.5f){
            status = Status.FULL;
        }else{
            status = Status.HALF;
        }
        if(isFull) status = Status.FULL;
        // Tapping the same star with the same status lowers the rating by one instead of setting
        // it, and leaves mStatus unchanged.
        if(mSelectedNumber == i && status == mStatus){
            //只対单击有效
            if(mSelectedNumber == i && mSelectedNumber != 0) {
                mSelectedNumber--;
                if (mOnStarChangeListener != null) {
                    int y = (int) (mSelectedNumber - 1);
                    if (y < 0) y = 0;
                    mOnStarChangeListener.OnStarChanged(status == Status.FULL ? mSelectedNumber : mSelectedNumber - 0.5f,
                            y, this);
                }
            }
        }else{
            mSelectedNumber = i;
            mStatus = status;
            if (mOnStarChangeListener != null) {
                // The mark reports a half as the value minus 0.5, so a HALF on star 3 reports 2.5.
                // The int argument is the stored value minus one, floored at zero.
                int y = (int) (mSelectedNumber - 1);
                if (y < 0) y = 0;
                mOnStarChangeListener.OnStarChanged(status == Status.FULL ? mSelectedNumber : mSelectedNumber - 0.5f,
                        y, this);
            }
        }
        invalidate();
    }

    /**
     * Only ACTION_DOWN changes the rating. Returning true keeps the later move and up events
     * coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                onTouchDealWith(event);
                break;

        }

        return true;
    }

    /**
     * Scales to a reSize square with filtering, so a non-square image is stretched.
     */
    public Bitmap resetBitmap(Bitmap bitmap,int reSize){
        return Bitmap.createScaledBitmap(bitmap,reSize,reSize,true);
    }

    /**
     * Values outside 0 to the star count are ignored. mStatus is left as it was, so an earlier
     * HALF still shows on the last star.
     */
    public void setSelectedNumber(int selectedNumber) {
        if(selectedNumber >=0 && selectedNumber<=mStartTotalNumber) {
            mSelectedNumber = selectedNumber;
            invalidate();
        }
    }

    /**
     * Counts of zero or below are ignored.
     */
    public void setStartTotalNumber(int mStartTotalNumber) {
        if(mStartTotalNumber > 0) {
            this.mStartTotalNumber = mStartTotalNumber;
            invalidate();
        }
    }

    private enum Status {
        FULL,
        HALF
    }

    /**
     * mark is the rating with any half applied, i is that rating minus one floored at zero, and
     * view is this bar.
     */
    public interface OnStarChangeListener{
        void OnStarChanged(float mark, int i, View view);
    }

}
