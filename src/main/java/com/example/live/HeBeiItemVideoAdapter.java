/*
 * Binds a list of video or live items that all share one VideoPlayer. currentIndex marks the
 * active row. The player's resume, pause, complete and prepared callbacks each call
 * notifyDataSetChanged, so every row is redrawn against the current player state. onBindViewHolder
 * highlights the row whose index equals currentIndex while the player is playing. A row click
 * either toggles playback on the active row or makes the clicked row active. The row position
 * travels from bind to click through the item view's tag and is also stored in player.data.
 */
package com.example.live;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenralia.app.cloud.ijkplayersdk.video.VideoPlayer;
import com.belriza.commonservicemodule.ui.ReadPlayView2;

public class HeBeiItemVideoAdapter extends BaseRecyclerAdapter<ListData> {
    VideoPlayer player;
    /**
     * -1 means no row has been chosen yet.
     */
    int currentIndex = -1;

    public HeBeiItemVideoAdapter(Context context, VideoPlayer player) {
        super(context);
        this.player = player;
        this.player.setOnPlayerListener(new VideoPlayerListenerImpl() {

            @Override
            public void onResume(int curTime) {
                super.onResume(curTime);
                notifyDataSetChanged();

            }

            @Override
            public void onpause(int currentTime) {
                super.onpause(currentTime);
                Log.d("J8ItemVideoAdapter", "onpause  currentIndex :: " + currentIndex);
                notifyDataSetChanged();
            }

            @Override
            public void oncomplete(int duration) {
                super.oncomplete(duration);
                Log.d("J8ItemVideoAdapter", "oncomplete  currentIndex :: " + currentIndex);
                notifyDataSetChanged();
            }

            @Override
            public void onPrepared(int duration) {
                super.onPrepared(duration);
                // The index is taken from player.data only while no row is chosen. For example, if
                // player.data holds 3, currentIndex becomes 3, and an index that is already set is
                // kept.
                if (currentIndex == -1) {
                    if (player != null) {
                        if (player.data instanceof Integer) {
                            currentIndex = (Integer) player.data;
                        }
                    }
                }
                Log.d("J8ItemVideoAdapter", "onPrepared  currentIndex :: " + currentIndex);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.hebei_microitemvideo, viewGroup, false);
        VideoHolder item = new VideoHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an item listener, a click does nothing at all, including no playback
                // change.
                if (null == itemClickListener) return;
                try {
                    // The position comes from the tag set in onBindViewHolder. A missing tag turns
                    // into "null", which throws NumberFormatException, and the catch below handles
                    // it.
                    int index = Integer.valueOf(view.getTag() + "");
                    Log.d("J8ItemVideoAdapter", "index  = " + index + "  currentIndex :: " + currentIndex);

                    if (index == currentIndex) {

                        // On the active row with no live path yet, the player is left untouched,
                        // but data, the listener and the redraw below still run.
                        if (TextUtils.isEmpty(getItem(index).getLivePath())) {
                            //直播流还没拉下来
                        } else {
                            // The checks run in order: playing pauses; completed replays the
                            // current media and restores the button state; autoplay off turns it
                            // on and plays; anything else resumes with start.
                            if (player.isPlaying()) {

                                player.pause();
                            } else  if (player.isComplete()) {
                                player.setAutoPlay(true);
                                player.playVideobj(player.currentMediaIndex);
                                player.resume_button_playstatus();

                            }else if (!player.isAutoPlay()) {
                                player.setAutoPlay(true);
                                player.playVideobj(player.currentMediaIndex);
                            }else {
                                player.start();
                            }
                        }

                    } else {
                        // A different row replays player.currentMediaIndex as it stands. The new
                        // row index reaches the player only through player.data and the listener
                        // call below.
                        player.setAutoPlay(true);
                        player.playVideobj(player.currentMediaIndex);
                        player.resume_button_playstatus();
                        currentIndex = index;
                    }
                    player.data = index;
                    itemClickListener.onItemClick(index, true, HeBeiItemVideoAdapter.this);
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoHolder item = (VideoHolder) viewHolder;
        // The tag is reset on every bind, so a recycled view always reports the position it
        // currently shows.
        viewHolder.itemView.setTag(i);
        item.play.setPaintColor(Color.WHITE);
        item.tvTitle.setText(getItem(i).getTitle());
        item.hamapiImage.load(getItem(i).getImagepath(), (int) context.getResources().getDimension(R.dimen.dimen2));
        // The highlight needs both conditions, so the active row shows the centre play button
        // again while paused or completed.
        if (currentIndex == i && player.isPlaying()) {
            item.center_play.setVisibility(View.GONE);
            item.play.start();
            item.rlLive.setVisibility(View.VISIBLE);
            item.layout.setBackgroundResource(R.drawable.hebei_zijiwei_shape);
        } else {
            item.center_play.setVisibility(View.VISIBLE);
            item.play.pause();
            item.rlLive.setVisibility(View.GONE);
            item.layout.setBackgroundResource(0);

        }

    }


    class VideoHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        CornerBlurView hamapiImage;
        View center_play;
        ReadPlayView2 play;
        RelativeLayout rlLive;
        View layout;

        public VideoHolder(View itemView) {
            super(itemView);
            hamapiImage = itemView.findViewById(R.id.hamapiImage);
            center_play = itemView.findViewById(R.id.center_play);
            play = itemView.findViewById(R.id.play);
            rlLive = itemView.findViewById(R.id.rl_live);
            tvTitle = itemView.findViewById(R.id.tv_title);
            layout = itemView.findViewById(R.id.layout);
        }
    }

}
