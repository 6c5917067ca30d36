/*
 * Declares the learning-center endpoints as a Retrofit interface, where each method POSTs to a
 * relative path and yields an Observable of BaseData wrapping the expected bean. Requests are sent
 * only when the Observable is subscribed. Paths are sent exactly as written, so the first segment
 * keeps its mixed capitalization, LearningCenter in some paths and Learningcenter in others.
 */
package com.pribero.boqueen.api;

import com.pribero.boqueen.bean.AudioCourseDetail;
import com.pribero.boqueen.bean.AudioListInfo;
import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.bean.RecentlyLearnAudioInfo;
import com.pribero.boqueen.bean.RecentlyLearnVideoInfo;
import com.pribero.boqueen.bean.SituationInfo;
import com.pribero.boqueen.bean.SpecialCourseInfo;
import com.pribero.boqueen.bean.TabTitle;
import com.pribero.boqueen.bean.VideoCourseDetail;
import com.pribero.boqueen.bean.VideoListInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/*
 * 学习中心
 */
public interface LearningCenterApi {
    /**
     * 获取讲师语音分类标签
     */
    @POST("LearningCenter/getLecturerAudioCategory")
    Observable<BaseData<TabTitle>> getLecturerAudioCategory();

    @POST("LearningCenter/SpecialCourses")
    Observable<BaseData<SpecialCourseInfo>> getSpecialCourses(@Body RequestBody body);

    /**
     * getRecentlyLearnVideos below posts to this same path, so the same endpoint's reply is
     * decoded as RecentlyLearnAudioInfo here and as RecentlyLearnVideoInfo there, depending on
     * which method the caller picks.
     */
    @POST("LearningCenter/recentlyLearning")
    Observable<BaseData<RecentlyLearnAudioInfo>> getRecentlyLearnAudios(@Body RequestBody body);

    /**
     * 获取专家讲课列表
     */
    @POST("Learningcenter/boutiqueCourses")
    Observable<BaseData<AudioListInfo>> getAudioCourses(@Body RequestBody body);

    /**
     * Uses the LearningCenter capitalization, while the matching list call above uses
     * Learningcenter; each path string goes out unchanged.
     */
    @POST("LearningCenter/boutiqueDetail")
    Observable<BaseData<AudioCourseDetail>> getAudioCourseDetail(@Body RequestBody body);

    /**
     * 获取创意技巧列表
     */
    @POST("Learningcenter/techniqueCourses")
    Observable<BaseData<VideoListInfo>> getVideoCourses(@Body RequestBody body);

    @POST("LearningCenter/recentlyLearning")
    Observable<BaseData<RecentlyLearnVideoInfo>> getRecentlyLearnVideos(@Body RequestBody body);

    @POST("Learningcenter/techniqueDetail")
    Observable<BaseData<VideoCourseDetail>> getVideoCourseDetail(@Body RequestBody body);

    @POST("Learningcenter/learningRecord")
    Observable<BaseData<EmptyData>> submitLearningRecord(@Body RequestBody body);

    @POST("LearningCenter/learningStatistics")
    Observable<BaseData<SituationInfo>> getLearningStatistics(@Body RequestBody body);

    @POST("Learningcenter/likeCourses")
    Observable<BaseData<EmptyData>> submitLikeCourses(@Body RequestBody body);

    @POST("LearningCenter/checkPurchase")
    Observable<BaseData<EmptyData>> checkPurchase(@Body RequestBody requestBody);
}
