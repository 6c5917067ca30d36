/*
 * Shows addresses in a recycler list and acts on taps. In selection mode a tapped address is
 * returned to the calling activity; otherwise the tap opens the detail screen with that address,
 * where saving sends an update. Each row also has a delete action. It confirms through a shared
 * dialog and then asks the presenter to delete by address_id with the user's store token; the
 * presenter's success path calls the view's refresh.
 */
package com.pribero.boqueen.ui.mall.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AddressList;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.mall.address.detail.MallAddressDetailActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.PrefsHelper;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class MallAddressAdapter extends RecyclerArrayAdapter<AddressList.ListBean>
    implements RecyclerArrayAdapter.OnItemClickListener {

  private Activity context;
  private AddressContract.AddressPresenter presenter;
  /**
   * Only the exact string "1" turns on pick-and-return mode; any other value opens the detail
   * screen.
   */
  private String selectFlag;
  /**
   * Created on the first delete tap and then shared by every row; each tap replaces its sure
   * listener with one for that row.
   */
  private SureCancelDialog deleteDialog;

  public MallAddressAdapter(Activity context, AddressContract.AddressPresenter presenter,
      String selectFlag) {
    super(context);
    this.context = context;
    this.presenter = presenter;
    this.selectFlag = selectFlag;
    setOnItemClickListener(this);
  }

  @Override
  public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return new AddressViewHolder(parent, R.layout.template_address);
  }

  @Override
  public void onItemClick(int position) {
    // In selection mode the tapped item goes under address_detail with result code 2 and the
    // activity finishes, so the caller reads the chosen address in onActivityResult.
    if (selectFlag.equals("1")) {
      Intent intent = new Intent();
      intent.putExtra("address_detail", getItem(position));
      context.setResult(2, intent);
      context.finish();
    } else {
      MallAddressDetailActivity.start(getContext(), getItem(position));
    }
  }

  private class AddressViewHolder extends BaseViewHolder<AddressList.ListBean> {
    TextView nameText = findView(R.id.txt_name);
    TextView phoneText = findView(R.id.txt_phone);
    TextView addressText = findView(R.id.txt_address);
    TextView deleteText = findView(R.id.txt_del);
    TextView defaultText = findView(R.id.txt_nom);

    private AddressViewHolder(ViewGroup parent, int res) {
      super(parent, res);
    }

    @Override
    public void bindData(AddressList.ListBean data) {

      // Joins province, city, areas and street with no separator, e.g. "P", "C", "A", "12 Road"
      // gives "PCA12 Road".
      addressText.setText(
          String.format("%s%s%s%s", data.getProvince(), data.getCity(), data.getAreas(),
              data.getAddress()));
      phoneText.setText(data.getTel());
      nameText.setText(data.getRealname());
      // The default badge shows only when isdefault is exactly the string "1".
      if (data.getIsdefault().equals("1")) {
        defaultText.setVisibility(View.VISIBLE);
      } else {
        defaultText.setVisibility(View.GONE);
      }
      //删除地址
      deleteText.setOnClickListener(v -> {
        if (deleteDialog == null) {
          deleteDialog = new SureCancelDialog(getContext());
        }
        deleteDialog.show();
        deleteDialog.setContentTitle("是否删除此地址？");
        // The listener captures this row's data, so confirming deletes the address whose delete
        // button was tapped last, even though the dialog object is shared.
        deleteDialog.setOnSureListener(() -> {
              String address_id = data.getAddress_id();

              JSONObject requestJson = new JSONObject();
              try {
                requestJson
                    .put("store_token", UserPrefs.getUserToken(PrefsHelper.getInstance(getContext())));
                requestJson.put("address_id", address_id);
                presenter.deleteAddress(NetUtils.toRequestBody(requestJson));
              } catch (JSONException e1) {
                e1.printStackTrace();
              }
            }
        );
      });
    }
  }
}
