/*
 * Lists the downloads recorded in the local database and opens the tapped file with a viewer
 * chosen by its file extension. The adapter is built over the data list. initData refills that
 * same list in place and notifies the adapter, and the click listener indexes it by position, so
 * the list must never be reassigned. An empty result shows the no-data view instead of leaving a
 * blank list. Before opening, the file's path is checked on disk, because a database row can
 * remain after its file has been removed.
 */
package com.peltaria.yinyuan.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.databinding.ActivityFileLogBinding;
import com.peltaria.yinyuan.db.DBHelper;
import com.peltaria.yinyuan.db.FileLog;
import com.peltaria.yinyuan.pdf.PdfLookActivity;
import com.peltaria.yinyuan.ui.activity.other.ShowImagesActivity;
import com.peltaria.yinyuan.ui.activity.proof.VideoPlayActivity;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.FileUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件记录：列出 DownloadUtils 记下的已下载文件，点击打开本地文件
 */
public class FileLogActivity extends BaseActivity {
    private ActivityFileLogBinding binding;
    private RecyclerCommonAdapter<FileLog> adapter;
    /**
     * Shared with the adapter by reference; only its contents are replaced.
     */
    private List<FileLog> data = new ArrayList<>();

    @Override
    protected View attachLayout() {
        binding = ActivityFileLogBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("文件记录");
        // The platform two-line layout: text1 holds the file name, and text2 holds the download
        // time.
        adapter = new RecyclerCommonAdapter<FileLog>(mContext, android.R.layout.simple_list_item_2, data) {
            @Override
            protected void convert(RecyclerViewHolder holder, FileLog item, int position) {
                holder.setText(android.R.id.text1, item.getName());
                holder.setText(android.R.id.text2, "下载时间：" + item.getTime());
            }
        };
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvList.setAdapter(adapter);
        binding.rvList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initListener() {
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position indexes data directly, which is valid because the adapter displays this
                // same list.
                open(data.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Cleared first, so calling initData again does not duplicate rows.
        data.clear();
        data.addAll(DBHelper.getInstance(mContext).queryAll());
        adapter.notifyDataSetChanged();
        // The empty-state view replaces the list when the database has no rows.
        binding.llNoData.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * pdf 用 PdfLookActivity，图片用 ShowImagesActivity，视频用 VideoPlayActivity
     */
    private void open(FileLog log) {
        // A row can outlive its file, so the path is checked before any viewer is started.
        if (!FileUtils.isExist(log.getPath())) {
            ToastUtil.showShort(mContext, "文件不存在，请重新下载");
            return;
        }
        // Lowercased only for matching, so "Report.PDF" opens as a PDF while the title keeps its
        // original case.
        String name = log.getName().toLowerCase();
        Bundle bundle = new Bundle();
        if (name.endsWith(".pdf")) {
            bundle.putString("title", log.getName());
            bundle.putString("filePath", log.getPath());
            startActivity(PdfLookActivity.class, bundle);
        } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
            // The local path goes under the "url" key, the same key the video branch uses.
            bundle.putString("url", log.getPath());
            startActivity(ShowImagesActivity.class, bundle);
        } else if (name.endsWith(".mp4") || name.endsWith(".flv")) {
            bundle.putString("url", log.getPath());
            bundle.putString("title", log.getName());
            startActivity(VideoPlayActivity.class, bundle);
        } else {
            // Any other extension, for example ".docx", only shows this toast.
            ToastUtil.showShort(mContext, "暂不支持打开该类型文件");
        }
    }
}
