/*
 * Shows the current user's signed contract and lets them download it as a PDF or open the
 * downloaded copy. initData sends the token request through the presenter and sets up the
 * downloader. showContractInfo fills the fields and checks for an earlier finished download under
 * the same docId. onViewClicked then either previews localFilePath or calls downloadContract,
 * whose ContractDownloadCallback sets localFilePath on success. downloadContract depends on
 * signDocUrl and docId, which only showContractInfo sets.
 */
package com.pribero.boqueen.ui.user.contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.app.AppConstants;
import com.pribero.boqueen.bean.ContractInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.tbs.FilePreviewActivity;
import com.pribero.boqueen.util.NetUtils;

import d.g.a.f.i;
import d.g.b.a.j;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class UserContractActivity extends IBaseActivity<ContractMvp.ContractPresenter> implements ContractMvp.ContractView {

    @BindView(R.id.number_title) TextView numberTitle;
    @BindView(R.id.contract_number) TextView contractNumber;
    @BindView(R.id.contract_download) TextView contractDownload;
    @BindView(R.id.contract_name) TextView contractName;
    @BindView(R.id.contract_phone) TextView contractPhone;
    @BindView(R.id.contract_date) TextView contractDate;
    @BindView(R.id.contract_container) ConstraintLayout contractContainer;

    /**
     * Both are set only from the contract reply in showContractInfo; docId is also the key used to
     * create and look up the download task.
     */
    private String signDocUrl, docId;
    private d.g.b.c_2 downloader;
    /**
     * Path of the downloaded PDF. Null or empty means not downloaded yet, which onViewClicked uses
     * to choose between preview and download; written by showContractInfo and
     * ContractDownloadCallback.
     */
    String localFilePath;

    private void downloadContract(String downloadUrl, String fileName) {
        d.g.a.k.b_2<File> fileCallback = d.g.a.c_2.b(downloadUrl);
        // The name always gets a .pdf suffix, e.g. 合同签署文件 becomes 合同签署文件.pdf.
        fileName += ".pdf";
        // The task is created with docId as its first argument, and showContractInfo looks tasks
        // up by that same docId, so a finished download can be recognised on a later visit.
        d.g.b.c_2.a(docId, fileCallback)
                .a(14)
                .d()
                .a(fileName)
                .a(new ContractDownloadCallback(this))
                .e();
        // The message appears as soon as the task is set up, not when the download finishes.
        showMessage("下载中...");
    }

    /**
     * The value from getCachedUserToken is sent as store_token. If put throws JSONException, no
     * request is sent.
     */
    private void requestContractInfo() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            presenter.requestContractInfo(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_contract;
    }

    @Override
    protected void initData() {
        super.initData();
        // The reply reaches showContractInfo through observeOn on the main thread, so it is
        // handled after initData returns and downloader below is already set.
        requestContractInfo();
        downloader = d.g.b.c_2.b();
        downloader.d(AppConstants.OTHER_FILES_DIR);
        downloader.d().a(1);
        d.g.b.c_2.a(i.k().a(14));
    }

    @OnClick(R.id.contract_download)
    public void onViewClicked() {
        // A path from a finished download opens in FilePreviewActivity; otherwise the contract is
        // downloaded from signDocUrl under the fixed file name.
        if (!TextUtils.isEmpty(localFilePath)) {
            FilePreviewActivity.start(this, localFilePath, "合同签署", false);
        } else {
            downloadContract(signDocUrl, "合同签署文件");
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserContractActivity.class));
    }

    @Override
    public void attachPresenter(ContractMvp.ContractPresenter presenter) {
        // With a null argument, a new ContractPresenterImpl bound to this view becomes the
        // presenter.
        if (presenter == null)
            super.presenter = new ContractPresenterImpl(this);
    }

    @Override
    public void showContractInfo(ContractInfo contractInfo) {
        // A null reply leaves the screen unchanged.
        if (contractInfo == null) return;
        // Only an is_complete_contract value of "1" shows the contract; any other value, including
        // null, shows a message instead.
        if (TextUtils.equals(contractInfo.getIs_complete_contract(), "1")) {
            // The URL is stored URL-decoded, e.g. %2F becomes /.
            signDocUrl = Uri.decode(contractInfo.getSign_doc_url());
            docId = contractInfo.getDoc_id();
            contractContainer.setVisibility(View.VISIBLE);
            contractNumber.setText(contractInfo.getContract_no());
            contractName.setText(String.format("姓名：%s", contractInfo.getRealname()));
            contractPhone.setText(String.format("电话：%s", contractInfo.getTel()));
            contractDate.setText(String.format("日期：%s", contractInfo.getCreate_contract_time()));
            // Without a docId no download state can be looked up, so the fields stay filled but
            // the download label and localFilePath are left unchanged.
            if (docId != null) {
                j task = downloader.a(docId);
                // Only a task whose b.status is f_2.FINISH counts. The file is also checked on
                // disk, because it may have been removed since; if it is gone, the label falls
                // back to download.
                if (task != null && task.b.status == d.g.a.j.f_2.FINISH) {
                    String filePath = task.b.filePath;
                    if (new File(filePath).exists()) {
                        contractDownload.setText("查看");
                        localFilePath = filePath;
                    } else {
                        contractDownload.setText("下载");
                        // Emptied so the next click in onViewClicked downloads the file again
                        // rather than previewing a missing one.
                        localFilePath = "";
                    }
                } else {
                    contractDownload.setText("下载");
                    localFilePath = "";
                }
            } else {
                showMessage("暂无法查看合同");
            }
        } else {
            showMessage("暂无签署合同可查看");
        }
    }

}
