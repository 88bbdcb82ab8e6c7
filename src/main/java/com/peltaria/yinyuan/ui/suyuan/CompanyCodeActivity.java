/*
 * Shows the company's name, ID and logo from stored preferences, along with a code image fetched
 * from the server. initData asks generateCompanyCode for a file path, builds headImg from it and
 * loads it into the code view. A long press loads headImg again as a bitmap and hands it to
 * saveImage. saveImage writes a JPEG into the public Pictures folder and has the media scanner
 * index it. headImg is the state shared between the response callback and the long-press handler.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.CodeBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityCompanyCodeBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.SPUtils;
import com.peltaria.yinyuan.utils.glide.GlideUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompanyCodeActivity extends BaseActivity {
    private ActivityCompanyCodeBinding binding;
    /**
     * Null until generateCompanyCode succeeds; the long-press handler loads from it.
     */
    private String headImg;
    @Override
    protected View attachLayout() {
        LayoutInflater inflater = (LayoutInflater) mContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ActivityCompanyCodeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("企业二维码");

        // Brackets and double quotes are stripped from the stored image value, so ["a/b.png"]
        // becomes a/b.png before it is appended as filePath.
        String img = "https://files.example/files//view?filePath="+SPUtils.get("companyImage","")
                .replace("[","").replace("]","").replace("\"","");
        binding.tvName.setText(SPUtils.get("companyName",""));
        // If no userId is stored, the ID shows as 0.
        binding.tvId.setText("企业ID:"+SPUtils.get("userId",0));
        Glide.with(getActivity()).load(img).apply(GlideUtils.allHead(getActivity()))
                .placeholder(R.mipmap.bg_default_head).error(R.mipmap.bg_default_head).into(binding.ivLogo);
    }

    @Override
    protected void initData() {
        RetrofitService.getRetrofit().generateCompanyCode(RetrofitService.createBodyByToken())
                .enqueue(new Callback<RespBeanT<CodeBean>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<CodeBean>> call, Response<RespBeanT<CodeBean>> response) {
                        // Glide takes no load for a screen that was left before the answer came.
                        if (response.body() == null || isDestroyed()) {
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                                // The returned file path is appended to the same view URL that the
                                // logo uses.
                                headImg = "https://files.example/files//view?filePath="+response.body().getData().getFilePath();
                                Glide.with(getActivity()).load(headImg).apply(GlideUtils.allHead(getActivity()))
                                        .placeholder(R.mipmap.bg_default_head).error(R.mipmap.bg_default_head).into(binding.ivCode);
                        }else {
                            ToastUtil.showShort(mContext, response.body().getDes());
                        }
                    }

                    // A failed request shows nothing and leaves headImg null.
                    @Override
                    public void onFailure(Call<RespBeanT<CodeBean>> call, Throwable t) {

                    }
                });
    }

    @Override
    protected void initListener() {
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        binding.ivCode.setOnLongClickListener(view->{
            // The target only overrides onResourceReady, so a load that fails saves nothing and
            // shows no message.
            Glide.with(mContext).asBitmap().load(headImg).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    saveImage(resource);
                }
            });
            // Returning false leaves the long click unconsumed.
            return false;
        });
    }

    final void saveImage(Bitmap finalBitmap) {

        // nextInt(10) gives 0 to 9, so at most ten names exist. For example, 3 gives
        // JPEG_down3.jpg, and saving again under a name already used overwrites that file.
        int num = new Random().nextInt(10);
        String fileName = "JPEG_down" + num + ".jpg";
        File filePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "test");

        // If the folder neither exists nor can be created, nothing is written and no toast
        // appears.
        if (filePath.exists() || filePath.mkdirs()){
            File file = new File(filePath, fileName);
            String path = file.getAbsolutePath();
            FileOutputStream out;
            try {
                out = new FileOutputStream(file);
                // Compresses at JPEG quality 100.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
            } catch (Exception e) {
                // The exception is only printed; the gallery scan and the success toast below
                // still run.
                e.printStackTrace();
            }
            galleryAddPic(path);
            Toast.makeText(mContext, "图片已保存到手机相册！", Toast.LENGTH_LONG).show();
        }
    }
    //更新到相册
    private void galleryAddPic(String mCurrentPhotoPath) {
        // Asks the media scanner to index the new file so gallery apps can list it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(mCurrentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }
}
