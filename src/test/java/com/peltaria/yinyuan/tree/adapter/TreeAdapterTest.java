/*
 * Builds a two-node tree from JSON, binds one RecyclerView row to the parent node and then rebinds
 * the same holder to a leaf. The assertions check that rebinding clears the parent's child views
 * and the tag from the row. Nothing else runs between the two binds, so a leftover child view or
 * tag can only come from the first bind.
 */
package com.peltaria.yinyuan.tree.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peltaria.yinyuan.tree.entity.TreeEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TreeAdapterTest {
    @Test
    public void aRowRecycledForALeafDropsThePreviousNodesChildren() {
        // Gson reads this lenient JSON with unquoted keys and single quotes. Node 1 has one child
        // (id 2). Node 3 is a leaf.
        List<TreeEntity> nodes = new Gson().fromJson("[{id:1,chapter:'1',name:'采摘',childList:[{id:2,parentId:1,chapter:'1.1',name:'晾晒'}]},"
                + "{id:3,chapter:'2',name:'包装'}]", new TypeToken<List<TreeEntity>>() { }.getType());
        TreeAdapter adapter = new TreeAdapter(RuntimeEnvironment.getApplication());
        // The listener does nothing; the test checks only the layout the binds produce, not
        // clicks.
        adapter.setOnClickListener(new TreeAdapter.ClickListener() {
            @Override
            public void click(TreeEntity treeEntity, View view) {
            }

            @Override
            public void clickDetail(TreeEntity treeEntity) {
            }
        });
        adapter.setAllValues(nodes);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // One holder is created and reused for both positions, as RecyclerView does when it
        // recycles a row.
        TreeAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);

        adapter.onBindViewHolder(holder, 0);
        // Position 0 is node 1: its own row content plus one child (node 2) gives a count of 2.
        assertEquals(2, holder.llContent.getChildCount());
        // Position 1 is node 3, which has no children, so the count drops back to 1.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(1, holder.llContent.getChildCount());
        assertNull(holder.item.getTag());
    }
}
