// Stand-in for the AndroidPicker wheel pickers (minified c.a.a.f as the app calls them), not served by Maven Central: helper of the plain dialogs.
package c.a.a.f;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Locale;

/** Builds the plain dialog that stands for the wheel popup: a row of number wheels. */
final class Wheels {

    private Wheels() {
    }

    static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    static LinearLayout row(Activity activity, NumberPicker... wheels) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        for (NumberPicker wheel : wheels) {
            row.addView(wheel, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    static NumberPicker wheel(Activity activity) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        return wheel;
    }

    /** Sets the range first, so the value is never outside it; returns the value kept. */
    static int set(NumberPicker wheel, int min, int max, int value) {
        // NumberPicker refuses a minimum above the current maximum, so the order depends on the
        // direction of the move.
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        int kept = Math.max(min, Math.min(max, value));
        wheel.setValue(kept);
        return kept;
    }

    /** A title line above the wheels, shown only while it has text. */
    static TextView title(Activity activity) {
        TextView title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        title.setVisibility(View.GONE);
        return title;
    }

    static void setTitle(TextView title, CharSequence text) {
        title.setText(text);
        title.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    static AlertDialog dialog(Activity activity, TextView title, LinearLayout row,
                              Runnable onConfirm) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        if (title != null) {
            content.addView(title);
        }
        content.addView(row);
        return new AlertDialog.Builder(activity)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> onConfirm.run())
                .create();
    }
}
