/*
 * Renders cells for the base WeekView with the same circles and paint choices as the month
 * renderer. Positions use only the cell's x, and vertical placement is measured from the row top
 * with no y offset.
 */
package com.pribero.boqueen.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class ColorfulWeekView extends WeekView {
    private int circleRadius;
    public ColorfulWeekView(Context context) {
        super(context);
        // A software layer is needed for the BlurMaskFilter edge to render.
        setLayerType(View.LAYER_TYPE_SOFTWARE, j);
        j.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, i);
        i.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));

    }

    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x+r / 2, q / 2, circleRadius, j);
        return true;
    }

    @Override
    protected void d() {
        // For example, 120 and 90 give 90 / 5 * 2 = 36.
        circleRadius = Math.min(r, q) / 5 * 2;
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x+r / 2, q / 2, circleRadius, i);
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int ccx = x + r / 2;
        // With no y, the day number's baseline is s - q/8 and the lunar text is at s + q/10; for
        // example, q 80 gives s - 10 and s + 8.
        int cr = - q / 8;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), ccx, s + cr, l);
            canvas.drawText(calendar.getLunar(), ccx, s + q / 10, f);

        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), ccx, s + cr, calendar.isCurrentDay() ? m : calendar.isCurrentMonth() ?  k : k);
            canvas.drawText(calendar.getLunar(), ccx, s + q / 10, h);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), ccx, s + cr, calendar.isCurrentDay() ? m : calendar.isCurrentMonth() ?c : c);
            canvas.drawText(calendar.getLunar(), ccx, s + q / 10, e);
        }
    }
}
