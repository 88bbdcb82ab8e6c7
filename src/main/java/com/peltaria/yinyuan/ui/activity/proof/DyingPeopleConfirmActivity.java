/*
 * Steps a will's identity checks through the testator (faceType 1), two fixed witnesses (2 and 3)
 * and up to three optional witnesses (4–6) kept as rows in datas. faceType is the step counter:
 * the submit button opens DyingFaceActivity for step 1 or TestatorConfirmActivity for steps 2–6
 * with request 1001. Each return with result 10101 advances faceType, marks that step's icon or
 * row as done and relabels the button. The button's own label also acts as state: when it reads
 * "完成认证", a tap returns 10101 to this screen's caller instead.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.TestatorBean;
import com.peltaria.yinyuan.databinding.ActivityDyingPeopleConformBinding;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 证人确认
 */
public class DyingPeopleConfirmActivity extends BaseLocActivity {

    private ActivityDyingPeopleConformBinding binding;

    /**
     * Created with an empty list; datas is attached later through setDatas whenever rows are added
     * or marked done.
     */
    private RecyclerCommonAdapter<TestatorBean> adapter;
    /**
     * Row i stands for witness i+3, and the add button caps the list at three rows.
     */
    private List<TestatorBean> datas;
    /**
     * Each returned step id is appended after an underscore, and the joined string is passed to
     * TestatorConfirmActivity as "id".
     */
    private String id;
    /**
     * faceType counts steps; it advances only in onActivityResult, and the button labels and which
     * screen opens next are derived from it.
     */
    private int faceType = 1; // 1-本人 2-见证人1  3-见证人2  4~6-见证人3~5  7-全部完成
    @Override
    protected View attachLayout() {
        binding = ActivityDyingPeopleConformBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("自书遗嘱");
        datas =new ArrayList<>();
        initAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
        binding.rvList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

    }

    @Override
    protected void initData() {

    }

    private void initAdapter() {
        adapter = new RecyclerCommonAdapter<TestatorBean>(mContext, R.layout.item_dying_people_conform, new ArrayList<TestatorBean>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, TestatorBean item, int position) {
                holder.setText(R.id.tv_text, item.getName());
                // Finished rows show the done icon and hide their delete button, so only pending
                // rows can be removed.
                if (item.isDown()) {
                    ((ImageView) holder.getView(R.id.iv_state)).setImageResource(R.mipmap.icon_people_yes);
                    holder.getView(R.id.iv_delete).setVisibility(View.GONE);
                } else {
                    ((ImageView) holder.getView(R.id.iv_state)).setImageResource(R.mipmap.icon_people_no);
                }
                // Any row's delete button removes the last row, not the tapped one.
                holder.getView(R.id.iv_delete).setOnClickListener(v -> {
                    datas.remove(datas.size() - 1);
                    adapter.notifyDataSetChanged();
                    // datas.size() + 4 == faceType means no optional step is left pending: for
                    // example, at faceType 5, shrinking the list from two rows to one gives 1 + 4
                    // = 5, and the label becomes the finish label.
                    if (datas.size() + 4 == faceType) {
                        binding.btnSubmit.setText("完成认证");
                    } else if (faceType == 4) {
                        binding.btnSubmit.setText("见证人3身份信息确认");
                    } else if (faceType == 5) {
                        binding.btnSubmit.setText("见证人4身份信息确认");
                    } else if (faceType == 6) {
                        binding.btnSubmit.setText("见证人5身份信息确认");
                    }

                });
            }
        };
    }

    @Override
    protected void initListener() {
        binding.btnAdd.setOnClickListener(v -> {
            // Three optional rows plus the two fixed witnesses make the five-witness limit in the
            // toast.
            if (datas.size() < 3) {
                TestatorBean testatorBean = new TestatorBean();
                if (datas.size() == 0) {
                    testatorBean.setName("见证人3身份信息确认");
                } else if (datas.size() == 1) {
                    testatorBean.setName("见证人4身份信息确认");
                } else if (datas.size() == 2) {
                    testatorBean.setName("见证人5身份信息确认");
                }
                testatorBean.setDown(false);
                datas.add(testatorBean);
                adapter.setDatas(datas);
                adapter.notifyDataSetChanged();
                // If the flow has already reached an optional step, the button points at that
                // witness instead of finishing.
                if (faceType == 4) {
                    binding.btnSubmit.setText("见证人3身份信息确认");
                } else if (faceType == 5) {
                    binding.btnSubmit.setText("见证人4身份信息确认");
                } else if (faceType == 6) {
                    binding.btnSubmit.setText("见证人5身份信息确认");
                }
                if (datas.size() + 4 == faceType) {
                    binding.btnSubmit.setText("完成认证");
                }
            } else {
                ToastUtil.showShort(mContext, "最多添加5个见证人");
            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // The label text is compared literally, so it must match the strings set elsewhere in
            // this class.
            if (binding.btnSubmit.getText().toString().equals("完成认证")) {
                setResult(10101, new Intent());
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", getIntent().getStringExtra("type"));
                bundle.putInt("faceType", faceType);
                bundle.putInt("willId", getIntent().getIntExtra("willId", 0));
                // For the testator step, the ID number is decrypted from prefs and the name is
                // taken from prefs rather than from the intent.
                if (faceType == 1) {
                    bundle.putString("idCard", Base64DESUtils.deciphering(SPUtils.get("idCard", "")));
                    bundle.putString("name", SPUtils.get("userName", ""));
                    startActivityForResult(DyingFaceActivity.class, bundle, 1001);
                } else if (faceType == 2 || faceType == 3 || faceType == 4 || faceType == 5 || faceType == 6) {
                    bundle.putString("id", id);
                    startActivityForResult(TestatorConfirmActivity.class, bundle, 1001);
                }

            }

        });

        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from a step advances the flow; cancels and other codes leave
        // faceType and labels unchanged.
        if (requestCode == 1001 && resultCode == 10101) {
            id = id + "_" + data.getStringExtra("id");
            if (faceType == 1) {
                Glide.with(getActivity()).load(R.mipmap.icon_people_yes).into(binding.ivOne);
                faceType = 2;
                binding.btnSubmit.setText("见证人1身份信息确认");
            } else if (faceType == 2) {
                faceType = 3;
                Glide.with(getActivity()).load(R.mipmap.icon_people_yes).into(binding.ivTwo);
                binding.btnSubmit.setText("见证人2身份信息确认");
            } else if (faceType == 3) {
                Glide.with(getActivity()).load(R.mipmap.icon_people_yes).into(binding.ivThree);
                faceType = 4;
                // After the second fixed witness, the flow continues to witness 3 if any optional
                // row exists; otherwise it finishes.
                if (datas.size() >= 1) {
                    binding.btnSubmit.setText("见证人3身份信息确认");
                } else {
                    binding.btnSubmit.setText("完成认证");
                }
            } else if (faceType == 4) {
                // The optional steps reuse ivThree for their icon and also mark their own list row
                // as done.
                Glide.with(getActivity()).load(R.mipmap.icon_people_yes).into(binding.ivThree);
                faceType = 5;
                datas.get(0).setDown(true);
                if (datas.size() >= 2) {
                    binding.btnSubmit.setText("见证人4身份信息确认");
                } else {
                    binding.btnSubmit.setText("完成认证");
                }
                adapter.setDatas(datas);
                adapter.notifyDataSetChanged();
            } else if (faceType == 5) {
                Glide.with(getActivity()).load(R.mipmap.icon_people_yes).into(binding.ivThree);
                faceType = 6;
                if (datas.size() >= 3) {
                    binding.btnSubmit.setText("见证人5身份信息确认");
                } else {
                    binding.btnSubmit.setText("完成认证");
                }
                datas.get(1).setDown(true);

                adapter.setDatas(datas);
                adapter.notifyDataSetChanged();
            } else if (faceType == 6) {
                Glide.with(getActivity()).load(R.mipmap.icon_people_yes).into(binding.ivThree);
                datas.get(2).setDown(true);
                adapter.setDatas(datas);
                adapter.notifyDataSetChanged();
                // Step 7 means every added witness is done, so the next tap returns 10101 to this
                // screen's caller.
                faceType = 7;
                binding.btnSubmit.setText("完成认证");
            }


        }
    }


    /**
     * The location callbacks from the base class do nothing on this screen.
     */
    @Override
    protected void locSuccess(String indetity) {

    }

    @Override
    protected void locFail(String reason) {

    }

}
