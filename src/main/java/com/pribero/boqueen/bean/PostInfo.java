/*
 * Holds one page of forum posts plus the total page count. Each PostDetail is Parcelable and
 * carries its images as two lists of PostBanner, which is Parcelable too. PostDetail's parcel
 * constructor and writeToParcel must handle the fields in the same order. The nested image lists
 * are read through PostBanner's CREATOR and written by its writeToParcel. page_count is an int, so
 * it reads 0 until set.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class PostInfo {
    private int page_count;
    private List<PostDetail> forum_list;

    public List<PostDetail> getForum_list() {
        return forum_list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setForum_list(List<PostDetail> forum_list) {
        this.forum_list = forum_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * Static nested, which lets it hold the static CREATOR field and be built without a PostInfo.
     */
    public static class PostDetail implements android.os.Parcelable {
        private String id;                  // 帖子 id
        private String content;             // 帖子 内容
        private String user_nickname;       // 发布者 昵称
        private String avatar;              // 发布者 头像
        /**
         * The counts are Strings, so showing one needs no conversion, but adding one to likenum
         * needs parsing first.
         */
        private String clicknum;            // 点击量
        private String likenum;             // 点赞数量
        private String commentnum;          // 评论数量
        private String create_time;         // 发布时间
        private String user_token;          // 发布者 id token
        private String islike;              // 判断点赞还是未点赞
        /**
         * origin_img and thumb_img are separate lists, and nothing here keeps them the same length
         * or pairs their entries.
         */
        private List<PostBanner> origin_img;
        private List<PostBanner> thumb_img;

        /**
         * Reads the fields in exactly the order writeToParcel writes them: ten strings, then
         * origin_img, then thumb_img. A Parcel carries no field names, so adding a field or
         * swapping two lines on only one side shifts every later value, for example reading
         * likenum into clicknum.
         */
        protected PostDetail(android.os.Parcel in) {
            id = in.readString();
            content = in.readString();
            user_nickname = in.readString();
            avatar = in.readString();
            clicknum = in.readString();
            likenum = in.readString();
            commentnum = in.readString();
            create_time = in.readString();
            user_token = in.readString();
            islike = in.readString();
            // createTypedArrayList builds each element with PostBanner.CREATOR; a list written as
            // null comes back as null, not empty.
            origin_img = in.createTypedArrayList(PostBanner.CREATOR);
            thumb_img = in.createTypedArrayList(PostBanner.CREATOR);
        }

        public String getAvatar() {
            return avatar;
        }

        public String getClicknum() {
            return clicknum;
        }

        public String getCommentnum() {
            return commentnum;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getIslike() {
            return islike;
        }

        public String getLikenum() {
            return likenum;
        }

        public List<PostBanner> getOrigin_img() {
            return origin_img;
        }

        public List<PostBanner> getThumb_img() {
            return thumb_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_token() {
            return user_token;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setClicknum(String clicknum) {
            this.clicknum = clicknum;
        }

        public void setCommentnum(String commentnum) {
            this.commentnum = commentnum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIslike(String islike) {
            this.islike = islike;
        }

        public void setLikenum(String likenum) {
            this.likenum = likenum;
        }

        public void setOrigin_img(List<PostBanner> origin_img) {
            this.origin_img = origin_img;
        }

        public void setThumb_img(List<PostBanner> thumb_img) {
            this.thumb_img = thumb_img;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setUser_token(String user_token) {
            this.user_token = user_token;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(content);
            dest.writeString(user_nickname);
            dest.writeString(avatar);
            dest.writeString(clicknum);
            dest.writeString(likenum);
            dest.writeString(commentnum);
            dest.writeString(create_time);
            dest.writeString(user_token);
            dest.writeString(islike);
            // writeTypedList calls each PostBanner's writeToParcel in turn, so PostBanner's own
            // read and write must also stay in step.
            dest.writeTypedList(origin_img);
            dest.writeTypedList(thumb_img);
        }

        /**
         * The unqualified Creator resolves to Parcelable.Creator, inherited as a member type by
         * implementing Parcelable. The framework finds this public static field by name to rebuild
         * a PostDetail, and newArray returns an array of nulls of the requested size.
         */
        public static final Creator<PostDetail> CREATOR = new Creator<PostDetail>() {
            @Override
            public PostDetail createFromParcel(android.os.Parcel in) {
                return new PostDetail(in);
            }

            @Override
            public PostDetail[] newArray(int size) {
                return new PostDetail[size];
            }
        };
    }

    /**
     * One image address inside a post. The public no-argument constructor allows building one
     * directly, while the protected Parcel constructor is reached through CREATOR.
     */
    public static class PostBanner implements android.os.Parcelable {
        private String imgurl;                  // 帖子 部分 图片地址

        public PostBanner() {}

        /**
         * Reads the single string that writeToParcel writes; the two methods must change together.
         */
        protected PostBanner(android.os.Parcel in) {
            imgurl = in.readString();
        }

        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(imgurl);
        }

        public static final Creator<PostBanner> CREATOR = new Creator<PostBanner>() {
            @Override
            public PostBanner createFromParcel(android.os.Parcel in) {
                return new PostBanner(in);
            }

            @Override
            public PostBanner[] newArray(int size) {
                return new PostBanner[size];
            }
        };

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }
}
