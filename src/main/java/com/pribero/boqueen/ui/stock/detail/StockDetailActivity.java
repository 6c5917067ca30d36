/*
 * Shows one stock product and its stock-in or stock-out records, paged by the activity's own page
 * counter. initViews fills the header from the StockInfo extra, sets up the record list, hooks the
 * refresh layout to loadData and colours the tabs. loadData posts the product's auth_id, the stock
 * type, the record type and the page. showRecord adds the answer and moves page on. Switching tabs
 * and reload both set page back to 1, and showRecord clears the rows only for a page-1 answer.
 */
package com.pribero.boqueen.ui.stock.detail;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.b_2;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductStock;
import com.pribero.boqueen.bean.StockRecord;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 库存明细 of the product in the "product_stock_info" extra: its stock-in records ("1") or its
 * stock-out records ("2"), a page at a time.
 */
public class StockDetailActivity extends IBaseDetailActivity<StockDetailContract.StockDetailPresenter>
        implements StockDetailContract.StockDetailView {

    ImageView stockProductIcon;
    TextView productName;
    TextView productPrice;
    TextView userLevelName;
    TextView productStock;
    RecyclerView stockDetailRecycler;
    SmartRefreshLayout refreshLayout;
    TextView inputStockRecord;
    TextView outStockRecord;

    private ProductStock.StockInfo stockInfo;
    private int stockType;
    /**
     * The open record tab: "1" is stock-in and "2" is stock-out; the screen starts on stock-in.
     */
    private String inventoryType = "1";
    /**
     * The next page to request; showRecord raises it after each answer, so it always names a page
     * not yet loaded.
     */
    private int page = 1;
    private StockDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_detail;
    }

    @Override
    public void attachPresenter(StockDetailContract.StockDetailPresenter presenter) {
        if (presenter == null) this.presenter = new StockDetailPresenterImpl(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        stockInfo = (ProductStock.StockInfo) getIntent().getSerializableExtra("product_stock_info");
        // Falls back to type 1 when the extra is missing.
        stockType = getIntent().getIntExtra("stock_type", 1);

        // Without the extra the header stays empty, and auth_id is sent as an empty string.
        if (stockInfo != null) {
            Glide.with(this).load(stockInfo.getThumbimage())
                    .apply(GlideOptions.withPlaceholder(R.mipmap.default_stock_product))
                    .into(stockProductIcon);
            productName.setText(stockInfo.getGoods_name());
            productPrice.setText("￥" + stockInfo.getPrice());
            userLevelName.setText(stockInfo.getAgent_name());
            productStock.setText("库存：" + stockInfo.getInventory());
        }

        stockDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StockDetailAdapter(this);
        stockDetailRecycler.setAdapter(adapter);
        refreshLayout.a((b_2) refresh -> loadData());
        showRecordTab();
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            object.put("auth_id", stockInfo == null ? "" : stockInfo.getAuth_id());
            object.put("type", String.valueOf(stockType));
            object.put("inventory_type", inventoryType);
            object.put("page", page);
            presenter.loadRecords(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reload() {
        // page goes back to 1 before the base class loads again, so the answer replaces the rows
        // instead of being appended.
        page = 1;
        super.reload();
    }

    @Override
    public void showRecord(StockRecord bean) {
        multipleStatusView.a();
        refreshLayout.d();
        if (bean == null) return;
        // page still holds the number of the page just loaded here, because it is raised only at
        // the end.
        if (page == 1) adapter.clear();
        adapter.addAll(bean.getList());
        // No more pages once the one just shown is the last.
        refreshLayout.a(page >= bean.getPage_count());
        // For example, after page 3 of 3 the flag above is true and page becomes 4.
        page++;
    }

    public void onViewClicked(View view) {
        // Any view other than the stock-out tab counts as stock-in.
        String type = view.getId() == R.id.out_stock_record ? "2" : "1";
        // Tapping the tab that is already open does nothing, so its rows are not reloaded.
        if (type.equals(inventoryType)) return;
        inventoryType = type;
        showRecordTab();
        // Rows are cleared at once so the old tab's records do not show while the new ones load.
        adapter.clear();
        page = 1;
        loadData();
    }

    private void showRecordTab() {
        // The open tab gets the theme text colour and the other tab gets the dark text colour.
        boolean input = "1".equals(inventoryType);
        inputStockRecord.setTextColor(ContextCompat.getColor(this, input ? R.color.theme_text : R.color.dark_text));
        outStockRecord.setTextColor(ContextCompat.getColor(this, input ? R.color.dark_text : R.color.theme_text));
    }
}
