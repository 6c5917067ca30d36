/*
 * Feeds the rows of the lucky-guy list, each showing a winner's phone, prize title and time from a
 * LuckyGuyInfo. When the list holds more than four entries, the adapter reports an effectively
 * endless count and wraps positions back onto the list. This lets the auto-scrolling recycler keep
 * moving without ever reaching an end.
 */
package com.pribero.boqueen.ui.user.luckywheel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.LuckyWheelInfo;

import java.util.ArrayList;
import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.AutoPollViewHolder> {

    private LayoutInflater inflater;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setLuckyGuys keeps the list
     * it is given and must not pass null, since getItemCount calls size() on it.
     */
    private List<LuckyWheelInfo.LuckyGuyInfo> luckyGuys = new ArrayList<>();

    public AutoPollAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setLuckyGuys(List<LuckyWheelInfo.LuckyGuyInfo> luckyGuys) {
        this.luckyGuys = luckyGuys;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // more than four entries are repeated endlessly for auto scrolling
        return luckyGuys.size() <= 4 ? luckyGuys.size() : Integer.MAX_VALUE;
    }

    @Override
    public AutoPollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = inflater.inflate(R.layout.layout_lucky_guy, parent, false);
        return new AutoPollViewHolder(item);
    }

    @Override
    public void onBindViewHolder(AutoPollViewHolder holder, int position) {
        // Wraps the position onto the list: with 6 entries, position 13 binds entry 13 % 6 = 1. An
        // empty list reports zero items, so this modulo never runs with size zero.
        LuckyWheelInfo.LuckyGuyInfo guy = luckyGuys.get(position % luckyGuys.size());
        holder.phoneView.setText(guy.getPhone());
        holder.awardView.setText(guy.getTitle());
        holder.timeView.setText(guy.getCreate_time());
    }

    class AutoPollViewHolder extends RecyclerView.ViewHolder {

        TextView phoneView;
        TextView awardView;
        TextView timeView;

        public AutoPollViewHolder(View itemView) {
            super(itemView);
            phoneView = itemView.findViewById(R.id.lucky_guy_phone);
            awardView = itemView.findViewById(R.id.lucky_guy_award);
            timeView = itemView.findViewById(R.id.lucky_guy_time);
        }

    }
}
