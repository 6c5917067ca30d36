/*
 * Shows a version's release notes as a list under a heading of the version name followed by
 * "更新说明", with confirm and cancel buttons. Taps outside the dialog do not close it. Each button
 * calls its listener method and dismisses only when a listener is set, so without one both buttons
 * do nothing. initData fills the list through versionList, which initViews assigns, so initViews
 * must run first.
 */
package com.pribero.boqueen.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.UiUtils;
import com.pribero.boqueen.view.dialog.adapter.VersionUpdateAdapter;

import java.util.List;

/**
 * description: 更新说明的弹窗
 */
public class VersionUpdateDialog extends BaseDialog implements View.OnClickListener {

	private String versionName;
	private List<String> updateContent;

	private RecyclerView versionList;

	private VersionUpdateListener updateListener;

	public VersionUpdateDialog(@NonNull Context context, String name, List<String> content) {
		super(context, R.style.BoDialog);
		this.versionName = name;
		this.updateContent = content;
		// Only outside taps are ignored; this call does not affect the back key.
		setCanceledOnTouchOutside(false);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_version_update;
	}

	@Override
	protected void initData() {
		super.initData();

		versionList.setLayoutManager(new LinearLayoutManager(context));
		RecyclerArrayAdapter<String> adapter = new VersionUpdateAdapter(context);
		versionList.setAdapter(adapter);
		// Each string in the content list becomes one row.
		adapter.addAll(updateContent);
	}

	@Override
	protected void initViews() {
		super.initViews();
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.width = (int) UiUtils.dpToPx(context, 282);
		getWindow().setAttributes(layoutParams);

		TextView tvName = findViewById(R.id.version_name);
		versionList = findViewById(R.id.version_update_recycler);
		findViewById(R.id.update_sure).setOnClickListener(this);
		findViewById(R.id.update_cancel).setOnClickListener(this);

		// For example, the name "2.1" is shown as "2.1更新说明".
		tvName.setText(versionName + "更新说明");

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.update_cancel:
				if (updateListener != null) {
					// The listener is told about the cancel before the dialog dismisses.
					updateListener.cancel();
					dismiss();
				}
				break;
			case R.id.update_sure:
				if (updateListener != null) {
					updateListener.onConfirm();
					dismiss();
				}
				break;
		}
	}

	public void setOnVersionUpdateListener(VersionUpdateListener listener) {
		this.updateListener = listener;
	}

	public interface VersionUpdateListener {
		void onConfirm();

		void cancel();
	}
}
