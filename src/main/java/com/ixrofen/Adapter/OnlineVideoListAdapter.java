/*
 * Lists videos as rows with a title and a thumbnail, and plays the tapped one inside the
 * OnlineVideoViewActivity that owns the list. The caller supplies the list, and it must be
 * non-null. Each thumbnail URL is built from the shared template in CU.data by replacing
 * ReplaceWord with the video's id. A tap writes the video id and title into public fields of the
 * activity and then calls setVideo, so both fields hold the new video when that call runs.
 */
package com.ixrofen.Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrofen.Activity.OnlineVideoViewActivity;
import com.ixrofen.AppCode.CU;
import com.ixrofen.Modal.VideoDetail;
import com.ixrofen.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class OnlineVideoListAdapter extends RecyclerView.Adapter<OnlineVideoListAdapter.ViewHolder>{
    private String TAG = "OnlineVideoListAdapter";


    private ArrayList<VideoDetail> data;
    private LayoutInflater inflater;
    private Activity mContext;
    /**
     * Target for the chosen video. It is typed as OnlineVideoViewActivity so that its fields and
     * setVideo can be reached, and it may be the same object as mContext.
     */
    OnlineVideoViewActivity activity;



    public OnlineVideoListAdapter(Activity context,OnlineVideoViewActivity activity,ArrayList<VideoDetail> data) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity ;
        mContext = context;

        this.data = data ;
        // Calls size() on the list, so a null list fails here at construction.
        Log.e(TAG,"VideoListIndex => "+ this.data.size());
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_online_video_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Log.e(TAG,"onBindViewHolder => "+ data.get(position).Title);
        holder.tvVideoTitle.setText(data.get(position).Title);
        // String.replace swaps every occurrence of ReplaceWord. For example, template
        // "img/KEY.jpg" with ReplaceWord "KEY" and VideoId "v1" gives "img/v1.jpg". The
        // placeholder colour shows until the image loads, and DiskCacheStrategy.ALL caches both
        // the source and the transformed image on disk.
        Glide.with(mContext).applyDefaultRequestOptions(RequestOptions
                .centerCropTransform()
                .placeholder(R.color.colorPrimary)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .load(CU.data.ImageURL.replace(CU.data.ReplaceWord,data.get(position).VideoId)).into(holder.imgVideo);
        Log.e(TAG,"position => "+ position);
        // The listener captures the position from bind time. If items are inserted or removed
        // without a rebind, it still reads that old index.
        holder.llvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                v.startAnimation(AnimationUtils.loadAnimation(mContext,R.anim.image_click));

                // Both fields are set before setVideo is called, so they are in place when it
                // runs.
                activity.PlayYVideoId = data.get(position).VideoId;
                activity.VideoName = data.get(position).Title;
                activity.setVideo();

            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs on every call, and RecyclerView calls this often during layout.
        Log.e(TAG,"getItemCount => "+ data.size());
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvVideoTitle;
        LinearLayout llvideo;
        ImageView imgVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            llvideo = itemView.findViewById(R.id.llvideo);
            tvVideoTitle = itemView.findViewById(R.id.tvVideoTitle);
            imgVideo = itemView.findViewById(R.id.imgVideo);

        }
    }

}
