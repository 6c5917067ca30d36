/*
 * Renders cells for the base MonthView. The overrides named a draw a circle in paint j or i, both
 * given a solid blur in the constructor. They also write the day number and lunar text, picking
 * inherited paints by selection, scheme, current day and current month. circleRadius is set by the
 * d override and read by both circle draws.
 */
package com.pribero.boqueen.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class ColorfulMonthView extends MonthView {
    private int circleRadius;

    public ColorfulMonthView(Context context) {
        super(context);
        // BlurMaskFilter is not drawn under hardware acceleration, so a software layer is needed
        // for the blur to show.
        setLayerType(View.LAYER_TYPE_SOFTWARE, j);
        j.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, i);
        i.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));

    }
    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x+r / 2, y+q / 2, circleRadius, j);
        return true;
    }

    @Override
    protected void d() {
        // This divides before multiplying; for example, 100 and 80 give 80 / 5 * 2 = 32.
        circleRadius = Math.min(r, q) / 5 * 2;
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x+ r / 2, y+q / 2, circleRadius, i);
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int ccx = x + r / 2;
        // The day number's baseline sits q/8 above s + y, and the lunar text sits q/10 below it;
        // for example, q 80 gives offsets -10 and +8.
        int cr = y - q / 8;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), ccx, s + cr, l);
            canvas.drawText(calendar.getLunar(), ccx, s + y + q / 10, f);

        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), ccx, s + cr, calendar.isCurrentDay() ? m : calendar.isCurrentMonth() ? k : d);
            canvas.drawText(calendar.getLunar(), ccx, s + y + q / 10, h);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), ccx, s + cr, calendar.isCurrentDay() ? m : calendar.isCurrentMonth() ? c : d);
            canvas.drawText(calendar.getLunar(), ccx, s + y + q / 10, e);
        }
    }
}
