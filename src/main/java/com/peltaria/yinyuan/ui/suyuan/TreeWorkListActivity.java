/*
 * Manages the process tree of one template, whose id arrives as the "mouldId" extra, and lets the
 * user add, rename, reorder and delete processes and assign or clear their tasks. initData loads
 * the tree into a TreeAdapter. Tapping a node opens one of two popups, chosen by whether the node
 * already has a user name. The popup actions share state through the fields treeE, parentId and
 * isChange, which each action sets before it opens DialogWorkAdd. When that dialog is confirmed it
 * calls addWork or changeWork depending on isChange, and each successful server change reloads the
 * tree through initData.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityTreeWorkListBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.tree.adapter.TreeAdapter;
import com.peltaria.yinyuan.tree.entity.TreeEntity;
import com.peltaria.yinyuan.ui.view.DialogWorkAdd;
import com.peltaria.yinyuan.ui.view.DialogWorkContent;
import com.peltaria.yinyuan.ui.view.WorkAddPop;
import com.peltaria.yinyuan.ui.view.WorkChangePop;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 工序管理
 */
public class TreeWorkListActivity extends BaseActivity {

    private ActivityTreeWorkListBinding binding;

    @Override
    protected View attachLayout() {
        binding = ActivityTreeWorkListBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("工序管理");
        binding.toolbar.setContentRight("添加");
        binding.toolbar.setIvRightVisible(View.VISIBLE);
        binding.tvName.setText(getIntent().getStringExtra("mouldName"));

        // Only status 0 allows editing. Any other value, including a missing extra, hides the
        // right toolbar icon, and node taps then open no popup.
        status = getIntent().getIntExtra("status", -1);
        if (status != 0) {
            binding.toolbar.setIvRightVisible(View.INVISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        treeAdapter = new TreeAdapter(mContext);
        treeAdapter.setOnClickListener(new TreeAdapter.ClickListener() {
            @Override
            public void click(TreeEntity treeEntity, View v) {
                treeE = treeEntity;
                // A node with no user name gets WorkAddPop, and one with a user name gets
                // WorkChangePop, which also offers clearing the assigned task. The detail view
                // below works whatever the status is.
                if (status == 0) {
                    if (StringUtils.isNullOrEmpty(treeE.getUserName())) {
                        WorkAddPop.showPop(v);
                    } else {
                        WorkChangePop.showPop(v);
                    }
                }
            }

            @Override
            public void clickDetail(TreeEntity data) {
                treeE = data;
                showWorkContent();
            }
        });

        WorkAddPop.initPop(mContext, new WorkAddPop.OnClick() {
            @Override
            public void clickAdd() {
                // Opens the task editor for the selected node. The result comes back on request
                // 1001.
                change();
            }

            /**
             * 添加同级工序
             */
            @Override
            public void clickAddG() {
                // A sibling shares the node's parent and takes the next order number, so a node
                // with orderNum 3 proposes 4.
                parentId = treeE.getParentId();
                isChange = false;
                addworkDialog("", "添加同级工序", treeE.getChapter() + treeE.getName(), treeE.getOrderNum() + 1);
            }

            @Override
            public void clickAddZi() {
                // A child gets the selected node as its parent. Its order is one past the last
                // child in the list, which is not necessarily the largest: children ordered 1, 2,
                // 5 propose 6, and a node with no children proposes 1.
                parentId = treeE.getId();
                isChange = false;
                addworkDialog("", "添加下级工序", treeE.getChapter() + treeE.getName(), treeE.getChildList().size() != 0 ? treeE.getChildList().get(treeE.getChildList().size() - 1).getOrderNum() + 1 : 1);
            }

            @Override
            public void clickChangeG() {
                // An edit keeps the node's current name and order as the dialog defaults.
                // changeWork later reads treeE's id and parent.
                isChange = true;
                addworkDialog(treeE.getName(), "修改工序", treeE.getChapter() + treeE.getName(), treeE.getOrderNum());
            }

            @Override
            public void clickDelG() {
                deleWork();
            }
        });

        WorkChangePop.initPop(mContext, new WorkChangePop.OnClick() {
            @Override
            public void clickChange() {
                change();
            }

            @Override
            public void clickDel() {
                deleRenWu();
            }

            @Override
            public void clickAddG() {
                // These actions set the same fields as the matching WorkAddPop actions above. Both
                // menus therefore lead into the same dialog flow.
                parentId = treeE.getParentId();
                isChange = false;
                addworkDialog("", "添加同级工序", treeE.getChapter() + treeE.getName(), treeE.getOrderNum() + 1);
            }

            @Override
            public void clickAddZi() {
                isChange = false;
                parentId = treeE.getId();
                addworkDialog("", "添加下级工序", treeE.getChapter() + treeE.getName(), treeE.getChildList().size() != 0 ? treeE.getChildList().get(treeE.getChildList().size() - 1).getOrderNum() + 1 : 1);
            }

            @Override
            public void clickChangeG() {
                isChange = true;
                addworkDialog(treeE.getName(), "修改工序", treeE.getChapter() + treeE.getName(), treeE.getOrderNum());
            }

            @Override
            public void clickDelG() {
                deleWork();
            }
        });
    }

    private void showWorkContent() {
        // The detail dialog receives the template name and the node last tapped through
        // clickDetail.
        DialogWorkContent dialogWorkContent = new DialogWorkContent(getIntent().getStringExtra("mouldName"), treeE);
        dialogWorkContent.setCancelable(false);
        dialogWorkContent.show(getSupportFragmentManager(), null);
    }

    private void change() {
        Bundle bundle = new Bundle();
        bundle.putString("mouldName", getIntent().getStringExtra("mouldName"));
        // WorkAddContentActivity receives the template name, the node's name, the node itself as a
        // Serializable, and the template id. Its result code 10101 on request 1001 triggers a
        // reload.
        bundle.putString("name", treeE.getName());
        bundle.putSerializable("treeEntity", treeE);
        bundle.putInt("mouldId", getIntent().getIntExtra("mouldId", 0));
        startActivityForResult(WorkAddContentActivity.class, bundle, 1001);
    }

    private void deleWork() {
        Map<String, Object> map = new HashMap<>();
        // The id is captured before the confirmation dialog appears. The request therefore targets
        // the node that was selected when the menu opened, even if treeE changes before the user
        // confirms.
        map.put("workId", treeE.getId());
        DialogUtils.showTwoButton(getSupportFragmentManager(), "提醒", "删除此工序则会连带删除它的所有子工序，请确认您还要删除吗？", "确认删除", "取消", false, false, new DialogUtils.DialogButtonClick() {
            @Override
            public void clickYes() {
                RetrofitService.getRetrofit().deleteWork(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        // Only a success code reloads the tree. A null body or another code leaves
                        // the screen unchanged with no message, and only a transport failure shows
                        // a toast.
                        if (response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code) {
                            initData();
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {
                        ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    }
                });
            }

            @Override
            public void clickNo() {
            }
        });


    }

    private void deleRenWu() {
        Map<String, Object> map = new HashMap<>();
        // Clearing the assigned task uses the same confirm-then-request pattern as deleting, but
        // calls deleteR with the node's id.
        map.put("workId", treeE.getId());
        DialogUtils.showTwoButton(getSupportFragmentManager(), "提醒", "确定要清除已分配的任务吗？", "确认", "取消", false, false, new DialogUtils.DialogButtonClick() {
            @Override
            public void clickYes() {
                RetrofitService.getRetrofit().deleteR(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        if (response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code) {
                            initData();
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {
                        ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    }
                });
            }

            @Override
            public void clickNo() {

            }
        });
    }

    private TreeAdapter treeAdapter;
    private boolean isChange = false;   //修改为true
    /**
     * This field holds the top-level nodes from the last successful load. It is used only to
     * compute the next top-level order number.
     */
    private List<TreeEntity> data;
    private int status = -1;                //查看-1   0-可编辑
    /**
     * The parent id sent by addWork. Each add action sets it first, to the node's parent for a
     * sibling, the node's id for a child, or 0 for a top-level process.
     */
    private int parentId = 0;
    /**
     * The node the current action applies to. It is set on tap or detail and cleared for a
     * top-level add.
     */
    private TreeEntity treeE;

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        // The template id comes from the "mouldId" extra, with 0 as the default when it is absent.
        params.put("templateId", getIntent().getIntExtra("mouldId", 0));
        RetrofitService.getRetrofit().getTreeWorkList(RetrofitService.createBodyByToken(params)).enqueue(new Callback<RespBeanT<List<TreeEntity>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<TreeEntity>>> call, Response<RespBeanT<List<TreeEntity>>> response) {
                if (response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code) {
                    // Each success copies the response into a new list and sets the adapter on the
                    // RecyclerView again. A non-success body leaves the previous tree on screen.
                    data = new ArrayList<>();
                    data.addAll(response.body().getData());
                    treeAdapter.setAllValues(data);
                    binding.rvList.setAdapter(treeAdapter);
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<List<TreeEntity>>> call, Throwable t) {
                dismiss();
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

        binding.toolbar.setIvRightClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                // A top-level add has no selected node and parent 0, and is no edit even after a
                // cancelled one. Its order is one past the last top-level process, or 1 when the
                // list is empty or not loaded yet.
                treeE = null;
                parentId = 0;
                isChange = false;
                addworkDialog("", "添加主工序", "", data != null && data.size() != 0 ? data.get(data.size() - 1).getOrderNum() + 1 : 1);
            }
        });

    }

    private void addworkDialog(String name, String title, String chapterName, int orderNum) {
        DialogWorkAdd dialogEditTwo = new DialogWorkAdd(name, title, chapterName, orderNum);
        dialogEditTwo.setCancelable(false);
        dialogEditTwo.setCallBackListener(new DialogWorkAdd.CallBackListener() {
            @Override
            public void onSuccess() {
                // An empty name or number returns without dismissing, so the dialog stays open for
                // the user to correct.
                if (StringUtils.isNullOrEmpty(dialogEditTwo.getName()) ||
                        StringUtils.isNullOrEmpty(dialogEditTwo.getNumber())) {
                    return;
                }

                if (isChange) {//说明是修改
                    // For an edit the parent is taken from treeE, or 0 if no node is selected.
                    // This keeps the process under its current parent.
                    changeWork(dialogEditTwo.getName(), dialogEditTwo.getNumber(), treeE == null ? 0 : treeE.getParentId());
                } else {
                    addWork(dialogEditTwo.getName(), dialogEditTwo.getNumber());
                }
                dialogEditTwo.dismiss();
            }

            @Override
            public void onFail() {
                dialogEditTwo.dismiss();
            }
        });
        dialogEditTwo.show(getSupportFragmentManager(), null);
    }


    private void addWork(String name, String number) {
        Map<String, Object> params = new HashMap<>();
        params.put("templateId", getIntent().getIntExtra("mouldId", 0));
        params.put("parentId", parentId);
        params.put("name", name);
        // The number must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on anything else. The parent comes from the parentId field, so the
        // action that opened the dialog must have set it.
        params.put("orderNum", Integer.parseInt(number));
        RetrofitService.getRetrofit().insertWork(RetrofitService.createBodyByToken(params)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    ToastUtil.showShort(mContext, "添加成功！");
                    initData();
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    /**
     * 修改工序
     */
    private void changeWork(String name, String number, int parentid) {
        Map<String, Object> params = new HashMap<>();
        params.put("templateId", getIntent().getIntExtra("mouldId", 0));
        params.put("parentId", parentid);
        // This reads treeE's id, so a node must be selected. isChange becomes true only in the
        // edit actions, and those always set treeE first.
        params.put("workId", treeE.getId());
        params.put("name", name);
        params.put("orderNum", Integer.parseInt(number));
        RetrofitService.getRetrofit().updateWork(RetrofitService.createBodyByToken(params)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    ToastUtil.showShort(mContext, "修改成功！");
                    // The edit flag is reset here and by every add action.
                    isChange = false;
                    initData();
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is told that the activity is ending, after the base class has run its own
        // teardown.
        treeAdapter.onDestory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 10101 from WorkAddContentActivity on request 1001 reloads the tree so that edits
        // made on that screen appear here.
        if (requestCode == 1001 && resultCode == 10101) {
            initData();
        }
    }
}
