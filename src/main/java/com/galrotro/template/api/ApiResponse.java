package com.galrotro.template.api;

import java.io.Serializable;
import java.util.List;

/**
 * The server's reply: code 0 is success, msg tells why not. A list reply's data holds the rows.
 * code and msg come from the reply's envelope, not its data, so a bean's own fields of those names
 * are free.
 */
public class ApiResponse<T> implements Serializable {
    private transient int code;
    private transient String msg;
    private List<T> rows;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<T> getRows() {
        return rows;
    }
}
