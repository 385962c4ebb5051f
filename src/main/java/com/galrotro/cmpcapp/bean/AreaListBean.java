package com.galrotro.cmpcapp.bean;

import java.io.Serializable;

/**
 * An entry of AreaExtraBean's list; nothing reads its fields.
 */
public class AreaListBean implements Serializable {
}
