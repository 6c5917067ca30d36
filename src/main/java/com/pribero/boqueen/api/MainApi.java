/*
 * Declares the Retrofit contract the app uses to reach its backend: each abstract method maps one
 * relative path to one HTTP call, and Retrofit.create turns the interface into a client that
 * resolves those paths against the base URL given to its builder. Nearly every call is a POST
 * whose RequestBody the caller builds in full, so field names and encoding belong to the callers
 * and none of them are checked here. Replies arrive as Observable<BaseData<T>>, which sends the
 * request only when subscribed; downloadFile alone returns a raw Call<ResponseBody> for streamed
 * bytes. The interface holds no state, so any order between calls is up to callers.
 */
package com.pribero.boqueen.api;

import com.pribero.boqueen.bean.AccountRecord;
import com.pribero.boqueen.bean.AllinPayBean;
import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.BoqueenNotice;
import com.pribero.boqueen.bean.BusinessPolicy;
import com.pribero.boqueen.bean.CampaignDetail;
import com.pribero.boqueen.bean.CampaignList;
import com.pribero.boqueen.bean.ChargeRecord;
import com.pribero.boqueen.bean.ClerkBilling;
import com.pribero.boqueen.bean.ClerkInfo;
import com.pribero.boqueen.bean.ColumnAudio;
import com.pribero.boqueen.bean.CommentInfo;
import com.pribero.boqueen.bean.CommentReplyInfo;
import com.pribero.boqueen.bean.CompanyKnowledge;
import com.pribero.boqueen.bean.ConsumeRecord;
import com.pribero.boqueen.bean.ConsumeTotal;
import com.pribero.boqueen.bean.CorporateVideo;
import com.pribero.boqueen.bean.CorporateVideoDetail;
import com.pribero.boqueen.bean.CourseDetail;
import com.pribero.boqueen.bean.CourseOrder;
import com.pribero.boqueen.bean.CustomerSource;
import com.pribero.boqueen.bean.DataAnalysis;
import com.pribero.boqueen.bean.DataType;
import com.pribero.boqueen.bean.DownloadData;
import com.pribero.boqueen.bean.EarnOrderDetail;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.bean.ExpressCompany;
import com.pribero.boqueen.bean.FeedbackList;
import com.pribero.boqueen.bean.HealthData;
import com.pribero.boqueen.bean.HomeInfo;
import com.pribero.boqueen.bean.HomeSearchInfo;
import com.pribero.boqueen.bean.IndustryNews;
import com.pribero.boqueen.bean.JoinApplyOrder;
import com.pribero.boqueen.bean.JoinBaseInfo;
import com.pribero.boqueen.bean.LearnCenter;
import com.pribero.boqueen.bean.LecturerCourse;
import com.pribero.boqueen.bean.LecturerRecommend;
import com.pribero.boqueen.bean.LuckyWheelInfo;
import com.pribero.boqueen.bean.LuckyWheelResult;
import com.pribero.boqueen.bean.MemberBasicInfo;
import com.pribero.boqueen.bean.MemberInfo;
import com.pribero.boqueen.bean.MemberTag;
import com.pribero.boqueen.bean.MessageInfo;
import com.pribero.boqueen.bean.MoneyInfo;
import com.pribero.boqueen.bean.MonthEarn;
import com.pribero.boqueen.bean.MonthRecharge;
import com.pribero.boqueen.bean.OfficialEvent;
import com.pribero.boqueen.bean.OperatorListInfo;
import com.pribero.boqueen.bean.PayInfo;
import com.pribero.boqueen.bean.PlanDetail;
import com.pribero.boqueen.bean.PostInfo;
import com.pribero.boqueen.bean.PostReport;
import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.bean.ProductKnowledge;
import com.pribero.boqueen.bean.ProductLabel;
import com.pribero.boqueen.bean.ProductOrder;
import com.pribero.boqueen.bean.ProductOrderDetail;
import com.pribero.boqueen.bean.ProductStock;
import com.pribero.boqueen.bean.ProvinceInfo;
import com.pribero.boqueen.bean.PublishVersion;
import com.pribero.boqueen.bean.ServiceBanner;
import com.pribero.boqueen.bean.ServiceDetail;
import com.pribero.boqueen.bean.ServiceOrder;
import com.pribero.boqueen.bean.ServiceOrderDetail;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.bean.ServiceRecord;
import com.pribero.boqueen.bean.ServiceSelect;
import com.pribero.boqueen.bean.SignInfo;
import com.pribero.boqueen.bean.StockRecord;
import com.pribero.boqueen.bean.StoreBanner;
import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.bean.TabUserInfo;
import com.pribero.boqueen.bean.TipNumber;
import com.pribero.boqueen.bean.TotalList;
import com.pribero.boqueen.bean.TrainNotice;
import com.pribero.boqueen.bean.TrainOrder;
import com.pribero.boqueen.bean.TrainPeople;
import com.pribero.boqueen.bean.TrainPhoneInfo;
import com.pribero.boqueen.bean.UserApplyDetail;
import com.pribero.boqueen.bean.UserEarn;
import com.pribero.boqueen.bean.UserInfo;
import com.pribero.boqueen.bean.VisitMember;
import com.pribero.boqueen.bean.VisitPlan;
import com.pribero.boqueen.bean.VisitRecord;
import com.pribero.boqueen.bean.WheelAward;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MainApi {
    /**
     * 个人登录Post
     * @return 个人信息Model
     */
    @POST("Usermanage/login")
    Observable<BaseData<UserInfo>> login(@Body RequestBody requestBody);

    /**
     * Tab个人信息
     * @return 门店相关信息
     */
    @POST("Usermanage/getStoreInfo")
    Observable<BaseData<TabUserInfo>> getStoreInfo(@Body RequestBody requestBody);

    /**
     * 获取验证码
     * @param requestBody 电话号码
     * @return 是否发送成功
     */
    @POST("CustUser/getVerifyCode")
    Observable<BaseData<EmptyData>> sendVerifyCode(@Body RequestBody requestBody);

    /**
     * 个人中心签到/获取签到获得的积分
     * @return 是否签到成功
     */
    @POST("Usermanage/addSignScore")
    Observable<BaseData<EmptyData>> addSignScore(@Body RequestBody requestBody);

    /**
     * 获取我的积分（是否进行总列表）
     * @return 总列表，签到列表，消费列表
     */
    @POST("Usermanage/getSignScoreList")
    Observable<BaseData<TotalList>> getSignScoreList(@Body RequestBody requestBody);

    /**
     * 首页UI信息
     * @param requestBody userId
     * @return 首页Model
     */
    @POST("Index/index")
    Observable<BaseData<HomeInfo>> getHomeInfo(@Body RequestBody requestBody);

    /**
     * 首页搜索功能
     * @param requestBody userId
     * @return 搜索Model
     */
    @POST("Index/searchCourses")
    Observable<BaseData<HomeSearchInfo>> searchCourses(@Body RequestBody requestBody);

    /**
     * 官方活动列表
     * @param requestBody userId&page&perPage
     * @return 官方活动Model
     */
    @POST("LearningCenter/activityList")
    Observable<BaseData<OfficialEvent>> getActivityList(@Body RequestBody requestBody);

    /**
     * 代理课程分类列表
     * @param requestBody userId
     * @return 讲师课程Model
     */
    @POST("LearningCenter/coursesList")
    Observable<BaseData<LecturerCourse>> getCoursesList(@Body RequestBody requestBody);

    /**
     * 公司政策分类列表
     * @return 公司政策BEAN
     */
    @POST("LearningCenter/getCompanyPolicyList")
    Observable<BaseData<BusinessPolicy>> getCompanyPolicyList(@Body RequestBody requestBody);

    /**
     * 获取个人收入
     *
     * @param requestBody userId
     * @return 总的收入
     */
    @POST("Income/myIncome")
    Observable<BaseData<UserEarn>> myIncome(@Body RequestBody requestBody);

    /**
     * 培训订单生成
     *
     * @param requestBody 订单号
     * @return 生成订单编号/订单id
     */
    @POST("LearningCenter/generateTrainOrders")
    Observable<BaseData<TrainOrder>> generateTrainOrders(@Body RequestBody requestBody);

    /**
     * 获取公司的宣传视频列表
     *
     * @param requestBody userId
     * @return 宣传视频列表
     */
    @POST("LearningCenter/getCompanyVideoList")
    Observable<BaseData<CorporateVideo>> getCompanyVideoList(@Body RequestBody requestBody);

    /**
     * 获取最新一版本信息
     *
     * @return versionName&logs
     */
    @POST("Index/getPublishLog")
    Observable<BaseData<PublishVersion>> getPublishLog();

    /**
     * 讲师推荐列表
     *
     * @param requestBody & userId & page & perPage
     * @return 讲师推荐 : 我的上级讲师列表 & 同等级讲师列表
     */
    @POST("LearningCenter/LecturerList")
    Observable<BaseData<LecturerRecommend>> getLecturerList(@Body RequestBody requestBody);

    /**
     * 获取讲师课程详情
     *
     * @param requestBody userId&productId&productName
     * @return 讲师课程详情
     */
    @POST("LearningCenter/coursesDetails")
    Observable<BaseData<CourseDetail>> getCoursesDetails(@Body RequestBody requestBody);

    /**
     * 产品库存列表
     *
     * @param requestBody userId
     * @return 商品列表
     */
    @POST("Product/productInventoryList")
    Observable<BaseData<ProductStock>> productInventoryList(@Body RequestBody requestBody);

    /**
     * 公司知识列表
     *
     * @return 公司视频,公司图片,公司记录,相关门店
     */
    @POST("LearningCenter/getCompanyIndex")
    Observable<BaseData<CompanyKnowledge>> getCompanyIndex();

    /**
     * 修改客户(客户开拓记录)
     *
     * @param requestBody clerk_id & star_id & store_id
     * @return 修改结果
     */
    @POST("CustUser/updateVisitProgress")
    Observable<BaseData<EmptyData>> updateVisitProgress(@Body RequestBody requestBody);

    /**
     * 添加客户
     *
     * @param requestBody userId & name & phone & identity
     * @return MemberInfo
     */
    @POST("CustUser/addCustUser")
    Observable<BaseData<MemberInfo>> addCustUser(@Body RequestBody requestBody);

    /**
     * 根据文件夹id获取资料列表
     *
     * @param requestBody userId & parent_id
     * @return 文件夹&文件id,文件夹&文件名,文件夹&文件类型,"是否有下级",文件夹类型展开...
     */
    @POST("Learningcenter/getCompanyPolicyList")
    Observable<BaseData<DownloadData>> getCompanyPolicyDownloads(@Body RequestBody requestBody);

    /**
     * 订单详情(产品订单)
     *
     * @param requestBody user_id & order_id
     * @return 订单详情
     */
    @POST("Orders/getGoodsOrdersDetails")
    Observable<BaseData<ProductOrderDetail>> getGoodsOrdersDetails(@Body RequestBody requestBody);

    /**
     * 记录学习
     */
    @POST("Learningcenter/learningRecord")
    Observable<BaseData<EmptyData>> learningRecord(@Body RequestBody requestBody);

    /**
     * 获取官方公告列表
     *
     * @param requestBody user_id
     * @return 公告列表
     */
    @POST("OfficialNotice/getOfficialNoticeList")
    Observable<BaseData<BoqueenNotice>> getOfficialNoticeList(@Body RequestBody requestBody);

    /**
     * 上传门店图片
     *
     * @param requestBody userId & file
     * @return 上传结果
     */
    @POST("Usermanage/uploadStoresImage")
    Observable<BaseData<EmptyData>> uploadStoresImage(@Body RequestBody requestBody);

    /**
     * 生成批次号
     *
     * @param requestBody userId & money
     * @return 批次号信息
     */
    @POST("AppLuckyYear/create_seriesnum")
    Observable<BaseData<MoneyInfo>> createSeriesNum(@Body RequestBody requestBody);

    /**
     * 参加活动（上传文件）
     *
     * @param userId user_token
     * @param activityid 活动id
     * @param name 标题
     * @param file 文件
     * @return 参加结果
     */
    @Multipart
    @POST("LearningCenter/join_activity")
    Observable<BaseData<EmptyData>> joinActivity(@Part("user_token") RequestBody userId,
                                        @Part("activityid") RequestBody activityid,
                                        @Part("title") RequestBody name,
                                        @Part MultipartBody.Part file);

    /**
     * 员工管理信息
     */
    @POST("Usermanage/clerkManage")
    Observable<BaseData<ClerkBilling>> clerkManage(@Body RequestBody requestBody);

    /**
     * 保存用户抽奖信息
     */
    @POST("Luckydraw/save_user_luckydraw")
    Observable<BaseData<EmptyData>> saveUserLuckydraw(@Body RequestBody requestBody);

    /**
     * 培训报名手机号校验
     * @param requestBody user_id & phone
     * @return TrainPhoneInfo
     */
    @POST("LearningCenter/checkPhone")
    Observable<BaseData<TrainPhoneInfo>> checkPhone(@Body RequestBody requestBody);

    /**
     * 购买讲师课程
     * @return 空
     */
    @POST("LearningCenter/buyLecturerCourses")
    Observable<BaseData<EmptyData>> buyLecturerCourses(@Body RequestBody requestBody);

    /**
     * 课程点击，播放前 ---记录点播的类型和 公司课程 或 学员讲师课程的课程ID。
     * @param requestBody user_id & type & audio_id(音频ID)
     * @return 空
     */
    @POST("LearningCenter/clickaudio")
    Observable<BaseData<EmptyData>> clickAudio(@Body RequestBody requestBody);

    /**
     * 拜访客户提交拜访情况 访问记录
     * @param requestBody FormData
     * @return 空
     */
    @POST("CustUser/addCustVisitRecord")
    Observable<BaseData<EmptyData>> addCustVisitRecord(@Body RequestBody requestBody);

    /**
     * 点赞音频
     * @param requestBody user_id & audio_id & type & agent_id
     * @return 空
     */
    @POST("LearningCenter/like_agent_audio")
    Observable<BaseData<EmptyData>> likeAgentAudio(@Body RequestBody requestBody);

    /**
     * 活动参与列表
     * @param requestBody user_id
     * @return 参与列表
     */
    @POST("LearningCenter/activity_joinList")
    Observable<BaseData<ColumnAudio>> activityJoinList(@Body RequestBody requestBody);

    /**
     * 论坛屏蔽用户
     * @param requestBody user_id & clerk_id
     * @return ERROR 或者 SUCCESS
     */
    @POST("ForumCenter/shieldUser")
    Observable<BaseData<EmptyData>> shieldUser(@Body RequestBody requestBody);

    /**
     * 论坛点赞功能
     * @param requestBody user_id & forum_id
     * @return ERROR 或者 SUCCESS
     */
    @POST("ForumCenter/likeForum")
    Observable<BaseData<EmptyData>> likeForum(@Body RequestBody requestBody);

    /**
     * 论坛评论回复
     * @param requestBody user_id & forum_id & body
     * @return ERROR 或者 SUCCESS
     */
    @POST("ForumCenter/commentReply")
    Observable<BaseData<EmptyData>> commentReply(@Body RequestBody requestBody);

    /**
     * 论坛举报 ---根据forum_id
     * @param requestBody user_id & forum_id & type
     * @return ERROR 或者 SUCCESS
     */
    @POST("ForumCenter/reportForum")
    Observable<BaseData<EmptyData>> reportForum(@Body RequestBody requestBody);

    /**
     * 发布帖子
     */
    @POST("ForumCenter/addForum")
    Observable<BaseData<EmptyData>> addForum(@Body RequestBody requestBody);

    /**
     * 论坛评论
     * @param requestBody user_id & body & forum_id
     * @return 1. ERROR：失败 ; 2. SUCCESS ：成功
     */
    @POST("ForumCenter/forumComment")
    Observable<BaseData<EmptyData>> forumComment(@Body RequestBody requestBody);

    /**
     * 删除培训参与人
     */
    @POST("LearningCenter/delTrainParter")
    Observable<BaseData<EmptyData>> delTrainPartner(@Body RequestBody requestBody);

    /**
     * 保存客户基础信息
     */
    @POST("CustUser/saveCustBaseInfo")
    Observable<BaseData<EmptyData>> saveCustBaseInfo(@Body RequestBody requestBody);

    /**
     * 总的消费积分 / total_integral
     * @param requestBody &user_id
     * @return total_integral
     */
    @POST("CustUser/costScore")
    Observable<BaseData<ConsumeTotal>> costScore(@Body RequestBody requestBody);

    /**
     * 删除门店图片
     */
    @POST("Usermanage/deleteStoreImage")
    Observable<BaseData<EmptyData>> deleteStoreImage(@Body RequestBody requestBody);

    /**
     * 添加门店员工
     */
    @POST("Usermanage/addStoreClerk")
    Observable<BaseData<EmptyData>> addStoreClerk(@Body RequestBody requestBody);

    /**
     * 讲师课程订单支付
     * @return PayInfo
     */
    @POST("LearningCenter/paymentLecturerOrder")
    Observable<BaseData<PayInfo>> paymentLecturerOrder(@Body RequestBody requestBody);

    /**
     * 获取门店员工列表
     */
    @POST("CustUser/getStoreClerkList")
    Observable<BaseData<OperatorListInfo>> getStoreClerkList(@Body RequestBody requestBody);

    /**
     * 我的帖子列表
     * @param requestBody user_id
     * @return 帖子集合
     */
    @POST("ForumCenter/myForum")
    Observable<BaseData<PostInfo>> myForum(@Body RequestBody requestBody);

    /**
     * 客户月度充值收入
     */
    @POST("Usermanage/myCustMonthIncome")
    Observable<BaseData<MonthRecharge>> myCustMonthIncome(@Body RequestBody requestBody);

    /**
     * 添加健康状况
     * @param requestBody parent_id & user_id & name
     * @return ERROR & SUCCESS
     */
    @POST("Custuser/addHealthCondition")
    Observable<BaseData<EmptyData>> addHealthCondition(@Body RequestBody requestBody);

    /**
     * 专业服务添加次数
     */
    @POST("Orders/addServiceNumber")
    Observable<BaseData<EmptyData>> addServiceNumber(@Body RequestBody requestBody);

    /**
     * 下载文件
     * @param fileUrl 文件地址
     * @return 文件流
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * 获取所有省份
     * @return 省份信息
     */
    @GET("Index/getAllProvince")
    Observable<BaseData<ProvinceInfo>> getAllProvince();

    /**
     * 线下收款
     */
    @POST("boqueenOrders/underLineReceivables")
    Observable<BaseData<EmptyData>> underLineReceivables(@Body RequestBody requestBody);

    /**
     * 会员收款
     */
    @POST("boqueenOrders/vipReceivables")
    Observable<BaseData<EmptyData>> vipReceivables(@Body RequestBody requestBody);

    /**
     * 访问计划详情
     * @param requestBody user_id  & client_id
     * @return Clerk_id & Phone & State & Forecast & whole_month & current_remain & Recount
     */
    @POST("CustUser/getVisitPlanDetails")
    Observable<BaseData<PlanDetail>> getVisitPlanDetails(@Body RequestBody requestBody);

    /**
     * 访问计划列表
     * @param requestBody user_id
     * @return Forecast & Recount
     */
    @POST("CustUser/getVisitPlanList")
    Observable<BaseData<VisitPlan>> getVisitPlanList(@Body RequestBody requestBody);

    /**
     * 获取员工拜访访问客户列表
     * @param requestBody user_id & clerk_id
     * @return 客户levelName，客户name，客户level，等级计划
     */
    @POST("CustUser/getVisitCustList")
    Observable<BaseData<VisitMember>> getVisitCustList(@Body RequestBody requestBody);

    /**
     * 获取视频详情
     * @param requestBody user_id
     * @return 视频详情信息
     */
    @POST("LearningCenter/getCompanyVideoDetail")
    Observable<BaseData<CorporateVideoDetail>> getCompanyVideoDetail(@Body RequestBody requestBody);

    /**
     * 获取资料下载分类
     * @return 分类列表
     */
    @POST("LearningCenter/downloadType")
    Observable<BaseData<DataType>> downloadType();

    /**
     * 获取员工列表
     */
    @POST("Usermanage/getClerkList")
    Observable<BaseData<ClerkInfo>> getClerkList(@Body RequestBody requestBody);

    /**
     * 添加促销活动
     */
    @POST("Bqactivity/addPromotion")
    Observable<BaseData<EmptyData>> addPromotion(@Body RequestBody requestBody);

    /**
     * 获取举报内容列表
     */
    @POST("ForumCenter/complaintItems")
    Observable<BaseData<PostReport>> getComplaintItems();

    /**
     * 培训订单确认
     */
    @POST("Learningcenter/trainOrdersConfirm")
    Observable<BaseData<EmptyData>> trainOrdersConfirm(@Body RequestBody requestBody);

    /**
     * 行业资讯列表
     */
    @POST("LearningCenter/tradeInfoList")
    Observable<BaseData<IndustryNews>> getTradeInfoList(@Body RequestBody requestBody);

    /**
     * 获取服务项目列表
     */
    @POST("boqueenOrders/getServiceList")
    Observable<BaseData<ServiceProject>> getServiceList(@Body RequestBody requestBody);

    /**
     *  保存门店信息修改
     * @param requestBody user_id & name & master & phone & address & store_images
     * @return SUCCESS or  ERROR
     */
    @POST("Usermanage/saveStoreDetails")
    Observable<BaseData<EmptyData>> saveStoreDetails(@Body RequestBody requestBody);

    /**
     * 开拓计划编辑或者新增
     * @param requestBody user_id & clerk_id &phone &state &forecast
     */
    @POST("CustUser/addVisitPlan")
    Observable<BaseData<EmptyData>> addVisitPlan(@Body RequestBody requestBody);

    /**
     * 冻结员工
     */
    @POST("Usermanage/coldClerk")
    Observable<BaseData<EmptyData>> coldClerk(@Body RequestBody requestBody);

    /**
     * Fetches the product order list from Orders/getGoodsOrdersList and parses it into a single
     * ProductOrder object rather than a List, so the response shape is whatever that bean models.
     * For one order's detail, getGoodsOrdersDetails on the same Orders prefix takes user_id &
     * order_id, according to its own doc. As with every RequestBody call here, the caller writes
     * each field itself, and no field is checked before the POST is sent.
     */
    @POST("Orders/getGoodsOrdersList")
    Observable<BaseData<ProductOrder>> getGoodsOrdersList(@Body RequestBody requestBody);

    /**
     * Requests the service record list under Orders and parses it into one ServiceRecord payload.
     * The service order list below posts to a different endpoint and parses into ServiceOrder, so
     * the two are not interchangeable even though both sit under Orders. Creating the Observable
     * sends nothing. The POST goes out when a subscriber attaches, and each further subscription
     * sends another request, so a caller that wants one request subscribes once or shares the
     * stream.
     */
    @POST("Orders/getServiceRecordList")
    Observable<BaseData<ServiceRecord>> getServiceRecordList(@Body RequestBody requestBody);

    /**
     * Lists service orders under Orders and parses them into ServiceOrder. Its detail counterpart,
     * getServiceOrdersDetails, posts to a sibling endpoint and parses into ServiceOrderDetail.
     * This mirrors the getGoodsOrdersList and getGoodsOrdersDetails pair for product orders.
     * Because the body is a raw RequestBody, any paging or filter fields must be written by the
     * caller; Retrofit adds no query or form parameters of its own to this request.
     */
    @POST("Orders/getServiceOrdersList")
    Observable<BaseData<ServiceOrder>> getServiceOrdersList(@Body RequestBody requestBody);

    /**
     * Fetches one service order's detail as ServiceOrderDetail. The order is named only by fields
     * inside the caller's RequestBody, and the signature takes no typed id. A wrong or missing id
     * therefore reaches the server unchanged, and any complaint comes back in the response instead
     * of being caught here. With Retrofit's RxJava2 adapter, a non-2xx HTTP status ends the
     * Observable with an HttpException error instead of emitting a BaseData value.
     */
    @POST("Orders/getServiceOrdersDetails")
    Observable<BaseData<ServiceOrderDetail>> getServiceOrdersDetails(@Body RequestBody requestBody);

    /**
     * Posts to Orders/confirmDeliverGoods and gets back BaseData<EmptyData>, so success or failure
     * is read from the wrapper rather than from a payload object. This is a write call, and each
     * subscription sends a fresh POST. Resubscribing, for example through a retry operator or a
     * second subscriber, would send the same confirmation body again.
     */
    @POST("Orders/confirmDeliverGoods")
    Observable<BaseData<EmptyData>> confirmDeliverGoods(@Body RequestBody requestBody);

    /**
     * Lists prizes from Luckydraw/myprize_list and parses them into WheelAward. The path segment
     * is requested in exactly this lower-case, underscored form. The same Luckydraw prefix also
     * serves getLuckyDrawIndex, nowDraw and saveUserLuckydraw. The signature has no user
     * parameter, so which records come back rests entirely on the fields the caller writes into
     * the RequestBody.
     */
    @POST("Luckydraw/myprize_list")
    Observable<BaseData<WheelAward>> myPrizeList(@Body RequestBody requestBody);
    /**
     * 幸运转盘首页
     * @return 首页信息
     */
    @POST("Luckydraw/Luckydrawindex")
    Observable<BaseData<LuckyWheelInfo>> getLuckyDrawIndex();

    /**
     * 立即抽奖
     * @param requestBody user_id & grade_id & show_tips
     * @return 中奖信息
     */
    @POST("Luckydraw/nowdraw")
    Observable<BaseData<LuckyWheelResult>> nowDraw(@Body RequestBody requestBody);

    /**
     * 专业服务内容列表显示
     * @param requestBody  user_id & category_level_id
     * @return 展示项目列表
     */
    @POST("BoqueenService/serviceList")
    Observable<BaseData<ServiceProject>> serviceList(@Body RequestBody requestBody);

    /**
     *  项目置顶
     * @param requestBody user_id & id
     * @return 返回信息
     */
    @POST("BoqueenService/Topservice")
    Observable<BaseData<EmptyData>> topService(@Body RequestBody requestBody);

    /**
     * 专业服务 详情
     * @param requestBody user_id
     * @return 返回信息
     */
    @POST("BoqueenService/serviceDetail")
    Observable<BaseData<ServiceDetail>> getServiceDetail(@Body RequestBody requestBody);

    /**
     * 专业服务 修改
     * @param requestBody id category_level_id & user_id & detail_title & cost & profit & service_days & cover_img & category_title & category_level_name & status & scena_img & select
     * @return 返回信息
     */
    @POST("BoqueenService/editService")
    Observable<BaseData<EmptyData>> editService(@Body RequestBody requestBody);

    /**
     * 专业服务 添加项目
     * @param requestBody user_id & level_id & category_title & category_level_name & detail_title & cost & profit & service_days & cover_img & status & olead_status & scena_img & select
     * @return 返回信息
     */
    @POST("BoqueenService/addService")
    Observable<BaseData<EmptyData>> addService(@Body RequestBody requestBody);

    /**
     * 专业服务 获取分类信息
     * @return 返回信息
     */
    @POST("BoqueenService/getServiceCategory")
    Observable<BaseData<ServiceSelect>> getServiceCategory();

    /**
     *  专业服务 获取Banner
     * @param requestBody user_id & source
     * @return banner
     */
    @POST("BoqueenService/getServiceInfo")
    Observable<BaseData<ServiceBanner>> getServiceInfo(@Body RequestBody requestBody);

    /***
     * @param requestBody user_id
     * @return 支付信息
     */
    @POST("LearningCenter/buyBoBay")
    Observable<BaseData<PayInfo>> buyBoBay(@Body RequestBody requestBody);

    /**
     * 取消培训订单
     * @param requestBody order_id & user_id & order_type
     * @return SUCCESS & ERROR
     */
    @POST("LearningCenter/cancelTrainOrders")
    Observable<BaseData<EmptyData>> cancelTrainOrders(@Body RequestBody requestBody);

    /**
     * Reads recharge records from CustUser/getRechargeRecord and parses them into ChargeRecord.
     * The write side, custUserRecharge, posts to a separate CustUser endpoint and returns only
     * EmptyData. A client that wants to show a record just after recharging therefore has to issue
     * this call again, because no method in the interface hands back the new record.
     */
    @POST("CustUser/getRechargeRecord")
    Observable<BaseData<ChargeRecord>> getRechargeRecord(@Body RequestBody requestBody);
    /**
     * 获取提示数量
     * @param requestBody type
     * @return 返回数据集合
     */
    @POST("Usermanage/getBubble")
    Observable<BaseData<TipNumber>> getBubble(@Body RequestBody requestBody);

    /**
     * 订单月度收入
     * @param requestBody &user_id
     * @return 月度收入
     */
    @POST("Usermanage/myOrdersMonthIncome")
    Observable<BaseData<MonthEarn>> myOrdersMonthIncome(@Body RequestBody requestBody);

    /**
     * 员工订单记录 user_id
     * @param requestBody &user_id
     * @return 返回信息集合
     */
    @POST("Usermanage/myOrdersDetails")
    Observable<BaseData<EarnOrderDetail>> myOrdersDetails(@Body RequestBody requestBody);

    /**
     * 获取门店图片
     */
    @POST("Usermanage/getStoreImage")
    Observable<BaseData<StoreBanner>> getStoreImage(@Body RequestBody requestBody);

    /**
     * 添加客户标签
     */
    @POST("Usermanage/addCustLabel")
    Observable<BaseData<EmptyData>> addCustLabel(@Body RequestBody requestBody);

    /**
     * 客户详情
     */
    @POST("CustUser/getCustUserDetails")
    Observable<BaseData<MemberInfo>> getCustUserDetails(@Body RequestBody requestBody);

    /**
     * 提交加盟申请订单
     */
    @POST("Join/addJoinApplyOrder")
    Observable<BaseData<JoinApplyOrder>> addJoinApplyOrder(@Body RequestBody requestBody);

    /**
     * 活跃客户分析
     */
    @POST("Usermanage/activeCust")
    Observable<BaseData<DataAnalysis>> activeCust(@Body RequestBody requestBody);

    /**
     * 生成讲师课程订单
     */
    @POST("LearningCenter/generateLecturerOrder")
    Observable<BaseData<CourseOrder>> generateLecturerOrder(@Body RequestBody requestBody);

    /**
     * 健康项目列表
     */
    @POST("Custuser/getHealthItemsList")
    Observable<BaseData<HealthData>> getHealthItemsList(@Body RequestBody requestBody);

    /**
     * 获取客户标签
     */
    @POST("Usermanage/getCustLabel")
    Observable<BaseData<MemberTag>> getCustLabel(@Body RequestBody requestBody);

    /**
     * 培训订单支付
     */
    @POST("LearningCenter/paymentTrainOrders")
    Observable<BaseData<AllinPayBean>> paymentTrainOrders(@Body RequestBody requestBody);

    /**
     * 帖子详情
     */
    @POST("ForumCenter/forumDetail")
    Observable<BaseData<CommentInfo>> getForumDetail(@Body RequestBody requestBody);

    /**
     * 培训列表
     */
    @POST("LearningCenter/trainList")
    Observable<BaseData<TrainNotice>> getTrainList(@Body RequestBody requestBody);

    /**
     * 订单商品列表
     */
    @POST("boqueenOrders/getGoodsList")
    Observable<BaseData<ProductInfo>> getGoodsList(@Body RequestBody requestBody);

    /**
     * 拜访记录详情
     */
    @POST("CustUser/getVisitRecordDetails")
    Observable<BaseData<VisitRecord>> getVisitRecordDetails(@Body RequestBody requestBody);

    /**
     * 门店详情
     */
    @POST("Usermanage/getStoreDetails")
    Observable<BaseData<StoreInfo>> getStoreDetails(@Body RequestBody requestBody);

    /**
     * 评论回复列表
     */
    @POST("ForumCenter/ReplyList")
    Observable<BaseData<CommentReplyInfo>> getReplyList(@Body RequestBody requestBody);

    /**
     * 客户来源列表
     */
    @POST("boqueenOrders/getCustFromList")
    Observable<BaseData<CustomerSource>> getCustFromList();

    /**
     * 快递公司列表
     */
    @GET("Index/getExpressInfo")
    Observable<BaseData<ExpressCompany>> getExpressInfo();

    /**
     * 消费记录
     */
    @POST("CustUser/costRecord")
    Observable<BaseData<ConsumeRecord>> costRecord(@Body RequestBody requestBody);

    /**
     * 学习中心首页
     */
    @POST("LearningCenter/learningCenterIndex")
    Observable<BaseData<LearnCenter>> learningCenterIndex();

    /**
     * 课程付费明细
     */
    @POST("LearningCenter/getCoursesPaidDetails")
    Observable<BaseData<AccountRecord>> getCoursesPaidDetails(@Body RequestBody requestBody);

    /**
     * 客户充值
     */
    @POST("CustUser/custUserRecharge")
    Observable<BaseData<EmptyData>> custUserRecharge(@Body RequestBody requestBody);

    /**
     * 客户关联标签
     */
    @POST("Usermanage/addCustLabelRelation")
    Observable<BaseData<EmptyData>> addCustLabelRelation(@Body RequestBody requestBody);

    /**
     * 产品标签列表
     */
    @POST("LearningCenter/getGoodsList")
    Observable<BaseData<List<ProductLabel>>> getProductLabels(@Body RequestBody requestBody);

    /**
     * 帖子列表
     */
    @POST("ForumCenter/ForumList")
    Observable<BaseData<PostInfo>> getForumList(@Body RequestBody requestBody);

    /**
     * 消息列表
     */
    @POST("Usermanage/getMessageList")
    Observable<BaseData<MessageInfo>> getMessageList(@Body RequestBody requestBody);

    /**
     * 获取验证码
     * @param requestBody 电话号码
     */
    @POST("CustUser/getVerifyCode")
    Observable<BaseData<EmptyData>> requestVerifyCode(@Body RequestBody requestBody);

    /**
     * 客户列表
     */
    @POST("CustUser/getCustUserList")
    Observable<BaseData<MemberBasicInfo>> getCustUserList(@Body RequestBody requestBody);

    /**
     * 加盟基础信息
     */
    @POST("Join/getJoinBaseInfo")
    Observable<BaseData<JoinBaseInfo>> getJoinBaseInfo(@Body RequestBody requestBody);

    /**
     * 提交意见反馈
     */
    @POST("Usermanage/addFeedback")
    Observable<BaseData<EmptyData>> addFeedback(@Body RequestBody requestBody);

    /**
     * 客户来源分析
     */
    @POST("Usermanage/custOrigin")
    Observable<BaseData<DataAnalysis>> custOrigin(@Body RequestBody requestBody);

    /**
     * 促销活动列表
     */
    @POST("Bqactivity/promotionList")
    Observable<BaseData<CampaignList>> getPromotionList(@Body RequestBody requestBody);

    /**
     * 我的评论
     */
    @POST("ForumCenter/myComment")
    Observable<BaseData<CommentInfo>> myComment(@Body RequestBody requestBody);

    /**
     * 课程点赞
     */
    @POST("LearningCenter/likeCourses")
    Observable<BaseData<EmptyData>> likeCourses(@Body RequestBody requestBody);

    /**
     * 促销活动详情
     */
    @POST("Bqactivity/promotionDetail")
    Observable<BaseData<CampaignDetail>> getPromotionDetail(@Body RequestBody requestBody);

    /**
     * 培训订单详情
     */
    @POST("LearningCenter/getTrainOrdersDetails")
    Observable<BaseData<UserApplyDetail>> getTrainOrdersDetails(@Body RequestBody requestBody);

    /**
     * 库存记录列表
     */
    @POST("Product/inventoryRecordList")
    Observable<BaseData<StockRecord>> inventoryRecordList(@Body RequestBody requestBody);

    /**
     * 产品知识列表
     */
    @POST("LearningCenter/goodsInfoList")
    Observable<BaseData<ProductKnowledge>> getGoodsInfoList(@Body RequestBody requestBody);

    /**
     * 培训订单列表
     */
    @POST("LearningCenter/getTrainOrdersList")
    Observable<BaseData<TrainNotice>> getTrainOrdersList(@Body RequestBody requestBody);

    /**
     * 忠诚客户分析
     */
    @POST("Usermanage/loyalCust")
    Observable<BaseData<DataAnalysis>> loyalCust(@Body RequestBody requestBody);

    /**
     * 删除代理内容
     */
    @POST("LearningCenter/del_byagent")
    Observable<BaseData<EmptyData>> deleteByAgent(@Body RequestBody requestBody);

    /**
     * 培训已报名人员信息
     */
    @POST("LearningCenter/getTrainJoinedInfo")
    Observable<BaseData<TrainPeople>> getTrainJoinedInfo(@Body RequestBody requestBody);

    /**
     * 意见反馈列表
     */
    @POST("Usermanage/feedbackList")
    Observable<BaseData<FeedbackList>> getFeedbackList(@Body RequestBody requestBody);

    /**
     * 回复评价
     */
    @POST("Orders/replyEvaluate")
    Observable<BaseData<EmptyData>> replyEvaluate(@Body RequestBody requestBody);

    /**
     * 签到积分信息
     */
    @POST("Usermanage/getSignScoreInfo")
    Observable<BaseData<SignInfo>> getSignScoreInfo(@Body RequestBody requestBody);

    @POST("Learningcenter/downloadRecord")
    Observable<BaseData<EmptyData>> reportDownload(@Body RequestBody requestBody);

    /**
     * Posts to ForumCenter/collectForum, so the Java name favoritePost differs from the endpoint
     * name; search by path to find it. The post is identified only through the caller's
     * RequestBody, as with likeForum, whose doc lists user_id & forum_id. The response is
     * EmptyData, so only the BaseData wrapper tells whether it worked.
     */
    @POST("ForumCenter/collectForum")
    Observable<BaseData<EmptyData>> favoritePost(@Body RequestBody requestBody);

    /**
     * Posts to ForumCenter/delForum; here too the Java name deletePost differs from the endpoint.
     * Nothing here links this call to getForumList or myForum. A list already fetched through
     * either one keeps the removed entry until it is fetched again or edited by the caller after a
     * successful reply.
     */
    @POST("ForumCenter/delForum")
    Observable<BaseData<EmptyData>> deletePost(@Body RequestBody requestBody);

    /**
     * Posts to BoqueenService/addServiceItems, distinct from addService, which posts to addService
     * with the long field list given in its doc. Both take an opaque RequestBody, so the compiler
     * cannot tell their bodies apart. Sending one call's body to the other endpoint is not caught
     * here and shows up only in the server's reply.
     */
    @POST("BoqueenService/addServiceItems")
    Observable<BaseData<EmptyData>> submitServices(@Body RequestBody requestBody);

    /**
     * Posts to BoqueenService/editServiceItems, the edit counterpart of submitServices, just as
     * editService pairs with addService. The Java verbs submit and update map to add and edit in
     * the paths, so trace an endpoint by its path rather than by the method name. As with each
     * EmptyData call, the outcome is read from the BaseData wrapper alone.
     */
    @POST("BoqueenService/editServiceItems")
    Observable<BaseData<EmptyData>> updateServices(@Body RequestBody requestBody);

    /**
     * Posts to Agentbank/verifyPayWord, the only call here under that prefix. The RequestBody is
     * sent exactly as the caller built it, and the reply is BaseData<EmptyData>, so a server-side
     * result is read from the wrapper. With Retrofit's RxJava2 adapter, a transport failure or
     * non-2xx status arrives as onError instead, and callers need to handle both routes.
     */
    @POST("Agentbank/verifyPayWord")
    Observable<BaseData<EmptyData>> verifyPayWord(@Body RequestBody requestBody);
}
