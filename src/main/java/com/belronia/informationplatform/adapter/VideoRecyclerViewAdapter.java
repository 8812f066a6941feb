/*
 * Shows a list of video records as RecyclerView rows and sends taps on a row to up to three
 * caller-supplied callbacks. onCreateViewHolder inflates a row, and VideoHolder caches its views
 * and wires the click handlers. onBindViewHolder fills in the cover, title and date, and stores
 * the row's position in the holder, which VideoHolder.onClick later passes to the matching
 * callback. Click handlers are attached only for listeners already set when a holder is built, so
 * the setters must run before rows are first created.
 */
package com.belronia.informationplatform.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belronia.informationplatform.R;
import com.belronia.informationplatform.bean.res.VideoListRes;
import com.belronia.informationplatform.listener.OnItemChildClickListener;
import com.belronia.informationplatform.listener.OnItemClickListener;
import com.belronia.informationplatform.listener.OnItemTextClickListener;

import java.util.List;

import xyz.doikki.videocontroller.component.PrepareView;

public class VideoRecyclerViewAdapter extends RecyclerView.Adapter<VideoRecyclerViewAdapter.VideoHolder> {

    /**
     * This is the caller's list itself, not a copy; the count and binding read it live, so any
     * change to it needs a matching notify call on the adapter.
     */
    List<VideoListRes.Data> videos;
    public VideoRecyclerViewAdapter(List<VideoListRes.Data> videos) {
        this.videos = videos;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
//        创建video对应的view
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videoview, parent, false);
        return new VideoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        // Uses the holder's own absolute adapter position, not the position argument, to index the
        // list; the same value is kept in mPosition for clicks.
        int adapterPosition = holder.getAbsoluteAdapterPosition();
        VideoListRes.Data data = videos.get(adapterPosition);
        String videoCover;
        // TextUtils.isEmpty is true for null or "", so a video with no cover falls back to its
        // first-frame picture; e.g. cover "" and frame "f.jpg" loads "f.jpg".
        if (TextUtils.isEmpty(data.getVideo_cover())){
            videoCover = data.getFirst_frame_pic();
        }else {
            videoCover = data.getVideo_cover();
        }
        Glide.with(holder.mThumb.getContext())
                .load(videoCover)
                .placeholder(android.R.color.darker_gray)
                .into(holder.mThumb);
        holder.titleTv.setText(data.getVideo_title());
        holder.timeTv.setText(data.getPublish_date());
        holder.mPosition = adapterPosition;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Non-static, so the constructor and onClick can read the adapter's three listener fields.
     */
    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FrameLayout mPlayerContainer;
        public PrepareView mPrepareView;
        public ImageView mThumb;//封面图
        public  LinearLayout textParent;
        public int mPosition;
        public TextView timeTv, titleTv;


        VideoHolder(View itemView) {
            super(itemView);
            mPlayerContainer = itemView.findViewById(R.id.player_container);
            textParent=itemView.findViewById(R.id.textParent);
            mPrepareView = itemView.findViewById(R.id.prepare_view);
            titleTv = itemView.findViewById(R.id.titleTv);
            timeTv = itemView.findViewById(R.id.timeTv);
            // The thumbnail sits inside the PrepareView and is found by the video library's own
            // id.
            mThumb = mPrepareView.findViewById(xyz.doikki.videocontroller.R.id.thumb);
            // Each handler is attached only if its listener is non-null at this moment; a listener
            // set after this holder exists gets no clicks from it.
            if (mOnItemChildClickListener != null) {
                mPlayerContainer.setOnClickListener(this);
            }
            if (mOnItemTextListener != null) {
                textParent.setOnClickListener(this);
            }
            if (mOnItemClickListener != null) {
                itemView.setOnClickListener(this);
            }
            itemView.setTag(this);

        }

        @Override
        public void onClick(View view) {
            // Chooses the callback by the tapped view's id; any other id, such as the row itself,
            // goes to the item listener. Listeners are null-checked again because a setter may
            // have cleared one.
            if (view.getId() == R.id.player_container) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(mPosition);
                }
            } else if(view.getId() == R.id.textParent){
                if(mOnItemTextListener!=null){
                    mOnItemTextListener.onItemTextClick(mPosition);
                }
            }else{
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mPosition);
                }
            }
        }

    }

    /** The text-click listener in the form callers implement. */
    public interface OnItemTextListener extends OnItemTextClickListener {
        /**
         * Callers implement only onItemText; the default onItemTextClick forwards to it, so an
         * instance can be passed to setOnItemTextListener.
         */
        void onItemText(int position);
        @Override default void onItemTextClick(int position) { onItemText(position); }
    }

    private OnItemTextClickListener mOnItemTextListener;
    public void setOnItemTextListener(OnItemTextClickListener listener) {
        mOnItemTextListener = listener;
    }

    private OnItemChildClickListener mOnItemChildClickListener;
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


}
