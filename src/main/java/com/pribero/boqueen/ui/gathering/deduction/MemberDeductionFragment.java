/*
 * Drives a member deduction: the user picks products or services, an operator and a member phone,
 * requests an SMS code, then submits. Arguments can preload an amount, an operator and an item
 * list; without them the item and operator pickers stay open. initData and the click handlers use
 * the adapters that initViews creates, so initViews must run first. All button clicks arrive at
 * onViewClicked, and network results come back through the presenter to onSendCodeSuccess,
 * showOperators and onDeductSuccess. The two item adapters are kept to one kind at a time, and the
 * submitted body carries either goods_info or services_info, never both.
 */
package com.pribero.boqueen.ui.gathering.deduction;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.OperatorInfo;
import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.improve.IBaseFragment;
import com.pribero.boqueen.ui.billing.settle.SettleProductAdapter;
import com.pribero.boqueen.ui.billing.settle.SettleServiceAdapter;
import com.pribero.boqueen.ui.gathering.GatheringSuccessActivity;
import com.pribero.boqueen.ui.gathering.deduction.MemberDeductionContract.DeductionPresenter;
import com.pribero.boqueen.ui.gathering.deduction.MemberDeductionContract.DeductionView;
import com.pribero.boqueen.ui.gathering.product.ProductSelectActivity;
import com.pribero.boqueen.ui.gathering.service.ServiceSelectActivity;
import com.pribero.boqueen.ui.user.clerk.add.AddClerkActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.BottomSelectDialog;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberDeductionFragment extends IBaseFragment<DeductionPresenter> implements DeductionView, BottomSelectDialog.OnNormalSelectListener {

	@BindView(R.id.member_code_input)
	EditText memberCodeInput;

	@BindView(R.id.member_code_get)
	TextView memberCodeGet;

	@BindView(R.id.operator_info)
	TextView operatorInfo;

	@BindView(R.id.receivable_amount)
	EditText receivableAmount;

	@BindView(R.id.member_phone)
	EditText memberPhoneInput;

	@BindView(R.id.product_recycler)
	RecyclerView productRecycler;

	@BindView(R.id.service_recycler)
	RecyclerView serviceRecycler;

	@BindView(R.id.product_select)
	TextView productSelect;

	@BindView(R.id.service_select)
	TextView serviceSelect;

	@BindView(R.id.operator_select)
	FrameLayout operatorSelect;

	/**
	 * Preset amount from the all_price argument. A nonzero value switches initData into prefilled
	 * mode.
	 */
	private double totalPrice = 0.00;

	/**
	 * Holds the operator list from the last non-empty load. While it is null, every click on the
	 * operator button reloads it.
	 */
	private List<OperatorInfo> operators;

	/**
	 * Display names in the same order as operators, so one dialog position indexes both lists.
	 */
	private List<String> operatorNames;

	private SettleProductAdapter productAdapter;

	private SettleServiceAdapter serviceAdapter;

	private BottomSelectDialog operatorDialog;

	/**
	 * Filled from the arguments or from the service picker, then copied into serviceAdapter by
	 * initData or onActivityResult.
	 */
	private List<ServiceProject.ServiceInfo> selectedServices;

	/**
	 * Filled from the arguments or from the product picker, then copied into productAdapter by
	 * initData or onActivityResult.
	 */
	private List<ProductInfo.ProductDetail> selectedProducts;

	/**
	 * Sent as clerk_token. It is set from the arguments or by onSelected, and submitDeduction
	 * refuses to submit while it is empty.
	 */
	private String operatorToken;

	private String operatorName;

	/**
	 * Sent as cust_from, and set only from the arguments.
	 */
	private String customerSourceId;

	/**
	 * One dialog shared by the select tip and the add-operator prompt. Each use resets its title
	 * and its confirm listener.
	 */
	private SureCancelDialog tipDialog;

	// 验证码发送倒计时
	private CountDownTimer codeTimer = new CountDownTimer(60 * 1000, 1000) {

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division gives whole seconds left; for example, 59400 ms shows 59S.
			memberCodeGet.setText("重新发送" + " (" + millisUntilFinished / 1000 + "S" + ")");
		}

		@Override
		public void onFinish() {
			// Restores the label and re-enables the button that onSendCodeSuccess disabled.
			memberCodeGet.setText("获取验证码");
			memberCodeGet.setEnabled(true);
		}
	};

	/**
	 * Asks before switching item kinds. Index 0 means services are chosen and products are wanted;
	 * any other index means the reverse. Confirming opens the matching picker, and that picker's
	 * result clears the other list.
	 */
	private void showSelectTip(int index) {
		if (tipDialog == null) {
			tipDialog = new SureCancelDialog(getActivity());
		}
		// The title and listener are replaced on every call because tipDialog is also used by
		// showAddOperatorDialog.
		tipDialog.show();
		tipDialog.setContentTitle(index == 0 ? "您已选择了服务信息，选择商品信息后服务信息将会清除" +
				"，是否确认？" : "您已选择了商品信息，选择服务信息后商品信息将会清除，是否确认？");
		tipDialog.setOnSureListener(new SureCancelDialog.SureListener() {
			@Override
			public void onConfirm() {
				if (index == 0) {
					openProductSelect();
				} else {
					openServiceSelect();
				}
			}
		});
	}

	public static MemberDeductionFragment newInstance() {
		return new MemberDeductionFragment();
	}

	/**
	 * Checks the inputs in the order amount, operator, phone, code, items, shows a message for the
	 * first one missing and stops there. It then builds a JSON body with the order fields and one
	 * id/number array. For example, two chosen products give goods_info [{id,number},{id,number}]
	 * and no services_info.
	 */
	private void submitDeduction() {
		String amount = receivableAmount.getText().toString().trim();
		String phone = memberPhoneInput.getText().toString().trim();
		String code = memberCodeInput.getText().toString().trim();
		if(TextUtils.isEmpty(amount)) {
			showMessage("请输入收款金额");
			return;
		} else if(TextUtils.isEmpty(operatorToken)) {
			showMessage("请选择经办人");
			return;
		} else if(TextUtils.isEmpty(phone)) {
			showMessage("请输入手机号码");
			return;
		} else if(TextUtils.isEmpty(code)) {
			showMessage("请输入验证码");
			return;
		} else if(productAdapter.getCount() == 0 && serviceAdapter.getCount() == 0) {
			showMessage("请选择相应的商品或服务信息");
			return;
		}
		// The loading shown here is closed by onDeductSuccess.
		showLoading("扣款中...");
		JSONObject params = new JSONObject();
		JSONObject tempParams;
		JSONArray array = new JSONArray();
		try {
			params.put("user_token", getCachedUserToken());
			params.put("phone", phone);
			params.put("code", code);
			params.put("order_amount", amount);
			params.put("order_from", "2");
			params.put("clerk_token", operatorToken);
			params.put("cust_from", customerSourceId);
			// Products take precedence when present. onActivityResult clears the other adapter, so
			// both are not normally filled.
			if (productAdapter.getCount() != 0) {
				for (ProductInfo.ProductDetail product : productAdapter.getAllData()) {
					tempParams = new JSONObject();
					tempParams.put("id", product.getId());
					tempParams.put("number", product.getNumber());
					array.put(tempParams);
				}
				params.put("goods_info", array);
			} else {
				for (ServiceProject.ServiceInfo info : serviceAdapter.getAllData()) {
					tempParams = new JSONObject();
					tempParams.put("id", info.getId());
					tempParams.put("number", info.getNumber());
					array.put(tempParams);
				}
				params.put("services_info", array);
			}
			// The result comes back through DeductSuccessCallback to onDeductSuccess.
			presenter.deduct(NetUtils.toRequestBody(params));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Request code 5 is matched in onActivityResult, which reads the select_product extra.
	 */
	final void openProductSelect() {
		startActivityForResult(new Intent(getActivity(),
				ProductSelectActivity.class), 5);
	}

	/**
	 * Request code 6 is matched in onActivityResult, which reads the select_service extra.
	 */
	final void openServiceSelect() {
		startActivityForResult(new Intent(getActivity(),
				ServiceSelectActivity.class), 6);
	}

	/**
	 * Creates the bottom dialog once and registers this fragment as its listener, so picks reach
	 * onSelected.
	 */
	private void showOperatorDialog() {
		if(operatorDialog == null) {
			operatorDialog = new BottomSelectDialog(getActivity());
			operatorDialog.setOnNormalSelectListener(this);
		}
		operatorDialog.show();
	}

	/**
	 * Shown when the operator list comes back empty, and confirming opens the add-clerk screen. It
	 * shares tipDialog, so it replaces any select-tip listener.
	 */
	private void showAddOperatorDialog() {
		if (tipDialog == null) {
			tipDialog = new SureCancelDialog(getActivity());
		}
		tipDialog.show();
		tipDialog.setContentTitle("是否去添加您的经办人？");
		tipDialog.setOnSureListener(new SureCancelDialog.SureListener() {
			@Override
			public void onConfirm() {
				startActivity(new Intent(getActivity(), AddClerkActivity.class));
			}
		});
	}

	/**
	 * Closes the loading shown by submitDeduction, then opens the success screen.
	 */
	@Override
	public void onDeductSuccess() {
		dismissLoading();
		startActivity(new Intent(getActivity(), GatheringSuccessActivity.class));
	}

	/**
	 * Disables the get-code button, then starts the 60-second countdown, whose onFinish enables
	 * the button again.
	 */
	@Override
	public void onSendCodeSuccess() {
		dismissLoading();
		showMessage("发送成功");
		memberCodeGet.setEnabled(false);
		codeTimer.start();
	}

	/**
	 * With a nonzero preset price, it shows the preset amount and operator, locks the operator
	 * picker and fills one adapter, products first. With zero, it only enables the two item
	 * pickers. For example, all_price 0 leaves both selectors enabled and both adapters empty.
	 */
	@Override
	protected void initData() {
		if (totalPrice != 0) {
			receivableAmount.setText(String.valueOf(totalPrice));
			operatorInfo.setText(operatorName);
			operatorSelect.setEnabled(false);
			if (selectedProducts != null) {
              productAdapter.addAll(selectedProducts);
			} else if (selectedServices != null) {
				serviceAdapter.addAll(selectedServices);
			}
		} else {
			productSelect.setEnabled(true);
			serviceSelect.setEnabled(true);
		}
	}

	/**
	 * Handles only OK results that carry data. Each branch clears both adapters before adding the
	 * new list, which keeps one kind of item on screen and in the submitted body.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == Activity.RESULT_OK && data != null) {
			switch (requestCode) {
				case 5:
					selectedProducts = (List<ProductInfo.ProductDetail>)
							data.getSerializableExtra("select_product");
					 productAdapter.clear();
					 serviceAdapter.clear();
					 productAdapter.addAll(selectedProducts);
					break;
				case 6:
					selectedServices = (List<ServiceProject.ServiceInfo>)
							data.getSerializableExtra("select_service");
					serviceAdapter.clear();
					productAdapter.clear();
					serviceAdapter.addAll(selectedServices);
					break;
			}
		}
	}

	/**
	 * Cancels the countdown so no later tick writes to the button after the fragment is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(codeTimer != null) {
			codeTimer.cancel();
		}
	}

	/**
	 * One handler serves all five bound buttons, and the branch is chosen by view id.
	 */
	@OnClick({R.id.product_select, R.id.service_select,
			R.id.operator_select, R.id.confirm_deduction, R.id.member_code_get})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.product_select:
				// Existing services bring up a confirm tip first, because choosing products clears
				// them.
				if (serviceAdapter.getCount() != 0) {
					showSelectTip(0);
				} else {
					openProductSelect();
				}
				break;
			case R.id.service_select:
				// Existing products bring up a confirm tip first, because choosing services clears
				// them.
				if (productAdapter.getCount() != 0) {
					showSelectTip(1);
				} else {
					openServiceSelect();
				}
				break;
			case R.id.operator_select:
				// The first click only loads the list, and showOperators opens the dialog when it
				// arrives. Later clicks reuse the cached names, and operatorDialog exists by then
				// because showOperators creates it before it sets operators.
				if (operators == null) {
					JSONObject params = new JSONObject();
					try {
						// The cached user token is sent under the key store_token.
						params.put("store_token", getCachedUserToken());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					presenter.loadOperators(NetUtils.toRequestBody(params));
					return;
				}
				operatorDialog.show();
				operatorDialog.setTitle("选择你的经办人");
				operatorDialog.setItems(operatorNames);
				break;
			case R.id.confirm_deduction:
				submitDeduction();
				break;
			case R.id.member_code_get:
				String phone = memberPhoneInput.getText().toString().trim();
				// The phone must be non-empty and exactly 11 characters long before a code is
				// requested.
				if(TextUtils.isEmpty(phone)) {
					showMessage("请输入手机号");
				} else if(phone.length() != 11) {
					showMessage("请输入正确的手机格式");
				} else {
					// The loading shown here is closed by onSendCodeSuccess.
					showLoading("短信发送中...");
					JSONObject params = new JSONObject();
					try {
						params.put("mobile", phone);
						params.put("user_token", getCachedUserToken());
						params.put("login_token", getCachedLoginToken());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					presenter.sendCode(NetUtils.toRequestBody(params));
				}
				break;
		}
	}

	/**
	 * Copies the preset values into fields as soon as arguments are set, before any view exists,
	 * and initData displays them later. The flag is_product_settle chooses which list key is read,
	 * so only one of the two lists is filled here.
	 */
	@Override
	public void setArguments(@Nullable Bundle args) {
		super.setArguments(args);
		totalPrice = args.getDouble("all_price");
		operatorName = args.getString("operator_name");
		operatorToken = args.getString("operator_token");
		customerSourceId = args.getString("customer_source_id");
		if(args.getBoolean("is_product_settle")) {
           selectedProducts = (List<ProductInfo.ProductDetail>) args.getSerializable("select_product");
		} else {
           selectedServices = (List<ServiceProject.ServiceInfo>) args.getSerializable("select_service");
		}
	}

	/**
	 * A nonzero all_price in args puts the new fragment into prefilled mode.
	 */
	public static MemberDeductionFragment newInstanceWithArgs(Bundle args) {
		MemberDeductionFragment fragment = new MemberDeductionFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * When called with null, it creates a DeductionPresenterImpl that uses this fragment as its
	 * view.
	 */
	@Override
	public void attachPresenter(DeductionPresenter p) {
		if(p == null) {
			presenter = new DeductionPresenterImpl(this);
		}
	}

	/**
	 * Both lists share one divider decoration colored line_theme and have nested scrolling turned
	 * off. The adapters created here are used by initData, onActivityResult, onViewClicked and
	 * submitDeduction.
	 */
	@Override
	protected void initViews(View rootView) {
		super.initViews(rootView);
		DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(),
				DividerItemDecoration.VERTICAL);
		itemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.line_theme)));

		// 适配器和recyclerView配置
		productRecycler.setNestedScrollingEnabled(false);
		productRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
		productAdapter = new SettleProductAdapter(getActivity());
		productRecycler.addItemDecoration(itemDecoration);
		productRecycler.setAdapter(productAdapter);

		serviceRecycler.setNestedScrollingEnabled(false);
		serviceRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
		serviceAdapter = new SettleServiceAdapter(getActivity());
		serviceRecycler.addItemDecoration(itemDecoration);
		serviceRecycler.setAdapter(serviceAdapter);
	}

	/**
	 * The position indexes operators, whose order matches operatorNames. The type string is the
	 * chosen name and goes straight to the label.
	 */
	@Override
	public void onSelected(int position, String type) {
		operatorInfo.setText(type);
		operatorToken = operators.get(position).getClerk_token();
	}

	/**
	 * An empty list prompts the user to add an operator and leaves operators unset, so the next
	 * click reloads. Otherwise it creates or reuses the dialog, caches the list and derives the
	 * names in the same order.
	 */
	@Override
	public void showOperators(List<OperatorInfo> operators) {
		if(operators.size() == 0) {
			showAddOperatorDialog();
			return;
		}
		showOperatorDialog();
		operatorDialog.setTitle("选择你的经办人");
		this.operators = operators;
		operatorNames = new ArrayList<>();
		for(OperatorInfo info : operators) {
			operatorNames.add(info.getClerk_name());
		}
		operatorDialog.setItems(operatorNames);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_member_deduction;
	}
}
