/*
 * Advances the activity's page counter and requests the next page whenever the refresh layout
 * calls this listener.
 */
package com.pribero.boqueen.ui.member.center.total;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class ConsumeTotalLoadMoreListener
        implements com.scwang.smartrefresh.layout.c.b_2
{
  final ConsumeTotalActivity activity;

  ConsumeTotalLoadMoreListener(ConsumeTotalActivity paramConsumeTotalActivity)
  {
    this.activity = paramConsumeTotalActivity;
  }

  // Loads the next page
  @Override
  public void a(@NonNull RefreshLayout refreshLayout)
  {
    ConsumeTotalActivity localConsumeTotalActivity = this.activity;
    // Increments page before the request so requestConsumeList reads the new value; page 1 becomes
    // 2.
    localConsumeTotalActivity.page += 1;
    this.activity.requestConsumeList();
  }
}
