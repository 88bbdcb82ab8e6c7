/*
 * Carries a single list position in a public field.
 */
package com.peltaria.yinyuan.tree.event;

public class PositionEvent {
    public int position;
}
