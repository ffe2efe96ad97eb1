/*
 * Fills the horizontal strip inside one row of ListofVideoListAdapter. Each item shows a title and
 * a thumbnail, and tapping the thumbnail opens OnlineVideoViewActivity for that video. The list
 * and its index in CU.data.lstVideoListDetail come from the outer adapter, and the index is sent
 * to the new screen in the Intent. Both the image URL and the stream URL are made from templates
 * in CU.data by replacing ReplaceWord with the VideoId. Extra names come from CS, so the receiving
 * activity must read them with the same constants.
 */
package com.ixrofen.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrofen.Activity.OnlineVideoViewActivity;
import com.ixrofen.AppCode.CS;
import com.ixrofen.AppCode.CU;
import com.ixrofen.Modal.VideoDetail;
import com.ixrofen.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder>{
    private String TAG = "ListofVideoListAdapter";


    private ArrayList<VideoDetail> data;
    private LayoutInflater inflater;
    private Activity mContext;
    /**
     * This list's position in CU.data.lstVideoListDetail. It is used only to forward with the
     * Intent.
     */
    private int VideoListIndex;

    public VideoListAdapter(Activity context,ArrayList<VideoDetail>data,int VideoListIndex) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;

        this.data = data ;

        this.VideoListIndex = VideoListIndex;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_list_video, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
        holder.tvVideoTitle.setText(data.get(position).Title);
        Glide.with(mContext).applyDefaultRequestOptions(RequestOptions
                .centerCropTransform()
                .placeholder(R.color.colorPrimary)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .load(CU.data.ImageURL.replace(CU.data.ReplaceWord,data.get(position).VideoId)).into(holder.imgVideo);

        // Only the image reacts to taps; the title text does not open the video.
        holder.imgVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                v.startAnimation(AnimationUtils.loadAnimation(mContext,R.anim.image_click));

                // Opens a new player screen, whereas OnlineVideoListAdapter changes the video in
                // an already open player.
                Intent intent = new Intent(mContext,OnlineVideoViewActivity.class);
                // The stream URL uses the same replacement as the thumbnail. For example, template
                // "play/KEY" with ReplaceWord "KEY" and VideoId "v1" gives "play/v1". The raw id
                // is also sent under YVideoId.
                intent.putExtra(CS.Videourl,CU.data.VideoURL.replace(CU.data.ReplaceWord,data.get(position).VideoId));
                intent.putExtra(CS.VideoName,data.get(position).Title);
                intent.putExtra(CS.YVideoId,data.get(position).VideoId);
                // Sends the outer row's position, which is this list's index in
                // CU.data.lstVideoListDetail.
                intent.putExtra(CS.VideoListIndex,VideoListIndex);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvVideoTitle;
        ImageView imgVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvVideoTitle = itemView.findViewById(R.id.tvVideoTitle);
            imgVideo = itemView.findViewById(R.id.imgVideo);

        }
    }

}
