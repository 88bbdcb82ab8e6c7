/*
 * Builds the traceability hub screen: on load it decides which panels and labels to show from the
 * cached user type and, for every type except 2, from the company info fetched from the server.
 * The fetched status, company name and logo path are written into SPUtils. The click handlers and
 * checkStore later read those cached values, not the response, so their gating reflects whatever
 * was last cached when the tap happens. Pull-to-refresh, load-more and a 10101 result from the
 * company application screen all rerun initData. checkStore puts a face-recognition gate and then
 * an approved-admin gate in front of the four management screens.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.UserBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivitySuYuanBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.peltaria.yinyuan.utils.glide.GlideUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuYuanActivity extends BaseActivity {

    private ActivitySuYuanBinding binding;
    /**
     * Set only from a successful fetch with non-null data, and stays null for type 2 users or when
     * no data came back; while it is null, the chip-list and chip-in taps do nothing.
     */
    private UserBean.CompanyInfoBean companyInfoBean;

    @Override
    protected View attachLayout() {
        binding = ActivitySuYuanBinding.inflate((LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("溯源存证");
    }

    @Override
    protected void initData() {
        // Type 2 is drawn locally as a plain user with no request, and both refresh indicators are
        // released at once so a pull does not keep spinning; any other value, including -1 when
        // nothing is cached, falls to the fetch below.
        if (SPUtils.get("userType", -1) == 2) {
            binding.tvOpen.setVisibility(View.VISIBLE);
            binding.tvName.setText("未开通溯源存证功能");
            binding.tvType.setText("用户类型：普通用户");
            binding.tvManager.setVisibility(View.GONE);
            binding.llManager.setVisibility(View.GONE);
            binding.llManagerTwo.setVisibility(View.GONE);
            binding.llCode.setVisibility(View.INVISIBLE);
            binding.llLine.setVisibility(View.GONE);
            binding.srlRefresh.finishRefresh();
            binding.srlRefresh.finishLoadMore();
        } else {
            // The request body comes from createBodyByToken with no extra parameters.
            RetrofitService.getRetrofit().getCompanyUserInfo(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT<UserBean.CompanyInfoBean>>() {
                @Override
                public void onResponse(Call<RespBeanT<UserBean.CompanyInfoBean>> call, Response<RespBeanT<UserBean.CompanyInfoBean>> response) {
                    // Glide takes no load for a screen that was left before the answer came.
                    if (isDestroyed()) {
                        return;
                    }
                    // Success needs both a body and a code equal to the shared Success code; a
                    // missing body or any other code goes to the toast branch at the end.
                    if (response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code) {
                        // The indicators are released before the data check, so they also stop
                        // when the server answers success with null data.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // Null data leaves companyInfoBean and the previously cached status, name
                        // and logo as they were, and the page is drawn as a plain user's.
                        if (response.body().getData() != null) {
                            companyInfoBean = response.body().getData();
                            // These cached values are what checkStore and the click handlers read
                            // later, and the logo path is read back from SPUtils just below rather
                            // than taken from the response.
                            SPUtils.put("userStatus", response.body().getData().getStatus());
                            SPUtils.put("companyName", response.body().getData().getCompanyName());
                            SPUtils.put("companyImage", response.body().getData().getLogoFilePath());
                            // Type 3 is shown as a company member with the company name, logo and
                            // send-invite entry; the review status is not consulted for this type.
                            if (SPUtils.get("userType", -1) == 3) {
                                binding.tvOpen.setVisibility(View.VISIBLE);
                                binding.tvType.setText("用户类型：企业成员");
                                binding.tvManager.setVisibility(View.GONE);
                                binding.llSend.setVisibility(View.VISIBLE);
                                binding.tvOpen.setVisibility(View.GONE);
                                binding.llLine.setVisibility(View.GONE);
                                binding.tvName.setText(response.body().getData().getCompanyName());
                                // Brackets and double quotes are stripped from the stored path, so
                                // a value cached as an array string like ["a/b.png"] becomes
                                // a/b.png before being appended.
                                String url = "https://api.example/zsx-yy//view?filePath=" + SPUtils.get("companyImage", "").replace("[", "").replace("]", "").replace("\"", "");
                                Glide.with(getActivity())
                                        .load(url)
                                        .apply(GlideUtils.allHead(getActivity()))
                                        .placeholder(R.mipmap.bg_default_head)
                                        .error(R.mipmap.bg_default_head)
                                        .into(binding.ivLogo);
                            } else {
                                // Every other type that reaches this point, for example type 1,
                                // gets the same logo load; the labels then depend on the status
                                // that was just cached.
                                String url = "https://api.example/zsx-yy//view?filePath=" + SPUtils.get("companyImage", "").replace("[", "").replace("]", "").replace("\"", "");
                                Glide.with(getActivity())
                                        .load(url)
                                        .apply(GlideUtils.allHead(getActivity()))
                                        .placeholder(R.mipmap.bg_default_head)
                                        .error(R.mipmap.bg_default_head)
                                        .into(binding.ivLogo);
                                binding.tvName.setText(response.body().getData().getCompanyName());
                                // Status 0 means pending review: the open button reads as awaiting
                                // review, and the page otherwise looks like a plain user's.
                                if (SPUtils.get("userStatus", -1) == 0) {
                                    binding.tvOpen.setText("待审核");
                                    binding.tvType.setText("用户类型：普通用户");
                                    binding.tvOpen.setVisibility(View.VISIBLE);
                                    binding.tvName.setText("未开通溯源存证功能");
                                    binding.tvManager.setVisibility(View.GONE);
                                    binding.llManagerTwo.setVisibility(View.GONE);
                                    binding.llCode.setVisibility(View.INVISIBLE);
                                    binding.llLine.setVisibility(View.GONE);
                                } else if (SPUtils.get("userStatus", -1) == 2) {
                                    // Status 2 means rejected: the button asks for a new
                                    // application, and tapping it opens the company application
                                    // screen through the tvOpen listener.
                                    binding.tvOpen.setText("未通过，再次申请");
                                    binding.tvType.setText("用户类型：普通用户");
                                    binding.tvOpen.setVisibility(View.VISIBLE);
                                    binding.tvName.setText("未开通溯源存证功能");
                                    binding.tvManager.setVisibility(View.GONE);
                                    binding.llManagerTwo.setVisibility(View.GONE);
                                    binding.llCode.setVisibility(View.INVISIBLE);
                                    binding.llLine.setVisibility(View.GONE);
                                } else if (SPUtils.get("userStatus", -1) == 1) {
                                    // Status 1 means approved: the manager panels and the company
                                    // code entry are shown. Any other status value changes no
                                    // view, so the views keep their earlier state.
                                    binding.tvManager.setVisibility(View.VISIBLE);
                                    binding.llManager.setVisibility(View.VISIBLE);
                                    binding.llManagerTwo.setVisibility(View.VISIBLE);
                                    binding.llLine.setVisibility(View.VISIBLE);
                                    binding.tvOpen.setVisibility(View.GONE);
                                    binding.llCode.setVisibility(View.VISIBLE);
                                    binding.tvType.setText("用户类型：企业管理员");
                                }
                            }
                        } else {
                            //否则是普通用户
                            binding.tvOpen.setVisibility(View.VISIBLE);
                            binding.tvName.setText("未开通溯源存证功能");
                            binding.tvType.setText("用户类型：普通用户");
                            binding.tvManager.setVisibility(View.GONE);
                            binding.llManager.setVisibility(View.GONE);
                            binding.llManagerTwo.setVisibility(View.GONE);
                            binding.llCode.setVisibility(View.INVISIBLE);
                            binding.llLine.setVisibility(View.GONE);
                        }
                    } else {
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // The server's description is shown whenever a body exists; only a missing
                        // body gets the generic network-failure text.
                        ToastUtil.showShort(mContext, response.body() != null ? response.body().getDes() : "网络连接失败，请稍后再试");
                    }
                }

                @Override
                public void onFailure(Call<RespBeanT<UserBean.CompanyInfoBean>> call, Throwable t) {
                    // A transport failure only stops the indicators and shows a toast; the views
                    // and the cached values keep their previous state.
                    binding.srlRefresh.finishRefresh();
                    binding.srlRefresh.finishLoadMore();
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                }
            });
        }

    }

    @Override
    protected void initListener() {
        binding.tvOpen.setOnClickListener(view -> {
            // Request code 1001 pairs with onActivityResult, which reloads only when this screen
            // returns 10101.
            startActivityForResult(CompnayNewActivity.class, 1001);
        });
        binding.llMsg.setOnClickListener(view -> {
            startActivity(InviteMsgActivity.class);
        });
        binding.llSend.setOnClickListener(view -> {
            startActivity(SendInviteActivity.class);
        });
        binding.llModule.setOnClickListener(view -> {
            //模具管理
            checkStore(1);
        });
        binding.llWait.setOnClickListener(view -> {
            //待入库
            startActivity(WaitActivity.class);
        });
        binding.llCode.setOnClickListener(view -> {
            // Plain users (type 2) get a toast instead of the company code screen.
            if (SPUtils.get("userType", -1) == 2) {
                ToastUtil.showShort(mContext, "您不是企业用户也未加入任何企业！");
            } else {
                startActivity(CompanyCodeActivity.class);
            }
        });
        binding.llChip.setOnClickListener(view -> {
            startActivity(CheckChipActivity.class);
        });
        binding.llChipMy.setOnClickListener(view -> {
            //芯片管理
            if (companyInfoBean != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("companyId", companyInfoBean.getId());
                startActivity(MyChipListActivity.class, bundle);
            }
        });
        binding.llChipIn.setOnClickListener(view -> {
            //芯片入库
            if (SPUtils.get("userType", -1) == 1 && SPUtils.get("userStatus", -1) == 1) {
                if (companyInfoBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("comId", companyInfoBean.getId());
                    startActivity(CheckChipInActivityOne.class, bundle);
                }
            } else {
                ToastUtil.showShort(mContext, "您还不是管理员，暂无权限！");
            }
        });
        binding.llBatch.setOnClickListener(view -> {
            //批次管理
            checkStore(2);
        });
        binding.llSuyuan.setOnClickListener(view -> {
            //溯源存证
            checkStore(4);
        });
        binding.llPeople.setOnClickListener(view -> {
            //成员管理
            checkStore(3);
        });
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            // initData releases both indicators on its success, error and failure paths, so a
            // refresh re-fetches and settles the same way.
            initData();
        });
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            //刷新
            initData();
        });
        binding.llTechShow.setOnClickListener(view -> {
            startActivity(TechShowActivity.class);
        });
    }

    /**
     * Maps type 1 to MouldActivity, 2 to BatchActivity, 3 to SuYuanPeopleListActivity and 4 to
     * OneSuYuanActivity. The user must have passed face recognition (userIsFace 1), then be type
     * 1, then have status 1. Statuses 0 and 2 each get their own toast, and any other status, or
     * any type value outside 1 to 4, does nothing.
     */
    private void checkStore(int type) {
        if (SPUtils.get("userIsFace", -1) == 1) {
            if (SPUtils.get("userType", -1) != 1) {
                // Both handlers are empty, so this dialog only informs and then closes.
                DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "您不是管理员，不能进行此项操作！", "确定", false, false, new DialogUtils.DialogButtonClick() {
                    @Override
                    public void clickYes() {

                    }

                    @Override
                    public void clickNo() {

                    }
                });
            } else {
                if (SPUtils.get("userStatus", -1) == 0) {
                    ToastUtil.showShort(mContext, "您的申请暂未审核，待审核通过来方可操作！");
                } else if (SPUtils.get("userStatus", -1) == 2) {
                    ToastUtil.showShort(mContext, "您的申请未通过，请再次申请！");
                } else if (SPUtils.get("userStatus", -1) == 1) {
                    if (type == 1) {
                        //模具管理
                        startActivity(MouldActivity.class);
                    } else if (type == 2) {
                        //批次管理
                        startActivity(BatchActivity.class);
                    } else if (type == 3) {
                        //成员管理
                        startActivity(SuYuanPeopleListActivity.class);
                    } else if (type == 4) {
                        //溯源存证
                        startActivity(OneSuYuanActivity.class);
                    }
                }
            }
        } else {
            // Confirming only opens the face-check screen; the action that was tapped is not
            // resumed afterward, and cancelling does nothing.
            DialogUtils.showTwoButton(getSupportFragmentManager(), "提醒", "您还没有进行人脸识别，不能进行此项操作，请问是否要继续？", "确定", "取消", false, false, new DialogUtils.DialogButtonClick() {
                @Override
                public void clickYes() {
                    startActivity(DyingFaceActivity.class);
                }

                @Override
                public void clickNo() {

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 from tvOpen returning 10101 triggers a reload; any other result,
        // including a cancel, leaves the screen as it is.
        if (requestCode == 1001 && resultCode == 10101) {
            //重新加载数据
            initData();
        }
    }
}
