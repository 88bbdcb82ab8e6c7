/*
 * Wraps a selected TreeEntity in one public field for events.
 */
package com.peltaria.yinyuan.tree.event;

import com.peltaria.yinyuan.tree.entity.TreeEntity;

public class SelectItemEvent {
    public TreeEntity treeEntity;
}
