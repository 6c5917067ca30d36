/*
 * Receives wheel events from the activity's shared date picker and hands a rebuilt dash-joined
 * string of three parts back to the picker's c method.
 */
package com.pribero.boqueen.ui.member.center.modify;

class DateWheelListener implements c.a.a.f.m.c_2 {
    final MemberModifyActivity activity;

    DateWheelListener(MemberModifyActivity activity) {
        this.activity = activity;
    }

    /**
     * a puts the item in the third part, b puts it in the second part and c puts it in the first
     * part. The other parts come from A(), z() and w(), in that order.
     */
    @Override
    public void a(int index, String item) {
        activity.datePicker.c(activity.datePicker.A() + "-" +
                activity.datePicker.z() + "-" + item);
    }

    @Override
    public void b(int index, String item) {
        activity.datePicker.c(activity.datePicker.A() + "-" +
                item + "-" + activity.datePicker.w());
    }

    @Override
    public void c(int index, String item) {
        activity.datePicker.c(item + "-" +
                activity.datePicker.z() + "-" + activity.datePicker.w());
    }
};
