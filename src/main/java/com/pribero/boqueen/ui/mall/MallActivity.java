/*
 * Hosts the mall screen. The layout declares a NavMallFragment that swaps tab fragments into
 * mall_container, and the status-bar styling follows the selected tab. Activity results go to the
 * UMeng share SDK and can also switch tabs. Page views are reported to PageTracker on resume and
 * pause, and the share SDK is released on destroy.
 */
package com.pribero.boqueen.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.umeng.socialize.UMShareAPI;
import com.pribero.boqueen.R;
import com.pribero.boqueen.util.StatusBarUtil;

import track.page.agent.PageTracker;

public class MallActivity extends AppCompatActivity implements NavMallFragment.OnTabSelectListener {

    private FrameLayout container;

    private NavMallFragment navFragment;

    public static void start(Context context){
        context.startActivity(new Intent(context,MallActivity.class));
    }

    @Override
    public void onTabSelected(int position) {
        // Positions 2 and 4 get light status-bar icons. Every other position, including the mall
        // tab (0) and the cart tab (1), gets dark icons.
        if (position == 2 || position == 4){
            StatusBarUtil.setDarkIcon(false,this);
            StatusBarUtil.setStatusBarMode(this,false,true);
        }else{
            StatusBarUtil.setStatusBarMode(this,false,false);
            StatusBarUtil.setDarkIcon(true,this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every result so that the share SDK receives the callbacks it relies on.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 根据返回结果切换标签
        if (resultCode == 2){
            if (requestCode == 1){
                navFragment.selectTab(0);
            }
        }else if (resultCode == 3){
            if (requestCode == 1){
                navFragment.selectTab(1);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, ahead of any window content.
        StatusBarUtil.setTransparent(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        StatusBarUtil.setStatusBarMode(this,false,false);
        // The returned flag goes to the nav fragment and ends up as the is_dark_color argument of
        // each tab fragment.
        boolean transparentMode = StatusBarUtil.setDarkIcon(true,this);
        container = findViewById(R.id.mall_container);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The nav fragment comes from the layout, so it exists after setContentView. init must run
        // before any tab click because it supplies the FragmentManager and container id.
        navFragment = (NavMallFragment) fragmentManager.findFragmentById(R.id.mall_nav);
        navFragment.init(this,fragmentManager,R.id.mall_container,transparentMode);
        navFragment.setOnTabSelectListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)){

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}
