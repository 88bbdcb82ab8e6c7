/*
 * Holds one order string; the accessors expose field czOrder under the property name cxOrder.
 */
package com.peltaria.yinyuan.bean;

public class LocalBean {

    /**
     * cxOrder : 2110210425
     */

    private String czOrder;

    public String getCxOrder() {
        return czOrder;
    }

    public void setCxOrder(String czOrder) {
        this.czOrder = czOrder;
    }
}
