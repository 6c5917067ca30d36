/*
 * RecyclerView adapter for audio files. Each row inflates layout_audio and shows the file name
 * followed by the extension taken from the file's path.
 */
package com.pribero.boqueen.ui.file.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.file.bean.AudioFile;

public class AudioAdapter extends RecyclerArrayAdapter<AudioFile> {
    public AudioAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new AudioViewHolder(parent, R.layout.layout_audio);
    }

    private class AudioViewHolder extends BaseViewHolder<AudioFile> {
        TextView nameView;

        private AudioViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            nameView = findView(R.id.audio_name);
        }

        @Override
        public void bindData(AudioFile data) {
            super.bindData(data);
            // The extension comes from the last path segment, if it has a dot. For "/music/song.mp3"
            // with name "song", the text is "song.mp3".
            String path = data.getPath();
            int dot = path.lastIndexOf(".");
            // Comparing against the last slash ignores dots in folder names. For "/a.dir/track",
            // the dot at 2 comes before the slash at 6, so no extension is added. With no dot at
            // all, -1 never exceeds the slash index.
            String extension = dot > path.lastIndexOf("/") ? path.substring(dot) : "";
            nameView.setText(data.getName() + extension);
        }
    }
}
