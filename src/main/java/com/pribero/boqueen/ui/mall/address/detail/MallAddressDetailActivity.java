/*
 * Runs the form for adding or editing a delivery address. When the screen is started with an
 * address_detail extra, the form is filled from it, and saving sends an update with that
 * address_id. Without the extra, saving sends an add request. Saving checks the four fields,
 * splits the region text back into province, city and areas, and builds a JSON body for the
 * presenter; its callbacks report success and close the screen.
 */
package com.pribero.boqueen.ui.mall.address.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AddressList;
import com.pribero.boqueen.bean.AgencyOtherInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.ActivityStack;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.AddressDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class MallAddressDetailActivity extends
    IBaseActivity<AddressDetailContract.AddressDetailPresenter> implements
    AddressDetailContract.AddressDetailView {

  @BindView(R.id.consignee_name_input)
  EditText consigneeNameInput;
  @BindView(R.id.consignee_phone_input)
  EditText consigneePhoneInput;
  @BindView(R.id.consignee_address_info)
  TextView consigneeAddressInfo;
  @BindView(R.id.consignee_detail_address)
  EditText consigneeDetailAddress;
  @BindView(R.id.collect_select_icon)
  ImageView collectSelectIcon;
  @BindView(R.id.agency_container)
  ScrollView agencyContainer;

  private JSONObject requestJson;
  private AddressDialog regionDialog;
  private String storeToken;
  /**
   * Starts false for a new address; fillForm sets it from isdefault, and the icon click flips it.
   */
  private boolean isDefault = false;
  /**
   * Non-null only when an address came in the launching intent; it alone decides between update
   * and add in saveAddress.
   */
  private AddressList.ListBean editingAddress;
  private AddressList.ListBean currentAddress;
  private String savedText;
  private String savedTitle;

  /**
   * Opens the screen without expecting a result; a null bean means an empty form for a new
   * address.
   */
  public static void start(Context context, AddressList.ListBean bean) {
    Intent intent = new Intent(context, MallAddressDetailActivity.class);
    if (bean != null) {
      intent.putExtra("address_detail", bean);
    }
    context.startActivity(intent);
  }

  /**
   * Launches with request code 1; a successful add returns result code 3, while a successful
   * update finishes without setting a result.
   */
  public static void startForResult(Activity activity, AddressList.ListBean bean) {
    Intent intent = new Intent(activity, MallAddressDetailActivity.class);
    if (bean != null) {
      intent.putExtra("address_detail", bean);
    }
    activity.startActivityForResult(intent, 1);
  }

  @Override
  protected void initData() {
    super.initData();
    editingAddress = getIntent().getParcelableExtra("address_detail");
    if (editingAddress != null) {
      fillForm(editingAddress);
    }
    storeToken = getCachedUserToken();
  }

  @Override
  public void attachPresenter(AddressDetailContract.AddressDetailPresenter presenter) {
    // Builds its own presenter when called with null.
    if (presenter == null) {
      this.presenter = new AddressDetailPresenterImpl(this);
    }
  }

  @OnClick({R.id.select_address, R.id.enter_next, R.id.collect_select_icon})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.select_address:
        if (regionDialog == null) {
          regionDialog = new AddressDialog(this,
              (p, c, ct, pi, ci, cti) -> {
                regionDialog.dismiss();
                consigneeAddressInfo.setText(p + "-" + c + "-" + ct);
              });
        }
        regionDialog.show();
        break;
      case R.id.enter_next:
        saveAddress();
        break;
      case R.id.collect_select_icon:
        if (isDefault) {
          isDefault = false;
          collectSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
        } else {
          isDefault = true;
          collectSelectIcon.setImageResource(R.drawable.red_select_icon);
        }
        break;
      default:
        break;
    }
  }

  private void saveAddress() {
    // Inputs are trimmed, so an entry of only spaces counts as empty and stops the save with a
    // prompt.
    String name = consigneeNameInput.getText().toString().trim();
    String phone = consigneePhoneInput.getText().toString().trim();
    String region = consigneeAddressInfo.getText().toString().trim();
    String detail = consigneeDetailAddress.getText().toString().trim();

    if (TextUtils.isEmpty(name)) {
      showMessage("请输入收货人姓名");
      return;
    }
    if (TextUtils.isEmpty(phone)) {
      showMessage("请输入收货人手机号码");
      return;
    }
    if (TextUtils.isEmpty(region)) {
      showMessage("请选择收货人所属区域");
      return;
    }
    if (TextUtils.isEmpty(detail)) {
      showMessage("请输入收货人街道地址");
      return;
    }

    // Splitting "P-C-A" gives three parts. A shorter text such as "P-C" leaves areas as "", and in
    // "P-C-A-X" the fourth part is dropped.
    String[] split = region.split("-");
    AgencyOtherInfo obj = new AgencyOtherInfo();
    obj.setConsignee(name);
    obj.setPhone(phone);
    obj.setProvince(split.length >= 1 ? split[0] : "");
    obj.setCity(split.length >= 2 ? split[1] : "");
    obj.setAreas(split.length >= 3 ? split[2] : "");
    obj.setAddress(detail);
    obj.setStore_token(storeToken);

    // Field names here are what the server reads; isdefault goes out as the number 1 or 0, though
    // it is read back as the string "1".
    requestJson = new JSONObject();
    try {
      requestJson.put("store_token", getCachedUserToken());
      requestJson.put("realname", name);
      requestJson.put("tel", phone);
      requestJson.put("province", obj.getProvince());
      requestJson.put("city", obj.getCity());
      requestJson.put("areas", obj.getAreas());
      requestJson.put("address", obj.getAddress());
      requestJson.put("isdefault", isDefault ? 1 : 0);
      // An address_id is added only when editing, and that is what makes the request an update
      // rather than an add.
      if (editingAddress != null) {
        requestJson.put("address_id", editingAddress.getAddress_id());
        presenter.updateAddress(NetUtils.toRequestBody(requestJson));
      } else {
        presenter.addAddress(NetUtils.toRequestBody(requestJson));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Dismisses any loading indicator first, even when data is null and the form is left untouched.
   */
  public void fillForm(AddressList.ListBean data) {
    dismissLoading();
    if (data == null) {
      return;
    }
    currentAddress = data;
    agencyContainer.setVisibility(View.VISIBLE);
    consigneeNameInput.setText(data.getRealname());
    consigneePhoneInput.setText(data.getTel());
    // Rebuilds the region text with '-' separators so saveAddress can split it back into the same
    // three parts.
    consigneeAddressInfo.setText(data.getProvince() + "-" + data.getCity() + "-" + data.getAreas());
    consigneeDetailAddress.setText(data.getAddress());

    if (!data.getIsdefault().equals("1")) {
      isDefault = false;
      collectSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
    } else {
      isDefault = true;
      collectSelectIcon.setImageResource(R.drawable.red_select_icon);
    }
  }

  @Override
  public void onAddSuccess() {
    showMessage("添加成功");
    // Result code 3 tells a caller that used startForResult that a new address was added.
    setResult(3);
    finish();
  }

  @Override
  public void onUpdateSuccess() {
    showMessage("修改成功");
    finish();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_address_info;
  }

  @Override
  protected void onDestroy() {
    ActivityStack.getInstance().removeActivity(this);
    super.onDestroy();
  }
}
