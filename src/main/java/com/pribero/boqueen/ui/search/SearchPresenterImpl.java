/*
 * Presenter for the search contract, adding nothing to BasePresenterImpl.
 */
package com.pribero.boqueen.ui.search;

import com.pribero.boqueen.ui.base.BasePresenterImpl;

public class SearchPresenterImpl extends BasePresenterImpl<SearchContract.View> implements SearchContract.Presenter {
}
