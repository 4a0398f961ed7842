/*
 * Serializable account bean: the user's id, registration phone number and department, whether the
 * user has a merchant, and the list of MerchantListModel entries they own. The list is typed as
 * ArrayList rather than List, so the setter needs that concrete class.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.ArrayList;

//商户账号模型
public class MerchantAccountModel implements Serializable {

    private String cellphone; //注册手机号
    private String department; //注册部门
    private boolean isMerchant; //是否有商户
    private ArrayList<MerchantListModel> merchantList; //商户列表
    private String userId; //用户id

    public String getCellphone() {
        return cellphone;
    }

    public String getDepartment() {
        return department;
    }

    public ArrayList<MerchantListModel> getMerchantList() {
        return merchantList;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Follows the JavaBeans boolean form: the accessor pair isMerchant and setMerchant names a
     * property called merchant, while the field itself is called isMerchant.
     */
    public boolean isMerchant() {
        return isMerchant;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setMerchant(boolean merchant) {
        isMerchant = merchant;
    }

    public void setMerchantList(ArrayList<MerchantListModel> merchantList) {
        this.merchantList = merchantList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
