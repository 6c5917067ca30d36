/*
 * Base for presenters. It holds the view that results are pushed back to, and it builds Retrofit
 * service proxies for five API interfaces from the Retrofit that RetrofitProvider returns.
 */
package com.pribero.boqueen.ui.base.improve;

import com.pribero.boqueen.network.RetrofitProvider;
import com.pribero.boqueen.api.AgentApi;
import com.pribero.boqueen.api.LearningCenterApi;
import com.pribero.boqueen.api.MainApi;
import com.pribero.boqueen.api.OnlineStoreApi;
import com.pribero.boqueen.api.PromotionApi;

/**
 * Presenter基类，持有View的引用，并提供各接口服务的创建
 */
public abstract class BasePresenter<T extends BaseView> {
  /**
   * This field is public and can be reassigned. The constructor sets it, and presenters report to
   * the screen through it.
   */
  public T view;

  public BasePresenter(T view) {
    this.view = view;
  }

  /**
   * The ordinal-named factories map in order to MainApi, PromotionApi, LearningCenterApi,
   * OnlineStoreApi and AgentApi. Nothing stores the result, so each call goes back to Retrofit's
   * create.
   */
  protected MainApi createPrimaryApi() {
    return RetrofitProvider.getRetrofit()
        .create(MainApi.class);
  }

  protected PromotionApi createSecondaryApi() {
    return RetrofitProvider.getRetrofit()
        .create(PromotionApi.class);
  }

  protected LearningCenterApi createTertiaryApi() {
    return RetrofitProvider.getRetrofit()
        .create(LearningCenterApi.class);
  }

  protected OnlineStoreApi createQuaternaryApi() {
    return RetrofitProvider.getRetrofit()
        .create(OnlineStoreApi.class);
  }

  protected AgentApi createQuinaryApi() {
    return RetrofitProvider.getRetrofit()
        .create(AgentApi.class);
  }
}
