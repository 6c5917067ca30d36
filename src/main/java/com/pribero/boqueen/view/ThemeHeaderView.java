/*
 * Builds a fixed-height title bar in code: a square back button at the start edge and a
 * single-line centred title, both white on the primary colour. The constructor creates both
 * children and reads an optional android:text for the title. onMeasure forces the bar height
 * unless the layout gives an exact one. A tap on the back button goes through onBackClicked, which
 * uses the listener set with setOnBackClickListener if there is one and otherwise walks the
 * context chain to finish the activity.
 */
package com.pribero.boqueen.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.util.UiUtils;

/**
 * Title bar in the theme colour: a back arrow on the left and a centred title. Without a
 * listener the back arrow finishes the hosting activity.
 */
public class ThemeHeaderView extends FrameLayout {

    /**
     * Converted with UiUtils.dpToPx in both the constructor and onMeasure, so the back button's
     * side and the measured bar height stay equal.
     */
    private static final int HEIGHT_DP = 48;

    private final ImageView backView;
    private final TextView titleView;
    /**
     * Null by default, which selects the finish-the-activity path in onBackClicked; it is read at
     * tap time, so it can be set or cleared at any point.
     */
    private OnBackClickListener backClickListener;

    public interface OnBackClickListener {
        void onBackClicked();
    }

    public ThemeHeaderView(Context context) {
        this(context, null);
    }

    public ThemeHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        int height = (int) UiUtils.dpToPx(context, HEIGHT_DP);

        backView = new AppCompatImageView(context);
        backView.setImageResource(R.drawable.abc_ic_ab_back_material);
        backView.setColorFilter(Color.WHITE);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setOnClickListener(v -> onBackClicked());
        // The button is a height-by-height square, e.g. 48 dp wide, the same width as each of the
        // title's side margins below.
        addView(backView, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        // The side margins keep a long title clear of the back arrow.
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.CENTER);
        titleParams.leftMargin = height;
        // The right margin matches the left one so the text stays centred on the whole bar, not
        // just on the space right of the arrow.
        titleParams.rightMargin = height;
        addView(titleView, titleParams);
        // A title given in the layout as android:text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        // getText returns null when the attribute is absent, which leaves the title empty until
        // setTitleText is called.
        titleView.setText(a.getText(0));
        // recycle hands the TypedArray back to the framework; it must not be read after this.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gets the bar height; an exact height from the layout is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // AT_MOST and UNSPECIFIED both become EXACTLY 48 dp, so neither wrap_content nor an
            // unbounded parent can collapse or stretch the bar.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) UiUtils.dpToPx(getContext(), HEIGHT_DP), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Replaces the default back action (finishing the activity).
     */
    public void setOnBackClickListener(OnBackClickListener listener) {
        this.backClickListener = listener;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    private void onBackClicked() {
        if (backClickListener != null) {
            backClickListener.onBackClicked();
            // Returning here means the listener fully replaces the default; the activity is not
            // finished as well.
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * The activity behind a context that may be wrapped, e.g. in a theme wrapper; null if none.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            // Activity is itself a ContextWrapper, so it has to be tested inside the loop before
            // unwrapping further.
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached when unwrapping ends at a context that is not a ContextWrapper without passing
        // an Activity; the back tap then does nothing.
        return null;
    }
}
