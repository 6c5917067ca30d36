/*
 * Shows the video tasks through VideoDownloadAdapter and lets the user start, pause, play or
 * delete them. A row click reaches onItemClick, which toggles the row's selection in manage mode,
 * or otherwise acts on the task by its status. toggleManageMode shows or hides the bottom bar with
 * select-all and delete. manageMode, allSelected and selectedCount must stay in step with the
 * isSelect flags on the adapter's tasks. Deletion asks for confirmation, calls a on the c_2
 * instance from c_2.b(), and refreshes after a fixed delay.
 */
package com.pribero.boqueen.ui.download.video;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseFragment;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import d.g.a.j.f_2;
import d.g.b.a.j;
import d.g.b.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoDownloadFragment extends BaseFragment implements VideoDownloadAdapter.OnItemClickListener {


    @BindView(R.id.video_download_recycler)
    RecyclerView videoDownloadRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.select_all)
    TextView selectAll;
    @BindView(R.id.bottom_operate)
    LinearLayout bottomOperate;
    private VideoDownloadAdapter adapter;
    private boolean manageMode;
    private boolean allSelected;
    private int selectedCount = 0;
    private SureCancelDialog deleteDialog;
    private c_2 downloadManager;
    private Handler handler;

    public static VideoDownloadFragment newInstance() {
        Bundle args = new Bundle();
        VideoDownloadFragment fragment = new VideoDownloadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The reload runs a fixed 2000 ms after the delete call, on the thread that created the
     * handler, rather than on a completion callback. It then leaves manage mode.
     */
    private void finishDelete() {
        if (handler == null) handler = new Handler();
        handler.postDelayed(() -> {
            dismissLoading();
            adapter.reload();
            showMessage("删除成功");
            manageMode = false;
            bottomOperate.setVisibility(View.GONE);
            adapter.setEditMode(false);
        }, 2000);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_download;
    }

    @Override
    protected void initViews(View contentView) {
        super.initViews(contentView);
        downloadManager = c_2.b();
        videoDownloadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VideoDownloadAdapter(getActivity());
        videoDownloadRecycler.setAdapter(adapter);
        adapter.reload();
        adapter.setOnItemClickListener(this);
        // Change animations are turned off, so the change notifications from selection and status
        // clicks redraw rows in place without a cross-fade. The cast expects the recycler's
        // default item animator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) videoDownloadRecycler.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
    }

    /**
     * With an empty list it only shows a message and leaves manage mode as it was. On entering
     * manage mode, allSelected is forced to true so that toggleSelectAll flips it to false, which
     * clears every selection and sets selectedCount to 0. The redraw is skipped there because
     * setEditMode redraws right after.
     */
    public void toggleManageMode() {

        if (adapter.getItemCount() == 0) {
            showMessage("暂无可删除任务，请先去下载吧！");
            return;
        }

        manageMode = !manageMode;
        bottomOperate.setVisibility(manageMode ? View.VISIBLE : View.GONE);
        if (manageMode) {
            allSelected = true;
            toggleSelectAll(false);
        }
        adapter.setEditMode(manageMode);
    }

    /**
     * Runs updateTags on every pause. onResume then redraws all rows from the tasks' current
     * state.
     */
    @Override
    public void onPause() {
        super.onPause();
        adapter.updateTags();
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.select_all, R.id.delete_operate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_all:
                toggleSelectAll(true);
                break;
            case R.id.delete_operate:
                deleteSelected();
                break;
        }
    }

    /**
     * need is false only when the caller redraws the list itself. selectedCount becomes all or
     * nothing; for example, 5 rows fully selected gives 5, which onItemClick then counts up or
     * down from.
     */
    private void toggleSelectAll(boolean need) {
        allSelected = !allSelected;
        for (j task :
                adapter.getItems()) {
            task.b.isSelect = allSelected;
        }
        if (need) adapter.notifyDataSetChanged();
        selectAll.setText(allSelected ? "取消全选" : "全选");
        selectedCount = allSelected ? adapter.getItemCount() : 0;
    }

    /**
     * When allSelected is true, the null list sends confirmDelete down its a(true) branch, which
     * takes no list. Otherwise only tasks whose task.b.isSelect is set are passed, and an empty
     * selection shows a message instead of the dialog.
     */
    private void deleteSelected() {
        if (allSelected) {
            confirmDelete(null);
        } else {
            List<j> tasks = new ArrayList<>();
            for (j task :
                    adapter.getItems()) {
                if (task.b.isSelect) {
                    tasks.add(task);
                }
            }
            if (tasks.size() != 0) {
                confirmDelete(tasks);
            } else {
                showMessage("请选择需要删除的视频");
            }
        }
    }

    /**
     * The dialog is created once and reused, and a new sure listener is set on each call. That
     * listener captures this call's tasks list but reads allSelected at the moment of
     * confirmation.
     */
    private void confirmDelete(List<j> tasks) {
        if (deleteDialog == null) deleteDialog = new SureCancelDialog(getActivity());
        deleteDialog.show();
        deleteDialog.setContentTitle("是否确认删除已选择的视频？");
        deleteDialog.setOnSureListener(() -> {
            showLoading("删除中...");
            if (allSelected) {
                downloadManager.a(true);
            } else {
                downloadManager.a(tasks, true);
            }
            finishDelete();
        });
    }

    /**
     * In edit mode a click toggles isSelect and moves selectedCount by one. With 3 rows and 2
     * selected, selecting the third gives 3, which equals getItemCount, so allSelected becomes
     * true and the button text changes. Otherwise the status decides the action: PAUSE, ERROR and
     * NONE call task.e, and LOADING calls task.a. FINISH opens FullScreenActivity if the file
     * exists; if not, it passes the tag to the manager's c and reloads. WAITING and other statuses
     * only redraw.
     */
    @Override
    public void onItemClick(f_2 fileInfo, int position) {
        if (adapter.isEditMode()) {
            fileInfo.isSelect = !fileInfo.isSelect;
            adapter.notifyItemChanged(position);
            selectedCount = fileInfo.isSelect ? selectedCount + 1 : selectedCount - 1;
            selectedCount = selectedCount;
            if (selectedCount == adapter.getItemCount()) {
                allSelected = true;
                selectAll.setText("取消全选");
            } else {
                allSelected = false;
                selectAll.setText("全选");
            }
        } else {
            j task = adapter.getItem(position);
            // numeric status codes of the download progress
            switch (fileInfo.status) {
                case f_2.PAUSE:
                case f_2.ERROR:
                case f_2.NONE:
                    task.e();
                    showMessage("已开始下载");
                    break;
                case f_2.FINISH:
                    File file = new File(fileInfo.filePath);
                    if (file.exists()) {
                        FullScreenActivity.launch(getActivity(), task.b.filePath, task.b.fileName);
                    } else {
                        showMessage("文件异常");
                        downloadManager.c(fileInfo.tag);
                        adapter.reload();
                    }
                    break;
                case f_2.LOADING:
                    task.a();
                    showMessage("已暂停下载");
                    break;
            }
            adapter.notifyDataSetChanged();
        }

    }
}
