package com.galrotro.template.api;

import java.io.Serializable;
import java.util.List;

/**
 * The server's reply: code 0 is success, msg tells why not. A list reply's data holds rows and total.
 */
public class ApiResponse<T> implements Serializable {
    private int code;
    private String msg;
    private List<T> rows;
    private int total;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }
}
