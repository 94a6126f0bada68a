package com.torbelio.kh.building.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.DensityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：使用ViewFlipper实现上下循环滚动
 */
public class LooperTextView extends ViewFlipper {
    private static final int DIRECTION_BOTTOM_TO_TOP = 0;
    private static final int DIRECTION_TOP_TO_BOTTOM = 1;
    private static final int DIRECTION_RIGHT_TO_LEFT = 2;
    private static final int DIRECTION_LEFT_TO_RIGHT = 3;

    private static final int GRAVITY_LEFT = 0;
    private static final int GRAVITY_CENTER = 1;
    private static final int GRAVITY_RIGHT = 2;

    private int interval = 3000;  //view的切换间隔
    private boolean hasSetAnimDuration = false; //是否设置自定义动画时长
    private int animDuration = 1000;  //进场、出场动画时长
    private int textSize = 14; //字体大小
    private int textColor = 0xffffffff; // 字体颜色
    private boolean singleLine = false; // 是否单行显示
    private List<SubViewEntity> notices = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int position;   //滚动位置
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL; // 文本对其方式
    private boolean hasSetDirection = false;   //是否设置滚动方向
    private int direction = DIRECTION_BOTTOM_TO_TOP; //循环滚动的动画
    @AnimRes
    private int inAnimResId = R.anim.anim_bottom_in;  //进场动画
    @AnimRes
    private int outAnimResId = R.anim.anim_top_out;  // 出场动画
    private boolean isAnimStart = false; //动画是否在进行中

    public LooperTextView(Context context) {
        this(context, null);
    }

    public LooperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * 创建普通文本样式
     */
    private TextView createTextView(CharSequence text) {
        // Reuses the child after the displayed one, taken modulo 3. getChildAt returns null when
        // that child does not exist yet, and only then is a new view built.
        TextView tv = (TextView) getChildAt((getDisplayedChild() + 1) % 3);
        if (tv == null) {
            tv = new TextView(getContext());
            tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
            tv.setIncludeFontPadding(false);
            tv.setGravity(gravity);
            tv.setTextColor(textColor);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextSize(textSize);
            tv.setSingleLine(singleLine);
        }
        tv.setText(text);
        tv.setTag(position);
        return tv;
    }

    /**
     * 创建子View
     */
    private RelativeLayout createSubLayout(SubViewEntity entity) {
        RelativeLayout rlSub = (RelativeLayout) getChildAt((getDisplayedChild() + 1) % 3);
        if (rlSub == null) {
            rlSub = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_notice_sub_layout, null, false);
            CircleImageView imageView = rlSub.findViewById(R.id.new_msg_tip_img);
            TextView tvText = rlSub.findViewById(R.id.notice_des);
            tvText.setTypeface(tvText.getTypeface(), Typeface.BOLD);
            tvText.setIncludeFontPadding(false);
            tvText.setGravity(gravity);
            tvText.setTextColor(textColor);
            tvText.setEllipsize(TextUtils.TruncateAt.END);
            tvText.setTextSize(textSize);
            tvText.setSingleLine(singleLine);
            tvText.setText(entity.getMsg());
            if (entity.isRead()){
                imageView.setVisibility(View.INVISIBLE);
            }else {
                imageView.setVisibility(View.VISIBLE);
            }
        }
        // Records the entry index on the view; getPosition reads it back.
        rlSub.setTag(position);
        return rlSub;
    }

    /**
     * 初始化数据
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by their index within MarqueeViewStyle.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        this.interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval);
        // A custom duration is applied only when the attribute is present. Otherwise the animation
        // files keep their own durations.
        this.hasSetAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
        this.animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
        this.singleLine = typedArray.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false);
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension returns pixels, but setTextSize(int) treats its value as sp. The value
            // is converted back, e.g. 28px at a scale of 2 gives 14sp.
            textSize = (int) typedArray.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
            // 兼容不同分辨率的设备
            textSize = DensityUtil.px2sp(context, textSize);
        }
        this.textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);
        int gravityType = typedArray.getInt(R.styleable.MarqueeViewStyle_mvGravity, GRAVITY_LEFT);
        // An unrecognised gravity value keeps the default of left, vertically centred.
        switch (gravityType) {
            case GRAVITY_LEFT:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case GRAVITY_CENTER:
                gravity = Gravity.CENTER;
                break;
            case GRAVITY_RIGHT:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }

        //在这里去记录一下是否设置方向,如果有设置就采用用户设置的方向否则采用默认方向
        this.hasSetDirection = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvDirection);
        this.direction = typedArray.getInt(R.styleable.MarqueeViewStyle_mvDirection, this.direction);
        // A direction outside 0..3 leaves the default bottom-in, top-out animations.
        if (hasSetDirection) {
            switch (direction) {
                case DIRECTION_BOTTOM_TO_TOP:
                    this.inAnimResId = R.anim.anim_bottom_in;
                    this.outAnimResId = R.anim.anim_top_out;
                    break;
                case DIRECTION_TOP_TO_BOTTOM:
                    this.inAnimResId = R.anim.anim_top_in;
                    this.outAnimResId = R.anim.anim_bottom_out;
                    break;
                case DIRECTION_RIGHT_TO_LEFT:
                    this.inAnimResId = R.anim.anim_right_in;
                    this.outAnimResId = R.anim.anim_left_out;
                    break;
                case DIRECTION_LEFT_TO_RIGHT:
                    this.inAnimResId = R.anim.anim_left_in;
                    this.outAnimResId = R.anim.anim_right_out;
                    break;
            }
        } else {
            this.inAnimResId = R.anim.anim_bottom_in;
            this.outAnimResId = R.anim.anim_top_out;
        }

        typedArray.recycle();

        // The flip interval is in milliseconds, 3000 unless set.
        setFlipInterval(interval);
    }

    private void postStart(@AnimRes int resIdIn, @AnimRes int resIdOut) {
        //在这里使用post返回线程根据id去显示视图
        post(new Runnable() {
            @Override
            public void run() {
                start(resIdIn, resIdOut);
            }
        });
    }

    private void setInAndOutAnimation(@AnimRes int resIdIn, @AnimRes int resIdOut) {
        Animation animIn = AnimationUtils.loadAnimation(getContext(), resIdIn);
        if (hasSetAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(getContext(), resIdOut);
        if (hasSetAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    /**
     * notices must be non-empty, because entry 0 is read unconditionally. Restarts from entry 0
     * after removing all children. Flipping starts only when there is more than one entry.
     */
    private void start(@AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        //如果动画正在进行 那就停止动画
        removeAllViews();
        clearAnimation();
        position = 0;

        SubViewEntity entity = notices.get(position);
        addView(createSubLayout(entity));
        if (notices.size() > 1) {
            setInAndOutAnimation(inAnimResId, outAnimResId);
            startFlipping();
        }
        if (getInAnimation() != null) {
            getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // If an in-animation begins while another is still running, the new one is
                    // cancelled.
                    if (isAnimStart) {
                        animation.cancel();
                    }
                    isAnimStart = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Advances to the next entry, wrapping around. With 3 notices, 2 becomes 3,
                    // which wraps to 0.
                    position++;
                    if (position >= notices.size()) {
                        position = 0;
                    }
                    RelativeLayout rlSub = createSubLayout(notices.get(position));
                    // The next child is added only when it is not already attached, so views are
                    // reused instead of piling up.
                    if(rlSub.getParent()==null){
                        addView(rlSub);
                    }
                    isAnimStart = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    private void startWithFixedWidth(String text, @AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        int textLength = text.length();
        int mViewWidth = getWidth();
        int mViewWidthDips = DensityUtil.px2dip(getContext(), mViewWidth);
        // The width is known only after layout. A zero width cannot be split into lines, so it
        // throws.
        if (mViewWidthDips == 0) {
            throw new RuntimeException("Please set the width of MarqueeView !");
        }
        // Characters per line is the width in dp divided by the sp size. For example, 300dp / 14
        // gives 21.
        int numbersOfLine = mViewWidthDips / textSize; //一行显示几个文字
        List lines = new ArrayList<>();
        if (textLength <= numbersOfLine) {
            lines.add(text);
        } else {
            // Rounds up. With 21 per line, 50 characters give 3 pages of 21, 21 and 8.
            int maxPage = textLength / numbersOfLine + (textLength % numbersOfLine == 0 ? 0 : 1); //最多页数
            int startPosition;  //初始位置
            int endPosition; //截止位置
            for (int i = 0; i < maxPage; i++) {
                startPosition = i * numbersOfLine;
                endPosition = (i + 1) * numbersOfLine;
                // The last page is clipped to the end of the text.
                endPosition = endPosition >= textLength ? textLength : endPosition;
                String subString = text.substring(startPosition, endPosition);
                lines.add(subString);
            }
        }
        if (notices == null) {
            notices = new ArrayList<>();
        }
        notices.clear();
        notices.addAll(lines);
        postStart(inAnimResId, outAnimResId);
    }

    /**
     * 获得公告栏列表
     */
    public List<SubViewEntity> getNotices() {
        return notices;
    }

    /**
     * 获得点击位置
     */
    public int getPosition() {
        View view = getCurrentView();
        // Reads the index tag set when the child was built. This requires a displayed child, i.e.
        // a call after start.
        return (int) view.getTag();
    }

    /**
     * 设置公告栏列表
     */
    public void setNotices(List<SubViewEntity> notices) {
        // Stores the given list itself, so later changes to it are seen here.
        this.notices = notices;
    }

    /**
     * 设置点击回调
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 根据字符串数组以默认的动画展示
     */
    public void startWithList(List<SubViewEntity> notices) {
        startWithList(notices, inAnimResId, outAnimResId);
    }

    /**
     * 根据字符串数组以指定动画展示
     */
    public void startWithList(List<SubViewEntity> notices, @AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        // A null list is ignored and nothing restarts.
        if (notices == null) {
            return;
        }
        setNotices(notices);
        postStart(inAnimResId, outAnimResId);
    }

    /**
     * 根据字符串以默认的动画展示
     */
    public void startWithText(String text) {
        startWithText(text, inAnimResId, outAnimResId);
    }

    /**
     * 根据字符串以指定动画展示
     */
    public void startWithText(String text, @AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        // Null or empty text is ignored.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Waits for the first layout so getWidth is non-zero. The listener removes itself, so the
        // text is split only once. Before JELLY_BEAN only the older removal method exists.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                startWithFixedWidth(text, inAnimResId, outAnimResId);
            }
        });
    }

    /**
     * One notice: its text and whether it has been read. An unread notice shows the tip dot.
     */
    public static class SubViewEntity{
        private String msg;

        private boolean isRead;

        public SubViewEntity(String msg,boolean isRead) {
            this.msg = msg;
            this.isRead = isRead;
        }

        public boolean isRead() {
            return isRead;
        }

        public String getMsg() {
            return msg;
        }
    }

    /**
     * 功能描述：点击的回调接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped entry's index and its TextView.
         */
        void onItemClick(int position, TextView textView);
    }
}
