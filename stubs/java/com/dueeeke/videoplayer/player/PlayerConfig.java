// Stand-in for the dueeeke video player (com.dueeeke.videoplayer / videocontroller), not served by Maven Central: only the members this app calls.
package com.dueeeke.videoplayer.player;

/**
 * How an IjkVideoView plays: built with {@link Builder}.
 */
public class PlayerConfig {

    final boolean enableCache;
    final boolean addToPlayerManager;
    final boolean usingSurfaceView;
    final boolean savingProgress;
    final boolean disableAudioFocus;
    final boolean autoRotate;

    private PlayerConfig(Builder builder) {
        enableCache = builder.enableCache;
        addToPlayerManager = builder.addToPlayerManager;
        usingSurfaceView = builder.usingSurfaceView;
        savingProgress = builder.savingProgress;
        disableAudioFocus = builder.disableAudioFocus;
        autoRotate = builder.autoRotate;
    }

    public static class Builder {
        private boolean enableCache;
        private boolean addToPlayerManager;
        private boolean usingSurfaceView;
        private boolean savingProgress;
        private boolean disableAudioFocus;
        private boolean autoRotate;

        /** Caches the stream while playing (kept as a setting by this stand-in). */
        public Builder enableCache() {
            enableCache = true;
            return this;
        }

        /** Registers the player with {@link VideoViewManager}, so only one plays at a time. */
        public Builder addToPlayerManager() {
            addToPlayerManager = true;
            return this;
        }

        /** Renders on a SurfaceView (kept as a setting by this stand-in). */
        public Builder usingSurfaceView() {
            usingSurfaceView = true;
            return this;
        }

        /** Remembers the position per url and continues from it next time. */
        public Builder savingProgress() {
            savingProgress = true;
            return this;
        }

        /** Plays without asking for audio focus. */
        public Builder disableAudioFocus() {
            disableAudioFocus = true;
            return this;
        }

        /** Follows the device orientation: landscape enters full screen, portrait leaves it. */
        public Builder autoRotate() {
            autoRotate = true;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
