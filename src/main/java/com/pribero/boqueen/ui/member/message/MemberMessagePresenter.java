/*
 * Adds nothing to BasePresenterImpl; it only fixes the view type to the message contract's View
 * and implements its Presenter.
 */
package com.pribero.boqueen.ui.member.message;

import com.pribero.boqueen.ui.base.BasePresenterImpl;

public class MemberMessagePresenter extends BasePresenterImpl<MemberMessageContract.View> implements MemberMessageContract.Presenter {
}
