/*
 * Holds six text fields of one enterprise record, each with a plain getter and setter that store
 * and return the value as given, with no checks or trimming. Implementing Serializable lets whole
 * instances pass through Java serialization, for example as an Intent extra or in a Bundle.
 */
package com.belronia.informationplatform.bean;

import java.io.Serializable;

public class EnterpriseBean implements Serializable {
    /**
     * Every field stays null until its setter runs, so readers must handle null for any value that
     * was never set.
     */
    private String enterprise_name;
    private String duty_paragraph;
    private String enterprise_address;
    private String enterprise_phone;
    private String open_bank;
    private String enterprise_account;



    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getDuty_paragraph() {
        return duty_paragraph;
    }

    public void setDuty_paragraph(String duty_paragraph) {
        this.duty_paragraph = duty_paragraph;
    }

    public String getEnterprise_address() {
        return enterprise_address;
    }

    public void setEnterprise_address(String enterprise_address) {
        this.enterprise_address = enterprise_address;
    }

    public String getEnterprise_phone() {
        return enterprise_phone;
    }

    public void setEnterprise_phone(String enterprise_phone) {
        this.enterprise_phone = enterprise_phone;
    }

    public String getOpen_bank() {
        return open_bank;
    }

    public void setOpen_bank(String open_bank) {
        this.open_bank = open_bank;
    }

    public String getEnterprise_account() {
        return enterprise_account;
    }

    public void setEnterprise_account(String enterprise_account) {
        this.enterprise_account = enterprise_account;
    }


}
