// Stand-in for razerdp BasePopup (razerdp.basepopup), not served by Maven Central: only the members this app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Base popup (minified name of the library's BasePopupWindow, as the app uses it). The content
 * view comes from the subclass's {@link #a()} during construction; the popup shows in the middle
 * of the activity's window and closes on a touch outside it.
 */
public abstract class k {

    private final Context context;
    private final View popupView;
    private final PopupWindow popupWindow;

    public k(Context context) {
        this.context = context;
        popupView = a();
        ViewGroup.LayoutParams params = popupView.getLayoutParams();
        int width = params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(popupView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    /** Creates the popup's content view. */
    public abstract View a();

    /** Inflates a layout as content view, keeping its root's size. */
    public View a(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    /** Finds a view in the content view. */
    public View b(int id) {
        return popupView.findViewById(id);
    }

    /** The context the popup was created with. */
    public Context m() {
        return context;
    }

    /** Sets one click listener on several views. */
    protected void a(View.OnClickListener onClickListener, View... views) {
        for (View view : views) {
            if (view != null) view.setOnClickListener(onClickListener);
        }
    }

    public void showPopup() {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) return;
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /** Closes the popup, with its exit animation or at once. */
    public void dismissPopup(boolean animate) {
        if (!popupWindow.isShowing()) return;
        if (!animate) {
            popupWindow.setAnimationStyle(0);
            popupWindow.update();
        }
        popupWindow.dismiss();
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    /** Closes the popup with its exit animation. */
    public void i() {
        dismissPopup(true);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
