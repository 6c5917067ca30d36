/*
 * Shows a grid of product labels handed over in the starting intent and returns the chosen one to
 * the caller. initData reads the type name and the serialized label list, then lays the labels out
 * three per row through ProductLabelItemAdapter. The activity is the adapter's item-click
 * listener; a tap sends back the position and product id with RESULT_OK and closes the screen. The
 * cancel view only finishes, so the caller receives no result intent and the standard
 * RESULT_CANCELED.
 */
package com.pribero.boqueen.ui.main.tab.learn.product.label;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductLabel;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

import java.util.List;

public class ProductLabelActivity extends BaseActivity implements RecyclerArrayAdapter
        .OnItemClickListener {
    @BindView(R.id.circle_icon)
    ImageView circleIcon;
    @BindView(R.id.label_name)
    TextView labelName;
    @BindView(R.id.label_recycler)
    RecyclerView labelRecycler;

    /**
     * Assigned in initData; onItemClick reads items from it to build the result.
     */
    private ProductLabelItemAdapter itemAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_label;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        intent.putExtra("select_position", position);
        // Both the grid position and the product id are returned so the caller can use either one.
        intent.putExtra("select_product_id", itemAdapter.getItem(position).getProduct_id());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        labelName.setText(intent.getStringExtra("product_type_name"));
        // The cast is unchecked: the extra stored under "product_label" must be a serialized List
        // of ProductLabel.
        List<ProductLabel> productLabels = (List<ProductLabel>) intent.getSerializableExtra
                ("product_label");
        // Uses three columns, so for example seven labels fill two full rows and one cell of a
        // third.
        labelRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        itemAdapter = new ProductLabelItemAdapter(this);
        labelRecycler.setAdapter(itemAdapter);
        itemAdapter.addAll(productLabels);
        itemAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.cancel_action)
    public void onViewClicked() {
        finish();
    }
}
