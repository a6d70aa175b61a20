// Stand-in for DKPlayer's ExoMediaPlayerFactory (xyz.doikki.android.dkplayer:player-exo). The
// registry serves player-exo, but ExoPlayer's decoders can't run on this host (and ExoPlayer is
// not on the class path); a decoder is a device that is not rebuilt. The factory hands DKPlayer
// the ExoMediaPlayer stand-in, which keeps a player's states, clock and callbacks, with no pixels.
package xyz.doikki.videoplayer.exo;

import android.content.Context;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory<ExoMediaPlayer> {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        return new ExoMediaPlayer(context);
    }
}
