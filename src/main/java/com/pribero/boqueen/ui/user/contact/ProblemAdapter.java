/*
 * Adapter for the two-column problem grid: each item shows a title, tips and an icon loaded by
 * Glide with a placeholder, and only left-column cells show a right divider. The adapter registers
 * itself as its own item click listener, so a tap opens DetailWebActivity with the item's title
 * and content URL.
 */
package com.pribero.boqueen.ui.user.contact;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProblemListInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.web.DetailWebActivity;
import com.pribero.boqueen.util.GlideOptions;

/**
 * 常见问题适配器
 */
public class ProblemAdapter extends RecyclerArrayAdapter<ProblemListInfo.ProblemInfo> implements RecyclerArrayAdapter.OnItemClickListener {

    public ProblemAdapter(Context context) {
        super(context);
        // The adapter registers itself here so that every instance opens the detail page on tap
        // without extra setup.
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ProblemViewHolder(parent, R.layout.layout_problem);
    }

    private class ProblemViewHolder extends BaseViewHolder<ProblemListInfo.ProblemInfo> {

        ImageView icon = findView(R.id.problem_icon);
        TextView title = findView(R.id.problem_title);
        TextView desc = findView(R.id.problem_desc);
        View rightLine = findView(R.id.right_line);

        private ProblemViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(ProblemListInfo.ProblemInfo problemInfo) {
            title.setText(problemInfo.getTitle());
            desc.setText(problemInfo.getTips());
            // The placeholder drawable is shown until the icon URL has loaded.
            com.bumptech.glide.Glide.with(getContext()).load(problemInfo.getIcon_url()).apply(GlideOptions.withPlaceholder(R.drawable.contact_account_icon)).into(icon);

            // 双列网格中只有左列显示右侧分割线
            if (getAdapterPosition() % 2 == 0) {
                // Positions 0 and 2 are even and show the line, while 1 and 3 hide it; both
                // branches set the visibility because a recycled holder keeps the previous row's
                // state.
                rightLine.setVisibility(View.VISIBLE);
            } else {
                rightLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // The item is looked up at click time from the clicked position, and detail_type is always
        // sent as a fixed string.
        Intent intent = new Intent(getContext(), DetailWebActivity.class);
        intent.putExtra("detail_title", getItem(position).getTitle());
        intent.putExtra("detail_type", "233");
        intent.putExtra("web_url", getItem(position).getContent_url());
        getContext().startActivity(intent);
    }
}
