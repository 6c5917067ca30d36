package com.pribero.boqueen.ui.base.improve;

/**
 * 详情Fragment基类
 */
public abstract class IBaseDetailFragment<T extends BaseModel> extends IBaseFragment<T> implements BaseView<T> {

}
