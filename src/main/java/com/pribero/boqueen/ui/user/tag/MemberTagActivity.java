/*
 * Lets the user pick a member and tick tags for that member, then posts the chosen tag ids. The
 * grid's adapter holds an add-tag item at position 0, followed by the tags that showTags receives
 * after requestTags. Picking a member through MemberSelectActivity stores memberInfo and ticks the
 * tags that member already has. Submitting builds a JSON body for the presenter, and onBindSuccess
 * closes the screen with RESULT_OK.
 */
package com.pribero.boqueen.ui.user.tag;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MemberBasicInfo;
import com.pribero.boqueen.bean.MemberTag;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.user.tag.member.MemberSelectActivity;
import com.pribero.boqueen.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberTagActivity extends IBaseActivity<MemberTagContract.Presenter> implements MemberTagContract.View {

    @BindView(R.id.member_tag_recycler)
    RecyclerView memberTagRecycler;
    @BindView(R.id.member_select)
    TextView memberSelect;
    private MemberTagAdapter tagAdapter;
    public static final int REQUEST_ADD_TAG = 1;
    public static final int REQUEST_SELECT_MEMBER = 2;
    private String storeId;
    private MemberBasicInfo.BasicInfo memberInfo;
    /**
     * Set once a tag is added or edited, so showTags clears the adapter before refilling it
     * instead of appending to the current rows.
     */
    private boolean tagsChanged;

    @OnClick({R.id.member_select, R.id.tag_set_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.member_select:
                //  选择会员
                Intent intent = new Intent(this, MemberSelectActivity.class);
                startActivityForResult(intent, REQUEST_SELECT_MEMBER);
                break;
            case R.id.tag_set_sure:
                //  提交
                submitTags();
                break;
        }
    }

    //  提交标签
    private void submitTags() {
        // Collects the label ids of every row whose select flag is set; the checks below then stop
        // before any request when none are ticked or no member is chosen.
        List<String> selectedTags = new ArrayList<>();
        List<MemberTag.TagInfo> tags = tagAdapter.getAllData();
        for (MemberTag.TagInfo info : tags) {
            if (info.isSelect()) {
                selectedTags.add(info.getLabel_id());
            }
        }
        if (selectedTags.size() == 0) {
            showMessage("请选择标签");
            return;
        }
        if (memberInfo == null) {
            showMessage("请选择会员");
            return;
        }
        showLoading("提交中...");
        // The body has the shape {"cust_token": member token, "label_id_arr": [ids]}, so ticked
        // ids "3" and "7" give label_id_arr ["3","7"]; a JSONException is only printed and the
        // request is still sent.
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            object.put("cust_token", memberInfo.getUser_token());
            for (String id : selectedTags) {
                array.put(id);
            }
            object.put("label_id_arr", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.bindTags(NetUtils.toRequestBody(object));
    }

    @Override
    public void onBindSuccess() {
        dismissLoading();
        showMessage("绑定成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled add-tag or member pick leaves the screen
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_TAG:
                    //  新添加的标签，发起请求
                    tagsChanged = true;
                    requestTags();
                    break;

                case REQUEST_SELECT_MEMBER:
                    // The member arrives as the Serializable extra "member_info"; its name is
                    // shown, with a fallback label when the name is empty.
                    if (data.getExtras() == null) return;
                    memberInfo = (MemberBasicInfo.BasicInfo) data.getExtras().getSerializable("member_info");
                    memberSelect.setText(TextUtils.isEmpty(memberInfo.getUser_name()) ? "新会员" : memberInfo.getUser_name());
                    //  同步选中情况
                    syncSelectedTags();
                    break;
            }
        }
    }

    //  同步选中的标签
    private void syncSelectedTags() {
        // Clears every row's flag, then ticks a row when its label id matches any id in the
        // member's label list; for example, rows A, B and C with member labels [B] leave only B
        // ticked.
        List<MemberTag.TagInfo> tags = tagAdapter.getAllData();
        for (MemberTag.TagInfo info : tags) {
            info.setSelect(false);
            for (MemberBasicInfo.MemberLabel label : memberInfo.getLabel_list()) {
                if (TextUtils.equals(info.getLabel_id(), label.getLabel_id())) {
                    info.setSelect(true);
                    break;
                }
            }
        }
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_tag;
    }

    @Override
    protected void initData() {
        super.initData();
        // The cached user id is sent as store_id in every tag request.
        storeId = getCachedUserId();
        requestTags();
    }

    //  获取标签数据
    private void requestTags() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_id", storeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.fetchTags(NetUtils.toRequestBody(object));
    }

    @Override
    protected void initViews() {
        super.initViews();
        memberTagRecycler.setNestedScrollingEnabled(false);
        memberTagRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        tagAdapter = new MemberTagAdapter(this, this);
        memberTagRecycler.setAdapter(tagAdapter);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MemberTagActivity.class));
    }

    @Override
    public void attachPresenter(MemberTagContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new MemberTagPresenter(this);
        }
    }

    @Override
    public void showTags(MemberTag tag) {
        if (tag == null) return;
        // The adapter treats position 0 as the add-tag item, so after a tag change the list is
        // cleared and the item is re-added ahead of the fetched tags.
        if (tagsChanged) {
            tagAdapter.clear();
        }
        MemberTag.TagInfo info = new MemberTag.TagInfo("+添加标签");
        tagAdapter.add(info);
        tagAdapter.addAll(tag.getList());
        // Reapplies the chosen member's ticks to the freshly loaded rows.
        if (memberInfo != null) {
            //  同步选中情况
            syncSelectedTags();
        }
    }
}
