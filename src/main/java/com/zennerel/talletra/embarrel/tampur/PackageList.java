/*
 * Wraps a list of ATAVISM items in a Serializable holder; both the public field and the setter
 * keep the list reference exactly as given, without copying it.
 */
package com.zennerel.talletra.embarrel.tampur;

import com.zennerel.talletra.subcutes.unal.ATAVISM;

import java.io.Serializable;
import java.util.List;

public class PackageList implements Serializable {

    public List<ATAVISM> packageList;

    public List<ATAVISM> getPackageList() {
        return this.packageList;
    }

    public void setPackageList(List<ATAVISM> list) {
        this.packageList = list;
    }

}
