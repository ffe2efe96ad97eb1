/*
 * Shows each video list from CU.data.lstVideoListDetail as a row holding the list's name and a
 * horizontal RecyclerView of that list's videos. The constructor keeps a reference to the shared
 * list, so CU.data must already be filled before the adapter is built. If CU.data is later
 * replaced with a new object, this adapter still shows the old list. Each bind gives the row its
 * own VideoListAdapter and passes along the row position as the list index.
 */
package com.ixrofen.Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrofen.AppCode.CU;
import com.ixrofen.Modal.VideoListDetail;
import com.ixrofen.R;

import java.util.ArrayList;

public class ListofVideoListAdapter extends RecyclerView.Adapter<ListofVideoListAdapter.ViewHolder>{
    private String TAG = "ListofVideoListAdapter";


    private ArrayList<VideoListDetail> data;
    private LayoutInflater inflater;
    private Activity mContext;

    public ListofVideoListAdapter(Activity context) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        // This line and the next both need CU.data.lstVideoListDetail to be non-null when the
        // adapter is built.
        Log.e(TAG,"VideoURLData =>"+ CU.data.lstVideoListDetail.size());
        data = CU.data.lstVideoListDetail ;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_list_of_videolist, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Log.e(TAG,"onBindViewHolder VideoURLData =>"+ position);
        holder.tvListName.setText(data.get(position).ListName);
        // A new inner adapter is made on every bind, so a recycled row swaps in the new list. The
        // position passed is this list's index in CU.data.lstVideoListDetail.
        holder.mAdapter = new VideoListAdapter(mContext,data.get(position).lstVideoDetail,position);
        holder.rvVideoList.setAdapter(holder.mAdapter);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes if rows move.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvListName;
        RecyclerView rvVideoList;
        RecyclerView.LayoutManager mLayoutManager;
        RecyclerView.Adapter mAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            tvListName = itemView.findViewById(R.id.tvListName);
            rvVideoList =  itemView.findViewById(R.id.rvVideoList);
            // Fixed size tells RecyclerView that changes to the adapter do not change the view's
            // own size, so it can skip a full relayout.
            rvVideoList.setHasFixedSize(true);
            // The horizontal layout manager is made once per holder. It uses the outer adapter's
            // activity, which is why ViewHolder is an inner class.
            mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            rvVideoList.setLayoutManager(mLayoutManager);

        }
    }

}
