/*
 * Supplies one tag view per store product category to the fragment's lineProductFlow, each a
 * TextView showing the category's goods name; the fragment maps taps on these tags to banner
 * pages.
 */
package com.pribero.boqueen.ui.main.tab.product;

import android.view.View;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductCenterInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class LineProductTagAdapter extends TagAdapter<ProductCenterInfo.ProductCategory> {
  final ProductCenterFragment fragment;

  LineProductTagAdapter(ProductCenterFragment fragment, List list) {
    super(list);
    this.fragment = fragment;
  }

  @Override
  public View getView(FlowLayout parent, int position, ProductCenterInfo.ProductCategory productCategory) {
    // Inflated with lineProductFlow as parent but not attached, so the flow layout adds it itself.
    TextView tv =
        (TextView)
            fragment
                .getLayoutInflater()
                .inflate(R.layout.layout_product_category, fragment.lineProductFlow, false);
    tv.setText(productCategory.getGoods_name());
    return tv;
  }
}
