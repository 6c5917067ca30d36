/*
 * A vertical A-to-Z index bar. onDraw spaces the 26 letters evenly down the height. Touch handling
 * maps the finger's y to a letter, sends each new letter to the listener and shows it in the
 * optional tip view. selectedIndex holds the current letter, so moving within one letter reports
 * nothing new; releasing resets it and hides the tip.
 */
package com.pribero.boqueen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.util.UiUtils;

public class AlphaBar extends View {
    private String[] LETTERS = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private Paint paint;
    private AlphaChangeListener listener;
    private TextView alphaTip;
    /**
     * -1 means no letter is currently touched.
     */
    private int selectedIndex=-1;

    public AlphaBar(Context context) {
        this(context,null);

    }


    public AlphaBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(4);
        paint.setTextSize(UiUtils.spToPx(getResources(),12));
        paint.setColor(ContextCompat.getColor(getContext(), R.color.shallow_text));
    }

    public AlphaBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // This is the y fraction times 26; for example, y 300 in a 520 px bar gives 15, which is
        // "P". Touches above or below the bar give an index outside 0..25 and are ignored.
        int i = (int) ((event.getY() / getHeight()) * LETTERS.length);
        int lastSelectedIndex=selectedIndex;
        switch (action) {
            // Every action except ACTION_UP, including down, move and cancel, takes this branch.
            default:
                if (lastSelectedIndex != i) {
                    if (i >= 0 && i < LETTERS.length) {
                        if (listener != null) {
                            listener.onAlphaChanged(LETTERS[i]);
                        }
                        if(alphaTip!=null){
                            alphaTip.setText(LETTERS[i]);
                            alphaTip.setVisibility(VISIBLE);

                        }
                        selectedIndex = i;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Clearing the index lets the next touch report the same letter again.
                selectedIndex = -1;
                invalidate();
                if(alphaTip!=null){
                    alphaTip.setVisibility(GONE);
                }
                break;
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true;
    }

    public void setAlphaTip(TextView alphaTip) {
        this.alphaTip = alphaTip;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Integer division leaves any remainder blank at the bottom; each baseline sits mid-row,
        // so a row height of 20 puts "A" at y 10.
        int singleHeight = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            String letter = LETTERS[i];
            float xPos = (width - paint.measureText(letter)) / 2;
            float yPos = (float) (singleHeight * (i + 0.5D));
            canvas.drawText(letter, xPos, yPos, paint);
        }
    }

    public void setOnAlphaChangeListener(AlphaChangeListener listener) {
        this.listener = listener;
    }

    public interface AlphaChangeListener {

        void onAlphaChanged(String alpha);

    }
}
