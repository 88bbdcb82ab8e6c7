/*
 * Shows the will files passed in the "willFile" extra, keeping only those whose type is 10, as a
 * vertical list of name and submission date. Tapping a row opens ShowImagesActivity with a view
 * URL built from that row's file path. The submit button forwards four of this screen's extras to
 * SupplyActivity under request 1001. When that screen answers 10101, this one returns 10101 to its
 * own caller and closes. initData and initListener both use the adapter, so initView must run
 * before either.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.ProofDetailBean;
import com.peltaria.yinyuan.databinding.ActivitySupplyListBinding;
import com.peltaria.yinyuan.ui.activity.other.ShowImagesActivity;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.view.LinaToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交资料Activity
 */
public class SupplyListActivity extends BaseActivity {

	/**
	 * data holds the filtered rows the adapter shows, so click positions index into it; datas is
	 * the unfiltered list from the intent.
	 */
	private List<ProofDetailBean.WillFileBean> data, datas;
	private RecyclerCommonAdapter<ProofDetailBean.WillFileBean> adapter;
	private ActivitySupplyListBinding binding;

	@Override
	protected View attachLayout() {
		// The binding is kept so later methods can reach the toolbar, list and button.
		binding = ActivitySupplyListBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		return binding.getRoot();
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		binding.toolbar.setContent("已补充材料");

		initAdapter();
		LinearLayoutManager manager = new LinearLayoutManager(mContext);
		manager.setOrientation(OrientationHelper.VERTICAL);
		binding.rvList.setLayoutManager(manager);
		binding.rvList.setAdapter(adapter);
		binding.rvList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
	}

	private void initAdapter() {
		// The adapter starts with an empty list; initData supplies the real rows later.
		adapter = new RecyclerCommonAdapter<ProofDetailBean.WillFileBean>(mContext,
				R.layout.item_file_sign, new ArrayList<>()) {
			@Override
			protected void convert(RecyclerViewHolder holder, ProofDetailBean.WillFileBean bean, final int position) {

				// The name shown is the deciphered stored path, the same value the click handler
				// puts into the view URL.
				holder.setText(R.id.tv_name, Base64DESUtils.deciphering(bean.getPdfAfterFilePath()));
				holder.setText(R.id.tv_time, "提交日期：" + bean.getOptTime());
			}
		};
	}


	@Override
	protected void initData() {
		datas = getIntent().getParcelableArrayListExtra("willFile");
		data = new ArrayList<>();
		// Only type 10 entries pass; for example, incoming types 10, 5, 10 give two rows.
		for (ProofDetailBean.WillFileBean data1 : datas) {
			if (data1.getType() == 10) {
				data.add(data1);
			}
		}
		// Replaces the adapter's list and redraws every row at once.
		adapter.setDatas(data);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void initListener() {
		adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// position comes from the adapter, whose list is data, so the URL matches the
				// tapped row.
				String url = "https://files.example/zsx-yy//view?filePath=" +
						                               Base64DESUtils.deciphering(data.get(position).getPdfAfterFilePath());

				Bundle bundle = new Bundle();
				bundle.putString("url", url);
				startActivity(ShowImagesActivity.class, bundle);

			}
			
			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Returning false leaves long presses unconsumed.
				return false;
			}
		});

		binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
			@Override
			public void onClick() {
				finish();
			}
		});
		binding.btnSubmit.setOnClickListener(v -> {
			Bundle bundle = new Bundle();
			// Each forwarded int falls back to 0 when this screen's intent lacks it.
			bundle.putInt("willId", getIntent().getIntExtra("willId", 0));
			bundle.putInt("type", getIntent().getIntExtra("type", 0));
			bundle.putInt("serviceType", getIntent().getIntExtra("serviceType", 0));
			bundle.putString("materialDesc", getIntent().getStringExtra("materialDesc"));
			// Request code 1001 is the one onActivityResult checks.
			startActivityForResult(SupplyActivity.class, bundle, 1001);
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result leaves this screen open with its list unchanged.
		if(requestCode == 1001 && resultCode == 10101) {
			setResult(10101, new Intent());
			finish();
		}
	}
}
