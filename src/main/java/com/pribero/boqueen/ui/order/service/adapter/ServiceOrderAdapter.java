/*
 * Renders a list of service orders, each row showing a status header, a nested list of the order's
 * service items and the total. Tapping a row or any item inside it opens
 * ServiceOrderDetailActivity. The adapter registers itself as its own item click listener, and
 * both tap paths go through openDetail, which passes the order token and state as extras and
 * launches through the fragment. One SureCancelDialog is held by the adapter and shared by every
 * row.
 */
package com.pribero.boqueen.ui.order.service.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceOrder;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.order.service.IServiceOrderFragment;
import com.pribero.boqueen.ui.order.service.detail.ServiceOrderDetailActivity;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

public class ServiceOrderAdapter extends RecyclerArrayAdapter<ServiceOrder.ServiceOrderInfo> implements RecyclerArrayAdapter.OnItemClickListener {
    /**
     * Used to start the detail activity from the hosting fragment.
     */
    private IServiceOrderFragment fragment;
    /**
     * Created lazily by the first showDeleteDialog call and reused afterwards; its listener stays
     * tied to the holder that created it.
     */
    private SureCancelDialog dialog;

    public ServiceOrderAdapter(Context context, IServiceOrderFragment fragment) {
        super(context);
        this.fragment = fragment;
        setOnItemClickListener(this);
    }

    /**
     * Reads the order at pos twice, once for its token and once for its state; pos is expected to
     * be a current position in this adapter.
     */
    private void openDetail(int pos) {
        Intent intent = new Intent(getContext(), ServiceOrderDetailActivity.class);
        intent.putExtra("order_token", getItem(pos).getOrdertoken());
        intent.putExtra("order_status", getItem(pos).getOrderstate());
        fragment.startActivity(intent);
    }

    @Override
    public void onItemClick(int position) {
        openDetail(position);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int type) {
        return new OrderViewHolder(parent, R.layout.layout_service_order);
    }

    class OrderViewHolder extends BaseViewHolder<ServiceOrder.ServiceOrderInfo> {

        /**
         * Each view is found once per holder as the fields initialize; statusInfo shows the order
         * number for unpaid orders and a plain label otherwise.
         */
        TextView statusInfo = findView(R.id.order_status_info);
        TextView statusText = findView(R.id.order_status);
        RecyclerView goodsRecycler = findView(R.id.service_recycler);
        TextView totalPrice = findView(R.id.order_price);
        TextView handleButton = findView(R.id.service_order_handle);

        private OrderViewHolder(ViewGroup parent, int layoutID) {
            super(parent, layoutID);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(ServiceOrder.ServiceOrderInfo data) {
            totalPrice.setText("合计：￥" + data.getOrder_amount());
            // 订单状态：1待支付 2待使用 4已使用 5已取消，其他为已完成
            switch (data.getOrderstate()) {
                case "1":
                    statusInfo.setText("订单编号：" + data.getOrderno());
                    statusText.setText("待支付");
                    // Every branch sets the handle button's visibility explicitly because holders
                    // are recycled and could otherwise keep a previous order's state.
                    handleButton.setVisibility(View.VISIBLE);
                    handleButton.setText("等待买家支付");
                    break;
                case "2":
                    statusInfo.setText("订单状态：");
                    statusText.setText("待使用");
                    handleButton.setVisibility(View.GONE);
                    break;
                case "4":
                    statusInfo.setText("订单状态：");
                    statusText.setText("已使用");
                    handleButton.setVisibility(View.GONE);
                    break;
                case "5":
                    statusInfo.setText("订单状态：");
                    statusText.setText("已取消");
                    handleButton.setVisibility(View.GONE);
                    break;
                default:
                    statusInfo.setText("订单状态：");
                    statusText.setText("已完成");
                    handleButton.setVisibility(View.GONE);
            }
            //设置rv的布局管理器
            goodsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            //设置适配器
            RecyclerArrayAdapter adapter = new OrderServiceAdapter(getContext());
            // Every bind creates a new nested adapter and layout manager, replacing what the
            // recycled row held before. The nested click listener reads the outer holder's
            // position at tap time, so tapping any item opens the containing order.
            goodsRecycler.setAdapter(adapter);
            // 添加数据
            adapter.addAll(data.getGoods_list());

            // 添加商品点击事件
            adapter.setOnItemClickListener(position -> {
                // 打开父adapter当前位置的订单详情
                openDetail(getAdapterPosition());
            });
        }

        /**
         * Shows the adapter-wide confirm dialog titled 确认删除该订单？. On first use it creates the
         * dialog and attaches a DeleteConfirmListener for this holder.
         */
        private void showDeleteDialog(String token) {
            if (dialog == null) {
                dialog = new SureCancelDialog(getContext());
                dialog.setOnSureListener(new DeleteConfirmListener(this));
            }
            dialog.show();
            dialog.setContentTitle("确认删除该订单？");
        }
    }
}
