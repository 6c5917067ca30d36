/*
 * A horizontal row of five star images used as a rating. The constructor adds five hidden stars,
 * and setStarNumber shows the first n and hides the rest.
 */
package com.pribero.boqueen.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pribero.boqueen.R;

public class AppraiseStarView extends LinearLayout {

    public AppraiseStarView(Context context) {
        this(context,null);
    }

    public AppraiseStarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AppraiseStarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        initStars();
    }

    private void initStars() {

        for (int i = 0; i < 5; i++) {
            ImageView star = new ImageView(getContext());
            star.setImageResource(R.mipmap.yellow_star_icon);
            LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // This margin is in raw pixels, not dp, so the gap between stars changes with screen
            // density.
            params.leftMargin = 15;
            star.setLayoutParams(params);
            addView(star);
            star.setVisibility(GONE);
        }
    }

    //星星数
    public void setStarNumber(int number) {
        // Values above 5 are capped at 5, and zero or negative hides every star; for example, 3
        // shows stars 0 to 2.
        if(number>5)number=5;
        // Shows the first stars and hides the rest.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i < number ? VISIBLE : GONE);
        }

    }
}
