/*
 * Shows the store-management menu as a two-column grid of seven titled tiles and opens the
 * matching screen when one is tapped. Titles go to StoreManageAdapter, which pairs each title with
 * an icon by position. The click listener maps that same position to a start call, so the title
 * array, the adapter's icon array and the switch must share one order.
 */
package com.pribero.boqueen.ui.user.storemanage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.member.MemberManagerActivity;
import com.pribero.boqueen.ui.member.charge.MemberChargeActivity;
import com.pribero.boqueen.ui.service.ServiceProjectActivity;
import com.pribero.boqueen.ui.user.banner.StoreBannerActivity;
import com.pribero.boqueen.ui.user.clerk.ClerkManagerActivity;
import com.pribero.boqueen.ui.user.publish.UserPublishActivity;
import com.pribero.boqueen.ui.user.tag.MemberTagActivity;

public class StoreManageActivity extends BaseActivity {
    @BindView(R.id.store_manage_recycler)
    RecyclerView storeManageRecycler;
    /**
     * Index i is the tile's position, used for both the icon lookup and the switch case below.
     */
    private String[] menuTitles= new String[]{"会员充值","会员管理","店员管理",
    "顾客标签","门店图片","服务项目","我的发布"};
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_manage;
    }
    public static void start(Context context){
        Intent toStoreManage= new Intent(context, StoreManageActivity.class);
        context.startActivity(toStoreManage);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Span count 2: seven items fill four rows, and the last row holds one tile.
        storeManageRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerArrayAdapter adapter= new StoreManageAdapter(this);
        storeManageRecycler.setAdapter(adapter);
        adapter.addAll(menuTitles);
        // The listener gets the tapped position; for example, position 4 opens
        // StoreBannerActivity. Positions outside 0–6 fall to default and do nothing.
        adapter.setOnItemClickListener(position-> {
            switch (position){
                case 0://会员充值
                    MemberChargeActivity.start(this);
                    break;
                case 1://会员管理
                    MemberManagerActivity.start(this);
                    break;
                case 2://店员管理
                    ClerkManagerActivity.start(this);
                    break;
                case 3://顾客标签
                    MemberTagActivity.start(this);
                    break;
                case 4://门店图片
                    StoreBannerActivity.start(this);
                    break;
                case 5://服务项目
                    ServiceProjectActivity.start(this);
                    break;
                case 6://我的发布
                    UserPublishActivity.start(this);
                    break;
                default:break;
            }
        });
    }
}
