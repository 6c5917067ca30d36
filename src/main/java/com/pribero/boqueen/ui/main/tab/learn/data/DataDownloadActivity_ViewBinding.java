/*
 * Looks up the views of DataDownloadActivity in a root view and stores them in the activity's
 * fields. When only the activity is passed, the root is the window's decor view. It attaches a
 * click listener to six views, each listener built from this binding and the activity, on top of
 * the binding done by the list-screen base class. unbind clears the activity's fields, detaches
 * every listener it set and then lets the base class clear its own bindings. A binding can be
 * cleared only once.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class DataDownloadActivity_ViewBinding extends IBaseListActivity_ViewBinding {
    /**
     * Non-null from construction until unbind. Null marks the binding as already cleared.
     */
    private DataDownloadActivity target;

    /**
     * Views that received click listeners are kept so unbind can detach those listeners. The
     * activity's own fields are nulled separately.
     */
    private View viewClassifySelect;
    private View viewSearchCancel;
    private View viewBack;
    private View viewDownloadList;
    private View viewDataSearch;
    private View viewAdvanceDataSearch;

    @UiThread
    public DataDownloadActivity_ViewBinding(DataDownloadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataDownloadActivity_ViewBinding(final DataDownloadActivity target, View source) {
        // Java requires super to run first. The base class receives the same target and root view.
        super(target, source);
        this.target = target;

        // Each required lookup throws if the id is missing from the layout. The quoted text names
        // the field or method in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // classifySelect is both a stored field and a click target. So the view is fetched untyped
        // first, cast for the field and kept for the listener.
        View view = Utils.findRequiredView(source, R.id.classify_select, "field 'classifySelect' and method 'onViewClicked'");
        target.classifySelect = Utils.castView(view, R.id.classify_select, "field 'classifySelect'", TextView.class);
        viewClassifySelect = view;
        view.setOnClickListener(new DataDownloadClassifyClickListener(this, target));
        target.searchInfoInput = Utils.findRequiredViewAsType(source, R.id.search_info, "field 'searchInfoInput'", EditText.class);
        target.filterLine = Utils.findRequiredView(source, R.id.filter_line, "field 'filterLine'");
        target.dataClassifyRecycler = Utils.findRequiredViewAsType(source, R.id.data_classify_recycler, "field 'dataClassifyRecycler'", RecyclerView.class);
        target.dataSearchInfo = Utils.findRequiredViewAsType(source, R.id.data_search_info, "field 'dataSearchInfo'", EditText.class);
        target.searchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'searchContainer'", LinearLayout.class);
        // The local view variable is reused for each clickable view. Its copy in a field is taken
        // before it is overwritten.
        view = Utils.findRequiredView(source, R.id.search_cancel, "field 'searchCancel' and method 'onViewClicked'");
        target.searchCancel = Utils.castView(view, R.id.search_cancel, "field 'searchCancel'", TextView.class);
        viewSearchCancel = view;
        view.setOnClickListener(new DataDownloadCancelClickListener(this, target));
        // The back, download-list, search and advanced-search views have no activity field. Only
        // this binding keeps them, so unbind can reach them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DataDownloadBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.download_list, "method 'onViewClicked'");
        viewDownloadList = view;
        view.setOnClickListener(new DataDownloadListClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.data_search, "method 'onViewClicked'");
        viewDataSearch = view;
        view.setOnClickListener(new DataDownloadSearchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.advance_data_search, "method 'onViewClicked'");
        viewAdvanceDataSearch = view;
        view.setOnClickListener(new DataDownloadAdvanceSearchClickListener(this, target));
    }

    @Override
    public void unbind() {
        DataDownloadActivity target = this.target;
        // A second unbind call throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind call fail the null check.
            this.target = null;
            target.tvTitle = null;
            target.classifySelect = null;
            target.searchInfoInput = null;
            target.filterLine = null;
            target.dataClassifyRecycler = null;
            target.dataSearchInfo = null;
            target.searchContainer = null;
            target.searchCancel = null;
            // Listeners are detached before the references are dropped, since each listener was
            // built holding this binding and the activity.
            viewClassifySelect.setOnClickListener(null);
            this.viewClassifySelect = null;
            viewSearchCancel.setOnClickListener(null);
            this.viewSearchCancel = null;
            viewBack.setOnClickListener(null);
            this.viewBack = null;
            viewDownloadList.setOnClickListener(null);
            this.viewDownloadList = null;
            viewDataSearch.setOnClickListener(null);
            this.viewDataSearch = null;
            viewAdvanceDataSearch.setOnClickListener(null);
            this.viewAdvanceDataSearch = null;
            // The base class is unbound last, after this class's own references are cleared.
            super.unbind();
        }
    }
}
