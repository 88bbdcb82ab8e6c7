/*
 * Lets the user sign two notice documents and then download the signed copies. Before signing,
 * each notice row opens WebDyingActivity with a fixed constant URL. The submit button gets
 * write-storage permission, then starts SignSignActivity under request 1001. A 10101 result
 * carries a "path", and that image is uploaded with willId through getTalkPdf. On success the
 * screen stores download URLs for both signed PDFs, marks both rows as signed and sets isDown.
 * From then on, the rows download the PDFs and open them in PdfLookActivity, and both submit and
 * back return 10101 to the caller.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.PdfTalkBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityTalkBookBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.pdf.PdfLookActivity;
import com.peltaria.yinyuan.ui.activity.other.WebDyingActivity;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DownloadUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TalkBookActivity extends BaseActivity {

	private int type = 0;
	/**
	 * address comes from the intent. pathSign is the signature image path returned by
	 * SignSignActivity. The two URLs start as constants and are replaced by download URLs once the
	 * upload succeeds.
	 */
	private String address , pathSign,
			urlDying = Constant.URL_DYING_TALK, urlLegalOut = Constant.URL_DYING_LEGAL;
	/**
	 * isDown is false until submit() gets a success code. Every click handler branches on it.
	 */
	private boolean isDown = false;
	private ActivityTalkBookBinding binding;

	@Override
	protected View attachLayout() {
		binding = ActivityTalkBookBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		return binding.getRoot();
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		binding.toolbar.setContent("统一签署文件");

		type = getIntent().getIntExtra("type", -1);
		address = getIntent().getStringExtra("address");
		// The legal notice row is hidden when the address contains "中国".
		if(address.contains("中国")) {
			binding.llMyLegalOut.setVisibility(View.GONE);
		}
	}

	@Override
	protected void initData() {

	}


	private void openPdf(String urlParm, String title) {
		// fileName is the text after the last '/', for example "a/b/c.pdf" gives "c.pdf". The
		// viewer is then pointed at Constant.path plus that name.
		final String fileName = urlParm.substring(urlParm.lastIndexOf("/") + 1, urlParm.length());
		DownloadUtils.download(mContext, Constant.path, getSupportFragmentManager(), urlParm, true, new DownloadUtils.DownLoadListener() {
			@Override
			public void down() {
				Bundle bundle = new Bundle();
				bundle.putString("filePath", Constant.path + fileName);
				bundle.putString("title", title);
				startActivity(PdfLookActivity.class, bundle);
			}
		});
	}
	
	@Override
	protected void initListener() {
		
		binding.btnSubmit.setOnClickListener(v -> {
			//提交
			if(isDown) {
				Intent data = new Intent();
				setResult(10101, data);
				finish();
			} else {
				// Signing needs write-storage permission. With it, SignSignActivity starts at
				// once; without it, the permission is requested first.
				if (XXPermissions.isGranted(mContext, Permission.WRITE_EXTERNAL_STORAGE)) {
					startActivityForResult(SignSignActivity.class, 1001);
				} else {
					XXPermissions.with(mContext)
							.permission(Permission.WRITE_EXTERNAL_STORAGE)
							.request(new OnPermissionCallback() {

								@Override
								public void onGranted(List<String> permissions, boolean all) {
									startActivityForResult(SignSignActivity.class, 1001);
								}

								// On denial, the user is sent to the permission settings page and
								// signing does not start.
								@Override
								public void onDenied(List<String> permissions, boolean never) {
									// 权限被拒绝了
									XXPermissions.startPermissionActivity(mContext);
								}
							});
				}
			}

			
		});

		binding.llMyDying.setOnClickListener(v -> {
			// After signing this row downloads the signed PDF; before that it shows the unsigned
			// notice as a web page.
			if(isDown) {
				openPdf(urlDying, "遗嘱固证告知书");
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("url", Constant.URL_DYING_TALK);
				bundle.putString("title", "遗嘱固证告知书");
				startActivity(WebDyingActivity.class, bundle);
			}

		});

		binding.llMyLegalOut.setOnClickListener(v -> {
			if(isDown) {
				openPdf(urlLegalOut, "涉外民事关系法律适用告知书");
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("url", Constant.URL_DYING_LEGAL);
				bundle.putString("title", "民事关系法律适用告知书");
				startActivity(WebDyingActivity.class, bundle);
			}
		});
		
		binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
			@Override
			public void onClick() {
				// The caller gets 10101 only when signing finished, so a plain back press before
				// then reports nothing.
				if(isDown) {
					Intent data = new Intent();
					setResult(10101, data);
					finish();
				} else {
					finish();
				}
				
			}
		});
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The "path" extra is read only for the signing result, and submit() uploads the file at
		// that path.
		if(requestCode == 1001 && resultCode == 10101) {
			pathSign = data.getStringExtra("path");
			submit();
		}
	}

	private void submit() {
		// The progress dialog is dismissed in both onResponse and onFailure.
		show("处理中...", false);

		HashMap<String, Object> params = new HashMap<>();
		params.put("willId", getIntent().getIntExtra("willId", 0));
		Map<String, File> file = new HashMap<>();
		// The signature image is sent under the "imgFile" part alongside willId.
		file.put("imgFile", new File(pathSign));

		RetrofitService.getRetrofit().getTalkPdf(RetrofitService.createMultipartBodyByToken(params, file)).enqueue(new Callback<RespBeanT<PdfTalkBean>>() {
			@Override
			public void onResponse(Call<RespBeanT<PdfTalkBean>> call, Response<RespBeanT<PdfTalkBean>> response) {
				dismiss();
				// A missing body is reported as a network failure.
				if(response.body() == null) {
					ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
					return;
				}
				if(response.body().getCode() == Constant.RespMsg.Success.code) {
					// Both download URLs use deciphered file paths from the response, replacing
					// the constants openPdf would otherwise use.
					urlDying = "https://files.example/zsx-yy//download?filePath=" +
							Base64DESUtils.deciphering(response.body().getData().getYZGZGZSFilePath());
					urlLegalOut = "https://files.example/zsx-yy//download?filePath=" +
							Base64DESUtils.deciphering(response.body().getData().getMSGXFLGZSFilePath());
					binding.tvDying.setText("已签署");
					binding.tvDying.setTextColor(getResources().getColor(R.color.green));
					binding.tvLegalOut.setText("已签署");
					binding.tvLegalOut.setTextColor(getResources().getColor(R.color.green));
					// isDown flips only here, switching all buttons to their post-signing
					// behaviour.
					isDown = true;

					binding.tvBottom.setText("文件已经签署完成，点击“完成”按钮返回上一级");
					binding.btnSubmit.setText("签署完成");
				} else if(response.body().getCode() == Constant.RespMsg.TimeOut.code) {
					// A TimeOut code sends the user to login, showing the server's message.
					OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
				} else {
					ToastUtil.showShort(mContext, response.body().getDes());
				}

			}

			@Override
			public void onFailure(Call<RespBeanT<PdfTalkBean>> call, Throwable t) {
				// A transport failure leaves isDown false, so the user can submit again.
				dismiss();
				ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
			}
		});
	}
}
