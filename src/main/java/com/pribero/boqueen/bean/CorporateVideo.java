/*
 * Holds one page of videos as a page_count and a list of VideoInfo items. VideoInfo implements
 * Parcelable, so a single item can be written to an Android Parcel and rebuilt through CREATOR.
 * The outer class itself is not Parcelable. The write and read paths must stay field-for-field in
 * the same order.
 */
package com.pribero.boqueen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CorporateVideo {
    private int page_count;
    private List<VideoInfo> video_list;

    public int getPage_count() {
        return page_count;
    }

    public List<VideoInfo> getVideo_list() {
        return video_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setVideo_list(List<VideoInfo> video_list) {
        this.video_list = video_list;
    }

    /**
     * This is a static nested class, so it needs no enclosing CorporateVideo. Its only constructor
     * takes a Parcel.
     */
    public static class VideoInfo implements Parcelable {
        private String title;
        private String video_id;
        private String thumbimage;
        private String creator;
        private String create_time;

        /**
         * Reads the fields in the exact order writeToParcel writes them: title, thumbimage,
         * create_time, creator, video_id. That is not their declaration order. Adding or moving a
         * field means changing both methods at the same position; otherwise each later value
         * shifts into the wrong field.
         */
        protected VideoInfo(Parcel in) {
            title = in.readString();
            thumbimage = in.readString();
            create_time = in.readString();
            creator = in.readString();
            video_id = in.readString();
        }

        /**
         * Android's Parcelable contract expects this public static CREATOR to rebuild single
         * instances and arrays of instances.
         */
        public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
            @Override
            public VideoInfo createFromParcel(Parcel in) {
                return new VideoInfo(in);
            }

            @Override
            public VideoInfo[] newArray(int size) {
                return new VideoInfo[size];
            }
        };

        public String getCreate_time() {
            return create_time;
        }

        public String getCreator() {
            return creator;
        }

        public String getThumbimage() {
            return thumbimage;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setThumbimage(String thumbimage) {
            this.thumbimage = thumbimage;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the written data contains no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(thumbimage);
            dest.writeString(create_time);
            dest.writeString(creator);
            dest.writeString(video_id);
        }
    }


}
